/*
 * Two Robolectric tests run screens that host Unity. One checks that the transparent screen starts
 * the student home and finishes once a logout event arrives on the EventBus. The other checks that
 * the driving screen puts a UnityPlayer in its container and that its last three Unity messages
 * are showUI, loadModelCar3D, loadModelMap3D.
 */
package com.zalnerio.studycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.studycar.newStudentWeb.activity.SimulatedDrivingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;

/** The Unity demo screens on the Unity stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UnityDemoTest {

    @Test
    public void transparentScreenOpensTheStudentHomeAndLeavesOnLogout() {
        TransparentActivity screen = Robolectric.buildActivity(TransparentActivity.class, new Intent()).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeStudentWebActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(screen.isFinishing());
        EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
        // Idling the main looper lets any work the post queued there run before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void simulatedDrivingShowsThePlayerAndLoadsCarAndMap() {
        SimulatedDrivingActivity screen = Robolectric.buildActivity(SimulatedDrivingActivity.class, new Intent()).setup().get();
        ViewGroup unityView = screen.findViewById(R.id.unityView);
        assertTrue(unityView.getChildAt(0) instanceof UnityPlayer);
        int n = UnityPlayer.sentMessages().size();
        // Counting from the end checks only the last three messages, so earlier ones may differ;
        // fewer than three would make get throw.
        String[] last = UnityPlayer.sentMessages().get(n - 1);
        assertEquals("loadModelMap3D", last[1]);
        assertEquals("loadModelCar3D", UnityPlayer.sentMessages().get(n - 2)[1]);
        assertEquals("showUI", UnityPlayer.sentMessages().get(n - 3)[1]);
    }
}
