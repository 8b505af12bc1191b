/*
 * Maps the gift-voucher country reply: a top-level countries array whose entries each pair a
 * display name with a numeric id.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gift voucher countries (/api/eziPay/DTHcountries).
 */
public class GVCountryModel {
    /**
     * Null when the countries key is absent.
     */
    @Expose
    @SerializedName("countries")
    private ArrayList<GVCountries> countries;

    public ArrayList<GVCountries> getCountries() {
        return countries;
    }

    public static class GVCountries {
        @Expose
        @SerializedName("country")
        private String country;
        /**
         * GVOperatorModel entries carry a country_id under this same key; a missing key leaves it
         * at 0.
         */
        @Expose
        @SerializedName("country_id")
        private int country_id;

        public String getCountry() {
            return country;
        }

        public int getCountry_id() {
            return country_id;
        }
    }
}
