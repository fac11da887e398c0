/*
 * Stands in for the Zero Carbon app's REST backend (the Retrofit services ZeroCarbonService,
 * ZeroCarbonServiceTest, ZeroCarbonLoginService and EnergyGraphService), for the weather service
 * (WeatherApiService, an OpenWeatherMap-style "weather" call) and for the sunrise/sunset service
 * (SunriseApiService, a sunrise-sunset.org-style "/json" call), which cannot be reached here.
 * One HTTP server on 127.0.0.1 answers all of them: the app's base URLs point at
 * http://127.0.0.1:PORT/ (backend), .../weather/ (weather) and .../sunrise/ (sun times). It also
 * serves the plants' photos as small generated PNGs. This class only routes; Backend builds the
 * answers.
 */
package zerocarbon.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend = new Backend();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at the port given, or on any free port for 0. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The backend's base URL, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Zero Carbon backend stand-in listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- routing ------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Backend.HttpError e) {
            reply = json(e.status, Backend.obj("error", e.getMessage()));
        } catch (JsonParseException e) {
            reply = json(400, Backend.obj("error", "Malformed JSON body: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, Backend.obj("error", String.valueOf(e)));
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            exchange.getResponseBody().write(reply.body);
        } finally {
            exchange.close();
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (path) {
            // ZeroCarbonLoginService.callLoginApi
            case "/api/auth/SignIn":
                expect(method, "POST");
                return json(200, backend.signIn(body(exchange, Backend.Credentials.class)));
            // ZeroCarbonLoginService and ZeroCarbonService.callLoginWithCustomersANdPlant
            case "/api/auth/SignInWithPlants":
            case "/iot_api/auth/SignInWithPlants":
                expect(method, "POST");
                return json(200, backend.signInWithPlants(body(exchange, Backend.Credentials.class)));
            // ZeroCarbonLoginService.getCustomers
            case "/iot_api/auth/FetchCustomersList":
                expect(method, "GET");
                return json(200, backend.customers(user(exchange)));
            // ZeroCarbonLoginService / ZeroCarbonServiceTest.GetNotificationTags
            case "/iot_api/auth/GetNotificationTags":
                expect(method, "GET");
                return json(200, backend.notificationTags(user(exchange)));
            // ZeroCarbonService.getNotification
            case "/iot_api/auth/GetNotification":
                expect(method, "GET");
                return json(200, backend.notifications(user(exchange)));
            // ZeroCarbonService.getPlantsByCustomer
            case "/iot_api/auth/FetchPlantsList":
                expect(method, "GET");
                return json(200, backend.plantsList(user(exchange), intParam(query, "customerid")));
            // ZeroCarbonService.getPVGraph
            case "/iot_api/auth/FetchPVGraphs":
                expect(method, "POST");
                return json(200, backend.pvGraphs(user(exchange), body(exchange, Backend.PvRequest.class)));
            // ZeroCarbonServiceTest.getPlants
            case "/iot_api/auth/FetchDashBoard":
                expect(method, "GET");
                return json(200, backend.dashboard(user(exchange), intParam(query, "plantid"),
                        "http://" + host(exchange) + "/images/"));
            // ZeroCarbonService.getCompletePlant
            case "/iot_api/auth/FetchCompletePlantData":
                expect(method, "GET");
                return json(200, backend.completePlantData(user(exchange), intParam(query, "plantid"),
                        intParam(query, "starttime"), intParam(query, "endtime")));
            // ZeroCarbonService.getPlantWeatherData
            case "/iot_api/get_weather_data":
                expect(method, "GET");
                return json(200, backend.plantWeather(user(exchange), intParam(query, "plantid"),
                        intParam(query, "starttime"), intParam(query, "endtime")));
            // EnergyGraphService.getEnergyGraph
            case "/iot_api/auth/DayWiseSavingsData":
                expect(method, "GET");
                return json(200, backend.dayWiseSavings(user(exchange), intParam(query, "plantid"),
                        intParam(query, "starttime"), intParam(query, "endtime")));
            // ZeroCarbonService.updateAlarmStatus
            case "/iot_api/update_alarm_status_portal":
                expect(method, "POST");
                return json(200, backend.resolveAlarm(user(exchange), body(exchange, Backend.AlarmUpdate.class)));
            // ZeroCarbonService / ZeroCarbonServiceTest.get_plant_name
            case "/iot_api/get_device_id_from_serial_id":
                expect(method, "GET");
                return json(200, backend.deviceId(user(exchange), intParam(query, "serial_id")));
            // ZeroCarbonServiceTest.getExecutiveDashobard
            case "/iot_api/auth/GetExectiveDashboard":
                expect(method, "GET");
                return json(200, backend.executiveDashboard(user(exchange)));
            // ZeroCarbonService.getNews (no Authorization header)
            case "/v2/news/":
            case "/v2/news":
                expect(method, "GET");
                return json(200, backend.news());
            // WeatherApiService.getCurrentWeather, under WEATHER_BASE_URL .../weather/; the appid
            // query parameter is not checked (a 401 would sign the app's user out)
            case "/weather/weather":
                expect(method, "GET");
                return json(200, Backend.currentWeather(doubleParam(query, "lat"), doubleParam(query, "lon")));
            // SunriseApiService.getCurrentSunSchedule: "/json" ignores the base URL's /sunrise/ path
            case "/json":
            case "/sunrise/json":
                expect(method, "GET");
                return json(200, Backend.sunTimes(doubleParam(query, "lat"), doubleParam(query, "lng"), query.get("date")));
            default:
                if (path.startsWith("/images/") && path.endsWith(".png")) {
                    expect(method, "GET");
                    return photo(path.substring("/images/".length(), path.length() - ".png".length()));
                }
                throw new Backend.HttpError(404, "No such endpoint: " + method + " " + path);
        }
    }

    private static void expect(String method, String expected) {
        if (!method.equals(expected)) {
            throw new Backend.HttpError(405, "Use " + expected);
        }
    }

    private Backend.User user(HttpExchange exchange) {
        return backend.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    private <T> T body(HttpExchange exchange, Class<T> type) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        T value = gson.fromJson(text, type);
        if (value == null) {
            throw new Backend.HttpError(400, "A JSON body is required");
        }
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int intParam(Map<String, String> query, String name) {
        String value = query.get(name);
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Backend.HttpError(400, "Query parameter " + name + " must be an integer, got " + value);
        }
    }

    private static double doubleParam(Map<String, String> query, String name) {
        String value = query.get(name);
        try {
            return Double.parseDouble(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Backend.HttpError(400, "Query parameter " + name + " must be a number, got " + value);
        }
    }

    private Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** A plant photo: a plain PNG in the photo's colour, drawn on first request. */
    private Reply photo(String name) {
        String color = backend.photoColor(name);
        if (color == null) {
            throw new Backend.HttpError(404, "No photo " + name);
        }
        byte[] png = photos.computeIfAbsent(name, key -> {
            BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(color).getRGB();
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new Reply(200, "image/png", png);
    }
}
