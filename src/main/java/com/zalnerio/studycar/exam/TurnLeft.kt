/*
 * Scores one driving-exam item in which the expected turn signal is the one stored as state 1,
 * which startProject sets when the left light is on. startProject resets per-item state, records
 * entry speed, gear, brake and signal, and posts two delayed checks on main.handler. The caller
 * then feeds position fixes to updateLocation and car events to turnLight, footBrake, horn and
 * gearChange, which share the timestamp and flag fields. updateLocation deducts as faults happen
 * and calls endProject when the car leaves the region or passes the distance limit. endProject
 * runs the final checks, cancels the posted runnables and reports item 40800 to main; every
 * deduction goes through dealRule with thresholds read from mRule.getRule.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager

/**
 * Managers are taken from the BaseExam in init; a null region means the item ends by distance
 * instead of by leaving a polygon.
 */
class TurnLeft(context: BaseExam, region: Region?) {

    private lateinit var main: BaseExam
    private lateinit var mRule: RuleManager
    private lateinit var mCar: CarStateManager
    private lateinit var mLocation: LocationManager
    private lateinit var mMap: MapManager

    private var mRegion: Region? = null

    private var startProject: Boolean = false       //进入项目
    private var isOverSpeed: Boolean = false        //是否超速
    private var isOpneLight: Boolean = false        //是否打灯
    private var isReduceSpeed: Boolean = false      //是否减速
    private var lightError: Boolean = false         //是否转向灯错误
    private var errorLane: Boolean = false          //是否进入错误车道
    private var footBrake: Boolean = false          //是否踩脚刹
    private var stopCar: Boolean = false

    private var lightTime: Long = 0                 //转向灯开启时间
    private var brakeEndTime: Long = 0               //松开脚刹时间
    private var speedingTime: Long = 0              //超速时间
    private var hornTime: Long = 0                  //喇叭时间
    private var stopCarTime: Long = 0               //停车时间
    private var itemTime: Long = 0                  //项目开始时间
    private var footBreakTime: Long = 0             //首次踩脚刹时间
    private var stopCar1Time: Long = 0              //亮灯期间累计停车时间
    private var stopCarStartTime: Long = 0          //开始停车
    private var speedingNoBreakTime: Long = 0       //超速没踩脚刹
    private var speedingNoBreak: Boolean = false    //超速没踩脚刹
    private var speedingFootBrake: Boolean = false  //超速时踩脚刹

    private var footBrakeCount: Int = 0

    private var lightState: Int = 0

    private var lightMiler: Double = 0.0

    private var itemMiler: Double = 0.0

    private var joinProjectSpeed: Double = 0.0

    private lateinit var lightTimeRunnable: Runnable

    private var lightValue: Int = 0

    private var curGear: Int = 0

    /**
     * The flags from here to noParkingAreaStop start true and are set false once their check has
     * deducted, so each of those deductions fires at most once until startProject re-arms it.
     */
    private var speedAndBrakeJudge: Boolean = true

    private var speedJudge: Boolean = true

    private var brakeJudge: Boolean = true

    private var maxGearTime: Boolean = true

    private var maxGearDistance: Boolean = true

    private var longTermLightOn: Boolean = true

    private var resetOpenLight: Boolean = true

    private var longLightTime: Boolean = true

    private var noParkingAreaStop: Boolean = true

    private lateinit var footBrakeRunnable: Runnable

    /**
     * lightValue 1 is the expected signal state that lightState is compared with, and curGear
     * stays -1 until startProject reads the real gear.
     */
    init {
        main = context
        mRule = main.mRule
        mCar = main.mCar
        mLocation = main.mLocation
        mMap = main.mMap
        mRegion = region
        lightValue = 1

        curGear = -1

        // Runs 3009012 seconds after entry and deducts 3109010 only if lightTime is still zero,
        // meaning neither startProject nor a nonzero turnLight call has stamped a signal time.
        lightTimeRunnable = Runnable {
            //扣分处理
            if (lightTime == 0L) dealRule(3109010)
        }

        // Runs 3009034 seconds after entry; for example, 2.5 gives a 2500 ms delay. It deducts
        // when no press was counted or when the first press came later than the window. A brake
        // already held at entry counts once but leaves footBreakTime at zero, so the time test is
        // then negative and no deduction follows.
        footBrakeRunnable = Runnable {
            //扣分处理
            val isFootBrake = mRule.getRule(3009034)
            if (isFootBrake.toDouble() > 0) {
                if (footBreakTime - itemTime > mRule.getRule(3009034).toDouble() * 1000 || footBrakeCount == 0) {
                    dealRule(3109016)
                }
            }
        }
    }

    /**
     * By default the deduction plays no voice; only the entry call passes true.
     */
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * Must run before updateLocation and endProject, because it sets the itemTime and itemMiler
     * baselines and posts the delayed checks.
     */
    fun startProject() {

        speedAndBrakeJudge = true
        speedJudge = true
        brakeJudge = true
        maxGearTime = true
        maxGearDistance = true
        footBreakTime = 0L
        longTermLightOn = true
        stopCar1Time = 0L
        stopCarStartTime = 0L
        resetOpenLight = true
        longLightTime = true
        stopCar = false
        stopCarTime = 0L
        noParkingAreaStop = true
        speedingNoBreakTime = 0L
        speedingNoBreak = false
        speedingFootBrake = false
        footBrake = false
        footBrakeCount = 0
        brakeEndTime = 0L
        isOverSpeed = false
        isOpneLight = false
        startProject = true

        joinProjectSpeed = mCar.speedKmh
        curGear = mCar.gears

        if (mCar.footBrake == 1) {
            footBrake = true
            footBrakeCount = 1
        }

        //进入项目时记录转向灯状态
        if (mCar.leftLight == 1) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
            lightState = 1
        }
        if (mCar.rightLight == 1) {
            lightTime = System.currentTimeMillis()
            lightState = 2
        }

        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler

        dealRule(3109001, true)

        // Seconds are turned into milliseconds for postDelayed; a zero or negative setting posts
        // nothing.
        if (mRule.getRule(3009034).toDouble() > 0) {
            //踩脚刹处理
            main.handler.postDelayed(footBrakeRunnable, (mRule.getRule(3009034).toDouble() * 1000).toLong())
        }

        if (mRule.getRule(3009012).toDouble() > 0) {
            //扣分处理
            main.handler.postDelayed(lightTimeRunnable, (mRule.getRule(3009012).toDouble() * 1000).toLong())
        }

        // Gear limits are checked only for manual cars, here and again on each gear change.
        if (mCar.isAuto == false) {
            checkMinMaxGear()
        }
    }

    /**
     * The final checks run before 3109002 is sent. Removing the callbacks stops a pending runnable
     * from deducting after the item has ended.
     */
    fun endProject() {

        checkTurnLight()
        checkHorn()
        brakeOrNoSpeed()

        if (mRule.getRule(3009014).toDouble() > 0) {
            // Deducts when main's recorded stop time is shorter than 3009014 seconds.
            if (main.stopCarTime < (mRule.getRule(3009014).toDouble() * 1000)) {
                dealRule(3109016)
            }
        }

        // A nonzero 3009033 is the highest gear allowed when leaving.
        if (mRule.getRule(3009033).toInt() != 0) {
            if (curGear > (mRule.getRule(3009033).toInt()))
                dealRule(3109022)
        }

        dealRule(3109002)

        main.handler.removeCallbacks(lightTimeRunnable)
        main.handler.removeCallbacks(footBrakeRunnable)

        startProject = false
        main.endProject(40800)
    }

    /**
     * Leaving the region is tested first and returns at once, so no other check runs on that fix.
     */
    fun updateLocation(location: Location) {
        val region = mRegion
        if (region != null && mLocation.carLeaveProject(region.pointList, main.leaveType)) {
            endProject()
            return
        }

        // In mode 4, the slowdown is measured from entry speed; for example, with entry 30, limit
        // 10 and speed 20, 30 - 20 = 10 ≥ 10 sets isReduceSpeed, which brakeOrNoSpeed reads.
        if (mRule.getRule(3009002).toInt() == 4) {

            //判断是否减速
            if (joinProjectSpeed - mCar.speedKmh >= mRule.getRule(3009018).toDouble() && !isReduceSpeed) {
                isReduceSpeed = true
                Toast.makeText(main.context, "已经降低速度了，进项目速度：${joinProjectSpeed},最低速度：${mCar.speedKmh}", Toast.LENGTH_SHORT).show()
            }

        }

        //判断是否开转向灯
        if (mCar.leftLight == 1 && isOpneLight == false) {
            if (main.lightTime > (mRule.getRule(3009009).toDouble() * 1000)) {
                isOpneLight = true
            }
        }

        //禁止停车
        if (mRule.getRule(3009011).toInt() == 1) {
            val noParkingArea = main.carJoinNoParkingArea()
            if (noParkingArea != null && noParkingArea.type == 151 && main.stopCar && noParkingAreaStop) {
                if (mRule.getRule(3009017).toDouble() > 0) {
                    if (main.stopCarTime > (mRule.getRule(3009017).toDouble() * 1000)) {
                        noParkingAreaStop = false
                        dealRule(3109008)
                    }
                } else if (main.stopCarTime > 1000) {
                    noParkingAreaStop = false
                    dealRule(3109007)
                }
            }

            if (!mCar.parking && !noParkingAreaStop) {
                noParkingAreaStop = true
            }
        }

        //进入错误车道
        if (!errorLane && main.carJoinErrorLaneArea(40800) != null) {
            dealRule(3109013)
            errorLane = true
        }

        //判断是否超速
        if (mRule.getRule(3009004).toDouble() > 0 && mCar.speedKmh > mRule.getRule(3009004).toDouble()) {

            if (mRule.getRule(3009002).toInt() == 0 || mRule.getRule(3009002).toInt() == 3 || mRule.getRule(3009002).toInt() == 4) {
                //扣除超速
                if (!isOverSpeed) {
                    if (mRule.getRule(3009039).toInt() == 0) {
                        dealRule(3109006)
                    } else {
                        dealRule(3109023)
                    }
                }
            }

            isOverSpeed = true

            // speedingTime marks the start of overspeed and clears footBrake; a later brake press
            // resets speedingTime to zero.
            if (speedingTime == 0L) {
                speedingTime = System.currentTimeMillis()
                footBrake = false
            }
        }

        // stopCarTime keeps the first zero-speed moment, since only startProject clears it.
        if (mCar.speedKmh == 0.0) {
            if (stopCarTime == 0L) {
                stopCarTime = System.currentTimeMillis()
                stopCar = true
            }
        } else {
            stopCar = false
        }

        // Without a region, the item ends when the distance since entry passes 3009006; for
        // example, with a limit of 50 and 50.5 driven, it ends here.
        if (mRegion == null) {
            //超出项目距离结束项目
            if (mRule.getRule(3009006).toDouble() > 0) {
                if (mRule.getRule(3009006).toDouble() < main.driverMiler - itemMiler) {
                    endProject()
                    return
                }
            }
        }

        // When 3009021 is 1, stopped time is summed between fixes into stopCar1Time and
        // subtracted; for example, 12000 ms lit minus 4000 ms stopped is 8000, which does not
        // exceed a 10 s limit.
        if (mRule.getRule(3009019).toDouble() > 0 && lightState == lightValue && longTermLightOn) {

            if (mRule.getRule(3009021).toInt() == 1) {

                if (mCar.speedKmh == 0.0) {
                    if (stopCarStartTime == 0L) {
                        stopCarStartTime = System.currentTimeMillis()
                    }
                    stopCar1Time += System.currentTimeMillis() - stopCarStartTime
                    stopCarStartTime = System.currentTimeMillis()
                } else {
                    if (stopCarStartTime != 0L) {
                        stopCar1Time += System.currentTimeMillis() - stopCarStartTime
                        stopCarStartTime = 0
                    }
                }

                // With no recorded stop the whole light time counts.
                if (main.lightTime - stopCar1Time > (mRule.getRule(3009019).toDouble() * 1000)) {
                    longTermLightOn = false
                    dealRule(3109017)
                }

            } else {

                //扣分处理
                if (main.lightTime > (mRule.getRule(3009019).toDouble() * 1000)) {
                    longTermLightOn = false
                    dealRule(3109017)
                }

            }

        }

        // Shares longTermLightOn with the time check above, so 3109017 is deducted at most once
        // across both.
        if (mRule.getRule(3009038).toDouble() > 0 && lightState == lightValue && mCar.leftLight == 1) {
            if (main.driverMiler - lightMiler > (mRule.getRule(3009038).toDouble()) && longTermLightOn) {
                longTermLightOn = false
                dealRule(3109017)
            }
        }

        //检查是否转向灯错误
        if (lightState != lightValue && !lightError && lightState != 0) {
            val errorTime = (mRule.getRule(3009003).toDouble() * 1000).toInt()
            if (main.lightTime > errorTime) {
                lightError = true
                //扣分处理
                dealRule(3109004)
            }
        }

    }

    /**
     * A positive state sets lightState, and any nonzero state restamps lightTime and lightMiler; 0
     * changes nothing, and a negative state restamps without changing lightState.
     */
    fun turnLight(state: Int) {

        if (state > 0) {
            lightState = state
        }

        if (state != 0) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
        }

    }

    /**
     * Each press adds to footBrakeCount, which brakeOrNoSpeed compares with 3009007; only the
     * first press sets footBreakTime, and a release stores brakeEndTime.
     */
    fun footBrake(brake: Boolean) {

        if (brake) {
            footBrake = brake
            speedingFootBrake = brake
            if (footBreakTime == 0L) {
                footBreakTime = System.currentTimeMillis()
            }

            footBrakeCount++
            speedingTime = 0L
        } else {
            brakeEndTime = System.currentTimeMillis()
        }

    }

    /**
     * value is ignored; checkHorn only tests whether a horn was recorded, and takes the duration
     * from main.hornTime.
     */
    fun horn(value: Int) {
        hornTime = System.currentTimeMillis()
    }

    fun gearChange(oldGear: Int, gear: Int) {
        curGear = gear

        if (mCar.isAuto == false) {
            checkMinMaxGear()
        }

    }

    /**
     * A zero setting disables that bound; for example, with a minimum of 2, gear 1 deducts
     * 3109019, the same ID as the maximum check.
     */
    private fun checkMinMaxGear() {
        //check min gear ... 最小车档
        if (mRule.getRule(3009042).toInt() != 0 && curGear < mRule.getRule(3009042).toInt()) {
            dealRule(3109019)
        }
        //check max gear ... 最大车档
        if (mRule.getRule(3009025).toInt() != 0 && curGear > mRule.getRule(3009025).toInt()) {
            dealRule(3109019)
        }
    }

    /**
     * With 3009009 positive, deducts 3109005 when main.lightTime is below that many seconds and
     * the light was not confirmed during the item.
     */
    private fun checkTurnLight() {
        //是否开灯
        if (isOpneLight) {
            return
        }

        if (mRule.getRule(3009009).toDouble() > 0) {
            if (mRule.getRule(3009009).toDouble() * 1000 > main.lightTime) {
                dealRule(3109005)
            }
        }
    }

    /**
     * A setting of 0 disables the check. No horn deducts 3109003, and a positive setting also
     * deducts when main.hornTime is shorter than it.
     */
    private fun checkHorn() {

        if (mRule.getRule(3009008).toDouble() == 0.0) {
            return
        }

        //扣分处理
        if (hornTime == 0L) {
            //未鸣笛
            dealRule(3109003)
        } else if (mRule.getRule(3009008).toDouble() > 0) {
            if (main.hornTime < (mRule.getRule(3009008).toDouble() * 1000)) {
                //鸣笛时间不够
                dealRule(3109003)
            }
        }

    }

    /**
     * Mode 3009002 picks the end-of-item rule: 3009007 is the required press count, and 3009039
     * chooses between the combined ID 3109006 and the separate 3109024/3109023. Mode 3 has no
     * branch here, and mode 4 deducts 3109023 only when the car neither sped nor slowed enough.
     */
    private fun brakeOrNoSpeed() {

        when (mRule.getRule(3009002).toInt()) {
            1 -> {
                if (mRule.getRule(3009039).toInt() == 0) {
                    if (mRule.getRule(3009007).toInt() > footBrakeCount && isOverSpeed) {
                        dealRule(3109006)
                    }
                } else {
                    if (mRule.getRule(3009007).toInt() > footBrakeCount) {
                        dealRule(3109024)
                    }
                    if (isOverSpeed) {
                        dealRule(3109023)
                    }

                }

            }
            2 -> {
                if (mRule.getRule(3009007).toInt() > footBrakeCount) {
                    if (mRule.getRule(3009039).toInt() == 0) {
                        dealRule(3109006)
                    } else {
                        dealRule(3109024)
                    }
                }
            }
            0 -> {
                if (mRule.getRule(3009039).toInt() == 0) {
                    if (!isOverSpeed) {
                        if (mRule.getRule(3009007).toInt() > footBrakeCount) {
                            dealRule(3109006)
                        }

                    }
                } else {
                    if (mRule.getRule(3009007).toInt() > footBrakeCount) {
                        dealRule(3109024)
                    }
                }

            }
            4 -> {
                if (isOverSpeed) {
                    return
                }
                if (!isReduceSpeed) {
                    dealRule(3109023)
                }


            }

        }

    }
}
