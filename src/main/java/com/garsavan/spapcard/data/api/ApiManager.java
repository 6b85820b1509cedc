/*
 * Holds one lazily built Retrofit service for the app's API, backed by a single OkHttp client with
 * a disk cache, timeouts, a connection pool, platform trust store TLS and RetrofitUrlManager host
 * switching. getApiService is the entry point: on first use it registers the version-check domain
 * and then builds Retrofit, which in turn builds the OkHttp client. Later calls return the cached
 * objects.
 */
package com.garsavan.spapcard.data.api;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Timeouts are in seconds; READ_TIME_OUT also serves as the write timeout.
     */
    private static final int CONNECT_TIME_OUT = 25; //连接超时
    private static final int READ_TIME_OUT = 30; //读取超时
    private static final int mMaxIdleConnections = 10; //连接池最大连接数
    /**
     * Seconds an idle pooled connection is kept, with at most mMaxIdleConnections idle at once.
     */
    private static final int mKeepAliveDuration = 5; //连接池可服用时间间隔
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes, the upper bound of the on-disk response cache.
     */
    private static final long CACHE_SIZE = 1024 * 1024 * 20; //缓存文件大小

    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private ApiService mApiService;

    public static ApiManager getInstance() {
        return ApiManagerHolder.mInstance;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * makes that construction happen once.
     */
    private static class ApiManagerHolder {
        private static ApiManager mInstance = new ApiManager();
    }

    private ApiManager() {
    }


    /**
     * 创建OKHttp
     */
    private OkHttpClient getOkHttpClient() {

        // Built once, reached only from getRetrofit on the first Retrofit build.
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.cache(new Cache(new File(SpapApplication.getContext().getCacheDir(), "cache"), CACHE_SIZE));//设置缓存文件

            builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);//连接超时设置
            builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);//读取超时设置
            builder.writeTimeout(READ_TIME_OUT, TimeUnit.SECONDS);//写入超时设置
            builder.retryOnConnectionFailure(true);//连接失败时重试
            builder.connectionPool(new ConnectionPool(mMaxIdleConnections, mKeepAliveDuration, TimeUnit.SECONDS));//设置连接池

            // setSSL must run before build so its socket factory ends up in the client; if it
            // fails, the builder keeps OkHttp's default.
            setSSL(builder); //设置ssl证书验证
            // with(builder) adds RetrofitUrlManager's handling, so requests can go to a registered
            // domain such as appVersion instead of the base URL.
            mOkHttpClient = RetrofitUrlManager.getInstance().with(builder).build();//配置库的IOC容器
            LogUtil.i("zzzz","初始化OKHTTP");
        }

        return mOkHttpClient;
    }


    public ApiService getApiService() {
        if (mApiService == null) {
            // The domain is registered before the service is created, so it is in place before any
            // request is made.
            RetrofitUrlManager.getInstance().putDomain("appVersion", AppManager.getAppVsersinCheckUrl());
            mApiService = getRetrofit(AppManager.getBaseUrl()).create(ApiService.class);
        }

        return mApiService;
    }


    /**
     * baseUrl matters only on the first call; once mRetrofit exists it is returned unchanged,
     * whatever URL is passed.
     */
    private Retrofit getRetrofit(String baseUrl){
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    private void setSSL(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default trust store for certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            LogUtil.e("====设置ssl证书验证失败=====" + e.getMessage());
        }
    }


}
