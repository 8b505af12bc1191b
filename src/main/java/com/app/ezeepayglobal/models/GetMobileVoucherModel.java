/*
 * Maps a mobile voucher lookup response: a status flag, a message and a string status code wrap
 * one ApiData object, which holds operttor and missidn strings and a list of
 * ProductVoucherListAmounts entries. Gson matches each field by its @SerializedName key, so Java
 * field names such as productVoucherListAmountsArrayList can differ from the JSON keys. Absent
 * keys leave fields at Java defaults, so the list can be null as well as empty.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMobileVoucherModel {
    @SerializedName("apiStatus")
    @Expose
    private boolean apiStatus;
    @SerializedName("apiMessage")
    @Expose
    private String apiMessage;
    /**
     * Held as text, so comparisons against this code must use string equality rather than numeric
     * comparison.
     */
    @SerializedName("apiStatusCode")
    @Expose
    private String apiStatusCode;
    @SerializedName("apiData")
    @Expose
    private ApiData apiData;

    public boolean getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(boolean apiStatus) {
        this.apiStatus = apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public String getApiStatusCode() {
        return apiStatusCode;
    }

    public void setApiStatusCode(String apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }

    public ApiData getApiData() {
        return apiData;
    }

    public void setApiData(ApiData apiData) {
        this.apiData = apiData;
    }

    public void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }


    public static class ApiData {
        @SerializedName("operttor")
        @Expose
        private String operttor;

        public ArrayList<ProductVoucherListAmounts> getProductVoucherListAmountsArrayList() {
            return productVoucherListAmountsArrayList;
        }

        public void setProductVoucherListAmountsArrayList(ArrayList<ProductVoucherListAmounts> productVoucherListAmountsArrayList) {
            this.productVoucherListAmountsArrayList = productVoucherListAmountsArrayList;
        }

        /**
         * Declared after its accessors; the JSON key "productVoucherListAmounts" differs from the
         * field name, and only this annotation links them.
         */
        @SerializedName("productVoucherListAmounts")
        @Expose
        private ArrayList<ProductVoucherListAmounts> productVoucherListAmountsArrayList;

        public String getOperttor() {
            return operttor;
        }

        public void setOperttor(String operttor) {
            this.operttor = operttor;
        }

        public String getMissidn() {
            return missidn;
        }

        public void setMissidn(String missidn) {
            this.missidn = missidn;
        }

        @SerializedName("missidn")
        @Expose
        private String missidn;



        /**
         * One selectable amount: value is a double that can be used in arithmetic, while
         * amountInLocalCountry and text are strings kept as sent, so nothing here keeps the three
         * consistent with each other.
         */
        public static class ProductVoucherListAmounts {
            @SerializedName("amountInLocalCountry")
            @Expose
            private String amountInLocalCountry;
            /**
             * An absent "value" key reads as 0.0.
             */
            @SerializedName("value")
            @Expose
            private double value;
            @SerializedName("text")
            @Expose
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getAmountInLocalCountry() {
                return amountInLocalCountry;
            }

            public void setAmountInLocalCountry(String amountInLocalCountry) {
                this.amountInLocalCountry = amountInLocalCountry;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }
}
