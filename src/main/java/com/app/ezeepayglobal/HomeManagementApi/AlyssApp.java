/*
 * Application subclass that builds the Retrofit service for the wallet API once, when it is first
 * asked for, and passes connectivity failures to whichever listener a screen has registered.
 * getApiService calls provideRetrofit, which wires in an OkHttpClient whose interceptor uses
 * isInternetAvailable and reports problems through the listener field. That field is read only
 * when a callback fires, so a screen can swap or clear it without rebuilding the client.
 */
package com.app.ezeepayglobal.HomeManagementApi;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AlyssApp extends Application {

    /**
     * Ten mebibytes in bytes: 1024 * 1024 * 10 = 10,485,760.
     */
    public static final int DISK_CACHE_SIZE = 1024 * 1024 * 10;
    private HomeApiInterface apiInterface;
    /**
     * While this is null, the interceptor's failure callbacks reach nobody.
     */
    private InternetConnectionListener mInternetConnectionListener;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void setInternetConnectionListener(InternetConnectionListener listener) {
        mInternetConnectionListener = listener;
    }

    public void removeInternetConnectionListener() {
        mInternetConnectionListener = null;
    }

    public HomeApiInterface getApiService() {
        // Built on the first call and reused afterwards, so all callers share one Retrofit
        // instance and one OkHttpClient.
        if (apiInterface == null) {
            apiInterface = provideRetrofit(HomeApiConstants.HOME_BASE_URL).create(HomeApiInterface.class);
        }
        return apiInterface;
    }


    private boolean isInternetAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // On API 29 and up, a network counts only if it has cellular, Wi-Fi or Ethernet
            // transport; any other transport falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Older releases use NetworkInfo, and any exception is logged and treated as no
                // connection.
                try {
                    NetworkInfo activeNetwork =
                            cm.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

    private Retrofit provideRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(provideOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    private OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read may wait 60 seconds and write 30 before the call fails with a timeout.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        // The callbacks look up the listener each time they run, so one registered after this
        // client is built still receives them.
        builder.addInterceptor(new NetworkConnectionInterceptor(getApplicationContext()) {
            @Override
            public boolean isInternetAvailable() {
                return AlyssApp.this.isInternetAvailable();
            }

            @Override
            public void onInternetUnavailable() {
                if (mInternetConnectionListener != null) {
                    mInternetConnectionListener.onInternetUnavailable();
                }
            }

            @Override
            public void onCacheUnavailable() {
                if (mInternetConnectionListener != null) {
                    mInternetConnectionListener.onCacheUnavailable();
                }
            }
        });
        return builder.build();
    }
}
