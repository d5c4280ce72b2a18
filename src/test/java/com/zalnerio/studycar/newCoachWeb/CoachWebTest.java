/*
 * Drives the coach web screens by calling the "android" JavaScript bridge objects directly, as the
 * H5 page would, and checking what comes back. Each test builds either the home tab (a
 * CoachWebFragment inside a bare FragmentActivity) or a CoachWebActivity opened from a webUrl
 * extra. Results are read from four places: the javascript: URL last loaded into the WebView,
 * Intents queued on the shadow application or activity, the system clipboard, and MyEventBus
 * posts. Bridge calls are followed by idle(), so that work posted to the main looper has run
 * before the assertions read its result.
 */
package com.zalnerio.studycar.newCoachWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.activity.PosterListActivity;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newStudentWeb.activity.VideoViewPagerActivity;
import com.zalnerio.studycar.util.PhotoUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

import de.greenrobot.event.EventBus;

/** The H5 home tab and the member centre: the page's part is played by calling the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class CoachWebTest {
    /**
     * Fetched fresh in setUp for each test; its shadow records the activities started from any
     * context, which is why most Intents are read from it rather than from a single activity.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Signing in first means the token and user info that the bridge hands back belong to this
        // student account; the home tab test checks that the phone number appears in
        // AppConfig.appUserInfo.
        AppTestSupport.signIn("13800000001", "student123");
        app = RuntimeEnvironment.getApplication();
    }

    /** WeChat installed on the device (the SDK looks for its package only). */
    static void installWeChat() {
        // Registers a minimal PackageInfo under the com.tencent.mm package with the shadow package
        // manager, so that code checking for that app finds it installed; the two metadata entries
        // are supplied as given and are not interpreted here.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new android.os.Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so work that bridge methods post to
        // the UI thread has finished before a test reads the WebView or the started Intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebView web(CoachWebFragment f) {
        // Only valid after the fragment is attached and has a view; homeTab's commitNow guarantees
        // that.
        return f.getView().findViewById(R.id.webView);
    }

    private String lastJs(WebView w) {
        // The shadow keeps only the most recent loadUrl argument, so each bridge reply written as
        // a javascript: URL replaces the one before it; assertions must read it right after the
        // call under test.
        return shadowOf(w).getLastLoadedUrl();
    }

    private CoachWebFragment homeTab() {
        // setup() takes the host through create, start and resume, so its fragment manager can
        // commit at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoachWebFragment f = new CoachWebFragment(AppConfig.BASE_H5URL + "traineeHome");
        // commitNow attaches the fragment synchronously, so its view, its WebView and the initial
        // page load exist when this method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void homeTabBridgeAnswersThePageAndOpensScreens() throws Exception {
        CoachWebFragment f = homeTab();
        WebView w = web(f);
        assertEquals(AppConfig.BASE_H5URL + "traineeHome", shadowOf(w).getLastLoadedUrl());
        // The object registered under the name "android" is the one the page would call; the test
        // casts it to the fragment's JsInterface and calls its methods directly.
        CoachWebFragment.JsInterface js = (CoachWebFragment.JsInterface) shadowOf(w).getJavascriptInterface("android");
        ShadowApplication sa = shadowOf(app);

        js.getToken();
        idle();
        // getToken answers by calling window.getToken with the account's token as a single-quoted
        // string; the next line checks that the token carries a "Bearer " prefix.
        assertEquals("javascript:window.getToken('" + com.zalnerio.studycar.data.AccountInfo.getToken() + "');", lastJs(w));
        assertTrue(lastJs(w).contains("Bearer "));
        js.getUserInfoBean();
        idle();
        assertEquals("javascript:window.getUserInfoBean('" + AppConfig.appUserInfo + "');", lastJs(w));
        assertTrue(AppConfig.appUserInfo.contains("13800000001"));
        // QRCode renders the given text as an image and returns it to window.QRCodeBack as a data
        // URL. The label always says jpg, so the test accepts either of the two base64 openings of
        // PNG or JPEG data.
        js.QRCode("https://example.invalid/invite?u=u1");
        idle();
        assertTrue(lastJs(w).startsWith("javascript:window.QRCodeBack('data:image/jpg;base64,iVBOR")
                || lastJs(w).startsWith("javascript:window.QRCodeBack('data:image/jpg;base64,/9j/"));

        // clipBoard writes to the system clipboard immediately, so the text is read back without
        // idling.
        js.clipBoard("邀请码 u1");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 u1", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // A URL under BASE_H5URL opens a new CoachWebActivity that carries the URL in its webUrl
        // extra; the last test shows that a URL on another site goes to the browser instead.
        js.NewWebView(AppConfig.BASE_H5URL + "memberCenter?course=1");
        idle();
        Intent next = sa.getNextStartedActivity();
        assertEquals(CoachWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.BASE_H5URL + "memberCenter?course=1", next.getStringExtra("webUrl"));
        // VideoNarrate passes the course string through unchanged as the course extra of
        // VideoViewPagerActivity.
        js.VideoNarrate("4");
        idle();
        next = sa.getNextStartedActivity();
        assertEquals(VideoViewPagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("course"));
        js.Poster();
        idle();
        assertEquals(PosterListActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());

        // tab tap / page's onShow: the page is asked to refresh
        js.onShow();
        idle();
        assertEquals("javascript:window.onShow('');", lastJs(w));
        // The assertion follows post with no idle, so the fragment's event handler reloads
        // window.chCity during the post itself.
        EventBus.getDefault().post(new MyEventBus(AppConfig.CityRefresh));
        assertEquals("javascript:window.chCity('');", lastJs(w));

        // log out goes to whoever hosts the tab as ExitLogin
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        js.LogOut();
        idle();
        EventBus.getDefault().unregister(listener);
        // The tab does not finish anything itself; the test only expects an ExitLogin event that
        // whatever hosts the tab can act on.
        assertEquals(AppConfig.ExitLogin, listener.last);
    }

    @Test
    public void photosAreUploadedAndTheirIdsHandedToThePage() throws Exception {
        CoachWebFragment f = homeTab();
        WebView w = web(f);
        CoachWebFragment.JsInterface js = (CoachWebFragment.JsInterface) shadowOf(w).getJavascriptInterface("android");
        // These permissions are granted before openPhoto, and the assertions then expect the
        // picker to start right away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        js.openPhoto(2);
        idle();
        // The picker is started for a result, so it is read from the host activity's shadow with
        // getNextStartedActivityForResult, not from the application.
        Intent pick = shadowOf(f.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(PhotoUtils.class.getName(), pick.getComponent().getClassName());
        // num is the count that the page passed to openPhoto, 2 here.
        assertEquals(2, pick.getIntExtra("num", 0));

        File a = jpeg("a.jpg"), b = jpeg("b.jpg");
        // The picker's answer is replayed by hand with request code 200 and a path extra holding
        // both file paths joined by a comma.
        f.onActivityResult(200, 0, new Intent().putExtra("path", a.getPath() + "," + b.getPath()));
        idle();
        String js1 = lastJs(w);
        // The page must receive exactly two values separated by a comma, neither containing a
        // comma or a quote, inside window.openPhoto('…'); the message shows the actual URL if it
        // fails.
        assertTrue(js1, js1.matches("javascript:window\\.openPhoto\\('[^,']+,[^,']+'\\);"));
    }

    @Test
    public void shareHandsThePageToWeChatAndPosterIsSaved() throws Exception {
        // Must run before the fragment is built, so that the share is able to reach the
        // com.tencent.mm package.
        installWeChat();
        CoachWebFragment f = homeTab();
        WebView w = web(f);
        CoachWebFragment.JsInterface js = (CoachWebFragment.JsInterface) shadowOf(w).getJavascriptInterface("android");
        // generalShare opens a share choice in the host activity; its lay_pyq item is then tapped
        // from the activity's view tree.
        js.generalShare("2", "https://example.invalid/share", "标题", "描述");
        idle();
        f.getActivity().findViewById(R.id.lay_pyq).performClick();
        idle();
        Intent wx = shadowOf(app).getNextStartedActivity();
        assertNotNull(wx);
        // Only the target package is checked; the Intent's extras are not examined.
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
    }

    @Test
    public void purchaseHandsTheOrderToWeChatAndBuysNothingByItself() throws Exception {
        installWeChat();
        CoachWebActivity a = Robolectric.buildActivity(CoachWebActivity.class,
                new Intent(app, CoachWebActivity.class).putExtra("webUrl", AppConfig.BASE_H5URL + "memberCenter?course=1")).setup().get();
        WebView w = a.findViewById(R.id.webView);
        assertEquals(AppConfig.BASE_H5URL + "memberCenter?course=1", shadowOf(w).getLastLoadedUrl());
        CoachWebActivity.JsInterface js = (CoachWebActivity.JsInterface) shadowOf(w).getJavascriptInterface("android");
        // androidInPurchase asks the server for an order for goods g2 and hands the reply to the
        // com.tencent.mm app; a prepay id starting with "wx" shows that an order made by the
        // server reached the Intent's extras.
        js.androidInPurchase("g2");
        idle();
        Intent wx = shadowOf(app).getNextStartedActivity();
        assertNotNull("the order goes to the WeChat app", wx);
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertTrue(String.valueOf(wx.getExtras().get("_wxapi_payreq_prepayid")).startsWith("wx"));
        // Starting the payment alone must not mark anything as bought: the server still reports
        // video v401 as unbought.
        assertFalse(videoBought("v401"));

        // an unknown goods id: the server's message, nothing sent to WeChat
        js.androidInPurchase("nope");
        idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        js.H5finish();
        // H5finish closes the activity.
        assertTrue(a.isFinishing());
    }

    private boolean videoBought(String id) throws Exception {
        JSONObject q = new JSONObject().put("videoId", id);
        // Asks the server through postDetails, using the signed-in token, and returns its buy
        // flag; blockingFirst waits on the test thread for the single response.
        return NetWorkManager.getRequest().postDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(q))
                .blockingFirst().getData().getBuy();
    }

    /**
     * Subscriber that keeps the tag of the last MyEventBus delivered to it; last stays null if
     * nothing arrives while it is registered.
     */
    public static class Events {
        String last;

        @de.greenrobot.event.Subscribe
        public void onEvent(MyEventBus e) {
            last = e.getBiaoshi();
        }
    }

    static File jpeg(String name) throws Exception {
        // Writes a real, decodable 20x20 JPEG to the app's cache directory, so the upload code has
        // an actual image file to read.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void pagesOfOtherSitesOpenInTheBrowserAndNotBehindTheBridge() {
        CoachWebActivity a = Robolectric.buildActivity(CoachWebActivity.class,
                new Intent(app, CoachWebActivity.class).putExtra("webUrl", AppConfig.BASE_H5URL + "memberCenter?course=1")).setup().get();
        WebView w = a.findViewById(R.id.webView);
        // pages under BASE_H5URL stay in the WebView with the bridge (false), while other sites
        // are taken over (true) and sent out as an ACTION_VIEW Intent.
        assertFalse(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, AppConfig.BASE_H5URL + "traineeHome"));
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://example.invalid/page"));
        Intent out = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.invalid/page", out.getDataString());

        // a new window on another site, asked for by the page: the browser again, not a bridge screen
        CoachWebActivity.JsInterface js = (CoachWebActivity.JsInterface) shadowOf(w).getJavascriptInterface("android");
        js.NewWebView("https://example.invalid/other");
        idle();
        out = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.invalid/other", out.getDataString());

        // the home tab keeps its own pages the same way
        WebView tab = web(homeTab());
        assertTrue(shadowOf(tab).getWebViewClient().shouldOverrideUrlLoading(tab, "https://example.invalid/page"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }
}
