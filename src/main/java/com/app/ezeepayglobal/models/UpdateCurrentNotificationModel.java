package com.app.ezeepayglobal.models;

/**
 * Reply to Notification/UpdateCurrentWebNotification. The caller reads nothing from the body.
 */
public class UpdateCurrentNotificationModel {
}
