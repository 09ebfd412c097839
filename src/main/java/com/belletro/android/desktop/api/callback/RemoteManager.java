/*
 * Lazily builds one shared Retrofit service for the app's base URL, using the OkHttp client from
 * YzmClientSetting so that every call passes through the token interceptor. getInstance creates
 * the service on first use. After clear, the next getInstance builds a new client and reads the
 * base URL as it is at that moment.
 */
package com.belletro.android.desktop.api.callback;

import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.api.service.ApiYzmService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteManager {
    public final ApiYzmService mApiYzmService;
    /**
     * This is null until the first getInstance call and again after clear.
     */
    public static RemoteManager instance;


    public RemoteManager() {
        //获取retrofit的实例
        YzmClientSetting yzmClientSetting = new YzmClientSetting();
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(BaseApplication.getBaseURL())//   baseUrl
                .client(yzmClientSetting.getOkHttpClient())//  client
                .addConverterFactory(GsonConverterFactory.create())//把返回的json串转换为实体bean
                .build();
        mApiYzmService = mRetrofit.create(ApiYzmService.class);
    }

    public static RemoteManager getInstance() {
        if (instance == null) {
            synchronized (RemoteManager.class) {
                if (instance == null) {
                    instance = new RemoteManager();
                }
            }
        }
        return instance;
    }

    public ApiYzmService getApiYzmService() {
        return mApiYzmService;
    }

    public static void clear() {
        instance = null;
    }
}
