package com.app.ezeepayglobal.LoginManagementApi;

import android.os.Handler;
import android.os.Looper;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.utlis.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit for ApiInterface (paths relative to ApiConstant.BASE_URL).
 * <p>
 * Every call carries the stored token (PREF_TOKEN, "Bearer ...") as its Authorization header once
 * the welcome call has stored one. A String body goes out as the exact text the caller built
 * (scalars converter first); replies are read with Gson and delivered on the main thread, as
 * Retrofit does on a device.
 * <p>
 * The system property "ezeepay.api.host" (e.g. http://127.0.0.1:8080), when set, replaces the
 * scheme, host and port of every base URL, so a build can be pointed at another server; the
 * Retrofit is built again when that setting changes.
 */
public class AppControllerr {

    public static final String API_HOST_PROPERTY = "ezeepay.api.host";

    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().equals(baseUrl(ApiConstant.BASE_URL))) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_TOKEN();
                        if (token != null && !token.isEmpty()) {
                            request.header("Authorization", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl(ApiConstant.BASE_URL))
                    .client(client)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The given URL, or the same path on the host the "ezeepay.api.host" property names.
     */
    public static HttpUrl baseUrl(String url) {
        HttpUrl base = HttpUrl.get(url);
        String host = System.getProperty(API_HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return base;
        }
        HttpUrl override = HttpUrl.get(host);
        return base.newBuilder().scheme(override.scheme()).host(override.host()).port(override.port()).build();
    }
}
