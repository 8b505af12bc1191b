package com.app.ezeepayglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One unread notification (Notification/GetCountCurrentWebNotification answers a bare
 * array of these).
 */
public class GetCountCurrentNotificationModel {
    @Expose
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
