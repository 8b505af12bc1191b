package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the card upload (PaymentCards upload); only the message is read.
 */
public class AddMoneyCardUploadModel {
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;

    public String getApiMessage() {
        return apiMessage;
    }
}
