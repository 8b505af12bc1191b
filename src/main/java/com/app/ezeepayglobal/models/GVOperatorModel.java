/*
 * Maps the gift-voucher operator reply: a top-level operators array whose entries carry a display
 * name, the operator's numeric id and a country id under the same key that GVCountryModel entries
 * use.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gift voucher operators (/api/eziPay/DTHoperators).
 */
public class GVOperatorModel {
    /**
     * Null when the operators key is absent.
     */
    @Expose
    @SerializedName("operators")
    private ArrayList<GVOperator> operators;

    public ArrayList<GVOperator> getOperators() {
        return operators;
    }

    public static class GVOperator {
        @Expose
        @SerializedName("operator")
        private String operator;
        @Expose
        @SerializedName("operator_id")
        private int operator_id;
        /**
         * A missing key leaves this at 0, which cannot be told apart from a real id of 0.
         */
        @Expose
        @SerializedName("country_id")
        private int country_id;

        public String getOperator() {
            return operator;
        }

        /**
         * The name is the only field that can change after parsing; the ids stay as the server
         * sent them.
         */
        public void setOperator(String operator) {
            this.operator = operator;
        }

        public int getOperator_id() {
            return operator_id;
        }

        public int getCountry_id() {
            return country_id;
        }
    }
}
