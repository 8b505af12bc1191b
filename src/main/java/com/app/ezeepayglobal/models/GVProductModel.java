package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gift voucher product (/api/eziPay/DTHProductList answers a bare array of these).
 */
public class GVProductModel {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("value")
    private double value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public double getValue() {
        return value;
    }
}
