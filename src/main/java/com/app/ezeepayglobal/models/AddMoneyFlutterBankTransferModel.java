/*
 * Gson maps a JSON response envelope into this class: a status flag, a message and a status code
 * sit beside an apiData object, which nests meta and then authorization, where the bank transfer
 * details live. To read a transfer field, callers walk getApiData, then getMeta, then
 * getAuthorization. Each level stays null when the response omits that object. Every field has a
 * plain setter, and nothing here validates, trims or derives values.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMoneyFlutterBankTransferModel {

    /**
     * The field is primitive, so an absent apiStatus key reads as false, the same as an explicit
     * false.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * The status code arrives as text, so compare it with string equality rather than as a number.
     */
    @Expose
    @SerializedName("apiStatusCode")
    private String apiStatusCode;
    /**
     * This is null whenever the response carries no apiData object, so check it before calling
     * getMeta.
     */
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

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

    public ApiData getApiData() {
        return apiData;
    }

    public void setApiData(ApiData apiData) {
        this.apiData = apiData;
    }

    /**
     * The inner payload has its own message string, separate from the outer apiMessage, plus the
     * meta block.
     */
    public static class ApiData {

        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("meta")
        private Meta meta;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Meta getMeta() {
            return meta;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }

        /**
         * Meta only wraps authorization, which adds one more level that callers must null-check.
         */
        public static class Meta {

            @Expose
            @SerializedName("authorization")
            private Authorization authorization;

            public Authorization getAuthorization() {
                return authorization;
            }

            public void setAuthorization(Authorization authorization) {
                this.authorization = authorization;
            }

            /**
             * Holds the transfer instructions. Every field is a string, including the amount and
             * the expiration, so numbers and dates need parsing before use.
             */
            public static class Authorization {

                @Expose
                @SerializedName("transfer_reference")
                private String transfer_reference;
                /**
                 * The amount is kept as text exactly as sent, so parse it before any arithmetic or
                 * comparison.
                 */
                @Expose
                @SerializedName("transfer_amount")
                private String transfer_amount;
                @Expose
                @SerializedName("transfer_note")
                private String transfer_note;
                @Expose
                @SerializedName("account_expiration")
                private String account_expiration;
                @Expose
                @SerializedName("transfer_bank")
                private String transfer_bank;
                @Expose
                @SerializedName("transfer_account")
                private String transfer_account;
                /**
                 * Mode is a free-form string, and nothing here restricts its values.
                 */
                @Expose
                @SerializedName("mode")
                private String mode;

                public String getTransfer_reference() {
                    return transfer_reference;
                }

                public void setTransfer_reference(String transfer_reference) {
                    this.transfer_reference = transfer_reference;
                }

                public String getTransfer_account() {
                    return transfer_account;
                }

                public void setTransfer_account(String transfer_account) {
                    this.transfer_account = transfer_account;
                }

                public String getTransfer_bank() {
                    return transfer_bank;
                }

                public void setTransfer_bank(String transfer_bank) {
                    this.transfer_bank = transfer_bank;
                }

                public String getAccount_expiration() {
                    return account_expiration;
                }

                public void setAccount_expiration(String account_expiration) {
                    this.account_expiration = account_expiration;
                }

                public String getTransfer_note() {
                    return transfer_note;
                }

                public void setTransfer_note(String transfer_note) {
                    this.transfer_note = transfer_note;
                }

                public String getTransfer_amount() {
                    return transfer_amount;
                }

                public void setTransfer_amount(String transfer_amount) {
                    this.transfer_amount = transfer_amount;
                }

                public String getMode() {
                    return mode;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }
            }
        }
    }
}
