/*
 * Gson reads the status flag, the message and an ApiData object carrying the token, ISD code and
 * URL. getApiData returns null when the reply has no apiData, so a caller must check it before
 * calling getToken.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Login/v1/welcomeEzipay: the session token, the country ISD code and the base URL.
 */
public class WelcomeEzipayModel {
    /**
     * Read through getApiStatus; a missing key parses as false.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public boolean getApiStatus() {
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
        @SerializedName("token")
        private String token;
        @Expose
        @SerializedName("countryIsdcode")
        private String countryIsdcode;
        /**
         * A plain string; nothing here checks that it is a well-formed address.
         */
        @Expose
        @SerializedName("url")
        private String url;

        public String getToken() {
            return token;
        }

        public String getCountryIsdcode() {
            return countryIsdcode;
        }

        public String getUrl() {
            return url;
        }
    }
}
