package com.zalnerio.studycar.exam3d;

import static com.zalnerio.studycar.lky.RecordReplayDownloadTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean;
import com.zalnerio.studycar.exam.util.CarDistanceAreaUtils;
import com.zalnerio.studycar.exam.util.CarDistanceEvent;
import com.zalnerio.studycar.exam.util.CustomAreaMapViewNew;
import com.zalnerio.studycar.exam.util.MyCustomAreaMapViewNew;
import com.zalnerio.studycar.exam3d.bean.ProjectImgBean;
import com.zalnerio.studycar.lky.RecordDetailsActivity;
import com.zalnerio.studycar.util.CarTrajectory;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.lky.RecordReplayDownloadTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        RecordReplayDownloadTest.storageGranted();
        replayOnThisApp();
    }

    /** CarTrajectory keeps the app and its LocationManager in statics set by the JVM's first test; each test has its own app. */
    static void replayOnThisApp() {
        MyApplocation app = MyApplocation.getInstance();
        ReflectionHelpers.setStaticField(CarTrajectory.class, "app", app);
        ReflectionHelpers.setStaticField(CarTrajectory.class, "mLocation", app.location);
    }

    /** The record's detail screen fetches the files (button tv_2dguiji or tv_3dguiji; a stored trajectory of the right length is reused) and returns the replay it starts. */
    static Intent replayIntent(String recordId, int button) throws Exception {
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent().putExtra("bean", RecordReplayDownloadTest.record(recordId))).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the 3D button ignores taps within 1 s
        details.findViewById(button).performClick();
        idle();
        android.view.View ok = details.findViewById(R.id.tv_queding); // asked only when the trajectory is not stored yet
        if (ok != null) ok.performClick();
        idle();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the replay thread run for a while, then runs what it posted to the main thread. */
    static void play(long ms) throws InterruptedException {
        Thread.sleep(ms);
        idle();
    }

    @Test
    public void map2dReplaysTheKm3Record() throws Exception {
        ActivityController<Map2DActivity> screen = Robolectric.buildActivity(Map2DActivity.class, replayIntent("r1", R.id.tv_2dguiji)).setup();
        Map2DActivity map = screen.get();
        play(300);
        SeekBar bar = map.findViewById(R.id.pb_view);
        assertEquals(59, bar.getMax());
        assertEquals("00:59", text(map, R.id.tv_endTime));
        RecyclerView deductions = map.findViewById(R.id.rv);
        assertEquals(1, deductions.getAdapter().getItemCount());
        for (int i = 0; i < 1000 && bar.getProgress() < 2; i++) play(10); // two recorded seconds played
        CustomAreaMapViewNew view = map.findViewById(R.id.customAreaView);
        List<?> car = ReflectionHelpers.getField(view, "points");
        assertFalse(car.isEmpty());
        assertNotEquals("00:00", text(map, R.id.tv_startTime));
        assertEquals("1500r/min", text(map, R.id.tv_speed));
        assertTrue(text(map, R.id.tv_gear).matches("手动-[12]挡"));
        assertEquals("固定解", text(map, R.id.tv_fixed));
        assertTrue(selected(map, "安全带"));
        assertFalse(selected(map, "车门"));

        // pause: the clock stands still
        map.findViewById(R.id.im_pause).performClick();
        play(200);
        String paused = text(map, R.id.tv_startTime);
        play(1100);
        assertEquals(paused, text(map, R.id.tv_startTime));
        map.findViewById(R.id.im_pause).performClick();

        // seek by tapping the deduction (at 00:03) in the deductions panel: the replay goes on from there
        map.findViewById(R.id.tv_points).performClick();
        row(deductions).findViewById(R.id.lay_item).performClick();
        assertEquals(3, bar.getProgress());
        assertEquals(FileUtil.getProjectMap().get("40200"), text(map, R.id.tv_ProjectText));
        map.findViewById(R.id.mIvtitle_back).performClick();
        assertTrue(map.isFinishing());
        close(screen);
    }

    @Test
    public void map2dReplaysTheKm2RecordOnTheFieldMap() throws Exception {
        Intent intent = replayIntent("r3", R.id.tv_2dguiji);
        assertEquals("KM2", intent.getStringExtra("kemu"));
        ActivityController<Map2DActivity> screen = Robolectric.buildActivity(Map2DActivity.class, intent).setup();
        Map2DActivity map = screen.get();
        MyCustomAreaMapViewNew field = map.findViewById(R.id.myCustomAreaView);
        List<?> car = ReflectionHelpers.getField(field, "points");
        for (int i = 0; i < 500 && car.isEmpty(); i++) play(10);
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.customAreaView).getVisibility());
        assertFalse(((List<?>) ReflectionHelpers.getField(field, "items")).isEmpty()); // the right-angle turn
        assertFalse(car.isEmpty());
        assertEquals(FileUtil.getProjectMap().get("20700"), text(map, R.id.tv_ProjectText));
        RecyclerView deductions = map.findViewById(R.id.rv);
        assertEquals(1, deductions.getAdapter().getItemCount());
        map.findViewById(R.id.tv_points).performClick();
        assertTrue(((TextView) row(deductions).findViewById(R.id.tv_name)).getText().toString().contains("车轮轧道路边缘线"));

        // wheel distances as the pull-over items post them
        CarDistanceAreaUtils d = new CarDistanceAreaUtils();
        d.setLeftBeforeWheelDistance(0.35);
        EventBus.getDefault().post(new CarDistanceEvent("cardistance", d, new CarDistanceReverLineBean()));
        idle();
        assertEquals("左前轮:" + String.format("%.2f", 0.35) + " 米", text(map, R.id.tv_distance_left_front));
        map.findViewById(R.id.mIvtitle_back).performClick();
        assertTrue(map.isFinishing());
        close(screen);
    }

    /**
     * The screen destroyed as the system does after finish (it leaves the event bus), then the events the stopped
     * replay still posted are delivered: the bus's main-thread poster stays stuck for the JVM's next test if the
     * looper is reset under it.
     */
    static void close(ActivityController<?> screen) throws InterruptedException {
        screen.pause().stop().destroy();
        play(100);
    }

    /** The list's first row, as its open panel lays it out. */
    static android.view.View row(RecyclerView list) {
        idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static boolean selected(Map2DActivity map, String name) {
        for (ProjectImgBean b : map.list) if (b.getName().equals(name)) return b.isSel();
        throw new AssertionError(name);
    }

    @Test
    public void fieldMapBuiltInCodeFollowsADragBeforeAnyCarPosition() {
        MyCustomAreaMapViewNew view = new MyCustomAreaMapViewNew(org.robolectric.RuntimeEnvironment.getApplication());
        drag(view);
        double moved = ReflectionHelpers.getField(view, "offsetX2");
        assertNotEquals(0.0, moved, 0.0);
    }

    /** A finger put down and moved 200 px to the right. */
    static void drag(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, 100 + i * 50, 100, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 300, 100, 0));
    }
}
