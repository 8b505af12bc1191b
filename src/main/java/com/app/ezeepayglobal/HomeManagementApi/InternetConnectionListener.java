/*
 * Callbacks a listener implements to hear of missing network or cache.
 */
package com.app.ezeepayglobal.HomeManagementApi;

public interface InternetConnectionListener {

    void onInternetUnavailable();
    void onCacheUnavailable();

}
