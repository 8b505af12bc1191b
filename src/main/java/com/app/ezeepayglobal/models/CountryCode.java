/*
 * This country record is filled by Gson from JSON and can travel between Android components as a
 * Parcelable. Every string field starts as empty text and id starts at 0. Gson builds instances
 * through the no-arg constructor, so keys absent from the JSON keep these defaults. Parcelling
 * writes six fields in a fixed order, and the Parcel constructor, invoked through CREATOR, reads
 * them back in that order.
 */
package com.app.ezeepayglobal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryCode implements Parcelable {
    @Expose
    @SerializedName("id")
    private int id = 0;
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("isdCode")
    private String isdCode = "";
    @Expose
    @SerializedName("countryFlag")
    private String countryFlag = "";
    @Expose
    @SerializedName("countryFlagUrl")
    private String countryFlagUrl = "";
    @Expose
    @SerializedName("isdCodeText")
    private String isdCodeText = "";

    /**
     * The no-arg constructor lets Gson and callers build an instance that keeps the field
     * initialisers.
     */
    public CountryCode() {

    }

    /**
     * Only name is set here; id stays 0 and the other strings stay empty.
     */
    public CountryCode(String name) {
        this.name = name;

    }

    // Reads the fields back in the same order writeToParcel writes them
    public CountryCode(Parcel country) {
        this.id = country.readInt();
        this.name = country.readString();
        this.isdCode = country.readString();
        this.isdCodeText = country.readString();
        this.countryFlag = country.readString();
        this.countryFlagUrl = country.readString();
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

    public String getIsdCodeText() {
        return isdCodeText;
    }

    public void setIsdCodeText(String isdCodeText) {
        this.isdCodeText = isdCodeText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor. Otherwise every later field shifts and is read into the wrong member.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(isdCode);
        dest.writeString(isdCodeText);
        dest.writeString(countryFlag);
        dest.writeString(countryFlagUrl);
    }

    /**
     * Android looks up this exact public static final CREATOR field to rebuild single instances
     * and arrays when unparcelling.
     */
    public static final Parcelable.Creator<CountryCode> CREATOR = new Parcelable.Creator<CountryCode>() {

        @Override
        public CountryCode createFromParcel(Parcel source) {
            return new CountryCode(source);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };
}
