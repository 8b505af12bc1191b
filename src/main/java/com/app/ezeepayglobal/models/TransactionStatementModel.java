/*
 * Gson keeps only the reply's status flag and message. Any other keys in the reply are skipped
 * because no field matches them.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to /api/PaymentRequestController/TransactionStatement.
 */
public class TransactionStatementModel {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;

    public boolean isApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }
}
