/*
 * Part of the stand-in for the Zero Carbon app's backend, weather service and sunrise/sunset
 * service (see BackendServer). This class holds the formulas that the stand-in computes its
 * readings from instead of storing them: the sun's path (NOAA's approximation), a per-day cloud
 * factor, the power of one installed kW, and the weather at a place and time. All of it is
 * deterministic: the same place and time always give the same values.
 */
package zerocarbon.backend;

import java.time.LocalDate;

final class SolarModel {

    /** Share of the clear-sky yield that reaches the inverter (soiling, wiring, heat). */
    static final double PERFORMANCE_RATIO = 0.8;

    private SolarModel() {
    }

    // ---- the sun -------------------------------------------------------------------------

    private static double gamma(LocalDate date) {
        // Unlike NOAA's fractional year, this drops the hour term and divides by 365 in leap years
        // too, so declination and equation of time stay fixed over the whole date.
        return 2 * Math.PI / 365.0 * (date.getDayOfYear() - 1);
    }

    /** Solar declination at noon of the date, in radians. */
    static double declination(LocalDate date) {
        double g = gamma(date);
        return 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g)
                - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
    }

    /** Equation of time for the date, in minutes. */
    static double equationOfTime(LocalDate date) {
        double g = gamma(date);
        return 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
    }

    /** Hour angle, in degrees, at which the sun's centre reaches the zenith angle given. */
    static double hourAngle(double lat, LocalDate date, double zenithDeg) {
        double phi = Math.toRadians(lat);
        double decl = declination(date);
        double cos = Math.cos(Math.toRadians(zenithDeg)) / (Math.cos(phi) * Math.cos(decl))
                - Math.tan(phi) * Math.tan(decl);
        // Clamping stands in for polar cases where NOAA's formula has no sunrise or sunset. Polar
        // night gives 0° and a zero-length day, and midnight sun gives 180° and a 24-hour day,
        // instead of NaN.
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos))));
    }

    /** Minutes after UTC midnight of the date at which the sun crosses the zenith angle, rising. */
    static double riseMinutesUtc(double lat, double lng, LocalDate date, double zenithDeg) {
        return 720 - 4 * (lng + hourAngle(lat, date, zenithDeg)) - equationOfTime(date);
    }

    /** Minutes after UTC midnight of the date at which the sun crosses the zenith angle, setting. */
    static double setMinutesUtc(double lat, double lng, LocalDate date, double zenithDeg) {
        return 720 - 4 * (lng - hourAngle(lat, date, zenithDeg)) - equationOfTime(date);
    }

    static double noonMinutesUtc(double lng, LocalDate date) {
        return 720 - 4 * lng - equationOfTime(date);
    }

    // ---- local (mean solar) days -----------------------------------------------------------

    private static long offsetSeconds(double lng) {
        return Math.round(lng * 240);
    }

    /** Number of the local mean-solar day that holds the instant t (Unix seconds). */
    static long solarDay(double lng, long t) {
        return Math.floorDiv(t + offsetSeconds(lng), 86400L);
    }

    /** Unix seconds at which the local mean-solar day begins. */
    static long dayStart(double lng, long day) {
        return day * 86400L - offsetSeconds(lng);
    }

    /** Local mean-solar hour (0..24) of the instant t. */
    static double solarHour(double lng, long t) {
        return Math.floorMod(t + offsetSeconds(lng), 86400L) / 3600.0;
    }

    // ---- yield of one installed kW -------------------------------------------------------------

    /** Cloud factor of a place on a day, 0.55 (overcast) .. 1.0 (clear). */
    static double cloud(double lat, double lng, long day) {
        long h = Math.round(lat * 100) * 1_000_003L + Math.round(lng * 100) * 7919L + day * 104_729L;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= (h >>> 33);
        double unit = (h >>> 11) / (double) (1L << 53);
        return 0.55 + 0.45 * unit;
    }

    /** Half the length of the day in hours. */
    private static double halfDay(double lat, LocalDate date) {
        return hourAngle(lat, date, 90.833) / 15.0;
    }

    /** Irradiance at solar noon in kW per m² on a clear day (sine of the sun's highest elevation). */
    private static double peak(double lat, LocalDate date) {
        return Math.max(0.05, Math.cos(Math.toRadians(lat) - declination(date)));
    }

    /** Fraction of its clear-noon irradiance a place gets at the instant t: 0 at night. */
    static double irradianceShape(double lat, double lng, long t) {
        LocalDate date = LocalDate.ofEpochDay(solarDay(lng, t));
        double half = halfDay(lat, date);
        double h = solarHour(lng, t);
        double rise = 12 - half;
        if (half <= 0 || h <= rise || h >= 12 + half) {
            return 0;
        }
        return Math.sin(Math.PI * (h - rise) / (2 * half));
    }

    /** Irradiance in W/m² at the instant t. */
    static double irradiance(double lat, double lng, long t) {
        long day = solarDay(lng, t);
        return 1000 * peak(lat, LocalDate.ofEpochDay(day)) * cloud(lat, lng, day) * irradianceShape(lat, lng, t);
    }

    /** AC power, in kW, of one installed kW at the instant t. */
    static double unitPower(double lat, double lng, long t) {
        return irradiance(lat, lng, t) / 1000 * PERFORMANCE_RATIO;
    }

    /** Energy, in kWh, of one installed kW from the start of t's local day up to t. */
    static double unitEnergyToday(double lat, double lng, long t) {
        long day = solarDay(lng, t);
        LocalDate date = LocalDate.ofEpochDay(day);
        double half = halfDay(lat, date);
        if (half <= 0) {
            return 0;
        }
        double rise = 12 - half;
        double h = Math.max(rise, Math.min(12 + half, solarHour(lng, t)));
        double scale = peak(lat, date) * cloud(lat, lng, day) * PERFORMANCE_RATIO;
        return scale * (2 * half) / Math.PI * (1 - Math.cos(Math.PI * (h - rise) / (2 * half)));
    }

    /** Energy, in kWh, of one installed kW over a whole local day. */
    static double unitEnergyOfDay(double lat, double lng, long day) {
        LocalDate date = LocalDate.ofEpochDay(day);
        double half = halfDay(lat, date);
        return peak(lat, date) * cloud(lat, lng, day) * PERFORMANCE_RATIO * 2 * (2 * half) / Math.PI;
    }

    // ---- weather ----------------------------------------------------------------------------

    /** 0 on a clear day .. 1 on the most overcast day. */
    private static double overcast(double lat, double lng, long day) {
        return (1 - cloud(lat, lng, day)) / 0.45;
    }

    /** Overcast at the instant t, blended from one local noon to the next so that it has no jumps. */
    private static double overcastAt(double lat, double lng, long t) {
        double days = (t + offsetSeconds(lng)) / 86400.0 - 0.5;
        long day = (long) Math.floor(days);
        double f = days - day;
        return (1 - f) * overcast(lat, lng, day) + f * overcast(lat, lng, day + 1);
    }

    private static double diurnal(double lng, long t) {
        return Math.sin(Math.PI * (solarHour(lng, t) - 9) / 12);
    }

    /** Air temperature in °C. */
    static double temperature(double lat, double lng, long t) {
        double doy = (t + offsetSeconds(lng)) / 86400.0 % 365.2425;
        double seasonal = 9 * Math.cos(2 * Math.PI * (doy - 196) / 365.2425) * (lat >= 0 ? 1 : -1);
        return 24 - 0.35 * (Math.abs(lat) - 25) + seasonal + 6 * diurnal(lng, t) - 3 * overcastAt(lat, lng, t);
    }

    /** Relative humidity in %. */
    static double humidity(double lat, double lng, long t) {
        double value = 50 + 25 * overcastAt(lat, lng, t) - 15 * diurnal(lng, t);
        return Math.max(10, Math.min(100, value));
    }

    /** Wind speed in m/s. */
    static double windSpeed(double lat, double lng, long t) {
        double hours = (t + offsetSeconds(lng)) / 3600.0;
        double value = 2.5 + 1.5 * Math.sin(2 * Math.PI * hours / 21.7) + 3 * overcastAt(lat, lng, t);
        return Math.max(0, value);
    }

    /** Beaufort description of a wind speed in m/s. */
    static String windLevel(double speed) {
        if (speed < 0.5) return "Calm";
        if (speed < 1.6) return "Light Air";
        if (speed < 3.4) return "Light Breeze";
        if (speed < 5.5) return "Gentle Breeze";
        if (speed < 8.0) return "Moderate Breeze";
        if (speed < 10.8) return "Fresh Breeze";
        return "Strong Breeze";
    }
}
