/*
 * Checks that BaseBean.getDataString returns the "data" field as JSON text when Gson parsed it as
 * an object or an array, and as the bare string when it is a JSON string. The string case is
 * checked both through a typed TypeToken and through the raw class.
 */
package com.zalnerio.studycar.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Test;

public class BaseBeanTest {

    @Test
    public void objectDataIsJsonText() {
        BaseBean<?> bean = new Gson().fromJson("{\"code\":\"00\",\"data\":{\"first\":true,\"n\":5,\"x\":1.5,\"s\":\"a\"}}", BaseBean.class);
        // The expected text keeps the keys in input order and 5 as a whole number, not 5.0.
        assertEquals("{\"first\":true,\"n\":5,\"x\":1.5,\"s\":\"a\"}", bean.getDataString());
    }

    @Test
    public void arrayDataIsJsonText() {
        BaseBean<?> bean = new Gson().fromJson("{\"code\":\"00\",\"data\":[\"v1\",\"v2\"]}", BaseBean.class);
        assertEquals("[\"v1\",\"v2\"]", bean.getDataString());
    }

    @Test
    public void stringDataIsPlain() {
        BaseBean<String> bean = new Gson().fromJson("{\"code\":\"00\",\"data\":\"123456\"}",
                new TypeToken<BaseBean<String>>() {}.getType());
        assertEquals("123456", bean.getDataString());
        BaseBean<?> raw = new Gson().fromJson("{\"code\":\"00\",\"data\":\"slogan\"}", BaseBean.class);
        assertEquals("slogan", raw.getDataString());
    }
}
