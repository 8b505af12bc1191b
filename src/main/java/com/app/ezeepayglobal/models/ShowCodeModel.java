/*
 * Maps the QR code reply: a status flag and a message at the top, and apiData with the user's
 * name, mobile number and QR image path. All three are strings as sent, with no setters.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to /api/eziPay/services/get-QRCode: the user's name, mobile number and QR image.
 */
public class ShowCodeModel {
    /**
     * False both on a reported failure and when the key is missing.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when apiData is absent, and then the name, number and image path are all unavailable.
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
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("mobileno")
        private String mobileno;
        /**
         * The image path string as sent; nothing here loads or checks it.
         */
        @Expose
        @SerializedName("qrCodePath")
        private String qrCodePath;

        public String getName() {
            return name;
        }

        public String getMobileno() {
            return mobileno;
        }

        public String getQrCodePath() {
            return qrCodePath;
        }
    }
}
