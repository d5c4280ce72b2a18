/*
 * Draws a vertical column of index letters, A to Z by default, centred in the view, and maps
 * touches to letters. onMeasure, onDraw and letterIndexAt share one slot height (text size plus
 * letterSpace) and one start offset from startY, so the hit test matches what is drawn. choose
 * holds the highlighted slot. A down or move onto a new slot sets it and calls showCurrentLetter;
 * up or cancel resets it to -1 and calls hideCurrentLetter.
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zalnerio.studycar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index. Touching or dragging over it reports the letter under the finger; lifting
 * the finger hides it again.
 */
public class SideBar extends View {

    public interface OnCurrentLetterListener {
        void showCurrentLetter(String currentLetter);

        void hideCurrentLetter();
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isLetterUpper = true;
    private float letterSpace;
    private int choose = -1;
    private OnCurrentLetterListener onCurrentLetterListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default spacing is 4 dp; the SB_Letter_Space attribute overrides it when set.
        letterSpace = dp(4);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
            isLetterUpper = a.getBoolean(R.styleable.SideBar_SB_Is_Letter_Upper, true);
            letterSpace = a.getDimension(R.styleable.SideBar_SB_Letter_Space, letterSpace);
            a.recycle();
        }
        // The text is 12 sp, so it follows the system font scale, and both the slot height and the
        // measured width derive from this size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        List<String> az = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            az.add(String.valueOf(c));
        }
        // setLetter runs after isLetterUpper is read, so the default letters get the attribute's
        // casing.
        setLetter(az);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setLetter(List<String> list) {
        letters.clear();
        for (String s : list) {
            letters.add(isLetterUpper ? s.toUpperCase() : s);
        }
        // Resets the highlight, because the old index may no longer exist or may now point to a
        // different letter.
        choose = -1;
        // requestLayout is needed because the measured height depends on the letter count.
        requestLayout();
        invalidate();
    }

    public void setOnCurrentLetterListener(OnCurrentLetterListener listener) {
        this.onCurrentLetterListener = listener;
    }

    /** Height of one letter slot: the text height plus the letter space. */
    private float itemHeight() {
        return paint.getTextSize() + letterSpace;
    }

    /** Top of the first slot; the letters are centred vertically. */
    private float startY() {
        float content = itemHeight() * letters.size();
        // When the letters don't fit, they start at the top padding instead of at a negative
        // offset. For example, height 600 and 26 slots of 30 px give content 780, and
        // max(paddingTop, -90) gives paddingTop.
        return Math.max(getPaddingTop(), (getHeight() - content) / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is twice the text size plus padding; resolveSize lets an exact or at-most spec
        // from the parent win.
        int w = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float top = startY();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#1890FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            float centre = top + itemHeight() * i + itemHeight() / 2f;
            // Subtracting half of ascent plus descent puts the glyph's visual middle on the slot
            // centre.
            canvas.drawText(letters.get(i), x, centre - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    /** Index of the letter at height y, clamped to the list; -1 when there are no letters. */
    private int letterIndexAt(float y) {
        if (letters.isEmpty()) {
            return -1;
        }
        // With startY 20, a slot of 30 and y 95, floor(75 / 30) gives 2. Touches above or below
        // the letters clamp to the first or last slot.
        int index = (int) Math.floor((y - startY()) / itemHeight());
        return Math.max(0, Math.min(letters.size() - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = letterIndexAt(event.getY());
                // Only a change of slot notifies, so dragging within one letter doesn't repeat
                // showCurrentLetter.
                if (index != -1 && index != choose) {
                    choose = index;
                    if (onCurrentLetterListener != null) {
                        onCurrentLetterListener.showCurrentLetter(letters.get(index));
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN keeps the following move and up events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (onCurrentLetterListener != null) {
                    onCurrentLetterListener.hideCurrentLetter();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
