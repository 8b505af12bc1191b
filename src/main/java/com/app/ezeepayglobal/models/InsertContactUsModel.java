/*
 * Maps the reply to a contact-us submission: apiStatus, apiMessage and apiStatusCode, plus an
 * apiData that is a plain string rather than an object, so a JSON object in that position makes
 * Gson fail.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertContactUsModel {
    @SerializedName("apiStatus")
    @Expose
    private boolean apiStatus;

    @SerializedName("apiMessage")
    @Expose
    private String apiMessage;
    @SerializedName("apiData")
    @Expose
    private String apiData;
    @SerializedName("apiStatusCode")
    @Expose
    private String apiStatusCode;


    public String getApiStatusCode() {
        return apiStatusCode;
    }

    public void setApiStatusCode(String apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }


    /**
     * Reads the same boolean as getApiStatus below; both return false when the key is absent.
     */
    public boolean isApiStatus() {
        return apiStatus;
    }


    public String getApiData() {
        return apiData;
    }

    public void setApiData(String apiData) {
        this.apiData = apiData;
    }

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

}
