/*
 * Scores a right-turn exam item. startProject resets per-item state, reads the car's current
 * controls and schedules two delayed checks on main.handler. updateLocation runs on each position
 * fix and applies the checks made while the item is in progress, and endProject runs the closing
 * checks, cancels the delayed checks and hands control back to main. The surrounding exam calls
 * turnLight, footBrake, horn and gearChange as the controls change, and these record the times,
 * counts and states that the location and closing checks read. Every result goes through dealRule,
 * and each threshold comes from RuleManager by numeric id.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager

//右转
class TurnRight(private var main: BaseExam, region: Region?) {
    private var startProject = false    //是否进入项目
    /**
     * Speed at entry, which updateLocation compares with the current speed: an entry speed of 30
     * km/h, a current speed of 18 and a threshold of 10 mark isReduceSpeed.
     */
    private var joinProjectSpeed = 0.0  //进入项目的速度
    /**
     * Wall-clock time of the last signal change, or 0 if there has been none since entry;
     * lightTimeRunnable reads 0 as never signalled.
     */
    private var lightTime = 0L          //转向灯时机
    /**
     * Odometer value when the signal was last set, used to measure the distance driven with the
     * right signal on.
     */
    private var lightMiler = 0.0        //转向灯公里数
    private var itemMiler = 0.0         //记录进入项目的公里数
    /**
     * Time of the first brake press after entry; later presses leave it unchanged.
     */
    private var footBreakTime = 0L      //踩刹车的时机
    private var mCar: CarStateManager = main.mCar
    private var mRule: RuleManager = main.mRule
    private var mRegion: Region? = region      //项目region
    private var mLocation: LocationManager = main.mLocation
    private var mMap: MapManager = main.mMap
    //判断的项目标识变量
    private var errorLane = false
    private var lightError = false
    private var isOverSpeed = false         //是否超速
    private var isReduceSpeed = false       //是否降低速度通过
    private var isOpneLight = false         //是否开右转向灯
    private var speedingNoBreak = false     //超速不减速
    private var speedingFootBrake = false   //超速时踩刹车
    private var footBrake = false           //是否踩刹车
    private var footBrakeCount = 0          //踩刹车次数
    private var stopCar = false            //停车
    private var stopCarTime = 0L            //停车开始的时间
    private var stopCarStartTime = 0L
    /**
     * Stationary milliseconds collected while the signal is on, subtracted from main.lightTime
     * when rule 3010021 is 1.
     */
    private var stopCar1Time = 0L          //临时停车总时间
    private var speedingNoBreakTime = 0L  //超速时不减速开始时间
    /**
     * Set when speeding is first seen and cleared by any brake press.
     */
    private var speedingTime = 0L        //超速时间
    private var hornTime = 0L           //鸣笛时间
    /**
     * Stays true until the no-parking result is issued, so that result fires once per item.
     */
    private var noParkingAreaStop = true //非停车区停车
    private var itemTime = 0L       //进入项目时的系统时间
    /**
     * 1 for the left signal and 2 for the right, as set in startProject; lightValue is the state
     * this item expects.
     */
    private var lightState = 0        //转向灯状态
    private var lightValue = 2
    private var curGear = -1
    private var speedAndBrakeJudge = true
    private var speedJudge = true
    private var brakeJudge = true
    private var brakeTime = true
    private var maxGearTime = true
    private var maxGearDistance = true
    private var longTermLightOn = true
    private var resetOpenLight = true        //重新开灯
    private var longLightTime = true         //打转向灯时间
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    //进入项目准备
    fun startProject() {
        // Clear the per-item flags and timers before the car's current state is read below.
        speedAndBrakeJudge = true
        speedJudge = true
        brakeJudge = true
        maxGearTime = true
        maxGearDistance = true
        lightTime = 0L
        footBreakTime = 0L
        longTermLightOn = true
        stopCar1Time = 0L
        stopCarStartTime = 0L
        resetOpenLight = true
        longLightTime = true
        // Entry time and odometer value, the baselines for the delayed brake check and for the
        // distance-based end.
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler
        dealRule(3110001, true)
        stopCar = false
        stopCarTime = 0L
        noParkingAreaStop = true
        speedingNoBreakTime = 0L
        speedingNoBreak = false
        speedingFootBrake = false
        footBrake = false
        footBrakeCount = 0
        isOverSpeed = false
        isOpneLight = false
        startProject = true
        joinProjectSpeed = mCar.speedKmh
        curGear = mCar.gears
        //线程开启状态检测
        if (mCar.footBrake == 1) {
            // A brake already held at entry counts as the first press.
            footBrake = true
            footBrakeCount = 1
        }
        if (mCar.leftLight == 1) {
            lightTime = System.currentTimeMillis()
            lightState = 1
        }
        // A right signal already on at entry starts its time and distance from here.
        if (mCar.rightLight == 1) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
            lightState = 2
        }
        // Both delays are given in seconds by the rule, so 1.5 schedules the check after 1500 ms;
        // a zero or negative value schedules nothing.
        if (mRule.getRule(3010034)!!.toDouble() > 0) {
            main.handler.postDelayed(footBrakeRunnable, (mRule.getRule(3010034)!!.toDouble() * 1000).toLong())
        }
        if (mRule.getRule(3010012)!!.toDouble() > 0) {
            main.handler.postDelayed(lightTimeRunnable, (mRule.getRule(3010012)!!.toDouble() * 1000).toLong())
        }
        // Gear limits are checked only for manual cars.
        if (!mCar.isAuto) {
            checkMinMaxGear()
        }
    }

    /** 结束项目 */
    fun endProject() {
        // The closing checks read state gathered during the item, so they run before the callbacks
        // are removed and startProject is cleared.
        checkTurnLight()
        checkHorn()
        brakeOrNoSpeed()
        if (mRule.getRule(3010014)!!.toDouble() > 0 && main.stopCarTime > mRule.getRule(3010014)!!.toDouble() * 1000) {
            dealRule(3110015)
        }
        if (mRule.getRule(3010033)!!.toInt() != 0 && !mCar.isAuto) {
            // For a manual car, the gear held at the end is compared with the rule's upper gear.
            if (curGear > mRule.getRule(3010033)!!.toInt()) {
                dealRule(3110021)
            }
        }
        // Removing the callbacks stops a delayed check from firing after the item has ended, as
        // when the car leaves before the delay runs out.
        main.handler.removeCallbacks(lightTimeRunnable)
        main.handler.removeCallbacks(footBrakeRunnable)
        dealRule(3110002)
        startProject = false
        main.endProject(40900)
    }

    //更新定位
    fun updateLocation(location: Location) {
        //是否离开项目
        if (null != mRegion) {
            // Leaving the region ends the item, and the return skips the remaining checks for a
            // finished item.
            if (mLocation.carLeaveProject(mRegion!!.pointList, main.leaveType)) {
                endProject()
                return
            }
        }
        //判断速度
        if (mRule.getRule(3010002)!!.toInt() == 4) {
            // In speed mode 4 the drop is measured from the entry speed, and it is recorded only
            // once.
            if (joinProjectSpeed - mCar.speedKmh >= mRule.getRule(3010018)!!.toDouble() && !isReduceSpeed) {
                isReduceSpeed = true
                Toast.makeText(main.context, "已经降低速度了，进项目速度：" + joinProjectSpeed + ",最低速度：" + mCar.speedKmh, Toast.LENGTH_SHORT).show()
            }
        }
        //转向灯
        if (mCar.rightLight == 1 && !isOpneLight) {
            // The signal counts as properly used only after main.lightTime passes the rule's
            // seconds with the right signal on, and checkTurnLight then skips its result.
            if (main.lightTime > mRule.getRule(3010009)!!.toDouble() * 1000) {
                isOpneLight = true
            }

        }
        //禁停区停车
        if (mRule.getRule(3010011)!!.toInt() == 1) {
            val region = main.carJoinNoParkingArea()
            // Only a no-parking region of type 151 is checked.
            if (null != region && region.type == 151) {
                if (main.stopCar && noParkingAreaStop) {
                    // With a positive rule, the stop must last longer than the rule's seconds and
                    // gives 3110008; otherwise a stop longer than 1000 ms gives 3110007.
                    if (mRule.getRule(3010015)!!.toDouble() > 0) {
                        if (main.stopCarTime > mRule.getRule(3010015)!!.toDouble() * 1000) {
                            noParkingAreaStop = false
                            dealRule(3110008)
                        }
                    } else {
                        if (main.stopCarTime > 1000) {
                            noParkingAreaStop = false
                            dealRule(3110007)
                        }
                    }
                }
            }
        }
        //错误车道
        if (!errorLane) {
            // errorLane is set here and not cleared by startProject, so this result is issued at
            // most once per TurnRight instance.
            val region = main.carJoinErrorLaneArea(40900)
            if (null != region) {
                dealRule(3110013)
                errorLane = true
            }
        }
        if (mRule.getRule(3010004)!!.toInt() > 0) {
            if (mCar.speedKmh > mRule.getRule(3010004)!!.toInt()) {
                // The speeding result is issued only on the first detection and only in modes 0, 3
                // and 4, but isOverSpeed is set in every mode so that brakeOrNoSpeed can see it.
                when (mRule.getRule(3010002)!!.toInt()) {
                    0, 3, 4 -> {
                        if (!isOverSpeed) {
                            if (mRule.getRule(3010039)!!.toInt() == 0) {
                                dealRule(3110006)
                            } else {
                                dealRule(3110022)
                            }
                        }
                    }
                }
                isOverSpeed = true
                // Only the first speeding fix sets the time, and footBrake is cleared so that a
                // brake press must come after the speeding.
                if (speedingTime == 0L) {
                    speedingTime = System.currentTimeMillis()
                    footBrake = false
                }
            }
        }
        //停车
        if (mCar.speedKmh == 0.0) {
            // stopCarTime marks the start of the current stop, and any movement clears it.
            if (stopCarTime == 0L) {
                stopCarTime = System.currentTimeMillis()
                stopCar = true
            }
        } else {
            stopCar = false
            stopCarTime = 0L
        }
        if (null == mRegion) {
            if (mRule.getRule(3010006)!!.toDouble() > 0) {
                // Without a region, the item ends by distance: with itemMiler 100 and a rule of
                // 50, it ends once driverMiler exceeds 150.
                if (mRule.getRule(3010006)!!.toDouble() < main.driverMiler - itemMiler) {
                    endProject()
                    return
                }
            }
        }
        //长时间开启转向灯
        if (mRule.getRule(3010019)!!.toDouble() > 0) {
            // The long-signal check applies only while the expected signal state holds and no
            // result has been issued yet.
            if (lightState == lightValue && longTermLightOn) {
                // When rule 3010021 is 1, stationary time is excluded: with the signal on for 20
                // s, 8 s of it stopped and a rule of 10, 12 s exceeds 10 and the result is issued.
                if (mRule.getRule(3010021)!!.toInt() == 1) {
                    if (mCar.speedKmh == 0.0) {
                        if (stopCarStartTime == 0L) {
                            stopCarStartTime = System.currentTimeMillis()
                        }
                        // Adds the time since the previous stopped fix, then moves the start
                        // forward so that each interval is counted once.
                        stopCar1Time += System.currentTimeMillis() - stopCarStartTime
                        stopCarStartTime = System.currentTimeMillis()
                    } else {
                        if (stopCarStartTime != 0L) {
                            stopCar1Time += System.currentTimeMillis() - stopCarStartTime
                            stopCarStartTime = 0L
                        }
                    }
                    if (stopCar1Time >= 0L) {
                        if (main.lightTime - stopCar1Time > mRule.getRule(3010019)!!.toDouble() * 1000) {
                            longTermLightOn = false
                            dealRule(3110016)
                        }
                    }
                } else {
                    if (main.lightTime > mRule.getRule(3010019)!!.toDouble() * 1000) {
                        longTermLightOn = false
                        dealRule(3110016)
                    }
                }

            }
        }
        if (mRule.getRule(3010038)!!.toDouble() > 0) {
            if (lightState == lightValue && mCar.rightLight == 1) {
                // Distance-based version of the same check; it shares longTermLightOn, so the two
                // checks give at most one 3110016 between them.
                if (main.driverMiler - lightMiler > mRule.getRule(3010038)!!.toDouble()) {
                    if (longTermLightOn) {
                        longTermLightOn = false
                        dealRule(3110016)
                    }
                }
            }
        }
        //开关错误灯
        if (lightState != lightValue && !lightError) {
            if (lightState != 0) {
                if (main.lightTime > (mRule.getRule(3010003)!!.toDouble() * 1000).toInt()) {
                    lightError = true
                    dealRule(3110004)
                }
            }
        }

    }

    /**
     * A positive state is stored and a 0 keeps the previous lightState, while any nonzero state
     * refreshes the time and the odometer mark.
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
     * Only presses are handled and releases are ignored; each press raises the count that
     * brakeOrNoSpeed compares with rule 3010007.
     */
    fun footBrake(brake: Boolean) {
        if (brake) {
            footBrake = brake
            speedingFootBrake = brake
            if (footBreakTime == 0L) {
                footBreakTime = System.currentTimeMillis()
            }
            footBrakeCount += 1
            speedingTime = 0L
        }
    }

    /**
     * The value is ignored, and checkHorn tests only whether hornTime is still 0.
     */
    fun horn(value: Int) {
        hornTime = System.currentTimeMillis()
    }

    fun carStart() {

    }

    fun stopCar() {

    }

    /**
     * Stores the new gear, which endProject also compares with its own upper gear.
     */
    fun gearChange(preGear: Int, gear: Int) {
        curGear = gear
        if (!mCar.isAuto) {
            checkMinMaxGear()
        }
    }

    //最低档和最高档检测
    private fun checkMinMaxGear() {
        // A limit of 0 disables that side, and a gear outside either limit gives the same result,
        // 3110018.
        if (mRule.getRule(3010042)!!.toInt() != 0) {
            if (curGear < mRule.getRule(3010042)!!.toInt()) {
                dealRule(3110018)
            }
        }
        if (mRule.getRule(3010025)!!.toInt() != 0) {
            if (curGear > mRule.getRule(3010025)!!.toInt()) {
                dealRule(3110018)
            }
        }
    }

    //检测转向灯
    private fun checkTurnLight() {
        if (isOpneLight) {
            return
        }
        if (mRule.getRule(3010009)!!.toDouble() > 0) {
            // Issues 3110005 when the right signal was never confirmed and main.lightTime falls
            // short of the rule's seconds.
            if (mRule.getRule(3010009)!!.toDouble() * 1000 > main.lightTime) {
                dealRule(3110005)
            }
        }
    }

    //检测鸣笛
    private fun checkHorn() {
        // A rule of 0 disables the check, no horn at all gives 3110003, and otherwise
        // main.hornTime must reach the rule's seconds.
        if (mRule.getRule(3010008)!!.toDouble() == 0.0) {
            return
        }
        if (hornTime == 0L) {
            dealRule(3110003)
        } else {
            if (mRule.getRule(3010008)!!.toDouble() > 0) {
                if (main.hornTime < mRule.getRule(3010008)!!.toDouble() * 1000) {
                    dealRule(3110003)
                }
            }
        }
    }


    //检测终点减速和减速通过规则
    private fun brakeOrNoSpeed() {
        // The mode from rule 3010002 picks the closing check, and rule 3010039 chooses between
        // 3110006 and the separate results 3110023 and 3110022; mode 3 has no closing check. For
        // example, mode 2 with a required count of 2 and only one press gives a result, because 2
        // > 1.
        when (mRule.getRule(3010002)!!.toInt()) {
            0 -> {
                if (mRule.getRule(3010039)!!.toInt() == 0) {
                    if (isOverSpeed) {
                        return
                    }
                    if (mRule.getRule(3010007)!!.toInt() > footBrakeCount) {
                        dealRule(3110006)
                    }
                } else {
                    if (mRule.getRule(3010007)!!.toInt() > footBrakeCount) {
                        dealRule(3110023)
                    }
                }

            }
            1 -> {
                if (mRule.getRule(3010039)!!.toInt() == 0) {
                    if (mRule.getRule(3010007)!!.toInt() > footBrakeCount && isOverSpeed) {
                        dealRule(3110006)
                    }
                } else {
                    if (mRule.getRule(3010007)!!.toInt() > footBrakeCount) {
                        dealRule(3110023)
                    }
                    if (isOverSpeed) {
                        dealRule(3110022)
                    }
                }
            }
            2 -> {
                if (mRule.getRule(3010007)!!.toInt() > footBrakeCount) {
                    if (mRule.getRule(3010039)!!.toInt() == 0) {
                        dealRule(3110006)
                    } else {
                        dealRule(3110023)
                    }
                }
            }
            // In mode 4, speeding was already handled in updateLocation, so only a missing
            // slowdown gives a result here.
            4 -> {
                if (isOverSpeed) {
                    return
                }
                if (!isReduceSpeed) {
                    dealRule(3110022)

                }
            }
        }
    }


    //踩刹车线程
    private val footBrakeRunnable = Runnable {
        //规定时间内未踩刹车
        if (mRule.getRule(3010034)!!.toDouble() > 0) {
            // Runs once after the rule's delay and issues 3110015 when no press has been counted,
            // or when the first press came more than the rule's seconds after entry.
            if (footBreakTime - itemTime > mRule.getRule(3010034)!!.toDouble() * 1000 || footBrakeCount == 0) {
                dealRule(3110015)
            }
        }
    }

    //规定时间内未开转向灯
    private val lightTimeRunnable = Runnable {
        // A lightTime of 0 means no signal was on at entry and none changed before the delay ran
        // out.
        if (lightTime == 0L) {
            dealRule(3110010)
        }
    }

}
