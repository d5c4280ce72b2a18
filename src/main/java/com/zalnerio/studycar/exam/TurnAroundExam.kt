/*
 * Scores one turn-around driving item against numbered rules from the shared RuleManager and
 * reports each triggered rule id through BaseExam.dealRule. start() snapshots the car's speed,
 * lamps, brake, gear, mileage and time, and posts delayed checks on the exam's handler.
 * updateLocation() runs the continuous checks and does nothing before start() or after end().
 * turnLight, footBrake, gearChange and horn record events into the shared fields. end() runs the
 * final judgments, removes every posted runnable and hands control back through main.endProject;
 * most one-shot checks are guarded by a flag that start() sets to true and that is cleared when
 * the rule fires.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.RuleManager

/**
 * Takes its rule, car and location managers from the BaseExam. A null region means the item ends
 * by distance instead of by leaving an area.
 */
class TurnAroundExam(context: BaseExam, region: Region?) {
    private val main: BaseExam
    private val mRegion: Region?
    private val mRule: RuleManager
    private val mCar: CarStateManager
    private val mLocation: LocationManager
    /**
     * Speed in km/h captured by start(); the lower-speed check in updateLocation measures drops
     * from this value.
     */
    private var startSpeed = 0.0 // 开始进入起点时速度
    private var maxSpeed = 0 // 当前规则的最大速度
    /**
     * Latched by the first reading above maxSpeed and read again by carEndJudy for the final
     * speed/brake judgment.
     */
    private var isSpeeding = false // 是否超速
    private var isLowerSpeed = false // 是否降速
    private var footBrake = false // 是否踩了刹车
    private var footBrakeCount = 0 // 踩刹车的总次数
    private var startProject = false // 是否进入当前项目
    private var itemTime: Long = 0 // 进入当前项目的时间
    private var itemMiler = 0.0 // 进入当前项目的里程数
    private var errorLane = false // 行驶初路口或加速车道
    private var stopCar = false // 是否中途停车
    private var lightError = false // 未打转向提示异常
    /**
     * Only ever compared with lightState; with value 1 it matches the left-lamp state set by
     * start() and turnLight.
     */
    private var lightValue = 1 // 需要打转向灯的值
    private var isOpenLight = false // 转向灯是否前打
    private var stopCarTime: Long = 0 // 停车的时间
    private var curGear = -1 // 当前的挡位
    private var footBreakTime: Long = 0 // 第一次踩刹车时间
    private var lightTime: Long = 0 // 打转向灯时间
    private var lightState = 0 // 转向灯状态 左转：1,右转：2
    private var hornTime: Long = 0 // 打喇叭的时间
    private var speedingTime: Long = 0 // 超速的时间
    private var noParkingAreaStop = true // 无停车区的规则是否执行了。
    private var resetOpenLight = true // 重置规则是否执行了。
    private var isStopCar = true // 停车规则是否执行了。
    private var longLightTime = true // 长时间打转向灯规则是否执行了。
    private var longTermLightOn = true // 转向灯长时间开启规则是否可触发
    private var lightMiler = 0.0 // 转向灯开启时里程数
    private var closedLightTime: Long = 0 // 转向灯关闭时的时间
    private var isOpened = false // 转向灯是否执行过开启操作
    private var stopCar1Time: Long = 0 // 停车的时间
    private var stopCarStartTime: Long = 0 // 停车的开始时间
    private var speedAndBrakeJudge = true // 速度与刹车是否执行关联判断
    private var speedJudge = true // 速度规则是否触发
    private var brakeJudge = true // 刹车规则是否触发
    private var maxGearTime = true // 最高档位时间是否触发
    private var maxGearDistance = true // 最高档位距离是否触发

    /**
     * Every rule read below uses !!, so each rule id must be configured or start() throws before
     * the item begins. The field resets must come before the posted runnables, because those
     * runnables read itemTime, lightTime and footBrakeCount when they fire.
     */
    fun start() {
        speedAndBrakeJudge = true
        speedJudge = true
        brakeJudge = true
        maxGearTime = true
        maxGearDistance = true
        lightTime = 0
        // A brake already pressed on entry counts as the first press; footBreakTime stays 0, so
        // the brake-window runnable relies on footBrakeCount instead.
        if (mCar.footBrake == 1) {
            footBrake = true
            footBrakeCount = 1
        }
        if (mCar.leftLight == 1) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
            lightState = 1
        }
        // If both lamps read on, the right lamp wins because it is checked second.
        if (mCar.rightLight == 1) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
            lightState = 2
        }
        footBreakTime = 0
        longTermLightOn = true
        stopCar1Time = 0
        stopCarStartTime = 0
        resetOpenLight = true
        isStopCar = true
        longLightTime = true
        startProject = true
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler
        stopCar = false
        stopCarTime = 0
        noParkingAreaStop = true
        lightError = false
        isOpenLight = false
        curGear = mCar.gears
        maxSpeed = mRule.getRule(3017004)!!.toInt()
        startSpeed = mCar.speedKmh
        // Announces the item start with voice; every other dealRule call in this class passes no
        // voice flag.
        dealRule(3117001, true)
        val e1 = mRule.getRule(3017019)!!.toInt()
        if (e1 == 1) {
            // The lamp check runs one second after the rule 3017008 lamp time. For example, a
            // value of 3 posts lightRunnable 4000 ms after entry.
            main.handler.postDelayed(lightRunnable, ((mRule.getRule(3017008)!!
                .toDouble() * 1000) + 1000).toLong())
        }
        if (mRule.getRule(3017016)!!
                .toDouble() != 0.0
        ) {
            main.handler.postDelayed(
                lightTimeRunnable,
                (mRule.getRule(3017016)!!.toDouble() * 1000).toLong()
            )
        }
        if (mRule.getRule(3017027)!!
                .toDouble() != 0.0
        ) {
            main.handler.postDelayed(
                footBrakeRunnable,
                (mRule.getRule(3017027)!!
                    .toDouble() * 1000).toLong()
            )
        }
        checkHorn()
        // The gear check one second after entry only applies to manual cars; end() removes it if
        // the item finishes first.
        if (!mCar.isAuto) {
            main.handler.postDelayed(carStartRunnable, 1000)
        }
    }

    /**
     * Runs before the runnable properties below are initialized, so main and the managers are set
     * when those lambdas are built.
     */
    init {
        mRegion = region
        main = context
        mRule = main.mRule
        mCar = main.mCar
        mLocation = main.mLocation
    }

    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * Fires only when neither the time-based (3017023) nor the distance-based (3017024) top-gear
     * rule is set, so the top-gear limit 3017022 is then checked once, right after start.
     */
    private val carStartRunnable = Runnable {

        if (mRule.getRule(3017023)!!.toInt() == 0
            && mRule.getRule(3017024)!!.toInt() == 0
            && mRule.getRule(3017022)!!.toInt() != 0
            && curGear > mRule.getRule(3017022)!!.toInt()
        ) {
            dealRule(3117016)
        }
    }
    private val lightRunnable = Runnable {
        checkTurnLight()
    }
    /**
     * lightTime is still 0 only if no lamp was on at start and turnLight has not recorded one. It
     * can also be 0 again if rule 3017028 cleared it when the lamp went off.
     */
    private val lightTimeRunnable = Runnable {
        if (lightTime == 0L) {
            dealRule(3117006)
        }
    }
    /**
     * Fails when the first press came after the window or when no press was counted. Example:
     * window 5, first press 7 s after entry gives 7000 > 5000. With no press, footBreakTime is 0
     * and the difference is negative, so the count test does the work.
     */
    private val footBrakeRunnable = Runnable {
        if (footBreakTime - itemTime > mRule.getRule(
                3017027
            )!!.toDouble() * 1000 || footBrakeCount == 0
        ) {
            dealRule(3117003)
        }
    }
    private val turnLightClosedRunnable = Runnable {
        if (lightState == lightValue) {
            dealRule(3117015)
        }
    }
    private val turnLightOpenRunnable = Runnable {
        if (lightState == 0) {
            dealRule(3117019)
        }
    }

    fun updateLocation() {
        if (!startProject) {
            return
        }

        if (mRegion != null) {
            // Leaving the region finishes the item at once and skips the remaining checks for this
            // update.
            val isEnd =  mLocation.carLeaveProjectConcave(mRegion.pointList, main.leaveType)
            if (isEnd) {
                end()
                return
            }
        }

        // 车辆降速判断
        if (mRule.getRule(3017002)!!.toInt() == 4) {
            // Only in speed mode 4. Example: startSpeed 30 and rule 3017014 set to 5 show the
            // toast once, when speed reaches 25 or less.
            if (mRule.getRule(3017014)!!
                    .toInt() != 0 && mCar.speedKmh <= startSpeed - mRule.getRule(
                    3017014
                )!!.toInt() && !isLowerSpeed
            ) {
                isLowerSpeed = true
                Toast.makeText(
                    main.context,
                    "速度降低!!进入项目速度：" + startSpeed + ", 降低速度：" + mCar.speedKmh,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Latches once per item. Modes 0, 3 and 4 report immediately; modes 1 and 2 only set the
        // flag for carEndJudy.
        if (!isSpeeding && maxSpeed != 0 && mCar.speedKmh > maxSpeed) {
            isSpeeding = true
            if (mRule.getRule(3017002)!!.toInt() != 0) {
                if (mRule.getRule(3017002)!!.toInt() == 3) {
                    dealRule(3117003)
                } else if (mRule.getRule(3017002)!!.toInt() == 4) {
                    dealRule(3117003)
                }
            } else {
                dealRule(3117003)
            }
        }
        // Only the left lamp is considered here; once isOpenLight is set, checkTurnLight stops
        // reporting.
        if (mCar.leftLight == 1 && !isOpenLight) {
            if (main.lightTime > mRule.getRule(
                    3017008
                )!!.toDouble() * 1000
            ) {
                isOpenLight = true
            }
        }
        checkNoParkingZone()
        if (!errorLane && main.carJoinErrorLaneArea(41500) != null) {
            dealRule(3117012)
            errorLane = true
        }
        // A lamp recorded in the other direction and held longer than rule 3017003 seconds is
        // reported once. For example, 2.5 gives a 2500 ms limit.
        if (lightState != lightValue && !lightError && lightState != 0) {
            if ((mRule.getRule(3017003)!!
                    .toDouble() * 1000).toInt() != 0 && main.lightTime > (mRule.getRule(
                    3017003
                )!!.toDouble() * 1000).toInt()
            ) {
                lightError = true
                dealRule(3117004)
            }
        }

        // 车辆停车判断
        if (mCar.speedKmh == 0.0) {
            if (stopCarTime == 0L) {
                stopCarTime = System.currentTimeMillis()
                stopCar = true
            }
        } else {
            stopCar = false
            stopCarTime = 0
        }

        // 行驶里程判断
        if (mRegion == null) {
            // Without a region, the item ends after more than rule 3017006 distance, and the
            // checks below are skipped in this update.
            if (mRule.getRule(3017006)!!
                    .toInt() != 0 && mRule.getRule(
                    3017006
                )!!.toInt() < main.driverMiler - itemMiler
            ) {
                end()
                return
            }
        }
        //最高档位时间
        if (maxGearTime && mRule.getRule(3017023)!!
                .toDouble() != 0.0 && !mCar.isAuto
        ) {
            if ((System.currentTimeMillis() - itemTime).toDouble() > mRule.getRule(
                    3017023
                )!!.toDouble() * 1000L
            ) {
                if (curGear > mRule.getRule(3017022)!!.toInt()) {
                    maxGearTime = false
                    dealRule(3117016)
                }
            }
        }
        //最高档位距离
        if (maxGearDistance && mRule.getRule(3017024)!!
                .toInt() != 0 && !mCar.isAuto
        ) {
            if (main.driverMiler - itemMiler > mRule.getRule(
                    3017024
                )!!.toInt()
            ) {
                if (curGear > mRule.getRule(3017022)!!.toInt()) {
                    maxGearDistance = false
                    dealRule(3117016)
                }
            }
        }
        // lightState keeps the last direction after the lamp goes off, so this time check does not
        // read the lamp itself.
        if (mRule
                .getRule(3017015)!!
                .toDouble() > 0 && lightState == lightValue && longTermLightOn
        ) {
            if (mRule
                    .getRule(3017018)!!
                    .toInt() == 1
            ) {
                // Each update while parked adds the time since the previous update and moves the
                // start mark forward; leaving parking adds the last segment and clears the mark.
                // Example: 20 s of lamp time with 8 s parked gives 12 s, which is under a 15 s
                // limit.
                if (mCar.parking) {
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
                if (main.lightTime - stopCar1Time > mRule.getRule(
                        3017015
                    )!!.toDouble() * 1000L
                ) {
                    longTermLightOn = false
                    dealRule(3117014)
                }
            } else {
                if (main.lightTime > mRule.getRule(
                        3017015
                    )!!.toDouble() * 1000L
                ) {
                    longTermLightOn = false
                    dealRule(3117014)
                }
            }
        }
        // The distance check also requires the matching lamp to be on right now. It shares
        // longTermLightOn with the time check, so 3117014 is reported at most once between them.
        if (mRule
                .getRule(3017033)!!
                .toInt() != 0 &&
            lightState == lightValue &&
            (if (lightValue == 1) mCar.leftLight else mCar.rightLight) == 1
        ) {
            if (main.driverMiler - lightMiler > mRule
                    .getRule(3017033)!!
                    .toInt() && longTermLightOn
            ) {
                longTermLightOn = false
                dealRule(3117014)
            }
        }
        // closedLightTime is nonzero only after a lamp that had been opened is switched off;
        // turnLight clears it again on the next lamp signal.
        if (mRule
                .getRule(3017025)!!
                .toDouble() != 0.0 && longLightTime
            && closedLightTime != 0L
        ) {
            if ((System.currentTimeMillis() - closedLightTime).toDouble() > mRule
                    .getRule(3017025)!!
                    .toDouble() * 1000L
            ) {
                dealRule(3117017)
                longLightTime = false
            }
        }
    }

    /** 提示是否打转向灯  */
    private fun checkTurnLight() {
        // Called from lightRunnable and from end(); a lamp held long enough earlier makes both
        // calls no-ops.
        if (isOpenLight) {
            return
        }
        // Reports when the exam's lamp time is still shorter than rule 3017008 seconds; a value of
        // 0 disables the check.
        if (mRule.getRule(3017008)!!.toDouble() > 0 && mRule.getRule(
                3017008
            )!!.toDouble() * 1000L > main.lightTime
        ) {
            dealRule(3117005)
        }
    }

    // 检查无停车区不能停车
    private fun checkNoParkingZone() {
        if (mRule
                .getRule(3017009)!!
                .toInt() == 1
        ) {
            val noParkingArea = main.carJoinNoParkingArea()
            // Only an area of type 151 counts, and only while the exam reports the car stopped.
            // The flag makes whichever rule fires here one-shot.
            if (noParkingArea != null && noParkingArea.type == 151
                && main.stopCar && noParkingAreaStop
            ) {
                // With a positive allowance, only a stop longer than rule 3017010 seconds is
                // reported as 3117008; otherwise any stop is reported at once as 3117007.
                if (mRule
                        .getRule(3017010)!!
                        .toDouble() > 0
                ) {
                    if (main.stopCarTime > mRule
                            .getRule(3017010)!!
                            .toDouble() * 1000L
                    ) {
                        noParkingAreaStop = false
                        dealRule(3117008)
                    }
                } else {
                    noParkingAreaStop = false
                    dealRule(3117007)
                }
            }
        }
    }


    fun horn(value: Int) {
        hornTime = System.currentTimeMillis()
    }

    /**
     * A positive state stores the direction; any nonzero state, negative included, stamps the time
     * and mileage. State 0 keeps lightState and only marks the close time if a lamp was opened
     * before.
     */
    fun turnLight(state: Int) {
        if (state > 0) {
            lightState = state
        }
        if (state != 0) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
            isOpened = true
            closedLightTime = 0
        }
        if (state == 0) {
            if (isOpened) {
                closedLightTime = System.currentTimeMillis()
            }
        }
        // When rule 3017028 is 1, switching off also clears lightTime, so lightTimeRunnable can
        // report again.
        if (mRule.getRule(3017028)!!
                .toInt() == 1 &&
            state == 0
        ) {
            lightTime = 0
        }
    }

    /**
     * Only presses are counted; releases are ignored, and footBreakTime keeps the first press.
     */
    fun footBrake(brake: Boolean) {
        if (brake) {
            footBrake = brake
            if (footBreakTime == 0L) {
                footBreakTime = System.currentTimeMillis()
            }
            footBrakeCount++
            speedingTime = 0
        }
    }

    /**
     * Only the new gear is kept; the gear checks run on every change for manual cars.
     */
    fun gearChange(@Suppress("UNUSED_PARAMETER") gear: Int, curGear: Int) {
        this.curGear = curGear
        if (!mCar.isAuto) {
            checkGear()
        }
    }

    /**
     * Not latched, so every shift outside the range reports again. Example: with a top gear of 3,
     * shifting into 4 reports 3117016, and a nonzero 3017036 does the same for gears below it.
     */
    private fun checkGear() {
        if (mRule.getRule(3017022)!!
                .toInt() != 0 &&
            curGear > mRule.getRule(3017022)!!.toInt()
        ) {
            dealRule(3117016)
        }
        if (mRule.getRule(3017036)!!
                .toInt() != 0 &&
            curGear < mRule.getRule(3017036)!!.toInt()
        ) {
            dealRule(3117016)
        }
    }

    /** 检查关闭转向灯  */
    private fun checkClosedTurnLightEndPro() {
        if (mRule.getRule(3017017)!!
                .toDouble() != 0.0
        ) {
            main.handler.postDelayed(
                turnLightClosedRunnable,
                (mRule.getRule(3017017)!!
                    .toDouble() * 1000).toLong()
            )
        }
    }

    /** 检查打开转向灯  */
    private fun checkOpenTurnLightEndPro() {
        if (mRule.getRule(3017030)!!
                .toDouble() != 0.0
        ) {
            main.handler.postDelayed(
                turnLightOpenRunnable,
                (mRule.getRule(3017030)!!
                    .toDouble() * 1000).toLong()
            )
        }
    }

    private fun checkHorn() {
        // Reports when the exam's horn time is below rule 3017037 seconds; it is checked only
        // once, from start().
        if (mRule.getRule(3017037)!!
                .toDouble() != 0.0 &&
            main.hornTime < mRule.getRule(3017037)!!.toDouble() * 1000L
        ) {
            dealRule(3117020)
        }
    }

    /** 结束时判断（ 针对速度与刹车  */
    private fun carEndJudy() {
        // Mode 0 judges only when the limit was never exceeded, mode 1 only when it was, and mode
        // 2 always. Each of these fails a run with no brake, or with fewer presses than a nonzero
        // rule 3017007. Example: 2 required and 1 press gives 2 > 1, which reports. Mode 4 fails
        // only if speed neither exceeded the limit nor dropped. Other modes add nothing here.
        when (mRule.getRule(3017002)!!
            .toInt()) {
            0 -> if (!isSpeeding) {
                if (footBrake) {
                    if (mRule.getRule(3017007)!!
                            .toInt() != 0 &&
                        mRule.getRule(3017007)!!.toInt() > footBrakeCount
                    ) {
                        dealRule(3117003)
                    }
                } else {
                    dealRule(3117003)
                }
            }
            1 -> if (isSpeeding) {
                if (footBrake) {
                    if (mRule.getRule(3017007)!!
                            .toInt() != 0 &&
                        mRule.getRule(3017007)!!.toInt() > footBrakeCount
                    ) {
                        dealRule(3117003)
                    }
                } else {
                    dealRule(3117003)
                }
            }
            2 -> if (footBrake) {
                if (mRule.getRule(3017007)!!
                        .toInt() != 0 &&
                    mRule.getRule(3017007)!!.toInt() > footBrakeCount
                ) {
                    dealRule(3117003)
                }
            } else {
                dealRule(3117003)
            }
            4 -> if (!isSpeeding && !isLowerSpeed) {
                dealRule(3117003)
            }
        }
    }


    /**
     * The final judgments run before the callbacks are removed and before startProject is cleared.
     * Once cleared, later updateLocation calls return early, and removing the runnables stops
     * delayed checks from firing after the item. The id passed to endProject is the same one used
     * for the wrong-lane area lookup.
     */
    fun end() {
        checkTurnLight()
        carEndJudy()
        if (mRule.getRule(3017026)!!
                .toInt() != 0 &&
            !mCar.isAuto
        ) {
            // Unlike checkGear, this compares only the gear held at the end with rule 3017026.
            if (curGear > mRule.getRule(3017026)!!.toInt()) {
                dealRule(3117018)
            }
        }
        main.handler.removeCallbacks(carStartRunnable)
        main.handler.removeCallbacks(lightTimeRunnable)
        main.handler.removeCallbacks(footBrakeRunnable)
        main.handler.removeCallbacks(lightRunnable)
        main.handler.removeCallbacks(turnLightClosedRunnable)
        main.handler.removeCallbacks(turnLightOpenRunnable)
        dealRule(3117002)
        startProject = false
        main.endProject(41500)
    }
}
