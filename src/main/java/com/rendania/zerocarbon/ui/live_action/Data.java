/*
 * Gson model that maps a JSON object onto fields for an action code, a serial id, power-off and
 * power-on flags, an inverter status string, an is_request integer and a list of StringValue
 * entries. Every field is read and written through plain getters and setters that perform no
 * checks or conversion.
 */
package com.rendania.zerocarbon.ui.live_action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("action")
    @Expose
    private Integer action;

    @SerializedName("serial_id")
    @Expose
    private String serialId;

    @SerializedName("power_off")
    @Expose
    private Boolean power_off;

    @SerializedName("inverter_status")
    @Expose
    private String inverter_status;

    public String getInverter_status() {
        return inverter_status;
    }

    public void setInverter_status(String inverter_status) {
        this.inverter_status = inverter_status;
    }

    public Boolean getPower_off() {
        return power_off;
    }

    public void setPower_off(Boolean power_off) {
        this.power_off = power_off;
    }

    public Integer getAction() {
        return action;
    }

    /**
     * Declared between accessors, but Gson still binds it through the power_on key like the
     * others.
     */
    @SerializedName("power_on")
    @Expose
    private Boolean power_on;

    public Boolean getPower_on() {
        return power_on;
    }

    public void setPower_on(Boolean power_on) {
        this.power_on = power_on;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    @SerializedName("is_request")
    @Expose
    private Integer isRequest;

    /**
     * Starts as null, and Gson leaves it null when string_values is absent. Callers of
     * getStringValues must therefore handle null as well as an empty list.
     */
    @SerializedName("string_values")
    @Expose
    private List<StringValue> stringValues = null;

    public Integer getIsRequest() {
        return isRequest;
    }

    public void setIsRequest(Integer isRequest) {
        this.isRequest = isRequest;
    }

    public List<StringValue> getStringValues() {
        return stringValues;
    }

    public void setStringValues(List<StringValue> stringValues) {
        this.stringValues = stringValues;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

}
