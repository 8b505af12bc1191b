/*
 * Reads only the pay services part of the services reply. Its apiData holds one payservices array,
 * and each entry gives a destination's name, icon, code, requested service and country dialing
 * code as strings. Gson skips any other reply keys because no field maps them.
 * SelectChannelMoMoModel maps these same payservices entries and adds setters.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Destination countries from /api/Home/ezipay/services (the pay services of the reply).
 */
public class GlobalMoMoCountryModel {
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
         * Null when the reply has no payservices array.
         */
        @Expose
        @SerializedName("payservices")
        private ArrayList<PayServices> payservices;

        public ArrayList<PayServices> getPayservices() {
            return payservices;
        }

        public static class PayServices {
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("icon")
            private String icon;
            @Expose
            @SerializedName("code")
            private String code;
            @Expose
            @SerializedName("requestedService")
            private String requestedService;
            /**
             * Kept as a string, so any leading plus sign or zeros stay as sent.
             */
            @Expose
            @SerializedName("countryISDCode")
            private String countryISDCode;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getCode() {
                return code;
            }

            public String getRequestedService() {
                return requestedService;
            }

            public String getCountryISDCode() {
                return countryISDCode;
            }
        }
    }
}
