/*
 * Exercises screens reached from the old coach home: poster and joke lists whose sharing raises a
 * usedCount on the server, the video player fed a downloaded file, the file cut-and-merge helper,
 * and scan events that open device screens. signedInCoach runs before every test, signing in a
 * coach and building a fresh HomeActivity. Screens it starts are checked and built from the
 * started intent by open. After each tap the main looper is idled, so posted work and Rx results
 * land before assertions. Share counts are read from the server by usedCount before and after a
 * share.
 */
package com.zalnerio.studycar.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.HomeActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.lky.LkyHomeActivity;
import com.zalnerio.studycar.util.FileCutUtils;

import org.junit.Before;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Screens of the old coach home's first tab: posters, jokes, a video and the voice screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Built anew in signedInCoach for each test, so no test taps on a screen an earlier one
     * changed.
     */
    private HomeActivity home;

    @Before
    public void signedInCoach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        // ButterKnife turns taps back on by a post to the main looper, which an earlier test may have dropped.
        AppTestSupport.armClicks();
        // Rx main-thread work is sent to Robolectric's main looper, so idle() is what delivers
        // network results to the screens.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // Each test starts with the device token flag off; the scan tests turn it on themselves.
        AccountInfo.setLKYToken(false);
        // The app's folder on this test's external storage (AppConfig keeps the first test's path).
        AppConfig.LocalUrl = Environment.getExternalStorageDirectory().getPath() + "/studycar/";
        // Makes the folder on this test's storage so downloads and cut pieces have a place to go;
        // mkdirs just returns false if it already exists.
        new File(AppConfig.LocalUrl).mkdirs();
        // Granted up front so screens that check camera or storage permission go on instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next intent from started, checks it targets type, then builds that screen from the
     * same intent so its extras reach it. A different target fails the assertion; no started
     * screen at all ends in a NullPointerException on next.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }

    /** The row views of a list, as its screen lays them out. */
    private static View row(RecyclerView list, int position) {
        // Idling first lets pending data and layout land, so the row is laid out before getChildAt
        // is asked for it; getChildAt returns null for a position not laid out.
        idle();
        return list.getChildAt(position);
    }

    /** usedCount of a row of a paged list on the server stand-in. */
    private static String usedCount(String path, String id) throws Exception {
        // Asks for page 1 with size 10 using the signed-in token, so only rows in the first ten
        // can be found; returns null when id is absent.
        Request request = new Request.Builder().url(AppConfig.BASE_URL + path).header("Authorization", AccountInfo.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"page\":\"1\",\"size\":\"10\"}")).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        for (com.google.gson.JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            // The count comes back as a string, so callers parse it to add one.
            if (row.get("id").getAsString().equals(id)) return row.get("usedCount").getAsString();
        }
        return null;
    }

    @Test
    public void posterFromTheListIsMadeOnTheServersPageAndShared() throws Exception {
        home.findViewById(R.id.im_haibao).performClick();
        PosterListActivity list = open(home, PosterListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        assertEquals(2, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.lay_item).performClick();
        PosterDeatilsActivity poster = open(list, PosterDeatilsActivity.class);

        WebView page = poster.findViewById(R.id.mWv_jieyou);
        // The poster page is the server's review page, loaded by address.
        assertEquals(AppConfig.BASE_URL + "review/review.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("13800000002", ((TextView) poster.findViewById(R.id.ed_phone)).getText().toString());
        // The page's script answers through the "android" bridge.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // Calling setText on the bridge is what the page's script would do; the screen answers by
        // loading a javascript: URL that hands "111111" to the page.
        bridge.getClass().getMethod("setText").invoke(bridge);
        idle();
        assertEquals("javascript:window.setText('111111');", shadowOf(page).getLastLoadedUrl());

        ((TextView) poster.findViewById(R.id.ed_biaoti)).setText("暑期特惠");
        // Generating the poster shows the share layout and hands the typed title to the page
        // inside a javascript call.
        poster.findViewById(R.id.tv_shengchenghaibao).performClick();
        idle();
        assertEquals(View.VISIBLE, poster.findViewById(R.id.lay_fx).getVisibility());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("'title':'暑期特惠'"));

        // Read before sharing; one share through the WeChat row must raise it by exactly one, e.g.
        // "4" becomes "5".
        String before = usedCount("xzapp/tgPoster/getPosterForApp", "p1");
        poster.findViewById(R.id.tv_fenxiang).performClick();
        idle();
        poster.findViewById(R.id.lay_vx).performClick();
        idle();
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), usedCount("xzapp/tgPoster/getPosterForApp", "p1"));
    }

    @Test
    public void jokesAreListedAndOneIsShared() throws Exception {
        home.findViewById(R.id.im_duanzi).performClick();
        JokeActivity jokes = open(home, JokeActivity.class);
        RecyclerView rows = jokes.findViewById(R.id.rv_recyclerview1);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("招生文案一", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        // Sharing straight from the joke's row, with no further choice, is expected to add one to
        // j1's usedCount.
        String before = usedCount("xzapp/tgParagraph/searchForApp", "j1");
        first.findViewById(R.id.tv_fenxiang).performClick();
        idle();
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), usedCount("xzapp/tgParagraph/searchForApp", "j1"));
    }

    @Test
    public void videoOfItsCallerIsDownloadedAndPlayed() throws Exception {
        // Row 0 of the home's own list is the video row; its view button starts IjkPlayActivity.
        View videoRow = row(home.findViewById(R.id.rv_recyclerview1), 0);
        videoRow.findViewById(R.id.tv_chakan).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IjkPlayActivity.class.getName(), next.getComponent().getClassName());

        for (String file : new String[] {"trk_r1.gz", "apk-latest"}) { // with and without an extension
            // Both files go through the same preview address; only fileId differs.
            String url = AppConfig.BASE_URL + "xzapp/management/commdata/previewPic?fileId=" + file;
            // Each pass builds a new player from the home's intent with url replaced, so the two
            // downloads don't share a screen.
            IjkPlayActivity play = Robolectric.buildActivity(IjkPlayActivity.class, new Intent(next).putExtra("url", url)).setup().get();
            ViewGroup box = play.findViewById(R.id.app_video_box);
            // The download runs on its own thread and hands the file to the main thread; the player goes below the title.
            for (int i = 0; i < 200 && !(box.getChildAt(1) instanceof StandardGSYVideoPlayer); i++) {
                // Polls up to 200 times at 20 ms, about four seconds, idling each time so the
                // main-thread handoff can run; the assertion then names the file that never got a
                // player.
                Thread.sleep(20);
                idle();
            }
            assertTrue(file, box.getChildAt(1) instanceof StandardGSYVideoPlayer);
        }
    }

    @Test
    public void cutVideoPiecesMergeBackIntoTheSameBytes() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.mp4");
        byte[] bytes = new byte[700_001];
        // A fixed seed gives the same content on every run, so a failing comparison can be
        // repeated.
        new java.util.Random(1).nextBytes(bytes);
        java.nio.file.Files.write(video.toPath(), bytes);
        // The pieces are written under the video folder of LocalUrl, which has to exist first.
        FileCutUtils.createFileFolder(AppConfig.LocalUrl + "video/");
        // A one-slot array lets the anonymous listener hand back the pieces' folder; it is read
        // right after getSplitFile returns, so the cut is expected to have called back by then.
        String[] done = {null};
        FileCutUtils.getSplitFile(video, FileCutUtils.getFileSize_qiepian(video), "cut", new FileCutUtils.VideoCutListener() {
            @Override public void onCutCompleted(String path) { done[0] = path; }
            @Override public void onCutFailed(String message) { }
        });
        String[] pieces = FileCutUtils.getAllFilesInFolder(done[0]);
        // Sorted so the merge gets the pieces in name order; the byte check below depends on that
        // order.
        java.util.Arrays.sort(pieces);
        String merged = AppConfig.LocalUrl + "video/temp/cut.mp4";
        FileCutUtils.mergeFiles(AppConfig.LocalUrl + "video/temp", merged, pieces, new FileCutUtils.VideoZHListener() {
            @Override public void onVideoZHCompleted(String path) { }
            @Override public void onVideoZHFailed(String message) { }
        });
        // Byte-for-byte equality shows the pieces cover the whole file with no gap or overlap.
        assertTrue(java.util.Arrays.equals(bytes, java.nio.file.Files.readAllBytes(new File(merged).toPath())));

        // cut again with the first piece left from before and the others gone: the next pieces start after it
        java.util.Arrays.sort(pieces);
        for (int i = 1; i < pieces.length; i++) new File(pieces[i]).delete();
        // The merged file goes too, so the check below reads only what the second merge writes.
        new File(merged).delete();
        FileCutUtils.getSplitFile(video, FileCutUtils.getFileSize_qiepian(video), "cut", new FileCutUtils.VideoCutListener() {
            @Override public void onCutCompleted(String path) { }
            @Override public void onCutFailed(String message) { }
        });
        // The second cut's listener keeps no path; the pieces are read from the folder the first
        // cut reported.
        pieces = FileCutUtils.getAllFilesInFolder(done[0]);
        java.util.Arrays.sort(pieces);
        FileCutUtils.mergeFiles(AppConfig.LocalUrl + "video/temp", merged, pieces, new FileCutUtils.VideoZHListener() {
            @Override public void onVideoZHCompleted(String path) { }
            @Override public void onVideoZHFailed(String message) { }
        });
        assertTrue(java.util.Arrays.equals(bytes, java.nio.file.Files.readAllBytes(new File(merged).toPath())));
    }

    @Test
    public void scanEventOfTypeOneOpensTheVoiceScreenForALoggedInDevice() {
        // Scan events only lead to device screens with the device token flag on.
        AccountInfo.setLKYToken(true);
        // The Scan event goes to the default EventBus that HomeActivity listens on; idling lets
        // any main-thread delivery and the screen start run.
        EventBus.getDefault().post(new MyEventBus(AppConfig.Scan, "1"));
        idle();
        VoiceActivity voice = open(home, VoiceActivity.class);
        assertEquals("语音", ((TextView) voice.findViewById(R.id.mTvtitle_title)).getText().toString());
    }

    @Test
    public void scanEventOfTypeFourOpensTheDeviceHomeForALoggedInDevice() {
        AccountInfo.setLKYToken(true);
        // Type 4 starts LkyHomeActivity instead; only the started intent is checked, the screen is
        // not built.
        EventBus.getDefault().post(new MyEventBus(AppConfig.Scan, "4"));
        idle();
        assertEquals(LkyHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
