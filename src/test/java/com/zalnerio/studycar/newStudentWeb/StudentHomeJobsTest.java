/*
 * Covers the student side, from SplashActivity through HomeStudentWebActivity and the screens it
 * opens, against the stub server from AppTestSupport. Each test signs in as the student in setUp,
 * builds screens with Robolectric, and asserts on started Intents, results, toasts, dialogs and
 * view text. The local click arms AppTestSupport's click handling and then idles. await polls a
 * condition for work done on other threads. scan and answerScan replay the scanner's URL-encoded
 * answer into the home. Tests that wait for network results route RxAndroid's main-thread
 * scheduler to the main looper, so those results arrive as posts that idle() runs.
 */
package com.zalnerio.studycar.newStudentWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.exam3d.Exam3DActivity;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.lky.RecordDetailsActivity;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.login.SplashActivity;
import com.zalnerio.studycar.newCoachWeb.CoachWebFragment;
import com.zalnerio.studycar.newCoachWeb.SwitchActivity;
import com.zalnerio.studycar.newStudentWeb.fragment.CarRecordListFragment;
import com.zalnerio.studycar.student.activity.WebH5Activity;
import com.zalnerio.studycar.lky.Authentication2Activity;
import com.zalnerio.studycar.lky.AuthenticationActivity;
import com.zalnerio.studycar.lky.BankListActivity;
import com.zalnerio.studycar.newCoachWeb.CoachWebActivity;
import com.zalnerio.studycar.newCoachWeb.activity.InformationActivity;
import com.zalnerio.studycar.newStudentWeb.activity.VideoViewPagerActivity;
import com.zalnerio.studycar.newStudentWeb.fragment.MineStudentFragment;
import com.zalnerio.studycar.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The student home from the app's start and the jobs it opens: records, replay, city, coach view, scans, videos, my page, WeChat, LKY page. */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeJobsTest {
    private Application app;
    /**
     * The stub server handle lets a test change server data, such as marking a purchase, in the
     * middle of a test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        server = AppTestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unboughtVideoOffersTheMemberCentreAndABoughtOneGetsItsAddress() throws Exception {
        // Course "1" opens the pager on subject 1, whose two videos are v101 and v102.
        VideoViewPagerActivity a = Robolectric.buildActivity(VideoViewPagerActivity.class,
                new Intent(app, VideoViewPagerActivity.class).putExtra("course", "1")).setup().get();
        idle();
        // A ViewPager2 keeps its pages in an internal RecyclerView, its first child, whose adapter
        // has one page per video.
        RecyclerView pages = (RecyclerView) ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.view_pager2)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount()); // v101, v102 of subject 1

        // not bought: the buy popup, and its button leads to the member centre
        View buy = a.findViewById(R.id.rl_view);
        assertNotNull(buy);
        buy.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CoachWebActivity.class.getName(), next.getComponent().getClassName());
        // The buy button opens the member centre for the same course number.
        assertEquals(AppConfig.BASE_H5URL + "memberCenter?course=1", next.getStringExtra("webUrl"));

        // bought (the test's own purchase): back on the page the address is fetched and played, a video file
        server.markPurchased("u1", "g1");
        // results reach the main thread as a post, as on a phone (not inside the pager's layout)
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        ActivityController<VideoViewPagerActivity> c = Robolectric.buildActivity(VideoViewPagerActivity.class,
                new Intent(app, VideoViewPagerActivity.class).putExtra("course", "1")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the page starts playing 100 ms after it shows
        // Once bought, the rl_view buy popup is not shown at all.
        assertEquals(null, c.get().findViewById(R.id.rl_view));
        // The path the VideoView was started with is fetched over HTTP, and the server must answer
        // 200 with an mp4 content type.
        HttpURLConnection file = get(playing(c.get().findViewById(R.id.view_pager2)));
        assertEquals(200, file.getResponseCode());
        assertEquals("video/mp4", file.getContentType());
    }

    /** The address a player under the view was started with. */
    private static String playing(View v) {
        // Depth-first walk down the view tree, returning the path of the first VideoView found; it
        // returns null when there is none or when no path was set.
        if (v instanceof VideoView) return shadowOf((VideoView) v).getVideoPath();
        // The loop condition ends the walk at once for any view that is not a ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String path = playing(((ViewGroup) v).getChildAt(i));
            if (path != null) return path;
        }
        return null;
    }

    private static HttpURLConnection get(String url) throws Exception {
        // Returns the connection without sending anything; the request goes out when
        // getResponseCode or getInputStream is called.
        return (HttpURLConnection) new URL(url).openConnection();
    }

    @Test
    public void myPageShowsProgressAndOpensPersonalInfo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineStudentFragment()).commitNow();
        idle();
        // The phone number is shown with its middle four digits masked and wrapped in parentheses.
        assertEquals("(138****0001)", text(host, R.id.tv_phone));
        // Progress is shown as two whole numbers separated by a slash.
        assertTrue(text(host, R.id.tv_progress).matches("\\d+/\\d+"));
        host.findViewById(R.id.tv_k2).performClick();
        idle(); // ButterKnife lets the next click through after a frame
        // Tapping tv_k2 hides the lay_jindu progress block.
        assertEquals(View.GONE, host.findViewById(R.id.lay_jindu).getVisibility());

        host.findViewById(R.id.lay_setting).performClick();
        idle();
        Intent info = shadowOf(host).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), info.getComponent().getClassName());
        InformationActivity i = Robolectric.buildActivity(InformationActivity.class, info).setup().get();
        idle();
        // InformationActivity shows the gender and nickname that the stub server returns for this
        // student.
        assertEquals("男", text(i, R.id.tv_sex));
        assertEquals("学员李明", text(i, R.id.tv_nicheng));

        i.findViewById(R.id.lay_realname).performClick();
        idle();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(i).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void realNameFirstStepChoosesTheKindAndBankListAnswersTheChosenBank() {
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Choosing lay_jiaolian and tapping next passes PERSONAL as index to step two and closes
        // step one.
        a.findViewById(R.id.lay_jiaolian).performClick();
        idle();
        a.findViewById(R.id.tv_xiayibu).performClick();
        idle();
        Intent step2 = shadowOf(a).getNextStartedActivity();
        assertEquals(Authentication2Activity.class.getName(), step2.getComponent().getClassName());
        assertEquals("PERSONAL", step2.getStringExtra("index"));
        assertTrue(a.isFinishing());

        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class,
                new Intent(app, BankListActivity.class).putExtra("type", "1")).setup().visible().get();
        idle();
        RecyclerView list = banks.findViewById(R.id.rv_recyclerview1);
        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView.Adapter ad = list.getAdapter();
        // The row is created and bound by hand, so the click does not depend on whether the list
        // has laid the row out.
        RecyclerView.ViewHolder row = ad.createViewHolder(list, ad.getItemViewType(0));
        ad.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.lay_bg).performClick();
        ShadowActivity sb = shadowOf(banks);
        // Picking a bank returns result code 110 with the bank's id, 102, and its name.
        assertEquals(110, sb.getResultCode());
        assertEquals("102", sb.getResultIntent().getStringExtra("id"));
        assertEquals("中国工商银行", sb.getResultIntent().getStringExtra("name"));

        // branches of a bank in a city
        BankListActivity branches = Robolectric.buildActivity(BankListActivity.class, new Intent(app, BankListActivity.class)
                .putExtra("type", "2").putExtra("code", "102").putExtra("cityCode", "440100")).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) branches.findViewById(R.id.rv_recyclerview1)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- the home and what it opens

    private static void click(View v) {
        // Arms AppTestSupport's click handling before each tap, then idles so work posted by the
        // click handler runs before the caller asserts.
        AppTestSupport.armClicks();
        v.performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing has been started, so a test can assert that no screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each
        // time so posts from worker threads run. The final assertion fails if the condition never
        // holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <F> F fragment(HomeStudentWebActivity home, Class<F> type) {
        // Returns the first fragment of the given type in the home's fragment manager, or null if
        // there is none.
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Camera and all-files access granted; results reach the main thread as a post, as on a phone. */
    private void scannerReady() {
        // Grants the permissions the scanner needs and resets the device login state, so that a
        // token, sn or time left in AccountInfo or AppConfig by an earlier test cannot affect this
        // one.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        AccountInfo.setLKYToken(false);
        AccountInfo.setUserLKYinfo("");
        AppConfig.lkySn = "";
        AppConfig.lkyTime = "";
    }

    /** Taps scan, and the scanner (the camera is the host's part) answers with the code's text, URL-encoded. */
    private static void scan(HomeStudentWebActivity home, String code) throws Exception {
        click(home, R.id.tv_saoma);
        answerScan(home, code);
    }

    private static void answerScan(HomeStudentWebActivity home, String code) throws Exception {
        // The scanner must have been started from the home. Its answer is delivered through
        // receiveResult, so it reaches the home's activity-result handling just as a real
        // scanner's would.
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("result_content", URLEncoder.encode(code, "UTF-8")));
        idle();
    }

    @Test
    public void splashOpensTheStudentHomeWhoseRecordTabListsByMonthAndSubject() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time lets the splash screen's delayed move to the home run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeStudentWebActivity.class.getName(), start.getComponent().getClassName());
        HomeStudentWebActivity home = Robolectric.buildActivity(HomeStudentWebActivity.class, start).setup().get();
        idle();
        assertNotNull(fragment(home, CoachWebFragment.class));
        assertEquals(View.GONE, home.findViewById(R.id.im_convert).getVisibility()); // a student has no coach view

        // mLnmain_02 opens a CoachWebActivity, while mLnmain_03 switches the home to the record
        // tab in place.
        click(home, R.id.mLnmain_02);
        assertEquals(com.zalnerio.studycar.newCoachWeb.CoachWebActivity.class.getName(), next(home));
        click(home, R.id.mLnmain_03);
        assertEquals("练车记录", text(home, R.id.tv_title));
        CarRecordListFragment records = fragment(home, CarRecordListFragment.class);
        RecyclerView rows = records.getView().findViewById(R.id.rv_recyclerview1);
        assertEquals(3, rowsShown(rows));
        // newest first, grouped by month: December's row, then November's two under one heading
        assertEquals("12", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_yue)).getText().toString());
        assertEquals("11", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_yue)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.lay_yue).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.lay_yue).getVisibility());
        click(rows.getChildAt(0).findViewById(R.id.tv_detail));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(RecordDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The record travels to the details screen as a Serializable bean in the "bean" extra;
        // this one is r1.
        assertEquals("r1", ((PracticeDrivingBean.RowsDTO) detail.getSerializableExtra("bean")).getId());

        // subject picker: the first choice is KM2 (one record); reset shows all again
        click(records.getView().findViewById(R.id.lay_km));
        // Submitting the popup without changing it applies its first choice, KM2.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("科目二", ((TextView) records.getView().findViewById(R.id.tv_km)).getText().toString());
        assertEquals(1, rowsShown(rows));
        click(records.getView().findViewById(R.id.lay_km));
        // im_chongzhi resets the subject filter, so all three records are listed again.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.im_chongzhi).performClick();
        idle();
        assertEquals(3, rowsShown(rows));

        click(home, R.id.mLnmain_04);
        assertNotNull(fragment(home, MineStudentFragment.class));
        // The first back press only shows a toast and the second finishes the home; the two
        // presses come with no looper time between them.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次按下退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /** Rows the list lays out on the screen (none without a layout manager). */
    private static int rowsShown(RecyclerView rows) {
        // Idles so the list lays out its rows first; the count covers only rows attached on
        // screen, so it reports 0 when the list has no layout manager.
        idle();
        return rows.getChildCount();
    }

    @Test
    public void threeDButtonDownloadsEveryFileAndOpensThe3DReplay() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The record bean is built by RecordReplayDownloadTest's helper, so both tests use the
        // same r1 data.
        PracticeDrivingBean.RowsDTO r1 = com.zalnerio.studycar.lky.RecordReplayDownloadTest.record("r1");
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent().putExtra("bean", r1)).setup().get();
        idle();
        // Empties the carfile directory, so the files checked at the end must have been downloaded
        // by this run; listFiles returns null if the directory does not exist.
        File[] old = new File(AppConfig.LocalUrl + "carfile/").listFiles();
        if (old != null) for (File f : old) f.delete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button ignores taps 1 s apart
        click(details, R.id.tv_3dguiji);
        click(details, R.id.tv_queding);
        Intent replay = null;
        // The download and the move to the replay screen happen off the UI thread, so this polls
        // for the started Intent in the same way await does.
        for (int i = 0; i < 500 && replay == null; i++) {
            replay = shadowOf(details).getNextStartedActivity();
            if (replay == null) {
                Thread.sleep(10);
                idle();
            }
        }
        assertNotNull(replay);
        assertEquals(Exam3DActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("学员李明", replay.getStringExtra("name"));
        assertEquals("粤A12345", replay.getStringExtra("chepaihao"));
        assertFalse(replay.hasExtra("type")); // KM3
        // Both the map file and the car file are written under carfile before the replay opens.
        assertTrue(new File(AppConfig.LocalUrl + "carfile/map_tianhe_line1").exists());
        assertTrue(new File(AppConfig.LocalUrl + "carfile/car_lavida").exists());
    }

    @Test
    public void cityPickedFromTheHomeIsSavedAsProvinceAndCity() throws Exception {
        HomeStudentWebActivity home = Robolectric.buildActivity(HomeStudentWebActivity.class).setup().get();
        idle();
        click(home, R.id.tv_city);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), pick.getComponent().getClassName());
        // The city picker is opened with type "3".
        assertEquals("3", pick.getStringExtra("type"));

        CityActivity city = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        ListView list = city.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null); // the city list loads on a worker thread
        city.findViewById(R.id.tv_submit).performClick();
        // Submitting with no city selected is refused with a toast.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        ((EditText) city.findViewById(R.id.ed_name)).setText("北京市");
        city.findViewById(R.id.tv_chaxun).performClick();
        idle();
        // After the search, the first result row is selected, and submitting returns result code
        // 100.
        list.getAdapter().getView(0, null, list).findViewById(R.id.lay_item).performClick();
        city.findViewById(R.id.tv_submit).performClick();
        assertEquals(100, shadowOf(city).getResultCode());

        AppTestSupport.Events listener = new AppTestSupport.Events();
        EventBus.getDefault().register(listener);
        // The picker's result is handed to the home while the listener is registered, so the
        // CityRefresh event it posts is caught.
        shadowOf(home).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        idle();
        EventBus.getDefault().unregister(listener);
        assertTrue(listener.tags.contains(AppConfig.CityRefresh)); // the H5 home is told to reload its city
        // The city is saved as province and city joined by "-"; only the city part is checked.
        assertTrue(AccountInfo.getUserInfoBean().getUser().getCityName().endsWith("-北京市"));
        assertEquals("北京市", text(home, R.id.tv_city));
    }

    @Test
    public void onlyACoachSeesTheSwitchToTheCoachView() throws Exception {
        // Signing in as the coach replaces the student sign-in made in setUp.
        AppTestSupport.signIn("13800000002", "coach123");
        HomeStudentWebActivity home = Robolectric.buildActivity(HomeStudentWebActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.im_convert).getVisibility());
        click(home, R.id.im_convert);
        Intent sw = shadowOf(home).getNextStartedActivity();
        assertEquals(SwitchActivity.class.getName(), sw.getComponent().getClassName());
        // Switching passes type "2" to SwitchActivity and finishes the home.
        assertEquals("2", sw.getStringExtra("type"));
        assertTrue(home.isFinishing());
        SwitchActivity switching = Robolectric.buildActivity(SwitchActivity.class, sw).setup().get();
        assertEquals("正在进入教练端", text(switching, R.id.tv_context));
        // Back on a coach's student home switches too
        HomeStudentWebActivity again = Robolectric.buildActivity(HomeStudentWebActivity.class).setup().get();
        // On a coach's student home, back goes straight to SwitchActivity instead of showing the
        // exit toast.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(SwitchActivity.class.getName(), next(again));
    }

    @Test
    public void scannedDeviceCodeLogsInWithItsOwnSnAndOldOrForeignCodesAreRefused() throws Exception {
        scannerReady();
        HomeStudentWebActivity home = Robolectric.buildActivity(HomeStudentWebActivity.class).setup().get();
        idle();
        // Reference time for the t parameter of the scanned codes.
        long now = System.currentTimeMillis();
        // an unknown device: its own sn is sent, so the server refuses it
        scan(home, "https://lky.example/login?type=1&sn=ffff0000&t=" + now + "&subject=km3");
        // The scanned sn, subject and type are stored in AppConfig even though the server then
        // refuses the login.
        assertEquals("ffff0000", AppConfig.lkySn);
        assertEquals("km3", AppConfig.project);
        assertEquals("1", AppConfig.type);
        assertFalse(AccountInfo.getLKYToken());

        // A code whose t is 130 seconds old is refused as expired, without any login.
        scan(home, "https://lky.example/login?type=1&sn=00b7bf42&t=" + (now - 130_000) + "&subject=km3");
        assertEquals("二维码已过期请重新获取", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountInfo.getLKYToken());
        // A URL that is not a device login code is refused with its own toast.
        scan(home, "https://example.org/page");
        assertEquals("请扫描路考仪登录二维码", ShadowToast.getTextOfLatestToast());

        // A known sn with a fresh t logs in: the LKY token flag is set and the device's car number
        // is loaded.
        scan(home, "https://lky.example/login?type=1&sn=00b7bf42&t=" + System.currentTimeMillis() + "&subject=km2");
        assertTrue(AccountInfo.getLKYToken());
        assertEquals("粤A12345", AccountInfo.getUserLKYInfoBean().getCarNumber());
    }

    @Test
    public void pageScanInTheMemberCentreIsAnsweredByTheStudentHome() throws Exception {
        scannerReady();
        HomeStudentWebActivity home = Robolectric.buildActivity(HomeStudentWebActivity.class).setup().get();
        idle();
        com.zalnerio.studycar.newCoachWeb.CoachWebActivity centre = Robolectric.buildActivity(
                com.zalnerio.studycar.newCoachWeb.CoachWebActivity.class, new Intent(app, com.zalnerio.studycar.newCoachWeb.CoachWebActivity.class)
                        .putExtra("webUrl", AppConfig.BASE_H5URL + "memberCenter?course=1")).setup().get();
        WebView page = centre.findViewById(R.id.webView);
        com.zalnerio.studycar.newCoachWeb.CoachWebActivity.JsInterface js =
                (com.zalnerio.studycar.newCoachWeb.CoachWebActivity.JsInterface) shadowOf(page).getJavascriptInterface("android");
        // The member-centre page asks for a scan, but the scanner Intent is read from the home's
        // shadow, so the home owns the scan and forwards the text to the page.
        js.GetScan();
        idle();
        answerScan(home, "邀请码 u1&from=poster");
        // The decoded text, spaces and "&" included, reaches window.GetScan inside double quotes.
        assertEquals("javascript:window.GetScan(\"邀请码 u1&from=poster\");", shadowOf(page).getLastLoadedUrl());
        assertFalse(AccountInfo.getLKYToken()); // handed to the page, not taken as a device code
    }

    @Test
    public void weChatBoundFromPersonalInfoAndAnUnboundAccountIsOfferedAFirstBinding() throws Exception {
        // A bare install with no metadata is enough for the binding flow.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wx);
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        idle();
        click(info, R.id.tv_bindingText);
        // Confirming the dialog sets vxType to "2" and opens the com.tencent.mm app.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_dialog).performClick();
        idle();
        assertEquals("2", AppConfig.vxType); // the answer binds, not logs in
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());

        // The answer from WeChat is handled asynchronously, so the test waits until the bound name
        // appears.
        AppTestSupport.weChatAnswers("wx-student-1");
        await(() -> "学员李明".equals(text(info, R.id.tv_VXname)));
        assertEquals("换绑", text(info, R.id.tv_bindingText));

        // an account without WeChat is offered a first binding, not a rebinding
        AppTestSupport.signIn("13800000003", "student456");
        InformationActivity other = Robolectric.buildActivity(InformationActivity.class).setup().get();
        idle();
        assertEquals("绑定", text(other, R.id.tv_bindingText));
        assertEquals(View.INVISIBLE, other.findViewById(R.id.lay_binding).getVisibility());
        click(other, R.id.tv_bindingText);
        assertEquals("确认绑定微信嘛", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_dialog)).getText().toString());
        // a WeChat account bound to another user is refused
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_dialog).performClick();
        // The same code, already bound to the first account, is refused with 该微信已绑定其他账号.
        AppTestSupport.weChatAnswers("wx-student-1");
        await(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lkyPageGetsUserAndTokenOnlyOnItsOwnOriginAndSavesThePoster() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineStudentFragment()).commitNow();
        idle();
        // lay_h5 on my page opens WebH5Activity.
        click(host, R.id.lay_h5);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WebH5Activity.class.getName(), open.getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        WebH5Activity h5 = Robolectric.buildActivity(WebH5Activity.class, open).setup().get();
        WebView page = h5.findViewById(R.id.mWv_jieyou);
        assertEquals(AppConfig.LKYH5, shadowOf(page).getLastLoadedUrl());
        // The page served at LKYH5 is fetched directly to check that it calls
        // android.fetchToken().
        assertTrue(new String(get(AppConfig.LKYH5).getInputStream().readAllBytes(), "UTF-8").contains("android.fetchToken()"));
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100); // loaded: the page is handed the user
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:window.setUserId({'code':'1','desc':'成功','data':{'UserId':'u1'"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("'Token':'" + AccountInfo.getToken() + "'"));
        WebH5Activity.JsInterface js = (WebH5Activity.JsInterface) shadowOf(page).getJavascriptInterface("android");
        js.fetchToken();
        idle();
        assertEquals("javascript:window.fetchToken('" + AccountInfo.getToken() + "');", shadowOf(page).getLastLoadedUrl());

        // A PNG data URL is decoded and saved under LocalUrl/JPG with a file name starting HB_;
        // the success toast ends with a space.
        js.getImgByte("data:image/png;base64," + android.util.Base64.encodeToString(png(), android.util.Base64.NO_WRAP));
        idle();
        assertEquals("图片保存成功 ", ShadowToast.getTextOfLatestToast());
        String[] saved = new File(AppConfig.LocalUrl + "/JPG").list();
        assertTrue(saved != null && saved.length > 0 && saved[0].startsWith("HB_"));

        // a page of another site gets no token
        page.loadUrl("https://other.example/");
        js.fetchToken();
        idle();
        assertEquals("https://other.example/", shadowOf(page).getLastLoadedUrl());
    }

    private static byte[] png() {
        // A small valid PNG used as the body of the data URL passed to getImgByte.
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
