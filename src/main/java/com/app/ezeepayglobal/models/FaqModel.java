/*
 * Gson maps one FAQ entry into this class: question text, detail and an int isExpand flag. The
 * class has only the implicit constructor, so Gson keeps the isExpand initialiser when the key is
 * absent.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqModel {

    public int getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    @Expose
    @SerializedName("questionText")
    private String questionText;
    @Expose
    @SerializedName("detail")
    private String detail;
    /**
     * The flag is an int rather than a boolean and defaults to 0. Callers can change it after
     * mapping through setIsExpand.
     */
    @Expose
    @SerializedName("isExpand")
    private int isExpand=0;

    public String getQuestionText() {
        return questionText;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }
}
