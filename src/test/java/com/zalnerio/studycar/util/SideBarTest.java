/*
 * Drives the city screen's letter index bar with synthetic touches and records what its listener
 * reports. The test waits for the city list to load, swaps in four letters, then presses, drags
 * above and below the bar and lifts. It expects each letter change reported once and upper-cased,
 * touches outside the bar clamped to the first or last letter, and lifting reported as a hide.
 */
package com.zalnerio.studycar.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.login.CityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    @Test
    public void fingerPicksTheLetterUnderItClampedToTheListAndLiftingHidesIt() throws Exception {
        AppTestSupport.consent();
        CityActivity city = Robolectric.buildActivity(CityActivity.class, new Intent().putExtra("type", "3")).setup().get();
        ListView rows = city.findViewById(R.id.list_view);
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
        // the worker thread's result can post the adapter. Waiting first keeps the screen's own
        // letters, which arrive with the list, from replacing the four set below.
        for (int i = 0; i < 500 && rows.getAdapter() == null; i++) {
            Thread.sleep(10); // the city list, and with it the screen's own letters, loads on a worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        SideBar bar = city.findViewById(R.id.side_bar);
        bar.setLetter(Arrays.asList("a", "b", "c", "d"));
        // Idles so any relayout or redraw queued by the new letters has run before the height is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the four letters gets an equal share of the height: at a height of 400 a slot is
        // 100 px, so y = 2.5 slots = 250 falls in the third slot, "c".
        float slot = bar.getHeight() / 4f;
        List<String> seen = new ArrayList<>();
        bar.setOnCurrentLetterListener(new SideBar.OnCurrentLetterListener() {
            @Override
            public void showCurrentLetter(String letter) {
                seen.add(letter);
            }

            @Override
            public void hideCurrentLetter() {
                seen.add("-");
            }
        });

        touch(bar, MotionEvent.ACTION_DOWN, slot * 2.5f);   // third slot, upper-cased
        touch(bar, MotionEvent.ACTION_MOVE, slot * 2.6f);   // same letter: not reported again
        touch(bar, MotionEvent.ACTION_MOVE, -50);           // above the list: the first letter
        touch(bar, MotionEvent.ACTION_MOVE, slot * 10);     // below the list: the last letter
        touch(bar, MotionEvent.ACTION_UP, slot * 10);

        // Five touches give four reports, because the repeat move on C is dropped and ACTION_UP
        // adds only the hide marker.
        assertEquals(Arrays.asList("C", "A", "D", "-"), seen);
    }

    /**
     * Builds a one-off event at x = 5 and the given y, with zero down and event times and no meta
     * state. It feeds the event straight to onTouchEvent without dispatch, then recycles it, since
     * obtain takes it from a pool.
     */
    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 5, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
