/*
 * Maps one service-country entry to a numeric service id and a provider name.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of Master/eziPayGlobal/Servicecountry (a bare list).
 */
public class ServiceCountryModel {
    /**
     * Left at 0 if the key is missing.
     */
    @Expose
    @SerializedName("serviceId")
    private int serviceId;
    @Expose
    @SerializedName("serviceProvider")
    private String serviceProvider;

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    /**
     * Only the provider name can be changed after parsing; the id stays as sent.
     */
    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
