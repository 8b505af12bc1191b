/*
 * Maps the merchant's store list: a status flag and a message, then an apiData array in which each
 * store has a name, address, city, QR image path and entry date. All values are strings as sent,
 * and with no setters the store entries are read-only once parsed.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The merchant's stores (Merchant/get-merchantstore).
 */
public class MerchantStoreHistoryModel {
    /**
     * False both on a server-reported failure and when the key is missing.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list instead.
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
        @SerializedName("storeName")
        private String storeName;
        @Expose
        @SerializedName("storeAddress")
        private String storeAddress;
        @Expose
        @SerializedName("storeCity")
        private String storeCity;
        /**
         * A path string to the store's QR image, stored as sent; no URL is built here.
         */
        @Expose
        @SerializedName("qrCodepath")
        private String qrCodepath;
        /**
         * The date is kept as a raw string, so any parsing or formatting is left to the caller.
         */
        @Expose
        @SerializedName("entryDate")
        private String entryDate;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreCity() {
            return storeCity;
        }

        public String getQrCodepath() {
            return qrCodepath;
        }

        public String getEntryDate() {
            return entryDate;
        }
    }
}
