/*
 * Gson maps the reply's apiData array onto a list of ApiData objects, each holding one subject
 * string. Callers read the list through getApiData and each item's text through getSubject.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to /api/ContactUs/contactussubjectlist; apiData is the list of subjects.
 */
public class SubjectListModel {
    @Expose
    @SerializedName("apiData")
    private ArrayList<ApiData> apiData;

    public ArrayList<ApiData> getApiData() {
        return apiData;
    }

    public static class ApiData {
        @Expose
        @SerializedName("subject")
        private String subject;

        public String getSubject() {
            return subject;
        }

        /**
         * ApiData's only setter, so a subject's text can be replaced after parsing.
         */
        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
