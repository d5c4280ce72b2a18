/*
 * Draws a driving-exam area map with the car on top of it, and lets the user pinch to zoom and
 * drag to pan. setMapPaths turns parsed XML corner points into filled polygons and coloured
 * boundary lines. All coordinates are offset against a shared static minPoint. setPaths supplies
 * the 24-point car outline on each update, along with the distance data and LocationManager state.
 * onDraw derives a screen origin and scale, may rotate the canvas around the car while reversing,
 * then renders map and car through the same y-flipped transform. setMapPaths must run first: every
 * later coordinate conversion reads minPoint, and it calls back the listener when it ends.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.bean.CarBean;
import com.zalnerio.studycar.exam.bean.MyCarDistanceReverLineBean;
import com.zalnerio.studycar.exam.bean.Point;
import com.zalnerio.studycar.exam.manager.LocationManager;
import com.zalnerio.studycar.home.bean.MyAreaBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCustomAreaMapViewNew extends View {
    private Matrix matrix;
    /**
     * User zoom, starting at 5. A pinch multiplies it and clamps it to 0.1–50; zoomIn and zoomOut
     * step it by 1. onDraw multiplies it by scaleFactorCar once a car position is known.
     */
    private float scaleFactor = 5.f;
    private Paint paint;

    RectF bounds = new RectF();
    RectF pathBounds = new RectF();

    List<ArrayList<Point>> mAreaAll;

    /**
     * Each wheel list holds four raw corner coordinates and is replaced by addWheelPoint. drawCar
     * draws a wheel only when its list has exactly four points and mCarModel is 1.
     */
    List<Point> mLeftFrontWheel = new ArrayList<>();
    List<Point> mLeftBackWheel = new ArrayList<>();

    List<Point> mRightFrontWheel = new ArrayList<>();
    List<Point> mRightBackWheel = new ArrayList<>();

    /**
     * Set to 5 by setPaths while reversing and to 1 otherwise. Beyond scaling the drawing, it
     * decides whether distance labels appear (== 5), whether the canvas rotates and whether a new
     * reverse session starts (> 1).
     */
    private float scaleFactorCar = 1.f;
    /**
     * Pan in screen pixels, added to the drawing origin in onDraw. Drag and pinch change it;
     * resetPosition and the first reverse update of a session set it back to zero.
     */
    private double offsetX2 = 0, offsetY2 = 0;

    /**
     * carColor is applied to carPaint by resetPaint each frame, so outline, wheels, labels and
     * perpendiculars share it. areaColor fills the main polygon of each exam area.
     */
    int carColor = Color.parseColor("#00FF00");;
    int areaColor = Color.parseColor("#757C80");;


    /**
     * Map-relative copies of selected area corners, drawn by drawMap as small black dots only when
     * carAndMapXYZ is true. setMapPaths clears it and setPoint appends to it.
     */
    List<Point> mpoint = new ArrayList<>();

    /**
     * One prebuilt path in map-relative units, plus a colour and a lineType (0 dashed, otherwise
     * solid). itemType is "Line" or "Area", and drawMap switches stroke or fill on it. Every
     * factory converts each point with bigfloat against the static minPoint, so minPoint must be
     * set before any factory runs.
     */
    static class DrawItem {

        private int color;
        private int lineType;
        private Path path;

        private String itemType;

        private List<Point> point;

        private DrawItem(int color, int lineType, Path path, String itemType) {
            this.color = color;
            this.lineType = lineType;
            this.path = path;
            this.itemType = itemType;
        }

        /**
         * This constructor leaves path and itemType null. drawMap dereferences both, so only
         * factory-built items can go into the items list; setMapPaths adds nothing else.
         */
        private DrawItem(List<Point> point){
            this.point = point;
        }

        /**
         * The first point starts the path with moveTo and every later one adds a segment with
         * lineTo; i only marks the first pass. No points gives an empty path, and a single point
         * gives a moveTo with nothing visible.
         */
        public static DrawItem line(int color, int lineType, Point... point) {
            Path path = new Path();
            int i = 0;
            for (Point p : point) {
                final float x = bigfloat(p.x, minPoint.x);
                final float y = bigfloat(p.y, minPoint.y);
                if (i == 0) {
                    path.moveTo(x, y);
                    i++;
                } else {
                    path.lineTo(x, y);
                }
            }
            return new DrawItem(color, lineType, path, "Line");
        }

        /**
         * Same path building as the varargs overload, taking a list so setMapPaths can pass whole
         * point sequences.
         */
        public static DrawItem line(int color, int lineType, List<Point> point) {
            Path path = new Path();
            int i = 0;
            for (Point p : point) {
                final float x = bigfloat(p.x, minPoint.x);
                final float y = bigfloat(p.y, minPoint.y);
                if(i == 0){
                    path.moveTo(x, y);
                    i++;
                }else{
                    path.lineTo(x, y);
                }
            }
            return new DrawItem(color, lineType, path, "Line");
        }

        /**
         * Stops at the first point equal to endPoint, as Point.equals decides, so endPoint and
         * everything after it are left out. Example: [A, B, C, D] with endPoint C gives the
         * segment A→B. If endPoint is absent, the whole list is used.
         */
        public static DrawItem line(int color, int lineType, List<Point> point, Point endPoint) {
            Path path = new Path();
            int i = 0;
            for (Point p : point) {
                if(p.equals(endPoint)) break;
                final float x = bigfloat(p.x, minPoint.x);
                final float y = bigfloat(p.y, minPoint.y);
                if(i == 0){
                    path.moveTo(x, y);
                    i++;
                }else{
                    path.lineTo(x, y);
                }
            }
            return new DrawItem(color, lineType, path, "Line");
        }


        /**
         * The polygon is built the same way as a line and then closed back to its first point, so
         * a FILL paint covers the whole enclosed region.
         */
        public static DrawItem area(int color,  int lineType,List<Point> points) {
            Path path = new Path();
            int i = 0;
            for (Point p : points) {
                final float x = bigfloat(p.x, minPoint.x);
                final float y = bigfloat(p.y, minPoint.y);
                if(i == 0){
                    path.moveTo(x, y);
                    i++;
                }else{
                    path.lineTo(x, y);
                }
            }
            path.close(); // 标记区域闭合
            return new DrawItem(color, lineType, path, "Area");
        }

        /**
         * Delegates to the list overload so both area factories produce identical paths.
         */
        public static DrawItem area(int color, int lineType,Point... point) {
            return area(color, lineType, Arrays.asList(point));
        }

        @Override
        public String toString() {
            return "DrawItem{" +
                    "color=" + color +
                    ", lineType=" + lineType +
                    ", itemType='" + itemType + '\'' +
                    '}';
        }
    }

    /**
     * Origin subtracted from every raw coordinate before drawing. It is static, so the DrawItem
     * factories and every instance of this view share it. It stays null until setMapPaths assigns
     * it, and any conversion before then throws.
     */
    static Point minPoint;

    /**
     * Drawn in insertion order, so later items paint over earlier ones. setMapPaths adds each
     * area's fill before its lines, which keeps the lines visible on top.
     */
    private List<DrawItem> items = new ArrayList<>();

    /**
     * Map-relative coordinates of the last car point from setPaths. A value of 0 means no car yet,
     * and onDraw then places the map from its bounds instead of centring the car.
     */
    private double pivotX = 0, pivotY = 0;

    /**
     * Car outline in map-relative units. drawCar reads indices 0 to 23, treating index 0 as the
     * head and 12 as the rear; headDistances is only created here.
     */
    private List<Point> points;
    private List<Point> headDistances;
    /**
     * Every constructor calls this, so both paints and both gesture detectors exist before any
     * touch or draw reaches onTouchEvent or resetPaint.
     */
    private void init() {
        matrix = new Matrix();
        paint = new Paint();
        carPaint = new Paint();

        bounds = new RectF();
        pathBounds = new RectF();

        points = new ArrayList();
        headDistances = new ArrayList();

        mAreaAll = new ArrayList<>();
        // 初始化缩放手势检测器
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    public MyCustomAreaMapViewNew(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor decodes the car bitmap. With the other two, carBitmap stays null and
     * drawCar draws no car image for mCarModel 0.
     */
    public MyCustomAreaMapViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_car_2d_model);
    }

    public MyCustomAreaMapViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setMapPaths calls mapViewEnd on this field unconditionally at its end, so a listener must be
     * set before the map is loaded.
     */
    CustomAreaMapViewNewCallBack mapViewNewCallBack;

    public void setMapViewNewCallBack(CustomAreaMapViewNewCallBack mapViewNewCallBack) {
        this.mapViewNewCallBack = mapViewNewCallBack;
    }

    /**
     * Notifies the host that setMapPaths has rebuilt all map items; it fires once per successful
     * call.
     */
    public interface CustomAreaMapViewNewCallBack{
        void mapViewEnd();
    }

    /**
     * The gesture detector sits on the left of || so it is called for every event, even when the
     * scale detector already returned true. Swapping the operands would short-circuit and starve
     * it. Every constructor creates both detectors.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean retVal = scaleDetector.onTouchEvent(event);
        retVal = gestureDetector.onTouchEvent(event) || retVal;
        return retVal || super.onTouchEvent(event);
    }

    /**
     * Created in init; onTouchEvent feeds every event to both.
     */
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    /**
     * 缩放手势监听类,当有缩放手势事件时,就会调用里面的方法
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Multiplies the zoom by the gesture's incremental factor, clamps it, then shifts the pan
         * so the focal point moves less on screen while zooming.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 处理缩放事件
            float previousScaleFactor = scaleFactor;

            scaleFactor *= detector.getScaleFactor();
            // 限制缩放范围
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 50.f));


            // 计算缩放中心点
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            // The pan shift is focus × (1/old − 1/new). Example: zoom 5 → 10 at focusX 200 gives
            // 200 × (0.2 − 0.1) = 20 added to offsetX2. The calculation uses previousScaleFactor,
            // so it must be read before scaleFactor changes.
            offsetX2 += (focusX*((1/previousScaleFactor)-(1/scaleFactor)));
            offsetY2 += (focusY*((1/previousScaleFactor)-(1/scaleFactor)));

            invalidate();
            return true;
        }
    }

    /**
     * 移动手势回调类
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Pans only for single-pointer scrolls, so moving two fingers during a pinch does not also
         * drag the map. It returns true even when it ignores the event.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 按地图旋转角度换算拖动方向
            if(e2.getPointerCount() == 1) {
                // The drag delta is rotated by the map start angle, so a drag still tracks the
                // finger while onDraw has the canvas rotated. At 90°, a drag of (dX, dY) becomes
                // (−dY, dX). Before setPaths assigns locationManager, the map is not rotated.
                double dirRad = locationManager == null ? 0 : (float) Math.toRadians(-locationManager.getMapStartAngle());
                float dx = (float) (distanceX * Math.cos(dirRad) + distanceY * Math.sin(dirRad));
                float dy = (float) (-distanceX * Math.sin(dirRad) + distanceY * Math.cos(dirRad));
                // GestureDetector reports distance as previous position minus current, so
                // subtracting moves the map with the finger. Example: a 30 px drag to the right
                // gives distanceX −30 and adds 30 to offsetX2 when the map is not rotated.
                offsetX2 -= dx;
                offsetY2 -= dy;
                // 使View无效化以触发重新绘制
                invalidate();
            }
            return true;
        }
    }

    /**
     * Clears only the pan; the zoom factor is left as it is. onDraw builds its own transform each
     * frame from scaleFactor and the offsets.
     */
    public void resetPosition() {
        matrix.reset();
        offsetX2 = 0;
        offsetY2 = 0;
        invalidate(); // 重绘以应用新的位置
    }

    /**
     * Adds one zoom step, e.g. 5 → 6. The limit is checked before stepping and without the pinch
     * clamp, so a pinched value such as 49.5 becomes 50.5.
     */
    public void zoomIn() {
        // 放大一级
        if (scaleFactor < 50f) {
            scaleFactor += 1;
            matrix.setScale(scaleFactor, scaleFactor, 0, 0);
            invalidate();
        }
    }

    /**
     * Removes one zoom step, e.g. 6 → 5. The check happens before the step, so a pinched value
     * such as 1.5 becomes 0.5.
     */
    public void zoomOut() {
        // 缩小一级
        if (scaleFactor > 1f) {
            scaleFactor -= 1;
            matrix.setScale(scaleFactor, scaleFactor, 0, 0);
            invalidate();
        }
    }

    /**
     * Converts each corner to map-relative units and appends it to the shared mpoint list, then
     * returns that same list. minPoint must already be set.
     */
    public List<Point> setPoint(Point... points){
        for (Point point : points) {
            final float x = bigfloat(point.x, minPoint.x);
            final float y = bigfloat(point.y, minPoint.y);
            mpoint.add(new Point(x, y, 0));
        }

        return mpoint;
    }

    /**
     * 设置绘制的path和区域
     *
     * @param xmlPaths xmlPaths
     */
    public void setMapPaths(MyXmlDataParser xmlPaths) {
        // Set first, because every DrawItem factory and setPoint call below subtracts it.
        minPoint = xmlPaths.getMinPoint();
        // Clearing both lists makes a repeated call replace the previous map rather than draw two
        // copies.
        items.clear();
        mpoint.clear();
        // Each area id has its own block, chosen by an exact string match; ids with no block add
        // nothing. An id that appears twice in the list adds its items twice.
        for (MyAreaBean areaBean : xmlPaths.getAreaBeanList()) {
            final List<MyAreaBean.SubArea> subAreas = areaBean.getSubAreas();
            //处理20100类型的区域
            if ("20100".equals(areaBean.getId())) {
                //将xml点转换成item
                final Point point1 = findPoint(subAreas, "1", 5);
                final Point point2 = findPoint(subAreas, "2", 2);
                final Point point3 = findPoint(subAreas, "2", 3);
                final Point point4 = findPoint(subAreas, "8", 1);
                final Point point5 = findPoint(subAreas, "9", 3);
                final Point point6 = findPoint(subAreas, "9", 2);
                final Point point7 = findPoint(subAreas, "10", 3);
                final Point point8 = findPoint(subAreas, "10", 2);
                // The fill goes in before the boundary lines so the lines draw over it. The corner
                // points are also registered as dots.
                items.add(DrawItem.area(areaColor, 1,point1,point2,point3,point4,point5,point6,point7,point8));
                setPoint(point1,point2,point3,point4,point5,point6,point7,point8);
                //添加普通线
                items.add(DrawItem.line( Color.WHITE, 1,point1,point2));
                items.add(DrawItem.line( Color.WHITE, 1,point3,point4));
                items.add(DrawItem.line( Color.WHITE, 1,point4,point5));
                items.add(DrawItem.line( Color.WHITE, 1,point5,point6));
                items.add(DrawItem.line( Color.WHITE, 1,point6,point7));
                items.add(DrawItem.line( Color.WHITE, 1,point7,point8));
                //虚线
                items.add(DrawItem.line( Color.WHITE, 0,point4,point7));
                items.add(DrawItem.line( Color.GREEN, 1,point8,point1));
                items.add(DrawItem.line( Color.RED, 1,point2,point3));
            }
            //处理20300类型的区域
            if ("20300".equals(areaBean.getId())) {
                //将xml点转换成item
                final Point point1 = findPoint(subAreas, "4", 0);
                final Point point2 = findPoint(subAreas, "4", 1);
                final Point point3 = findPoint(subAreas, "4", 2);
                final Point point4 = findPoint(subAreas, "4", 3);
                final Point point5 = findPoint(subAreas, "4", 4);
                final Point point6 = findPoint(subAreas, "3", 2);
                final Point point7 = findPoint(subAreas, "6", 2);
                final Point point8 = findPoint(subAreas, "7", 2);
                final Point point9 = findPoint(subAreas, "8", 2);
                setPoint(point1,point2,point3,point4,point5,point6,point7,point8,point9);
                final Point point10 = findPoint(subAreas, "1", 2);
                final Point point11 = findPoint(subAreas, "1", 5);

                //对应停车线区域
                final List<Point> points2 = areaBean.getSubAreas().stream().filter(p -> "2".equals(p.getType())).findFirst().get().getPoints();
                // The size of the type "2" point list picks which two of its points close the
                // polygon. Example: 9 points gives a = 8 (the last) and b = 5. Seven or fewer
                // gives a = 6 and b = 3, which needs at least 7 points.
                int a = 5,b = 3;
                if(points2.size() > 7){
                    a = points2.size() - 1;
                    b = 5;
                }else{
                    a = 6;
                    b = 3;
                }
                final Point point12 = findPoint(subAreas, "2", b);
                final Point point13 = findPoint(subAreas, "2", a);

                // The grey base polygon uses points 10–13, which are not passed to setPoint, so
                // they get no dots.
                items.add(DrawItem.area(areaColor, 1,point10,point11,point12,point13));
                items.add(DrawItem.area(Color.YELLOW, 1,point3,point7,point8,point4));
                //添加虚线
                items.add(DrawItem.line( Color.YELLOW, 0,point2,point6));
                items.add(DrawItem.line( Color.YELLOW, 0,point9,point5));
                //添加普通线
                items.add(DrawItem.line( Color.WHITE, 1,point1,point2,point3,point4,point5,point13));
                items.add(DrawItem.line( Color.WHITE, 1,point11,point6,point7,point8,point9,point12));
                items.add(DrawItem.line( Color.GREEN, 1,point10,point11));
                items.add(DrawItem.line( Color.RED, 1,point12,point13));
            }
            //处理20400类型的区域
            if ("20400".equals(areaBean.getId())) {
                //将xml点转换成item
                final Point point1 = findPoint(subAreas, "1", 4);
                final Point point2 = findPoint(subAreas, "1", 5);
                final Point point3 = findPoint(subAreas, "2", 2);
                final Point point4 = findPoint(subAreas, "2", 3);
                final Point point5 = findPoint(subAreas, "4", 1);
                final Point point6 = findPoint(subAreas, "5", 2);
                final Point point7 = findPoint(subAreas, "5", 3);
                final Point point8 = findPoint(subAreas, "7", 0);
                items.add(DrawItem.area(areaColor, 1,point1,point2,point3,point4,point5,point6,point7,point8));
                setPoint(point1,point2,point3,point4,point5,point6,point7,point8);
                //添加普通线
                items.add(DrawItem.line(Color.WHITE, 1,point2,point3));
                items.add(DrawItem.line(Color.WHITE, 1,point4,point5));
                items.add(DrawItem.line(Color.WHITE, 1,point5,point6));
                items.add(DrawItem.line(Color.WHITE, 1,point6,point7));
                items.add(DrawItem.line(Color.WHITE, 1,point7,point8));
                items.add(DrawItem.line( Color.WHITE, 1,point8,point1));
                //虚线
                items.add(DrawItem.line(Color.WHITE, 0,point5,point8));
                items.add(DrawItem.line(Color.GREEN, 1,point1,point2));
                items.add(DrawItem.line(Color.RED, 1,point3,point4));
            }
            //处理20600类型的区域
            if ("20600".equals(areaBean.getId())) {
                //将xml点转换成item
                final Point point1 = findPoint(subAreas, "1", 4);
                final Point point2 = findPoint(subAreas, "2", 0);
                final Point point3 = findPoint(subAreas, "2", 2);
                final Point point4 = findPoint(subAreas, "1", 3);
                // Takes the type "3" points up to, but not including, point2, and the type "4"
                // points up to point3. These form the two sides of the area.
                List<Point> list = findPoint(subAreas, "3", point2);
                List<Point> list2 = findPoint(subAreas, "4", point3);
                final ArrayList<Point> list3 = new ArrayList<>(list);

                // Appends the second side in reverse so the polygon runs out along one side and
                // back along the other. Example: [A, B] and [C, D] give [A, B, D, C].
                for (int i = list2.size(); i > 0; i--) {
                    list3.add(list2.get(i - 1));
                }

                // This id never calls setPoint, so its corners get no dots.
                items.add(DrawItem.area(areaColor, 1,list3));
                items.add(DrawItem.line(Color.WHITE, 1,list));
                items.add(DrawItem.line(Color.WHITE, 1,list2));
                //添加区域线
                items.add(DrawItem.line(Color.RED, 1,point2,point3));
                items.add(DrawItem.line(Color.GREEN, 1,point1,point4));
            }
            //处理20700类型的区域
            if ("20700".equals(areaBean.getId())) {
                //将xml点转换成item
                final Point point1 = findPoint(subAreas, "1", 3);
                final Point point2 = findPoint(subAreas, "1", 2);
                final Point point3 = findPoint(subAreas, "3", 4);
                final Point point4 = findPoint(subAreas, "5", 2);
                final Point point5 = findPoint(subAreas, "5", 3);
                final Point point6 = findPoint(subAreas, "5", 4);
                setPoint(point1,point2,point3,point4,point5,point6);
                items.add(DrawItem.area(areaColor, 1,point1,point2,point3,point4,point5,point6));
                items.add(DrawItem.line(Color.WHITE, 1,point2,point3,point4));

                items.add(DrawItem.line(Color.WHITE, 1,point5,point6,point1));
                //添加区域线
                items.add(DrawItem.line(Color.RED, 1,point4,point5));
                items.add(DrawItem.line(Color.GREEN, 1,point1,point2));
            }

        }
        // Runs only if every lookup above succeeded; a missing subarea or index throws before this
        // point.
        mapViewNewCallBack.mapViewEnd();
    }

    /**
     * Uses the first subarea whose type matches. Optional.get throws NoSuchElementException when
     * none does, and get(index) throws IndexOutOfBoundsException when the list is too short.
     */
    private Point findPoint( List<MyAreaBean.SubArea> subAreas, String type, int index) {
        return subAreas.stream().filter(p -> type.equals(p.getType())).findFirst().get().getPoints().get(index);
    }

    /**
     * Returns the matching subarea's point list exactly as getPoints gives it, with the same rule
     * for a missing type.
     */
    private List<Point> findPoint( List<MyAreaBean.SubArea> subAreas, String type) {
        return subAreas.stream().filter(p -> type.equals(p.getType())).findFirst().get().getPoints();
    }

    /**
     * Collects the points that come before the first one equal to the given point. The result is
     * empty if the first point matches, and holds the whole list if none does.
     */
    private List<Point> findPoint( List<MyAreaBean.SubArea> subAreas, String type,Point point) {
        final List<Point> points = subAreas.stream().filter(p -> type.equals(p.getType())).findFirst().get().getPoints();
        List<Point> list = new ArrayList<>();

        for (Point p : points) {
            if(p.equals(point)) break;
            list.add(p);
        }

        return list;
    }


    /**
     * Raw car coordinates from LocationManager, set in setPaths. drawCar draws it as a dot when
     * carAndMapXYZ is true.
     */
    private Point carBasePoint;

    /**
     * Stores the caller's lists by reference, so later changes the caller makes to them show up on
     * the next draw.
     */
    public void addWheelPoint(List<Point> mLeftFrontWheel,
                              List<Point> mLeftBackWheel,
                              List<Point> mRightFrontWheel,
                              List<Point> mRightBackWheel){
        this.mLeftFrontWheel = mLeftFrontWheel;
        this.mLeftBackWheel = mLeftBackWheel;
        this.mRightFrontWheel = mRightFrontWheel;
        this.mRightBackWheel = mRightBackWheel;
    }

    /**
     * 0 draws the bitmap between head and rear; 1 draws the outline edges and wheels. Any other
     * value draws neither, but labels can still appear.
     */
    int mCarModel = 0;
    /**
     * 设置绘制的path
     *
     * @param carBeans carBeans
     */
    public void setPaths(List<CarBean> carBeans, boolean isStartReverse, MyCarDistanceAreaUtils myCarDistanceAreaUtils,  MyCarDistanceReverLineBean lineAreabean, LocationManager locationManager, int carModel) {
        // Rebuilds the car outline in map-relative units and records reverse state, distances and
        // the active reference lines. A null list returns before any state changes, so the
        // previous car stays on screen.
        if (carBeans == null) return;

        mCarModel = carModel;

        // Reset so that an empty carBeans list leaves the pivot at 0, which makes onDraw fall back
        // to placing the map from its bounds.
        pivotX = 0;
        pivotY = 0;

        points.clear();

        this.locationManager = locationManager;
        // locationManager is dereferenced here, so it must be non-null. Because it is stored
        // first, onScroll and onDraw can read the map angle afterwards.
        carBasePoint = locationManager.getCarXYZ(); // 车的真实X Y坐标  没有转换到地图上面
        carAndMapXYZ = locationManager.getCarAndMapLocation(); // 是否需要显示车辆点和地图点
        // The pivot is overwritten on every pass, so it ends as the last car point. onDraw centres
        // that point on screen.
        for (int i = 0; i < carBeans.size(); i++) {
            final float x = bigfloat(carBeans.get(i).getX(), minPoint.x);
            final float y = bigfloat(carBeans.get(i).getY(), minPoint.y);
            points.add(new Point(x, y, 0));
            pivotX = x;
            pivotY = y;

            // During reverse, index 0 becomes the head and index 12 the rear. These fixed indices
            // also drive the bitmap placement and the rotation centre.
            if (isStartReverse) {
                scaleFactorCar = 5.f;
                if(i == 0){
                    // 车头
                    carHead = new Point(x,y,0);
                }else if(i == 12){
                    // 车尾
                    carRear = new Point(x,y,0);
                }
            } else {
                scaleFactorCar = 1.f;
            }
        }

        // num counts consecutive reverse updates. On the first one, isFirstRotation is raised and
        // the pan is cleared, so the next onDraw recomputes the rotation centre from a clean
        // origin. Leaving reverse sets the map start angle to 0 and restarts the count.
        if(scaleFactorCar > 1.0){
            num++;
            if(num==1){
                isFirstRotation = true;
                offsetX2 = 0;
                offsetY2 = 0;
            }
        }else{
            locationManager.setMapStartAngle( 0);
            num = 0;
        }

        this.lineAreabean = lineAreabean;

        // lineAreabean must be non-null here. getRever supplies the vertex set that drawCar picks
        // reference lines from.
        lineArea = lineAreabean.getRever();

        carDistance = myCarDistanceAreaUtils;


        invalidate();
    }

    /**
     * Supplies the distances shown in labels; while it is null, drawCar shows no labels or
     * perpendiculars.
     */
    MyCarDistanceAreaUtils carDistance;

    /**
     * Screen-space rotation pivot, computed once per reverse session in onDraw and reused for
     * every frame after that.
     */
    Point carCenter;

    private MyCarDistanceReverLineBean lineAreabean = new MyCarDistanceReverLineBean();
    private MyCarDistanceReverLineBean.ReverToStorage lineArea = new MyCarDistanceReverLineBean.ReverToStorage() ;

    /**
     * Map-relative head and rear points. An x of 0 is treated as unset, and onDraw checks it
     * before computing or applying the rotation.
     */
    private Point carHead = new Point(0, 0, 0);
    private Point carRear = new Point(0, 0, 0);

    private int num  = 0;

    /**
     * Comes from LocationManager in setPaths. When true, drawMap draws the corner dots and drawCar
     * draws the car base point.
     */
    private boolean carAndMapXYZ = false ;
    LocationManager locationManager = null;

    /**
     * True until onDraw has computed carCenter for the current reverse session; setPaths raises it
     * again at the start of each session.
     */
    private boolean isFirstRotation = true;
    private float rotationAngle = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        resetPaint();

        // Union of all map path bounds in map units, multiplied by the current zoom.
        RectF localMapBounds = calculateScaledMapBounds(scaleFactor);

        double canvasWidth = this.getWidth();
        double canvasHeight = this.getHeight();

        double mapX2 = localMapBounds.centerX();
        double mapY2 = localMapBounds.centerY();

        double centerX2 = canvasWidth / 2;

        double centerY2 = canvasHeight / 2;

        double pivotY2 = pivotY;
        double scale = scaleFactor;
        double v = scale * scaleFactorCar;
        double dx2 = centerX2 - mapX2;
        double dy2 = centerY2 - mapY2;
        // Places the last car point at the canvas centre. Example: canvas 1000×800, pivot (10,
        // 20), v = 25 gives centX = 500 − 250 = 250 and centY = 400 + 500 = 900. Then x = 250 +
        // 10·25 = 500 and y = 900 − 20·25 = 400, because y is flipped.
        double centX = centerX2 - pivotX * scale*scaleFactorCar;
        double centY = centerY2 + pivotY2 * scale*scaleFactorCar;

        // If either pivot coordinate is exactly 0, the origin comes from the scaled map bounds and
        // the car scale factor is dropped.
        if(pivotX == 0||pivotY==0){
            centX = dx2;
            centY = dy2+localMapBounds.height();
            v = scale;
        }

        // The pan is added only when both offsets are non-zero, so a pan whose y is exactly 0 is
        // not applied. When a pivot exists, v keeps the car scale factor.
        if(offsetX2 !=0 && offsetY2!=0){
            centX = centX + offsetX2;
            centY =  centY+offsetY2;
            v = scale ;

            if(pivotX==0||pivotY==0){
            }else{
                v = v * scaleFactorCar;
            }
        }

        if(isFirstRotation&&carHead.x!=0&&carRear.x!=0){

            float cx2 = (float) ((carHead.x + carRear.x)/2);
            float cy2 = (float) (( carHead.y + carRear.y)/2);

            // Uses the centX, centY and v of this frame, so the pivot reflects the zoom and pan at
            // the moment reverse started and then stays fixed.
            carCenter = transformPoint(new Point(cx2,cy2,0),centX,centY,v,-1);

            rotationAngle = 270 - getCarOrientation((float) carHead.x,(float) carHead.y,(float) carRear.x,(float)carRear.y)   ;


            isFirstRotation = false; // 第一次旋转后，设置为false
        }

        // Rotates everything drawn after this by the negated map start angle around carCenter, so
        // the map turns with the value onScroll also uses.
        if(!isFirstRotation&&carHead.x!=0&&carRear.x!=0&&scaleFactorCar > 1.0&&locationManager != null){
            canvas.save();
            canvas.rotate(-(float) locationManager.getMapStartAngle(), carCenter.x(),carCenter.y());
        }

        // The map is drawn first so the car sits on top. Both use dir −1, which flips y so that
        // larger map y values appear higher on screen.
        drawMap(canvas,centX, centY, v,-1);

        drawCar(canvas,centX, centY, v,-1);

        // Matches the save above. The only difference is the locationManager check, and setPaths
        // dereferences locationManager before scaleFactorCar can become 5, so both conditions
        // agree.
        if(!isFirstRotation&&carHead.x!=0&&carRear.x!=0&&scaleFactorCar > 1.0){
            canvas.restore();
        }

    }

    /**
     * Copies each stored path and transforms the copy, so items stay in map units and can be
     * redrawn at any zoom or pan.
     */
    private void drawMap(Canvas canvas,double centX, double centY,double v,double dir) {
        Matrix matrix = new Matrix();
        // Scale then translate gives screen = cent + p·v, with y multiplied by dir, which is the
        // same mapping transformPoint uses for the car.
        matrix.setScale(Double.valueOf(v).floatValue(), Double.valueOf(v*dir).floatValue());//y轴方向反转
        matrix.postTranslate(Double.valueOf(centX).floatValue(), Double.valueOf(centY).floatValue());
        for (DrawItem item : items) {
            final Path source = new Path(item.path);
            source.transform(matrix);
            if (item.itemType.equals("Line")) {
                paint.setColor(item.color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(8);
                paint.setAntiAlias(true);
                paint.setPathEffect(null);
                // lineType 0 dashes the line as 4 px on and 4 px off. The dash is applied after
                // the path is transformed, so its length does not change with zoom.
                if(item.lineType == 0){
                    float[] intervals = {4,4};
                    DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0);
                    paint.setPathEffect(dashPathEffect);
                }
            } else {
                // Areas are filled. The path effect is cleared because a dashed line drawn earlier
                // leaves its effect on the shared paint.
                paint.setPathEffect(null);
                paint.setAntiAlias(true);
                paint.setColor(item.color);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(7);
            }
            canvas.drawPath(source, paint);

        }
        // The corner dots use the same matrix as the paths, so they land exactly on the drawn
        // corners. Each has a 2 px radius.
        for (Point p : mpoint){
            float[] target = {(float)p.x, (float)p.y};
            matrix.mapPoints(target);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(5);
            paint.setAntiAlias(true);
            paint.setPathEffect(null);
            if(carAndMapXYZ) canvas.drawCircle(target[0],target[1],2,paint);
        }
    }

    //车的颜色
    private Paint carPaint;
    private Bitmap carBitmap;

    private void drawCar(Canvas canvas,double centX, double centY, double v,double dir) {
        //没有点不画
        if (points == null || points.size() < 2) return;
        //画车车
        carPaint.setTextSize(Double.valueOf(v).floatValue());

        // Text size equals v, so labels scale with zoom; for example, v = 25 gives 25 px text.
        carPaint.setTextAlign(Paint.Align.CENTER);


        //车轮区域
        if (mLeftFrontWheel.size() == 4 && mCarModel == 1) drawWheelCanvas(mLeftFrontWheel, canvas, centX, centY, v,dir);
        if (mLeftBackWheel.size() == 4 && mCarModel == 1) drawWheelCanvas(mLeftBackWheel, canvas, centX, centY, v,dir);
        if (mRightFrontWheel.size() == 4 && mCarModel == 1)
            drawWheelCanvas(mRightFrontWheel, canvas, centX, centY, v,dir);
        if (mRightBackWheel.size() == 4 && mCarModel == 1)
            drawWheelCanvas(mRightBackWheel, canvas, centX, centY, v,dir);
        //车头车尾之间绘制车辆图片
        if(carBitmap != null && mCarModel == 0) {
            // Head and rear are converted to screen space so the image length and angle follow the
            // current zoom and pan.
            Point head = transformPoint(points.get(0), centX, centY, v,dir);
            Point rear = transformPoint(points.get(12), centX, centY, v,dir);

            // Example: a head-to-rear distance of 100 px gives imageLength 110. A bitmap aspect of
            // 0.5 then gives imageHeight 55.
            float carLength = (float) Math.hypot(head.x() - rear.x(), head.y() - rear.y());
            float imageLength = carLength * 1.1f; // 增加10%作为边距
            float aspectRatio = (float) carBitmap.getHeight() / carBitmap.getWidth();
            float imageHeight = imageLength * aspectRatio;

            // The angle comes from the screen-space head-to-rear direction minus 90°. A rear
            // directly below the head on screen gives atan2 = 90°, so no rotation.
            float angle = (float) Math.toDegrees(Math.atan2(rear.y() - head.y(), rear.x() - head.x()));
            angle -= 90; // 调整图片朝向

            float centerX = (head.x() + rear.x()) / 2;
            float centerY = (head.y() + rear.y()) / 2;

            canvas.save();
            canvas.rotate(angle, centerX, centerY);

            // Half-extents are one fifth of the computed sizes, so the drawn image is 2/5 of them.
            // With the example above that is 44 × 22 px, centred on the midpoint.
            RectF dest = new RectF(
                    centerX - imageLength / 5.f,
                    centerY - imageHeight / 5.f,
                    centerX + imageLength / 5.f,
                    centerY + imageHeight / 5.f
            );
            canvas.drawBitmap(carBitmap, null, dest, carPaint);

            canvas.restore();
        }

        // Walks the 24 outline edges. The end index wraps with % 24, so edge 23 joins back to
        // point 0.
        for (int i = 0; i < 24; i++) {
            Point s = transformPoint(points.get(i), centX, centY, v,dir);
            Point e = transformPoint(points.get((i+1) % 24), centX, centY, v,dir);
            //车身绘制
            if(mCarModel == 1) {
                // For the last edge, the segment is drawn from point 0 to point 23, which is the
                // same segment the wrap would give.
                if(i == 23){
                    Point s1 = transformPoint(points.get(0), centX, centY, v,dir);
                    Point e1 = transformPoint(points.get(i), centX, centY, v,dir);
                    canvas.drawLine(s1.x(), s1.y(), e1.x(), e1.y(), carPaint);
                }else{
                    canvas.drawLine(s.x(), s.y(), e.x(), e.y(), carPaint);
                }
            }

            // Labels appear only when scaleFactorCar is exactly 5, which setPaths sets in reverse
            // mode.
            if(scaleFactorCar == 5){
                // The label sits 25 px from the edge midpoint, measured along the perpendicular to
                // the edge.
                final Point textP = calculateTextPosition(s, e, 25);

                // 270° minus the map-space head-to-rear angle. The value is the same for every
                // edge because it depends only on head and rear.
                float carOrientation = 270 - getCarOrientation((float) carHead.x, (float) carHead.y, (float) carRear.x, (float) carRear.y);

                double l1x = 0;
                double l1y = 0;
                double l2x = 0;
                double l2y = 0;

                // Only edges 0 (head), 4, 8, 12 (rear), 15 and 19 carry a distance label and a
                // perpendicular; every other edge is outline only.
                switch (i){
                    case 0://车头距离
                        // The label and line appear only when the distance is strictly between 0
                        // and 4; a distance of 0, a negative one or 4 and above hides both.
                        if(carDistance!= null&&carDistance.getHeadDistance() < 4&&carDistance.getHeadDistance()>0)  {
                            drawRotatedText(canvas,String.format("%.2f", carDistance.getHeadDistance()),textP.x(),textP.y(), carOrientation, carPaint);

                            if(points.size() > 0&&lineArea!=null){

                                // The area flag chooses which two lineArea vertices form the
                                // reference line. A flag with no branch here leaves both endpoints
                                // at 0.
                                if(lineAreabean.getFlag().equals("20100")){

                                    // Picks V1–V2 when flagHalf equals flagRever, otherwise V7–V0.
                                    // isHeadArea then replaces the choice with V3–V6, so the order
                                    // of these two steps matters.
                                    if (lineAreabean.getFlagHalf().equals(lineAreabean.getFlagRever())){
                                        l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV1().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV2().y,minPoint.y);
                                    }else {
                                        l1x = bigfloat(lineArea.getV7().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV7().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV0().y,minPoint.y);
                                    }

                                    if(lineAreabean.isHeadArea()) {
                                        l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20600")){
                                    l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV1().y,minPoint.y);

                                    l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                    l2y= bigfloat(lineArea.getV2().y,minPoint.y);

                                }else if(lineAreabean.getFlag().equals("20700")){

                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV2().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV3().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV3().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20400")){

                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV2().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV3().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV3().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20300")){


                                    if(lineAreabean.getFlagHalf().equals("6")) {
                                        l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV7().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV7().y, minPoint.y);
                                    }else if(lineAreabean.getFlagHalf().equals("7")){
                                        l1x = bigfloat(lineArea.getV8().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV8().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }else if(lineAreabean.getFlagHalf().equals("8")){
                                        l1x = bigfloat(lineArea.getV9().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV9().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV5().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV2().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV6().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV6().y,minPoint.y);
                                    }

                                }

                                // The perpendicular runs from car point 0, converted with the same
                                // scale-and-offset formula as transformPoint.
                                pointToLine(canvas,centX,centY, v,dir,l1x,l1y,l2x,l2y,points.get(0).x*v+centX,points.get(0).y*v*dir+centY);

                            }

                        }
                        break;
                    case 4:
                        if(carDistance!= null&&carDistance.getLeftBeforeWheelDistance() < 4&&carDistance.getLeftBeforeWheelDistance()>0)  {
                            drawRotatedText(canvas,String.format("%.2f", carDistance.getLeftBeforeWheelDistance()),textP.x(),textP.y(), carOrientation, carPaint);

                            // Here the perpendicular starts from point 4, which is the start of
                            // the labelled edge 4–5.
                            double  p2x = points.get(4).x*v+centX;
                            double  p2y = points.get(4).y*v*dir+centY;

                            // This case checks that the flag is non-null, while the other cases
                            // check lineArea instead.
                            if(points.size() > 0&& lineAreabean.getFlag()!=null){
                                if(lineAreabean.getFlag().equals("20100")){

                                    if (lineAreabean.getFlagHalf().equals("left")){
                                        l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV2().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV3().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV3().y,minPoint.y);
                                    }else {
                                        l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV1().y,minPoint.y);
                                    }


                                    // When isArea is true, the flagRever branch replaces the
                                    // left/right choice above, choosing V5–V6 for "right" and
                                    // V3–V4 otherwise.
                                    if(lineAreabean.getFlagRever().equals("right")){
                                        if(lineAreabean.isArea()) {
                                            l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                            l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                            l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                            l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                        }

                                    }else{
                                        if(lineAreabean.isArea()){
                                            l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                            l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                            l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                            l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                        }


                                    }

                                }else if(lineAreabean.getFlag().equals("20600")){

                                    l1x = bigfloat(lineArea.getV4().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV4().y,minPoint.y);

                                    // For this flag, a straight line is drawn from vertex V4 to
                                    // the car point. The break then leaves the switch, so
                                    // pointToLine is skipped.
                                    canvas.drawLine(Double.valueOf(l1x*v+centX).floatValue(),Double.valueOf(l1y*v*dir+centY).floatValue(),Double.valueOf(p2x).floatValue(),Double.valueOf(p2y).floatValue(), carPaint);

                                    break;

                                }else if(lineAreabean.getFlag().equals("20700")){
                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV5().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV5().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20400")){

                                    if(lineAreabean.isArea()){
                                        l1x = bigfloat(lineArea.getV0().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV0().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV1().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV2().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20300")){
                                    l1x = bigfloat(lineArea.getV6().x, minPoint.x);
                                    l1y = bigfloat(lineArea.getV6().y, minPoint.y);
                                    l2x = bigfloat(lineArea.getV9().x, minPoint.x);
                                    l2y = bigfloat(lineArea.getV9().y, minPoint.y);
                                }

                                pointToLine(canvas,centX,centY, v,dir,l1x,l1y,l2x,l2y,p2x,p2y);

                            }else{
                                // Leaving the switch here skips pointToLine when the flag is null.
                                break;
                            }
                        }
                        break;

                    case 15:
                        if(carDistance!= null&&carDistance.getRightBackWheelDistance() < 4&&carDistance.getRightBackWheelDistance()>0)  {
                            drawRotatedText(canvas,String.format("%.2f", carDistance.getRightBackWheelDistance()),textP.x(),textP.y(), carOrientation, carPaint);
                            // The label is placed on edge 15–16, but the perpendicular starts from
                            // point 16.
                            double  p2x = points.get(16).x*v+centX;
                            double  p2y = points.get(16).y*v*dir+centY;

                            if(points.size() > 0&& lineArea!=null){

                                if(lineAreabean.getFlag().equals("20100")){
                                    if (lineAreabean.getFlagHalf().equals("left")){
                                        l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV1().y,minPoint.y);
                                    }else {
                                        l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV2().y,minPoint.y);

                                        l2x = bigfloat(lineArea.getV3().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV3().y,minPoint.y);
                                    }

                                    if(lineAreabean.getFlagRever().equals("right")){
                                        if(lineAreabean.isArea()) {
                                            l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                            l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                            l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                            l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                        }

                                    }else{
                                        if(lineAreabean.isArea()){
                                            l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                            l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                            l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                            l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                        }


                                    }

                                }else if(lineAreabean.getFlag().equals("20600")){

                                    l1x = bigfloat(lineArea.getV6().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV6().y,minPoint.y);

                                    canvas.drawLine(Double.valueOf(l1x*v+centX).floatValue(),Double.valueOf(l1y*v*dir+centY).floatValue(),Double.valueOf(p2x).floatValue(),Double.valueOf(p2y).floatValue(), carPaint);
                                    break;

                                }else if(lineAreabean.getFlag().equals("20700")){
                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV2().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV2().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV3().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV3().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV1().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV2().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20400")){

                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV4().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20300")){
                                    l1x = bigfloat(lineArea.getV2().x, minPoint.x);
                                    l1y = bigfloat(lineArea.getV2().y, minPoint.y);
                                    l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                    l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                }

                                pointToLine(canvas,centX,centY, v,dir,l1x,l1y,l2x,l2y,p2x,p2y);

                            }else{
                                break;
                            }

                        }
                        break;
                    case 8:
                        if(carDistance!= null&&carDistance.getLeftBackWheelDistance() < 4&&carDistance.getLeftBackWheelDistance()>0)  {
                            drawRotatedText(canvas,String.format("%.2f", carDistance.getLeftBackWheelDistance()),textP.x(),textP.y(), carOrientation, carPaint);
                            // The perpendicular starts from point 8, the start of the labelled
                            // edge 8–9.
                            double  p2x = points.get(8).x*v+centX;
                            double  p2y = points.get(8).y*v*dir+centY;
                            if(points.size() > 0&& lineArea!=null){

                                if(lineAreabean.getFlag().equals("20100")){

                                    if (lineAreabean.getFlagHalf().equals("left")){
                                        l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV2().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV3().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV3().y,minPoint.y);
                                    }else {
                                        l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV1().y,minPoint.y);
                                    }

                                    if(lineAreabean.getFlagRever().equals("right")){
                                        if(lineAreabean.isArea()) {
                                            l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                            l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                            l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                            l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                        }

                                    }else{
                                        if(lineAreabean.isArea()){
                                            l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                            l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                            l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                            l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                        }


                                    }

                                }else if(lineAreabean.getFlag().equals("20600")){
                                    l1x = bigfloat(lineArea.getV5().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV5().y,minPoint.y);

                                    canvas.drawLine(Double.valueOf(l1x*v+centX).floatValue(),Double.valueOf(l1y*v*dir+centY).floatValue(),Double.valueOf(p2x).floatValue(),Double.valueOf(p2y).floatValue(), carPaint);

                                    break;

                                }else if(lineAreabean.getFlag().equals("20700")){
                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);

                                    }else{
                                        l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV5().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV5().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20400")){

                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV0().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV0().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }else{
                                        l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV1().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV2().y,minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20300")){

                                    l1x = bigfloat(lineArea.getV6().x, minPoint.x);
                                    l1y = bigfloat(lineArea.getV6().y, minPoint.y);
                                    l2x = bigfloat(lineArea.getV9().x, minPoint.x);
                                    l2y = bigfloat(lineArea.getV9().y, minPoint.y);
                                }

                                pointToLine(canvas,centX,centY, v,dir,l1x,l1y,l2x,l2y,p2x,p2y);
                            }else{
                                break;
                            }

                        }
                        break;
                    case 19:
                        if(carDistance!= null&&carDistance.getRightBeforeWheelDistance() < 4&&carDistance.getRightBeforeWheelDistance()>0)  {
                            drawRotatedText(canvas,String.format("%.2f", carDistance.getRightBeforeWheelDistance()),textP.x(),textP.y(), carOrientation, carPaint);
                            // The label is placed on edge 19–20, while the perpendicular starts
                            // from point 20. This case has no lineArea check.
                            double  p2x = points.get(20).x*v+centX;
                            double  p2y = points.get(20).y*v*dir+centY;

                            if(lineAreabean.getFlag().equals("20100")){

                                if (lineAreabean.getFlagHalf().equals("left")){
                                    l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                    l2x = bigfloat(lineArea.getV1().x,minPoint.x);
                                    l2y= bigfloat(lineArea.getV1().y,minPoint.y);
                                }else {
                                    l1x = bigfloat(lineArea.getV2().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV2().y,minPoint.y);
                                    l2x = bigfloat(lineArea.getV3().x,minPoint.x);
                                    l2y= bigfloat(lineArea.getV3().y,minPoint.y);
                                }


                                if(lineAreabean.getFlagRever().equals("right")){
                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV3().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV3().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }

                                }else{
                                    if(lineAreabean.isArea()){
                                        l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                    }


                                }

                            }else if(lineAreabean.getFlag().equals("20600")){

                                l1x = bigfloat(lineArea.getV7().x,minPoint.x);
                                l1y= bigfloat(lineArea.getV7().y,minPoint.y);

                                canvas.drawLine(Double.valueOf(l1x*v+centX).floatValue(),Double.valueOf(l1y*v*dir+centY).floatValue(),Double.valueOf(p2x).floatValue(),Double.valueOf(p2y).floatValue(), carPaint);
                                break;

                            }else if(lineAreabean.getFlag().equals("20700")){
                                if(lineAreabean.isArea()) {
                                    l1x = bigfloat(lineArea.getV2().x, minPoint.x);
                                    l1y = bigfloat(lineArea.getV2().y, minPoint.y);
                                    l2x = bigfloat(lineArea.getV3().x, minPoint.x);
                                    l2y = bigfloat(lineArea.getV3().y, minPoint.y);
                                }else{
                                    l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV1().y,minPoint.y);
                                    l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                    l2y= bigfloat(lineArea.getV2().y,minPoint.y);
                                }

                            }else if(lineAreabean.getFlag().equals("20400")){

                                if(lineAreabean.isArea()) {
                                    l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                    l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                    l2x = bigfloat(lineArea.getV6().x, minPoint.x);
                                    l2y = bigfloat(lineArea.getV6().y, minPoint.y);
                                }else{
                                    l1x = bigfloat(lineArea.getV0().x,minPoint.x);
                                    l1y= bigfloat(lineArea.getV0().y,minPoint.y);
                                    l2x = bigfloat(lineArea.getV4().x,minPoint.x);
                                    l2y= bigfloat(lineArea.getV4().y,minPoint.y);
                                }

                            }else if(lineAreabean.getFlag().equals("20300")){
                                l1x = bigfloat(lineArea.getV2().x, minPoint.x);
                                l1y = bigfloat(lineArea.getV2().y, minPoint.y);
                                l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                            }
                            pointToLine(canvas,centX,centY, v,dir,l1x,l1y,l2x,l2y,p2x,p2y);
                        }
                        break;
                    case 12:
                        // The rear label uses a threshold of 2 rather than the 4 used for the
                        // other edges.
                        if(carDistance!= null&&carDistance.getTrailDistance() < 2&&carDistance.getTrailDistance()>0)  {
                            drawRotatedText(canvas,String.format("%.2f", carDistance.getTrailDistance()),textP.x(),textP.y(), carOrientation, carPaint);

                            if(points.size() > 0&& lineArea!=null){

                                if(lineAreabean.getFlag().equals("20100")){

                                    if (lineAreabean.getFlagHalf().equals("left")){
                                        l1x = bigfloat(lineArea.getV1().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV1().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV2().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV2().y,minPoint.y);
                                    }else {
                                        l1x = bigfloat(lineArea.getV7().x,minPoint.x);
                                        l1y= bigfloat(lineArea.getV7().y,minPoint.y);
                                        l2x = bigfloat(lineArea.getV0().x,minPoint.x);
                                        l2y= bigfloat(lineArea.getV0().y,minPoint.y);
                                    }

                                    // isArea replaces the half-dependent choice with V5–V4, so it
                                    // must come after the left/right selection.
                                    if(lineAreabean.isArea()) {
                                        l1x = bigfloat(lineArea.getV5().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV5().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV4().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV4().y, minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20400")){

                                    if(lineAreabean.isArea()){
                                        l1x = bigfloat(lineArea.getV6().x, minPoint.x);
                                        l1y = bigfloat(lineArea.getV6().y, minPoint.y);
                                        l2x = bigfloat(lineArea.getV7().x, minPoint.x);
                                        l2y = bigfloat(lineArea.getV7().y, minPoint.y);
                                    }

                                }else if(lineAreabean.getFlag().equals("20300")){
                                    l1x = bigfloat(lineArea.getV0().x, minPoint.x);
                                    l1y = bigfloat(lineArea.getV0().y, minPoint.y);
                                    l2x = bigfloat(lineArea.getV1().x, minPoint.x);
                                    l2y = bigfloat(lineArea.getV1().y, minPoint.y);
                                }

                                // The perpendicular starts from rear point 12.
                                pointToLine(canvas,centX,centY, v,dir,l1x,l1y,l2x,l2y,points.get(12).x*v+centX,points.get(12).y*v*dir+centY);

                            }
                        }
                        break;
                }
            }

        }
        // carBasePoint is set in setPaths, the same call that fills points, so the early return at
        // the top of drawCar ensures it exists here.
        final float xPrime = bigfloat(carBasePoint.x,minPoint.x);
        final float yPrime = bigfloat(carBasePoint.y,minPoint.y);

        double xx = xPrime*v+centX;
        double yy = yPrime*v*dir+centY;

        if(carAndMapXYZ)  canvas.drawCircle(Double.valueOf(xx).floatValue(),Double.valueOf(yy).floatValue(),2,carPaint);

    }
    /**
     * Offsets a label from an edge midpoint along the edge's normal. Example: s (0,0), e (10,0),
     * offset 25 gives midpoint (5,0), normal angle 90° and a result of (5,25), which is below the
     * edge on screen.
     */
    private Point calculateTextPosition(Point s, Point e, double offset) {
        // 计算线段的中点
        Point midPoint = new Point((s.x + e.x) / 2, (s.y + e.y) / 2,0);

        // 计算线段的角度
        double slope = Math.atan2(e.y - s.y, e.x - s.x);

        // 计算垂直方向的偏移量
        double offsetX = midPoint.x + offset * Math.cos(slope + Math.PI / 2);
        double offsetY = midPoint.y + offset * Math.sin(slope + Math.PI / 2);




        return new Point(offsetX, offsetY, 0);
    }
    /**
     * Maps a map-relative point to screen space. Example: p (2,3), cent (100,200), v 10, dir −1
     * gives (120,170).
     */
    private Point transformPoint(Point p, double centX, double centY, double v,double dir) {
        double x = centX + p.x * v;
        double y = centY + p.y * v * dir;
        return new Point(x,y,0);
    }

    /**
     * 重置画笔
     */
    private void resetPaint() {
        // Both paints are reset every frame. drawMap's setColor then replaces this alpha, because
        // an Android colour carries its own alpha.
        paint.reset();
        paint.setAlpha(64);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);


        // A stroke width of 0 gives hairline strokes. reset also clears text size and alignment,
        // which drawCar sets again.
        carPaint.reset();
        carPaint.setColor(carColor);
        carPaint.setStrokeWidth(0);
        carPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        carPaint.setAntiAlias(true);
    }

    /**
     * Moves the origin to the anchor and then rotates, so the text turns about its own anchor.
     * save and restore keep the rotation from affecting later drawing.
     */
    private void drawRotatedText(Canvas canvas, String s, float x, float y, float orientation, Paint carPaint) {
        canvas.save();
        // 设置文本居中
        carPaint.setTextAlign(Paint.Align.CENTER);
        // 将画布原点移动到文本的中心位置
        canvas.translate(x, y);
        // 旋转画布
        canvas.rotate(orientation);
        // 绘制文本
        canvas.drawText(s, 0, 0, carPaint);
        // 恢复画布状态
        canvas.restore();
    }

    /**
     * Subtracts x from num exactly and truncates toward zero to 3 decimals. Example: 105.12789 −
     * 100 gives 5.127, and −0.0019 gives −0.001. A NaN or infinite input is logged and returns 0.
     */
    private static float bigfloat(double num,double x){
        if (Double.isInfinite(num)||Double.isInfinite(x)||Double.isNaN(num)||Double.isNaN(x)){
            Log.e("TAG", "bigfloat: 错误" );
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(num);
        BigDecimal bigDecimal1 = new BigDecimal(x);
        return bigDecimal.subtract(bigDecimal1).setScale(3, RoundingMode.DOWN).floatValue();
    }

    /**
     * Starts from an empty rectangle, so the first union copies that path's bounds. With no items,
     * the result stays all zeros.
     */
    private RectF calculateScaledMapBounds(double scaleFactor) {
        RectF mapBounds = new RectF();

        RectF pathBounds = new RectF(); // 用于临时存储每条路径的边界

        for (DrawItem item : items) {
            // 获取当前路径的边界（不计算控制点）
            item.path.computeBounds(pathBounds, true);

            // 合并当前路径的边界到总边界
            mapBounds.union(pathBounds);
        }

        // 根据缩放因子调整矩形的边界值
        mapBounds.left *= scaleFactor;
        mapBounds.top *= scaleFactor;
        mapBounds.right *= scaleFactor;
        mapBounds.bottom *= scaleFactor;

        return mapBounds;
    }

    /**
     * Draws the perpendicular from p2 to the screen-space line through l1 and l2. Example: k1 = 1,
     * b1 = 0 and point (4,0) give a foot at ((0+4−0)/2, 2) = (2,2). The slope form needs l1 and l2
     * to differ in screen x.
     */
    private void pointToLine (Canvas canvas, double centX, double centY, double v, double dir, double l1x, double l1y, double l2x, double l2y, double p2x, double p2y){

        double l1ScreenX = l1x*v+centX;
        double l1ScreenY = l1y*v*dir+centY;

        double k1 = (l2y*v*dir+centY - l1ScreenY) / (l2x*v+centX - l1ScreenX);
        double b1 = l1ScreenY - l1ScreenX * k1;

        // 点到直线的垂足
        double p3x = (k1*p2y + p2x - k1*b1) / (k1*k1 + 1);
        double p3y = k1*p3x+b1;
        canvas.drawLine(Double.valueOf(p2x).floatValue(), Double.valueOf(p2y).floatValue(), Double.valueOf(p3x).floatValue(),Double.valueOf(p3y).floatValue(), carPaint);

    }

    /**
     * Converts the four raw corners, closes the polygon and fills it with carPaint. A mismatched
     * size returns early, and any exception, such as from a null minPoint, is logged instead of
     * ending the frame.
     */
    public void drawWheelCanvas(List<Point> wheel, Canvas canvas,double centX, double centY, double v,double dir){
        try {
            Path path = new Path();

            // 确保wheel恰好有四个点
            if (wheel.size() != 4) {
                return; // 点数不对，不进行绘制
            }

            for (int i = 0; i < wheel.size(); i++) {

                final float x = bigfloat(wheel.get(i).x, minPoint.x);
                final float y = bigfloat(wheel.get(i).y, minPoint.y);

                Point screenCoordinates = transformPoint(new Point(x,y,0), centX, centY, v,dir);

                if (i == 0) {
                    // 第一个点使用 moveTo 设置起始点
                    path.moveTo(screenCoordinates.x(), screenCoordinates.y());
                } else {
                    // 后续的点使用 lineTo 画线
                    path.lineTo(screenCoordinates.x(), screenCoordinates.y());
                }
            }

            // 封闭路径
            path.close();
            // 绘制路径
            canvas.drawPath(path, carPaint );
        }catch (Exception e){
            Log.e("TAG", "drawWheelCanvas: "+e.getMessage() );
        }
    }

    /**
     * Returns the head-to-tail direction in degrees within 0–360. Example: head (0,0) and tail
     * (0,−1) give atan2 = −90°, which becomes 270°, and callers then use 270 − 270 = 0.
     */
    public  float getCarOrientation(float carHeadX, float carHeadY, float carTailX, float carTailY) {
        // 计算两点之间的差值
        float deltaX = carTailX - carHeadX;
        float deltaY = carTailY- carHeadY;

        // 使用 atan2(y, x) 方法计算角度
        float angle = (float) Math.atan2(deltaY, deltaX);

        // 将角度从弧度转换为度
        float angleDegrees = (float) Math.toDegrees(angle);

        // 确保角度在 0-360 度范围内
        if (angleDegrees < 0) {
            angleDegrees += 360;
        }

        return angleDegrees;
    }
}
