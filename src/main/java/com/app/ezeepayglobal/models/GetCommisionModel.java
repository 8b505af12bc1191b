/*
 * Holds a commission quote response parsed by Gson: the outer object carries a success flag, a
 * message and error text, and the nested ApiData carries the amounts and payout currency. Gson
 * fills each field from the JSON key in its @SerializedName, so a Java field can be renamed freely
 * but a changed key string breaks the mapping. A key absent from the JSON leaves its field at the
 * Java default (false, 0.0 or null), so callers should check the status flag before reading
 * apiData.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCommisionModel {
    @SerializedName("apiStatus")
    @Expose
    private boolean apiStatus;
    @SerializedName("apiMessage")
    @Expose
    private String apiMessage;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("apiData")
    @Expose
    private ApiData apiData;

    /**
     * Returns the same field as getApiStatus, so the two always agree.
     */
    public boolean isApiStatus() {
        return apiStatus;
    }


    public ApiData getApiData() {
        return apiData;
    }

    public void setApiData(ApiData apiData) {
        this.apiData = apiData;
    }

    public boolean getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(boolean apiStatus) {
        this.apiStatus = apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }


/**
 * Static nested, so Gson can create it without an outer GetCommisionModel; one instance maps the
 * "apiData" JSON object, or none when that key is absent or null.
 */
public static class ApiData
{
    /**
     * Every amount here is a double, so a JSON number such as 12.5 parses directly, and an absent
     * key reads as 0.0 rather than null, which makes a commission that was not sent look the same
     * as a zero one.
     */
    @SerializedName("addServiceCommission")
@Expose
private double addServiceCommission;
    @SerializedName("payoutCurrency")
    @Expose
    private String payoutCurrency;
    @SerializedName("actualAmount")
    @Expose
    private double actualAmount;

    public String getPayoutCurrency() {
        return payoutCurrency;
    }

    public void setPayoutCurrency(String payoutCurrency) {
        this.payoutCurrency = payoutCurrency;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * Declared after accessors above it; Gson matches fields by key, so the order of fields in the
     * class has no effect on parsing.
     */
    @SerializedName("totalAmount")
@Expose
private double totalAmount;
    @SerializedName("payServiceCommission")
    @Expose
    private double payServiceCommission;
    @SerializedName("totalCommission")
    @Expose
    private double totalCommission;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getAddServiceCommission() {
        return addServiceCommission;
    }

    public void setAddServiceCommission(double addServiceCommission) {
        this.addServiceCommission = addServiceCommission;
    }

    public double getPayServiceCommission() {
        return payServiceCommission;
    }

    public void setPayServiceCommission(double payServiceCommission) {
        this.payServiceCommission = payServiceCommission;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }
}

}
