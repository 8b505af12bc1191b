/*
 * Maps a KYC details response: a status flag, a message and error text around a list of ApiData
 * records, each nesting a KycMaster with a document name and a UserInfo with personal and address
 * fields. Gson builds the whole tree in one pass, matching keys from @SerializedName, so the
 * nested objects are reached only through getKycMaster and getUserInfo after parsing. Any key
 * absent from the JSON leaves its field at the Java default, so the list and each nested object
 * may be null, and callers must check before descending.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetKycDetailModel {
    @SerializedName("apiStatus")
    @Expose
    private boolean apiStatus;
    @SerializedName("apiMessage")
    @Expose
    private String apiMessage;
    @SerializedName("error")
    @Expose
    private String error;
    /**
     * Gson builds this list from the JSON array; an empty array yields an empty list, while an
     * absent or null "apiData" leaves it null.
     */
    @SerializedName("apiData")
    @Expose
    private ArrayList<ApiData> apiData;

    public boolean isApiStatus() {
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

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public void setApiData(ArrayList<ApiData> apiData) {
        this.apiData = apiData;
    }


    /**
     * One record per element of the apiData array; the ids are ints, so an absent id reads as 0
     * and a value that is not an int fails the whole parse.
     */
    public static class ApiData {
        @SerializedName("countrycode")
        @Expose
        private String countrycode;
        @SerializedName("kycRemarkStatus")
        @Expose
        private String kycRemarkStatus;
        @SerializedName("kycId")
        @Expose
        private int kycId;
        @SerializedName("warning")
        @Expose
        private String warning;
        @SerializedName("countryId")
        @Expose
        private int countryId;
        @SerializedName("userId")
        @Expose
        private int userId;

        @SerializedName("kycMaster")
        @Expose
        private KycMaster kycMaster;
        /**
         * A JSON boolean; when absent it reads as false, the same as an explicit false.
         */
        @SerializedName("kycTypeStatus")
        @Expose
        private boolean kycTypeStatus;
        @SerializedName("kycTypeName")
        @Expose
        private String kycTypeName;
        @SerializedName("expiry")
        @Expose
        private String expiry;
        @SerializedName("doc_Path")
        @Expose
        private String doc_Path;
        /**
         * The field shares its name with the type UserInfo; Java allows this, and the accessors
         * below use the name both as the field in expressions and as the type in declarations.
         */
        @SerializedName("userInfo")
        @Expose
        private UserInfo UserInfo;
        @SerializedName("kycTypeId")
        @Expose
        private int kycTypeId;
        @SerializedName("kycNumber")
        @Expose
        private String kycNumber;

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public boolean isKycTypeStatus() {
            return kycTypeStatus;
        }

        public void setKycTypeStatus(boolean kycTypeStatus) {
            this.kycTypeStatus = kycTypeStatus;
        }

        public String getCountrycode() {
            return countrycode;
        }

        public void setCountrycode(String countrycode) {
            this.countrycode = countrycode;
        }


        public int getKycTypeId() {
            return kycTypeId;
        }

        public void setKycTypeId(int kycTypeID) {
            this.kycTypeId = kycTypeID;
        }

        public UserInfo getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.UserInfo = userInfo;
        }

        /**
         * The accessor names differ in case from the field and the key "kycRemarkStatus"; Gson
         * uses only the field and its annotation, so these methods play no part in parsing.
         */
        public String getKycremarkstatus() {
            return kycRemarkStatus;
        }

        public void setKycremarkstatus(String kycremarkstatus) {
            this.kycRemarkStatus = kycremarkstatus;
        }

        /**
         * Backed by the field mapped from the JSON key "warning"; callers reach it only through
         * getWarring and setWarring.
         */
        public String getWarring() {
            return warning;
        }

        public void setWarring(String warring) {
            this.warning = warring;
        }

        public String getKycTypeName() {
            return kycTypeName;
        }

        public void setKycTypeName(String kycTypeName) {
            this.kycTypeName = kycTypeName;
        }

        public String getKycNumber() {
            return kycNumber;
        }

        public void setKycNumber(String kycNumber) {
            this.kycNumber = kycNumber;
        }

        public String getExpiry() {
            return expiry;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getKycId() {
            return kycId;
        }

        /**
         * The parameter name differs from the field, but the value is stored in kycId, the field
         * parsed from key "kycId".
         */
        public void setKycId(int fkkycdocpathId) {
            this.kycId = fkkycdocpathId;
        }

        public String getDoc_Path() {
            return doc_Path;
        }

        public void setDoc_Path(String doc_Path) {
            this.doc_Path = doc_Path;
        }

        public KycMaster getKycMaster() {
            return kycMaster;
        }

        public void setKycMaster(KycMaster kycMaster) {
            this.kycMaster = kycMaster;
        }

        /**
         * A static class nested in ApiData, referenced from outside as
         * GetKycDetailModel.ApiData.UserInfo; dob and zipcode are plain strings, so no date or
         * postal format is checked when parsing.
         */
        public static class UserInfo {
            @SerializedName("gender")
            @Expose
            private String gender;
            @SerializedName("dob")
            @Expose
            private String dob;
            @SerializedName("address")
            @Expose
            private String address;
            @SerializedName("city")
            @Expose
            private String city;
            @SerializedName("state")
            @Expose
            private String state;
            @SerializedName("zipcode")
            @Expose
            private String zipcode;

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getDob() {
                return dob;
            }

            public void setDob(String dob) {
                this.dob = dob;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            /**
             * The accessor capitalises Code while the field and key are "zipcode"; only the field
             * matters to Gson.
             */
            public String getZipCode() {
                return zipcode;
            }

            public void setZipCode(String zipCode) {
                this.zipcode = zipCode;
            }
        }

        /**
         * Wraps the single "doc_Name" key of the "kycMaster" object; when the server omits
         * kycMaster, getKycMaster returns null rather than an empty KycMaster.
         */
        public static class KycMaster {
            @SerializedName("doc_Name")
            @Expose
            private String doc_Name;

            public String getDoc_Name() {
                return doc_Name;
            }

            /**
             * No this. is needed, because the parameter docName does not shadow the field
             * doc_Name.
             */
            public void setDoc_Name(String docName) {
                doc_Name = docName;
            }
        }
    }
}
