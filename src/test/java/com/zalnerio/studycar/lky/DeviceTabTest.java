/*
 * Checks a signed-in coach's device screens: car list and details, owed orders and payment,
 * revenue and income lists, the car password and slogan popups on the coach home's device tab, and
 * record search with 2D and 3D replay. Screens are built with Robolectric; rows are reached
 * through item once the main looper idles, and taps go through click, which hands off to
 * AppTestSupport. Expected texts and counts are those the server's seed data gives the coach that
 * coach signs in before every test.
 */
package com.zalnerio.studycar.lky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.exam3d.Exam3DActivity;
import com.zalnerio.studycar.exam3d.Map2DActivity;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.newCoachWeb.fragment.LkyHomeFragment;
import com.zalnerio.studycar.newCoachWeb.activity.LkyCarDetailsActivity;
import com.zalnerio.studycar.newCoachWeb.activity.LkyCarListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    @Before
    public void coach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
    }

    @Test
    public void carListOpensTheCarWithItsConfiguration() {
        LkyCarListActivity cars = Robolectric.buildActivity(LkyCarListActivity.class).setup().get();
        RecyclerView rows = cars.findViewById(R.id.rv_recyclerview1);
        // Row 0's item layout opens the car, and the intent it starts carries which car to show.
        click(item(rows, 0).findViewById(R.id.lay_item));
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(LkyCarDetailsActivity.class.getName(), next.getComponent().getClassName());

        LkyCarDetailsActivity car = Robolectric.buildActivity(LkyCarDetailsActivity.class, next).setup().get();
        assertEquals("粤A12345", text(car, R.id.tv_CarNumber));
        assertEquals("广州科目二考场", text(car, R.id.tv_km2vs));
        assertEquals("60元/小时", text(car, R.id.tv_km2));
    }

    @Test
    public void owedListSumsPerStudentAndOpensPayment() {
        OweListActivity owed = Robolectric.buildActivity(OweListActivity.class).setup().get();
        // Three owed orders from two students: the header counts orders and students apart.
        assertEquals("3", text(owed, R.id.tv_dingdanNum));
        assertEquals("2", text(owed, R.id.tv_xueyuaNum));
        RecyclerView rows = owed.findViewById(R.id.rv_recyclerview1);
        click(item(rows, 0).findViewById(R.id.tv_zhifu));
        Intent next = shadowOf(owed).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        assertEquals("当前为「学员李明」缴费", text(pay, R.id.tv_name));
        // For the first row's student the count is 2, the orders grouped under that student.
        assertEquals("2", text(pay, R.id.tv_shuliang));
    }

    @Test
    public void revenueRecordsListed() {
        RevenueRecordsActivity revenue = Robolectric.buildActivity(RevenueRecordsActivity.class).setup().get();
        RecyclerView rows = revenue.findViewById(R.id.rv_recyclerview1);
        // item throws if the list has no row 0, so an empty list fails before the count check.
        item(rows, 0);
        assertEquals(true, rows.getAdapter().getItemCount() > 0);
    }

    /** The word shown over a popup's picture button. */
    static String word(View button) {
        // Reads the child at index 1 of the button's parent, so it relies on the label sitting
        // second in that group.
        return ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void carPasswordShownAndChangedFromTheDeviceTab() {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        // The popup's fields are looked up from the home's decor view.
        click(deviceTab(home).findViewById(R.id.lay_coachPW));
        View popup = home.getWindow().getDecorView();
        EditText field = popup.findViewById(R.id.ed_mima);
        // The field starts filled with the device's current password.
        assertEquals("246810", field.getText().toString());
        assertEquals("取消", word(popup.findViewById(R.id.im_quxiao)));
        assertEquals("确定", word(popup.findViewById(R.id.im_queding)));
        field.setText("");
        click(popup.findViewById(R.id.im_queding));
        assertEquals("请输入教练退出密码", ShadowToast.getTextOfLatestToast());
        field.setText("135790");
        click(popup.findViewById(R.id.im_queding));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Reading the password back from the device API confirms the new value was stored, not
        // only toasted.
        assertEquals("135790", NetWorkManager.getLKYRequest().postLKYPassword(NetWorkManager.getLKYToken(),
                NetWorkManager.toRequestBody(new org.json.JSONObject())).blockingFirst().getDataString());
    }

    @Test
    public void carSloganOnlyWithWeChatBound() throws Exception {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        View tab = deviceTab(home);
        click(tab.findViewById(R.id.lay_slogan));
        // Without WeChat bound the slogan popup isn't offered, only this toast.
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());

        // The coach binds WeChat (as WXEntryActivity does) and the saved info is reloaded.
        NetWorkManager.getRequest().postAuthorizecode(NetWorkManager.getToken(), "wx-coach-2").execute();
        // The callbacks are empty; the next tap reads the reloaded info, so the reload is expected
        // to be done by then.
        new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
        click(tab.findViewById(R.id.lay_slogan));
        View popup = home.getWindow().getDecorView();
        EditText field = popup.findViewById(R.id.ed_mima);
        assertEquals("安全第一，文明驾驶", field.getText().toString());
        field.setText("");
        click(popup.findViewById(R.id.im_queding));
        assertEquals("请输入车身标语", ShadowToast.getTextOfLatestToast());
        field.setText("礼让行人");
        click(popup.findViewById(R.id.im_queding));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("礼让行人", NetWorkManager.getLKYRequest().postLKYslogan(NetWorkManager.getLKYToken(),
                NetWorkManager.toRequestBody(new org.json.JSONObject())).blockingFirst().getDataString());
    }

    @Test
    public void studentsRecordsSearchedByNameAndReplayedIn2DAnd3D() throws Exception {
        // Storage is granted first; the replay below saves files under LocalUrl.
        RecordReplayDownloadTest.storageGranted();
        CoachCarRecordListActivity list = Robolectric.buildActivity(CoachCarRecordListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        item(rows, 0);
        // item is called first so the list has loaded before it is counted.
        assertEquals(3, rows.getAdapter().getItemCount()); // the seed's records of the coach's students
        ((TextView) list.findViewById(R.id.ed_sousuo)).setText("张华");
        click(list.findViewById(R.id.tv_chaxun));
        // A name with no records empties the list; the search for 李明 then brings that student's
        // row back.
        assertEquals(0, rows.getAdapter().getItemCount());
        ((TextView) list.findViewById(R.id.ed_sousuo)).setText("李明");
        click(list.findViewById(R.id.tv_chaxun));
        click(item(rows, 0).findViewById(R.id.tv_detail));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CoachRecordDetailsActivity.class.getName(), next.getComponent().getClassName());

        CoachRecordDetailsActivity details = Robolectric.buildActivity(CoachRecordDetailsActivity.class, next).setup().get();
        assertEquals("用时 ：20分0秒", text(details, R.id.tv_useTime));
        File[] old = new File(AppConfig.LocalUrl + "carfile/").listFiles();
        // Clearing cached trajectory files makes the 2D replay fetch the trajectory itself;
        // listFiles returns null when the folder doesn't exist.
        if (old != null) for (File f : old) f.delete();
        click(details.findViewById(R.id.tv_2dguiji));
        // The 2D button asks first; confirming starts the download and then Map2DActivity.
        click(details.findViewById(R.id.tv_queding));
        next = last(details);
        assertEquals(Map2DActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KM3", next.getStringExtra("kemu"));
        // The record's line id is written to AppConfig.lineID as part of opening the replay.
        assertEquals("l1", AppConfig.lineID);
        assertEquals(true, new File(AppConfig.map2dFilePath).exists());

        // 3D, with the trajectory now cached: the 3D car and map are fetched without asking, then the replay opens.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the button ignores taps within a second of the screen's clock start
        click(details.findViewById(R.id.tv_3dguiji));
        next = last(details);
        assertEquals(Exam3DActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("学员李明", next.getStringExtra("name"));
        assertEquals("粤A12345", next.getStringExtra("chepaihao"));
        assertEquals(true, new File(AppConfig.map3dFilePath).exists());
    }

    @Test
    public void myIncomeShowsThisMonthAndSwitchesTabs() {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        // Calendar.MONTH counts from 0, so January shows "1".
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1), text(income, R.id.tv_time));
        RecyclerView rows = income.findViewById(R.id.rv_recyclerview1);
        item(rows, 0);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Tapping tv_lukaoyi moves the background highlight off tv_tuiguang onto it.
        click(income.findViewById(R.id.tv_lukaoyi));
        assertEquals(null, income.findViewById(R.id.tv_tuiguang).getBackground());
        assertEquals(true, income.findViewById(R.id.tv_lukaoyi).getBackground() != null);
    }

    /** The last screen started (the downloads finish at once here, so the replay may be asked for twice). */
    private static Intent last(android.app.Activity from) {
        Intent last = null;
        // Drains every queued start and keeps the last; returns null if nothing was started.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) last = i;
        return last;
    }

    /** The coach home's device tab, shown. */
    private static View deviceTab(HomeCoachActivity home) {
        // Tapping mLnmain_02 shows LkyHomeFragment; its view is returned so callers look only
        // inside the tab.
        click(home.findViewById(R.id.mLnmain_02));
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LkyHomeFragment) return ((LkyHomeFragment) f).getView();
        }
        // Reached when no LkyHomeFragment is attached after the tap.
        throw new AssertionError("no device tab");
    }

    static void click(View view) {
        AppTestSupport.click(view);
    }

    static View item(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Throws NullPointerException when the position has no view holder yet, e.g. the list is
        // empty.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
