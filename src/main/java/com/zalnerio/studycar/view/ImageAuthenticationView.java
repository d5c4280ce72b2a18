package com.zalnerio.studycar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.Base64Util;

import java.util.Random;

/**
 * Slider puzzle: a piece is cut out of the picture at the challenge position (AppConfig.randomX /
 * randomY, Base64 text in the 1000 x 416 picture the challenge was asked for) and starts at the
 * left edge; the caller moves it with setUnitMoveDistance and checks it with testPuzzle.
 */
public class ImageAuthenticationView extends AppCompatImageView {

    /** The challenge picture size and piece size sent with the verify request. */
    private static final float CHALLENGE_WIDTH = 1000f;
    private static final float CHALLENGE_HEIGHT = 416f;

    public interface onPuzzleListener {
        void onSuccess();

        void onFail();
    }

    private float unitWidth;
    private float unitHeight;
    private float unitWidthScale = 240f / CHALLENGE_WIDTH;
    private float unitHeightScale = 240f / CHALLENGE_HEIGHT;
    private float deviate;
    private Drawable unitShadeSrc;
    private Drawable unitShowSrc;

    private float gapX = -1;
    private float gapY;
    private float moveX;
    private Bitmap piece;
    private onPuzzleListener puzzleListener;
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageAuthenticationView(Context context) {
        this(context, null);
    }

    public ImageAuthenticationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageAuthenticationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deviate = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageAuthenticationView);
            unitWidth = a.getDimension(R.styleable.ImageAuthenticationView_unitWidth, 0);
            unitHeight = a.getDimension(R.styleable.ImageAuthenticationView_unitHeight, 0);
            unitWidthScale = a.getFloat(R.styleable.ImageAuthenticationView_unitWidthScale, unitWidthScale);
            unitHeightScale = a.getFloat(R.styleable.ImageAuthenticationView_unitHeightScale, unitHeightScale);
            deviate = a.getDimension(R.styleable.ImageAuthenticationView_deviate, deviate);
            unitShadeSrc = a.getDrawable(R.styleable.ImageAuthenticationView_unitShadeSrc);
            unitShowSrc = a.getDrawable(R.styleable.ImageAuthenticationView_unitShowSrc);
            a.recycle();
        }
        shadePaint.setColor(Color.argb(160, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
    }

    private float unitW() {
        return unitWidth > 0 ? unitWidth : getWidth() * unitWidthScale;
    }

    private float unitH() {
        return unitHeight > 0 ? unitHeight : getHeight() * unitHeightScale;
    }

    private static float decode(String value) {
        try {
            return Float.parseFloat(Base64Util.decodeToString(value).trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** Places the gap from the challenge, or at random when there is none, and cuts the piece. */
    private void makePuzzle() {
        int w = getWidth();
        int h = getHeight();
        float maxX = Math.max(0, w - unitW());
        float maxY = Math.max(0, h - unitH());
        float x = decode(AppConfig.randomX);
        float y = decode(AppConfig.randomY);
        Random random = new Random();
        gapX = x >= 0 ? Math.min(maxX, x * w / CHALLENGE_WIDTH) : unitW() + random.nextFloat() * Math.max(0, maxX - unitW());
        gapY = y >= 0 ? Math.min(maxY, y * h / CHALLENGE_HEIGHT) : random.nextFloat() * maxY;

        Bitmap whole = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(whole));
        piece = Bitmap.createBitmap(whole, (int) gapX, (int) gapY,
                Math.max(1, Math.min((int) unitW(), w - (int) gapX)),
                Math.max(1, Math.min((int) unitH(), h - (int) gapY)));
        whole.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (piece == null) {
            makePuzzle();
        }
        int l = (int) gapX, t = (int) gapY;
        if (unitShadeSrc != null) {
            unitShadeSrc.setBounds(l, t, l + piece.getWidth(), t + piece.getHeight());
            unitShadeSrc.draw(canvas);
        } else {
            canvas.drawRect(l, t, l + piece.getWidth(), t + piece.getHeight(), shadePaint);
        }
        canvas.drawBitmap(piece, moveX, gapY, null);
        if (unitShowSrc != null) {
            unitShowSrc.setBounds((int) moveX, t, (int) moveX + piece.getWidth(), t + piece.getHeight());
            unitShowSrc.draw(canvas);
        } else {
            canvas.drawRect(moveX, gapY, moveX + piece.getWidth(), gapY + piece.getHeight(), framePaint);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        piece = null;
    }

    /** Puts the piece back at the left edge and cuts it again from the current challenge. */
    public void reSet() {
        moveX = 0;
        piece = null;
        invalidate();
    }

    /** The piece's distance from the left edge, kept inside the picture. */
    public void setUnitMoveDistance(float distance) {
        moveX = Math.max(0, Math.min(distance, getWidth() - unitW()));
        invalidate();
    }

    /** The distance one step of a slider with max steps moves the piece. */
    public float getAverageDistance(int max) {
        return (getWidth() - unitW()) / max;
    }

    /** Solved when the piece lies within deviate of the gap. */
    public void testPuzzle() {
        if (puzzleListener == null) {
            return;
        }
        if (gapX >= 0 && Math.abs(moveX - gapX) <= deviate) {
            puzzleListener.onSuccess();
        } else {
            puzzleListener.onFail();
        }
    }

    public void setPuzzleListener(onPuzzleListener listener) {
        this.puzzleListener = listener;
    }
}
