/*
 * Gson maps a country into this class: id, name, isdCode, isdCodeText, countryFlag and
 * countryFlagUrl. Unlike CountryCode, it has no field initialisers and is not Parcelable. Absent
 * keys therefore stay null, and id stays 0.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryCodeModel {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("isdCode")
    private String isdCode;
    /**
     * Flag and flag URL come from separate keys, and nothing here derives one from the other.
     */
    @Expose
    @SerializedName("countryFlag")
    private String countryFlag;
    @Expose
    @SerializedName("countryFlagUrl")
    private String countryFlagUrl;

    /**
     * This field is declared apart from the others and its accessors come first, but Gson maps it
     * by key like the rest.
     */
    @Expose
    @SerializedName("isdCodeText")
    private String isdCodeText;

    public String getIsdCodeText() {
        return isdCodeText;
    }

    public void setIsdCodeText(String isdCodeText) {
        this.isdCodeText = isdCodeText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }
}
