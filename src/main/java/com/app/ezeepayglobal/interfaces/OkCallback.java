/*
 * No-argument callback with a single onOkClicked method.
 */
package com.app.ezeepayglobal.interfaces;

public interface OkCallback {
    void onOkClicked();
}
