/*
 * Runs the coach home as the coach account signed in before each test. It covers splash routing
 * and tabs, the JavaScript bridge of CoachWebFragment, switching to the student role, the Mine
 * tab's links, the city header with CityActivity results, and QR scans that log in a device or
 * answer the H5 page. click() goes through AppTestSupport, find() looks up a fragment by class,
 * and scan() answers the scanner with URL-encoded text as the ScannerActivity result. Fragments
 * exist only once their tab has been visited, so tests click a tab before calling find().
 */
package com.zalnerio.studycar.newCoachWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.login.SplashActivity;
import com.zalnerio.studycar.newCoachWeb.fragment.LkyHomeFragment;
import com.zalnerio.studycar.newCoachWeb.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

@RunWith(RobolectricTestRunner.class)
public class CoachHomeTest {

    @Before
    public void coach() throws Exception {
        // Every test starts signed in as the coach, so the homes have a stored user and token.
        AppTestSupport.signIn("13800000002", "coach123");
    }

    @Test
    public void splashOpensCoachHomeWithItsTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds on the clock fire the splash's delayed routing to the coach home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeCoachActivity.class.getName(), next.getComponent().getClassName());

        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof CoachWebFragment);
        click(home, R.id.mLnmain_02);
        // Visiting tabs 2 and 3 adds their fragments to the manager, so find() can return them
        // below.
        click(home, R.id.mLnmain_03);
        assertNotNull(find(home, LkyHomeFragment.class));
        MineFragment mine = find(home, MineFragment.class);
        // The phone is shown masked, keeping the first three and last four digits, inside
        // parentheses.
        assertEquals("(138****0002)", ((android.widget.TextView) mine.getView().findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void bridgeOpensMicroSiteIncomeAndPosters() throws Exception {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        CoachWebFragment web = find(home, CoachWebFragment.class);
        android.webkit.WebView view = web.getView().findViewById(R.id.webView);
        // The bridge object is the one the web view registers under the name "android".
        Object android = shadowOf(view).getJavascriptInterface("android");
        String[] calls = {"OfficialEditor", "onWithdrawal", "Poster"};
        Class<?>[] opened = {com.zalnerio.studycar.newCoachWeb.activity.OfficialEditorActivity.class,
                com.zalnerio.studycar.newCoachWeb.activity.IncomeActivity.class,
                com.zalnerio.studycar.home.activity.PosterListActivity.class};
        for (int i = 0; i < calls.length; i++) {
            // Each bridge method is called by name with no arguments; the idle runs any posted
            // work before the started screen is read.
            android.getClass().getMethod(calls[i]).invoke(android);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void switchRoleOpensStudentHome() throws Exception {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        click(home, R.id.im_convert);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The role switch opens SwitchActivity with type "1".
        assertEquals("1", next.getStringExtra("type"));
        SwitchActivity sw = Robolectric.buildActivity(SwitchActivity.class, next).setup().get();
        // A real 3 s sleep rather than idleFor, so time passes for work off the main looper; the
        // idle then runs the posted start of the student home.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity.class.getName(),
                shadowOf(sw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabOpensInformationAndSettings() {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        click(home, R.id.mLnmain_03);
        MineFragment mine = find(home, MineFragment.class);
        // lay_setting opens InformationActivity, while lay_settings opens SettingActivity.
        mine.getView().findViewById(R.id.lay_setting).performClick();
        assertEquals(com.zalnerio.studycar.newCoachWeb.activity.InformationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mine.getView().findViewById(R.id.lay_settings).performClick();
        assertEquals(com.zalnerio.studycar.home.mine.SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cityChangedFromTheHeader() {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        TextView city = home.findViewById(R.id.tv_city);
        // The header starts with the stored user's city.
        assertEquals("广州市", city.getText().toString());
        click(home, R.id.tv_city);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(com.zalnerio.studycar.login.CityActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened in type "3" mode.
        assertEquals("3", pick.getStringExtra("type"));
        // Leaving the picker without a choice keeps the city.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("广州市", city.getText().toString());
        // Only result code 100 with extras applies a choice; the stored city name becomes province
        // and city joined by "-".
        shadowOf(home).receiveResult(pick, 100,
                new Intent().putExtra("city", "深圳市").putExtra("code", "440300").putExtra("province_name", "广东省"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("深圳市", city.getText().toString());
        assertEquals("广东省-深圳市", AccountInfo.getUserInfoBean().getUser().getCityName());
    }

    @Test
    public void scansLogInTheScannedDeviceAndAnswerThePage() throws Exception {
        // The device login answers on the main looper, as on a phone (GetLKYUserInfo relies on it).
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // Camera and all-files access are granted so the scans below open the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // With no device token the tab starts without a logged-in vehicle, so lay_che is hidden.
        AccountInfo.setLKYToken(false);
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        click(home, R.id.mLnmain_02);
        View tab = find(home, LkyHomeFragment.class).getView();
        assertEquals(View.GONE, tab.findViewById(R.id.lay_che).getVisibility());
        assertEquals("98.00元", ((TextView) tab.findViewById(R.id.tv_text5)).getText().toString()); // the coach's total profit
        // This timestamp goes into each scanned URL, so the expiry check sees how old the code is.
        long now = System.currentTimeMillis();

        // The scanned sn is sent: a device the server does not know logs nothing in.
        scan(home, () -> home.findViewById(R.id.tv_saoma).performClick(), "https://d.example/?type=1&sn=ffff0000&t=" + now);
        // An unknown sn leaves the device token false and the vehicle panel hidden.
        assertFalse(AccountInfo.getLKYToken());
        assertEquals(View.GONE, tab.findViewById(R.id.lay_che).getVisibility());
        // A timestamp 130,000 ms (130 s) old is refused with the expired-code toast.
        scan(home, () -> home.findViewById(R.id.tv_saoma).performClick(), "https://d.example/?type=1&sn=00b7bf42&t=" + (now - 130_000));
        assertEquals("二维码已过期请重新获取", ShadowToast.getTextOfLatestToast());

        // The tab's own scan button; the login's CoachScan refreshes the tab.
        scan(home, () -> tab.findViewById(R.id.lay_setting).performClick(), "https://d.example/?type=1&sn=00b7bf42&t=" + now + "&subject=km3");
        // A valid scan stores the device token, shows the vehicle panel and fills in the plate
        // line.
        assertTrue(AccountInfo.getLKYToken());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lay_che).getVisibility());
        assertEquals("当前登录车辆：粤A12345", ((TextView) tab.findViewById(R.id.tv_CarNumber)).getText().toString());

        // The H5 page's GetScan: the decoded text goes back to the page.
        CoachWebActivity page = Robolectric.buildActivity(CoachWebActivity.class,
                new Intent().putExtra("webUrl", AppConfig.BASE_H5URL + "memberCenter?course=1")).setup().get();
        WebView web = page.findViewById(R.id.webView);
        CoachWebActivity.JsInterface js = (CoachWebActivity.JsInterface) shadowOf(web).getJavascriptInterface("android");
        // scan() checks that the scanner was started by the home and delivers the reply there; the
        // page's WebView must still load the GetScan callback with the decoded text.
        scan(home, js::GetScan, "邀请码=A1&from=h5");
        // The decoded text is put in quotes inside a javascript: URL that calls window.GetScan.
        assertEquals("javascript:window.GetScan(\"邀请码=A1&from=h5\");", shadowOf(web).getLastLoadedUrl());
    }

    /** Starts a scan and lets the scanner answer the home screen with the (URL-encoded) text. */
    private static void scan(HomeCoachActivity home, Runnable start, String text) throws Exception {
        // Reopens the click gate each time so the start click is not dropped after an earlier
        // scan.
        AppTestSupport.armClicks();
        start.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The text is URL-encoded under result_content; the GetScan check shows that the plain
        // text is what arrives.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_content", URLEncoder.encode(text, "UTF-8")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the main looper run (ButterKnife drops a second click until then). */
    static void click(android.app.Activity activity, int id) {
        AppTestSupport.click(activity.findViewById(id));
    }

    /**
     * Returns the first fragment of the type in the manager's order, or null if that tab was never
     * shown.
     */
    private static <F> F find(HomeCoachActivity home, Class<F> type) {
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
