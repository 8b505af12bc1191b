/*
 * Gson maps a single bannerUrl string into this class, and the field stays null when the response
 * omits that key.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBannerModel {
    @Expose
    @SerializedName("bannerUrl")
    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
