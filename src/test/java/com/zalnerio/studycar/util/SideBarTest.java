package com.zalnerio.studycar.util;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    @Test
    public void fingerPicksTheLetterUnderItClampedToTheListAndLiftingHidesIt() {
        SideBar bar = new SideBar(RuntimeEnvironment.getApplication());
        bar.setLetter(Arrays.asList("a", "b", "c", "d"));
        bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        float slot = bar.getMeasuredHeight() / 4f;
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

        assertEquals(Arrays.asList("C", "A", "D", "-"), seen);
    }

    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 5, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
