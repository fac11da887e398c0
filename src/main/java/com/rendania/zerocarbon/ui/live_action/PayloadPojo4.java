package com.rendania.zerocarbon.ui.live_action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the device method's answer (the method result payload): a "meta" status block and
 * the "data" of the requested action (power off/on, live status or MPPT string values).
 */
public class PayloadPojo4 {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("data")
    @Expose
    private Data data;

    public Meta getMeta() {
        return meta;
    }

    /**
     * Null when the answer has no "data" key.
     */
    public Data getData() {
        return data;
    }

    /**
     * Status block of the answer; "message" is shown to the user either way.
     */
    public static class Meta {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("message")
        @Expose
        private String message;

        /**
         * Boxed Boolean: null when "success" is absent, and unboxing that would throw.
         */
        public Boolean getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

    }

}
