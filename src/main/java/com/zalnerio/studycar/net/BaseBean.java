package com.zalnerio.studycar.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

/**
 * Server reply wrapper: code ("00" = success), message, data.
 */
public class BaseBean<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * data as text: a string is returned as it is, anything else as JSON. Whole numbers that
     * Gson read into untyped data as doubles are written back without ".0".
     */
    public String getDataString() {
        if (data instanceof String) {
            return (String) data;
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (src, type, context) ->
                        src == Math.rint(src) && !Double.isInfinite(src) ? new JsonPrimitive(src.longValue()) : new JsonPrimitive(src))
                .create();
        return gson.toJson(data);
    }
}
