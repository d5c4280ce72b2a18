/*
 * Builds a second, separate HTTP stack with a single Retrofit instance on BASE_URL1. It uses the
 * same client settings and Gson as NetWorkManager but a different log watcher. The watcher clears
 * the stored token on a 401 status line, and when a logged line parses as JSON with code "01" it
 * copies that line's message into AppConfig.HTTP401. init must run before getRequest, which then
 * builds one proxy and reuses it. The conversion helpers mirror NetWorkManager's, and getToken
 * adds a "Bearer " prefix.
 */
package com.zalnerio.studycar.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.TypeAdapters;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.data.AccountInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager1 {
    /**
     * These static fields are separate from NetWorkManager's, so this class needs its own init
     * call.
     */
    private static NetWorkManager1 mInstance;
    private static volatile Request request;
    private static volatile Request requestset;
    private static Retrofit retrofit;
    private static Retrofit retrofitset;
    private static Context context;
    private static String[] VERIFY_HOST_NAME_ARRAY = new String[]{
    };
    /**
     * 获取实例
     *
     * @return NetWorkManager1 对象
     */
    public static NetWorkManager1 getInstance() {
        // Double-checked creation, as in NetWorkManager: the inner check stops two racing threads
        // from each making an instance.
        if (mInstance == null) {
            synchronized (NetWorkManager1.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager1();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化retrofit
     *
     * @param cxt Context
     */
    public void init(Context cxt) {
        context=cxt;

        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 401 状态行不是JSON，需在解析前判断
                if(message.contains("<-- 401")){
                    // No path is excluded here, so a 401 from any endpoint empties the stored
                    // token. The JSON parse below still runs for this line and fails harmlessly.
                    AccountInfo.setToken("");
                }
                try {
                    // With BODY level a response body is logged as its own line, so only such
                    // lines parse; status and header lines throw and are ignored, as does JSON
                    // without a "code" key. For example, {"code":"01","message":"expired"} sets
                    // HTTP401 to "expired", while {"code":"00"} leaves it unchanged.
                    JSONObject jsonObject = new JSONObject(message);
                    String momo = jsonObject.getString("code");
                    if (momo.equals("01")) {
                        // HTTP401 keeps the most recent matching message; nothing here clears it.
                        AppConfig.HTTP401 = jsonObject.getString("message");
                    }
                } catch (JSONException e) {
                    // 非JSON行，忽略
                }
            }

        });
        //日志拦截器
        loggingInterceptor.setLevel(level);

        //创建okhttp
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        // The timeouts, retry setting, logger and TLS setup are the same as in NetWorkManager.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)//错误重连
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        //按系统默认规则校验主机名
                        Log.e("OKHttp----11", hostname);
                        // Defers to the platform's default hostname verifier after logging the
                        // host.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .build();

        // Same date pattern and String and Integer adapters as NetWorkManager's Gson.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeHierarchyAdapter(String.class, TypeAdapters.STRING)
                .registerTypeHierarchyAdapter(Integer.class, TypeAdapters.INTEGER)
                .create();
        // BASE_URL1 is the only base URL this manager serves; there is no second Retrofit
        // instance.
        Log.e("TAG", "init: apihost"+ AppConfig.BASE_URL1);
        //创建retrofit
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.BASE_URL1)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

    }

    /**
     * 获取 Request
     *
     * @return NetWorkManager1 的 Request
     */
    public static Request getRequest() {
        // The null check builds the proxy once and reuses it afterwards. Before init, retrofit is
        // null and this line throws NullPointerException.
        if (request == null && retrofit.create(Request.class) != null) {
            synchronized (Request.class) {
                request = retrofit.create(Request.class);
            }
        }
        return request;
    }
    /**
     * Same conversion as NetWorkManager.toRequestBodyfil: keys and values are trimmed into text
     * parts in key order. A JSONException ends the loop, and the parts built so far are returned.
     */
    public static Map<String, RequestBody> toRequestBodyfil(JSONObject jsonObject) {
        //Json序列化参数
        Map<String, RequestBody> bodyMap = new LinkedHashMap<>();
        Iterator it = jsonObject.keys();
        try {
            while (it.hasNext()) {
                String key = String.valueOf(it.next()).trim();
                String value =jsonObject.get(key).toString().trim();
                bodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bodyMap;
    }
    /**
     * Produces trimmed string values in key order. A JSONException returns the entries gathered up
     * to that point.
     */
    public static HashMap<String, Object> toFieldMap(JSONObject jsonObject) {
        //Json序列化参数
        HashMap<String, Object> bodyMap = new LinkedHashMap<>();
        Iterator it = jsonObject.keys();
        try {
            while (it.hasNext()) {
                String key = String.valueOf(it.next()).trim();
                bodyMap.put(key, jsonObject.get(key).toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bodyMap;
    }
    /**
     * The whole object is sent untrimmed as one application/json body.
     */
    public static RequestBody toRequestBody(JSONObject jsonObject) {
        //JSON序列化请求体
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
    /**
     * A null value becomes an empty-string part, and the HashMap does not keep order.
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> datas) {
        Map<String, RequestBody> params = new HashMap<>();
        for (String k : datas.keySet()) {
            RequestBody rb_dep = RequestBody.create(MediaType.parse("multipart/form-data"),
                    datas.get(k) == null ? "" : datas.get(k));
            params.put(k, rb_dep);
        }
        return params;
    }
    /**
     * 获取请求头信息
     */
    public static Map<String, String> getToken() {
        Map<String, String> map = new HashMap<>();
        try {
            // The token gets a "Bearer " prefix, so "abc" becomes "Bearer abc". A null token
            // becomes "Bearer null" through string concatenation.
            map.put("Authorization", "Bearer "+AccountInfo.getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

}
