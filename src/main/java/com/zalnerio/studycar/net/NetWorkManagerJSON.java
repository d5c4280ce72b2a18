/*
 * Turns a fastjson JSONObject into an application/json request body, mirroring the org.json
 * toRequestBody helpers.
 */
package com.zalnerio.studycar.net;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetWorkManagerJSON {
    public static RequestBody toRequestBody(JSONObject jsonObject) {
        //JSON序列化请求体
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
