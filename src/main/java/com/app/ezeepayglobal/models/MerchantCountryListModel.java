/*
 * Maps the merchant list reply, in which apiData is an array of text and value pairs, both
 * strings, that Gson reads from the same-named keys.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Merchant list (/api/Home/getmerchant): text is shown, value is sent as mobileno.
 */
public class MerchantCountryListModel {
    /**
     * Null when apiData is absent.
     */
    @Expose
    @SerializedName("apiData")
    private ArrayList<ApiData> apiData;

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("text")
        private String text;
        /**
         * Kept as a string, so a mobile number keeps any leading zeros.
         */
        @Expose
        @SerializedName("value")
        private String value;

        public String getText() {
            return text;
        }

        /**
         * Only the shown text can be changed after parsing; value stays as the server sent it.
         */
        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }
    }
}
