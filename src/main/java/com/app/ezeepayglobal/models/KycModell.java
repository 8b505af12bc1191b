package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the KYC and merchant document uploads (Login/Kyc, Login/MerchantDoc).
 */
public class KycModell {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;

    public boolean getApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }
}
