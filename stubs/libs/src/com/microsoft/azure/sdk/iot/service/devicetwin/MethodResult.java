// Stand-in for the Azure IoT service SDK's MethodResult
// (com.microsoft.azure.sdk.iot.service.devicetwin), not the real library. The answer of a direct
// method call: a status code and the device's payload (here the JSON text of the answer).
package com.microsoft.azure.sdk.iot.service.devicetwin;

public class MethodResult {

    private final Integer status;
    private final Object payload;

    public MethodResult(Integer status, Object payload) {
        this.status = status;
        this.payload = payload;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getPayload() {
        return payload;
    }
}
