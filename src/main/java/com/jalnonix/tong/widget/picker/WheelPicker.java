package com.jalnonix.tong.widget.picker;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The scrolling column shared by PickerView and PickerView1: five rows are visible, the middle
 * one is the selection. A drag moves the rows; on release the column settles on the nearest row
 * and reports it through onPicked.
 */
abstract class WheelPicker extends View {

    private static final int VISIBLE_ROWS = 5;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_OTHER = Color.parseColor("#999999");

    private final List<String> mItems = new ArrayList<>();
    private int mSelected;
    /** Drag offset of the rows from their rest position, in pixels (down is positive). */
    private float mOffset;
    private float mLastY;
    private boolean mDragged;
    private boolean mCanScroll = true;
    private boolean mCanScrollLoop = true;
    private boolean mCanShowAnim = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mSettleAnimator;
    private ObjectAnimator mShowAnimator;

    WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Called when a drag has settled on the row at this position. */
    abstract void onPicked(int position, String text);

    void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        if (mSelected >= mItems.size()) {
            mSelected = 0;
        }
        mOffset = 0;
        invalidate();
    }

    /**
     * Shows the row at this position without reporting it.
     */
    public void setSelected(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mSelected = index;
        mOffset = 0;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    /** Whether dragging past the last row continues with the first (only with more than 1 row). */
    public void setCanScrollLoop(boolean canLoop) {
        mCanScrollLoop = canLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /** A short pulse that marks a column whose rows were changed by another column. */
    public void startAnim() {
        if (!mCanShowAnim) {
            return;
        }
        if (mShowAnimator == null) {
            mShowAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0.3f, 1f),
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f));
            mShowAnimator.setDuration(200);
        }
        mShowAnimator.start();
    }

    public void onDestroy() {
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
        }
        if (mShowAnimator != null) {
            mShowAnimator.cancel();
        }
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    private boolean loops() {
        return mCanScrollLoop && mItems.size() > 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mItems.size();
        if (size == 0 || getHeight() == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (loops()) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * row + mOffset;
            // Rows shrink and fade with their distance from the middle.
            float distance = Math.min(1f, Math.abs(y - centerY) / (centerY));
            mPaint.setTextSize(row * (0.55f - 0.2f * distance));
            mPaint.setColor(distance < 0.5f / VISIBLE_ROWS ? COLOR_SELECTED : COLOR_OTHER);
            mPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mItems.get(index), centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScroll || mItems.isEmpty()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) {
                    mSettleAnimator.cancel();
                }
                mLastY = event.getY();
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragged = true;
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the rows; a whole row of offset turns into a change of the selected row. */
    private void moveBy(float dy) {
        float row = rowHeight();
        mOffset += dy;
        while (mOffset > row / 2f) {
            if (!loops() && mSelected == 0) {
                mOffset = Math.min(mOffset, row / 2f);
                break;
            }
            mSelected = (mSelected - 1 + mItems.size()) % mItems.size();
            mOffset -= row;
        }
        while (mOffset < -row / 2f) {
            if (!loops() && mSelected == mItems.size() - 1) {
                mOffset = Math.max(mOffset, -row / 2f);
                break;
            }
            mSelected = (mSelected + 1) % mItems.size();
            mOffset += row;
        }
        invalidate();
    }

    private void settle() {
        mSettleAnimator = ValueAnimator.ofFloat(mOffset, 0f);
        mSettleAnimator.setDuration(150);
        mSettleAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.start();
        mOffset = 0;
        // A tap without a drag leaves the selection as it was and reports nothing.
        if (mDragged) {
            onPicked(mSelected, mItems.get(mSelected));
        }
    }
}
