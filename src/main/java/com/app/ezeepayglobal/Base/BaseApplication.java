package com.app.ezeepayglobal.Base;

import android.content.Context;

import com.app.ezeepayglobal.HomeManagementApi.AlyssApp;

/**
 * The application class named in the manifest. It keeps the application context for the code
 * that has no Activity at hand.
 */
public class BaseApplication extends AlyssApp {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
