/*
 * Gson reads the status flag, the message and a list of ApiData rows, one per pending payment
 * request. Every row field is a String, so numbers in the JSON arrive as their text and no
 * arithmetic is done here. A row missing a key makes that getter return null.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to /api/eziPay/services/view-paymentreq; apiData is the list of pending requests. The
 * amounts are Strings because they go straight to setText.
 */
public class ViewPaymentReqModel {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when the reply has no apiData key, so a caller iterating it must check for null first.
     */
    @Expose
    @SerializedName("apiData")
    private ArrayList<ApiData> apiData;

    public boolean isApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("ezipayRefrenceid")
        private String ezipayRefrenceid;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("fee")
        private String fee;
        /**
         * Taken from the server as given; nothing here checks that it equals amount plus fee.
         */
        @Expose
        @SerializedName("totalAmount")
        private String totalAmount;
        @Expose
        @SerializedName("details")
        private String details;
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;
        /**
         * Kept as a string, so its format is whatever the server sends, and no parsing or time
         * zone is applied here.
         */
        @Expose
        @SerializedName("transactionDate")
        private String transactionDate;

        public String getEzipayRefrenceid() {
            return ezipayRefrenceid;
        }

        public String getAmount() {
            return amount;
        }

        public String getFee() {
            return fee;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getDetails() {
            return details;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTransactionDate() {
            return transactionDate;
        }
    }
}
