/*
 * Gson walks three nested levels, apiData, then result, then the result array, to reach the list
 * of options. A caller reaches it with getApiData().getResult().getResult(). Any level missing
 * from the JSON leaves that field null, and the chain then throws a NullPointerException.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to /api/TransferToBank/global-benficarylist: the options of one category, at
 * apiData.result.result.
 */
public class TTBBeneficaryModel {
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("result")
        private Result result;

        public Result getResult() {
            return result;
        }

        public static class Result {
            /**
             * Same JSON key as the enclosing field, one level deeper: the outer result is an
             * object, and this one is the array.
             */
            @Expose
            @SerializedName("result")
            private ArrayList<ResultData> result;

            public ArrayList<ResultData> getResult() {
                return result;
            }

            /**
             * value is the label shown; data is the code sent back.
             */
            public static class ResultData {
                @Expose
                @SerializedName("data")
                private String data;
                @Expose
                @SerializedName("value")
                private String value;

                public String getData() {
                    return data;
                }

                public String getValue() {
                    return value;
                }

                /**
                 * Replaces the shown label after parsing and leaves data as parsed.
                 */
                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
