/*
 * Robolectric tests that drive the road-test device home screen and the withdrawal real-name and
 * card-binding screens as a signed-in coach. Each test starts screens through start and taps
 * through click, then checks the next launched activity with next or reads the latest toast. Both
 * start and click idle the main looper, so posted UI work and main-thread Rx results land before
 * any assertion. The @Before clears the stored device login, so the login-free case holds unless a
 * test logs in itself: the first test logs in by the request, the second by a scan result. The
 * real-name and card tests reuse RealNameStepsTest's permission, upload and await helpers, and its
 * FileImages shadow.
 */
package com.zalnerio.studycar.lky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The road-test device home reached from the old coach home, and the withdrawal authentication screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealNameStepsTest.FileImages.class)
public class LkyScreensTest {

    /**
     * Runs before every test, so a device login stored by one test cannot reach the next.
     */
    @Before
    public void signedInCoach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        // ButterKnife turns taps back on by a post to the main looper, which an earlier test may have dropped.
        AppTestSupport.armClicks();
        // Sends Rx's main-thread scheduler to the Robolectric main looper, so observers scheduled
        // there run when idle() drains it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // Clears the device token flag and the stored device user info, so LkyHomeActivity opens
        // with its login row visible unless a test logs in.
        AccountInfo.setLKYToken(false);
        AccountInfo.setUserLKYinfo("");
    }

    /**
     * Drains every task queued on the main looper; start and click call it so queued work has run
     * before the caller asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume to visible, with an empty
        // intent, so the screen gets no extras.
        T screen = Robolectric.buildActivity(type, new Intent()).setup().get();
        idle();
        return screen;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static String next(Activity screen) {
        // Each call takes one recorded launch off the queue, so a later call sees only what a
        // later tap started; null means nothing was launched.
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
        // Both callbacks are empty; the outcome is checked through the home screen and AccountInfo
        // afterwards instead.
        new GetLKYUserInfo().GetLKYUserApi(new JSONObject().put("sn", "00b7bf42").put("t", "1"), new GetLKYUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean bean) {
            }

            @Override
            public void onError(String responseBody) {
            }
        });
        // Lets the login request's main-thread result finish before the home screen reads the
        // stored info.
        idle();
        LkyHomeActivity home = start(LkyHomeActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.lay_login).getVisibility());
        assertEquals("当前登录车辆：粤A12345", text(home, R.id.tv_chehao));
        // Expects the income text to match the stored bean's total income exactly.
        assertEquals(AccountInfo.getUserLKYInfoBean().getTotalIncome(), text(home, R.id.tv_text5));

        // Each tap is paired with next(), which consumes that launch, so each assertion sees only
        // its own tap's target.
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
        // Without a device login, every one of these four entries shows the scan prompt and starts
        // no activity.
        for (int id : new int[]{R.id.rl_income, R.id.rl_arrears, R.id.lay_carRecord, R.id.lay_coachPW}) {
            click(home, id);
            assertEquals("请扫码登录路考仪", ShadowToast.getTextOfLatestToast());
            assertNull(next(home));
        }
        // the device's code, with its subject, as the scanner answers it
        shadowOf(home.getApplication()).grantPermissions(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE);
        // With camera and all-files access already granted, the login tap is expected to start
        // ScannerActivity straight away.
        click(home, R.id.lay_login);
        Intent scanner = shadowOf(home).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanned text is URL-encoded into the result_content extra and delivered as RESULT_OK
        // for the scanner intent.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_content",
                URLEncoder.encode("sn=00b7bf42&t=" + System.currentTimeMillis() + "&subject=km2&project=km2", "UTF-8")));
        // Runs the login request started from the scan result, after which the login row hides and
        // the car number is stored.
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.lay_login).getVisibility());
        assertEquals("粤A12345", AccountInfo.getUserLKYInfoBean().getCarNumber());
    }

    @Test
    public void realNameStepsCheckTheirFieldsThenSubmitBothPicturesAndOfferTheCard() throws Exception {
        // Grants the camera, media and storage permissions the photo slots check before opening a
        // picker.
        RealNameStepsTest.photosGranted();
        WithdrawalAuthenticationActivity auth = start(WithdrawalAuthenticationActivity.class);
        click(auth, R.id.lay_renzheng);
        assertEquals(RealNameActivity.class.getName(), next(auth));
        // Built on its own with an empty intent, matching how the withdrawal screen started it.
        RealNameActivity realName = start(RealNameActivity.class);

        // The same button checks the name first, then the ID number; once both are filled it
        // switches to the upload step.
        click(realName, R.id.tv_xiayibu);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) realName.findViewById(R.id.ed_xingming)).setText("王教练");
        click(realName, R.id.tv_xiayibu);
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) realName.findViewById(R.id.ed_shenfenzhenghao)).setText("440101199001011234");
        click(realName, R.id.tv_xiayibu);
        // The button's label changes, and its next tap checks the two ID card pictures in order.
        assertEquals("开始上传", text(realName, R.id.tv_xiayibu));
        assertEquals(View.VISIBLE, realName.findViewById(R.id.lay_tupian).getVisibility());
        click(realName, R.id.tv_xiayibu);
        assertEquals("请上传身份证头像面", ShadowToast.getTextOfLatestToast());

        // each side is compressed and uploaded to its own document upload, which keeps the picture
        RealNameStepsTest.upload(realName, R.id.im_img1, () -> !realName.imgUrl1.isEmpty());
        // Only the first side is uploaded, so the check moves on to the second side.
        click(realName, R.id.tv_xiayibu);
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast());
        RealNameStepsTest.upload(realName, R.id.im_img2, () -> !realName.imgUrl2.isEmpty());
        // Fetches each stored file id back from the image endpoint; a non-empty body shows that
        // each side reached the server.
        for (String fileId : new String[]{realName.imgUrl1, realName.imgUrl2}) {
            assertTrue(NetWorkManager.getLKYRequest().getImgFile(NetWorkManager.getLKYToken1(), fileId).execute().body().bytes().length > 0);
        }
        click(realName, R.id.tv_xiayibu);
        // The confirm popup is looked for in the activity's decor view, where it is attached.
        View popup = realName.getWindow().getDecorView();
        // Polls, because the popup appears only after the submit response arrives.
        RealNameStepsTest.await(() -> popup.findViewById(R.id.im_queding) != null);
        assertEquals("1", RealNameStepsTest.authStatus());
        AppTestSupport.click(popup.findViewById(R.id.im_queding));
        assertEquals(BindingCardActivity.class.getName(), next(realName));
        // Confirming starts the card binding screen and closes this one.
        assertTrue(realName.isFinishing());
    }

    @Test
    public void cardBindingChecksEachFieldThenBindsTheCardUnderThePickedBank() throws Exception {
        RealNameStepsTest.photosGranted();
        BindingCardActivity card = start(BindingCardActivity.class);
        // The code button checks the phone number before any code is sent.
        click(card, R.id.tv_yanzhengma);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) card.findViewById(R.id.ed_phone)).setText("13800000002");
        click(card, R.id.tv_yanzhengma);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        ((TextView) card.findViewById(R.id.ed_name)).setText("王教练");
        ((TextView) card.findViewById(R.id.ed_carNumber)).setText("6222021234567890123");
        // Submission checks the card photo before the card type.
        click(card, R.id.tv_tijiao);
        assertEquals("请上传银行卡照片", ShadowToast.getTextOfLatestToast());
        RealNameStepsTest.upload(card, R.id.im_img1, () -> !card.debitCardFrontImageUrl.isEmpty());
        click(card, R.id.tv_tijiao);
        assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());

        // the banks the screen loaded, listed at the card type; the second one is picked
        RealNameStepsTest.await(() -> !card.listCar.isEmpty());
        click(card, R.id.tv_cartype);
        RecyclerView rows = card.getWindow().getDecorView().findViewById(R.id.rv_recyclerview1);
        // Taps the row at index 1, the second bank in the popup list.
        AppTestSupport.click(rows.getChildAt(1));
        assertEquals("中国农业银行", text(card, R.id.tv_cartype));

        // a number with a wrong check digit is refused, the right one binds and the screen closes
        click(card, R.id.tv_tijiao);
        // Polls, because the refusal toast appears after the tap's own idle.
        RealNameStepsTest.await(() -> "银行卡号错误".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) card.findViewById(R.id.ed_carNumber)).setText("6222021234567890128");
        click(card, R.id.tv_tijiao);
        // The screen closes only once the card is bound.
        RealNameStepsTest.await(card::isFinishing);
        // A withdrawal of 10 is placed so the withdrawal list has a row that shows the bound card.
        NetWorkManager.getLKYRequest().postLKYWithdrawalMoney(NetWorkManager.getLKYToken(),
                NetWorkManager.toRequestBody(new JSONObject().put("amount", "10"))).blockingFirst();
        // The card info is the picked bank followed by the last four digits of the bound number,
        // 0128.
        assertEquals("中国农业银行(0128)", NetWorkManager.getLKYRequest().postLKYWithdrawalList(NetWorkManager.getLKYToken(),
                NetWorkManager.toRequestBody(new JSONObject())).blockingFirst().getData().getRows().get(0).getDebitCardInfo());
    }
}
