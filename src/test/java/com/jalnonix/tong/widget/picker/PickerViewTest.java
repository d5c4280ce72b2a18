/*
 * Drives the first column of the string list picker with synthetic touch events and records each
 * value its select listener reports. setUp opens the popup through AreaPicker_StringList, idles
 * the main looper and then takes the PickerView from the latest popup window. drag turns a row
 * count into a pixel offset from the view's centre. Each test ends by comparing the recorded
 * values in order.
 */
package com.jalnonix.tong.widget.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;

import com.jalnonix.tong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    private float row;

    /** The first column of the list picker as it opens (dialog_stringlist_picker). */
    @Before
    public void setUp() {
        Activity host = Robolectric.setupActivity(Activity.class);
        new AreaPicker_StringList(host.getWindow().getDecorView(), Arrays.asList("01", "02", "03"), "", text -> { });
        shadowOf(Looper.getMainLooper()).idle();
        picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dpv_province);
        picker.setOnSelectListener((view, selected) -> picked.add(selected));
        // five visible rows
        row = picker.getHeight() / 5f;
    }

    /** Drags by this many rows (up is negative) and releases. */
    private void drag(float rows) {
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // With a zero count no MOVE is sent, so DOWN then UP at one point acts as a tap.
        if (rows != 0) {
            picker.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + rows * row, 0));
        }
        picker.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + rows * row, 0));
    }

    @Test
    public void dragSelectsTheNearestRowAndReportsIt() {
        // Starting on "01": one row up gives "02", 1.4 rows rounds to one more row and gives "03",
        // and 0.3 rows back stays on "03" but is still reported.
        drag(-1);
        drag(-1.4f);
        drag(0.3f);
        drag(0);
        // a drag under half a row stays on its row; a tap reports nothing
        assertEquals(Arrays.asList("02", "03", "03"), picked);
    }

    @Test
    public void endsWrapOnlyWhenLooping() {
        // Without looping, three rows down from "01" stops at the first row. setSelected(2) moves
        // to "03" without a report, so three rows up stays on "03". With looping, one row up wraps
        // to "01". With scrolling off, the last drag reports nothing.
        picker.setCanScrollLoop(false);
        drag(3);
        picker.setSelected(2);
        drag(-3);
        picker.setCanScrollLoop(true);
        drag(-1);
        picker.setCanScroll(false);
        drag(-1);
        assertEquals(Arrays.asList("01", "03", "01"), picked);
    }
}
