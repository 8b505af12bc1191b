package com.app.ezeepayglobal.HomeManagementApi;

import android.content.Context;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the subclass whether a network is available before each call. Without one the call is
 * answered from the HTTP cache only, after onInternetUnavailable; onCacheUnavailable follows when
 * the cache has no answer either (OkHttp then replies 504).
 */
public abstract class NetworkConnectionInterceptor implements Interceptor {

    private final Context mContext;

    public NetworkConnectionInterceptor(Context context) {
        mContext = context;
    }

    public abstract boolean isInternetAvailable();

    public abstract void onInternetUnavailable();

    public abstract void onCacheUnavailable();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isInternetAvailable()) {
            onInternetUnavailable();
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            Response response = chain.proceed(request);
            if (response.code() == 504) {
                onCacheUnavailable();
            }
            return response;
        }
        return chain.proceed(request);
    }
}
