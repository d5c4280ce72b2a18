/*
 * Draws a ring progress indicator: a full background circle, a clockwise arc from the top whose
 * sweep is _angle degrees, and a centred percentage label. Only the two-argument constructor reads
 * XML attributes; the other constructors leave the colours, widths and text size at zero. init
 * copies these values into the three paints. setProgress animates _angle from zero to the target
 * over three seconds and redraws on each frame.
 */
package com.zalnerio.studycar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.zalnerio.studycar.R;

import java.text.DecimalFormat;

public class CircleProgressBar extends View {

    /** 定义画笔 **/
    private Paint paintCircleBottom = new Paint(),
            paintArcTop = new Paint(),
            paintText = new Paint();
    /**
     * Sweep in degrees: 0 to 360 maps to 0% to 100%.
     */
    private float _angle ;//弧所在的扇形的角度

    /**
     * Used only when onMeasure sees AT_MOST, as with wrap_content.
     */
    private int DEFAULT_WIDTH = 100; //默认宽
    private int DEFAULT_HEIGHT = 100; //默认高
    private int DEFAULT_RADIUS = 50; //默认半径

    int textColor ; //文字颜色，默认黑色
    float textSize; //文字大小，默认1
    int circleColor; //底部环的颜色，默认 淡灰色
    float circleWidth; //底部环的宽度，默认 15
    int arcColor; //上部弧（进度）的颜色，默认粉色
    float arcWidth; //上部弧（进度）的宽度，默认 15
    int progress; //进度 默认 0

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar); //自定义属性名称
        textColor = ta.getColor(R.styleable.CircleProgressBar_textColor, Color.BLACK);
        // Widths and text size are read as plain float values, so textSize defaults to 1 pixel.
        textSize = ta.getFloat(R.styleable.CircleProgressBar_textSize, 1);
        circleColor = ta.getColor(R.styleable.CircleProgressBar_circleColor, Color.LTGRAY);
        circleWidth = ta.getFloat(R.styleable.CircleProgressBar_circleWidth, 15);
        arcColor = ta.getColor(R.styleable.CircleProgressBar_arcColor, Color.MAGENTA);
        arcWidth = ta.getFloat(R.styleable.CircleProgressBar_arcWidth, 15);
        progress = ta.getInt(R.styleable.CircleProgressBar_initProgress, 0);
        ta.recycle();
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        /** 初始化文字画笔 **/
        paintText.setFlags(Paint.ANTI_ALIAS_FLAG); //设置抗锯齿
        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(textColor);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(textSize);

        /** 初始化底圆画笔 **/
        paintCircleBottom.setFlags(Paint.ANTI_ALIAS_FLAG); //设置抗锯齿
        paintCircleBottom.setStrokeCap(Paint.Cap.ROUND); //出头部分设置为圆
        paintCircleBottom.setStyle(Paint.Style.STROKE);
        paintCircleBottom.setColor(circleColor);
        paintCircleBottom.setStrokeWidth(circleWidth);

        /** 初始化圆弧画笔 **/
        paintArcTop.setFlags(Paint.ANTI_ALIAS_FLAG); //设置抗锯齿
        paintArcTop.setStrokeCap(Paint.Cap.ROUND); //出头部分设置为圆
        paintArcTop.setStyle(Paint.Style.STROKE);
        paintArcTop.setColor(arcColor);
        paintArcTop.setStrokeWidth(arcWidth );

       // The initial progress is used directly as degrees, not as a percentage: initProgress 90
       // draws a quarter ring labelled "25%".
       _angle = progress ;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // When both specs are EXACTLY or UNSPECIFIED, the size from super.onMeasure is kept.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DEFAULT_HEIGHT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cX = getWidth()/2; //圆中心X轴坐标
        float cY = getHeight()/2; //圆中心Y轴坐标
        // Subtracting the full stroke width from half the shorter side keeps the centred stroke
        // inside the view; a 200x300 view with stroke 15 gives radius 100 - 15 = 85.
        float radius = Math.min(cX,cY)-paintCircleBottom.getStrokeWidth(); //半径 自动适配最小宽(或高)

        /** 画底部圆环 **/
        canvas.drawCircle(cX,cY,radius,paintCircleBottom);

        /** 画圆弧 **/
        canvas.drawArc( cX - radius, cY - radius, cX + radius, cY + radius, 270, _angle, false, paintArcTop);

        /** 画百分比文字 **/
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        // Shifts the baseline so that the middle of the text's top-to-bottom box sits on cY.
        float offsetY = (fontMetrics.bottom-fontMetrics.top)/2 - fontMetrics.bottom;
        // An _angle of 180 prints "50%"; the "0.##" pattern drops trailing zeros and keeps at most
        // two decimals.
        canvas.drawText(decimalFormat.format( (_angle *100 / 360)) + "%", cX, cY+offsetY, paintText);
    }

    /**
     * @param progress 设置总进度
     */
    public void setProgress(final int progress){
        // The animator runs from 0 to 100 as a fraction of the target; each call starts a new
        // animation, so the ring restarts from empty.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,100);//数字0就填在0的位置，100就可以填在100的位置
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float  presentFloat = (Float)animation.getAnimatedValue();
                // For progress 75 the final frame gives (100/100) * 360 * 75/100 = 270 degrees.
                _angle = (presentFloat/100)*360*progress/100; //百分比转角度
                invalidate();
            }
        });
        valueAnimator.setDuration(3000);
        // The accelerate interpolator fills slowly at first and faster towards the end.
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.start();
    }
}
