/*
 * Builds Retrofit clients for a given base URL, using an OkHttp client with fixed timeouts, Gson
 * conversion and RxJava2 call adapters.
 */
package com.zalnerio.studycar.exam3d.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * The private constructor keeps this static-only.
     */
    private RetrofitUtils() {
    }


    //设置网络访问的连接超时，读取超时
    private static final int CONN_TIMEOUT = 12;
    /**
     * Both timeouts are in seconds, as the builder calls below apply them with TimeUnit.SECONDS.
     */
    private static final int READ_TIMEOUT = 60;
    private static Retrofit mRetrofit;


    public static Retrofit newInstence(String baseUrl) {
        // Every call builds a fresh client and replaces the stored one, so nothing is reused
        // between calls.
        mRetrofit = null;
        // This client applies the connect and read timeouts declared above.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
        //创建一个Retrofit对象
        mRetrofit = new Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();

        return mRetrofit;
    }
}
