/*
 * One flat Gson model serves several record shapes: a value/text pair, a generic code, and a full
 * beneficiary record. That record covers names, contact, identity document, address, country and
 * bank fields. Any key absent from a given response stays null, except id, which stays 0. No field
 * depends on another, so a record may fill only the keys relevant to it.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryTypeModel {
    /**
     * Value and text form a pair with no link to the beneficiary fields, and a record may fill
     * only these two.
     */
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("beneficiary_account_no")
    private String beneficiary_account_no;
    /**
     * This string identifier is separate from the numeric id below; the two come from different
     * JSON keys and nothing here keeps them in step.
     */
    @Expose
    @SerializedName("beneficiary_id")
    private String beneficiary_id;
    /**
     * This is the only primitive field, so an absent id reads as 0, indistinguishable from a real
     * 0.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("beneficiary_lname")
    private String beneficiary_lname;
    @Expose
    @SerializedName("beneficiary_fname")
    private String beneficiary_fname;
    @Expose
    @SerializedName("beneficiary_email")
    private String beneficiary_email;
    @Expose
    @SerializedName("beneficiary_phone")
    private String beneficiary_phone;
    /**
     * The key puts camel case after a snake_case prefix, and the SerializedName must match it
     * character for character.
     */
    @Expose
    @SerializedName("beneficiary_serviceName")
    private String beneficiary_serviceName;
    @Expose
    @SerializedName("beneficiary_type")
    private String beneficiary_type;
    @Expose
    @SerializedName("beneficiary_relationship")
    private String beneficiary_relationship;
    @Expose
    @SerializedName("beneficiary_nationality")
    private String beneficiary_nationality;
    @Expose
    @SerializedName("beneficiary_id_number")
    private String beneficiary_id_number;
    /**
     * The JSON key is spelled doc_Name with a capital N, and Gson matches keys case-sensitively,
     * so the SerializedName must keep that exact spelling.
     */
    @Expose
    @SerializedName("doc_Name")
    private String doc_Name;
    /**
     * Channel holds free text, and no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("beneficiary_address")
    private String beneficiary_address;
    @Expose
    @SerializedName("beneficiary_country")
    private String beneficiary_country;
    /**
     * The key mixes snake and camel case. Renaming the Java field alone does not change the key,
     * because SerializedName decides what Gson reads.
     */
    @Expose
    @SerializedName("beneficiary_country_Accountcode")
    private String beneficiary_country_Accountcode;

    /**
     * Code is a generic string, separate from beneficiary_bank_code and
     * beneficiary_country_Accountcode.
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * The bank code and bank name are independent strings, and nothing keeps them consistent with
     * each other.
     */
    @Expose
    @SerializedName("beneficiary_bank_code")
    private String beneficiary_bank_code;
    @Expose
    @SerializedName("beneficiary_bank_name")
    private String beneficiary_bank_name;

    /**
     * Accessors do no trimming or defaulting, so callers get null for any key the response
     * omitted.
     */
    public String getBeneficiary_bank_code() {
        return beneficiary_bank_code;
    }

    public void setBeneficiary_bank_code(String beneficiary_bank_code) {
        this.beneficiary_bank_code = beneficiary_bank_code;
    }

    public String getBeneficiary_bank_name() {
        return beneficiary_bank_name;
    }

    public void setBeneficiary_bank_name(String beneficiary_bank_name) {
        this.beneficiary_bank_name = beneficiary_bank_name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBeneficiary_country_Accountcode() {
        return beneficiary_country_Accountcode;
    }

    public void setBeneficiary_country_Accountcode(String beneficiary_country_Accountcode) {
        this.beneficiary_country_Accountcode = beneficiary_country_Accountcode;
    }

    public String getBeneficiary_fname() {
        return beneficiary_fname;
    }

    public void setBeneficiary_fname(String beneficiary_fname) {
        this.beneficiary_fname = beneficiary_fname;
    }

    public String getBeneficiary_lname() {
        return beneficiary_lname;
    }

    public void setBeneficiary_lname(String beneficiary_lname) {
        this.beneficiary_lname = beneficiary_lname;
    }

    public String getBeneficiary_email() {
        return beneficiary_email;
    }

    public void setBeneficiary_email(String beneficiary_email) {
        this.beneficiary_email = beneficiary_email;
    }

    public String getBeneficiary_address() {
        return beneficiary_address;
    }

    public void setBeneficiary_address(String beneficiary_address) {
        this.beneficiary_address = beneficiary_address;
    }

    public String getBeneficiary_serviceName() {
        return beneficiary_serviceName;
    }

    public void setBeneficiary_serviceName(String beneficiary_serviceName) {
        this.beneficiary_serviceName = beneficiary_serviceName;
    }

    public String getBeneficiary_country() {
        return beneficiary_country;
    }

    public void setBeneficiary_country(String beneficiary_country) {
        this.beneficiary_country = beneficiary_country;
    }

    public String getBeneficiary_phone() {
        return beneficiary_phone;
    }

    public void setBeneficiary_phone(String beneficiary_phone) {
        this.beneficiary_phone = beneficiary_phone;
    }

    public String getBeneficiary_account_no() {
        return beneficiary_account_no;
    }

    public void setBeneficiary_account_no(String beneficiary_account_no) {
        this.beneficiary_account_no = beneficiary_account_no;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBeneficiary_type() {
        return beneficiary_type;
    }

    public void setBeneficiary_type(String beneficiary_type) {
        this.beneficiary_type = beneficiary_type;
    }

    public String getBeneficiary_relationship() {
        return beneficiary_relationship;
    }

    public void setBeneficiary_relationship(String beneficiary_relationship) {
        this.beneficiary_relationship = beneficiary_relationship;
    }

    public String getBeneficiary_nationality() {
        return beneficiary_nationality;
    }

    public void setBeneficiary_nationality(String beneficiary_nationality) {
        this.beneficiary_nationality = beneficiary_nationality;
    }

    public String getBeneficiary_id_number() {
        return beneficiary_id_number;
    }

    public void setBeneficiary_id_number(String beneficiary_id_number) {
        this.beneficiary_id_number = beneficiary_id_number;
    }

    public String getDoc_Name() {
        return doc_Name;
    }

    public void setDoc_Name(String doc_Name) {
        this.doc_Name = doc_Name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBeneficiary_id() {
        return beneficiary_id;
    }

    public void setBeneficiary_id(String beneficiary_id) {
        this.beneficiary_id = beneficiary_id;
    }
}
