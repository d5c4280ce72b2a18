package com.zalnerio.studycar.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.GETRefreshTokenInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.mine.HeadActivity;
import com.zalnerio.studycar.util.PhotoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/** Token refresh after a 401, the end of a session, and a photo upload through the avatar screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountNetTest {

    public static class Events {
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(MyEventBus event) {
            tags.add(event.getBiaoshi());
        }
    }

    private final Events events = new Events();

    @After
    public void restore() throws Exception {
        AppTestSupport.server().setTokenLifetime(120 * 60_000L);
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events);
    }

    /** The refresh call as the homes make it on TimeOut; returns the message of a refused one. */
    private static String refresh() {
        String[] error = {null};
        new GETRefreshTokenInfo().GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<LoginBean> baseBean) {
            }

            @Override
            public void onError(String responseBody) {
                error[0] = responseBody;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return error[0];
    }

    @Test
    public void expiredTokenRaisesTimeOutAndTheRefreshRestoresAccess() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        AppTestSupport.server().setTokenLifetime(1);
        assertEquals(null, refresh());
        AppTestSupport.server().setTokenLifetime(120 * 60_000L);
        Thread.sleep(5);
        String expired = AccountInfo.getToken();
        EventBus.getDefault().register(events);

        NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).test().assertError(retrofit2.HttpException.class);
        // the status line and the body's "401 UNAUTHORIZED" each raise it
        assertEquals(List.of(AppConfig.TimeOut, AppConfig.TimeOut), events.tags);

        assertEquals(null, refresh());
        assertNotEquals(expired, AccountInfo.getToken());
        assertTrue(AccountInfo.getToken().startsWith("Bearer "));
        assertEquals("00", NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).blockingFirst().getCode());
    }

    @Test
    public void refusedRefreshEndsTheSession() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        AccountInfo.setRefreshToken("not-a-refresh-token");
        EventBus.getDefault().register(events);
        assertEquals("失败", refresh());
        assertEquals(List.of(AppConfig.ExitLogin), events.tags);
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndSaved() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HeadActivity head = Robolectric.buildActivity(HeadActivity.class).setup().get();
        head.findViewById(R.id.tv_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(head).getNextStartedActivity();
        assertEquals(PhotoUtils.class.getName(), pick.getComponent().getClassName());

        // PhotoUtils asks the gallery; the gallery answers with a picture
        PhotoUtils photos = Robolectric.buildActivity(PhotoUtils.class, pick).setup().get();
        Intent gallery = shadowOf(photos).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(photos).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        Intent picked = shadowOf(photos).getResultIntent();

        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String fileId = AccountInfo.getUserInfoBean().getUser().getHeadimgurl();
        assertTrue(fileId.length() > 1);
        byte[] stored = NetWorkManager.getRequest().downLoadFileStreaming(fileId).blockingFirst().bytes();
        assertEquals(5, stored.length);
    }
}
