package com.zalnerio.studycar;

import com.google.gson.Gson;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.stub.StubServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Test support: the server stand-in on this machine, network calls made synchronous, and a
 * signed-in user saved the way the login screens save one.
 */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the server stand-in on the port of AppConfig.BASE_URL (surefire reserves a free one). */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            StubServer s = new StubServer();
            try {
                s.start(URI.create(AppConfig.BASE_URL).getPort());
            } catch (BindException alreadyRunning) {
                // started by another Robolectric sandbox of this JVM
            }
            server = s;
        }
        return server;
    }

    /** Rx work runs on the calling thread and delivers at once. */
    public static void syncRx() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** The privacy policy accepted and the app initialised, as the consent dialog does. */
    public static void consent() throws IOException {
        server();
        syncRx();
        AccountInfo.setIsfirst(true);
        MyApplocation.getInstance().initialization();
    }

    /** Password login through the app's own request; token and user saved as SwitchPhoneActivity and GetUserInfo do. */
    public static UserInfoBean signIn(String phone, String password) throws Exception {
        consent();
        JSONObject params = new JSONObject();
        params.put("username", phone);
        params.put("password", password);
        BaseBean<LoginBean> login = NetWorkManager.getRequest()
                .postXPasswordLogin(NetWorkManager.toRequestBody(params)).blockingFirst();
        AccountInfo.setToken("Bearer " + login.getData().getAccessToken());
        AccountInfo.setRefreshToken(login.getData().getRefreshToken());
        BaseBean<UserInfoBean> user = NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).blockingFirst();
        AppConfig.appUserInfo = user.getDataString();
        AccountInfo.setUserinfo(new Gson().toJson(user.getData()));
        return user.getData();
    }
}
