package com.zalnerio.studycar.lky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.Permission;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.net.BaseBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The road-test device home reached from the old coach home, and the withdrawal authentication screens. */
@RunWith(RobolectricTestRunner.class)
public class LkyScreensTest {

    @Before
    public void signedInCoach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        // ButterKnife turns taps back on by a post to the main looper, which an earlier test may have dropped.
        AppTestSupport.armClicks();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        AccountInfo.setLKYToken(false);
        AccountInfo.setUserLKYinfo("");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type) {
        T screen = Robolectric.buildActivity(type, new Intent()).setup().get();
        idle();
        return screen;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static String next(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInDeviceShowsItsCarAndOpensIncomeOwedAndRecords() throws Exception {
        // The device login the scan makes, through the app's own request pair.
        AppConfig.lkySn = "00b7bf42";
        new GetLKYUserInfo().GetLKYUserApi(new JSONObject().put("sn", "00b7bf42").put("t", "1"), new GetLKYUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean bean) {
            }

            @Override
            public void onError(String responseBody) {
            }
        });
        idle();
        LkyHomeActivity home = start(LkyHomeActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.lay_login).getVisibility());
        assertEquals("当前登录车辆：粤A12345", text(home, R.id.tv_chehao));
        assertEquals(AccountInfo.getUserLKYInfoBean().getTotalIncome(), text(home, R.id.tv_text5));

        click(home, R.id.rl_income);
        assertEquals(RevenueRecordsActivity.class.getName(), next(home));
        click(home, R.id.rl_arrears);
        assertEquals(OweListActivity.class.getName(), next(home));
        click(home, R.id.lay_carRecord);
        assertEquals(CoachCarRecordListActivity.class.getName(), next(home));
    }

    @Test
    public void withoutADeviceLoginTheListsAskForAScanThatLogsIn() throws Exception {
        LkyHomeActivity home = start(LkyHomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.lay_login).getVisibility());
        for (int id : new int[]{R.id.rl_income, R.id.rl_arrears, R.id.lay_carRecord, R.id.lay_coachPW}) {
            click(home, id);
            assertEquals("请扫码登录路考仪", ShadowToast.getTextOfLatestToast());
            assertNull(next(home));
        }
        // the device's code, with its subject, as the scanner answers it
        shadowOf(home.getApplication()).grantPermissions(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE);
        click(home, R.id.lay_login);
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_content",
                URLEncoder.encode("sn=00b7bf42&t=" + System.currentTimeMillis() + "&subject=km2&project=km2", "UTF-8")));
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.lay_login).getVisibility());
        assertEquals("粤A12345", AccountInfo.getUserLKYInfoBean().getCarNumber());
    }

    @Test
    public void realNameStepsCheckTheirFieldsInOrder() {
        WithdrawalAuthenticationActivity auth = start(WithdrawalAuthenticationActivity.class);
        click(auth, R.id.lay_renzheng);
        assertEquals(RealNameActivity.class.getName(), next(auth));
        RealNameActivity realName = start(RealNameActivity.class);

        click(realName, R.id.tv_xiayibu);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) realName.findViewById(R.id.ed_xingming)).setText("王教练");
        click(realName, R.id.tv_xiayibu);
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) realName.findViewById(R.id.ed_shenfenzhenghao)).setText("440101199001011234");
        click(realName, R.id.tv_xiayibu);
        assertEquals("开始上传", text(realName, R.id.tv_xiayibu));
        assertEquals(View.VISIBLE, realName.findViewById(R.id.lay_tupian).getVisibility());
        click(realName, R.id.tv_xiayibu);
        assertEquals("请上传身份证头像面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardBindingSendsTheCodeOnlyForAPhone() {
        BindingCardActivity card = start(BindingCardActivity.class);
        click(card, R.id.tv_yanzhengma);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) card.findViewById(R.id.ed_phone)).setText("13800000002");
        click(card, R.id.tv_yanzhengma);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
}
