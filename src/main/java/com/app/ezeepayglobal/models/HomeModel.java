/*
 * Maps the home services reply. Its apiData holds two lists: the pay services and the add-money
 * services. Every entry in either list is a name, an icon and a code. The two entry types have
 * identical fields but are separate classes. The getters return the objects Gson built, and since
 * there are no setters, entries are read-only after parsing.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Home services (/api/Home).
 */
public class HomeModel {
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
         * Each list is null, not empty, when its key is missing from apiData.
         */
        @Expose
        @SerializedName("payservices")
        private ArrayList<PayServices> payservices;
        @Expose
        @SerializedName("addmoneyservice")
        private ArrayList<AddMoneyService> addmoneyservice;

        public ArrayList<PayServices> getPayservices() {
            return payservices;
        }

        public ArrayList<AddMoneyService> getAddmoneyservice() {
            return addmoneyservice;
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

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getCode() {
                return code;
            }
        }

        /**
         * Uses the same name, icon and code keys as PayServices, mapped onto a separate type.
         */
        public static class AddMoneyService {
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("icon")
            private String icon;
            @Expose
            @SerializedName("code")
            private String code;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
