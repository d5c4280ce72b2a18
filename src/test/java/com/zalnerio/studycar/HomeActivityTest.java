package com.zalnerio.studycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.mine.SettingActivity;
import com.zalnerio.studycar.lky.LkyHomeActivity;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The old coach home: header, tabs, settings, switch, double back, and logging in to a road-test device by its QR code. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void signedInCoach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        // ButterKnife turns taps back on by a post to the main looper, which an earlier test may have dropped.
        AppTestSupport.armClicks();
        // Results reach the main thread as a post, as on a phone (GetLKYUserInfo relies on it).
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        AccountInfo.setLKYToken(false);
        AppConfig.lkyTime = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    @Test
    public void headerTabsSettingsSwitchAndDoubleBack() {
        assertEquals("王教练", ((TextView) home.findViewById(R.id.tv_coachName)).getText().toString());
        assertNotNull("OSS config loaded", AppConfig.ossbean);
        TextView title = home.findViewById(R.id.mTvtitle_title);

        click(R.id.mLnmain_02);
        assertEquals("推广中心", title.getText().toString());
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.zalnerio.studycar.home.fragment.PromotionFragment && f.isVisible()));

        click(R.id.mLnmain_03);
        assertEquals("我的", title.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lay_shehzi).getVisibility());
        assertEquals("(138****0002)", ((TextView) home.findViewById(R.id.tv_phone)).getText().toString());

        click(R.id.lay_shehzi);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(R.id.lay_qiehuan);
        assertEquals(HomeStudentWebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(R.id.mLnmain_01);
        assertEquals(View.VISIBLE, home.findViewById(R.id.lay_zhu).getVisibility());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertEquals("再次按下退出应用", ShadowToast.getTextOfLatestToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /** Scans a code and hands the scanner's answer back to the home screen. */
    private void scan(String content) throws Exception {
        click(R.id.tv_saoma);
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("result_content", URLEncoder.encode(content, "UTF-8")));
        idle();
    }

    @Test
    public void scannedDeviceLogsInAndOpensItsHome() throws Exception {
        scan("sn=00b7bf42&t=" + System.currentTimeMillis() + "&subject=km2&project=km2"); // neither subject nor project is a time
        assertEquals(LkyHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AccountInfo.getLKYToken());
        assertEquals("粤A12345", AccountInfo.getUserLKYInfoBean().getCarNumber());
    }

    @Test
    public void unknownExpiredAndForeignCodesOpenNothing() throws Exception {
        // The scanned sn is sent, not a fixed one: a device the server does not know is refused.
        scan("sn=ffff0000&t=" + System.currentTimeMillis());
        assertFalse(AccountInfo.getLKYToken());
        assertNull(shadowOf(home).getNextStartedActivity());

        scan("sn=00b7bf42&t=" + (System.currentTimeMillis() - 130_000));
        assertEquals("二维码已过期请重新获取", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        scan("https://example.org/page");
        assertEquals("请扫描路考仪登录二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // a time that is no number, and a stray % that does not decode, get the same tip
        scan("sn=00b7bf42&t=abc");
        assertEquals("请扫描路考仪登录二维码", ShadowToast.getTextOfLatestToast());
        scan("100%");
        assertEquals("请扫描路考仪登录二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeTabScanTileScansOrOpensTheDeviceHome() {
        // Without a device login the tile posts the scan event, and the home screen opens the scanner.
        click(R.id.lay_saoma);
        assertEquals(ScannerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AccountInfo.setLKYToken(true);
        click(R.id.lay_saoma);
        assertEquals(LkyHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
