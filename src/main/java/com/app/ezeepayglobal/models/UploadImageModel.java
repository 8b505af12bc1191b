/*
 * Gson keeps the server message and the apiData string. There is no status field, so apiData is
 * null when the reply omits it or sends null.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Login/UploadProfileImage; apiData is the new image URL.
 */
public class UploadImageModel {
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    @Expose
    @SerializedName("apiData")
    private String apiData;

    public String getApiMessage() {
        return apiMessage;
    }

    public String getApiData() {
        return apiData;
    }
}
