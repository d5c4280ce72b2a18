package com.zalnerio.studycar.newCoachWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.login.SplashActivity;
import com.zalnerio.studycar.newCoachWeb.fragment.LkyHomeFragment;
import com.zalnerio.studycar.newCoachWeb.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CoachHomeTest {

    @Before
    public void coach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
    }

    @Test
    public void splashOpensCoachHomeWithItsTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeCoachActivity.class.getName(), next.getComponent().getClassName());

        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof CoachWebFragment);
        click(home, R.id.mLnmain_02);
        click(home, R.id.mLnmain_03);
        assertNotNull(find(home, LkyHomeFragment.class));
        MineFragment mine = find(home, MineFragment.class);
        assertEquals("(138****0002)", ((android.widget.TextView) mine.getView().findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void bridgeOpensMicroSiteIncomeAndPosters() throws Exception {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        CoachWebFragment web = find(home, CoachWebFragment.class);
        android.webkit.WebView view = web.getView().findViewById(R.id.webView);
        Object android = shadowOf(view).getJavascriptInterface("android");
        String[] calls = {"OfficialEditor", "onWithdrawal", "Poster"};
        Class<?>[] opened = {com.zalnerio.studycar.newCoachWeb.activity.OfficialEditorActivity.class,
                com.zalnerio.studycar.newCoachWeb.activity.IncomeActivity.class,
                com.zalnerio.studycar.home.activity.PosterListActivity.class};
        for (int i = 0; i < calls.length; i++) {
            android.getClass().getMethod(calls[i]).invoke(android);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void switchRoleOpensStudentHome() throws Exception {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        click(home, R.id.im_convert);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("type"));
        SwitchActivity sw = Robolectric.buildActivity(SwitchActivity.class, next).setup().get();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity.class.getName(),
                shadowOf(sw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabOpensInformationAndSettings() {
        HomeCoachActivity home = Robolectric.buildActivity(HomeCoachActivity.class).setup().get();
        click(home, R.id.mLnmain_03);
        MineFragment mine = find(home, MineFragment.class);
        mine.getView().findViewById(R.id.lay_setting).performClick();
        assertEquals(com.zalnerio.studycar.newCoachWeb.activity.InformationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mine.getView().findViewById(R.id.lay_settings).performClick();
        assertEquals(com.zalnerio.studycar.home.mine.SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks a view and lets the main looper run (ButterKnife drops a second click until then). */
    static void click(android.app.Activity activity, int id) {
        com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.armClicks();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.armClicks(); // and leave it armed for the tests after this one
    }

    private static <F> F find(HomeCoachActivity home, Class<F> type) {
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
