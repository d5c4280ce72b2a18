/*
 * Checks the signed-in user's settings screens against the server: saving a nickname and a sex,
 * changing the bound phone with an SMS code, logging off a fresh account, logging out, and opening
 * privacy and contact pages. Each test signs in or consents itself, builds its screen with
 * Robolectric and taps views. The main looper is idled before toasts, finishing state and the user
 * saved in AccountInfo are read. The log-off and log-out tests register the events recorder on
 * EventBus; unregister runs after every test so a failing one doesn't leave it subscribed for the
 * next.
 */
package com.zalnerio.studycar.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.activity.WebAgreementActivity;
import com.zalnerio.studycar.stub.StubServer;
import com.zalnerio.studycar.util.Base64Util;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import de.greenrobot.event.EventBus;

/** Settings of the signed-in user: nickname, sex, log off, log out, privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Collects the tags of events posted while registered; the log-off and log-out tests expect a
     * single ExitLogin.
     */
    private final AppTestSupport.Events events = new AppTestSupport.Events();

    @After
    public void unregister() {
        // Guarded because only the log-off and log-out tests register it.
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SMS the server stand-in sent to a phone. */
    @SuppressWarnings("unchecked")
    private static String smsTo(String phone) throws Exception {
        // Reads StubServer's private smsCodes map by reflection: it is keyed by phone, and element
        // 0 of each value is the code sent. No entry for the phone ends in a NullPointerException.
        Field sent = StubServer.class.getDeclaredField("smsCodes");
        sent.setAccessible(true);
        return (String) ((Map<String, Object[]>) sent.get(AppTestSupport.server())).get(phone)[0];
    }

    private static void confirm(BaseActivity<?> activity) {
        // Taps the sure button of the screen's dialog, the confirm step of an action that asks
        // first, then idles so the action's request completes.
        activity.dialog.findViewById(R.id.sure_text_dialog).performClick();
        idle();
    }

    @Test
    public void nicknameIsSavedAndAnEmptyOneRefused() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        ModifyNameActivity activity = Robolectric.buildActivity(ModifyNameActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.ed_yanzhengma);
        TextView save = activity.findViewById(R.id.mTvtitle_right);

        name.setText("");
        save.performClick();
        idle();
        // An empty nickname gets a toast and the screen stays open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        name.setText("小李");
        save.performClick();
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The new name is also kept in AccountInfo's saved user.
        assertEquals("小李", AccountInfo.getUserInfoBean().getUser().getNickName());
    }

    @Test
    public void sexIsSavedOnlyAfterARowIsTapped() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        // Two choices, ids "1" and "2", go in the list extra along with a title and type.
        ArrayList<SelectBean> sexes = new ArrayList<>();
        for (String[] s : new String[][]{{"1", "男"}, {"2", "女"}}) {
            SelectBean bean = new SelectBean();
            bean.setId(s[0]);
            bean.setTitle(s[1]);
            sexes.add(bean);
        }
        Intent intent = new Intent().putExtra("list", sexes).putExtra("title", "性别").putExtra("type", "1");
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        TextView save = activity.findViewById(R.id.mTvtitle_right);
        // Saving before any row is chosen keeps the screen open.
        save.performClick();
        idle();
        assertFalse(activity.isFinishing());

        RecyclerView rows = activity.findViewById(R.id.rv_recyclerview1);
        // Row 1 is the one with id "2", which is what gets saved.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lay_bg).performClick();
        save.performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals("2", AccountInfo.getUserInfoBean().getUser().getSex());
    }

    @Test
    public void logOffEndsTheAccountAndPostsExitLogin() throws Exception {
        AppTestSupport.consent();
        String phone = "13900000077";
        // Asks for a challenge for the new phone with image and tile sizes; the reply holds a uuid
        // and Base64 encoded randomX and randomY.
        JSONObject p = new JSONObject().put("phone", phone).put("width", "1000").put("height", "416")
                .put("unitWidth", "240").put("unitHeight", "240");
        // a fresh account made by SMS login, as the login screen makes one
        BaseBean<com.zalnerio.studycar.home.bean.StrBean> c = NetWorkManager.getRequest()
                .postVerify(NetWorkManager.toRequestBody(p)).blockingFirst();
        // The decoded randomX and randomY go back as the answer, with a 30-second expiry, so that
        // a code is sent; getDataString holds that code.
        JSONObject q = new JSONObject().put("phone", phone).put("uuid", c.getData().getUuid()).put("expireAfterSeconds", "30")
                .put("randomX", com.zalnerio.studycar.util.Base64Util.decodeToString(c.getData().getRandomX()))
                .put("randomY", com.zalnerio.studycar.util.Base64Util.decodeToString(c.getData().getRandomY()));
        String code = NetWorkManager.getRequest().postCode(NetWorkManager.toRequestBody(q)).blockingFirst().getDataString();
        JSONObject l = new JSONObject().put("phone", phone).put("code", code);
        // SMS login with the code makes the account; its access token is kept with a Bearer prefix
        // so later requests carry it.
        AccountInfo.setToken("Bearer " + NetWorkManager.getRequest().postXLogin(NetWorkManager.toRequestBody(l))
                .blockingFirst().getData().getAccessToken());
        // Registered only now, so events from signing up aren't recorded.
        EventBus.getDefault().register(events);

        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        AppTestSupport.click(activity.findViewById(R.id.tv_tongyi));
        activity.findViewById(R.id.rl_zhuxiao).performClick();
        confirm(activity);

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(AppConfig.ExitLogin), events.tags);
        assertTrue(activity.isFinishing());
        // The user request with the same token then fails with an HTTP error, so the account is
        // gone on the server.
        NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).test().assertError(retrofit2.HttpException.class);
    }

    @Test
    public void logOutAsksFirstThenPostsExitLogin() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        EventBus.getDefault().register(events);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The first tap only opens the confirm dialog; no event is posted until it is confirmed.
        activity.findViewById(R.id.rl_tuichu).performClick();
        idle();
        assertTrue(events.tags.isEmpty());
        confirm(activity);
        assertEquals(List.of(AppConfig.ExitLogin), events.tags);
    }

    @Test
    public void privacyPagesOpenTheAgreementsById() throws Exception {
        AppTestSupport.consent();
        PrivacyManageActivity activity = Robolectric.buildActivity(PrivacyManageActivity.class).setup().get();
        activity.findViewById(R.id.lay_yinsiguanli).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebAgreementActivity.class.getName(), next.getComponent().getClassName());
        // The agreement is chosen by the id extra, and the tap starts only that one screen.
        assertEquals("40288125943fbe2701943fca77020000", next.getStringExtra("id"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the privacy summary, fetched and shown in the page
        AppTestSupport.armClicks();
        activity.findViewById(R.id.lay_lianxiwomen).performClick();
        WebAgreementActivity summary = Robolectric.buildActivity(WebAgreementActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView page = summary.findViewById(R.id.webview);
        // The summary arrives asynchronously and is shown with loadDataWithBaseURL; polls up to
        // 500 times at 10 ms, about five seconds.
        for (int i = 0; i < 500 && shadowOf(page).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("隐私协议摘要"));
    }
    @Test
    public void phoneIsChangedWithAnSmsCodeAndWrongInputIsRefused() throws Exception {
        AppTestSupport.signIn("13800000003", "student456");
        AppTestSupport.armClicks();
        SecureActivity secure = Robolectric.buildActivity(SecureActivity.class).setup().get();
        secure.findViewById(R.id.lay_genghuan).performClick();
        idle();
        ModifyPhoneActivity screen = Robolectric.buildActivity(ModifyPhoneActivity.class,
                shadowOf(secure).getNextStartedActivity()).setup().get();
        // The current phone shown comes from the signed-in user, 13800000003.
        assertEquals("当前绑定手机号为：13800000003", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        EditText phone = screen.findViewById(R.id.ed_phone);
        EditText code = screen.findViewById(R.id.ed_yanzhengma);
        View change = screen.findViewById(R.id.tv_denglu);

        // Checks come in order, phone first, then code; each empty field has its own toast.
        change.performClick();
        idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000088");
        change.performClick();
        idle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_yanzhengma).performClick();
        idle();
        // solveSlider answers the challenge the code button opened, after which the code is sent.
        AppTestSupport.solveSlider(screen);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String sms = smsTo("13900000088");
        // Picks a code sure to differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        code.setText(sms.equals("000000") ? "111111" : "000000");
        change.performClick();
        idle();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        code.setText(sms);
        change.performClick();
        idle();
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // After the change the saved user in AccountInfo carries the new phone.
        assertEquals("13900000088", AccountInfo.getUserInfoBean().getUser().getMobilePhone());
    }

    @Test
    public void contactPageOpensFromSettings() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        AppTestSupport.armClicks();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.lay_lianxiwomen).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent settings started, so the screen gets the same extras.
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, next).setup().get();
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.mTvtitle_title)).getText().toString());
    }
}
