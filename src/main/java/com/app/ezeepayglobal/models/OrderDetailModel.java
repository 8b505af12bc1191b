/*
 * Maps one order's detail reply: a message plus an apiData object holding two legs, serviceMode
 * and paymentMode, which share one Mode type. Each leg carries a reference id, service name,
 * destination, status, commission, amount and date, all as strings. Gson fills both legs from the
 * same key set, so a field that is present in only one leg is null in the other.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order (/api/Orders/Ordersdetails): the service leg and the payment leg.
 */
public class OrderDetailModel {
    /**
     * No apiStatus field is mapped for this reply, so only the message and apiData are read.
     */
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public String getApiMessage() {
        return apiMessage;
    }

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        /**
         * Both legs use the same Mode type, and either one is null when its key is missing.
         */
        @Expose
        @SerializedName("serviceMode")
        private Mode serviceMode;
        @Expose
        @SerializedName("paymentMode")
        private Mode paymentMode;

        public Mode getServiceMode() {
            return serviceMode;
        }

        public Mode getPaymentMode() {
            return paymentMode;
        }

        public static class Mode {
            @Expose
            @SerializedName("eziPayReferenceId")
            private String eziPayReferenceId;
            @Expose
            @SerializedName("serviceName")
            private String serviceName;
            @Expose
            @SerializedName("destination")
            private String destination;
            @Expose
            @SerializedName("transactionStatus")
            private String transactionStatus;
            /**
             * Commission and amount are strings, so they must be parsed before any sum or
             * comparison.
             */
            @Expose
            @SerializedName("commission")
            private String commission;
            @Expose
            @SerializedName("amount")
            private String amount;
            /**
             * A raw date string that is not parsed here.
             */
            @Expose
            @SerializedName("transactionDate")
            private String transactionDate;

            public String getEziPayReferenceId() {
                return eziPayReferenceId;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getDestination() {
                return destination;
            }

            public String getTransactionStatus() {
                return transactionStatus;
            }

            public String getCommission() {
                return commission;
            }

            public String getAmount() {
                return amount;
            }

            public String getTransactionDate() {
                return transactionDate;
            }
        }
    }
}
