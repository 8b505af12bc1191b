/*
 * Stand-in for the AppUpdater library (com.github.javiersantos:AppUpdater), which is not served
 * here. The real one asks a store for a newer version; this one never finds an update, so start()
 * shows nothing. Only the members the app calls.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.DialogInterface;

import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

public class AppUpdater {

    public AppUpdater(Context context) {
    }

    public AppUpdater setDisplay(Display display) {
        return this;
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        return this;
    }

    public AppUpdater setIcon(int iconRes) {
        return this;
    }

    public AppUpdater setButtonDismissClickListener(DialogInterface.OnClickListener listener) {
        return this;
    }

    /**
     * Finds no update, so nothing is shown.
     */
    public void start() {
    }

    public void stop() {
    }
}
