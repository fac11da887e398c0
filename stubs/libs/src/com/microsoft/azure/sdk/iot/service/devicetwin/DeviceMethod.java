// Stand-in for the Azure IoT service SDK's DeviceMethod
// (com.microsoft.azure.sdk.iot.service.devicetwin), not the real library. There is no IoT hub:
// invoke() answers as a simulated inverter gateway would. The payload's "action" says what to do
// with the inverter "serial_id" on that device: 1 power off, 2 power on, 3 report whether it runs,
// 4 report the values of its two MPPT strings. Each inverter's on/off state (per device id and
// serial id; a new one starts powered on) is kept between calls. The answer is JSON text:
// {"meta":{"success":..,"message":..},"data":{"action":..,"serial_id":..,"is_request":0, ...}}
// with "power_off" (1), "power_on" (2), "inverter_status" (3) or "string_values" (4), where each
// string value is {"serial_no":n,"value":{"voltage":"..","current":"..","power":".."}}. The MPPT
// values follow the sun: zero at night or when powered off, otherwise scaled by the local time of
// day (peak at 12:00).
package com.microsoft.azure.sdk.iot.service.devicetwin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceMethod {

    private static final int STATUS_OK = 200;
    /** Open-circuit-ish string voltage at full sun, and the extra volts the sun adds. */
    private static final double BASE_VOLTAGE = 550.0;
    private static final double SUN_VOLTAGE = 100.0;
    /** String current at full sun, in amperes, for string 1 and string 2. */
    private static final double[] FULL_SUN_CURRENT = {9.5, 9.1};

    private static final Map<String, Boolean> POWERED_ON = new HashMap<>();

    private DeviceMethod() {
    }

    /**
     * The connection string is ignored here, but the SDK parses it and fails on an empty or
     * malformed one.
     */
    public static DeviceMethod createFromConnectionString(String connectionString) throws IOException {
        return new DeviceMethod();
    }

    /**
     * Both timeouts are ignored and no hub is contacted, but the SDK sends the call through the
     * hub and waits for the device's answer.
     */
    public MethodResult invoke(String deviceId, String methodName, Long responseTimeoutInSeconds,
                               Long connectTimeoutInSeconds, Object payload) throws IOException {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new IllegalArgumentException("deviceId is empty or null.");
        }
        if (methodName == null || methodName.isEmpty()) {
            throw new IllegalArgumentException("methodName is empty or null.");
        }
        String serialId = "";
        String actionText = "";
        if (payload instanceof Map) {
            Map<?, ?> request = (Map<?, ?>) payload;
            serialId = String.valueOf(request.get("serial_id"));
            actionText = String.valueOf(request.get("action"));
        }
        int action;
        try {
            action = Integer.parseInt(actionText.trim());
        } catch (NumberFormatException e) {
            action = 0;
        }

        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("serial_id", serialId);
        data.addProperty("is_request", 0);
        boolean success = true;
        String message;
        String key = deviceId + "/" + serialId;
        synchronized (POWERED_ON) {
            boolean on = !Boolean.FALSE.equals(POWERED_ON.get(key));
            switch (action) {
                case 1:
                    POWERED_ON.put(key, false);
                    data.addProperty("power_off", true);
                    message = "Inverter " + serialId + " powered off";
                    break;
                case 2:
                    POWERED_ON.put(key, true);
                    data.addProperty("power_on", true);
                    message = "Inverter " + serialId + " powered on";
                    break;
                case 3:
                    data.addProperty("inverter_status",
                            on ? "Inverter " + serialId + " is running" : "Inverter " + serialId + " is powered off");
                    message = "Live status of inverter " + serialId;
                    break;
                case 4:
                    data.add("string_values", stringValues(on ? sunFactor() : 0.0));
                    message = "MPPT values of inverter " + serialId;
                    break;
                default:
                    success = false;
                    message = "Unknown action: " + actionText;
                    break;
            }
        }

        JsonObject meta = new JsonObject();
        meta.addProperty("success", success);
        meta.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        answer.add("data", data);
        // The status is always 200 here, even for an unknown action.
        return new MethodResult(STATUS_OK, answer.toString());
    }

    /** 0 before 06:00 and after 18:00, rising to 1 at 12:00 local time. */
    private static double sunFactor() {
        Calendar now = Calendar.getInstance();
        double hour = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0;
        return Math.max(0.0, Math.sin(Math.PI * (hour - 6.0) / 12.0));
    }

    private static JsonArray stringValues(double sun) {
        JsonArray values = new JsonArray();
        for (int i = 0; i < FULL_SUN_CURRENT.length; i++) {
            double voltage = sun > 0.0 ? BASE_VOLTAGE + SUN_VOLTAGE * sun : 0.0;
            double current = FULL_SUN_CURRENT[i] * sun;
            JsonObject value = new JsonObject();
            value.addProperty("voltage", String.format(Locale.US, "%.1f", voltage));
            value.addProperty("current", String.format(Locale.US, "%.1f", current));
            value.addProperty("power", String.format(Locale.US, "%.1f", voltage * current));
            JsonObject entry = new JsonObject();
            entry.addProperty("serial_no", i + 1);
            entry.add("value", value);
            values.add(entry);
        }
        return values;
    }
}
