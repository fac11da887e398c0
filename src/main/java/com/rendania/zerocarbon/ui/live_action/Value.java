package com.rendania.zerocarbon.ui.live_action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "value" of one MPPT string: its current, power and voltage, kept as text;
 * each is null when its key is absent.
 */
public class Value {

    @SerializedName("current")
    @Expose
    private String current;
    @SerializedName("power")
    @Expose
    private String power;
    @SerializedName("voltage")
    @Expose
    private String voltage;

    /**
     * No number parsing here; each value stays exactly the text received.
     */
    public String getCurrent() {
        return current;
    }

    public String getPower() {
        return power;
    }

    public String getVoltage() {
        return voltage;
    }

}
