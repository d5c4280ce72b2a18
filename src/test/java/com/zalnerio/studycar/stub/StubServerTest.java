package com.zalnerio.studycar.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Drives the SMS login over HTTP: slider challenge, SMS code, phone login, an authorised call, 401, refresh. */
public class StubServerTest {
    private StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws Exception {
        server = new StubServer();
        server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private Response post(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) b.header("Authorization", token);
        return http.newCall(b.build()).execute();
    }

    private JsonObject call(String path, String json, String token) throws Exception {
        try (Response r = post(path, json, token)) {
            assertEquals(200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static String decode(JsonObject data, String key) {
        return new String(Base64.getDecoder().decode(data.get(key).getAsString()));
    }

    @Test
    public void smsLoginThenRefresh() throws Exception {
        String phone = "13800000001";
        JsonObject challenge = call("xzapp/sms/verifyCode", "{\"phone\":\"" + phone
                + "\",\"width\":\"1000\",\"height\":\"416\",\"unitWidth\":\"240\",\"unitHeight\":\"240\"}", null).getAsJsonObject("data");
        String uuid = challenge.get("uuid").getAsString();
        int x = Integer.parseInt(decode(challenge, "randomX")), y = Integer.parseInt(decode(challenge, "randomY"));

        JsonObject wrong = call("xzapp/sms/code", "{\"phone\":\"" + phone + "\",\"uuid\":\"" + uuid
                + "\",\"expireAfterSeconds\":\"30\",\"randomX\":\"" + (x + 200) + "\",\"randomY\":\"" + y + "\"}", null);
        assertEquals("01", wrong.get("code").getAsString());

        challenge = call("xzapp/sms/verifyCode", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject("data");
        JsonObject sms = call("xzapp/sms/code", "{\"phone\":\"" + phone + "\",\"uuid\":\"" + challenge.get("uuid").getAsString()
                + "\",\"expireAfterSeconds\":\"30\",\"randomX\":\"" + decode(challenge, "randomX") + "\",\"randomY\":\""
                + decode(challenge, "randomY") + "\"}", null);
        assertEquals("00", sms.get("code").getAsString());
        String code = sms.get("data").getAsString();

        JsonObject login = call("xzapp/user/auth/oauth/phoneLogin", "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}", null)
                .getAsJsonObject("data");
        String token = "Bearer " + login.get("accessToken").getAsString();
        assertEquals("01", call("xzapp/user/auth/oauth/phoneLogin", "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}", null)
                .get("code").getAsString());

        JsonObject user = call("xzapp/api/user/detail", "", token).getAsJsonObject("data").getAsJsonObject("user");
        assertEquals("2", user.get("userType").getAsString());
        assertEquals(phone, user.get("mobilePhone").getAsString());

        try (Response r = post("xzapp/api/user/detail", "", null)) {
            assertEquals(401, r.code());
        }

        server.setTokenLifetime(1);
        String shortLived = call("xzapp/user/auth/login/pwd", "{\"username\":\"13800000002\",\"password\":\"coach123\"}", null)
                .getAsJsonObject("data").get("accessToken").getAsString();
        Thread.sleep(20);
        try (Response r = post("xzapp/api/user/detail", "", "Bearer " + shortLived)) {
            assertEquals(401, r.code());
        }
        server.setTokenLifetime(60_000);

        JsonObject renewed = call("xzapp/auth/refreshToken", "{\"token\":\"" + login.get("refreshToken").getAsString() + "\"}", null)
                .getAsJsonObject("data");
        assertNotEquals(login.get("accessToken").getAsString(), renewed.get("accessToken").getAsString());
        assertEquals("00", call("xzapp/api/user/detail", "", "Bearer " + renewed.get("accessToken").getAsString()).get("code").getAsString());
        // a refresh token serves until it expires (each 401 the app sees refreshes with it); an unknown one ends the session
        try (Response r = post("xzapp/auth/refreshToken", "{\"token\":\"not-a-refresh-token\"}", null)) {
            assertEquals(500, r.code());
            assertTrue(r.body().string().contains("500 INTERNAL_SERVER_ERROR"));
        }
    }
}
