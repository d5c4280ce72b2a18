package com.zalnerio.studycar.newCoachWeb.activity;

import static com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.click;
import static com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.item;
import static com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.lky.WithdrawalRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    private UserInfoBean coach;

    @Before
    public void coach() throws Exception {
        coach = AppTestSupport.signIn("13800000002", "coach123");
    }

    /** The coach's saved info after the real-name review passed (status "3"). */
    private void authenticated() {
        JsonObject saved = new Gson().toJsonTree(coach).getAsJsonObject();
        saved.addProperty("authStatus", "3");
        AccountInfo.setUserinfo(saved.toString());
    }

    @Test
    public void roadTestBalanceWithdrawnAndListedInRecords() {
        authenticated();
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("¥300.00", text(income, R.id.tv_lky));
        WithdrawalActivity withdraw = open(income, R.id.tv_lkyincome, WithdrawalActivity.class);
        ((TextView) withdraw.findViewById(R.id.ed_money)).setText("50");
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        ViewGroup layers = withdraw.findViewById(android.R.id.content);
        View popup = layers.getChildAt(layers.getChildCount() - 1);
        assertEquals("50元提取成功，24小时内到账",
                ((TextView) popup.findViewById(R.id.tv_text2)).getText().toString());

        income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("¥250.00", text(income, R.id.tv_lky));

        WithdrawalRecordActivity records = open(withdraw, R.id.rl_record, WithdrawalRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_recyclerview1);
        item(rows, 0);
        assertEquals(2, rows.getAdapter().getItemCount()); // the seed's earlier one and this one
    }

    @Test
    public void otherBalancesGoThroughTheMerchantTransfer() {
        authenticated();
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        WithdrawalActivity withdraw = open(income, R.id.tv_subject, WithdrawalActivity.class);
        click(withdraw.findViewById(R.id.tv_all));
        assertEquals("120.50", text(withdraw, R.id.ed_money));
        click(withdraw.findViewById(R.id.rl_Withdrawal));

        income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("¥0.00", text(income, R.id.tv_tiku));
        assertEquals("¥80.00", text(income, R.id.tv_shipin));
    }

    @Test
    public void unauthenticatedCoachIsSentToRealNameAuthentication() {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals("未认证", text(income, R.id.tv_realName));
        click(income.findViewById(R.id.tv_lkyincome));
        assertEquals("请前往小智学车公众号实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(income).getNextStartedActivity());
    }

    @Test
    public void withdrawalAmountMustBePositive() {
        authenticated();
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        WithdrawalActivity withdraw = open(income, R.id.tv_video, WithdrawalActivity.class);
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) withdraw.findViewById(R.id.ed_money)).setText("0");
        click(withdraw.findViewById(R.id.rl_Withdrawal));
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
