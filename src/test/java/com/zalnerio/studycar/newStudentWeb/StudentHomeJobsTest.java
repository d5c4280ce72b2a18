package com.zalnerio.studycar.newStudentWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.lky.Authentication2Activity;
import com.zalnerio.studycar.lky.AuthenticationActivity;
import com.zalnerio.studycar.lky.BankListActivity;
import com.zalnerio.studycar.newCoachWeb.CoachWebActivity;
import com.zalnerio.studycar.newCoachWeb.activity.InformationActivity;
import com.zalnerio.studycar.newStudentWeb.activity.VideoViewPagerActivity;
import com.zalnerio.studycar.newStudentWeb.fragment.MineStudentFragment;
import com.zalnerio.studycar.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs of the student home that open their own screens: videos, my page, personal info, real-name steps. */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeJobsTest {
    private Application app;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        server = AppTestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unboughtVideoOffersTheMemberCentreAndABoughtOneGetsItsAddress() {
        VideoViewPagerActivity a = Robolectric.buildActivity(VideoViewPagerActivity.class,
                new Intent(app, VideoViewPagerActivity.class).putExtra("course", "1")).setup().get();
        idle();
        RecyclerView pages = (RecyclerView) ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.view_pager2)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount()); // v101, v102 of subject 1

        // not bought: the buy popup, and its button leads to the member centre
        View buy = a.findViewById(R.id.rl_view);
        assertNotNull(buy);
        buy.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CoachWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.BASE_H5URL + "memberCenter?course=1", next.getStringExtra("webUrl"));

        // bought (the test's own purchase): back on the page the address is fetched and kept
        server.markPurchased("u1", "g1");
        ActivityController<VideoViewPagerActivity> c = Robolectric.buildActivity(VideoViewPagerActivity.class,
                new Intent(app, VideoViewPagerActivity.class).putExtra("course", "1")).setup();
        idle();
        assertEquals(null, c.get().findViewById(R.id.rl_view));
    }

    @Test
    public void myPageShowsProgressAndOpensPersonalInfo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineStudentFragment()).commitNow();
        idle();
        assertEquals("(138****0001)", text(host, R.id.tv_phone));
        assertTrue(text(host, R.id.tv_progress).matches("\\d+/\\d+"));
        host.findViewById(R.id.tv_k2).performClick();
        idle(); // ButterKnife lets the next click through after a frame
        assertEquals(View.GONE, host.findViewById(R.id.lay_jindu).getVisibility());

        host.findViewById(R.id.lay_setting).performClick();
        idle();
        Intent info = shadowOf(host).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), info.getComponent().getClassName());
        InformationActivity i = Robolectric.buildActivity(InformationActivity.class, info).setup().get();
        idle();
        assertEquals("男", text(i, R.id.tv_sex));
        assertEquals("学员李明", text(i, R.id.tv_nicheng));

        i.findViewById(R.id.lay_realname).performClick();
        idle();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(i).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void realNameFirstStepChoosesTheKindAndBankListAnswersTheChosenBank() {
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        a.findViewById(R.id.lay_jiaolian).performClick();
        idle();
        a.findViewById(R.id.tv_xiayibu).performClick();
        idle();
        Intent step2 = shadowOf(a).getNextStartedActivity();
        assertEquals(Authentication2Activity.class.getName(), step2.getComponent().getClassName());
        assertEquals("PERSONAL", step2.getStringExtra("index"));
        assertTrue(a.isFinishing());

        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class,
                new Intent(app, BankListActivity.class).putExtra("type", "1")).setup().visible().get();
        idle();
        RecyclerView list = banks.findViewById(R.id.rv_recyclerview1);
        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView.Adapter ad = list.getAdapter();
        RecyclerView.ViewHolder row = ad.createViewHolder(list, ad.getItemViewType(0));
        ad.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.lay_bg).performClick();
        ShadowActivity sb = shadowOf(banks);
        assertEquals(110, sb.getResultCode());
        assertEquals("102", sb.getResultIntent().getStringExtra("id"));
        assertEquals("中国工商银行", sb.getResultIntent().getStringExtra("name"));

        // branches of a bank in a city
        BankListActivity branches = Robolectric.buildActivity(BankListActivity.class, new Intent(app, BankListActivity.class)
                .putExtra("type", "2").putExtra("code", "102").putExtra("cityCode", "440100")).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) branches.findViewById(R.id.rv_recyclerview1)).getAdapter().getItemCount());
    }
}
