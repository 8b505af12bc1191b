package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Store behind a scanned store code (/api/Merchant/get-merchantstoreQRcode); storeName
 * sits at the top level of the reply.
 */
public class MerchantstoreQRCodeModel {
    @Expose
    @SerializedName("storeName")
    private String storeName;

    public String getStoreName() {
        return storeName;
    }
}
