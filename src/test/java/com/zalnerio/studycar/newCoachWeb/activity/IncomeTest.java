/*
 * Checks a coach's income screens against the shared test server: income listed by kind, the
 * real-name review that gates the tv_lkyincome withdrawal, withdrawals and their records, and
 * validation of the amount. The server keeps its state across tests, and NAME_ASCENDING order runs
 * incomeList…, incomeOpens…, otherBalances…, roadTest… and withdrawal… in that order. So the
 * review test sees the coach unauthenticated, and the records test sees the question-bank transfer
 * made by otherBalances. Every test after the review submits the application again through
 * authenticated(). The helpers open, click and item come from MicroSiteTest.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import static com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.click;
import static com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.item;
import static com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.lky.Authentication4Activity;
import com.zalnerio.studycar.lky.WithdrawalRecordActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowToast;

/** Runs by name: the server keeps its state between the tests, and the first one needs the coach not yet authenticated. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    /**
     * Passes the Luhn check: the doubled-digit sum is 80. The refused number in the review test
     * differs only in its last digit, 3 instead of 8, which makes the sum 75.
     */
    private static final String CARD = "6222021234567890128";

    @Before
    public void coach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
    }

    /**
     * The real-name application's last step (Authentication4Activity) submitted over the draft the
     * earlier steps saved; the server reviews it at once.
     */
    private static Authentication4Activity submitApplication(String card) throws Exception {
        // Lenient JSON with unquoted keys and single quotes, which org.json accepts. Only the
        // identity and settlement bank fields are filled; the other sections are empty objects.
        JSONObject draft = new JSONObject("{subjectType: 'INDIVIDUAL', identityInfo: {idDocName: '王教练', idDocNumber: '440101199001011234'},"
                + " mchBankAccountInfo: {bankAccountType: 'C', bankAccount: '" + card + "', bankName: '中国工商银行'},"
                + " bankAccountInfo: {}, contactInfo: {}, businessLicenseInfo: {}, businessInfo: {}}");
        // The draft is saved first through getLKYRequest().postTemp, so the last step can find it;
        // blockingFirst waits for the save to finish before the screen is built.
        NetWorkManager.getLKYRequest().postTemp(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(draft)).blockingFirst();
        // The index extra has the same value as the draft's subjectType.
        Authentication4Activity last = Robolectric.buildActivity(Authentication4Activity.class,
                new Intent().putExtra("index", "INDIVIDUAL")).setup().get();
        // The settlement account shown comes from the saved draft, which proves the draft was read
        // before the form is filled in.
        assertEquals(card, text(last, R.id.tv_jiesuanZhanghao));
        ((TextView) last.findViewById(R.id.ed_phone)).setText("13800000002");
        ((TextView) last.findViewById(R.id.ed_yanzhengma)).setText("123456"); // the screen never sends nor checks it
        ((TextView) last.findViewById(R.id.ed_youxiang)).setText("coach@example.com");
        // Tapping next submits the application. A valid card finishes the activity, and a refused
        // one leaves it open; callers check which happened through the returned activity.
        click(last.findViewById(R.id.tv_xiayibu));
        return last;
    }

    /** Authenticated through the application, and the saved user info reloaded as the app does. */
    private static void authenticated() throws Exception {
        // The application must succeed here, otherwise the tests that follow would run
        // unauthenticated.
        assertTrue(submitApplication(CARD).isFinishing());
        // Both callbacks are empty: the tests rely only on GetUserInfo storing the reloaded info
        // itself.
        new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    @Test
    public void incomeListShowsEachKindWithItsTotal() {
        // Built without extras, so nothing selects a tab before the loop taps each one.
        IncomeListActivity list = Robolectric.buildActivity(IncomeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        TextView title = list.findViewById(R.id.tv_title), total = list.findViewById(R.id.tv_num); // the header's, before rows with the same ids
        // For each tab in ids: the expected title, the total, and the tv_tujing of the first row;
        // the server holds exactly one entry of each kind, for example 19.90元 from a 推广 entry on
        // the question-bank tab.
        String[][] tabs = {{"题库收益", "19.90元", "推广"}, {"视频收益", "9.90元", "推广"}, {"路考仪收益", "60.00元", "路考仪充值"}};
        int[] ids = {R.id.tv_text1, R.id.tv_text2, R.id.tv_text3};
        for (int i = 0; i < ids.length; i++) {
            click(list.findViewById(ids[i]));
            assertEquals(tabs[i][0], title.getText().toString());
            assertEquals(tabs[i][1], total.getText().toString());
            assertEquals(tabs[i][2], ((TextView) item(rows, 0).findViewById(R.id.tv_tujing)).getText().toString());
            assertEquals(1, rows.getAdapter().getItemCount());
        }
        ((TextView) list.findViewById(R.id.ed_sousuo)).setText("无此学员");
        click(list.findViewById(R.id.tv_text1));
        assertEquals("0.00元", total.getText().toString());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void incomeOpensOnlyAfterTheRealNameReviewPasses() throws Exception {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // Before the review passes, the realName label reads 未认证 and the income button only shows
        // a toast, starting no screen.
        assertEquals("未认证", text(income, R.id.tv_realName));
        click(income.findViewById(R.id.tv_lkyincome));
        assertEquals("请前往小智学车公众号实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(income).getNextStartedActivity());

        // A card number with a wrong check digit is refused, and the screen stays for a retry.
        Authentication4Activity refused = submitApplication("6222021234567890123");
        assertEquals("银行卡号校验失败", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());

        authenticated();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Rebuilt because the earlier instance read the unauthenticated state when it was created.
        income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("已认证", text(income, R.id.tv_realName));
        open(income, R.id.tv_lkyincome, WithdrawalActivity.class);
    }

    @Test
    public void roadTestBalanceWithdrawnAndListedInRecords() throws Exception {
        // Submitted again so that this test does not depend on the review test having already
        // passed.
        authenticated();
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // The withdrawable balance starts at ¥300.00; withdrawing 50 leaves ¥250.00, which a
        // freshly built IncomeActivity shows.
        assertEquals("¥300.00", text(income, R.id.tv_lky));
        WithdrawalActivity withdraw = open(income, R.id.tv_lkyincome, WithdrawalActivity.class);
        ((TextView) withdraw.findViewById(R.id.ed_money)).setText("50");
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        ViewGroup layers = withdraw.findViewById(android.R.id.content);
        // The success popup is added as the last child of the content frame, so it is read from
        // there and not from a dialog.
        View popup = layers.getChildAt(layers.getChildCount() - 1);
        assertEquals("50元提取成功，24小时内到账",
                ((TextView) popup.findViewById(R.id.tv_text2)).getText().toString());

        income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("¥250.00", text(income, R.id.tv_lky));

        WithdrawalRecordActivity records = open(withdraw, R.id.rl_record, WithdrawalRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_recyclerview1);
        // item() idles first, so the list has loaded and laid out before its rows are counted.
        item(rows, 0);
        assertEquals(2, rows.getAdapter().getItemCount()); // the seed's earlier one and this one
        // the question-bank tab: the transfer of the test before, labelled by this tab also in a reused row
        click(records.findViewById(R.id.tv_tiku));
        assertEquals("题库", ((TextView) item(rows, 0).findViewById(R.id.tv_text1)).getText().toString());
    }

    @Test
    public void otherBalancesGoThroughTheMerchantTransfer() throws Exception {
        authenticated();
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // tv_subject opens the withdrawal screen for the question-bank balance; tv_all fills in
        // the whole 120.50, and after withdrawing it tv_tiku shows ¥0.00 while tv_shipin keeps its
        // ¥80.00.
        WithdrawalActivity withdraw = open(income, R.id.tv_subject, WithdrawalActivity.class);
        click(withdraw.findViewById(R.id.tv_all));
        assertEquals("120.50", text(withdraw, R.id.ed_money));
        click(withdraw.findViewById(R.id.rl_Withdrawal));

        income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("¥0.00", text(income, R.id.tv_tiku));
        assertEquals("¥80.00", text(income, R.id.tv_shipin));
    }

    @Test
    public void withdrawalAmountMustBePositive() throws Exception {
        authenticated();
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        WithdrawalActivity withdraw = open(income, R.id.tv_video, WithdrawalActivity.class);
        // An empty field gives 请输入金额, "0" is refused as not above zero, and a lone "." counts as
        // no amount rather than as zero.
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) withdraw.findViewById(R.id.ed_money)).setText("0");
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        ((TextView) withdraw.findViewById(R.id.ed_money)).setText(".");
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }

    private static String text(android.app.Activity a, int id) {
        // Assumes the view with this id is a TextView; any other view type would throw
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
