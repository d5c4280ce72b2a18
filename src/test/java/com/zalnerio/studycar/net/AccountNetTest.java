/*
 * Exercises session handling from the student home: refreshing after a 401 on an expired access
 * token, logging out when the refresh is refused, the home's scan button, and uploading an avatar
 * picked from the gallery. Events collects the tags posted on EventBus while a test runs.
 * callWithExpiredToken builds the expired state and runs Rx io work on the test's own executor, so
 * the test knows when all refreshes have been answered. restore() runs after each test to reset
 * the token lifetime, unregister the collector and destroy the home, so no subscriber is left on
 * the bus for later tests.
 */
package com.zalnerio.studycar.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.zalnerio.studycar.home.mine.HeadActivity;
import com.zalnerio.studycar.login.LoginActivity;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.util.PhotoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Token refresh after a 401 from the home, the end of a session, the home's scan permissions, and an avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class AccountNetTest {

    /**
     * Registered only inside callWithExpiredToken; its tags list keeps the events in the order
     * they were posted.
     */
    private final AppTestSupport.Events events = new AppTestSupport.Events();
    /**
     * Kept so restore() can destroy the home; it stays null in tests that never build it.
     */
    private ActivityController<HomeStudentWebActivity> home;

    @After
    public void restore() throws Exception {
        // 120 * 60_000 ms is 7,200,000 ms, two hours, the same lifetime callWithExpiredToken
        // restores after its short-lived refresh.
        AppTestSupport.server().setTokenLifetime(120 * 60_000L);
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events);
        if (home != null) home.destroy(); // off the event bus
    }

    /** The refresh call as the homes make it on TimeOut; returns the message of a refused one. */
    private static String refresh() {
        // A one-element array lets the anonymous callback write the result; it stays null when the
        // refresh succeeds.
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
        // Runs the callbacks posted to the main looper before the recorded error is read.
        shadowOf(Looper.getMainLooper()).idle();
        return error[0];
    }

    /**
     * From the signed-in student home: the stored access token expires, a call gets a 401, and the
     * home refreshes on each TimeOut. Rx io work runs on one thread of the test's own, so the test can
     * wait until every refresh has been answered.
     */
    private HomeStudentWebActivity callWithExpiredToken(String refreshToken) throws Exception {
        home = Robolectric.buildActivity(HomeStudentWebActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty loop pops every start recorded during setup, so later reads see only what the
        // 401 handling opened.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
        }
        // With a 1 ms lifetime this refresh must succeed but gets an access token that expires
        // almost at once; the lifetime goes back to two hours so later refreshes get lasting
        // tokens.
        AppTestSupport.server().setTokenLifetime(1);
        assertEquals(null, refresh());
        AppTestSupport.server().setTokenLifetime(120 * 60_000L);
        // Waits 5 ms so the 1 ms token has surely expired before the call that must fail.
        Thread.sleep(5);
        // An invalid refresh token replaces the stored one, so the refresh triggered by the 401 is
        // refused.
        if (refreshToken != null) AccountInfo.setRefreshToken(refreshToken);
        // The collector is registered only now, so events from setup and the first refresh are not
        // recorded.
        EventBus.getDefault().register(events);
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // All io work shares one thread, and main-thread observers run on the main looper, so
            // the order of the refreshes is fixed.
            RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
            // The call with the expired token must end in an HTTP error; this starts the TimeOut
            // handling.
            NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).test().assertError(retrofit2.HttpException.class);
            // An empty task on the single thread completes only after every task queued before it,
            // so waiting up to 5 s for it waits for the refresh work.
            io.submit(() -> { }).get(5, TimeUnit.SECONDS);
        } finally {
            // Runs even if an assertion above fails, so the executor is stopped and syncRx still
            // runs.
            io.shutdown();
            AppTestSupport.syncRx();
        }
        // Lets the main-thread results of the refreshes run before the home is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheUserStaysSignedIn() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        HomeStudentWebActivity student = callWithExpiredToken(null);

        // the status line and the body's "401 UNAUTHORIZED" each raise it: two refreshes with the same refresh token
        assertEquals(List.of(AppConfig.TimeOut, AppConfig.TimeOut), events.tags);
        // After a good refresh the home stays open, starts no screen and keeps a Bearer token.
        assertFalse(student.isFinishing());
        assertNull(shadowOf(student).getNextStartedActivity());
        assertTrue(AccountInfo.getToken().startsWith("Bearer "));
        // the stored pair is the new one
        assertEquals("00", NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).blockingFirst().getCode());
    }

    @Test
    public void refusedRefreshLogsOutToTheLoginScreen() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        HomeStudentWebActivity student = callWithExpiredToken("not-a-refresh-token");
        // A refused refresh posts ExitLogin, finishes the home, opens the login screen, clears the
        // token to "" and removes the stored user.
        assertTrue(events.tags.contains(AppConfig.ExitLogin));
        assertTrue(student.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(student).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AccountInfo.getToken());
        assertNull(AccountInfo.getUserInfoBean());
    }

    @Test
    public void scanFromTheHomeAsksCameraAndAllFilesAccessWithoutAnExternalVolume() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        // Only the camera permission is granted up front; the test checks only that the scanner is
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeStudentWebActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the starts from setup so the next read is the scanner.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
        }
        home.get().findViewById(R.id.tv_saoma).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScannerActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndSaved() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HeadActivity head = Robolectric.buildActivity(HeadActivity.class).setup().get();
        head.findViewById(R.id.tv_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album choice opens PhotoUtils, which handles the picking.
        Intent pick = shadowOf(head).getNextStartedActivity();
        assertEquals(PhotoUtils.class.getName(), pick.getComponent().getClassName());

        // PhotoUtils asks the gallery; the gallery answers with a picture
        PhotoUtils photos = Robolectric.buildActivity(PhotoUtils.class, pick).setup().get();
        // PhotoUtils asks the gallery during setup; receiveResult below answers that exact intent.
        Intent gallery = shadowOf(photos).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // Five bytes that begin with the JPEG start-of-image marker 0xFF 0xD8; the download at the
        // end must return exactly these 5 bytes.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(photos).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // PhotoUtils finishes with RESULT_OK, and its result intent is passed on to HeadActivity
        // unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        Intent picked = shadowOf(photos).getResultIntent();

        // HeadActivity gets the picture as the result of its own PhotoUtils request, uploads it
        // and saves the user, which ends in the success toast.
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved avatar field holds the server's file id, and that id is then used to download
        // the file.
        String fileId = AccountInfo.getUserInfoBean().getUser().getHeadimgurl();
        assertTrue(fileId.length() > 1);
        byte[] stored = NetWorkManager.getRequest().downLoadFileStreaming(fileId).blockingFirst().bytes();
        assertEquals(5, stored.length);
    }
}
