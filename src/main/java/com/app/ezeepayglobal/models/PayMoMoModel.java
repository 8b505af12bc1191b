/*
 * Maps the mobile-money add reply: a status flag and a message at the top, and apiData holding a
 * payment_url string.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to /api/eziPay/add-mmo; apiData carries the payment page URL.
 */
public class PayMoMoModel {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when the reply has no apiData, and then there is no payment URL to open.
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
        /**
         * Kept as the raw string from the reply; nothing here checks that it is a valid URL.
         */
        @Expose
        @SerializedName("payment_url")
        private String payment_url;

        public String getPayment_url() {
            return payment_url;
        }
    }
}
