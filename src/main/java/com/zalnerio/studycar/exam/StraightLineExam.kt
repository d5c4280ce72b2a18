/*
 * Runs the straight-line driving item of an exam, judging drift, turn signals, speed, elapsed time
 * and distance. Rule values are fetched from RuleManager by numeric id, and infractions or prompts
 * go to the owning BaseExam through dealRule. After start(), each position update enters
 * updateLocation, which ends the item once the car leaves the region, runs the judg() checks when
 * the configured delay allows, and measures lateral drift against lane lines. Any check may call
 * end(), which clears startProject so the remaining checks in that pass are skipped. It then
 * reports the result and hands control back with endProject.
 */
package com.zalnerio.studycar.exam

import android.util.Log

import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.dialog.StraightDialog
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.DistanceBetweenPointsUtils
import kotlin.math.abs
import java.util.Locale

class StraightLineExam(context: BaseExam,region:Region?) {
    /**
     * When non-null, the item ends as soon as the car passes this region; when null, the
     * maximum-distance rule in checkMaxDistance ends it instead.
     */
    private var mRegion:Region? = null
    private lateinit var mRule: RuleManager
    private lateinit var mCar: CarStateManager
    private lateinit var mMap: MapManager
    private lateinit var mLocation: LocationManager
    private lateinit var main:BaseExam

    /**
     * Set by start() and cleared by end(); updateLocation and judg test it after each check that
     * may end the item.
     */
    private var startProject = false
    private var saveLine: Region? = null

    /**
     * Each of these flags lets its infraction fire at most once; start() resets the two speed
     * flags but not the light flag.
     */
    private var isCheckLight = true
    private var isCheckSpeed = true
    private var checkMaxSpeed = true

    private var isDeviation = false
    private var testOutOfTime = true
    private var keepMinSpeed = false //低速规则是否已判定
    private var flag = false

    private var straightDialog: StraightDialog? = null
    private var distance = -1.0
    private var startDistance = -1.0
    /**
     * Stays false until at least one lane line is found beside a front wheel, so the line search
     * repeats on every update until then.
     */
    private var isDeviationFrist = false

    /**
     * Timestamp and odometer reading taken at start(), used as the origin for the time limit, the
     * distance limit and the distance shown in the dialog.
     */
    private var itemTime = 0L
    private var itemMiler = 0.0
    /**
     * Zero means no stretch above minSpeed is in progress; drivingTime keeps the length of the
     * latest stretch.
     */
    private var drivingStartTime = 0L
    private var drivingTime = 0L
    private var drivingMiller = 0.0
    private var drivingStartMiller = 0.0
    private var startVoiceTime = 0L
    /**
     * Delay before judging starts, in seconds (it is multiplied by 1000 against millisecond
     * clocks), read from rules at start().
     */
    private var judgTime = 0.0
    private var judgMiller = 0.0
    private var isShowCompass = true

    /**
     * Baseline wheel-to-line distances, taken from the first non-zero measurement; later drift is
     * measured relative to them.
     */
    private var distanceRightFront = 0.0
    private var distanceLeftFront = 0.0
    private var rightLineList: List<Region>? = null
    private var leftLineList: List<Region>? = null
    private var carOrientation = 0.0f
    /**
     * Solid and dashed lines from the map, filled at start(), that the deviation check searches
     * for lines beside the wheels.
     */
    private var lineList = mutableListOf<Region>()

    /**
     * Speed limits are compared against speedKmh; a zero value turns the related check off.
     */
    private val maxSpeed: Int
    private val minSpeed:Int
    private val miler:Double
    private val time:Double

    init {
        main = context
        mRegion = region
        mRule = main.mRule
        mCar = main.mCar
        mMap = main.mMap
        mLocation = main.mLocation
        // Each rule lookup is unwrapped with !!, so construction throws if any of these four rule
        // ids is missing.
        maxSpeed = mRule.getRule(3003010)!!.toInt()
        minSpeed = mRule.getRule(3003008)!!.toInt()
        miler = mRule.getRule(3003014)!!.toDouble()
        time = mRule.getRule(3003011)!!.toDouble()
    }


    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    fun start() {
        startProject = true
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler

        testOutOfTime = true
        checkMaxSpeed = true
        isCheckSpeed = true
        distance = -1.0
        startDistance = -1.0
        isDeviation = false
        flag = false

        // Plays the start prompt; startVoiceTime below marks when the judging delay begins.
        dealRule(3103001, true)

        startVoiceTime = System.currentTimeMillis()
        judgTime = mRule.getRule(3003017)!!.toDouble()
        judgMiller = mRule.getRule(3003016)!!.toDouble()
        // Solid and dashed lines are searched together, so drift is measured against whichever
        // kind lies nearest the wheel.
        lineList.addAll(mMap.solidLineList)
        lineList.addAll(mMap.dashLineList)

    }

    /**
     * The compass dialog is created at most once per instance; it also receives the offset and
     * distance updates later.
     */
    private fun judg(){
        //显示指南针
        if (isShowCompass) {
            //基础训练时，仅在规则允许时显示指南针
            if (!main.basicTraining || mRule.getRule(3003024)!!.toInt()==1){
                straightDialog = StraightDialog(main.mActivity)
                straightDialog!!.show()
            }

            isShowCompass = false
        }
        checkTurnLight()
        checkMaxDistance()
        // checkMaxDistance may have called end(), and continuing would judge time and speed after
        // the item closed.
        if (!startProject) return
        checkMaxTestingTime()
        if (!startProject) return
        checkSpeed()
    }

    /**
     * Called on each position update; the three gates choose when judg() runs, and once a gate
     * opens it stays open, so judg() then runs on every later update.
     */
    fun updateLocation() {
        //如果车子已经驶过区域，则结束科目
        if (mRegion!=null && mLocation.carOverArea(mRegion!!.pointList)) {
            end()
            return
        }

        // With no time delay and no distance delay, judging runs on every update from the start.
        if (judgTime == 0.0 && judgMiller == 0.0) {
            judg()
        }

        // Example: judgTime 3 means judging begins once more than 3000 ms have passed since the
        // start prompt.
        if (judgTime != 0.0 && System.currentTimeMillis() - startVoiceTime > judgTime * 1000) {
            judg()
        }

        // The distance delay applies only when no time delay is configured; the time gate takes
        // precedence.
        if (judgMiller != 0.0 && judgTime == 0.0) {
            val currentMiler = main.driverMiler
            if (currentMiler - itemMiler > judgMiller) {
                judg()
            }
        }

        // end() may have run inside judg(), so drift is not measured after the item has finished.
        if (!startProject) return
        checkCarDeviation()
    }

    //检查灯光
    private fun checkTurnLight() {
        // Rule value 0 turns the turn-signal check off; otherwise either indicator being on is
        // penalised once.
        if (mRule.getRule(3003018)!!.toInt() == 0) { //不判定
            return
        }
        if (isCheckLight) {
            if (mCar.leftLight == 1 || mCar.rightLight == 1) {
                dealRule(3103006, false)
                isCheckLight = false
            }
        }
    }

    //检查最大超出距离
    private fun checkMaxDistance() {
        // Example: limit 100, itemMiler 20, driverMiler 121 gives 101 travelled, which exceeds 100
        // and ends the item.
        if (mRegion==null && mRule.getRule(3003007)!!.toDouble() > 0) {
            if (mRule.getRule(3003007)!!.toDouble() < (main.driverMiler - itemMiler)) {
                end()
                return
            }
        }
    }

    //检查考试时间
    private fun checkMaxTestingTime() {
        if (mRule.getRule(3003006)!!.toDouble() == 0.0) {
            return
        }
        // The limit is in seconds; crossing it records 3100018 and then ends the item.
        if (mRule.getRule(3003006)!!.toDouble() * 1000 < System.currentTimeMillis() - itemTime) {
            dealRule(3100018, false)
            end()
        }
    }

    //偏移车辆
    private fun checkCarDeviation() {
        // 获取前轮坐标
        val rightFrontWheel =  mLocation.rightFrontWheelPoint
        val leftFrontWheel =  mLocation.leftFrontWheelPoint
        // 获取车辆方向
        if (!isDeviationFrist) {
            isDeviationFrist = true
            carOrientation = mLocation.getCarOrientation(
                mLocation.carHead.x.toFloat(), mLocation.carHead.y.toFloat(),
                mLocation.carRear.x.toFloat(), mLocation.carRear.y.toFloat()
            )

            leftLineList =  DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftFrontWheel, carOrientation.toDouble(), lineList)

            rightLineList =
                DistanceBetweenPointsUtils.findRightWheelRightLines(rightFrontWheel, carOrientation.toDouble(), lineList)

            // With no line on either side, the flag is cleared so the search runs again on the
            // next update.
            if (leftLineList!!.isEmpty() && rightLineList!!.isEmpty()) {

                isDeviationFrist = false
            }
        }
        var mdistanceLeftFront = 0.0
        // Only the first line in each list is measured; a missing intersection leaves that side's
        // distance at 0.0.
        if (leftLineList!!.isNotEmpty()) {
            val point2 =  DistanceBetweenPointsUtils.findClosestIntersection(
                leftFrontWheel,
                leftLineList!![0].pointList
            )

            if (point2 != null) {
                mdistanceLeftFront =
                    DistanceBetweenPointsUtils.distance(leftFrontWheel, point2)

                // The first non-zero reading becomes the baseline, so drift is relative to where
                // the car sat when measuring began.
                if (distanceLeftFront == 0.0) {
                    distanceLeftFront = mdistanceLeftFront
                }
            }
        }
        var mdistanceRightFront = 0.0
        if (rightLineList!!.isNotEmpty()) {
            val point1 =  DistanceBetweenPointsUtils.findClosestIntersection(
                rightFrontWheel,
                rightLineList!![0].pointList
            )

            if (point1 != null) {
                mdistanceRightFront =
                    DistanceBetweenPointsUtils.distance(rightFrontWheel, point1)

                if (distanceRightFront == 0.0) {
                    distanceRightFront = mdistanceRightFront
                }
            }
        }

        distanceOffsetCar(mdistanceRightFront, mdistanceLeftFront)
    }

    private fun distanceOffsetCar(
        disRightFront: Double,
        disLeftFront: Double
    ) {
        // Offsets are current distance minus baseline for each side.
        var disRightFront2 = disRightFront - distanceRightFront
        var disLeftFront2 = disLeftFront - distanceLeftFront

        // When the right side has no reading, the left offset is used if the left side has one;
        // otherwise the offset is 0 and nothing is flagged.
        if (disRightFront == 0.0) {
            disRightFront2 = if (disLeftFront != 0.0) disLeftFront2 else 0.0
        }
        val maxOffset = mRule.getRule(3003004)!!.toDouble()
        // Example: baseline 1.20, current 1.55 gives offset 0.35; with maxOffset 0.3 the drift
        // infraction fires once and isDeviation blocks repeats.
        if (maxOffset > 0 && abs(disRightFront2) >= maxOffset && !isDeviation) {
            dealRule(3103005, false)
            isDeviation = true
        }
        if (straightDialog != null) {
            straightDialog!!.updateDistanceValue(main.driverMiler-itemMiler)
        }

        if (disRightFront2 != 0.0 && straightDialog != null) {
            val format = String.format(Locale.US, "%.2f", disRightFront2 * 100)
            straightDialog!!.updateOffsetValue(format.toDouble())
        }
    }

    //检查速度 (低速)
    private fun checkSpeed() {
        Log.d("TAG", "checkSpeed: "+mCar.speedKmh+", "+minSpeed+", "+maxSpeed)
        //超速
        if (checkMaxSpeed && maxSpeed != 0) {
            if (mCar.speedKmh > maxSpeed) {
                dealRule(3103010, false)
                checkMaxSpeed = false
            }
        }

        //低速
        if (minSpeed != 0 && time != 0.0) {
            if (mCar.speedKmh > minSpeed) {
                Log.e("TAG", "=================speed: "+mCar.speedKmh+", "+minSpeed)
                // Time above minSpeed is counted only within one continuous stretch; dropping to
                // minSpeed or below ends the stretch and resets the start.
                if (drivingStartTime == 0L) {
                    drivingStartTime = System.currentTimeMillis()
                }
                drivingTime = System.currentTimeMillis() - drivingStartTime
            } else {
                if (drivingStartTime != 0L) {
                    drivingTime = System.currentTimeMillis() - drivingStartTime
                    drivingStartTime = 0
                }
            }
            Log.d("TAG", "============time: "+drivingTime+", "+time*1000)
            // Example: time 5 and a 6000 ms stretch gives 6000 > 5000, so the low-speed
            // requirement counts as met.
            if (drivingTime > time * 1000 && isCheckSpeed) {
                keepMinSpeed = true
                isCheckSpeed = false
            }
        }

        //低速 直线行驶距离
        if (minSpeed != 0 && miler != 0.0) {
            if (mCar.speedKmh > minSpeed) {
                if (drivingStartMiller == 0.0) {
                    drivingStartMiller = main.driverMiler
                }
                drivingMiller = main.driverMiler - drivingStartMiller
            } else {
                if (drivingStartMiller != 0.0) {
                    drivingMiller = main.driverMiler - drivingStartMiller
                    drivingStartMiller = 0.0
                }
            }
            // The distance rule works like the time rule and shares isCheckSpeed, so whichever
            // requirement is met first settles it.
            if (drivingMiller > miler && isCheckSpeed) {
                keepMinSpeed = true
                isCheckSpeed = false
            }
        }

        // When neither a time nor a distance requirement is set, any sample below minSpeed is
        // penalised once.
        if (minSpeed != 0 && time == 0.0 && miler == 0.0  && !keepMinSpeed) {
            if (mCar.speedKmh < minSpeed) {
                keepMinSpeed = true
                dealRule(3103004, false)
            }
        }
    }

    fun end() {
        straightDialog?.let { it.dismiss() }
        //低速
        if (time != 0.0 || miler != 0.0) {
            if (!keepMinSpeed) {
                dealRule(3103004, false)
            }
        }

        mRule.getRule(3003025)!!.toInt()
        saveLine = null
        startProject = false
        // The end prompt is played before control returns to the exam through endProject.
        dealRule(3103002, true)
        main.endProject(40300)
    }
}
