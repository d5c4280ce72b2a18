package com.zalnerio.studycar.exam

import android.os.Handler
import android.util.Log
import com.zalnerio.studycar.exam.manager.Location
import com.torrizo.exam.ExamCallback
import kotlin.math.abs

/**
 * Drives the road exam: each position update runs the shared checks and then the handler of the
 * item whose code is in projectNow. parking() schedules delayed brake, handbrake and gear checks.
 */
class MainExam(private val callback: ExamCallback) : BaseExam() {
    private val TAG = "MainExam"
    var lastGear = 0   // 上一挡位情况
    private var examStart = false // 考试开始
    private var projectNow = 0
    private var lastRotateSpeed = 0 // 转速
    var rotateSpeedChange = 0 // 转速动态变化
    /******考试项目******/
    private lateinit var m40100: PreparationCarExam //准备工作
    private lateinit var m40200: StartCar // 起步
    private lateinit var m40300: StraightLineExam // 直线行驶
    private lateinit var m40400: GearChange // 加减挡位
    private lateinit var m40500: ChangingLane // 变更车道
    private lateinit var m40600: PullOverEndExam // 靠边停车
    private lateinit var m40601: PullOverHalfway // 靠边停车(半坡)
    private lateinit var m40700: IntersectionStraight // 路口直行
    private lateinit var m40800: TurnLeft // 路口左转
    private lateinit var m40900: TurnRight // 路口右转
    private lateinit var m41000: CrosswalkExam // 人行横道
    private lateinit var m41100: SchoolExam // 学校区域
    private lateinit var m41200: BusStopExam // 车站区域
    private lateinit var m41300: MeetCar //会车
    private lateinit var m41400: OvertakeExam // 超车考试
    private lateinit var m41500: TurnAroundExam //掉头考试
    private var stopCarStartTime : Long = 0
    private var stopCarTime: Long = 0
    private var runWithNoGearsMiller = 0.0
    private var noGearsMove = false
    private var isStopCar = false

    /******车灯关闭时间进程******/
    private var endStartCarCloseLightMiler = 0.0
    private var endLeftCloseLightMiler = 0.0
    private var endLeftOpenLightMiler = 0.0
    private var endRightCloseLightMiler = 0.0
    private var endRightOpenLightMiler = 0.0
    private var endChangingLaneCarCloseLightMiler = 0.0
    private var endMeetCarCloseLightMiler = 0.0
    private var endPullOverCloseLightMiler = 0.0
    private var endOvertakeCloseLightMiler = 0.0
    private var endAroundCloseLightMiler = 0.0
    private var endAroundOpenLightMiler = 0.0
    private var lightOvertake = false

    private var itemStartDriverMiler = 0.0

    // 倒车开始启动计时
    private var isReverOne = false
    private var isReverTwo = false
    // 停车是否报错
    private var putGearStartCar = false
    private var isStopCarCheckGear = false
    private var checkGearInTime = false // 禁制项目在时间内挂挡

    // 停车后的延时判定
    private lateinit var parkingBrakeRunnable: Runnable
    private lateinit var parkingHandBrakeRunnable: Runnable
    private lateinit var parkingGearRunnable: Runnable

    private var parkingBrakeRun = false
    private var parkingHandBrakeRun = false
    private var parkingGearRun = false

    private var handler: Handler? = null

    /**
     * 停车时的刹车、手刹和挡位判定
     */

    fun parking() {
        isReverOne = false
        isReverTwo = false
        isStopCar = true
        mCar.setParking(true)

        // The stop flags and mCar.setParking are set before this return, so they change even
        // before the exam starts. Only the checks below depend on examStart.
        if (!examStart) return
        callback.onCarTireRotateState(0)

        // 停车未踩刹车判定
        run {
            // A value above 0 turns the check on, and the same value is the delay in seconds. For
            // example, 1.5 gives a 1500 ms delay.
            if (mRule.getRule(3021222)!!.toDouble() > 0) {
                if (mCar.getFootBrake() == 0) {
                    // While a check is pending, the flag stops a second runnable from being posted
                    // when parking() is called again.
                    if (!parkingBrakeRun) {
                        if (projectNow == 40601) {
                            // For items 40601 and 40600, a non-zero item rule turns this check
                            // off.
                            if (mRule.getRule(3007049)!!.toInt() != 0) return@run
                        }
                        if (projectNow == 40600) {
                            if (mRule.getRule(3006058)!!.toInt() != 0) return@run
                        }
                        // Items 40100, 40200 and 41600 are never checked here.
                        if (projectNow != 40100 &&
                                projectNow != 40200 &&
                                projectNow != 41600) {
                            // The runnable reads the pedal again when the delay ends, so pressing
                            // the brake within the delay avoids rule 3100126.
                            parkingBrakeRunnable = Runnable {
                                if (mCar.getFootBrake() == 0) {
                                    dealRule(3100126)
                                }
                            }
                            parkingBrakeRun = true
                            getHandler().postDelayed(parkingBrakeRunnable, (mRule.getRule(3021222)!!.toDouble() * 1000).toLong())
                        }
                    }
                }
            }
        }

        // 点火状态下未拉紧手刹判定
        run {
            if (mRule.getRule(3021068)!!.toDouble() > 0) {
                if (mCar.getHandBrake() == 0 && !parkingHandBrakeRun) {
                    if (mCar.getFireState() == 1) {
                        if (projectNow == 40601) {
                            if (mRule.getRule(3007035)!!.toInt() != 0) return@run
                        }
                        if (projectNow == 40600) {
                            if (mRule.getRule(3006036)!!.toInt() != 0) return@run
                        }
                        if (projectNow != 40100 &&
                                projectNow != 40200 &&
                                projectNow != 41600) {
                            parkingHandBrakeRunnable = Runnable {
                                if (mCar.getHandBrake() == 0) {
                                    dealRule(3100043)
                                }
                            }
                            parkingHandBrakeRun = true
                            // The delay is the rule value converted to Long, then times 1000 ms.
                            getHandler().postDelayed(parkingHandBrakeRunnable, mRule.getRule(3021068)!!.toLong() * 1000)
                        }
                    }
                }
            }
        }

        // 停车未挂空挡判定
        run {
            if (mRule.getRule(3021069)!!.toDouble() > 0) {
                // 手动挡，且未挂空挡
                if (!mCar.isAuto() && mCar.getGears() != 0 && !parkingGearRun) {
                    if (projectNow == 40600) {
                        if (mRule.getRule(3006031)!!.toInt() != 0) return@run
                    }
                    if (projectNow != 40100 &&
                            projectNow != 40200 &&
                            projectNow != 41600) {
                        parkingGearRunnable = Runnable {
                            if (mCar.getGears() != 0) {
                                dealRule(3100044)
                            }
                        }
                        parkingGearRun = true
                        getHandler().postDelayed(parkingGearRunnable, (mRule.getRule(3021069)!!.toDouble() * 1000).toLong())
                    }
                } else if (mCar.isAuto() && !parkingGearRun) { // 自动挡
                    val autoGearRule = mRule.getRule(3021132)!!.toInt()
                    // Automatic gearbox: the check applies only when rule 3021132 is 1, 2 or 3 and
                    // the gear is not 0. Any other value skips it. The delay comes from rule
                    // 3021069, the same one the manual check uses.
                    if (autoGearRule == 3 && mCar.getGears() != 0 ||
                            autoGearRule == 1 && mCar.getGears() != 0 ||
                            autoGearRule == 2 && mCar.getGears() != 0) {
                        Log.d(TAG, "parking: ${projectNow}, ${mRule.getRule(3006031)!!.toInt()}")
                        if (projectNow == 40600) {
                            if (mRule.getRule(3006031)!!.toInt() != 0) return@run
                        }
                        if (projectNow != 40100 &&
                                projectNow != 40200 &&
                                projectNow != 41600) {
                            parkingGearRunnable = Runnable {
                                if (mCar.getGears() != 0) {
                                    dealRule(3100044)
                                }
                            }
                            parkingGearRun = true
                            getHandler().postDelayed(parkingGearRunnable, (mRule.getRule(3021069)!!.toDouble() * 1000).toLong())
                        }
                    }
                }
            }
        }

        // 停车时开启挡位检查
        if (mRule.getRule(3021105)!!.toDouble() != 0.0 && mRule.getRule(3021178)!!.toInt() == 0) {
            // This sets the latches once per stop, and only when 3021105 is non-zero and 3021178
            // is 0. putGearStartCar keeps them from being set again.
            if (mCar.getParking() && !putGearStartCar && !isStopCarCheckGear) {
                isStopCarCheckGear = true
                putGearStartCar = true
                checkGearInTime = false
            }
        }
    }

    /**
     * Adds up the distance driven in neutral. Nothing here resets the total, so once it passes the
     * threshold every later call reports 3100013 again. With a threshold of 10 and steps of 4, 4
     * and 4, the third call reaches 12 and reports.
     */
    private fun runWithNoGears(miller: Double) {
        runWithNoGearsMiller += miller
        if (runWithNoGearsMiller >= mRule.getRule(3021034)!!.toDouble()) {
            noGearsMove = true
            dealRule(3100013)   // 空挡滑行
        }
    }

    /**
     * 车位置信息
     */
    private var currentLocation: Location = Location()
    fun updateCarLocation(location: Location, kumu: String) {
        checkEndProject()
        // Records only jumps of more than 300 while in gear, and only after a non-zero reading.
        // For example, 800 to 1200 stores 400. Smaller changes leave the old value in place.
        if (lastRotateSpeed != 0 && abs(mCar.getRotateSpeed() - lastRotateSpeed) > 300 && lastGear > 0) {   // 转速动态变化
            rotateSpeedChange = mCar.getRotateSpeed() - lastRotateSpeed
        }
        lastRotateSpeed = mCar.getRotateSpeed()
        // The previous point counts as unset if either coordinate is 0.0. Speed needs two points,
        // so the first fix is only stored.
        if (currentLocation.point.x != 0.0 && currentLocation.point.y != 0.0) {
            // Speed is taken from the new point and the previous one. currentLocation must be
            // replaced only after this call.
            speed(mLocation.speed(location, currentLocation), location)
            steerAngle()
            currentLocation = location
            // Shows the distance driven since the current item started.
            if (projectNow != 0 && itemStartDriverMiler > 0) showItemInfo(getDriverMiler() - itemStartDriverMiler) // 显示项目信息
            checkTouchCenterCircle()
            checkWheelDistance()
            checkTouchSolidLine()
            checkTouchDashLine()
            isTriggerEndProject()
            endItemCheckLight()
            checkChangeLaneEndLight()//变道
            checkBrakeArea()
            checkOpenLightNoStreeingWheel()
            // The speed is truncated to an integer, so anything below 1 km/h counts as stopped.
            if (mCar.getSpeedKmh().toInt() == 0) { // 车辆停止计时
                // The start time is taken once per stop. When the car moves again, stopCarTime
                // holds the length of the stop. For example, stopping at 10 000 ms and moving at
                // 13 500 ms gives 3500.
                if (stopCarStartTime == 0L) { // 停止计时
                    stopCarStartTime = System.currentTimeMillis()
                }
                setStopCar(true)
            } else {
                setStopCar(false)
                if (stopCarStartTime != 0L) {
                    stopCarTime = System.currentTimeMillis() - stopCarStartTime
                    stopCarStartTime = 0
                }
            }
            // Code 0 means no active item, so the update looks for the start of one. Codes without
            // a branch, such as 41600, get no item update.
            when (projectNow) {
                0 -> {
                    checkTouchProject()
                }
                40100 -> {
                    m40100.updateLocation(location)
                }
                40200 -> { // 起步考试
                    m40200.updateLocation(location)
                }
                40300 -> {  // 直线行驶
                    m40300.updateLocation()
                }
                40400 -> {  // 加减档位
                    m40400.updateLocation(location)
                }
                40500 -> {  // 变更车道
                    m40500.updateLocation(location)
                }
                40600 -> {
                    m40600.updateLocation()
                }
                40601 -> {  // 半坡定点停车
                    m40601.updateLocation(location)
                }
                40700 -> {  // 路口直行
                    m40700.updateLocation(location)
                }
                40800 -> {  // 路口左转
                    m40800.updateLocation(location)
                }
                40900 -> {  // 路口右转
                    m40900.updateLocation(location)
                }
                41000 -> { // 人行横道
                    m41000.updateLocation()
                }
                41100 -> { //学校区域
                    m41100.updateLocation()
                }
                41200 -> {  // 车站居民区
                    m41200.updateLocation()
                }
                41300 -> {  // 会车
                    m41300.updateLocation(location)
                }
                41400 -> {  //超车
                    m41400.updateLocation()
                }
                41500 -> {  //掉头
                    m41500.updateLocation()
                }
            }
            // Runs after the item handler for every update that has a previous point.
            autoStopCar()

        } else { // 上一位置坐标为0时只记录当前位置
            currentLocation = location
        }
    }

    /**
     * 项目考试结束关闭车灯
     */
    private fun endItemCheckLight() {
        // 起步后关闭车灯
        if (endStartCarCloseLightMiler != 0.0) {
            // A marker of 0.0 means idle. Once the distance driven exceeds the marker plus the
            // rule distance, the runnable is posted once and the marker is cleared. For example, a
            // marker of 1200 with a rule of 50 fires just after 1250.
            if (getDriverMiler() - endStartCarCloseLightMiler > mRule.getRule(3002016)!!.toDouble()) {
                getHandler().post(turnLightCloseStartCarRunnable)
                endStartCarCloseLightMiler = 0.0
            }
        }
        if (endLeftCloseLightMiler != 0.0) {
            if (getDriverMiler() - endLeftCloseLightMiler > mRule.getRule(3009024)!!.toDouble()) {
                getHandler().post(turnLightCloseLeftRunnable)
                endLeftCloseLightMiler = 0.0
            }
        }
        if (endLeftOpenLightMiler != 0.0) {
            if (getDriverMiler() - endLeftOpenLightMiler > mRule.getRule(3009030)!!.toDouble()) {
                getHandler().post(turnLightOpenLeftRunnable)
                endLeftOpenLightMiler = 0.0
            }
        }
        if (endRightCloseLightMiler != 0.0) {
            if (getDriverMiler() - endRightCloseLightMiler > mRule.getRule(3010024)!!.toDouble()) {
                getHandler().post(turnLightCloseRightRunnable)
                endRightCloseLightMiler = 0.0
            }
        }
        if (endRightOpenLightMiler != 0.0) {
            if (getDriverMiler() - endRightOpenLightMiler > mRule.getRule(3010030)!!.toDouble()) {
                getHandler().post(turnLightOpenRightRunnable)
                endRightOpenLightMiler = 0.0
            }
        }
        if (endChangingLaneCarCloseLightMiler != 0.0) {
            if (getDriverMiler() - endChangingLaneCarCloseLightMiler > mRule.getRule(3005016)!!.toDouble()) {
                getHandler().post(changeLaneCloseRightRunnable)
                endChangingLaneCarCloseLightMiler = 0.0
            }
        }
        if (endMeetCarCloseLightMiler != 0.0) {
            if (getDriverMiler() - endMeetCarCloseLightMiler > mRule.getRule(3015018)!!.toDouble()) {
                getHandler().post(turnLightCloseMeetCarRunnable)
                endMeetCarCloseLightMiler = 0.0
            }
        }
        if (endPullOverCloseLightMiler != 0.0) {
            if (getDriverMiler() - endPullOverCloseLightMiler > mRule.getRule(3007034)!!.toDouble()) {
                getHandler().post(pullOverLightCloseRunnable)
                endPullOverCloseLightMiler = 0.0
            }
        }
        if (endAroundCloseLightMiler != 0.0) {
            if (getDriverMiler() - endAroundCloseLightMiler > mRule.getRule(3017021)!!.toDouble()) {
                getHandler().post(turnLightCloseAroundRunnable)
                endAroundCloseLightMiler = 0.0
            }
        }
        if (endAroundOpenLightMiler != 0.0) {
            if (getDriverMiler() - endAroundOpenLightMiler > mRule.getRule(3017031)!!.toDouble()) {
                getHandler().post(turnLightOpenAroundRunnable)
                endAroundOpenLightMiler = 0.0
            }
        }
        if (endOvertakeCloseLightMiler != 0.0) {
            // This one also needs lightOvertake. Until that is true the marker stays set, and it
            // is checked again on every update.
            if (getDriverMiler() - endOvertakeCloseLightMiler > mRule.getRule(3016030)!!.toDouble() && lightOvertake) {
                lightOvertake = false
                getHandler().post(turnLightOvertakeRunnable)
                endOvertakeCloseLightMiler = 0.0
            }
        }
    }
}
