/*
 * Draws a map of filled and labelled regions and stroked lines, read from an XmlDataParser, inside
 * a custom Android view, with a car on top drawn either as a 24-point outline with wheel polygons
 * or as a bitmap, plus wheel-distance labels. setMapPaths turns map vertices into Paths, shifted
 * by the parser's minimum point and rounded to three decimals, then fires the callback. setPaths
 * only takes car points once a map is loaded, and places them in the same shifted space. onDraw
 * works out one translation and scale, with Y flipped (moveY = -1), and drawMap, drawCar and
 * drawText all use them. Pinch, drag and the zoom and reset methods change scaleFactor and
 * offsetX2/offsetY2, and each change triggers a redraw.
 */
package com.zalnerio.studycar.exam.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.bean.CarBean;
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean;
import com.zalnerio.studycar.exam.bean.MapBean3;
import com.zalnerio.studycar.exam.bean.Point;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CustomAreaMapViewNew extends View {
    private List<Path> paths;
    private Paint paint;
    /**
     * Green paint used for the car outline lines, wheel polygons, car bitmap and the distance text
     * drawn by drawText; drawCar sets its text size to the current scale on each draw.
     */
    Paint carPaint = new Paint();

    Paint solidPaint = new Paint();
    Paint dashPaint = new Paint();

    Paint pathPaint = new Paint();

    Paint textPaint = new Paint();
    private Matrix matrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float scaleFactor = 1.0f;
    /**
     * Extra zoom multiplied onto scaleFactor whenever a car pivot is set, so the view zooms in
     * close around the car.
     */
    private float scaleFactorCar = 15.0F;
    /**
     * Last car outline point in shifted map coordinates; onDraw centres on the car only while both
     * values are non-zero.
     */
    private float pivotX = 0.0F, pivotY = 0.0F;
    /**
     * Holds every shifted map vertex; here it only serves as the "map loaded" check in setPaths.
     */
    List<CarBean> mapList ;

    /**
     * Origin subtracted from every map, car and wheel coordinate before drawing.
     */
    PointF minPoint;
    List<String> colorList;

    /**
     * Wheel corner lists hold unshifted coordinates; drawWheelCanvas subtracts minPoint itself,
     * and draws a wheel only if it has exactly four corners.
     */
    List<Point> mLeftFrontWheel = new ArrayList<>();

    List<Point> mLeftBackWheel = new ArrayList<>();
    List<Point> mRightFrontWheel = new ArrayList<>();
    List<Point> mRightBackWheel = new ArrayList<>();
    /**
     * Type code for each entry in paths at the same index; drawMap reads both lists in step.
     */
    private List<String> subType;
    private Bitmap carBitmap;

    /**
     * Car outline in shifted coordinates; drawing needs at least 24 entries, with index 0 the head
     * and index 12 the rear.
     */
    private List<Point> points = new ArrayList<>();

    /**
     * Accumulated drag distance in screen pixels; onDraw applies it only when both components are
     * non-zero.
     */
    private float offsetX2 = 0.0F, offsetY2 = 0.0F;
    CarDistanceAreaUtils carDistance;
    private CarDistanceReverLineBean lineAreabean = new CarDistanceReverLineBean();
    CustomAreaMapViewNewCallBack mapViewNewCallBack;

    private boolean mAreaColor = false;

    /**
     * Head and rear in shifted coordinates; an x of 0 in either turns off the canvas rotation in
     * onDraw.
     */
    private Point carHead = new Point(0, 0, 0), carRear = new Point(0, 0, 0);

    /**
     * 1 draws the outline and wheels, 0 draws the car bitmap.
     */
    int mCarModel = 0;

    public CustomAreaMapViewNew(Context context) {
        super(context);
        init(context);
    }

    public CustomAreaMapViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAreaMapViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors must see every event, so both are called before the test; an inline ||
        // would skip the gesture detector whenever the scale detector returns true.
        boolean isScaled = scaleDetector.onTouchEvent(event);
        boolean isGestured = gestureDetector.onTouchEvent(event);
        if (isScaled || isGestured) {
            return true;
        }
        return super.onTouchEvent(event);
    }
    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        // Decoded once here and reused on every frame by drawCar.
        carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_car_2d_model);

        matrix = new Matrix();

        paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        solidPaint.setStyle(Paint.Style.STROKE);
        solidPaint.setStrokeWidth(2);
        solidPaint.setColor(Color.WHITE);
        solidPaint.setAntiAlias(true);

        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(2);
        dashPaint.setColor(Color.WHITE);
        // Dash pattern of 5 pixels drawn, 10 pixels skipped, used for type-14 lines.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 10}, 0);
        dashPaint.setPathEffect(dashPathEffect);
        dashPaint.setAntiAlias(true);

        pathPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pathPaint.setStrokeWidth(2);
        pathPaint.setColor(Color.WHITE);
        pathPaint.setAntiAlias(true);

        carPaint.setAntiAlias(true);
        carPaint.setColor(Color.parseColor("#00FF00"));

        carPaint.setStrokeWidth(0);
        carPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#ffffff"));

        textPaint.setStrokeWidth(0);
        // Set an appropriate text size
        textPaint.setTextSize(25);
    }

    /**
     * Clears the drag offsets so the view goes back to its computed centre; the zoom level stays
     * as it is.
     */
    public void resetPosition() {
        matrix.reset();
        offsetX2 = 0;
        offsetY2 = 0;
        invalidate();
    }

    /**
     * The test comes before the step, so a pinch value such as 29.8 becomes 30.3 here.
     */
    public void zoomIn() {
        if (scaleFactor < 30.0f) {
            scaleFactor += 0.5f;
            invalidate();
        }
    }

    /**
     * Stops at 1.0 or below, while a pinch can still go down to 0.1.
     */
    public void zoomOut() {
        if (scaleFactor > 1.0f) {
            scaleFactor -= 0.5f;
            invalidate();
        }
    }

    public void setMapViewNewCallBack(CustomAreaMapViewNewCallBack callBack) {
        this.mapViewNewCallBack = callBack;
    }

    /**
     * Call setMapViewNewCallBack first, since mapViewEnd is called at the end without a null
     * check. Each call rebuilds paths, mapList and subType from scratch.
     */
    public void setMapPaths(XmlDataParser parser) {
        minPoint = parser.getMinPoint();
        colorList = parser.getSubAreaColor();
        paths = new ArrayList<>();
        mapList = new ArrayList<>();
        subType = new ArrayList<>();
        boolean isFirstPoint;
        MapBean3 mapBean = parser.getMapBean();
        List<MapBean3.Region> mapBeanRegions = mapBean.getRegions();
        for (int i = 0; i < mapBeanRegions.size(); i++) {
            MapBean3.Region region = mapBeanRegions.get(i);
            String type = region.getType();
            List<MapBean3.Point> regionPoints = region.getPoints();
            Path path = new Path();
            isFirstPoint = true;
            for (MapBean3.Point point : regionPoints) {
                float mapPointX = point.getX();
                float mapPointY = point.getY();
                // Shift and round, e.g. x = 123.45678 with minPoint.x = 100 gives 23.45678, then
                // round(23456.78) = 23457, which is 23.457.
                float bigMapPointX = bigFloat(mapPointX - minPoint.x);
                float bigMapPointY = bigFloat(mapPointY - minPoint.y);
                CarBean carBean = new CarBean();
                carBean.setX(bigMapPointX);
                carBean.setY(bigMapPointY);
                mapList.add(carBean);
                if (isFirstPoint) {
                    path.moveTo(bigMapPointX, bigMapPointY);
                    isFirstPoint = false;
                } else {
                    path.lineTo(bigMapPointX, bigMapPointY);
                }
            }
            // Regions are closed so they can be filled; lines below stay open.
            path.close();
            subType.add(region.getType());
            paths.add(path);
        }

        // Lines go into the same paths and subType lists after all regions, so an index in those
        // lists covers regions first, then lines.
        List<MapBean3.Line> mapBeanMapLines = mapBean.getLines();
        for(int i = 0; i < mapBeanMapLines.size(); i++) {
            isFirstPoint = true;
            MapBean3.Line mapLine = mapBeanMapLines.get(i);
            List<MapBean3.Point> linePoints = mapLine.getPoints();
            Path path = new Path();
            for (MapBean3.Point point : linePoints) {
                float mapPointX = point.getX();
                float mapPointY = point.getY();
                float bigMapPointX = bigFloat(mapPointX - minPoint.x);
                float bigMapPointY = bigFloat(mapPointY - minPoint.y);
                CarBean carBean = new CarBean();
                carBean.setX(bigMapPointX);
                carBean.setY(bigMapPointY);
                mapList.add(carBean);
                if (isFirstPoint) {
                    path.moveTo(bigMapPointX, bigMapPointY);
                    isFirstPoint = false;
                } else {
                    path.lineTo(bigMapPointX, bigMapPointY);
                }
            }
            subType.add(mapLine.getType());
            paths.add(path);
        }
        invalidate();
        // Fires after every region and line has been added.
        mapViewNewCallBack.mapViewEnd();
    }

    /**
     * Stores the list references as given and does not redraw; the wheels show on the next onDraw.
     */
    public void addWheelPoint(List<Point> leftFrontWheel, List<Point> leftBackWheel, List<Point> rightFrontWheel, List<Point> rightBackWheel) {
        mLeftFrontWheel = leftFrontWheel;
        mLeftBackWheel = leftBackWheel;
        mRightFrontWheel = rightFrontWheel;
        mRightBackWheel = rightBackWheel;
    }

    public void setAreaColor(boolean isAreaColor) {
        this.mAreaColor = isAreaColor;
        invalidate();
    }

    /**
     * Ignored until setMapPaths has filled mapList, because minPoint is needed to shift the
     * points. The beans passed in become the state that drawText reads.
     */
    public void setPaths(List<CarBean> points, CarDistanceAreaUtils carDistances, CarDistanceReverLineBean lineAreabean, int isRearModel) {
        if (mapList == null || mapList.size() == 0) {
            return;
        }
        mCarModel = isRearModel;
        pivotX = 0.0f;
        pivotY = 0.0f;
        carHead = new Point(0, 0, 0);
        carRear = new Point(0, 0, 0);
        this.points.clear();
        for (int i = 0; i < points.size(); i++) {
            float bigMapPointX = bigFloat(points.get(i).getX() - minPoint.x);
            float bigMapPointY = bigFloat(points.get(i).getY() - minPoint.y);
            // With fewer than 13 points, carRear stays at (0, 0, 0), which turns off the rotation
            // in onDraw.
            if (i == 0) {
                carHead = new Point(bigMapPointX, bigMapPointY, 0);
            } else if (i == 12) {
                carRear = new Point(bigMapPointX, bigMapPointY, 0);
            }
            this.points.add(new Point(bigMapPointX, bigMapPointY, 0));
            // Ends up holding the last point, which onDraw uses as the view centre.
            pivotX = bigMapPointX;
            pivotY = bigMapPointY;
        }

        this.lineAreabean = lineAreabean;
        this.carDistance = carDistances;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paths == null || paths.size() == 0) {
            return;
        }

        // Bounds of all paths in map units, multiplied by the current zoom.
        RectF mapBounds = calculateScaledMapBounds(paths, scaleFactor);

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        float boundsCenterX = mapBounds.centerX();
        float boundsCenterY = mapBounds.centerY();

        float viewCenterX = viewWidth / 2;
        float viewCenterY = viewHeight / 2;

        // Default mode: moves the centre of the scaled map bounds to the centre of the view.
        float translateX = viewCenterX - boundsCenterX;
        float translateY = viewCenterY - boundsCenterY;

        float scale = scaleFactor;

        // Car mode puts the pivot at the view centre. The Y term is added because Y is drawn
        // flipped. Example: pivot (10, 20), zoom 1 × 15, view 1000 × 800 gives translate (350,
        // 700), and the pivot maps to (350 + 150, 700 − 300) = (500, 400).
        float scaleX = viewCenterX - pivotX * scaleFactor * scaleFactorCar;
        float scaleY = viewCenterY + pivotY * scaleFactor * scaleFactorCar;


        // A pivot lying exactly on either axis counts as "no car", and the map-centred layout is
        // used.
        if (pivotX != 0.0F && pivotY != 0.0F) {
            translateX = scaleX;
            translateY = scaleY;
            scale = scaleFactor * scaleFactorCar;
        }

        if (pivotX != 0.0F && pivotY != 0.0F) {
            translateX = scaleX;
            translateY = scaleY;
        }
        if (pivotX != 0.0F && pivotY != 0.0F) {
        } else {
            // In map mode, adds the scaled map height to make up for the negative Y scale used
            // when drawing.
            translateY = translateY + mapBounds.height();
        }

        // A drag that is purely horizontal or purely vertical leaves one offset at 0, so it has no
        // effect until the other axis moves too.
        if (offsetX2 != 0.0F && offsetY2 != 0.0F) {
            scale = scaleFactor;
            translateX = translateX + offsetX2;
            translateY = translateY + offsetY2;

            if (pivotX != 0.0F && pivotY != 0.0F) {
                scale = scale * scaleFactorCar;
            }
        }

        // This save is paired with the restore after drawText, so the map, car and text all share
        // one rotation.
        if(carHead.x != 0 && carRear.x != 0) {
            canvas.save();
            float angle = getCarOrientation((float) carHead.x, (float) carHead.y, (float) carRear.x, (float) carRear.y);
            // Turns the head-to-rear angle into a canvas rotation. Example: head (0, 0), rear (0,
            // −10) gives 270, so the rotation is 0 and the car, which already shows head-up, stays
            // as it is.
            angle = 270 - angle;

            float centerX = (float) ((carHead.x + carRear.x) / 2);
            float centerY = (float) ((carHead.y + carRear.y) / 2);

            // Rotates about the car's midpoint in screen coordinates, so the car stays where it is
            // while the map turns around it.
            Point mPoint2 = transformPoint(new Point(centerX, centerY, 0), translateX, translateY, scale, -1);
            canvas.rotate(-angle, mPoint2.x(), mPoint2.y());

        }

        // The map is drawn first so the car and its labels appear on top.
        drawMap(canvas, translateX, translateY, scale, -1);

        drawCar(canvas, translateX, translateY, scale, -1);
        drawText(canvas, translateX, translateY, scale, -1);
        if(carHead.x != 0 && carRear.x != 0) {
            canvas.restore();
        }
    }

    /**
     * The matrix maps (x, y) to (tx + x·s, ty + y·s·moveY), which is the same mapping
     * transformPoint uses, so paths and car points line up.
     */
    private void drawMap(Canvas canvas, double translateX, double translateY, double scale, double moveY) {
        if (paths != null) {
            Matrix matrix = new Matrix();
            matrix.setScale((float) scale, (float) (scale * moveY));
            matrix.postTranslate((float) translateX, (float) translateY);

            for (int i = 0; i < paths.size(); i++) {
                // Transforms a copy so the stored paths stay in map units for the next frame.
                Path p2 = new Path(paths.get(i));
                p2.transform(matrix);
                String typeName = subType.get(i);
                // Each type code picks a fill colour and a label drawn along the outline. A label
                // of "0" means fill only. Codes 13, 14 and 1998 are drawn as strokes, and any code
                // not listed is not drawn.
                if (typeName.equals("111")) {
                    pathPaint.setColor(Color.parseColor("#EE2C2C"));
                    setColorAplh(canvas, p2, "0");

                } else if (typeName.equals("151")) {
                    pathPaint.setColor(Color.parseColor("#EE2C2C"));
                    setColorAplh(canvas, p2, "0");

                } else if (typeName.equals("1500")) {
                    pathPaint.setColor(Color.parseColor("#FF6347"));
                    setColorAplh(canvas, p2, "考试结束区");

                } else if (typeName.equals("1031")) {
                    pathPaint.setColor(Color.parseColor("#EEB422"));
                    setColorAplh(canvas, p2, "直线行驶");

                } else if (typeName.equals("12")) {
                    pathPaint.setColor(Color.parseColor("#C1FFC1"));
                    setColorAplh(canvas, p2, "路口");

                } else if (typeName.equals("132")) {
                    pathPaint.setColor(Color.parseColor("#9AC0CD"));
                    setColorAplh(canvas, p2, "学校");

                } else if (typeName.equals("121")) {
                    pathPaint.setColor(Color.parseColor("#B22222"));
                    setColorAplh(canvas, p2, "车站");

                } else if (typeName.equals("1121")) {
                    pathPaint.setColor(Color.parseColor("#8E388E"));
                    setColorAplh(canvas, p2, "掉头");

                } else if (typeName.equals("1111")) {
                    pathPaint.setColor(Color.parseColor("#008B8B"));
                    setColorAplh(canvas, p2, "会车");

                } else if (typeName.equals("1011")) {
                    pathPaint.setColor(Color.parseColor("#6E8B3D"));
                    setColorAplh(canvas, p2, "超车");

                } else if (typeName.equals("1191")) {
                    pathPaint.setColor(Color.parseColor("#8E388E"));
                    setColorAplh(canvas, p2, "允许变道区");

                } else if (typeName.equals("180")) {
                    pathPaint.setColor(Color.parseColor("#836FFF"));
                    setColorAplh(canvas, p2, "路口通行方向区");

                } else if (typeName.equals("1502")) {
                    pathPaint.setColor(Color.parseColor("#F08080"));
                    setColorAplh(canvas, p2, "中途靠边停车");

                } else if (typeName.equals("1999")) {
                    pathPaint.setColor(Color.parseColor("#4682B4"));
                    setColorAplh(canvas, p2, "独立语音区");

                } else if (typeName.equals("13")) {  // 边线实线
                    canvas.drawPath(p2, solidPaint);

                } else if (typeName.equals("1998")) {
                    canvas.drawPath(p2, paint);

                } else if (typeName.equals("14")) {  // 虚线
                    canvas.drawPath(p2, dashPaint);

                } else if (typeName.equals("1161")) {  // 加减挡区
                    pathPaint.setColor(Color.parseColor("#44E447"));
                    setColorAplh(canvas, p2, "加减挡区");
                }
            }
        }
    }


    /**
     * Draws nothing until setPaths has supplied at least 24 outline points.
     */
    private void drawCar(Canvas canvas, double translateX, double translateY, double scale, double moveY) {
        if (this.points.size() >= 24) {
            carPaint.setTextSize((float) scale);
            carPaint.setTextAlign(Paint.Align.CENTER);

            // 四轮
            if(mLeftFrontWheel.size() == 4 && mCarModel == 1) {
                drawWheelCanvas(mLeftFrontWheel, canvas, translateX, translateY, scale, moveY);
            }
            if(mLeftBackWheel.size() == 4 && mCarModel == 1) {
                drawWheelCanvas(mLeftBackWheel, canvas, translateX, translateY, scale, moveY);
            }
            if(mRightFrontWheel.size() == 4 && mCarModel == 1) {
                drawWheelCanvas(mRightFrontWheel, canvas, translateX, translateY, scale, moveY);
            }
            if(mRightBackWheel.size() == 4 && mCarModel == 1) {
                drawWheelCanvas(mRightBackWheel, canvas, translateX, translateY, scale, moveY);
            }

            // In model 1, each i below 23 joins point i to i + 1, and i = 23 joins point 0 to
            // point 23, which closes the outline.
            for (int i = 0; i < 24; i++) {
                Point mPoint = transformPoint(this.points.get(i), translateX, translateY, scale, moveY);
                Point mPoint2 = transformPoint(this.points.get((i + 1) % 24), translateX, translateY, scale, moveY);
                if(mCarModel == 1) {
                    // 实线矩形绘制
                    if (i < 23) {
                        canvas.drawLine(mPoint.x(), mPoint.y(), mPoint2.x(), mPoint2.y(), carPaint);
                    } else if (i == 23) {
                        Point mPoint3 = transformPoint(this.points.get(0), translateX, translateY, scale, moveY);
                        Point mPoint4 = transformPoint(this.points.get(i), translateX, translateY, scale, moveY);
                        canvas.drawLine(mPoint3.x(), mPoint3.y(), mPoint4.x(), mPoint4.y(), carPaint);

                    }
                }
            }


            // Bitmap mode sizes the icon from the screen distance between head (0) and rear (12).
            if (carBitmap != null && mCarModel == 0) {

                Point mPoint = transformPoint(this.points.get(0), translateX, translateY, scale, moveY);
                Point mPoint2 = transformPoint(this.points.get(12), translateX, translateY, scale, moveY);

                // Example: a head-to-rear distance of 100 px with a 200 × 100 bitmap gives length
                // 110 and width 100 × 110 / 200 × 1.2 = 66, so the rectangle below is 44 × 26.4
                // px.
                float length = (float) Math.hypot(mPoint.x() - mPoint2.x(), mPoint.y() - mPoint2.y());
                length = length * 1.1f;
                float width = carBitmap.getHeight() * (length / carBitmap.getWidth());
                width = width * 1.2f;
                // 计算方向角度
                float angle = (float) Math.toDegrees(Math.atan2(mPoint2.y() - mPoint.y(), mPoint2.x() - mPoint.x())) - 90;

                // 计算小车的中心点
                float centerX = (mPoint.x() + mPoint2.x()) / 2;
                float centerY = (mPoint.y() + mPoint2.y()) / 2;

                // The save and restore keep this rotation from affecting the text drawn later.
                canvas.save();
                // 旋转画布
                canvas.rotate(angle, centerX, centerY);

                // 绘制小车图标
                RectF carRect = new RectF(centerX - length / 5, centerY - width / 5, centerX + length / 5, centerY + width / 5);
                canvas.drawBitmap(carBitmap, null, carRect, carPaint);

                canvas.restore();
            }
        }
    }

    /**
     * Labels only edges 15 and 20, and only distances strictly between 0 and 10. carDistance must
     * already be set through setPaths.
     */
    private void drawText(Canvas canvas, double translateX, double translateY, double scale, double moveY) {
        if (this.points.size() >= 24) {
            for (int i = 0; i < 24; i++) {
                Point mPoint = transformPoint(this.points.get(i), translateX, translateY, scale, moveY);
                Point mPoint2 = transformPoint(this.points.get((i + 1) % 24), translateX, translateY, scale, moveY);
                // Puts the label 25 px to the side of the edge's midpoint.
                Point mPoint3 = calculateTextPosition(mPoint, mPoint2, 25);
                // Same angle as the canvas rotation in onDraw, applied again to each label.
                float angleCar = getCarOrientation((float) carHead.x, (float) carHead.y, (float) carRear.x, (float) carRear.y);
                angleCar = 270 - angleCar;

                if (i == 15) {
                    // 右侧后轮距
                    if (carDistance.getRightBackWheelDistance() < 10 && carDistance.getRightBackWheelDistance() > 0) {
                        drawRotatedText(canvas, String.format("%.2f", carDistance.getRightBackWheelDistance()), mPoint3.x(), mPoint3.y(), angleCar, carPaint);
                    }
                } else if (i == 20) {
                    // 右侧前轮距
                    if (carDistance.getRightBeforeWheelDistance() < 10 && carDistance.getRightBeforeWheelDistance() > 0) {
                        drawRotatedText(canvas, String.format("%.2f", carDistance.getRightBeforeWheelDistance()), mPoint3.x(), mPoint3.y(), angleCar, carPaint);
                    }
                }
            }

        }
    }
    /**
     * Translating before rotating turns the text about its own anchor rather than about the canvas
     * origin; save and restore leave the caller's canvas state unchanged.
     */
    private void drawRotatedText(Canvas canvas, String text, float x, float y, float angle, Paint paint) {
        canvas.save();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.translate(x, y);
        canvas.rotate(angle);
        canvas.drawText(text, 0, 0, paint);
        canvas.restore();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Pinch zoom multiplies the current zoom, then clamps it to the range 0.1 to 30.
            scaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 30.0f));
            invalidate();
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // 拖动
            if(e2.getPointerCount() == 1) {
                // Scroll distances are old position minus new position, so subtracting them moves
                // the map with the finger. Multi-pointer scrolls are skipped so a pinch does not
                // also pan.
                offsetX2 -= distanceX;
                offsetY2 -= distanceY;
                invalidate();
            }
            return true;
        }
    }

    // 高精度计算方法
    private static float bigfloat(double i,double j){
        // A NaN or infinite input is logged and returns 0 instead of being passed to BigDecimal.
        if(Double.isNaN(i) || Double.isNaN(j) || Double.isInfinite(i) || Double.isInfinite(j)) {
            Log.e("TAG", "bigfloat: 错误");
            return 0;
        }
        BigDecimal b1 = new BigDecimal(i);
        BigDecimal b2 = new BigDecimal(j);
        BigDecimal b =b1.subtract(b2);
        // RoundingMode.DOWN truncates toward zero, so 5.6789 − 1.0 gives 4.678, while bigFloat
        // would round the same value to 4.679.
        b=b.setScale(3, RoundingMode.DOWN);
        return b.floatValue();
    }


    private float bigFloat(float i){
        // Rounds half up to three decimals; Math.round(float) returns an int, so a product beyond
        // the int range saturates at Integer.MAX_VALUE.
        return (float) (Math.round(i * 1000f) / 1000.0);
    }

    /**
     * Joins the bounds of every path, then scales each edge about the origin, so the centre moves
     * by the same factor.
     */
    private RectF calculateScaledMapBounds(List<Path> paths, float scale) {
        RectF bounds = new RectF();
        RectF pathBounds = new RectF();
        for (Path path : paths) {
            path.computeBounds(pathBounds, true);
            bounds.union(pathBounds);
        }

        bounds.left *= scale;
        bounds.top *= scale;
        bounds.right *= scale;
        bounds.bottom *= scale;

        return bounds;
    }

    public static boolean isDifferenceWithinThreshold(double a, double b, double threshold) {
        // The threshold is inclusive: a difference equal to it still returns true.
        return Math.abs(a - b) <= threshold;
    }

    /**
     * Example: point (2, 3), translate (100, 200), scale 10, moveY −1 gives (120, 170).
     */
    private Point transformPoint(Point point, double translateX, double translateY, double scale, double moveY) {
        double transformedX = translateX + point.x * scale;
        double transformedY = translateY + point.y * scale * moveY;

        return new Point(transformedX, transformedY, 0);
    }

    /**
     * Offsets the midpoint by v along the perpendicular (direction + 90°). Example: edge (0, 0) to
     * (10, 0) with v = 25 gives (5, 25).
     */
    private Point calculateTextPosition(Point mPoint, Point mPoint2, double v) {
        // 计算中点
        Point midPoint = new Point((mPoint.x + mPoint2.x) / 2, (mPoint.y + mPoint2.y) / 2, 0);

        // 计算直线的方向角
        double angle = Math.atan2(mPoint2.y - mPoint.y, mPoint2.x - mPoint.x);

        // 计算文字位置（稍微偏移中点）
        double offsetX = v * Math.cos(angle + Math.PI / 2);
        double offsetY = v * Math.sin(angle + Math.PI / 2);

        // 返回新的文字位置
        return new Point(midPoint.x + offsetX, midPoint.y + offsetY, 0);
    }

    /**
     * setMapPaths calls mapViewEnd once, after the new paths are built and a redraw has been
     * requested.
     */
    public interface CustomAreaMapViewNewCallBack {
        void mapViewEnd();

    }

    /**
     * Wheel corners come in unshifted, so they are shifted and truncated by bigfloat before the
     * screen transform. Any exception is printed and that wheel is skipped, so the rest of onDraw
     * still runs.
     */
    public void drawWheelCanvas(List<Point> wheelPoint, Canvas canvas, double translateX, double translateY, double scale, double moveY){
        try {
            Path path = new Path();
            for (int i = 0; i < wheelPoint.size(); i++) {
                float x = bigfloat(wheelPoint.get(i).x, minPoint.x);
                float y = bigfloat(wheelPoint.get(i).y, minPoint.y);
                Point mPoint = transformPoint(new Point(x, y, 0), translateX, translateY, scale, moveY);
                if (i == 0) {
                    path.moveTo(mPoint.x(), mPoint.y());
                }  else {
                    path.lineTo(mPoint.x(), mPoint.y());
                }
            }
            path.close();

            canvas.drawPath(path, carPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers set the colour first, because setColor also resets alpha; the alpha set here then
     * applies. Text runs along the path outline from its start.
     */
    public void setColorAplh(Canvas canvas, Path p2, String momo){
        if(mAreaColor) {
            pathPaint.setAlpha(255);
        } else {
            pathPaint.setAlpha(50);
        }
        canvas.drawPath(p2, pathPaint);

        if(!momo.equals("0")){
            canvas.drawTextOnPath(momo, p2, 0, 0, textPaint);
        }
    }

    /**
     * Returns the direction from head to rear in degrees in [0, 360). Example: a direction of −90°
     * from atan2 becomes 270.
     */
    public float getCarOrientation(float heatX, float heatY, float endX, float endY) {
        // Calculate the angle in radians
        float angleInRadians = (float) Math.atan2(endY - heatY, endX - heatX);

        // Convert to degrees
        float angleInDegrees = (float) Math.toDegrees(angleInRadians);

        // Normalize to a range of 0 to 360
        if(angleInDegrees < 0) {
            angleInDegrees += 360;
        }

        return angleInDegrees;
    }

    /**
     * Rotates counter-clockwise in the usual mathematical sense about rotationPoint. Example:
     * rotating (1, 0) about the origin by 90° gives about (0, 1).
     */
    public Point rotatePoint(Point rotationPoint, Point pointToRotate, float angleDegrees) {
        // 将角度转换为弧度
        double angleRadians = Math.toRadians(angleDegrees);

        // 计算旋转后的坐标
        double cosTheta = Math.cos(angleRadians);
        double sinTheta = Math.sin(angleRadians);

        // 计算相对于旋转点的坐标差值
        double deltaX = pointToRotate.x - rotationPoint.x;
        double deltaY = pointToRotate.y - rotationPoint.y;

        // 应用旋转公式
        double newX = cosTheta * deltaX - sinTheta * deltaY + rotationPoint.x;
        double newY = sinTheta * deltaX + cosTheta * deltaY + rotationPoint.y;

        // 返回旋转后的点
        return new Point(newX, newY, 0);
    }

    /**
     * Rotates the head, rear and outline in place about the head by 270 − orientation, so the
     * head-to-rear direction afterwards is 270°. The head keeps its position because it is the
     * centre, and onDraw's rotation then becomes 0.
     */
    public void rotateCarToNorth() {
        float  angle = getCarOrientation((float) carHead.x, (float) carHead.y, (float) carRear.x, (float) carRear.y);
        float rotation = 270 - angle;
        Point center = carHead;
        // 计算旋转后的车头和车尾坐标
        Point newHead = rotatePoint(center, carHead, rotation);
        Point newRear = rotatePoint(center, carRear, rotation);

        carHead = newHead;
        carRear = newRear;

        // 计算旋转后的车身点
        for(int i = 0; i < points.size(); i++){
            Point p = points.get(i);
            points.set(i,  rotatePoint(center, p, rotation));
        }

        // 重新绘制视图
        invalidate();
    }

    /**
     * Rotates the given list in place about the current pivot by 270 − angleDegrees, so the list
     * must support set.
     */
    public  void rotatePoints(List<Point> points, float angleDegrees) {
        angleDegrees = 270 - angleDegrees;

        for (int i = 0; i < points.size(); i++) {
            Point original = points.get(i);
            // 计算点相对于旋转中心的偏移量
            double dx = original.x - pivotX;
            double dy = original.y - pivotY;

            // 计算新的 x 和 y 坐标
            double newX = dx * Math.cos(Math.toRadians(angleDegrees)) - dy * Math.sin(Math.toRadians(angleDegrees)) + pivotX;
            double newY = dx * Math.sin(Math.toRadians(angleDegrees)) + dy * Math.cos(Math.toRadians(angleDegrees)) + pivotY;

            // 更新点的坐标
            points.set(i, new Point(newX, newY, 0));
        }
    }
}
