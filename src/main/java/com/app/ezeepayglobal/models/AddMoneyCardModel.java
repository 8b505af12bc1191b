/*
 * Holds the saved-card list parsed by Gson: each entry pairs a card number string with a user id,
 * and the getter hands back the same mutable list Gson built.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Saved card list (PaymentCards/Cardslist).
 */
public class AddMoneyCardModel {
    /**
     * Null when the reply has no apiData key, so check it before iterating.
     */
    @Expose
    @SerializedName("apiData")
    private ArrayList<ApiData> apiData;

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("number")
        private String number;
        @Expose
        @SerializedName("userId")
        private int userId;

        public String getNumber() {
            return number;
        }

        /**
         * The only setter of an entry, so the number is the one field that can be rewritten after
         * parsing.
         */
        public void setNumber(String number) {
            this.number = number;
        }

        public int getUserId() {
            return userId;
        }
    }
}
