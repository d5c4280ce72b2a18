package com.zalnerio.studycar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.stub.StubServer;
import com.zalnerio.studycar.util.Base64Util;
import com.zalnerio.studycar.view.ImageAuthenticationView;
import com.zalnerio.studycar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.Subscribe;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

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

    /** ButterKnife's click debounce is a static flag re-armed on the first test's looper: arm it. */
    public static void armClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view with the click gate armed, runs what the tap posted, and leaves the gate armed for the tests after. */
    public static void click(View view) {
        armClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        armClicks();
    }

    /** Drags the slider popup's seek bar until its piece lies on the gap of the server's challenge, and lets go. */
    public static void solveSlider(Activity screen) {
        dragSlider(screen, Float.parseFloat(Base64Util.decodeToString(AppConfig.randomX)));
    }

    /** Drags the slider popup's seek bar by finger so that the piece moves to challengeX of the 1000-wide challenge, and lets go. */
    public static void dragSlider(Activity screen, float challengeX) {
        shadowOf(Looper.getMainLooper()).idle();
        ImageAuthenticationView puzzle = screen.findViewById(R.id.dy_v);
        SeekBar slider = screen.findViewById(R.id.sb_dy);
        // the piece is cut from the picture when the puzzle is drawn on the screen
        puzzle.draw(new Canvas(Bitmap.createBitmap(puzzle.getWidth(), puzzle.getHeight(), Bitmap.Config.ARGB_8888)));
        int progress = Math.round(challengeX * puzzle.getWidth() / 1000f / puzzle.getAverageDistance(slider.getMax()));
        int track = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
        float x = slider.getPaddingLeft() + track * (float) progress / slider.getMax();
        float y = slider.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? slider.getPaddingLeft() : x, y, 0);
            slider.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The WeChat app's answer to the SendAuth request: its Bundle in the entry activity's Intent,
     * delivered to onResp as the SDK does once it has checked the sender (WeChat's signature, which
     * no test can make). AppConfig.vxType says what the request was for, as the screen that sent it set it.
     */
    public static void weChatAnswers(String code) {
        SendAuth.Resp sent = new SendAuth.Resp();
        sent.code = code;
        sent.errCode = 0;
        sent.state = "xzxcwx";
        Bundle bundle = new Bundle();
        sent.toBundle(bundle);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(bundle)).setup().get();
        entry.onResp(new SendAuth.Resp(entry.getIntent().getExtras()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Collects the event tags posted on the app's bus. */
    public static class Events {
        public final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(MyEventBus event) {
            tags.add(event.getBiaoshi());
        }
    }
}
