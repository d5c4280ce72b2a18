/*
 * Turns each position fix into an outline of the car in plane coordinates and answers geometric
 * questions about that outline. mockExamStart loads a body template into basePointList and
 * creatWheel expands its wheel points. Each updateLocation then converts the fix, has
 * Calculator.updateCar place the template at that position and heading, and updateAllCarPoint
 * splits the result into body, wheel, head and rear lists before posting a KplEvent.
 * recentBodyList keeps the previous fix's body, so the leave, over, steer and reverse tests
 * compare two consecutive frames. The template must be loaded before fixes arrive; setMode and
 * clearAll empty all of this shared state.
 */
package com.zalnerio.studycar.exam.manager

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.Region
import de.greenrobot.event.EventBus
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class LocationManager() {

    private var TAG = "LocationManager"

    /**
     * Set only by the secondary constructor; the asset readers throw if the no-argument
     * constructor was used.
     */
    lateinit var mContext: Context
    var mCalculator: Calculator = Calculator()
    /**
     * Set by updateLocation; postEvent throws if it runs before the first fix.
     */
    lateinit var carLocation: Location
    /**
     * Heading offset in degrees, set by mockExamStart from the template's head-to-rear direction
     * and added to the posted location angle by postEvent; 0.0 means no offset is applied.
     */
    var carOrientation = 0.0
    /**
     * Body template in the vehicle's own coordinates; after creatWheel, a 32-point template holds
     * 44 points, the count updateAllCarPoint needs.
     */
    var basePointList: ArrayList<Point> = arrayListOf()
    var mode = 0
        private set
    lateinit var carXYZ: Point
    lateinit var u3dPoint: Point
    var orientation = 0.0
    var satNumMaster = 0
    var satNumSlave = 0
    var speedGPSKmH = 0.0
    /**
     * Copy of carBody taken in updateLocation before updateAllCarPoint rebuilds carBody, so it
     * holds the body of the previous fix.
     */
    var recentBodyList: ArrayList<Point> = arrayListOf()
    /**
     * Placed template for the current fix, replaced by each updateLocation; indices 0–23 are the
     * body and 24–43 the four wheels.
     */
    var pointList = CopyOnWriteArrayList<Point>()

    /**
     * Amount that creatWheel adds on each side of a wheel's template points to give the wheel an
     * outline.
     */
    var carTyreR = 0.02
    private var carLength = 0.0
    var carBody: ArrayList<Point> = arrayListOf()
    var carRear: Point = Point(0.0, 0.0, 0.0)
    var carHead: Point = Point(0.0, 0.0, 0.0)
    var carCenter: Point = Point(0.0, 0.0, 0.0)
    var carRearArea: ArrayList<Point> = arrayListOf()
    var carHeadArea: ArrayList<Point> = arrayListOf()

    var leftFrontWheel: ArrayList<Point> = arrayListOf()
    var leftBackWheel: ArrayList<Point> = arrayListOf()
    var rightFrontWheel: ArrayList<Point> = arrayListOf()
    var rightBackWheel: ArrayList<Point> = arrayListOf()
    var leftFrontWheelPoint: Point = Point(0.0, 0.0, 0.0)
    var leftBackWheelPoint: Point = Point(0.0, 0.0, 0.0)
    var rightFrontWheelPoint: Point = Point(0.0, 0.0, 0.0)
    var rightBackWheelPoint: Point = Point(0.0, 0.0, 0.0)

    var mapStartAngle = 0.0
    lateinit var carLBH: Point
    var carModeOrientation = 0
    var carAndMapLocation = false
    var mockExamStart = false
    var headingQual = 0
    var quality = 0

    private var updateLocationTime = 0L

    /**
     * While true the body keeps all 24 points; once removeReViewMirror sets it false, body points
     * 18 and 6 are dropped after each rebuild.
     */
    var hasReviewMirros = true
    constructor(context: Context):this(){
        this.mContext = context
    }
    /**
     * Produces the car pose for one fix. The mode parameter shadows the mode property, so only the
     * caller's argument picks the branch, not setMode.
     */
    fun updateLocation(longtitude: Double, latitude: Double, altitude: Double,mode: Int = 0,time:Long) {
        carLBH = Point(longtitude, latitude, altitude)
        // Mode 0 treats the arguments as geodetic coordinates and uses the heading from
        // setOrientation; any other mode takes longtitude and latitude as plane x and y and
        // altitude as the heading, which is also stored in orientation.
        val carAngle = if (mode == 0){
            carXYZ = transToXyz(latitude, longtitude, altitude)
            orientation
        }else{
            carXYZ = Point(longtitude, latitude, 0.0)
            orientation = altitude
            altitude
        }

        carLocation = Location(carXYZ, carAngle,time)
        // Order matters: recentBodyList is refilled from carBody before updateAllCarPoint rebuilds
        // carBody, which is what makes it hold the previous frame.
        recentBodyList.clear()

        frontLeftWheelList.clear()
        frontRightWheelList.clear()

        pointList = mCalculator.updateCar(carXYZ, basePointList, carAngle)
        recentBodyList.addAll(carBody)

        frontLeftWheelList.addAll(leftFrontWheel)
        frontRightWheelList.addAll(rightFrontWheel)
        // Rebuilds the body and wheel lists from the new pointList and posts the location event.
        updateAllCarPoint()
    }

    /**
     * Clears all geometry first, so a template must be loaded again after switching.
     */
    fun setMode(type: Int) {
        clearAll()
        mode = type
    }


    /**
     * Projects latitude and longitude to Gauss plane coordinates around app.baseTransLongitude,
     * then applies a four-parameter transform against the app's base XYZ.
     */
    private fun transToXyz(latitude: Double, longtitude: Double, altitude: Double): Point {
        val pair = mCalculator.bl2Gaussxy(latitude, longtitude, app.baseTransLongitude, 0.0)
        val baseXyz = app.getBaseXyz()
        val point = mCalculator.fourParameterTransformation(pair.first, pair.second, baseXyz)
        // The transform's pair is swapped: its second value becomes x and its first becomes y.
        // Height is dropped.
        return Point(point.second, point.first, 0.0)
    }

    /**
     * Only stores the values; the heading takes effect on the next mode-0 updateLocation.
     */
    fun setOrientation(orientation: Double, satNumMaster: Int, satNumSlave: Int) {
        this.orientation = orientation
        this.satNumMaster = satNumMaster
        this.satNumSlave = satNumSlave
    }
    /**
     * Resets the heading offset and empties the template and every derived list; any exception is
     * printed and swallowed.
     */
    fun clearAll(){
        try {
            carOrientation = 0.0
            basePointList.clear()
            recentBodyList.clear()
            carBody.clear()
            leftFrontWheel.clear()
            leftBackWheel.clear()
            rightBackWheel.clear()
            rightFrontWheel.clear()

            carHeadArea.clear()
            carRearArea.clear()
            pointList.clear()

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Shared application object holding the projection parameters and the centring values that
     * mockExamStart writes.
     */
    var app: MyApplocation = MyApplocation.getInstance()
    var mockPointList = arrayListOf<Point>()
    /**
     * Loads the body template and derives the map centring values stored on the app object. An
     * empty template makes the !! calls throw; that exception, like a JSON error, is caught and
     * only printed.
     */
    fun mockExamStart() {
        clearAll()
        val carfilecontent = AppConfig.carfilecontent
        val gson = Gson()
        val typeToken = object : TypeToken<List<Point>>() {}.type
        try {
            basePointList = gson.fromJson(carfilecontent, typeToken)
            val maxX = basePointList.maxByOrNull { it.x }?.x
            val minX = basePointList.minByOrNull { it.x }?.x
            val maxY = basePointList.maxByOrNull { it.y }?.y
            val minY = basePointList.minByOrNull { it.y }?.y
            // Offsets are the centre of the template's bounding box. For x in [-1, 3] and y in
            // [-5, 1], they are 1 and -2.
            app.offsetX = (maxX!! + minX!!) / 2
            app.offsetY = (maxY!! + minY!!) / 2
            // Radius is that centre's distance from the origin; with the offsets above it is
            // sqrt(5), about 2.236.
            app.radius = sqrt(app.offsetX.pow(2) + app.offsetY.pow(2))
            app.startAngle = calcAngle()

            Log.e(TAG, "examStart222:$basePointList")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Needs index 12, so templates of 12 points or fewer skip the heading offset.
        if (basePointList.size > 12){
            // The angle is 270 minus the direction from point 0 to point 12. With point 12 due
            // west of point 0, getCarOrientation gives 180 and the angle is 90, which is kept
            // because it is over 80.
            val angle = 270 - getCarOrientation(
                basePointList[0].x.toFloat(),
                basePointList[0].y.toFloat(),
                basePointList[12].x.toFloat(),
                basePointList[12].y.toFloat()
            )
            Log.e(TAG, "examStart1111:$angle")
            if (angle > 80)
            carOrientation = angle.toDouble()
        }

        // Wheel expansion runs after the heading check; it reads points 0 and 12 again and removes
        // template indices 24–31.
        creatWheel()
        mockExamStart = true
    }

    /**
     * Returns the polar angle in degrees of the centre (app.offsetX, app.offsetY). It takes the
     * arcsine of |y| divided by the radius, then fixes the quadrant from the signs of x and y.
     */
    fun calcAngle(): Double {
        val angNum = min(abs(app.offsetY) / app.radius, 1.0)
        // Near-vertical case: when |y| equals the radius within 1e-5 and offsetX lies within 1e-5
        // of 0.00001, the result is 90.
        if ((1.0 - angNum) <= 0.00001f && abs(app.offsetX - 0.00001f) <= 0.00001f) {
            return 90.0
        }
        val angle = asin(angNum) / Math.PI * 180
        // Example: centre (-3, 4) gives radius 5 and asin(0.8) of about 53.13; x < 0 with y >= 0
        // yields 180 - 53.13 = 126.87. When x is exactly 0, the unsigned angle is returned.
        if (app.offsetX > 0) {
            if (app.offsetY > 0) {
                return angle
            }
            return -angle
        } else if (app.offsetX < 0) {
            if (app.offsetY >= 0) {
                return 180 - angle
            }
            return 180 + angle
        }
        return angle
    }

    private var frontLeftWheelList: ArrayList<Point> = arrayListOf()
    private var frontRightWheelList: ArrayList<Point> = arrayListOf()
    var leftFrontWheelDistanceLine: Point = Point(0.0, 0.0, 0.0)
    var rightFrontWheelDistanceLine: Point = Point(0.0, 0.0, 0.0)
    var leftBackWheelDistanceLine: Point = Point(0.0, 0.0, 0.0)
    var rightBackWheelDistanceLine: Point = Point(0.0, 0.0, 0.0)
    var lineStart: Point = Point(0.0, 0.0, 0.0)
    var lineEnd: Point = Point(0.0, 0.0, 0.0)
    var jsonString = ""
    /**
     * Builds the same body and wheel lists as updateAllCarPoint, but reads pointList directly and
     * also sets carCenter. It calls removeReViewMirror, so after the first call every rebuild in
     * either method drops body points 18 and 6.
     */
    fun updateCar() {
        try {
            // With fewer than 44 points, the previous lists stay untouched.
            if (pointList.isEmpty() || pointList.size < 44) {
                return
            }
            // Midpoint of placed points 0 and 12, the head and the rear.
            u3dPoint = mCalculator.getCenterSegment(pointList[0], pointList[12])
            carBody.clear()
            leftBackWheel.clear()
            rightBackWheel.clear()
            leftFrontWheel.clear()
            rightFrontWheel.clear()
            carHeadArea.clear()
            carRearArea.clear()

            // Index layout: 0–23 body; 24, 29, 34 and 39 wheel anchors; 25–28, 30–33, 35–38 and
            // 40–43 the four wheel outlines. The head area is points 0–2 and 22–23, and the rear
            // area is 10–14.
            for (i in 0 until 44) {
                if (i == 24) leftFrontWheelPoint = pointList[i]
                if (i == 29) leftBackWheelPoint = pointList[i]
                if (i == 34) rightFrontWheelPoint = pointList[i]
                if (i == 39) rightBackWheelPoint = pointList[i]

                if (i in 25 until 29) {
                    leftFrontWheel.add(pointList[i])
                } else if (i in 30 until 34) {
                    leftBackWheel.add(pointList[i])
                } else if (i in 35 until 39) {
                    rightFrontWheel.add(pointList[i])
                } else if (i in 40 until 44) {
                    rightBackWheel.add(pointList[i])
                } else if (i < 24) {
                    carBody.add(pointList[i])
                    if (i in 10 until 15) carRearArea.add(pointList[i])
                    if (i in 0 until 3 || i in 22 until 24) carHeadArea.add(pointList[i])
                }
            }

            // Head and rear are read before any removal, so they stay original points 0 and 12.
            carHead = carBody[0]
            carRear = carBody[12]
            carCenter = mCalculator.getCenterSegment(carHead, carRear)
            removeReViewMirror()
            if (!hasReviewMirros) {
                // Index 18 is removed first so that removing 6 afterwards does not shift it; the
                // body drops from 24 to 22 points.
                carBody.removeAt(18)
                carBody.removeAt(6)
            }

            postEvent(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces each wheel point pair at template indices 24/25, 26/27, 28/29 and 30/31 with five
     * points. These are the first point as an anchor, then four corners formed by shifting the
     * pair by ±carTyreR. The 20 new points are appended after the remaining points.
     */
    private fun creatWheel() {
        val newPointList: ArrayList<Point> = ArrayList()
        val angle: Float
        if (basePointList.size < 30) return
        // Same heading test as mockExamStart: above 80 degrees the shift runs along x, otherwise
        // along y.
        angle = 270 - getCarOrientation(
            basePointList[0].x.toFloat(),
            basePointList[0].y.toFloat(),
            basePointList[12].x.toFloat(),
            basePointList[12].y.toFloat()
        )
        //按车身朝向为每个车轮生成轮廓点
        for (i in 24..31 step 2) {
            // For pair (24, 25) this yields p24, p24+r, p24-r, p25-r, p25+r, so the four corners
            // follow one another round the rectangle.
            if (angle > 80) {
                newPointList.add(Point(basePointList[i].x, basePointList[i].y, 0.0))
                newPointList.add(Point(basePointList[i].x + carTyreR, basePointList[i].y, 0.0))
                newPointList.add(Point(basePointList[i].x - carTyreR, basePointList[i].y, 0.0))
                newPointList.add(Point(basePointList[i + 1].x - carTyreR, basePointList[i + 1].y, 0.0))
                newPointList.add(Point(basePointList[i + 1].x + carTyreR, basePointList[i + 1].y, 0.0))
            } else {
                newPointList.add(Point(basePointList[i].x, basePointList[i].y, 0.0))
                newPointList.add(Point(basePointList[i].x, basePointList[i].y + carTyreR, 0.0))
                newPointList.add(Point(basePointList[i].x, basePointList[i].y - carTyreR, 0.0))
                newPointList.add(Point(basePointList[i + 1].x, basePointList[i + 1].y - carTyreR, 0.0))
                newPointList.add(Point(basePointList[i + 1].x, basePointList[i + 1].y + carTyreR, 0.0))
            }
        }
        // Removes from the highest index down so earlier indices do not shift during deletion. A
        // 32-point template is left with 24 body points, and appending the 20 new points brings it
        // to 44.
        for (i in 31 downTo 24) {
            basePointList.removeAt(i)
        }
        for (point in newPointList) {
            basePointList.add(point)
        }
    }

    fun mockExamEnd() {
        mockExamStart = false
    }


    fun removeReViewMirror() {
        hasReviewMirros = false
    }

    /**
     * Only type 0 posts, as an event with code 300001 carrying carLocation.
     */
    fun postEvent(type: Int) {
        if (type == 0) {
            val evt = KplEvent(300001)
               // Writes the offset-adjusted angle back into carLocation before it is attached to
               // the event.
               if (carOrientation != 0.0)  this.carLocation.angle = this.carLocation.angle+carOrientation
            evt.location = this.carLocation
            EventBus.getDefault().post(evt)

        }
    }


    fun locationDistanceLocation(location: Location, location2: Location): Double {
        return mCalculator.pointDistancePoint(location.point, location2.point)
    }

    fun carInArea(area: ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(carBody, area)
    }

    /**
     * Returns the 1-based index of the first area that contains the body, or 0 when none does or
     * the list is empty.
     */
    fun carInAreaList(area: ArrayList<ArrayList<Point>>): Int {
        for ((index, item) in area.withIndex()) {
            if (mCalculator.areaInArea(carBody, item)) return index + 1
        }
        return 0
    }

    fun carTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        // Quick reject: if the head point is more than 10.0 from the area, no touch test runs.
        // special selects areaTouchAreaCool instead of areaTouchArea.
        if (mCalculator.pointDistanceArea(carBody[0], area) > 10.0) return false
        if (special) return mCalculator.areaTouchAreaCool(carBody, area)
        return mCalculator.areaTouchArea(carBody, area)
    }

    /**
     * Returns the 1-based index of the first area the body touches, without the distance
     * pre-check; returns 0 for no hit.
     */
    fun carTouchAreaList(area: ArrayList<ArrayList<Point>>): Int {
        for ((index, item) in area.withIndex()) {
            if (mCalculator.areaTouchArea(carBody, item)) return index + 1
        }
        return 0
    }

    fun carBodyTouchArea(area: ArrayList<Point>): Boolean {
        return false
    }

    fun wheelTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) {
            return (frontWheelTouchArea(area, true) || backWheelToucheArea(area, true))
        }
        return (frontWheelTouchArea(area) || backWheelToucheArea(area))
    }

    /**
     * For each area, checks the front wheels before the back wheels and returns the first 1-based
     * match, or 0 if none.
     */
    fun wheelTouchAreaList(area: ArrayList<ArrayList<Point>>): Int {
        for ((index, item) in area.withIndex()) {
            if (frontWheelTouchArea(item)) return index + 1
            if (backWheelToucheArea(item)) return index + 1
        }
        return 0
    }

    fun leftFrontWheelTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) return mCalculator.areaTouchAreaCool(leftFrontWheel, area)
        return mCalculator.areaTouchArea(leftFrontWheel, area)
    }

    fun leftFrontWheelInArea(area: ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(leftFrontWheel, area)
    }

    fun leftBackWheelTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) return mCalculator.areaTouchAreaCool(leftBackWheel, area)
        return mCalculator.areaTouchArea(leftBackWheel, area)
    }

    fun leftBackWheelInArea(area: ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(leftBackWheel, area)
    }

    fun rightFrontWheelTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) return mCalculator.areaTouchAreaCool(rightFrontWheel, area)
        return mCalculator.areaTouchArea(rightFrontWheel, area)

    }

    fun rightFrontWheelInArea(area: ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(rightFrontWheel, area)
    }

    fun rightBackWheelTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) return mCalculator.areaTouchAreaCool(rightBackWheel, area)
        return mCalculator.areaTouchArea(rightBackWheel, area)
    }

    fun rightBackWheelInArea(area: ArrayList<Point>): Boolean {
        return mCalculator.areaInArea(rightBackWheel, area)
    }

    fun frontWheelTouchArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) return (leftFrontWheelTouchArea(area, special) || rightFrontWheelTouchArea(
            area,
            special
        ))
        return (leftFrontWheelTouchArea(area) || rightFrontWheelTouchArea(area))
    }

    fun frontWheelInArea(area: ArrayList<Point>): Boolean {
        return (leftFrontWheelInArea(area) || rightFrontWheelInArea(area))
    }

    fun frontWheelTouchAreaList(area: ArrayList<ArrayList<Point>>): Int {
        for ((index, item) in area.withIndex()) {
            if (leftFrontWheelTouchArea(item)) return index + 1
            if (rightFrontWheelTouchArea(item)) return index + 1
        }
        return 0
    }

    fun backWheelToucheArea(area: ArrayList<Point>, special: Boolean = false): Boolean {
        if (special) return (rightBackWheelTouchArea(area, special) || leftBackWheelTouchArea(
            area,
            special
        ))
        return (rightBackWheelTouchArea(area) || leftBackWheelTouchArea(area))
    }

    /**
     * Uses only the rear area (body points 10–14); returns a 1-based index, or 0 for no hit.
     */
    fun carRearTouchAreaList(area: ArrayList<ArrayList<Point>>): Int {
        for ((index, item) in area.withIndex()) {
            if (mCalculator.areaTouchArea(carRearArea, item)) return index + 1
        }
        return 0
    }

    fun carHeadTouchArea(area: ArrayList<Point>): Boolean {
        if (mCalculator.pointInArea(carHead, area)) {
            return true
        }
        return false
    }

    fun carHeadDistanceArea(area: ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(carHead, area)
    }

    fun carRearDistanceArea(area: ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(carRear, area)
    }

    /**
     * Smallest distance from any body point to the area; with an empty carBody it stays
     * Double.MAX_VALUE.
     */
    fun carDistanceArea(area: ArrayList<Point>): Double {
        var distance = Double.MAX_VALUE
        for (point in carBody) {
            distance = min(distance, mCalculator.pointDistanceArea(point, area))
        }
        return distance
    }

    fun backWheelToucheSegment(segment: ArrayList<Point>): Boolean {
        return mCalculator.segmentTouchArea(segment, leftBackWheel) || mCalculator.segmentTouchArea(
            segment,
            rightBackWheel
        )
    }

    fun carTouchSegment(segment: ArrayList<Point>): Boolean {
        return mCalculator.segmentTouchArea(segment, carBody)
    }

    fun lineToLine(a: Point, b: Point, c: Point, d: Point): Point? {
        return mCalculator.lineTouchLine(a, b, c, d)
    }


    fun headDistanceLine(line: ArrayList<Point>): Double {
        return mCalculator.pointDistanceLine(carHead, line)
    }

    fun rearDistanceLine(line: ArrayList<Point>): Double {
        return mCalculator.pointDistanceLine(carRear, line)
    }

    /**
     * Uses the wheel's first outline corner, not its anchor point; throws while the wheel list is
     * empty.
     */
    fun leftFrontWheelDistanceArea(area: ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(leftFrontWheel[0], area)
    }

    fun rightFrontWheelDistanceArea(area: ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(rightFrontWheel[0], area)
    }

    /**
     * Shortest distance from the right front wheel anchor to any segment of the polyline, counting
     * only segments within 3.0. Returns -1.0 when none qualifies or the list has fewer than two
     * points. For segment distances 4.2, 1.5 and 0.8, it returns 0.8.
     */
    fun rightFrontWheelDistanceSegment(area: ArrayList<Point>): Double {
        var distance = -1.0
        for (i in 1 until area.size) {
            val line = area[i - 1] to area[i]
            val itemDis = mCalculator.pointDistanceSegment(rightFrontWheelPoint, line.first, line.second)
            if (itemDis > 3.0)
                continue
            if (distance > itemDis || distance == -1.0) {
                distance = itemDis
            }
        }
        return distance
    }

    /**
     * Same rule as rightFrontWheelDistanceSegment, measured from the right back wheel anchor.
     */
    fun rightBackWheelDistanceSegment(area: ArrayList<Point>): Double {
        var distance = -1.0
        for (i in 1 until area.size) {
            val line = area[i - 1] to area[i]
            val itemDis = mCalculator.pointDistanceSegment(rightBackWheelPoint, line.first, line.second)
            if (itemDis > 3.0)
                continue
            if (distance > itemDis || distance == -1.0) {
                distance = itemDis
            }
        }
        return distance
    }

    /**
     * Reads only the first two points of the segment list.
     */
    fun carHeadDistanceSegment(segment: ArrayList<Point>): Double {
        return mCalculator.pointDistanceSegment(carHead, segment[0], segment[1])
    }

    fun carRearDistanceSegment(segment: ArrayList<Point>): Double {
        return mCalculator.pointDistanceSegment(carRear, segment[0], segment[1])
    }

    /**
     * True once the car is past the segment: the previous frame's body no longer touches it, and
     * the head is now farther from it than the rear.
     */
    fun carOverSegment(segment: ArrayList<Point>): Boolean {
        return !mCalculator.segmentTouchArea(
            segment,
            recentBodyList
        ) && carHeadDistanceSegment(segment) > carRearDistanceSegment(segment)
    }

    /**
     * Returns the 1-based index of the first segment the car is past, or 0 if none.
     */
    fun carOverSegmentList(segments: ArrayList<ArrayList<Point>>): Int {
        for ((index, item) in segments.withIndex()) {
            if (carOverSegment(item)) return index + 1
        }
        return 0
    }

    /**
     * Leave test of type 0: the previous body is clear of the area and the head–rear midpoint is
     * outside it.
     */
    private fun carOverHeadRearArea(project: ArrayList<Point>): Boolean {
        return !mCalculator.areaTouchArea(recentBodyList, project) && !mCalculator.pointInArea(
            mCalculator.getCenterSegment(carHead, carRear),
            project
        )
    }

    /**
     * True when neither the previous body nor the current body touches the area.
     */
    fun carOverArea(area: ArrayList<Point>): Boolean {
        return !mCalculator.areaTouchArea(recentBodyList, area) && !mCalculator.areaTouchArea(
            carBody,
            area
        )
    }

    /**
     * True when the previous body touched the area but the head area no longer does.
     */
    fun carHeadOverArea(area: ArrayList<Point>): Boolean {
        return mCalculator.areaTouchArea(recentBodyList, area) && !mCalculator.areaTouchArea(
            carHeadArea,
            area
        )
    }

    /**
     * True when both the previous body and the current rear area are clear of the area.
     */
    private fun carRearOverArea(project: ArrayList<Point>): Boolean {
        return !mCalculator.areaTouchArea(recentBodyList, project) && !mCalculator.areaTouchArea(
            carRearArea,
            project
        )
    }


    /**
     * Concave variant of type 0; it only checks, with pointInAreaCool, that the head–rear midpoint
     * is outside.
     */
    private fun carOverHeadRearAreaConcave(project: ArrayList<Point>): Boolean {
        return !mCalculator.pointInAreaCool(
            mCalculator.getCenterSegment(carHead, carRear),
            project
        )
    }

    /**
     * Concave variant of type 1: the previous body touched and the current body no longer touches,
     * both tested with areaTouchAreaCool.
     */
    private fun carOverAreaConcave(project: ArrayList<Point>): Boolean {
        return mCalculator.areaTouchAreaCool(
            recentBodyList,
            project
        ) && !mCalculator.areaTouchAreaCool(carBody, project)
    }

    private fun carRearOverAreaConcave(project: ArrayList<Point>): Boolean {
        return !mCalculator.areaTouchAreaCool(recentBodyList, project) && !mCalculator.areaTouchAreaCool(
            carRearArea,
            project
        )
    }

    /**
     * Dispatches to the concave leave tests for type 0, 1 or 2; other types give false.
     */
    fun carLeaveProjectConcave(area: ArrayList<Point>, type: Int): Boolean {
        when (type) {
            0 -> return carOverHeadRearAreaConcave(area)
            1 -> return carOverAreaConcave(area)
            2 -> return carRearOverAreaConcave(area)
        }
        return false
    }


    /**
     * Entry test by type: 0 means the midpoint is inside, 1 the body touches, 2 the head is
     * inside, 3 the rear is inside. Other types give false.
     */
    fun carJoinProject(area: ArrayList<Point>, type: Int): Boolean {
        when (type) {
            0 -> return mCalculator.pointInArea(
                mCalculator.getCenterSegment(carHead, carRear),
                area
            )
            1 -> return mCalculator.areaTouchArea(carBody, area)
            2 -> return mCalculator.pointInArea(carHead, area)
            3 -> return mCalculator.pointInArea(carRear, area)
        }
        return false
    }

    /**
     * Leave test by type: 0 uses the midpoint, 1 the whole body, 2 the rear area. Other types give
     * false.
     */
    fun carLeaveProject(area: ArrayList<Point>, type: Int): Boolean {
        when (type) {
            0 -> return carOverHeadRearArea(area)
            1 -> return carOverArea(area)
            2 -> return carRearOverArea(area)
        }
        return false
    }

    /**
     * Type 0 needs only the head inside; type 1 needs the whole body inside.
     */
    fun carOvertakeJoinProject(area: ArrayList<Point>, type: Int): Boolean {
        when (type) {
            0 -> return mCalculator.pointInArea(carHead, area)
            1 -> return carInArea(area)
        }
        return false
    }

    /**
     * Type 3 tests the first outline corner of each front wheel, so it throws while the wheel
     * lists are empty.
     */
    fun carLaneJoinProject(area: ArrayList<Point>, type: Int): Boolean {
        when (type) {
            0 -> return mCalculator.pointInArea(
                mCalculator.getCenterSegment(carHead, carRear),
                area
            )
            1 -> return mCalculator.pointInArea(carHead, area)
            2 -> return carTouchArea(area)
            3 -> return mCalculator.pointInArea(leftFrontWheel[0], area) || mCalculator.pointInArea(
                rightFrontWheel[0], area
            )
        }
        return false
    }

    /**
     * Type 1 tests the left back wheel; any other type tests the right back wheel.
     */
    fun carLaneBackWheelJoinProject(area: ArrayList<Point>, type: Int): Boolean {
        if (type == 1)
            return mCalculator.pointInArea(leftBackWheel[0], area)
        return mCalculator.pointInArea(rightBackWheel[0], area)
    }

    /**
     * The segment from the current body point 12 to the previous frame's point 12 traces the
     * rear's movement. The result is true when the body is off the area now but that movement
     * crossed it. Both lists need at least 13 points.
     */
    fun carOverArea_3(area: ArrayList<Point>): Boolean {
        val line3 = carBody[12] to recentBodyList[12]
        val newline3 = ArrayList<Point>()
        newline3.add(line3.first)
        newline3.add(line3.second)
        return !mCalculator.areaTouchArea(
            carBody,
            area
        ) && mCalculator.segmentTouchArea(newline3, area)
    }

    /**
     * Collects body points 5 through 20 (16 points) and tests them as one area against the given
     * area; needs at least 21 body points.
     */
    fun frontWheelOverArea(area: ArrayList<Point>): Boolean {
        val frontWheel = arrayListOf<Point>()
        if (hasReviewMirros) {
            for (i in 5 until 21) {
                frontWheel.add(carBody[i])
            }
            if (mCalculator. areaTouchArea(frontWheel, area))
                return true
        } else {
            for (i in 5 until 21) {
                frontWheel.add(carBody[i])
            }
            if (mCalculator. areaTouchArea(frontWheel, area))
                return true
        }
        return false
    }

    /**
     * Measured from carXYZ, the transformed fix position, not from carCenter.
     */
    fun centerDistanceArea(area: ArrayList<Point>): Double {
        return mCalculator.pointDistanceArea(carXYZ, area)
    }

    fun centerDistancePoint(point: Point): Double {
        return mCalculator.pointDistancePoint(carCenter, point)
    }

    /**
     * Treats each consecutive pair of a region's points as a segment; regions with fewer than two
     * points are skipped.
     */
    fun carTouchLine(list: ArrayList<Region>): Boolean {
        for (singleLine in list) {
            if (singleLine.pointList.size >= 2) {
                for (i in 0 until singleLine.pointList.size - 1) {
                    val newPoint = arrayListOf<Point>()
                    newPoint.add(singleLine.pointList[i])
                    newPoint.add(singleLine.pointList[i + 1])
                    //车头离线有一定距离不考虑
                    if (carHeadDistanceSegment(newPoint) > 5.0) continue
                    if (carTouchSegment(newPoint)) return true
                }
            }
        }
        return false
    }

    /**
     * Same segment walk as carTouchLine, but only the right front and right back wheel outlines
     * are tested.
     */
    fun carRightWheelTouchLine(list: ArrayList<Region>): Boolean {
        for (singleLine in list) {
            if (singleLine.pointList.size >= 2) {
                for (i in 0 until singleLine.pointList.size - 1) {
                    val newPoint = arrayListOf<Point>()
                    newPoint.add(singleLine.pointList[i])
                    newPoint.add(singleLine.pointList[i + 1])
                    //车头离线有一定距离不考虑
                    if (carHeadDistanceSegment(newPoint) > 5.0) continue
                    if (mCalculator.segmentTouchArea(
                            newPoint,
                            rightFrontWheel
                        ) || mCalculator.segmentTouchArea(newPoint, rightBackWheel)
                    ) return true
                }
            }
        }
        return false
    }

    fun carRightFrontWheelTouchLine(list: ArrayList<Region>): Boolean {
        for (singleLine in list) {
            if (singleLine.pointList.size >= 2) {
                for (i in 0 until singleLine.pointList.size - 1) {
                    val newPoint = arrayListOf<Point>()
                    newPoint.add(singleLine.pointList[i])
                    newPoint.add(singleLine.pointList[i + 1])
                    //车头离线有一定距离不考虑
                    if (carHeadDistanceSegment(newPoint) > 5.0) continue
                    if (mCalculator.segmentTouchArea(
                            newPoint,
                            rightFrontWheel
                        )
                    ) return true
                }
            }
        }
        return false
    }

    /**
     * Estimates a steering angle in whole degrees from how the current head moved relative to two
     * points of the previous body. Once points 18 and 6 are removed, original point 20 sits at
     * index 18, so both branches read the same original point.
     */
    fun steerAngle(): Int {
        if (recentBodyList.size >= 20) {
            val lastPoint = recentBodyList[4]
            val thisPoint = if (!hasReviewMirros) {
                recentBodyList[18]
            } else {
                recentBodyList[20]
            }

            //由车头到上一帧两侧车身点的距离差估算转向角
            val thisDistance = mCalculator.pointDistancePoint(carBody[0], lastPoint)
            val newDistance = mCalculator.pointDistancePoint(carBody[0], thisPoint)
            // Deviation is the head's distance to previous point 4 minus its distance to that
            // second point; a magnitude under 0.05 counts as straight.
            val deviation = thisDistance - newDistance
            if (abs(deviation) < 0.05) {
                return 0
            } else {
                // Magnitude is 8.85 + 116 × |deviation|, truncated toward zero and signed like the
                // deviation: 0.2 gives 32, and 0.4 gives 55, which is clamped to 45.
                var angle =
                    if (deviation < 0) {
                        (-(8.85 + abs(deviation) * 116)).toInt()
                    } else (8.85 + abs(deviation) * 116).toInt()
                angle = if (angle > 45) {
                    45
                } else if (angle < -45) {
                    -45
                } else {
                    angle
                }
                // The sign flips when rever reports the car moving backwards.
                return if (rever()) -angle else angle
            }
        }
        return 0
    }

    /**
     * Last computed speed, returned when either location has x equal to 0.0.
     */
    private var curSpeed  = 0.0
    /**
     * Divides the distance between the two points by p1.time - p2.time and multiplies by 1000;
     * with times in milliseconds, that is distance per second. Equal times give 0.0 and store it.
     * Any exception gives 0.0 without changing curSpeed.
     */
    fun speed(p1: Location, p2: Location): Double {
        return try {
            val timeChange = p1.time - p2.time
            if (p1.point.x == 0.0 || p2.point.x == 0.0){
                curSpeed
            }else {
                var speed = if (timeChange == 0L) {
                    0.0
                } else {
                    mCalculator.pointDistancePoint(p1.point, p2.point) / timeChange * 1000
                }
                curSpeed = speed
                speed
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    /**
     * Intersects the line through point0 and point1 with the line through p1 and p2 using slopes
     * and intercepts. The result is kept only if it lies within the bounding box of p1 and p2.
     */
    fun intersectPoint(point0: Point, point1: Point, p1: Point, p2: Point): Point {
        //求出两条直线的斜率和截距
        val ka = (p2.y - p1.y) / (p2.x - p1.x)
        val ba = p1.y - p1.x * ka
        val kb = (point1.y - point0.y) / (point1.x - point0.x)
        val bb = point0.y - point0.x * kb

        // Example: p1 (0,0) and p2 (2,2) give ka 1, ba 0; point0 (0,2) and point1 (2,0) give kb
        // -1, bb 2. Then x = (2-0)/(1+1) = 1 and y = 1.
        val x = (bb - ba) / (ka - kb)
        val y = ka * x + ba

        //判断交点是否在p1，p2范围内
        val minAx = min(p1.x, p2.x)
        val maxAx = max(p1.x, p2.x)
        val minAy = min(p1.y, p2.y)
        val maxAy = max(p1.y, p2.y)
        if (x >= minAx && x <= maxAx && y >= minAy && y <= maxAy) {
            return Point(x, y, 0.0)
        }
        // The origin doubles as the no-intersection result.
        return Point(0.0, 0.0, 0.0)
    }

    fun distanceToWheel(wheelLocation: Point, point: Point): Double {

        return sqrt(
            (wheelLocation.x - point.x).pow(2) + (wheelLocation.y
                    - point.y).pow(2)
        )
    }

    /**
     * Returns 0.0 when either location has x equal to 0.0.
     */
    fun getDistance(p1: Location, p2: Location): Double {
        if (p1.point.x == 0.0 || p2.point.x == 0.0)return 0.0
        return mCalculator.pointDistancePoint(p1.point, p2.point)
    }



    /**
     * Detects reversing: true when the new head (pointList[0]) is at least 0.05 closer to the
     * previous point 12 than the previous head was. Example: a previous head 4.0 from the previous
     * rear and a new head 3.9 away give a delta of 0.1 and true.
     */
    fun rever(): Boolean {
        if (pointList.size == 0 || recentBodyList.size == 0) return false
        if (recentBodyList.size < 12) return false
        if (recentBodyList.isNotEmpty()) {
            val thisDistance = mCalculator.pointDistancePoint(pointList[0], recentBodyList[12])
            val newDistance = mCalculator.pointDistancePoint(recentBodyList[0], recentBodyList[12])
            if (thisDistance >= newDistance) return false
            val delta = newDistance - thisDistance
            if (delta < 0.05) return false
            return true
        }
        return false
    }

    /**
     * Reads a whole asset as text; use closes the reader even if reading throws.
     */
    @Throws(IOException::class)
    private fun readJsonFileFromAssets(fileName: String): String {
        val assetManager: AssetManager = mContext.assets
        val inputStream: InputStream = assetManager.open(fileName)
        val reader = BufferedReader(InputStreamReader(inputStream))
        return reader.use { it.readText() }
    }

    /**
     * Tag 0 reads <fileName>.json from app.externalStorageDirCar and returns an empty string when
     * that file is missing. Any other tag opens the asset named fileName without adding an
     * extension.
     */
    @Throws(IOException::class)
    private fun readJsonFileFromAssets(fileName: String, tag: Int): String {
        val reader:BufferedReader
        if(tag == 0){
            val file = File(app.externalStorageDirCar,fileName + ".json")
            if (!file.exists()){
                Log.e(TAG,"readJsonFileFromAssets: File not found$fileName.json")
                return ""
            }
            reader = BufferedReader(FileReader(file))
        }else{
            val assetManager: AssetManager = mContext.assets
            val inputStream: InputStream = assetManager.open(fileName)
            reader = BufferedReader(InputStreamReader(inputStream))
        }
        return reader.use { it.readText() }
    }

    /**
     * Direction from (x1, y1) to (x2, y2) in degrees, counter-clockwise from +x, shifted into [0,
     * 360). From (0,0) to (0,-4), atan2 gives -90, which is returned as 270.
     */
    fun getCarOrientation(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val angle =
            Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble()).toFloat().toDouble())
        return if (angle < 0) angle.toFloat() + 360 else  angle.toFloat()
    }



    /**
     * Rebuilds the body and wheel lists from the current pointList with the index layout used in
     * updateCar, records the four wheel distance reference points, and posts the location event.
     */
    private fun updateAllCarPoint() {
        // Works on a copy, so the loop reads a fixed list even if pointList is replaced meanwhile.
        val tmpPointList = pointList.toList()
        if (tmpPointList.isEmpty() || tmpPointList.size < 44) return

        u3dPoint = mCalculator.getCenterSegment(tmpPointList[0], tmpPointList[12])

        carBody.clear()
        leftBackWheel.clear()
        rightBackWheel.clear()
        leftFrontWheel.clear()
        rightFrontWheel.clear()
        carHeadArea.clear()
        carRearArea.clear()

        for (i in 0 until 44) {
            when (i) {
                24 -> leftFrontWheelPoint = tmpPointList[i]
                29 -> leftBackWheelPoint = tmpPointList[i]
                34 -> rightFrontWheelPoint = tmpPointList[i]
                39 -> rightBackWheelPoint = tmpPointList[i]
            }
            when {
                i in 25..28 -> leftFrontWheel.add(tmpPointList[i])
                i in 30..33 -> leftBackWheel.add(tmpPointList[i])
                i in 35..38 -> rightFrontWheel.add(tmpPointList[i])
                i in 40..43 -> rightBackWheel.add(tmpPointList[i])
                i < 24 -> {
                    carBody.add(tmpPointList[i])
                    if (i in 10..14) carRearArea.add(tmpPointList[i])
                    if (i in 0..2 || i in 22..23) carHeadArea.add(tmpPointList[i])
                }
            }
        }

        // Head and rear come from the copy as original points 0 and 12.
        carHead = tmpPointList[0]
        carRear = tmpPointList[12]
        // Wheel distance reference points are taken from body points 4, 20, 8 and 16, before any
        // removal.
        leftFrontWheelDistanceLine = tmpPointList[4]
        rightFrontWheelDistanceLine = tmpPointList[20]
        leftBackWheelDistanceLine = tmpPointList[8]
        rightBackWheelDistanceLine = tmpPointList[16]

        // Drops points 18 and then 6 only after removeReViewMirror has run; the size check guards
        // index 18.
        if (!hasReviewMirros && carBody.size > 20) {
            carBody.removeAt(18)
            carBody.removeAt(6)
        }
        // Reached only when the copy held at least 44 points, since the early return skips
        // posting.
        postEvent(0)
    }
}
