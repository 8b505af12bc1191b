/*
 * Maps the services reply for one account code into two lists under apiData. The first holds
 * add-money channels, each a name and an icon. The second holds pay services, each a name, icon,
 * code, requested service and country dialing code. Add-money entries also carry a selected flag
 * that the app sets itself, so a screen can keep radio-button state on the same objects Gson
 * returned. Both entry types have name setters, so display names can be rewritten after parsing
 * while every other field stays as sent.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to /api/Home/ezipay/services: the add-money channels and the pay services of an account
 * code. apiStatus false means the session is over.
 */
public class SelectChannelMoMoModel {
    /**
     * A missing key also leaves this false, so it reads the same as an explicit false from the
     * server.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    /**
     * Null when apiData is absent, so check it before reading either list.
     */
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public boolean getApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        /**
         * Each list is null when its key is missing, while an empty JSON array gives an empty
         * list.
         */
        @Expose
        @SerializedName("addmoneyservice")
        private ArrayList<AddMoneyService> addmoneyservice;
        @Expose
        @SerializedName("payservices")
        private ArrayList<PayServices> payservices;

        public ArrayList<AddMoneyService> getAddmoneyservice() {
            return addmoneyservice;
        }

        public ArrayList<PayServices> getPayservices() {
            return payservices;
        }

        public static class AddMoneyService {
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("icon")
            private String icon;
            /**
             * Radio-button state kept by the app; not part of the reply.
             */
            private transient boolean selected;

            public String getName() {
                return name;
            }

            /**
             * Overwrites the parsed name, while the icon stays as sent.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            /**
             * Reflects only what setSelected stored after parsing, and is false until then.
             */
            public boolean isSelected() {
                return selected;
            }

            /**
             * Gson skips transient fields, so every parsed entry starts unselected; nothing here
             * clears the other entries, so keeping a single choice is up to the caller.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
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
            /**
             * Uses the same keys as the pay service entries in GlobalMoMoCountryModel.
             */
            @Expose
            @SerializedName("requestedService")
            private String requestedService;
            /**
             * Kept as a string, so leading zeros or a plus sign stay as sent.
             */
            @Expose
            @SerializedName("countryISDCode")
            private String countryISDCode;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
