/*
 * Gson fills the status flag, the server message and the branch list from one reply. Each ApiData
 * pairs a branch name with its code and an entry id.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to /api/TransferToBank/global-branchcode; apiData is the list of branches of a bank.
 */
public class TTBBranchCodeModel {
    /**
     * A primitive boolean, so a reply without apiStatus parses as false rather than null.
     */
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    @Expose
    @SerializedName("apiData")
    private ArrayList<ApiData> apiData;

    public boolean isApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("bankBranchName")
        private String bankBranchName;
        @Expose
        @SerializedName("bankBranchCode")
        private String bankBranchCode;
        /**
         * An int, so a missing entryId reads as 0, and a non-numeric one makes Gson fail the whole
         * parse.
         */
        @Expose
        @SerializedName("entryId")
        private int entryId;

        public String getBankBranchName() {
            return bankBranchName;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public int getEntryId() {
            return entryId;
        }
    }
}
