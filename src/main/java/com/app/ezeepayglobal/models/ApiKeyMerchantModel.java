/*
 * Carries the merchant-credential reply: a status flag and a message at the top level, and a
 * nested username and password pair under apiData that Gson fills from the matching JSON keys.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Merchant API credentials (Master/merchant-apikey).
 */
public class ApiKeyMerchantModel {
    /**
     * False both when the server reports failure and when the key is absent, since Gson leaves a
     * missing boolean at its default.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when the reply carries no apiData object.
     */
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public boolean isApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("username")
        private String username;
        @Expose
        @SerializedName("password")
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
