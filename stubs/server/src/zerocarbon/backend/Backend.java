/*
 * Part of the stand-in for the Zero Carbon app's REST backend, weather service and sunrise/sunset
 * service (see BackendServer). This class holds the data set (loaded from the JSON files under
 * /backend/ on the classpath), the in-memory state (issued tokens, resolved alarms) and builds
 * every answer from them and from the request. Readings are computed by SolarModel.
 */
package zerocarbon.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Backend {

    /** An answer other than 200, with the text to send. */
    static final class HttpError extends RuntimeException {
        /**
         * The HTTP status to send. The exception message becomes the body text.
         */
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ---- the data set, as in the JSON files ----------------------------------------------------

    static final class User {
        String username;
        String password;
        List<String> roles;
        /**
         * Null marks an administrator (see isAdmin), who sees every customer and plant.
         */
        Integer customer_id;
    }

    static final class Customer {
        int id;
        String name;
        String address;
        String phone;
    }

    static final class Plant {
        int id;
        int customer_id;
        String name;
        String location;
        String device_id;
        double lat;
        double lng;
        /**
         * Index into PLANT_TYPES: 1 to 3 name a type and 0 gives an empty string. Any other value
         * makes signIn throw ArrayIndexOutOfBoundsException.
         */
        int plant_type;
        int panels;
        double cost;
        /**
         * Money per kWh. Savings are lifetime or daily kWh multiplied by this.
         */
        double tariff;
        /**
         * ISO date (yyyy-MM-dd), read with LocalDate.parse. Yield is counted from this local day.
         */
        String commissioned;
        /**
         * Steady consumption in kW that consumptionW scales between 60% and 100%.
         */
        double base_load_kw;
        List<Photo> photos;
        List<Inverter> inverters;
    }

    static final class Photo {
        String name;
        String color;
    }

    static final class Inverter {
        String serial;
        String description;
        double max_kw;
        double efficiency;
        /**
         * The code checks for "dead" and "modbus". downSince treats any non-null value as down
         * from that moment, but status() and inverterDetail count only those two words.
         */
        String fault;
        /**
         * How long before server start the fault began, so the inverter went down at started minus
         * down_hours*3600 seconds.
         */
        double down_hours;
    }

    static final class Alarm {
        String serial_id;
        String alarm_id;
        String alarm_name;
        String alarm_level;
        int plant_id;
        String inverter_serial;
        /**
         * Creation time is server start minus this many minutes, so alarms keep fixed times while
         * the server runs.
         */
        int minutes_ago;
    }

    static final class Notice {
        int plant_id;
        int type;
        String title;
        String description;
        int minutes_ago;
    }

    static final class NewsItem {
        int id;
        String date;
        String title;
        String content;
    }

    /** Shape shared by the JSON files; each file fills one list. */
    private static final class DataFile {
        List<User> users;
        List<Customer> customers;
        List<Plant> plants;
        List<Alarm> alarms;
        List<Notice> notifications;
        List<NewsItem> news;
    }

    // ---- request bodies ----------------------------------------------------------------------

    static final class Credentials {
        String username;
        String password;
    }

    static final class AlarmUpdate {
        String serial_id;
        /**
         * A string, so an empty or blank value can mean all of the user's plants (see
         * resolveAlarm).
         */
        String plant_id;
    }

    static final class PvRequest {
        /**
         * Boxed, so a field missing from the body stays null and pvGraphs can answer 400.
         */
        Integer starttimestamp;
        Integer endtimestamp;
        List<String> inverters;
    }

    // ---- state -------------------------------------------------------------------------------

    private static final String[] PLANT_TYPES = {"", "Residential", "Commercial", "Utilities"};

    private final List<User> users;
    private final List<Customer> customers;
    private final List<Plant> plants;
    private final List<Alarm> alarms;
    private final List<Notice> notices;
    private final List<NewsItem> news;
    /** Unix seconds at which the server started; fault and alarm times are counted back from it. */
    private final long started = System.currentTimeMillis() / 1000;
    /**
     * Maps each issued token to its user. Entries are never removed, so every token issued since
     * start stays valid and each sign-in adds one.
     */
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    /**
     * Serial ids of alarms marked resolved. It lives only in memory, so a restart reopens every
     * alarm.
     */
    private final Set<String> resolvedAlarms = ConcurrentHashMap.newKeySet();
    /** Per plant: kWh of one installed kW summed over the days since commissioning. */
    private final Map<Integer, double[]> yieldSums = new ConcurrentHashMap<>();
    /**
     * Source of the token bytes in issueToken.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Each file is read on its own and only its own list is kept. A file without the expected key
     * leaves that list null, and a missing file stops construction through load.
     */
    Backend() {
        Gson gson = new Gson();
        users = load(gson, "users.json").users;
        customers = load(gson, "customers.json").customers;
        plants = load(gson, "plants.json").plants;
        alarms = load(gson, "alarms.json").alarms;
        notices = load(gson, "notifications.json").notifications;
        news = load(gson, "news.json").news;
    }

    /**
     * Wraps both a missing resource and a read failure in IllegalStateException, so a broken data
     * set fails when the server starts, not on the first request.
     */
    private static DataFile load(Gson gson, String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) {
                throw new IllegalStateException("/backend/" + name + " is not on the classpath");
            }
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), DataFile.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /backend/" + name, e);
        }
    }

    /**
     * Unix seconds, truncated. It is read on each call, unlike started.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- helpers for building answers ---------------------------------------------------------

    static Map<String, Object> obj(Object... keysAndValues) {
        // LinkedHashMap keeps keys in argument order, so the serialized JSON lists fields in the
        // order written at each call site.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Arguments alternate key and value. An odd count throws
            // ArrayIndexOutOfBoundsException, and a key that is not a String throws
            // ClassCastException.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> message(String text) {
        // messageTypeId "1" with title "Success" is the success envelope. The sign-in failures
        // build their own with "2".
        return obj("messageTypeId", "1", "text", text, "title", "Success");
    }

    private static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        // Rounds half up at the given decimal place, for example round(3.14159, 2) =
        // Math.round(314.159) / 100 = 3.14.
        return Math.round(value * scale) / scale;
    }

    private static String text(double value, int decimals) {
        // Locale.US fixes the decimal point as '.', whatever the JVM's default locale is.
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    // ---- authentication and scope ---------------------------------------------------------

    private User checkPassword(Credentials credentials) {
        // Missing fields are treated as a failed sign-in (null), not as a 400.
        if (credentials == null || credentials.username == null || credentials.password == null) {
            return null;
        }
        for (User user : users) {
            // Only the username is trimmed, so a password with surrounding spaces does not match.
            // The first matching user in users.json wins.
            if (user.username.equals(credentials.username.trim()) && user.password.equals(credentials.password)) {
                return user;
            }
        }
        return null;
    }

    private String issueToken(User user) {
        // 24 random bytes become a 48-character lowercase hex token.
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user);
        return token;
    }

    /** The user whose token the Authorization header carries, raw or after "Bearer ". */
    User authenticate(String header) {
        if (header != null) {
            String token = header.trim();
            // The prefix is matched without regard to case, so "bearer abc" and "Bearer abc" both
            // give "abc". A header without the prefix is used whole after trimming.
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = token.substring(7).trim();
            }
            User user = tokens.get(token);
            if (user != null) {
                return user;
            }
        }
        // An empty header, or a token never issued, reaches here as 401 with the second message.
        throw new HttpError(401, header == null ? "Authorization header missing" : "Unknown or expired token");
    }

    private static boolean isAdmin(User user) {
        return user.customer_id == null;
    }

    private List<Customer> customersOf(User user) {
        // For a customer user the int id is compared with the unboxed customer_id. Admins
        // short-circuit first, so their null is never unboxed.
        return customers.stream()
                .filter(c -> isAdmin(user) || c.id == user.customer_id)
                .collect(Collectors.toList());
    }

    private List<Plant> plantsOf(User user) {
        return plants.stream()
                .filter(p -> isAdmin(user) || p.customer_id == user.customer_id)
                .collect(Collectors.toList());
    }

    /**
     * No user check here. Callers check scope first (plantsList) or pass customers already scoped.
     */
    private List<Plant> plantsOfCustomer(int customerId) {
        return plants.stream().filter(p -> p.customer_id == customerId).collect(Collectors.toList());
    }

    /**
     * A plant that exists but belongs to another customer gives 403. Only an id that matches no
     * plant gives 404.
     */
    private Plant plant(User user, int plantId) {
        for (Plant p : plants) {
            if (p.id == plantId) {
                if (!isAdmin(user) && p.customer_id != user.customer_id) {
                    throw new HttpError(403, "Plant " + plantId + " does not belong to this user");
                }
                return p;
            }
        }
        throw new HttpError(404, "No plant with id " + plantId);
    }

    private Customer customer(int id) {
        // Throws NoSuchElementException, not an HttpError, if a plant names a customer missing
        // from customers.json.
        return customers.stream().filter(c -> c.id == id).findFirst().orElseThrow();
    }

    // ---- plant physics ------------------------------------------------------------------------

    private static double capacityKw(Plant p) {
        return p.inverters.stream().mapToDouble(i -> i.max_kw).sum();
    }

    private long downSince(Inverter inverter) {
        // With no fault the result is Long.MAX_VALUE, so the check t >= downSince never holds. A
        // fault with down_hours 2.5 gives started - 9000.
        return inverter.fault == null ? Long.MAX_VALUE : started - Math.round(inverter.down_hours * 3600);
    }

    /** kWh one installed kW of the plant has produced from commissioning up to t. */
    private double unitYield(Plant p, long t) {
        // Epoch day of commissioning. Day numbers here and from SolarModel.solarDay share this
        // scale.
        long first = LocalDate.parse(p.commissioned).toEpochDay();
        long day = SolarModel.solarDay(p.lng, t);
        if (day < first) {
            return 0;
        }
        // Index = full local days since commissioning, so sums[index] holds the energy of every
        // finished day before t's day.
        int index = (int) (day - first);
        double[] sums = yieldSums.get(p.id);
        // The cache is rebuilt from day zero whenever t's day lies past its end. The 32 spare
        // slots let about a month pass before the next rebuild.
        if (sums == null || sums.length <= index) {
            sums = new double[index + 32];
            for (int k = 1; k < sums.length; k++) {
                // sums[k] is the total over days first to first+k-1, and sums[0] stays 0. For
                // example sums[2] = energy(first) + energy(first+1).
                sums[k] = sums[k - 1] + SolarModel.unitEnergyOfDay(p.lat, p.lng, first + k - 1);
            }
            yieldSums.put(p.id, sums);
        }
        // Finished days come from the cache and the current partial day from unitEnergyToday.
        return sums[index] + SolarModel.unitEnergyToday(p.lat, p.lng, t);
    }

    private double inverterPowerW(Plant p, Inverter i, long t) {
        if (t >= downSince(i)) {
            return 0;
        }
        // Rated watts times efficiency times SolarModel's unit power. A 5 kW inverter at 0.97 with
        // unitPower 0.6 gives 5000*0.97*0.6 = 2910 W.
        return i.max_kw * 1000 * i.efficiency * SolarModel.unitPower(p.lat, p.lng, t);
    }

    private double inverterLifetimeKwh(Plant p, Inverter i, long t) {
        // Capping t at the fault time freezes a faulty inverter's lifetime total at the moment it
        // went down.
        return i.max_kw * i.efficiency * unitYield(p, Math.min(t, downSince(i)));
    }

    private double plantPowerW(Plant p, long t) {
        return p.inverters.stream().mapToDouble(i -> inverterPowerW(p, i, t)).sum();
    }

    private double plantLifetimeKwh(Plant p, long t) {
        return p.inverters.stream().mapToDouble(i -> inverterLifetimeKwh(p, i, t)).sum();
    }

    private long dayStart(Plant p, long t) {
        // Start of the local solar day containing t, in Unix seconds.
        return SolarModel.dayStart(p.lng, SolarModel.solarDay(p.lng, t));
    }

    private double plantEnergyTodayKwh(Plant p, long t) {
        // Lifetime at t minus lifetime at the start of the day. A fault earlier in the day keeps
        // the value at what was made before it.
        return plantLifetimeKwh(p, t) - plantLifetimeKwh(p, dayStart(p, t));
    }

    /** The plant's own consumption in W: a base load that peaks in the afternoon. */
    private static double consumptionW(Plant p, long t) {
        double h = SolarModel.solarHour(p.lng, t);
        // The factor runs from 0.6 to 1.0 and peaks at solar hour 14, where (14-8)/24 is a quarter
        // turn. A 2 kW base load gives 2000 W at 14:00 and 1600 W at 08:00.
        return p.base_load_kw * 1000 * (0.8 + 0.2 * Math.sin(2 * Math.PI * (h - 8) / 24));
    }

    /** kWh the plant consumed from the start of t's local day up to t (integral of consumptionW). */
    private static double consumedTodayKwh(Plant p, long t) {
        double h = SolarModel.solarHour(p.lng, t);
        double w = 2 * Math.PI / 24;
        // Closed form of the integral from hour 0 to h. At h = 24 the cosine terms cancel (both
        // are -0.5), so a full day is 0.8*24 = 19.2 hours times base_load_kw, for example 38.4 kWh
        // for 2 kW.
        return p.base_load_kw * (0.8 * h + 0.2 / w * (Math.cos(w * -8) - Math.cos(w * (h - 8))));
    }

    /** The last time the plant's edge device reported: long ago if every inverter lost Modbus. */
    private long lastUpdate(Plant p) {
        // An empty inverter list also counts as all silent. Then the max below is empty and now()
        // is used.
        boolean allSilent = p.inverters.stream().allMatch(i -> "modbus".equals(i.fault));
        if (!allSilent) {
            return now();
        }
        // The most recent time any inverter went silent, which is when the last report got
        // through.
        return p.inverters.stream().mapToLong(this::downSince).max().orElse(now());
    }

    /** {working status, current status} of the plant, from its inverters' faults. */
    private static String[] status(Plant p) {
        // Only "dead" and "modbus" faults count. Other fault strings leave the plant Working here.
        long dead = p.inverters.stream().filter(i -> "dead".equals(i.fault)).count();
        long modbus = p.inverters.stream().filter(i -> "modbus".equals(i.fault)).count();
        int all = p.inverters.size();
        if (dead + modbus == 0) {
            return new String[]{"Working", "All Inverters Working"};
        }
        // The checks run in order. Three inverters with one dead and one modbus fall through to
        // "One or More Inverters are Dead", and an empty list gives Working.
        if (modbus == all) {
            return new String[]{"Communication Error", "Modbus is not responding"};
        }
        if (dead + modbus == all) {
            return new String[]{"Not Working", "No Response Received"};
        }
        if (dead == 1 && modbus == 0) {
            return new String[]{"Partially Working", "One Inverter is Dead"};
        }
        if (dead > 0) {
            return new String[]{"Partially Working", "One or More Inverters are Dead"};
        }
        return new String[]{"Partially Working", "Modbus is not responding"};
    }

    /** Sample times from start to end, about 288 of them at most, on whole multiples of the step. */
    private static List<Long> sampleTimes(long start, long end, long minStep) {
        List<Long> times = new ArrayList<>();
        if (start > end) {
            return times;
        }
        // The step is the span divided by 288, rounded up to whole 5 minutes, and never below
        // minStep. One day (86400 s) gives 300 s. A week gives (2100+299)/300*300 = 2100 s.
        long step = Math.max(minStep, ((end - start) / 288 + 299) / 300 * 300);
        // The first sample is start rounded up to a multiple of the step, and end is included, so
        // one day from midnight gives 289 samples.
        for (long t = Math.floorDiv(start + step - 1, step) * step; t <= end; t += step) {
            times.add(t);
        }
        return times;
    }

    // ---- alarms -----------------------------------------------------------------------------

    private List<Alarm> activeAlarms(List<Plant> scope) {
        Set<Integer> ids = scope.stream().map(p -> p.id).collect(Collectors.toSet());
        // Sorted by minutes_ago ascending, so the newest alarm comes first. Resolved alarms are
        // left out.
        return alarms.stream()
                .filter(a -> ids.contains(a.plant_id) && !resolvedAlarms.contains(a.serial_id))
                .sorted(Comparator.comparingInt((Alarm a) -> a.minutes_ago))
                .collect(Collectors.toList());
    }

    private Map<String, Object> alarmJson(Alarm a) {
        // Both lookups throw NoSuchElementException if alarms.json names a plant or inverter
        // serial that plants.json lacks.
        Plant p = plants.stream().filter(x -> x.id == a.plant_id).findFirst().orElseThrow();
        Inverter i = p.inverters.stream().filter(x -> x.serial.equals(a.inverter_serial)).findFirst().orElseThrow();
        // status is always true because only open alarms reach here. created_at is cut to int
        // seconds.
        return obj("alarm_id", a.alarm_id,
                "alarm_name", a.alarm_name,
                "created_at", (int) (started - a.minutes_ago * 60L),
                "inverter_description", i.description,
                "inverter_serial_id", i.serial,
                "plant_id", p.id,
                "plant_location", p.location,
                "plant_name", p.name,
                "serial_id", a.serial_id,
                "alarm_level", a.alarm_level,
                "status", true);
    }

    private List<Object> alarmList(List<Plant> scope) {
        return activeAlarms(scope).stream().map(this::alarmJson).collect(Collectors.toList());
    }

    // ---- sign-in ------------------------------------------------------------------------------

    /** POST api/auth/SignIn: one entry per customer the user may see, each with its plants. */
    Object signIn(Credentials credentials) {
        User user = checkPassword(credentials);
        if (user == null) {
            // A wrong password is still answered with status 200, using messageTypeId "2" and an
            // empty data list, not with an HttpError.
            return obj("data", List.of(), "message", obj("messageTypeId", "2",
                    "text", "Invalid username or password", "title", "Sign in failed"));
        }
        // One token per sign-in. It is copied into every customer entry below.
        String token = issueToken(user);
        List<Object> data = new ArrayList<>();
        for (Customer c : customersOf(user)) {
            List<Object> plantInfo = new ArrayList<>();
            for (Plant p : plantsOfCustomer(c.id)) {
                // serialID carries the plant id, and plantmaximumpower is the summed inverter kW.
                plantInfo.add(obj("panelsinstalled", p.panels,
                        "plantlocation", p.location,
                        "plantmaximumpower", capacityKw(p),
                        "plantname", p.name,
                        "planttype", PLANT_TYPES[p.plant_type],
                        "serialID", p.id));
            }
            data.add(obj("basicPlantInfoList", plantInfo,
                    "customerBasicDetails", obj("customerAddress", c.address, "customerName", c.name,
                            "customerPhoneNumer", c.phone, "serialID", c.id),
                    "token", token));
        }
        return obj("data", data, "message", message("Signed in as " + user.username));
    }

    /** POST api/auth/SignInWithPlants and iot_api/auth/SignInWithPlants. */
    Object signInWithPlants(Credentials credentials) {
        User user = checkPassword(credentials);
        if (user == null) {
            // The failure body keeps the success shape, with empty lists and token "", and echoes
            // the typed username or "".
            return obj("data", obj("customersWithPlants", List.of(), "roles", List.of(), "token", "",
                            "username", credentials == null || credentials.username == null ? "" : credentials.username),
                    "message", obj("messageTypeId", "2", "text", "Invalid username or password",
                            "title", "Sign in failed"));
        }
        // One time is read up front, so every customer's totals describe the same instant.
        long now = now();
        List<Object> list = new ArrayList<>();
        for (Customer c : customersOf(user)) {
            List<Plant> own = plantsOfCustomer(c.id);
            list.add(obj("customeraddress", c.address,
                    "customerid", c.id,
                    "customername", c.name,
                    "customerphonenumber", c.phone,
                    "lazyLoader", obj(),
                    "serialID", c.id,
                    "totalenergynow", round(own.stream().mapToDouble(p -> plantEnergyTodayKwh(p, now)).sum(), 2),
                    "totalplants", own.size(),
                    "totalplantscapacity", own.stream().mapToDouble(Backend::capacityKw).sum()));
        }
        // The token is issued only after the list is built, so an exception while building it
        // issues none.
        return obj("data", obj("customersWithPlants", list, "roles", user.roles, "token", issueToken(user),
                        "username", user.username),
                "message", message("Signed in as " + user.username));
    }

    // ---- customers, plants, notifications -------------------------------------------------------

    /** GET iot_api/auth/FetchCustomersList. */
    Object customers(User user) {
        long now = now();
        List<Object> list = new ArrayList<>();
        for (Customer c : customersOf(user)) {
            List<Plant> own = plantsOfCustomer(c.id);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String s : new String[]{"Communication Error", "Not Working", "Partially Working", "Working"}) {
                // Keys swap spaces for underscores, for example "Not_Working". status() only
                // yields these four words, so the counts add up to totalplants.
                counts.put(s.replace(' ', '_'), (int) own.stream().filter(p -> status(p)[0].equals(s)).count());
            }
            list.add(obj("customeraddress", c.address,
                    "customername", c.name,
                    "customerphonenumber", c.phone,
                    "lazyLoader", obj(),
                    "plant_statuses", counts,
                    "serialid", c.id,
                    // W: the app shows it divided by 1000 as "Energy now ... kW"
                    "totalenergynow", (int) Math.round(own.stream().mapToDouble(p -> plantPowerW(p, now)).sum()),
                    "totalplants", own.size(),
                    "totalplantscapacity", own.stream().mapToDouble(Backend::capacityKw).sum()));
        }
        return obj("data", list, "message", message(list.size() + " customers"));
    }

    /** GET iot_api/auth/FetchPlantsList?customerid= */
    Object plantsList(User user, int customerId) {
        // Admins may ask for any customer id. An id with no plants gives an empty list, not 404.
        if (!isAdmin(user) && customerId != user.customer_id) {
            throw new HttpError(403, "Customer " + customerId + " is not this user's");
        }
        long now = now();
        List<Object> list = new ArrayList<>();
        for (Plant p : plantsOfCustomer(customerId)) {
            String[] status = status(p);
            list.add(obj("customerID", p.customer_id,
                    "lazyLoader", obj(),
                    "name", customer(p.customer_id).name,
                    "plantlocation", p.location,
                    "plantmaximumpower", capacityKw(p),
                    "plantname", p.name,
                    "powernow", (int) Math.round(plantPowerW(p, now)),
                    "serialID", p.id,
                    "workingstatus", status[0],
                    "plant_current_status", status[1]));
        }
        return obj("data", list, "message", message(list.size() + " plants"));
    }

    /** GET iot_api/auth/GetNotificationTags: the tags the device registers for push messages. */
    Object notificationTags(User user) {
        List<String> tags = new ArrayList<>();
        // For user "ann" of customer 3 with plants 7 and 8 the list is user_ann, customer_3,
        // plant_7, plant_8, so the message says 4 tags.
        tags.add("user_" + user.username);
        tags.add(isAdmin(user) ? "role_admin" : "customer_" + user.customer_id);
        for (Plant p : plantsOf(user)) {
            tags.add("plant_" + p.id);
        }
        return obj("data", obj("tags", tags), "message", message(tags.size() + " tags"));
    }

    /** GET iot_api/auth/GetNotification: general ones and those of the user's plants, newest first. */
    Object notifications(User user) {
        Set<Integer> ids = plantsOf(user).stream().map(p -> p.id).collect(Collectors.toSet());
        List<Object> list = new ArrayList<>();
        notices.stream()
                .filter(n -> n.plant_id == 0 || ids.contains(n.plant_id))
                .sorted(Comparator.comparingInt((Notice n) -> n.minutes_ago))
                .forEach(n -> {
                    Plant p = plants.stream().filter(x -> x.id == n.plant_id).findFirst().orElse(null);
                    // General notices match no plant, so their plant fields stay empty strings and
                    // 0.0.
                    String[] status = p == null ? new String[]{"", ""} : status(p);
                    list.add(obj("description", n.description,
                            "plant_id", n.plant_id,
                            "timestamp", started - n.minutes_ago * 60L,
                            "title", n.title,
                            "type", n.type,
                            "plantname", p == null ? "" : p.name,
                            "plantlocation", p == null ? "" : p.location,
                            "workingstatus", status[0],
                            "plant_current_status", status[1],
                            "plantmaximumpower", p == null ? 0.0 : capacityKw(p)));
                });
        return obj("data", obj("notifications", list), "message", message(list.size() + " notifications"));
    }

    // ---- dashboards -----------------------------------------------------------------------------

    /** GET iot_api/auth/FetchDashBoard?plantid= ; imageBase is where this server serves photos. */
    Object dashboard(User user, int plantId, String imageBase) {
        Plant p = plant(user, plantId);
        // When every inverter lost Modbus, at is the last report time, so the dashboard shows
        // values frozen there.
        long at = Math.min(now(), lastUpdate(p));
        List<String> images = p.photos.stream().map(ph -> imageBase + ph.name + ".png").collect(Collectors.toList());
        // Ranks by lifetime kWh per installed kW. Stream.max and min keep the first of equal
        // elements, so with equal yields both can name the same inverter.
        Comparator<Inverter> byYield = Comparator.comparingDouble(i -> inverterLifetimeKwh(p, i, at) / i.max_kw);
        // A plant with no inverters throws NoSuchElementException here.
        Inverter best = p.inverters.stream().max(byYield).orElseThrow();
        Inverter worst = p.inverters.stream().min(byYield).orElseThrow();
        double lifetime = plantLifetimeKwh(p, at);
        // Commissioning date as Unix seconds of that UTC midnight.
        Map<String, Object> data = obj("commissioning_date", (int) (LocalDate.parse(p.commissioned).toEpochDay() * 86400),
                "images_list", images,
                "lastupdatereceived", (int) at,
                "lazyLoader", obj(),
                "lifetimeenergy", (int) Math.round(lifetime),
                "plantcost", p.cost,
                "plantid", p.id,
                "plantlocationlat", p.lat,
                "plantlocationlng", p.lng,
                "plantname", p.name,
                "planttype", p.plant_type,
                "savingsfromsolar", (int) Math.round(lifetime * p.tariff),
                "v_highestperforminginverter", best.serial,
                "v_leastperforminginverter", worst.serial,
                "v_maximumcapacity", capacityKw(p),
                "alarm_list", alarmList(List.of(p)));
        return obj("data", data, "message", message(p.name));
    }

    /** GET /iot_api/auth/GetExectiveDashboard: totals and counts over the plants the user may see. */
    Object executiveDashboard(User user) {
        long now = now();
        List<Plant> scope = plantsOf(user);
        // Sums in W (power and use) and kWh (lifetime, today, consumed) over all plants in scope.
        double powerW = 0, usedW = 0, lifetime = 0, today = 0, consumed = 0;
        int working = 0, partial = 0, notWorking = 0;
        List<Object> workingList = new ArrayList<>();
        for (Plant p : scope) {
            powerW += plantPowerW(p, now);
            usedW += consumptionW(p, now);
            lifetime += plantLifetimeKwh(p, now);
            today += plantEnergyTodayKwh(p, now);
            consumed += consumedTodayKwh(p, now);
            String[] status = status(p);
            switch (status[0]) {
                case "Working":
                    working++;
                    break;
                case "Partially Working":
                    partial++;
                    break;
                // Both "Not Working" and "Communication Error" are counted here.
                default:
                    notWorking++;
            }
            // Only plants that are not fully working are listed, each with the detailed status
            // text.
            if (!status[0].equals("Working")) {
                workingList.add(obj("plant_id", p.id, "plant_name", p.name, "status", status[1],
                        "location", p.location, "max_power", capacityKw(p)));
            }
        }
        List<Object> alarmsList = alarmList(scope);
        // serialid is 0 for an admin and the user's customer id otherwise.
        Map<String, Object> data = obj("serialid", isAdmin(user) ? 0 : user.customer_id,
                "powernow", round(powerW / 1000, 2),
                "totalpower", round(lifetime, 2),
                "powerfromsolar", round(powerW / 1000, 2),
                "powerfromwapda", (int) Math.round(Math.max(0, usedW - powerW) / 1000),
                "generator", 0,
                "powersold", (int) Math.round(Math.max(0, powerW - usedW)),
                "energyconsumed", round(consumed * 1000, 1),
                "totalplants", scope.size(),
                "workingplants", working,
                "partiallyworking", partial,
                "notworking", notWorking,
                "alarmsinverter", alarmsList.size(),
                "alarmsgenerator", 0,
                "controllers", 0,
                "energytoday", (int) Math.round(today),
                "total_alarms", alarmsList.size(),
                "lazyLoader", obj(),
                "working_list", workingList,
                "alarms_list", alarmsList,
                "maximumcapacity", scope.stream().mapToDouble(Backend::capacityKw).sum());
        // The single summary is wrapped in a one-element list.
        return obj("data", List.of(data), "message", message(scope.size() + " plants"));
    }

    // ---- readings -----------------------------------------------------------------------------

    private Map<String, Object> inverterDetail(Plant p, Inverter i, long t) {
        double power = inverterPowerW(p, i, t);
        double plantPower = plantPowerW(p, t);
        double ambient = SolarModel.temperature(p.lat, p.lng, t);
        int status;
        String description;
        // Faults are checked before power, so a faulty inverter reports 4 or 5 even where power
        // would mean night.
        if ("dead".equals(i.fault)) {
            status = 4;
            description = "No Response Received";
        } else if ("modbus".equals(i.fault)) {
            status = 5;
            description = "Modbus is not responding";
        } else if (power <= 0) {
            status = 3;
            description = "Night Mode";
        } else if (power < 0.1 * i.max_kw * 1000) {
            status = 2;
            description = "Low Power Production";
        } else {
            status = 1;
            description = "Working";
        }
        Map<String, Object> pv = pvStrings(i, power);
        List<Object> inverterAlarms = activeAlarms(List.of(p)).stream()
                .filter(a -> a.inverter_serial.equals(i.serial))
                .map(a -> obj("alarm_id", a.alarm_id, "alarm_name", a.alarm_name,
                        "created_at", (int) (started - a.minutes_ago * 60L)))
                .collect(Collectors.toList());
        return obj("description", i.description,
                "inverterSerialID", i.serial,
                "lifetimeenergy", round(inverterLifetimeKwh(p, i, t), 2),
                "maxPower", (int) Math.round(i.max_kw),
                "p1Amp", pv.get("p1Amp"), "p1Current", pv.get("p1Current"), "p1power", pv.get("p1power"),
                "p2Amp", pv.get("p2Amp"), "p2Current", pv.get("p2Current"), "p2power", pv.get("p2power"),
                "percentagepartner", plantPower > 0 ? round(100 * power / plantPower, 1) : 0.0,
                "powergenerated", round(power, 1),
                "serialid", String.valueOf(p.id),
                "temperature", round(ambient + 20 * power / (i.max_kw * 1000), 1),
                "alarms", inverterAlarms,
                "status_description", description,
                "status", status);
    }

    /**
     * The inverter's two PV strings for an AC output: p1Amp/p2Amp carry the string current (A),
     * p1Current/p2Current the voltage (V) and p1power/p2power the DC power (W), as text.
     */
    private static Map<String, Object> pvStrings(Inverter i, double acPowerW) {
        // AC to DC assumes a fixed 97% conversion. Load is clamped to 1.
        double dc = acPowerW / 0.97;
        double load = Math.min(1, dc / (i.max_kw * 1000));
        // Voltage rises linearly from 360 V with no load to 440 V at full load. At night both
        // strings read 0.
        double v1 = dc > 0 ? 360 + 80 * load : 0;
        double v2 = dc > 0 ? v1 - 6 : 0;
        // DC power is split 52/48. For 4850 W AC on a 5 kW inverter: dc 5000, v1 440, v2 434, p1
        // 2600, p2 2400, so p1Amp "5.91" and p2Amp "5.53".
        double p1 = dc * 0.52;
        double p2 = dc - p1;
        // Division is guarded so zero voltage gives "0.00" instead of NaN.
        return obj("p1Amp", text(v1 > 0 ? p1 / v1 : 0, 2), "p1Current", text(v1, 1), "p1power", text(p1, 1),
                "p2Amp", text(v2 > 0 ? p2 / v2 : 0, 2), "p2Current", text(v2, 1), "p2power", text(p2, 1));
    }

    /** GET iot_api/auth/FetchCompletePlantData?plantid=&starttime=&endtime= */
    Object completePlantData(User user, int plantId, long start, long end) {
        Plant p = plant(user, plantId);
        long at = Math.min(now(), lastUpdate(p));
        List<Object> details = p.inverters.stream().map(i -> inverterDetail(p, i, at)).collect(Collectors.toList());
        List<Object> readings = new ArrayList<>();
        // Samples stop at the last report time, and the step is at least 5 minutes.
        for (long t : sampleTimes(start, Math.min(end, at), 300)) {
            double generated = plantPowerW(p, t);
            double used = consumptionW(p, t);
            // Battery values are fixed at 0.0.
            readings.add(obj("batterycurrent", 0.0,
                    "batterystatus", 0.0,
                    "energygenerated", round(plantEnergyTodayKwh(p, t), 3),
                    "humidity", round(SolarModel.humidity(p.lat, p.lng, t), 1),
                    "lifetimeenergy", round(plantLifetimeKwh(p, t), 3),
                    "powergenerated", round(generated, 1),
                    "powersold", round(Math.max(0, generated - used), 1),
                    "powerused", round(used, 1),
                    "temperature", round(SolarModel.temperature(p.lat, p.lng, t), 1),
                    "timestamp", (int) t));
        }
        return obj("data", obj("inverterdetails", details, "plantdata", readings),
                "message", message(readings.size() + " readings"));
    }

    /** GET iot_api/get_weather_data?plantid=&starttime=&endtime= : the plant's weather station. */
    Object plantWeather(User user, int plantId, long start, long end) {
        Plant p = plant(user, plantId);
        List<Object> readings = new ArrayList<>();
        // Weather samples are at least 15 minutes apart and, like plant data, stop at the last
        // report.
        for (long t : sampleTimes(start, Math.min(end, Math.min(now(), lastUpdate(p))), 900)) {
            double wind = SolarModel.windSpeed(p.lat, p.lng, t);
            readings.add(obj("humidity", round(SolarModel.humidity(p.lat, p.lng, t), 1),
                    "solar_radiation", round(SolarModel.irradiance(p.lat, p.lng, t), 1),
                    "temperature", round(SolarModel.temperature(p.lat, p.lng, t), 1),
                    "timestamp", t,
                    "wind_level", SolarModel.windLevel(wind),
                    "wind_speed", round(wind, 1)));
        }
        return obj("data", obj("weather_data", readings), "message", message(readings.size() + " readings"));
    }

    /** GET iot_api/auth/DayWiseSavingsData?plantid=&starttime=&endtime= : one entry per local day. */
    Object dayWiseSavings(User user, int plantId, long start, long end) {
        Plant p = plant(user, plantId);
        // Ends at now(), not at lastUpdate. A plant that went silent still gets day entries,
        // holding the energy made before its faults.
        long last = Math.min(end, now());
        List<Object> days = new ArrayList<>();
        if (start <= last) {
            // Walks local solar days from start's day to last's day, both included.
            for (long day = SolarModel.solarDay(p.lng, start); day <= SolarModel.solarDay(p.lng, last); day++) {
                // Each day is cut to [start, last], so the first and last entries can cover part
                // of a day.
                long from = Math.max(start, SolarModel.dayStart(p.lng, day));
                long to = Math.min(last, SolarModel.dayStart(p.lng, day + 1));
                // A difference of lifetime totals, so fault cut-offs already apply.
                double energy = plantLifetimeKwh(p, to) - plantLifetimeKwh(p, from);
                days.add(obj("date", LocalDate.ofEpochDay(day).toString(),
                        "energysaved", round(energy, 2),
                        "moneysaved", round(energy * p.tariff, 2)));
            }
        }
        return obj("data", obj("response", days), "message", message(days.size() + " days"));
    }

    /** POST iot_api/auth/FetchPVGraphs: PV string readings of the inverters asked for. */
    Object pvGraphs(User user, PvRequest request) {
        if (request == null || request.starttimestamp == null || request.endtimestamp == null || request.inverters == null) {
            throw new HttpError(400, "starttimestamp, endtimestamp and inverters are required");
        }
        List<Object> readings = new ArrayList<>();
        // Output follows the requested serial order. A serial outside the user's plants is skipped
        // without error, and a repeated serial repeats its readings.
        for (String serial : request.inverters) {
            for (Plant p : plantsOf(user)) {
                for (Inverter i : p.inverters) {
                    if (!i.serial.equals(serial)) {
                        continue;
                    }
                    // Each inverter's series stops at its plant's last report.
                    long end = Math.min(request.endtimestamp, Math.min(now(), lastUpdate(p)));
                    for (long t : sampleTimes(request.starttimestamp, end, 300)) {
                        double power = inverterPowerW(p, i, t);
                        Map<String, Object> reading = obj("inverterserialid", i.serial);
                        reading.putAll(pvStrings(i, power));
                        reading.put("powergenerated", (int) Math.round(power));
                        reading.put("serialid", String.valueOf(p.id));
                        reading.put("timestamp", (int) t);
                        readings.add(reading);
                    }
                }
            }
        }
        return obj("data", readings, "message", message(readings.size() + " readings"));
    }

    /** GET /iot_api/get_device_id_from_serial_id?serial_id= : the edge device of a plant. */
    Object deviceId(User user, int plantId) {
        // The serial_id query value is read as a plant id, and plant() enforces scope.
        Plant p = plant(user, plantId);
        return obj("data", obj("name", p.device_id), "message", obj("messageTypeId", "1",
                "text", "Device of plant " + p.id, "title", "Success"));
    }

    // ---- alarms -------------------------------------------------------------------------------

    /**
     * POST iot_api/update_alarm_status_portal: marks the alarm resolved and answers the alarms
     * still open, of the plant given or, with an empty plant_id, of every plant the user may see.
     */
    Object resolveAlarm(User user, AlarmUpdate update) {
        if (update == null || update.serial_id == null) {
            throw new HttpError(400, "serial_id is required");
        }
        Alarm alarm = alarms.stream().filter(a -> a.serial_id.equals(update.serial_id)).findFirst()
                .orElseThrow(() -> new HttpError(404, "No alarm " + update.serial_id));
        // Called only for its scope check: a foreign alarm throws 403 before anything is marked.
        plant(user, alarm.plant_id);
        // Marking twice does nothing more, since this is a set. It happens before plant_id is
        // parsed, so a 400 or 403 for plant_id below still leaves the alarm resolved.
        resolvedAlarms.add(alarm.serial_id);
        List<Plant> scope;
        if (update.plant_id == null || update.plant_id.isBlank()) {
            scope = plantsOf(user);
        } else {
            try {
                // An explicit plant id goes through plant(), so a foreign or unknown plant gives
                // 403 or 404 as elsewhere.
                scope = List.of(plant(user, Integer.parseInt(update.plant_id.trim())));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "plant_id is not a number: " + update.plant_id);
            }
        }
        return obj("data", obj("alarms_list", alarmList(scope)),
                "meta", obj("message", "Alarm " + alarm.serial_id + " resolved", "status_code", 200, "success", true));
    }

    // ---- news ---------------------------------------------------------------------------------

    /** GET /v2/news/ : newest first. */
    Object news() {
        // Sorts a copy, so the loaded list keeps file order.
        List<NewsItem> sorted = new ArrayList<>(news);
        // Compares the date strings as text, which matches time order only for dates like
        // yyyy-MM-dd.
        sorted.sort(Comparator.comparing((NewsItem n) -> n.date).reversed());
        List<Object> list = sorted.stream()
                .map(n -> obj("content", n.content, "date", n.date, "id", n.id, "title", n.title))
                .collect(Collectors.toList());
        return obj("news", list);
    }

    // ---- photos -------------------------------------------------------------------------------

    /** Colour of the photo with that name, or null if no plant has it. */
    String photoColor(String name) {
        // The first plant and photo with that name win.
        for (Plant p : plants) {
            for (Photo photo : p.photos) {
                if (photo.name.equals(name)) {
                    return photo.color;
                }
            }
        }
        return null;
    }

    // ---- outside services ---------------------------------------------------------------------

    /** GET {WEATHER_BASE_URL}weather?lat=&lon=&appid= : current weather, shaped like OpenWeatherMap's. */
    static Object currentWeather(double lat, double lng) {
        long t = now();
        long day = SolarModel.solarDay(lng, t);
        double cloud = SolarModel.cloud(lat, lng, day);
        // Higher cloud values mean clearer sky here. At 0.85 and above the answer is "clear sky",
        // and below 0.62 it is "light rain".
        Object[] sky = cloud >= 0.85 ? new Object[]{800, "Clear", "clear sky"}
                : cloud >= 0.7 ? new Object[]{802, "Clouds", "scattered clouds"}
                : cloud >= 0.62 ? new Object[]{804, "Clouds", "overcast clouds"}
                : new Object[]{500, "Rain", "light rain"};
        LocalDate date = LocalDate.ofEpochDay(SolarModel.solarDay(lng, t));
        // UTC midnight of the plant's local solar date. Sunrise and sunset are that plus the UTC
        // minutes from SolarModel.
        long midnight = date.toEpochDay() * 86400;
        // OpenWeatherMap's default unit is kelvin.
        double tempK = SolarModel.temperature(lat, lng, t) + 273.15;
        return obj("coord", obj("lon", lng, "lat", lat),
                "weather", List.of(obj("id", sky[0], "main", sky[1], "description", sky[2])),
                "main", obj("temp", round(tempK, 2), "humidity", (int) Math.round(SolarModel.humidity(lat, lng, t))),
                "wind", obj("speed", round(SolarModel.windSpeed(lat, lng, t), 1)),
                "clouds", obj("all", (int) Math.round(100 * (1 - cloud) / 0.45)),
                "dt", t,
                "sys", obj("sunrise", midnight + Math.round(SolarModel.riseMinutesUtc(lat, lng, date, 90.833) * 60),
                        "sunset", midnight + Math.round(SolarModel.setMinutesUtc(lat, lng, date, 90.833) * 60)),
                "cod", 200);
    }

    /** GET /json?lat=&lng=&date= : sun times in UTC, shaped like sunrise-sunset.org's answer. */
    static Object sunTimes(double lat, double lng, String dateText) {
        LocalDate date;
        try {
            // "today" or no date means today's UTC date, unlike currentWeather, which uses the
            // plant's solar day.
            date = dateText == null || dateText.equals("today")
                    ? LocalDate.ofEpochDay(Math.floorDiv(now(), 86400L))
                    : LocalDate.parse(dateText);
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "INVALID_DATE");
        }
        // 90.833 degrees is the usual zenith for sunrise and sunset. 96, 102 and 108 below are the
        // civil, nautical and astronomical twilight zeniths.
        double rise = SolarModel.riseMinutesUtc(lat, lng, date, 90.833);
        double set = SolarModel.setMinutesUtc(lat, lng, date, 90.833);
        // Day length in seconds. 720.5 minutes gives 43230 s, printed "12:00:30".
        long length = Math.round((set - rise) * 60);
        Map<String, Object> results = obj("sunrise", clock(rise),
                "sunset", clock(set),
                "solar_noon", clock(SolarModel.noonMinutesUtc(lng, date)),
                "day_length", String.format(Locale.US, "%d:%02d:%02d", length / 3600, length / 60 % 60, length % 60),
                "civil_twilight_begin", clock(SolarModel.riseMinutesUtc(lat, lng, date, 96)),
                "civil_twilight_end", clock(SolarModel.setMinutesUtc(lat, lng, date, 96)),
                "nautical_twilight_begin", clock(SolarModel.riseMinutesUtc(lat, lng, date, 102)),
                "nautical_twilight_end", clock(SolarModel.setMinutesUtc(lat, lng, date, 102)),
                "astronomical_twilight_begin", clock(SolarModel.riseMinutesUtc(lat, lng, date, 108)),
                "astronomical_twilight_end", clock(SolarModel.setMinutesUtc(lat, lng, date, 108)));
        return obj("results", results, "status", "OK");
    }

    private static String clock(double minutesAfterMidnight) {
        // Wraps any minute value into one day, so -30 minutes gives 84600 s, "11:30:00 PM", and a
        // value that rounds to 86400 s gives "12:00:00 AM".
        long seconds = Math.floorMod(Math.round(minutesAfterMidnight * 60), 86400L);
        return LocalTime.ofSecondOfDay(seconds).format(DateTimeFormatter.ofPattern("h:mm:ss a", Locale.US));
    }

}
