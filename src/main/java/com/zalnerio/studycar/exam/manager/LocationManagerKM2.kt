/*
 * Tracks a vehicle outline in a local plane for driving-exam checks and answers geometric queries
 * about it. examStart must run first: it parses a Point list from AppConfig.carfilecontent into
 * basePointList and, in mode 0, stores the template's centre offset, radius and start angle on
 * MyApplocation; otherwise it recentres the template on the midpoint of points 0 and 12.
 * creatWheel then turns eight axle points into twenty wheel-outline points. Each updateLocation
 * call converts a position, has Calculator.updateCar place the template, copies the outline of the
 * previous update into the recent* lists, and updateAllCarPoint splits the placed points into
 * body, wheels, head and rear and posts a KplEvent. The touch, in-area, distance and "passed over"
 * queries only read those lists, and changing mode wipes them through clearAll.
 */
package com.zalnerio.studycar.exam.manager

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.Point
import de.greenrobot.event.EventBus
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LocationManagerKM2 {
    /**
     * Setting mode always clears every outline list first, so examStart has to run again before
     * updates produce points; updateLocation reads its own mode parameter, which defaults to 0,
     * rather than this property.
     */
    var mode: Int = 0
        set(type) {
            this.clearAll()
            field = type
        }
    /**
     * Distance between template points 0 and 12, written by examStart.
     */
    private var carLength: Double = 0.0

    /**
     * Only the Context constructor sets this; readJsonFileFromAssets with a type other than 0
     * needs it and throws UninitializedPropertyAccessException on an instance built with the
     * no-argument constructor.
     */
    lateinit var mContext: Context

    constructor()
    constructor(context: Context) {
        mContext = context
    }

    /**
     * Used as the Log tag in isWheelOnLine.
     */
    private var TAG = "LocationManager"

    /**
     * All placement, touch, containment and distance tests are handed to this helper; this class
     * only chooses which point lists to pass.
     */
    private val mCalculator = Calculator()

    /**
     * Set on every updateLocation; disToLocation reads it and throws if called before the first
     * update.
     */
    lateinit var carLocation: Location
    //车的位置

    var carXYZ = Point(0.0, 0.0, 0.0)
        //车的位置
        get() = field

        set(value) {
            field = value
        }


    /**
     * The raw longitude, latitude and altitude of the last update, stored before any conversion.
     */
    private var carLBH: Point? = null

    //车身中心点
    private var u3dPoint: Point? = null

    /**
     *    获取是否车及地图旋转
     */
    var carAndMapLocation = false

    /**
     * Replaced wholesale on each update by the placed template; updateAllCarPoint copies it with
     * toList so it indexes a stable snapshot.
     */
    var pointList = CopyOnWriteArrayList<Point>()
        //车身各点
        get() = field
        set(value) {
            field = value
        }

    //车的边界
    var carRear = Point(0.0, 0.0, 0.0)
        //rear
        get() = field
        set(value) {
            field = value
        }
    var carHead = Point(0.0, 0.0, 0.0)
        //head
        get() = field
        set(value) {
            field = value
        }

    /**
     * Body outline of the previous update; carOverSegment, carOverArea, steerAngle and rever
     * compare it with the current carBody.
     */
    private var recentBodyList: java.util.ArrayList<Point> = arrayListOf()
    /**
     * Front-wheel outlines of the previous update, used only by carFrontWheelOverArea.
     */
    private var frontLeftWheelList: java.util.ArrayList<Point> = arrayListOf()
    private var frontRightWheelList: java.util.ArrayList<Point> = arrayListOf()
    /**
     * Five-point rear and head sub-outlines (body indices 10..14 and 0..2 plus 22..23), rebuilt in
     * updateAllCarPoint.
     */
    private var carRearArea: java.util.ArrayList<Point> = arrayListOf()
    private var carHeadArea: java.util.ArrayList<Point> = arrayListOf()
    /**
     * Template in vehicle-local coordinates; examStart fills it and updateLocation passes it to
     * updateCar on every call.
     */
    private var basePointList: ArrayList<Point> = arrayListOf()
    /**
     * Parsed template before recentring, filled only when mode is not 0.
     */
    private var mockPointList: ArrayList<Point> = arrayListOf()

    /**
     * Current body outline, 24 points or 22 with the mirror points removed; empty until the placed
     * template has at least 44 points.
     */
    var carBody: java.util.ArrayList<Point> = arrayListOf()
        //建立car的区域
        get() = field
        set(value) {
            field = value
        }
    /**============车的轮子   start==========**/
    var leftFrontWheel: ArrayList<Point> = arrayListOf()
        get() = field
        set(value) {
            field = value
        }
    var leftBackWheel: ArrayList<Point> = arrayListOf()
        get() = field
        set(value) {
            field = value
        }
    var rightFrontWheel: ArrayList<Point> = arrayListOf()
        get() = field
        set(value) {
            field = value
        }
    var rightBackWheel: ArrayList<Point> = arrayListOf()
        get() = field
        set(value) {
            field = value
        }


    /**
     * Wheel anchor points, taken from placed indices 24, 29, 34 and 39; clearAll does not reset
     * them.
     */
    var leftFrontWheelPoint = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }

    var leftBackWheelPoint = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }

    var rightFrontWheelPoint = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }

    var rightBackWheelPoint = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }
    /**
     * Half-width offset that creatWheel adds and subtracts around each axle point to give a wheel
     * its width.
     */
    private var carTyreR = 0.1

    /**
     * Outline points 4, 20, 8 and 16 of the placed template; steerAngle measures from the previous
     * update's points 4 and 20.
     */
    var leftFrontWheelDistanceLine = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }
    var rightFrontWheelDistanceLine = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }
    var leftBackWheelDistanceLine = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }
    var rightBackWheelDistanceLine = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }

    /**
     * Cleared only by removeReViewMirror; it controls whether updateAllCarPoint drops two outline
     * points and which index steerAngle reads.
     */
    private var hasReviewMirros = true
    /**============车的轮子   end==========**/

    //地图起始角度
    var mapStartAngle: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    var quality: Int = 0
        get() = field
        set(value) {
            field = value
        }


    /**
     * Heading applied by mode-0 updates, set through setOrientation; a non-zero-mode update
     * overwrites it with the value passed as altitude.
     */
    var orientation: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    var satNumMaster: Int = 0
        get() = field
        set(value) {
            field = value
        }


    var satNumSlave: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var headingQual: Int = 0
        get() = field
        set(value) {
            field = value
        }

    /**
     * GPS车速（km/h）
     */
    var speedGPSKmH: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    /**
     * 设置车身朝向
     */
    var carOrientation: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    private var carModeOrientation: Double = 0.0


    /**
     * 模拟考试开始
     */
    private var mockExamStart: Boolean = false

    /**
     * Supplies the projection longitude, the base transform and the external storage folder used
     * below.
     */
    private val app: MyApplocation = MyApplocation.getInstance()
    private var updateLocationTime = 0L


    /**
     * Last speed computed; speed() returns it unchanged when either location has x equal to 0.
     */
    private var curSpeed: Double = 0.0

    var lineStart = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }
    var lineEnd = Point(0.0, 0.0, 0.0)
        get() = field
        set(value) {
            field = value
        }

    /**
     * 更新车的运行轨迹
     */

    fun updateLocation(longtitude: Double, latitude: Double, altitude: Double, mode: Int = 0, time: Long) {

        // Stored before conversion, so it keeps the raw input even when mode is not 0.
        carLBH = Point(longtitude, latitude, altitude)
        var heading = 0.0

        // This mode is the parameter, not the property: a caller that omits it gets the geographic
        // path.
        if (mode == 0) {
            // Geographic input is projected and transformed into the local plane, and the
            // separately supplied orientation is the heading.
            carXYZ = transToXyz(latitude, longtitude, altitude)
            heading = orientation
        } else {
            // Planar input: the longitude slot is x, latitude is y and altitude carries the
            // heading, which is also saved to orientation.
            carXYZ = Point(longtitude, latitude, 0.0)
            heading = altitude
            orientation = altitude
        }
        carLocation = Location(carXYZ, heading, time)

        // carBody still holds the previous update's outline here, because updateAllCarPoint only
        // rebuilds it at the end; copying it before the rebuild is what lets carOverArea and
        // steerAngle compare two consecutive poses.
        recentBodyList.clear()
        frontLeftWheelList.clear()
        frontRightWheelList.clear()

        // Replaces pointList with the template placed at carXYZ and rotated by heading.
        pointList = mCalculator.updateCar(carXYZ, basePointList, heading)
        recentBodyList.addAll(carBody)
        frontLeftWheelList.addAll(leftFrontWheel)
        frontRightWheelList.addAll(rightFrontWheel)

        //更新车身各个点的数据
        updateAllCarPoint()
    }


    /**
     * 把车每个点都进行相关的使用
     */
    private fun updateAllCarPoint() {
        // A placed template shorter than 44 points returns early, so the body, wheel, head and
        // rear lists keep their last values and no event is posted.
        val tempList = pointList.toList()
        if (tempList.isNullOrEmpty() || tempList.size < 44) return
        val p1 = tempList[0]
        // u3dPoint is the midpoint of the head point 0 and the rear point 12.
        val p2 = tempList[12]
        u3dPoint = mCalculator.getCenterSegment(p1, p2)
        // Every list is cleared before refilling, so nothing from the previous pose stays behind.
        carBody.clear()
        leftBackWheel.clear()
        rightBackWheel.clear()
        leftFrontWheel.clear()
        rightFrontWheel.clear()
        carHeadArea.clear()
        carRearArea.clear()
        with(tempList) {
            // Index layout: 0..23 is the body outline. 24, 29, 34 and 39 are wheel anchors, kept
            // out of carBody. 25..28, 30..33, 35..38 and 40..43 are the four wheel
            // outlines. carBody ends with 24 points, or 22 once mirrors are removed.
            for (i in 0 until 44) {
                //车轮的4个点
                if (i == 24)
                    leftFrontWheelPoint = tempList[i]
                if (i == 29)
                    leftBackWheelPoint = tempList[i]
                if (i == 34)
                    rightFrontWheelPoint = tempList[i]
                if (i == 39)
                    rightBackWheelPoint = tempList[i]
                //加4个轮子
                if (i in 25..28) {
                    leftFrontWheel.add(tempList[i])
                } else if (i in 30..33) {
                    leftBackWheel.add(tempList[i])
                } else if (i in 35..38) {
                    rightFrontWheel.add(tempList[i])
                } else if (i in 40..43) {
                    rightBackWheel.add(tempList[i])
                } else if (i < 24) {
                    carBody.add(tempList[i])
                    //车尾
                    if (i in 10..14) {
                        // Rear area: 5 points, indices 10..14.
                        carRearArea.add(tempList[i])
                    }
                    //车头
                    if (i in 0..2 || i in 22..23) {
                        // Head area: 5 points, indices 0, 1, 2, 22 and 23.
                        carHeadArea.add(tempList[i])
                    }
                }
            }
        }
        // Head and rear are single outline points, not the five-point areas built above.
        carHead = tempList[0]
        carRear = tempList[12]

        leftFrontWheelDistanceLine = tempList[4]
        rightFrontWheelDistanceLine = tempList[20]
        leftBackWheelDistanceLine = tempList[8]
        rightBackWheelDistanceLine = tempList[16]
        // Index 18 is removed first so that index 6 still names the same point; removing 6 first
        // would shift the old 18 down to 17. The head and rear areas keep all their points.
        if (!hasReviewMirros && carBody.size > 20) {
            carBody.removeAt(18)
            carBody.removeAt(6)
        }
        // Posted only after every list is rebuilt, so listeners see a consistent pose.
        postEvent(0)
    }

    /**
     * Empties the template and all outline lists; wheel anchor points, carHead, carRear,
     * carLocation, the previous front-wheel lists and mockPointList keep their values.
     */
    fun clearAll() {
        basePointList.clear()
        pointList.clear()
        recentBodyList.clear()
        carBody.clear()
        leftFrontWheel.clear()
        leftBackWheel.clear()
        rightBackWheel.clear()
        rightFrontWheel.clear()
        carHeadArea.clear()
        carRearArea.clear()
    }


    /**
     * examStart declares a local with the same name and reads AppConfig instead, so this property
     * is not written there.
     */
    var jsonString: String = ""


    /**
     * 考试开始
     */
    fun examStart() {
        // Clearing matters for the non-zero mode, where recentred points are appended to
        // basePointList rather than assigned.
        clearAll()
        val jsonString = AppConfig.carfilecontent
        val gson = Gson()
        val typeToken: Type = object : TypeToken<List<Point>>() {}.type
        if (mode == 0) {
            basePointList = gson.fromJson(jsonString, typeToken)
            // The !! on the next lines throws if the parsed list is empty; with x in [2, 6] and y
            // in [-4, 0] the offsets are (4, -2) and the radius is sqrt(20), about 4.47.
            val x1 = basePointList.maxOfOrNull { it.x }
            val x2 = basePointList.minOfOrNull { it.x }
            val y1 = basePointList.maxOfOrNull { it.y }
            val y2 = basePointList.minOfOrNull { it.y }

            MyApplocation.offsetX = (x1!! + x2!!) / 2
            MyApplocation.offsetY = (y1!! + y2!!) / 2
            MyApplocation.radius = sqrt(MyApplocation.offsetX.pow(2) + MyApplocation.offsetY.pow(2))
            // calcAngle reads the three values just stored on MyApplocation, so they must be set
            // first.
            MyApplocation.startAngle = calcAngle()
        } else {
            mockPointList = gson.fromJson(jsonString, typeToken)
            // Recentres the template on the midpoint of points 0 and 12: with point 0 at (10, 5)
            // and point 12 at (10, 1), the midpoint is (10, 3) and point 0 becomes (0, 2).
            val u3dPoint = mCalculator.getCenterSegment(mockPointList[0], mockPointList[12])
            for (point in mockPointList) {
                basePointList.add(Point(point.x - u3dPoint.x, point.y - u3dPoint.y, 0.0))
            }
        }

        if (basePointList.size > 12) {
            // The bearing from point 0 to point 12, subtracted from 270: a template laid along y
            // (0 at (0, 2), 12 at (0, -2)) has bearing 270 and gives 0; one laid along -x (0 at
            // (2, 0), 12 at (-2, 0)) gives 90, which exceeds 80 and becomes carOrientation.
            val a =
                270 - getCarOrientation(basePointList[0].x.toFloat(), basePointList[0].y.toFloat(), basePointList[12].x.toFloat(), basePointList[12].y.toFloat())
            if (a > 80) {
                carOrientation = a
            }
        }
        // Indexes point 12 directly, so the template needs at least 13 points here.
        carLength = mCalculator.pointDistancePoint(basePointList[0], basePointList[12])
        // creatWheel rebuilds the wheel points, and only after that does the template reach the
        // 44-point layout that updateAllCarPoint expects.
        creatWheel()
        mockExamStart = true
    }

    //计算初始角度
    fun calcAngle(): Double {
        // Returns the polar angle in degrees of the centre offset from examStart: asin of
        // |offsetY| / radius, then mapped into its quadrant. Offset (4, -2) gives asin(0.447),
        // about 26.57, returned as -26.57; offset (-4, 2) returns 153.43.
        val numerator: Double = Math.abs(MyApplocation.offsetY) //分子
        val firDenominator: Double = MyApplocation.radius //坐标起点到标志线距离
        // Capping the ratio at 1 keeps asin defined when rounding pushes |offsetY| slightly above
        // the radius.
        val angNum = min(numerator / firDenominator, 1.0)
        // A ratio at 1 with offsetX within 0.00001 of 0.00001 returns 90 directly.
        if (1.0 - angNum <= 0.00001f && abs(MyApplocation.offsetX - 0.00001f.toDouble()) <= 0.00001f) {
            return 90.0
        }
        val rad: Double = asin(angNum)
        val angle: Double = rad / Math.PI * 180.0
        return if (MyApplocation.offsetX > 0) {
            if (MyApplocation.offsetY > 0) {
                angle
            } else {
                -angle
            }
        } else if (MyApplocation.offsetX < 0) {
            if (MyApplocation.offsetY >= 0) {
                180 - angle
            } else {
                180 + angle
            }
        } else {
            angle
        }
    }

    /**
     * Only clears the flag set by examStart; the outline lists are kept.
     */
    fun mockExamEnd() {
        mockExamStart = false
    }


    /**
     * Templates with fewer than 30 points are left unchanged, so they never reach the 44 points
     * updateAllCarPoint needs.
     */
    private fun creatWheel() {
        var result: ArrayList<Point> = java.util.ArrayList()
        if (basePointList.size < 30) {
            return
        }
        // The same orientation test as examStart: above 80 the template lies along x, so wheel
        // width is offset along x, otherwise along y.
        val angle = 270 - getCarOrientation(basePointList[0].x.toFloat(), basePointList[0].y.toFloat(), basePointList[12].x.toFloat(), basePointList[12].y.toFloat())
        //增加车轮
        for (i in 24..31 step 2) {
            if (angle > 80) {
                result.add(Point(basePointList[i].x, basePointList[i].y, 0.0))
                result.add(Point(basePointList[i].x + carTyreR, basePointList[i].y, 0.0))
                result.add(Point(basePointList[i].x - carTyreR, basePointList[i].y, 0.0))

                result.add(Point(basePointList[i + 1].x - carTyreR, basePointList[i + 1].y, 0.0))
                result.add(Point(basePointList[i + 1].x + carTyreR, basePointList[i + 1].y, 0.0))
            } else {
                result.add(Point(basePointList[i].x, basePointList[i].y, 0.0))
                result.add(Point(basePointList[i].x, basePointList[i].y + carTyreR, 0.0))
                result.add(Point(basePointList[i].x, basePointList[i].y - carTyreR, 0.0))

                result.add(Point(basePointList[i + 1].x, basePointList[i + 1].y - carTyreR, 0.0))
                result.add(Point(basePointList[i + 1].x, basePointList[i + 1].y + carTyreR, 0.0))
            }
        }

        // Removes from the high index down so the lower indices don't shift during removal.
        for (i in 31 downTo 24) {
            basePointList.removeAt(i)
        }

        // A 32-point template becomes 24 + 20 = 44 points, with the wheel anchors at 24, 29, 34
        // and 39 as updateAllCarPoint expects.
        for (point in result) {
            basePointList.add(point)
        }
    }

    //转换xyz 高斯坐标
    private fun transToXyz(latitude: Double, longtitude: Double, altitude: Double): Point {

        // Projects latitude and longitude to plane coordinates with the app's projection
        // longitude; the altitude argument is not passed on, so the result always has z 0.
        val gauss = mCalculator.bl2Gaussxy(latitude, longtitude, app.baseTransLongitude, 0.0)

        val xyz1 = app.baseXyz

        val xy = mCalculator.fourParameterTransformation(gauss.first, gauss.second, xyz1)

        // The two components are swapped: the pair's second value becomes x and the first becomes
        // y.
        return Point(xy.second, xy.first, 0.0)
    }


    /**
     *  设置车的角度
     *  设置卫星数量
     */
    fun setOrientation(orientation: Double, satNumMaster: Int, satNumSlave: Int) {
        // Only mode-0 updates read this heading, so it must be set before the updateLocation it
        // should affect.
        this.orientation = orientation
        this.satNumMaster = satNumMaster
        this.satNumSlave = satNumSlave
    }


    //常规事件总线
    private fun postEvent(type: Int) {
        // Only type 0 posts anything, and it sends event code 300001 on the default EventBus.
        if (type == 0) {
            val evt = KplEvent(300001)
            EventBus.getDefault().post(evt)
        }

    }


    /*******************************影子检测    start******************************/
    fun removeReViewMirror() {
        // Takes effect at the next updateAllCarPoint; no shown method sets the flag back to true.
        hasReviewMirros = false
    }

    /**
     *   判断车辆与点的距离
     */
    fun disToLocation(p: Point): Double {
        return mCalculator.pointDistancePoint(carLocation.point, p)
    }

    /**
     *   判断车辆轨迹gps点距离
     */
    fun locationDistanceLocation(location: Location, location2: Location): Double = mCalculator.pointDistancePoint(location.point, location2.point)


    /*********************************检测点是否在区域内  start********************************/

    /**
     *   判断车是否在区域内
     */
    fun carInArea(area: java.util.ArrayList<Point>): Boolean {
        // Tests the current carBody, so the answer reflects the last update that had at least 44
        // points.
        return mCalculator.areaInArea(carBody, area)
    }

    /**
     *   判断车辆是否触碰区域
     */
    fun carTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        // carBody normally has 24 points (removeReViewMirror is not called for KM2). Below 23
        // points this reports no contact.
        if (carBody.size < 23) {
            return false
        } else {
            return if (special) {
                mCalculator.areaTouchAreaCool(carBody, area)
            } else {
                mCalculator.areaTouchArea(carBody, area)
            }
        }
    }

    /**
     *   判断车别车体接触多个区域，
     */
    fun carTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        // Returns the 1-based index of the first area the body touches, or 0 if none; areas [A, B,
        // C] with contact in B and C return 2. The list methods below follow the same rule.
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchArea(carBody, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /**
     * Same search, using the areaTouchAreaCool test.
     */
    fun carTouchAreaListCool(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchAreaCool(carBody, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /**
     *     判断车头是否扎压线
     */
    fun carHeadTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        // Only the five-point head area is tested, not the whole body.
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchArea(carHeadArea, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /**
     *     判断后轮是否扎压线
     */
    fun carBackTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        // The right rear wheel is tried before the left for each area, but either one makes that
        // area match.
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchArea(rightBackWheel, arrayList) || mCalculator.areaTouchArea(leftBackWheel, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    fun carFrontTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchArea(rightFrontWheel, arrayList) || mCalculator.areaTouchArea(leftFrontWheel, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /***********
     * 判断车轮是否压车道线，前后轮
     * 		@param area 区域的点
     */
    fun wheelTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        // The special flag routes every wheel test to areaTouchAreaCool.
        return if (special) {
            frontWheelTouchArea(area, true) || backWheelToucheArea(area, true)
        } else {
            frontWheelTouchArea(area) || backWheelToucheArea(area)
        }
    }

    /**
     *   判断车轮接触多个区域，
     */
    fun wheelTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        // Always uses the non-special wheel tests.
        area.forEachIndexed { index, arrayList ->
            if (frontWheelTouchArea(arrayList) || backWheelToucheArea(arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /**
     *   判断前轮是否扎压线, 　　
     */
    fun frontWheelTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        return if (special) {
            leftFrontWheelTouchArea(area, true) || rightFrontWheelTouchArea(area, true)
        } else {
            leftFrontWheelTouchArea(area) || rightFrontWheelTouchArea(area)
        }
    }


    /**
     *   判断前轮是否在区域内
     */
    fun frontWheelInArea(area: java.util.ArrayList<Point>): Boolean {
        return leftFrontWheelInArea(area) || rightFrontWheelInArea(area)
    }

    /**
     *   判断前轮是否扎压线, 多个区域列表
     */
    fun frontWheelTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        area.forEachIndexed { index, arrayList ->
            if (leftFrontWheelTouchArea(arrayList) || rightFrontWheelTouchArea(arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /**
     *   判断后轮是否扎压线, 　　
     */
    fun backWheelToucheArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        // Passes special through, so the same flag applies to both rear wheels.
        return if (special) {
            rightBackWheelTouchArea(area, special) || leftBackWheelTouchArea(area, special)
        } else {
            rightBackWheelTouchArea(area) || leftBackWheelTouchArea(area)
        }
    }


    /**
     *   判断后轮是否扎压线, 　　
     */
    fun backWheelToucheSegment(segment: java.util.ArrayList<Point>): Boolean {
        // Tests the segment against each rear wheel outline in turn.
        return mCalculator.segmentTouchArea(segment, leftBackWheel) || mCalculator.segmentTouchArea(segment, rightBackWheel)
    }

    /**
     *   判断前轮是否扎压线, 　　
     */
    fun frontWheelToucheSegment(segment: java.util.ArrayList<Point>): Boolean {
        return mCalculator.segmentTouchArea(segment, leftFrontWheel)
                || mCalculator.segmentTouchArea(segment, rightFrontWheel)
    }

    /**
     *   判断左前轮是否扎压线, 　　
     */
    fun leftFrontWheelTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        return if (special) {
            mCalculator.areaTouchAreaCool(leftFrontWheel, area)
        } else {
            mCalculator.areaTouchArea(leftFrontWheel, area)
        }
    }

    /**
     *   判断左前轮是否在区域内
     */
    fun leftFrontWheelInArea(area: java.util.ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(leftFrontWheel, area)
    }

    /**
     * Measures from the anchor point 24, while the other wheel-distance methods measure from the
     * first outline point of their wheel.
     */
    fun leftFrontWheelDistanceArea(area: java.util.ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(leftFrontWheelPoint, area)

    }

    fun leftBackWheelDistanceArea(area: java.util.ArrayList<Point>): Double {
        // leftBackWheel[0] is placed index 30; it throws while the list is empty, which is the
        // state before the first full update.
        return mCalculator.pointDistanceArea(leftBackWheel[0], area)
    }

    /**
     *   判断左后轮是否扎压线, 　　
     */
    fun leftBackWheelTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        return if (special) {
            mCalculator.areaTouchAreaCool(leftBackWheel, area)
        } else {
            mCalculator.areaTouchArea(leftBackWheel, area)
        }
    }

    /**
     *   判断左后轮是否在在区域内
     */
    fun leftBackWheelInArea(area: java.util.ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(leftBackWheel, area)
    }

    /**
     *   判断右前轮是否扎压线, 　　
     */
    fun rightFrontWheelTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        return if (special) {
            mCalculator.areaTouchAreaCool(rightFrontWheel, area)
        } else {
            mCalculator.areaTouchArea(rightFrontWheel, area)
        }
    }

    /**
     *   判断右前轮是否在在区域内
     */
    fun rightFrontWheelInArea(area: java.util.ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(rightFrontWheel, area)
    }

    /**
     *   判断前轮区域距离point最近距离, 　　
     */
    fun rightFrontWheelDistanceArea(area: java.util.ArrayList<Point>): Double {
        // rightFrontWheel[0] is placed index 35.
        return mCalculator.pointDistanceArea(rightFrontWheel[0], area)

    }

    fun rightBackWheelDistanceArea(area: java.util.ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(rightBackWheel[0], area)
    }

    /**
     *   判断右后轮是否扎压线, 　　
     */
    fun rightBackWheelTouchArea(area: java.util.ArrayList<Point>, special: Boolean = false): Boolean {
        return if (special) {
            mCalculator.areaTouchAreaCool(rightBackWheel, area)
        } else {
            mCalculator.areaTouchArea(rightBackWheel, area)
        }
    }

    /**
     *   判断右后轮是否在在区域内
     */
    fun rightBackWheelInArea(area: java.util.ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(rightBackWheel, area)
    }

    /**
     *   判断车尾是否扎压线
     */
    fun rearTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        // Both rear-list methods test only the five-point rear area (indices 10..14).
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchArea(carRearArea, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /**
     *   判断车尾是否扎压线
     */
    fun carRearTouchAreaList(area: java.util.ArrayList<java.util.ArrayList<Point>>): Int {
        area.forEachIndexed { index, arrayList ->
            if (mCalculator.areaTouchArea(carRearArea, arrayList)) {
                return index + 1
            }
        }
        return 0
    }

    /************************************求车尾到区域的距离 start*********************************/

    /****
     * 求车尾到区域的距离
     * @param area 区域的点
     */
    fun rearDistanceArea(area: java.util.ArrayList<Point>): Double {
        // carRear is placed index 12 alone.
        return mCalculator.pointDistanceArea(carRear, area)

    }

    /**
     *   判断车尾到直线的距离
     */
    fun rearDistanceLine(line: java.util.ArrayList<Point>): Double {
        return mCalculator.pointDistanceLine(carRear, line)
    }

    /**
     *   判断车尾到线段的距离
     */
    fun rearDistanceSegment(segment: java.util.ArrayList<Point>): Double {
        // Only the first two points of segment are used; fewer than two throws.
        return mCalculator.pointDistanceSegment(carRear, segment[0], segment[1])
    }


    /**
     *   判断车头点是否在区域内
     */
    fun headTouchArea(area: ArrayList<Point>): Boolean {
        // Only head point 0 is tested, so an outline edge crossing the area with point 0 outside
        // gives false.
        return if (mCalculator.pointInArea(carHead, area)) {
            true
        } else {
            false
        }
    }

    /**
     *   判断车头是否扎压线
     */
    fun carHeadTouchArea(area: java.util.ArrayList<Point>): Boolean =
            if (mCalculator.pointInArea(carHead, area)) {
                true
            } else {
                false

            }

    /**
     *   判断车头轮线段与区域边接触
     */
    fun headToucheSegment(segment: java.util.ArrayList<Point>): Boolean {
        // Checks the segment against the five-point head area.
        return mCalculator.segmentTouchArea(segment, carHeadArea)
    }

    /****
     * 求车头到区域的距离
     * @param area 区域的点
     */
    fun headDistanceArea(area: java.util.ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(carHead, area)

    }

    fun headDistanceSegment(segment: java.util.ArrayList<Point>): Double {
        return mCalculator.pointDistanceSegment(carHead, segment[0], segment[1])
    }

    /**
     *   判断车头到直线的距离
     */
    fun headDistanceLine(line: java.util.ArrayList<Point>): Double {
        return mCalculator.pointDistanceLine(carHead, line)
    }

    /**
     *   判断车身到区域最近距离
     */
    fun carDistanceArea(area: java.util.ArrayList<Point>): Double {
        // Minimum over body vertices only; an empty carBody returns Double.MAX_VALUE.
        var min = Double.MAX_VALUE

        for (p in carBody) {
            min = min(min, mCalculator.pointDistanceArea(p, area))
        }

        return min
    }

    /**
     *   判断车身线段是否压线
     */
    fun carTouchSegment(segment: java.util.ArrayList<Point>): Boolean = mCalculator.segmentTouchArea(segment, carBody)


    /**
     *   判断前轮线段是否压线
     */
    fun carFrontWheelTouchSegment(segment: java.util.ArrayList<Point>): Boolean {
        return mCalculator.segmentTouchArea(segment, leftFrontWheel)
                || mCalculator.segmentTouchArea(segment, rightFrontWheel)
    }

    /**
     * The helper's result is nullable and returned as is.
     */
    fun lineToLine(lineStart: Point, lineEnd: Point, conLineStart: Point, conLineEnd: Point): Point? {
        return mCalculator.lineTouchLine(lineStart, lineEnd, conLineStart, conLineEnd)
    }

    /**
     *  查找车身是否一次性通过线段
     */
    fun carOverSegment(segment: java.util.ArrayList<Point>): Boolean {

        // A segment the previous body already touched is not counted as passed.
        if (mCalculator.segmentTouchArea(segment, recentBodyList)) {
            return false
        }

        // Passed means the head is now farther from the segment than the rear: head at 3 and rear
        // at 1 returns true.
        if (headDistanceSegment(segment) > rearDistanceSegment(segment)) {
            return true
        }

        return false
    }

    /**
     *  查找前轮是否一次性通过区域
     */
    fun carFrontWheelOverArea(area: java.util.ArrayList<Point>): Boolean {


        // True when either front wheel touched the area at the previous update and no longer
        // touches it now.
        if ((mCalculator.areaTouchArea(frontRightWheelList, area) && !mCalculator.areaTouchArea(rightFrontWheel, area))
                || (mCalculator.areaTouchArea(frontLeftWheelList, area) && !mCalculator.areaTouchArea(leftFrontWheel, area))) {
            return true
        }

        return false
    }

    /**
     *  查找车身是否一次性通过区域
     */
    fun carOverArea(area: java.util.ArrayList<Point>): Boolean {
        // True only on the update when body contact with the area ends: touching before and clear
        // now.
        if (mCalculator.areaTouchArea(recentBodyList, area) && !mCalculator.areaTouchArea(carBody, area)) {
            return true
        }

        return false
    }

    /**
     *   判断车身中心点到区域的距离
     */
    fun centerDistanceArea(area: java.util.ArrayList<Point>): Double {
        // Measures from carXYZ, the position passed to updateCar, not from the head-to-rear
        // midpoint.
        return mCalculator.pointDistanceArea(carXYZ, area)
    }

    /************************************求车尾到区域的距离 end*********************************/
    fun distanceBetweenParallelLines(lineABx1: Point, lineABx2: Point, pointCx: Point, pointCx3: Point): Double {
        // 计算轴向量
        val dx = lineABx2.x - lineABx1.x
        // Returns the distance from pointCx to the line through the first two points, as the
        // cross-product magnitude over the line length; pointCx3 does not enter the result.
        val dy = lineABx2.y - lineABx1.y

        // 计算C - A
        val ax = pointCx.x - lineABx1.x
        val ay = pointCx.y - lineABx1.y

        // 计算C到直线AB的距离
        val area = Math.abs(dx * ay - dy * ax)
        val length = Math.sqrt(dx * dx + dy * dy)
        return area / length
    }


    // 计算点到直线的距离
    fun pointToLineDistance(lineStart: Point, lineEnd: Point, point: Point): Double {
        // The length is rounded to Float before dividing, so the result has only Float precision
        // in its divisor.
        val lineLength = Math.hypot(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y).toFloat()
        return Math.abs((point.x - lineStart.x) * (lineEnd.y - lineStart.y) - (point.y - lineStart.y) * (lineEnd.x - lineStart.x)) / lineLength
    }

    // 计算点到点的距离
    fun pointToPointDistance(point1: Point, point2: Point): Double {
        return Math.sqrt((point2.x - point1.x) * (point2.x - point1.x) + (point2.y - point1.y) * (point2.y - point1.y))
    }

    /// 判断点是否在两过P1和P2点的直线平行的带状区域，宽度为P3到直线P1P2的距离
    fun isPointInParallelStrip(p1: Point, p2: Point, p3: Point, p4: Point, p5: Point): Boolean {
        // 计算P5到P1P2以及P3P4的距离
        val distanceToP1P2 = pointToLineDistance(p1, p2, p5)
        // Both distances are to infinite lines, not segments; the strip width is p3's distance
        // from line p1p2.
        val distanceToP3P4 = pointToLineDistance(p3, p4, p5)

        // 判断点是否在两个距离之内
        val isWithinP1P2Range = (p5.x - p1.x) * (p2.x - p1.x) + (p5.y - p1.y) * (p2.y - p1.y) >= 0
        // Each test is a dot product that rejects points behind the start of its line: with p1 (0,
        // 0), p2 (1, 0) and p5 (-1, 0.5) the dot product is -1, so p5 is outside.
        val isWithinP3P4Range = (p5.x - p3.x) * (p4.x - p3.x) + (p5.y - p3.y) * (p4.y - p3.y) >= 0
        // For parallel lines, a point between them is no farther than the strip width from
        // either line, and a point outside is farther than it from one of them. Take lines y = 0
        // and y = 2 through (0,0),(1,0) and (0,2),(1,2). Then (0.5, 0.5) gives 0.5 and 1.5, which
        // is inside, and (0.5, 3) gives 3 and 1, which is outside.
        val stripWidth = pointToLineDistance(p1, p2, p3)
        return isWithinP1P2Range && isWithinP3P4Range && distanceToP1P2 <= stripWidth && distanceToP3P4 <= stripWidth
    }

    // 计算点到区域的距离
    fun calculateDistanceToRegion(p1: Point, p2: Point, p3: Point, p4: Point, p5: Point): Double {
        // Outside the strip, the result is the nearer of the two line distances: lines y = 0 and y
        // = 2 with point (0.5, 3) return min(3, 1) = 1.
        return if (isPointInParallelStrip(p1, p2, p3, p4, p5)) {
            0.0 // 点在区域内，距离为0
        } else {
            Math.min(pointToLineDistance(p1, p2, p5), pointToLineDistance(p3, p4, p5))
        }
    }

    fun pointDistanceSegment(point: Point, segmentStart: Point, segmentEnd: Point): Double {
        return mCalculator.pointDistanceSegment(point, segmentStart, segmentEnd)
    }


    /**
     *       获取方向盘角度, 返回 0 到 45 和 -45 到-0
     */
    fun steerAngle(): Int {
        if (recentBodyList.isEmpty() || recentBodyList.size == 0 || recentBodyList.size < 20) return 0
        // With the mirror points removed, the point at index 20 moves to 18 and index 4 is not
        // affected, so both branches read the same outline points.
        val p2 = recentBodyList[4]
        val p3 = if (!hasReviewMirros) {
            recentBodyList[18]
        } else {
            recentBodyList[20]
        }
        // Compares the current head with the previous update's points 4 and 20; the sign of the
        // distance difference gives the sign of the angle, and the result is negated when rever()
        // is positive.
        val angle: Int = run {
            val distance1 = mCalculator.pointDistancePoint(carBody[0], p2)
            val distance2 = mCalculator.pointDistancePoint(carBody[0], p3)
            val distance = distance1 - distance2
            // A difference under 0.01 counts as straight.
            if (abs(distance) < 0.01) {
                0
            } else {
                // distance 小于0 时角度取负
                val angle = if (distance < 0) {
                    -((abs(distance) * 116 + 8.85).toInt())
                } else {
                    (abs(distance) * 116 + 8.85).toInt()
                }

                // Otherwise the magnitude is |d|·116 + 8.85 truncated, then capped at ±45: d = 0.2
                // gives 32, and d = -0.5 gives -66, capped to -45.
                if (angle > 45) {
                    45
                } else if (angle < -45) {
                    -45
                } else {
                    angle
                }
            }

        }
        //取反
        return if (rever() > 0) {
            -angle
        } else {
            angle
        }
    }


    fun distance(p1: Point, p2: Point): Double {
        return hypot(p1.x - p2.x, p1.y - p2.y)
    }

    /**
     * 计算点到线段的最短距离
     */
    fun pointToLineDistanceWheel(p: Point, start: Point, end: Point): Double {
        // A zero-length segment falls back to the distance from its start point.
        val len = distance(start, end)
        if (len == 0.0) return distance(p, start)

        val area = (p.x - start.x) * (end.y - start.y) - (p.y - start.y) * (end.x - start.x)
        val lenSquare = len * len

        // u is p's projection along the segment as a fraction of its length; outside [0, 1] the
        // nearer endpoint is used. For start (0, 0), end (2, 0): p (1, 1) has u = 0.5 and distance
        // |−2/4|·2 = 1, and p (3, 1) has u = 1.5 and distance sqrt(2).
        val u = ((p.x - start.x) * (end.x - start.x) + (p.y - start.y) * (end.y - start.y)) / lenSquare
        return when {
            u < 0 -> distance(p, start)
            u > 1 -> distance(p, end)
            else -> abs(area / lenSquare) * len
        }
    }

    /**
     * 判断车轮圆心是否压线
     * @param wheelCenter 车轮圆心坐标
     * @param curvePoints 路径点集
     * @param wheelRadius 轮胎半径（默认 0.01）
     * @return 是否压线
     */
    fun isWheelOnLine(
            wheelCenter: Point,
            curvePoints: List<Point>,
            wheelRadius: Double = 0.01
    ): Boolean {
        // A path with fewer than two points gives no segments and returns false; every computed
        // distance is logged at error level.
        for (i in 0 until curvePoints.size - 1) {
            val d = pointToLineDistanceWheel(wheelCenter, curvePoints[i], curvePoints[i + 1])
            Log.e(TAG, "isWheelOnLine: $d" )
            if (d <= wheelRadius) return true
        }
        return false
    }


    // 计算相交点
    fun intersectPoint(point0: Point, point1: Point, p1: Point, p2: Point): Point {
        // Works in slope-intercept form, so a vertical line (equal x) gives an infinite slope, and
        // parallel lines divide by zero when x is computed.
        val a1 = (p2.y - p1.y) / (p2.x - p1.x)
        val b1 = p1.y - a1 * p1.x
        val a2 = (point1.y - point0.y) / (point1.x - point0.x)
        val b2 = point0.y - a2 * point0.x
        val x = (b2 - b1) / (a1 - a2)
        val y = a1 * x + b1

        // 检查相交点是否在两端点之间
        val minX = Math.min(p1.x, p2.x)
        val maxX = Math.max(p1.x, p2.x)
        val minY = Math.min(p1.y, p2.y)
        val maxY = Math.max(p1.y, p2.y)
        // Only the bounding box of p1-p2 is checked, not that of point0-point1. Callers read (0,
        // 0, 0) as no crossing, which is also what a real crossing at the origin returns.
        return if (minX <= x && x <= maxX && minY <= y && y <= maxY) {
            Point(x, y, 0.0)
        } else {
            Point(0.0, 0.0, 0.0) // 相交点超出了线段之间，视为没有相交点
        }
    }


    /**
     * Returns the smallest distance from the wheel's first point to any polyline segment within 3,
     * or -1 when none is that close or area has fewer than 2 points: distances 5, 2.5 and 1.2 give
     * 1.2. The three methods below do the same for their wheels.
     */
    fun rightBackWheelDistanceSegment(area: java.util.ArrayList<Point>): Double {

        var distance = -1.0
        for (i in 1 until area.size) {
            val localDistance = mCalculator.pointDistanceSegment(rightBackWheel[0], area[i - 1], area[i])

            if (localDistance > 3) {
                //筛选距离太大的值
                continue
            }
            if (distance > localDistance || distance == -1.0) {
                distance = localDistance
            }
        }
        return distance
    }

    fun rightFrontWheelDistanceSegment(area: java.util.ArrayList<Point>): Double {

        var distance = -1.0
        for (i in 1 until area.size) {
            val localDistance = mCalculator.pointDistanceSegment(rightFrontWheel[0], area[i - 1], area[i])
            if (localDistance > 3) {
                //筛选距离太大的值
                continue
            }
            if (distance > localDistance || distance == -1.0) {
                distance = localDistance
            }
        }
        return distance
    }

    fun leftBackWheelDistanceSegment(area: java.util.ArrayList<Point>): Double {

        var distance = -1.0
        for (i in 1 until area.size) {
            val localDistance = mCalculator.pointDistanceSegment(leftBackWheel[0], area[i - 1], area[i])
            if (localDistance > 3) {
                //筛选距离太大的值
                continue
            }
            if (distance > localDistance || distance == -1.0) {
                distance = localDistance
            }
        }
        return distance
    }

    fun leftFrontWheelDistanceSegment(area: java.util.ArrayList<Point>): Double {

        var distance = -1.0
        for (i in 1 until area.size) {
            val localDistance = mCalculator.pointDistanceSegment(leftFrontWheel[0], area[i - 1], area[i])
            if (localDistance > 3) {
                //筛选距离太大的值
                continue
            }
            if (distance > localDistance || distance == -1.0) {
                distance = localDistance
            }
        }
        return distance
    }

    /*********************************************车速逻辑，start****************************************************/

    /**
     *  计算速度
     */
    fun speed(p1: Location, p2: Location): Double {
        var speed: Double
        return try {
            // The time difference is p1 minus p2, so passing the older location first gives a
            // negative speed.
            val time = p1.time - p2.time
            // A location with x equal to 0 returns the stored speed without updating it.
            if (p1.point.x == 0.0 || p2.point.x == 0.0) {
                return curSpeed
            }
            speed = if (time == 0L) {
                0.0
            } else {
                // Distance over time difference, times 1000: 2 units over 500 gives 4. A zero time
                // difference gives 0, which is also stored.
                mCalculator.pointDistancePoint(p1.point, p2.point) / time * 1000
            }
            curSpeed = speed

            curSpeed
        } catch (e: Exception) {
            e.printStackTrace()
            // On an exception the result is 0, and curSpeed keeps its previous value.
            0.0
        }
    }

    fun getDistance(p1: Location, p2: Location): Double =
            if (p1.point.x == 0.0 || p2.point.x == 0.0) {
                0.0
            } else {
                mCalculator.pointDistancePoint(p1.point, p2.point)
            }

    fun rever(): Double {
        if (recentBodyList.size == 0 || pointList.size == 0 || recentBodyList.size < 13) return 0.0
        if (recentBodyList[0] == null) {
            return 0.0
        }

        // The new head (pointList[0]) is compared with the previous head, both measured to the
        // previous rear; a positive result means the head moved toward where the rear was.
        // Previous length 4 with the new head 3.8 from the previous rear gives 0.2.
        val originalHeadDistance = mCalculator.pointDistancePoint(pointList[0], recentBodyList[12])
        val currentHeadDistance = mCalculator.pointDistancePoint(recentBodyList[0], recentBodyList[12])
        return currentHeadDistance - originalHeadDistance
    }

    private fun readJsonFileFromAssets(filePath: String, type: Int): String {

        var bufferedReader: BufferedReader

        // Type 0 reads "<filePath>.json" from the app's external car folder and returns an empty
        // string if the file is missing; any other type opens filePath from assets as given, which
        // throws if absent. use closes the reader in both cases.
        if (type == 0) {
            val externalDir = app.externalStorageDirCar

            val jsonFile = File(externalDir, "$filePath.json")

            if (!jsonFile.exists()) {
                println("File not found$filePath.json")
                return ""
            }
            bufferedReader = BufferedReader(FileReader(jsonFile))
        } else {
            val assetManager = mContext.assets
            val jsonFile = assetManager.open(filePath)
            bufferedReader = BufferedReader(InputStreamReader(jsonFile))
        }

        return bufferedReader.use { it.readText() }
    }


    /**
     *      车位校准
     */
    fun calculateAdjustedPosition(vehiclePosition: Point, slopeDegree: Double, lineStart: Point, lineEnd: Point): Point {
        // 1. 计算纵轴的向量V
        val slopeLine = Point(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y, 0.0)

        // 2. 计算向量V的方向角度
        val angleRadians = atan2(slopeLine.y, slopeLine.x)

        // 3. 将坡度角度转换为弧度
        val slopeRadians = Math.toRadians(slopeDegree)

        // 4. 将车辆位置调整到新的坐标系中
        val adjustedX = vehiclePosition.x - lineStart.x
        val adjustedY = vehiclePosition.y - lineStart.y

        // 5. 计算投影点坐标
        val projectionX = adjustedX * cos(angleRadians) + adjustedY * sin(angleRadians)
        // In the line's frame, projectionX runs along the line and projectionY across it. The
        // cross coordinate is shifted by the fraction of the line's length travelled times the
        // slope in radians. For line (0, 0)-(10, 0), a slope of 5.7296 degrees (0.1 rad) and
        // vehicle (5, 1), this gives (5, 1.05). A zero-length line divides by zero.
        val projectionY = -adjustedX * sin(angleRadians) + adjustedY * cos(angleRadians) + projectionX / sqrt(square(lineEnd.x - lineStart.x) + square(lineEnd.y - lineStart.y)) * slopeRadians

        // 6. 将投影点坐标转换回原始坐标系
        val projectedX = projectionX * cos(angleRadians) - projectionY * sin(angleRadians)
        // Rotates back by the same angle and then adds lineStart back, undoing the change of
        // frame.
        val projectedY = projectionX * sin(angleRadians) + projectionY * cos(angleRadians)

        // 7. 将投影点坐标平移回原始位置
        val finalX = projectedX + lineStart.x
        val finalY = projectedY + lineStart.y

        return Point(finalX, finalY, 0.0)
    }

    //计算两点连线的朝向角度（0到360度）
    fun getCarOrientation(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        // Bearing from the first point to the second, in [0, 360): (0, 0) to (0, -1) gives -90,
        // returned as 270.
        val radians = atan2(y2 - y1, x2 - x1)
        val orientation = Math.toDegrees(radians.toDouble())

        return when {
            orientation < 0 -> orientation + 360
            else -> orientation
        }
    }

    private fun rotatedPoints(): java.util.ArrayList<Point> {
        // Rotates the template about the midpoint of points 0 and 12 by 270 minus their bearing.
        // With 0 at (2, 0) and 12 at (-2, 0) the rotation is 90 degrees, giving (0, 2) and (0,
        // -2), so point 12 ends straight below point 0. At least 13 points are needed.
        val averageCol: Double = (basePointList[0].x + basePointList[12].x) / 2
        val averageRow: Double = (basePointList[0].y + basePointList[12].y) / 2

        val rotationAngle = Math.toRadians((270.0 - getCarOrientation(basePointList[0].x.toFloat(), basePointList[0].y.toFloat(), basePointList[12].x.toFloat(), basePointList[12].y.toFloat())))

        val rotatedPoints = ArrayList<Point>(basePointList.size)
        for (point in basePointList) {
            val dx = point.x - averageCol
            val dy = point.y - averageRow

            // rotatedRow holds the new x and rotatedCol the new y.
            val rotatedRow = dx * Math.cos(rotationAngle) - dy * Math.sin(rotationAngle) + averageCol
            val rotatedCol = dx * Math.sin(rotationAngle) + dy * Math.cos(rotationAngle) + averageRow

            rotatedPoints.add(Point(rotatedRow, rotatedCol, 0.0))
        }
        return rotatedPoints
    }


    fun square(value: Double) = value * value
}
