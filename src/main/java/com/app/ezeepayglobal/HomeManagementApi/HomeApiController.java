package com.app.ezeepayglobal.HomeManagementApi;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.utlis.PreferenceUtil;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for HomeApiInterface, whose paths start at /api/ on the host that the login
 * or welcome reply stored (PREF_BASE_URL), or HomeApiConstants.HOME_BASE_URL before that. Client,
 * token header and converters are AppControllerr's.
 */
public class HomeApiController {

    public static Retrofit getRetrofitUserMange() {
        String baseUrl = PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_BASE_URL();
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = HomeApiConstants.HOME_BASE_URL;
        }
        return AppControllerr.getRetrofit().newBuilder()
                .baseUrl(AppControllerr.baseUrl(baseUrl))
                .build();
    }
}
