/*
 * Maps an order history response: a status flag, a message and an int status code around a list of
 * ApiData records, one per transaction. Gson matches fields by @SerializedName key, so the mixing
 * of fields and accessors inside ApiData has no effect on parsing. Every amount, rate and date in
 * a record is a String, so arithmetic, currency formatting or date sorting must parse them first.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderHistoryModel {
    @SerializedName("apiStatus")
    @Expose
    private boolean apiStatus;
    @SerializedName("apiMessage")
    @Expose
    private String apiMessage;
    /**
     * An int here, so the key must hold a value Gson can read as an int; otherwise parsing throws
     * and no model is returned.
     */
    @SerializedName("apiStatusCode")
    @Expose
    private int apiStatusCode;
    /**
     * An empty JSON array gives an empty list; an absent or null key leaves this null, so check
     * both before iterating.
     */
    @SerializedName("apiData")
    @Expose
    private ArrayList<ApiData> apiData;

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

    public int getApiStatusCode() {
        return apiStatusCode;
    }

    public void setApiStatusCode(int apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public void setApiData(ArrayList<ApiData> apiData) {
        this.apiData = apiData;
    }


    public static class ApiData {
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("payoutCurrency")
        @Expose
        private String payoutCurrency;

        /**
         * transferAmount, exchange_rate and commission are strings as sent, so a value such as
         * "100.50" must be parsed as a decimal before use, and that parse fails on an empty or
         * non-numeric string.
         */
        public String getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(String transferAmount) {
            this.transferAmount = transferAmount;
        }

        public String getPayoutCurrency() {
            return payoutCurrency;
        }

        public void setPayoutCurrency(String payoutCurrency) {
            this.payoutCurrency = payoutCurrency;
        }

        @SerializedName("transferAmount")
        @Expose
        private String transferAmount;


        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        @SerializedName("exchange_rate")
        @Expose
        private String exchange_rate;

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        @SerializedName("commission")
        @Expose
        private String commission;

        /**
         * Kept as sent; the spelling in the annotation must match the server key exactly.
         */
        public String getEzipayRefrenceid() {
            return ezipayRefrenceid;
        }

        public void setEzipayRefrenceid(String ezipayRefrenceid) {
            this.ezipayRefrenceid = ezipayRefrenceid;
        }

        /**
         * textRemark and transactionRemark come from two separate keys into two separate fields;
         * this pair of accessors reads and writes textRemark.
         */
        public String getTextRemark() {
            return textRemark;
        }

        public void setTextRemark(String textRemark) {
            this.textRemark = textRemark;
        }

        @SerializedName("ezipayRefrenceid")
        @Expose
        private String ezipayRefrenceid;


        public String getTransactionRemark() {
            return transactionRemark;
        }

        public void setTransactionRemark(String transactionRemark) {
            this.transactionRemark = transactionRemark;
        }

        @SerializedName("textRemark")
        @Expose
        private String textRemark;


        @SerializedName("transactionRemark")
        @Expose
        private String transactionRemark;

        /**
         * Kept as a string, so sorting records by date needs the caller to parse it; plain string
         * order matches date order only if the server's format sorts that way.
         */
        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        @SerializedName("transactionDate")
        @Expose
        private String transactionDate;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }


    }
}
