package com.zalnerio.studycar.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Binding a driving school: a city from CityActivity, a school from the server's list, then the coach home. */
@RunWith(RobolectricTestRunner.class)
public class BindingSchoolActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cityFromThePickerThenASchoolBindsTheCoach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
        // ButterKnife turns taps back on by a post to the main looper, which an earlier test may have dropped.
        AppTestSupport.armClicks();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        BindingSchoolActivity screen = Robolectric.buildActivity(BindingSchoolActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        idle();

        // Whatever the positioning started on the way in (a location request) is not looked at here.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        screen.findViewById(R.id.tv_switch).performClick();
        idle();
        Intent city = shadowOf(screen).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), city.getComponent().getClassName());
        // Type "3" is the CityActivity flow that answers with result 100.
        assertEquals("3", city.getStringExtra("type"));
        screen.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals("请选择驾校", ShadowToast.getTextOfLatestToast());

        shadowOf(screen).receiveResult(city, 100, new Intent().putExtra("city", "广州市").putExtra("code", "440100"));
        idle();
        assertEquals("广州市", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        // The list arrives and opens in a drop-down; pick the first school.
        PopupWindow dropDown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = dropDown.getContentView().findViewById(R.id.rv_recyclerview1);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        idle();
        assertEquals("安顺驾校", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        screen.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(HomeCoachActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void schoolAuthenticationDialogReportsEachButtonAndCloses() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        for (int[] button : new int[][]{{R.id.im_quxiao, 1}, {R.id.im_queding, 2}}) {
            int[] told = {0};
            com.lxj.xpopup.core.BasePopupView dialog = new com.lxj.xpopup.XPopup.Builder(host).asCustom(
                    new com.zalnerio.studycar.dialog.PopupSchoolAuthenticationMenu(host, "", idx -> told[0] = idx)).show();
            dialog.findViewById(button[0]).performClick();
            assertEquals(button[1], told[0]);
            assertEquals(null, dialog.getParent());
        }
    }
}
