/*
 * Maps the gift-voucher service reply, a top-level services array of name and numeric id pairs
 * that Gson fills from the service and service_id keys.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gift voucher services (/api/eziPay/DTHservices).
 */
public class GVServiceModel {
    /**
     * Null when the services key is absent.
     */
    @Expose
    @SerializedName("services")
    private ArrayList<GVService> services;

    public ArrayList<GVService> getServices() {
        return services;
    }

    public static class GVService {
        @Expose
        @SerializedName("service")
        private String service;
        /**
         * Left at 0 when the key is missing.
         */
        @Expose
        @SerializedName("service_id")
        private int service_id;

        public String getService() {
            return service;
        }

        /**
         * The only setter here, so only the name can be changed after parsing.
         */
        public void setService(String service) {
            this.service = service;
        }

        public int getService_id() {
            return service_id;
        }
    }
}
