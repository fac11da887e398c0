/*
 * Gson model that pairs an integer serial_no with a nested Value object; it is the element type of
 * Data's string_values list.
 */
package com.rendania.zerocarbon.ui.live_action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StringValue {

    /**
     * Either field stays null when its key is missing from the JSON.
     */
    @SerializedName("serial_no")
    @Expose
    private Integer serialNo;
    @SerializedName("value")
    @Expose
    private Value value;

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

}
