/*
 * Maps a login response: a status flag, a message and error text around one ApiData object
 * carrying the signed-in user's profile, country, status strings, role and support contact
 * details. Gson fills every field from the key in its @SerializedName, so a value is present only
 * when the server sends that exact key; absent keys leave Strings null and ints 0. The model has
 * no logic or validation, so any code that stores or shows these values must handle null and empty
 * strings itself.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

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
     * Returns the same field as getApiStatus; the two always agree.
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
     * Static nested, so Gson can create it without an outer LoginModel; one instance per "apiData"
     * object, or none when that key is absent or null, so getApiData can return null.
     */
    public static class ApiData {

        @SerializedName("countrylogo")
        @Expose
        private String countrylogo;
        @SerializedName("profileImage")
        @Expose
        private String profileImage;
        @SerializedName("emailid")
        @Expose
        private String emailid;
        /**
         * userid is a String while walletuserid, serviceid and id are ints; any JSON string is
         * accepted here, but a value Gson cannot read as an int for one of those keys fails the
         * whole parse.
         */
        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("countryName")
        @Expose
        private String countryName;
        /**
         * Status values such as these arrive as free strings; nothing in this class limits them to
         * a fixed set, so comparisons must match the server's exact text and case.
         */
        @SerializedName("mobilenostatus")
        @Expose
        private String mobilenostatus;
        @SerializedName("emailidstatus")
        @Expose
        private String emailidstatus;
        @SerializedName("serverName")
        @Expose
        private String serverName;
        /**
         * An absent "serviceid" reads as 0, which cannot be told apart from a real 0.
         */
        @SerializedName("serviceid")
        @Expose
        private int serviceid;
        @SerializedName("kycstatus")
        @Expose
        private String kycstatus;
        @SerializedName("walletuserid")
        @Expose
        private int walletuserid;
        @SerializedName("category")
        @Expose
        private String category;
        /**
         * userRole and category are plain strings with no enum mapping, so a new value from the
         * server parses without error.
         */
        @SerializedName("userRole")
        @Expose
        private String userRole;
        /**
         * The underscore in the field name has no effect on parsing; the key "merchantDoc_status"
         * comes from the annotation.
         */
        @SerializedName("merchantDoc_status")
        @Expose
        private String merchantDoc_status;
        @SerializedName("countryCurrency")
        @Expose
        private String countryCurrency;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("mobileno")
        @Expose
        private String mobileno;

        /**
         * Support and company contact strings come in the same payload as the user profile; each
         * holds whatever the server sent and can be null.
         */
        @SerializedName("emailsus")
        @Expose
        private String emailsus;

        @SerializedName("visitus")
        @Expose
        private String visitus;

        @SerializedName("customerService")
        @Expose
        private String customerService;


        @SerializedName("whatsappSupport")
        @Expose
        private String whatsappSupport;

        /**
         * The annotation string must stay "companyaddresss" to match the server key; the accessor
         * names only follow the field.
         */
        @SerializedName("companyaddresss")
        @Expose
        private String companyaddresss;

        @SerializedName("companyName")
        @Expose
        private String companyName;

        /**
         * Kept as a string, so a leading plus sign or zeros in the code survive parsing.
         */
        @SerializedName("countryIsdcode")
        @Expose
        private String countryIsdcode;



        /**
         * Separate from userid and walletuserid; this is the int from key "id", 0 when absent.
         */
        @SerializedName("id")
        @Expose
        private int id;




        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCountryIsdcode() {
            return countryIsdcode;
        }

        public void setCountryIsdcode(String countryIsdcode) {
            this.countryIsdcode = countryIsdcode;
        }

        public int getWalletuserid() {
            return walletuserid;
        }

        public void setWalletuserid(int walletuserid) {
            this.walletuserid = walletuserid;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getMerchantDoc_status() {
            return merchantDoc_status;
        }

        public void setMerchantDoc_status(String merchantDoc_status) {
            this.merchantDoc_status = merchantDoc_status;
        }

        public String getEmailsus() {
            return emailsus;
        }

        public void setEmailsus(String emailsus) {
            this.emailsus = emailsus;
        }

        public String getVisitus() {
            return visitus;
        }

        public void setVisitus(String visitus) {
            this.visitus = visitus;
        }

        public String getCustomerService() {
            return customerService;
        }

        public void setCustomerService(String customerService) {
            this.customerService = customerService;
        }

        public String getWhatsappSupport() {
            return whatsappSupport;
        }

        public void setWhatsappSupport(String whatsappSupport) {
            this.whatsappSupport = whatsappSupport;
        }

        public String getCompanyaddresss() {
            return companyaddresss;
        }
        public void setCompanyaddresss(String companyaddresss) {
            this.companyaddresss = companyaddresss;
        }

        public String getCompanyName() {
            return companyName;
        }
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The logo and profile image values are strings stored exactly as sent, with no check of
         * format.
         */
        public String getCountrylogo() {
            return countrylogo;
        }

        public void setCountrylogo(String countrylogo) {
            this.countrylogo = countrylogo;
        }



        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getMobileno() {
            return mobileno;
        }

        /**
         * Stored as text, so leading zeros and symbols in the number are kept as sent.
         */
        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public String getEmailid() {
            return emailid;
        }

        public void setEmailid(String emailid) {
            this.emailid = emailid;
        }

        public String getMobilenostatus() {
            return mobilenostatus;
        }

        public void setMobilenostatus(String mobilenostatus) {
            this.mobilenostatus = mobilenostatus;
        }

        public String getEmailidstatus() {
            return emailidstatus;
        }

        public void setEmailidstatus(String emailidstatus) {
            this.emailidstatus = emailidstatus;
        }

        public String getKycstatus() {
            return kycstatus;
        }

        public void setKycstatus(String kycstatus) {
            this.kycstatus = kycstatus;
        }

        public int getServiceid() {
            return serviceid;
        }

        public void setServiceid(int serviceid) {
            this.serviceid = serviceid;
        }

        public String getCountryCurrency() {
            return countryCurrency;
        }

        public void setCountryCurrency(String countryCurrency) {
            this.countryCurrency = countryCurrency;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
    }
}
