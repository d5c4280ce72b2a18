/*
 * Draws the view's drawable clipped to a circle centred in the padded area, scaled so its shorter
 * side fills the diameter. The constructor reads the border width, border colour, overlay flag and
 * fill colour from attributes. onDraw paints three circles with the same centre in order: fill,
 * picture, then border. A drawable that is not a BitmapDrawable is rasterised into a new bitmap on
 * each draw.
 */
package com.zalnerio.studycar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerio.studycar.R;

/**
 * ImageView that shows its picture cropped to a centred circle, with an optional border and fill
 * colour (attributes civ_* of CircleImageViewss).
 */
public class CircleImageView extends AppCompatImageView {

    private int borderColor = Color.BLACK;
    private int borderWidth = 0;
    private boolean borderOverlay = false;
    private int fillColor = Color.TRANSPARENT;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageViewss, defStyleAttr, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageViewss_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.CircleImageViewss_civ_border_color, Color.BLACK);
            borderOverlay = a.getBoolean(R.styleable.CircleImageViewss_civ_border_overlay, false);
            fillColor = a.getColor(R.styleable.CircleImageViewss_civ_fill_color, Color.TRANSPARENT);
            a.recycle();
        }
        // A stroke is centred on its path, so onDraw draws the border half its width inside the
        // outer edge.
        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour drawables that report -1, are drawn
        // into a 1 × 1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius comes from the shorter padded side; 100 × 80 with no padding gives 40.
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (outer <= 0) {
            return;
        }
        // Without overlay the picture shrinks inside the border, so outer 40 and border 4 give
        // radius 36. With overlay it runs under the border at 40.
        float radius = borderOverlay ? outer : outer - borderWidth;

        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        Bitmap bitmap = toBitmap(getDrawable());
        // radius is 0 or below when the border is at least as wide as the outer radius, and then
        // no picture is drawn.
        if (bitmap != null && radius > 0) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // centre-crop the picture onto the circle
            float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
            shaderMatrix.reset();
            // Scaling by the shorter side covers the circle: a 200 × 100 bitmap with radius 36
            // gives scale 0.72, or 144 × 72, and the translate then centres that on (cx, cy).
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The stroke is centred at outer − width / 2, so its outer edge meets the circle of
            // radius outer; outer 40 and width 4 draw at 38 and cover 36 to 40.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}
