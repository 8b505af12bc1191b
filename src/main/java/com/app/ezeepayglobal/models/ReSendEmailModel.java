package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to Home/emailverifylink; only the message is read.
 */
public class ReSendEmailModel {
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;

    public String getApiMessage() {
        return apiMessage;
    }
}
