/*
 * Wraps the balance reply, where the amount and its currency sit in a nested apiData object and
 * both are kept as strings exactly as the server sends them.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's balance (/api/UserAccountManage/UserBalance).
 */
public class CurrentBalanceModel {
    /**
     * Null when the reply has no apiData object.
     */
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        /**
         * A string rather than a number, so any formatting or arithmetic on the balance is up to
         * the caller.
         */
        @Expose
        @SerializedName("currentBalance")
        private String currentBalance;
        @Expose
        @SerializedName("currency")
        private String currency;

        public String getCurrentBalance() {
            return currentBalance;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
