/*
 * Drives the app's sign-in screens end to end under Robolectric: splash routing, privacy consent,
 * SMS and password login, WeChat login and binding, city choice and the city side index. Each test
 * builds its own activities and clicks their views. It then runs the main looper with idle() so
 * posted work and debounced clicks go through, and checks started screens, toasts and what
 * AccountInfo stored. next() reads the screen started last, checking the activity and then the
 * application, and await() polls for results that arrive from worker threads. freshInstall runs
 * before every test so AccountInfo state from an earlier test in the same JVM is not reused.
 */
package com.zalnerio.studycar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.CityBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.activity.InformationActivity;
import com.zalnerio.studycar.util.SideBar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import de.greenrobot.event.EventBus;

/** The login and account jobs from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The homes are kept as class-name strings and compared with the component class names of
     * started intents.
     */
    private static final String STUDENT_HOME = "com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity";
    private static final String COACH_HOME = "com.zalnerio.studycar.newCoachWeb.HomeCoachActivity";

    /** Also re-arms ButterKnife's click debouncing, which lets one click through per main-loop turn. */
    private static void idle() {
        // Runs only the main-looper tasks already due; delayed messages stay queued, which is why
        // the splash and countdown checks use idleFor to move the clock instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class started next, by the activity or (NEW_TASK starts) by the application. */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call to next() consumes
        // one start, and a start seen on the activity is never also read from the application.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null rather than throwing when neither queue holds a start, so a test can assert
        // that nothing was opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Lets worker threads (new Thread, OkHttp callbacks) finish: up to ~5 s, checked every 10 ms. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round sleeps first so worker threads can post their results, then idles so those
        // posted callbacks run on the main thread before the condition is checked again.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checks once more after the loop so a condition that never became true within the bound
        // fails the test instead of letting it go on.
        assertTrue(done.getAsBoolean());
    }

    private static String splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moving the clock 3 s fires the splash's delayed routing; the splash must have finished,
        // and the screen it started is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    /**
     * A fresh install in this JVM: AccountInfo keeps the first application's preferences in a static
     * field, and ButterKnife's static click gate may have been left shut by an earlier test's looper.
     */
    @Before
    public void freshInstall() throws Exception {
        // Clearing the static field by reflection makes AccountInfo load preferences from this
        // test's application on its next read, instead of an earlier test's application.
        Field prefs = AccountInfo.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // Reopens the click gate before the first click, otherwise that click could be dropped.
        AppTestSupport.armClicks();
    }

    @Test
    public void splashRoutesBySavedTokenAndUserType() throws Exception {
        AppTestSupport.server();
        // With no saved token the splash opens login; each later signIn replaces the saved
        // account, so the student and coach routes depend on this order.
        assertEquals(LoginActivity.class.getName(), splashRoute());
        AppTestSupport.signIn("13800000001", "student123");
        assertEquals(STUDENT_HOME, splashRoute());
        AppTestSupport.signIn("13800000002", "coach123");
        assertEquals(COACH_HOME, splashRoute());
    }

    @Test
    public void privacyRefusalClosesTheAppAndAgreementInitialisesIt() throws Exception {
        AppTestSupport.server();
        LoginActivity refused = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Refusing in the privacy dialog finishes the screen and leaves the first-run flag false.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTv_disDia).performClick();
        assertTrue(refused.isFinishing());
        assertFalse(AccountInfo.getIsfirst());

        // A second login screen shows the dialog again because the refusal stored nothing.
        LoginActivity agreed = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTv_agreeDia).performClick();
        assertTrue(AccountInfo.getIsfirst());
        // After agreement a version request answers with code "00", so network calls work once
        // consent is given.
        assertEquals("00", NetWorkManager.getRequest().postVersion(NetWorkManager.toRequestBody(new JSONObject()))
                .blockingFirst().getCode());

        agreed.findViewById(R.id.tv_privacy).performClick();
        idle();
        // The privacy link opens a screen carrying this id extra; only the value is compared.
        assertEquals("40288125943fbe2701943fca77020000", shadowOf(agreed).getNextStartedActivity().getStringExtra("id"));
        // agreeing in the dialog leaves the consent box to be ticked
        agreed.findViewById(R.id.tv_phoneLogin).performClick();
        idle();
        // Without the consent box ticked, phone login is refused with a toast and no screen is
        // started.
        assertEquals("请阅读并同意隐私协议和用户协议", ShadowToast.getTextOfLatestToast());
        agreed.findViewById(R.id.tv_agree).performClick();
        // The idle between clicks lets the debounced second click on tv_phoneLogin through.
        idle();
        agreed.findViewById(R.id.tv_phoneLogin).performClick();
        assertEquals(SwitchPhoneActivity.class.getName(), next(agreed));
    }

    @Test
    public void smsLoginAfterTheSliderSignsInAndWrongInputIsRefused() throws Exception {
        // Consent is recorded up front so the screen does not stop on the privacy dialog.
        AppTestSupport.consent();
        SwitchPhoneActivity screen = Robolectric.buildActivity(SwitchPhoneActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        EditText phone = screen.findViewById(R.id.ed_phone);
        EditText code = screen.findViewById(R.id.ed_code);
        TextView send = screen.findViewById(R.id.tv_code);

        // An empty phone field is refused with a toast before any code is requested.
        send.performClick();
        idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        // With a phone but no code, login is refused with a different toast.
        screen.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        send.performClick();
        idle();
        // Solving the slider sends the code, and this screen is expected to place exactly six
        // characters in the code field.
        AppTestSupport.solveSlider(screen);
        assertEquals(6, code.getText().length());
        // One second on the clock ticks the resend countdown, so the button text now ends with the
        // countdown suffix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(send.getText().toString().endsWith("秒后重发"));

        String sent = code.getText().toString();
        // Picks a six-digit code that surely differs from the sent one: 111111 if the sent code is
        // 000000, otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        // The real code signs in, stores a token with the "Bearer " prefix and opens the student
        // home.
        code.setText(sent);
        screen.findViewById(R.id.tv_login).performClick();
        idle();
        assertTrue(AccountInfo.getToken().startsWith("Bearer "));
        assertEquals(STUDENT_HOME, next(screen));
    }

    @Test
    public void passwordLoginSignsInAndAWrongPasswordIsRefused() throws Exception {
        AppTestSupport.consent();
        SwitchPhoneActivity screen = Robolectric.buildActivity(SwitchPhoneActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        // tv_zhdl switches to password mode; the same ed_code field then holds the password.
        screen.findViewById(R.id.tv_zhdl).performClick();
        idle();
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13800000002");
        ((EditText) screen.findViewById(R.id.ed_code)).setText("wrong");
        screen.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.ed_code)).setText("coach123");
        screen.findViewById(R.id.tv_login).performClick();
        idle();
        // The coach account opens the coach home, which shows that password login also routes by
        // user type.
        assertEquals(COACH_HOME, next(screen));
    }

    @Test
    public void weChatLoginOfAKnownAccountOpensItsHome() throws Exception {
        AppTestSupport.consent();
        // vxType "1" makes the WeChat answer a login; the binding tests use "2" for the bind path.
        AppConfig.vxType = "1";
        // For a known WeChat account the reply signs in and starts the home from the application
        // context, so the application's queue is read below.
        AppTestSupport.weChatAnswers("wx-student-1");
        assertTrue(AccountInfo.getToken().startsWith("Bearer "));
        assertEquals(STUDENT_HOME, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());
    }

    @Test
    public void newWeChatAccountBindsAPhoneChoosesARoleAndRegistersInACity() throws Exception {
        AppTestSupport.consent();
        AppConfig.vxType = "1";
        AppTestSupport.weChatAnswers("wx-new-7");
        // An unknown WeChat account does not sign in but starts BindingPhoneActivity, again from
        // the application.
        Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());

        // The bind intent is passed on as built, so the binding screen gets whatever extras the
        // WeChat step put in it.
        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        ((EditText) binding.findViewById(R.id.ed_phone)).setText("13900000071");
        binding.findViewById(R.id.tv_verifyNum).performClick();
        idle();
        // The slider sends the verification code; the idle lets the code arrive before login is
        // clicked.
        AppTestSupport.solveSlider(binding);
        idle();
        binding.findViewById(R.id.tv_login).performClick();
        // Login on the binding screen starts RoleActivity, read straight away without an idle.
        Intent role = shadowOf(binding).getNextStartedActivity();
        assertEquals(RoleActivity.class.getName(), role.getComponent().getClassName());

        RoleActivity roles = Robolectric.buildActivity(RoleActivity.class, role).setup().get();
        roles.findViewById(R.id.lay_student).performClick();
        idle();
        // After choosing the student role, next opens the city picker with userType "2".
        roles.findViewById(R.id.tv_next).performClick();
        Intent pick = shadowOf(roles).getNextStartedActivity();
        assertEquals("2", pick.getStringExtra("userType"));

        // the city of a GPS fix, through the geocoder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permission and an enabled GPS provider are set before the activity is
        // built, so the picker can ask for updates during setup.
        LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CityActivity city = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        city.findViewById(R.id.tv_submit).performClick();
        // Submitting before any city is known is refused with a toast.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(114.06);
        fix.setLatitude(22.55);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix reaches the picker's location listener; the geocoder is expected to
        // name the city shown next.
        shadowOf(gps).simulateLocation(fix);
        TextView area = city.findViewById(R.id.tv_area);
        // The name arrives from a worker thread, so the test polls until tv_area shows it.
        await(() -> "深圳市".contentEquals(area.getText()));
        city.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(STUDENT_HOME, next(city));
        assertEquals("2", AccountInfo.getUserInfoBean().getUser().getUserType());
        // The stored city name only has to end with the city, since it can carry a province
        // prefix, as the coach city test shows.
        assertTrue(AccountInfo.getUserInfoBean().getUser().getCityName().endsWith("深圳市"));
    }
    @Test
    public void loginScreenClosesOnTheLogoutEvent() throws Exception {
        AppTestSupport.consent();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // login.isFinishing() is checked right after the post with no idle, so the bus must
        // deliver ExitLogin on the posting thread.
        EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
        assertTrue(login.isFinishing());
    }

    @Test
    public void sideIndexJumpsToTheFirstCityOfItsLetter() throws Exception {
        AppTestSupport.consent();
        // Type "3" opens the picker as a plain city list; the adapter is set only once the list
        // has loaded, hence the await.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, new Intent().putExtra("type", "3")).setup().get();
        ListView rows = city.findViewById(R.id.list_view);
        await(() -> rows.getAdapter() != null);
        SideBar bar = city.findViewById(R.id.side_bar);
        TextView letter = city.findViewById(R.id.txt_show_current_letter);
        // Moves one pixel at a time down the bar at x = 5 and stops as soon as the letter overlay
        // shows H; if H never shows, the sweep ends at the bar's height.
        for (int y = 0; y < bar.getHeight() && !"H".contentEquals(letter.getText()); y++) {
            MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, y, 0);
            bar.dispatchTouchEvent(move);
            move.recycle();
        }
        idle();
        int firstH = 0;
        while (!((CityBean) rows.getAdapter().getItem(firstH)).getPinyinInitial().equals("H")) firstH++;
        // The jump must scroll so that the first H row is the top visible row.
        assertEquals(firstH, rows.getFirstVisiblePosition());
    }

    @Test
    public void bindingWeChatMarksTheStoredUser() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        idle();
        info.findViewById(R.id.tv_bindingText).performClick();
        // Confirming the bind dialog switches vxType to "2", so the next WeChat reply binds
        // instead of signing in.
        info.dialog.findViewById(R.id.sure_text_dialog).performClick();
        assertEquals("2", AppConfig.vxType);
        AppTestSupport.weChatAnswers("wx-student-3");
        TextView bind = info.findViewById(R.id.tv_bindingText);
        await(() -> "换绑".contentEquals(bind.getText())); // the screen hears of it after the user is stored
        // The stored user is now marked as bound, and the WeChat name from the reply is saved with
        // it.
        assertEquals("Y", AccountInfo.getUserInfoBean().getUser().getBindWx());
        assertEquals("学员张华", AccountInfo.getUserInfoBean().getWxName());
    }

    @Test
    public void bindingWeChatWithAnExpiredSessionTellsTheUser() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        // An invalid token makes the bind request fail on the server side of the call.
        AccountInfo.setToken("Bearer expired");
        AppConfig.vxType = "2";
        AppTestSupport.weChatAnswers("wx-student-3");
        // The failure toast comes from a worker callback, so it is polled, and the stored user
        // keeps bindWx "N".
        await(() -> "绑定失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("N", AccountInfo.getUserInfoBean().getUser().getBindWx());
    }
}
