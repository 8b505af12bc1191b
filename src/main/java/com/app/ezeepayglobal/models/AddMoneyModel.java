/*
 * Gson maps a response envelope into this class. Its apiData is a plain string, so the payload
 * arrives as raw text rather than as a nested object.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMoneyModel {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    @Expose
    @SerializedName("apiStatusCode")
    private String apiStatusCode;
    /**
     * The field type is String, not the nested ApiData class, so the server must send apiData as a
     * JSON string value for it to map.
     */
    @Expose
    @SerializedName("apiData")
    private String apiData;

    public String getApiData() {
        return apiData;
    }

    public void setApiData(String apiData) {
        this.apiData = apiData;
    }

    /**
     * This boolean getter uses a get prefix rather than is. Gson reads fields directly, so the
     * name does not affect mapping.
     */
    public boolean getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(boolean apiStatus) {
        this.apiStatus = apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }

    public String getApiStatusCode() {
        return apiStatusCode;
    }

    public void setApiStatusCode(String apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }

    public static class ApiData {
    }
}
