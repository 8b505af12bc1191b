/*
 * Gson maps a response envelope into this class: a status flag, a message, a status code and an
 * apiData string. It has the same shape as AddMoneyModel but has no nested class.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationVersionModel {
    /**
     * The flag is primitive, so a missing apiStatus key reads as false.
     */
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
     * The payload is a single string, and it stays null when the response omits the key.
     */
    @Expose
    @SerializedName("apiData")
    private String apiData;

    public boolean isApiStatus() {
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

    public String getApiData() {
        return apiData;
    }

    public void setApiData(String apiData) {
        this.apiData = apiData;
    }
}
