/*
 * Two status levels come back: the outer apiStatus and message, and, inside apiData, a second
 * status with an error text and the holder's details in user_info. A caller has to read both
 * flags. Gson leaves user_info null whenever the reply omits it, so getUser_info needs a null
 * check.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to /api/eziPay/Xbet-accountExit: whether the account exists and, if so, its holder.
 */
public class XBetAccountModel {
    @Expose
    @SerializedName("apiStatus")
    private boolean apiStatus;
    @Expose
    @SerializedName("apiMessage")
    private String apiMessage;
    @Expose
    @SerializedName("apiData")
    private ApiData apiData;

    public boolean isApiStatus() {
        return apiStatus;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public ApiData getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("status")
        private boolean status;
        @Expose
        @SerializedName("error")
        private String error;
        /**
         * The Java name keeps the JSON key user_info, so the getter is getUser_info.
         */
        @Expose
        @SerializedName("user_info")
        private UserInfo user_info;

        public boolean getStatus() {
            return status;
        }

        public String getError() {
            return error;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        /**
         * Surname and name are held separately; joining them for display is left to callers.
         */
        public static class UserInfo {
            @Expose
            @SerializedName("surname")
            private String surname;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("email")
            private String email;

            public String getSurname() {
                return surname;
            }

            public String getName() {
                return name;
            }

            public String getEmail() {
                return email;
            }
        }
    }
}
