package com.zalnerio.studycar.exam3d;

import static com.zalnerio.studycar.lky.RecordReplayDownloadTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.util.CustomAreaMapViewNew;
import com.zalnerio.studycar.exam3d.bean.ProjectImgBean;
import com.zalnerio.studycar.lky.RecordDetailsActivity;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.lky.RecordReplayDownloadTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        RecordReplayDownloadTest.storageGranted();
    }

    /** The record's detail screen fetches the files (button tv_2dguiji or tv_3dguiji) and returns the replay it starts. */
    static Intent replayIntent(String recordId, int button) throws Exception {
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent().putExtra("bean", RecordReplayDownloadTest.record(recordId))).setup().get();
        idle();
        details.findViewById(button).performClick();
        idle();
        details.findViewById(R.id.tv_queding).performClick();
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
        Map2DActivity map = Robolectric.buildActivity(Map2DActivity.class, replayIntent("r1", R.id.tv_2dguiji)).setup().get();
        play(300);
        SeekBar bar = map.findViewById(R.id.pb_view);
        assertEquals(59, bar.getMax());
        assertEquals("00:59", text(map, R.id.tv_endTime));
        RecyclerView deductions = map.findViewById(R.id.rv);
        assertEquals(1, deductions.getAdapter().getItemCount());
        play(2500);
        CustomAreaMapViewNew view = map.findViewById(R.id.customAreaView);
        List<?> car = ReflectionHelpers.getField(view, "points");
        assertFalse(car.isEmpty());
        assertNotEquals("00:00", text(map, R.id.tv_startTime));
        assertEquals("1500r/min", text(map, R.id.tv_speed));
        assertEquals("固定解", text(map, R.id.tv_fixed));
        assertTrue(selected(map, "安全带"));
        assertFalse(selected(map, "车门"));

        // pause: the clock stands still
        map.findViewById(R.id.im_pause).performClick();
        play(300);
        String paused = text(map, R.id.tv_startTime);
        play(1500);
        assertEquals(paused, text(map, R.id.tv_startTime));
        map.findViewById(R.id.im_pause).performClick();

        // seek by tapping the deduction (at 00:03): the replay goes on from there
        row(deductions).findViewById(R.id.lay_item).performClick();
        assertEquals(3, bar.getProgress());
        assertEquals(FileUtil.getProjectMap().get("40200"), text(map, R.id.tv_ProjectText));
        map.findViewById(R.id.mIvtitle_back).performClick();
        assertTrue(map.isFinishing());
    }

    /** The list's first row (the skeleton layout may leave the list no room on the small screen, so it is laid out here). */
    static android.view.View row(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static boolean selected(Map2DActivity map, String name) {
        for (ProjectImgBean b : map.list) if (b.getName().equals(name)) return b.isSel();
        throw new AssertionError(name);
    }
}
