package com.jalnonix.tong.widget.picker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerViewTest {

    private final List<String> picked = new ArrayList<>();
    private PickerView picker;

    @Before
    public void setUp() {
        picker = new PickerView(RuntimeEnvironment.getApplication());
        picker.setDataList(Arrays.asList("01", "02", "03"));
        picker.setOnSelectListener((view, selected) -> picked.add(selected));
        // five visible rows of 100 px
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 500);
    }

    /** Drags by dy pixels (up is negative) and releases. */
    private void drag(float dy) {
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 250, 0));
        if (dy != 0) {
            picker.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 250 + dy, 0));
        }
        picker.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 250 + dy, 0));
    }

    @Test
    public void dragSelectsTheNearestRowAndReportsIt() {
        drag(-100);
        drag(-140);
        drag(30);
        drag(0);
        // a drag under half a row stays on its row; a tap reports nothing
        assertEquals(Arrays.asList("02", "03", "03"), picked);
    }

    @Test
    public void endsWrapOnlyWhenLooping() {
        picker.setCanScrollLoop(false);
        drag(300);
        picker.setSelected(2);
        drag(-300);
        picker.setCanScrollLoop(true);
        drag(-100);
        picker.setCanScroll(false);
        drag(-100);
        assertEquals(Arrays.asList("01", "03", "01"), picked);
    }
}
