/*
 * Lazily builds one shared OkHttp client, Retrofit instance and ApiService proxy, and hands out
 * the proxy via getInstance().getApiService(). The holder class defers construction until the
 * first getInstance call, and JVM class initialisation runs it exactly once. init runs the three
 * steps in order because each uses the previous result. If any step throws, the exception is only
 * printed and getApiService returns null. The application context and base URL are read at that
 * moment, so both must be ready before first use.
 */
package com.garsavan.spapcard.data.api;

import android.content.Context;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * 网络请求
 */

public class StatisticsApiManager {

    private static class ApiManagerHolder{
        private static StatisticsApiManager mInstance=new StatisticsApiManager();
    }

    public static StatisticsApiManager getInstance(){
        return ApiManagerHolder.mInstance;
    }

    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    private ApiService mApiService;

    private Context mContext;

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes of HTTP response cache, kept in a "cache" folder under
     * the app's cache directory.
     */
    private static final long CACHE_SIZE = 20 * 1024 * 1024;   //缓存大小20M
    private static final int mMaxIdleConnections = 10;
    /**
     * Given in seconds to the connection pool, which keeps at most 10 idle connections and evicts
     * each one after this long unused.
     */
    private static final int mKeepAliveDuration = 5;              //链接保持时间5s
    /**
     * Both values are in seconds, and READ_TIME_OUT is also used as the write timeout.
     */
    private static final int CONNECT_TIME_OUT = 25;
    private static final int READ_TIME_OUT = 25;

    private StatisticsApiManager() {
        init();
    }

    private void init() {
        LogUtil.i("zzzz","初始化网络请求");
        mContext = SpapApplication.getContext();
        try {
            initOkHttp();
            initRetrofit();
            initApiService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOkHttp() {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        //缓存
        okhttpBuilder.cache(new Cache(new File(SpapApplication.getContext().getCacheDir(), "cache"), CACHE_SIZE));
        //网络超时设置
        okhttpBuilder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(READ_TIME_OUT, TimeUnit.SECONDS);
        //错误重连
        okhttpBuilder.retryOnConnectionFailure(true);
        okhttpBuilder.connectionPool(new ConnectionPool(mMaxIdleConnections, mKeepAliveDuration, TimeUnit.SECONDS));
        mOkHttpClient = okhttpBuilder.build();
        LogUtil.i("zzzz","初始化OKHTTP");
    }


    private void initRetrofit() {
        Retrofit.Builder reBuilder = new Retrofit.Builder();
        // The base URL is captured once here, so later changes to AppManager's value do not reach
        // this instance.
        reBuilder.baseUrl(AppManager.getBaseUrl());
        reBuilder.client(mOkHttpClient);
        //使用fastjson解析
        reBuilder.addConverterFactory(FastJsonConverterFactory.create());
        // Needed for ApiService's Observable return types; without this adapter Retrofit would
        // reject those methods.
        reBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        mRetrofit = reBuilder.build();
    }

    private void initApiService() {
        mApiService = mRetrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
