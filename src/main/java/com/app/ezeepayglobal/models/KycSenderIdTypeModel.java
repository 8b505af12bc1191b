/*
 * Maps one KYC id-type entry, a numeric id with a document name; KycSenderCardTypeModel extends
 * it, so both entry kinds parse from the same keys.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One id type of Master/KYCType (a bare array of these).
 */
public class KycSenderIdTypeModel {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("doc_Name")
    private String doc_Name;

    public int getId() {
        return id;
    }

    public String getDoc_Name() {
        return doc_Name;
    }

    /**
     * Only the document name can be rewritten after parsing; the id stays as sent.
     */
    public void setDoc_Name(String doc_Name) {
        this.doc_Name = doc_Name;
    }
}
