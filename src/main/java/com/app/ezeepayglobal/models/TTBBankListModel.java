/*
 * Gson fills apiData from the reply's JSON array, one ApiData per bank holding its name and entry
 * id. getApiData returns that list as parsed, or null when the reply has no apiData key.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to /api/TransferToBank/global-banklist (and get-banklist); apiData is the list of banks.
 */
public class TTBBankListModel {
    @Expose
    @SerializedName("apiData")
    private ArrayList<ApiData> apiData;

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("bankName")
        private String bankName;
        /**
         * Held as a String, so a numeric id in the JSON is kept as its text. TTBBranchCodeModel
         * instead reads entryId as an int.
         */
        @Expose
        @SerializedName("entryId")
        private String entryId;

        public String getBankName() {
            return bankName;
        }

        public String getEntryId() {
            return entryId;
        }
    }
}
