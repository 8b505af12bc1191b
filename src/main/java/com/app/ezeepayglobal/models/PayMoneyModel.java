/*
 * Maps the replies of the pay and beneficiary calls: a status flag, a message, a status code
 * string, and an apiData object describing the transaction. The transaction holds a reference id,
 * a numeric total, a remark, a status, an entry date, a beneficiary number and a response string
 * from the ubaresponse key. Any field a given call does not return stays null, or 0 for
 * totalAmount.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the pay calls and the beneficiary posts. A non-null apiStatusCode means "try again
 * later".
 */
public class PayMoneyModel {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when the key is absent; being a string, any code is compared as text rather than as a
     * number.
     */
    @Expose
    @SerializedName("apiStatusCode")
    private String apiStatusCode;
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public boolean getApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public String getApiStatusCode() {
        return apiStatusCode;
    }

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("eziPayReferenceId")
        private String eziPayReferenceId;
        /**
         * Parsed as a double, so a missing key gives 0.0 and the amount carries binary
         * floating-point rounding; for example, 0.1 + 0.2 is not exactly 0.3.
         */
        @Expose
        @SerializedName("totalAmount")
        private double totalAmount;
        @Expose
        @SerializedName("remark")
        private String remark;
        @Expose
        @SerializedName("transactionStatus")
        private String transactionStatus;
        @Expose
        @SerializedName("entryDate")
        private String entryDate;
        @Expose
        @SerializedName("beneficiarynumber")
        private String beneficiarynumber;
        /**
         * A raw string from the ubaresponse key that nothing here parses.
         */
        @Expose
        @SerializedName("ubaresponse")
        private String ubaresponse;

        public String getEziPayReferenceId() {
            return eziPayReferenceId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public String getBeneficiarynumber() {
            return beneficiarynumber;
        }

        public String getUbaresponse() {
            return ubaresponse;
        }
    }
}
