/*
 * Maps one notification entry from JSON through Gson, one field per key named in @SerializedName;
 * it carries no status fields, so it describes a single item rather than a whole response. The
 * entryDate, checkdt and chkhrmin fields stay raw strings with no format enforced, so any parsing
 * or comparison is left to the caller.
 */
package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCurrentNotificationListModel {
    @SerializedName("chkhrmin")
    @Expose
    private String chkhrmin;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("messagebody")
    @Expose
    private String messagebody;
    /**
     * An int, so an absent key reads as 0, and a value Gson cannot read as an int makes the parse
     * throw.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("fileupload")
    @Expose
    private String fileupload;
    @SerializedName("entryDate")
    @Expose
    private String entryDate;

    @SerializedName("checkdt")
    @Expose
    private String checkdt;


    public String getChkhrmin() {
        return chkhrmin;
    }

    public void setChkhrmin(String chkhrmin) {
        this.chkhrmin = chkhrmin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessagebody() {
        return messagebody;
    }

    public void setMessagebody(String messagebody) {
        this.messagebody = messagebody;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileupload() {
        return fileupload;
    }

    public void setFileupload(String fileupload) {
        this.fileupload = fileupload;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getCheckdt() {
        return checkdt;
    }

    public void setCheckdt(String checkdt) {
        this.checkdt = checkdt;
    }

}
