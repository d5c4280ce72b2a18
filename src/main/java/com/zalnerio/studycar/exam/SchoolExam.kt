/*
 * Runs one simulated exam item against thresholds read from RuleManager and reports each penalty
 * or event through dealRule, which forwards to the owning BaseExam. start() records the mileage,
 * time, brake state and entry speed, resets some per-item flags and reports the start.
 * updateLocation() is then called on each position update and, only while the item is running,
 * checks the region boundary, speed drop, overspeed, distance, time, parking and braking.
 * footBrake() feeds brake presses in between, and end() runs the final judgement and hands control
 * back to the host. Every rule is read with !!, so a rule that returns null throws.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.RuleManager

/**
 * @Description 模拟考试
 */
class SchoolExam(context: BaseExam, region: Region?) {
    /**
     * Guards updateLocation; end() clears it, so checks later in the same update are skipped once
     * an earlier check has ended the item.
     */
    private var startProject = false
    private var main: BaseExam = context
    private var mRegion: Region? = null

    private var mRule: RuleManager = context.mRule
    private var mCar: CarStateManager = context.mCar
    private var mLocation: LocationManager = context.mLocation

    private var isSpeeding = false //是否超速
    private var speedingTime: Long = 0//超速时间
    private var hornTime:Long = 0//鸣喇叭时间
    private var maxSpeed = 0
    private var itemDriverMiler = 0.0
    private var itemTime: Long = 0
    private var footBrake = false
    private var footBrakeCount = 0 //踩刹车次数

    /**
     * These flags start true and are set false after their penalty fires, so each penalty is
     * reported once per item.
     */
    private var parkingTimeout = true //停车超时
    private var noParkingAreaStop = true //停车区域不能停车
    private var speedAndBrakeJudge = true //判断速度和刹车

    private var startSpeed = 0.0//进入项目时的速度
    private var isLowerSpeed = false//降速有罚分

    private var noBrakeArea = true

    init {
        mRegion = region
    }

    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * 开始考试
     */
    fun start() {
        startProject = true
        itemDriverMiler = main.driverMiler
        itemTime = System.currentTimeMillis()
        // A brake already held when the item starts counts as the first press.
        if (mCar.footBrake == 1) {
            footBrake = true
            footBrakeCount = 1
        }
        speedingTime = 0
        hornTime = 0
        parkingTimeout = true
        noParkingAreaStop = true
        speedAndBrakeJudge = true
        dealRule(3113001, true)

        // A value of 0 turns off the overspeed check in updateLocation.
        maxSpeed = mRule.getRule(3013003)!!.toInt()

        // This is the baseline for the speed-drop check in mode 4.
        startSpeed = mCar.speedKmh
    }


    /**
     * 更新坐标
     */
    fun updateLocation() {
        if (!startProject) return
        if (mRegion != null) {
            // Leaving the region's polygon ends the item at once, and no further checks run in
            // this update.
            if (mLocation.carOverArea(mRegion!!.pointList)) {
                end()

                return
            }
        }

        // In mode 4 with a non-zero drop threshold, the check fires once. For example, with an
        // entry speed of 30 and a threshold of 5, a speed of 25 or less sets isLowerSpeed and
        // shows both speeds in a Toast.
        if (mRule.getRule(3013002)!!.toInt() == 4 && mRule.getRule(3013012)!!.toInt() != 0) {
            if (mCar.speedKmh <= (startSpeed - mRule.getRule(3013012)!!.toInt()) && !isLowerSpeed) {
                isLowerSpeed = true
                Toast.makeText(main.context, "速度降低!!进入项目时速度：$startSpeed, 降低时速度：${mCar.speedKmh}", Toast.LENGTH_LONG).show()
            }
        }

        // isSpeeding is never cleared here, so overspeed is reported at most once per instance.
        if (!isSpeeding
                && maxSpeed != 0
                && mCar.speedKmh > maxSpeed) {
            isSpeeding = true

            when {
                mRule.getRule(3013002)!!.toInt() == 0 -> {
                    dealRule(3113004, false)
                }
                mRule.getRule(3013002)!!.toInt() == 3 -> {
                    dealRule(3113004, false)
                }
                mRule.getRule(3013002)!!.toInt() == 4 -> {
                    dealRule(3113004, false)
                }
            }
        }

        // checkMaxDistance can call end(), which is why each later check first tests startProject.
        checkMaxDistance()
        if (startProject) checkMaxTestingTime()
        if (startProject) checkNoParkingZone()
        if (startProject) checkMaxParkingTime()
        if (startProject) checkBrakeInArea()
    }

    /**
     * Final judgement by the mode in rule 3013002. Modes 0 and 1 only judge braking when there was
     * no overspeed or when there was overspeed, in that order, and mode 2 always judges it.
     * Braking passes if the brake was pressed and the required count is 0 or at most
     * footBrakeCount; for example, a required count of 2 with one press is penalized. Mode 4
     * penalizes when neither overspeed nor a speed drop happened.
     */
    private fun carEndJudy() {
        when (mRule.getRule(3013002)!!.toInt()) {
            0 -> {
                if (!isSpeeding) {
                    if (footBrake) {
                        if (mRule.getRule(3013006)!!.toInt() == 0) {

                        } else if (mRule.getRule(3013006)!!.toInt() > footBrakeCount) {
                            dealRule(3113004, false)
                        }
                    } else {
                        dealRule(3113004, false)
                    }
                }
            }
            1 -> {
                if (isSpeeding) {
                    if (footBrake) {
                        if (mRule.getRule(3013006)!!.toInt() == 0) {

                        } else if (mRule.getRule(3013006)!!.toInt() > footBrakeCount) {
                            dealRule(3113004, false)
                        }
                    } else {
                        dealRule(3113004, false)
                    }
                }
            }
            2 -> {
                if (footBrake) {
                    if (mRule.getRule(3013006)!!.toInt() == 0) {

                    } else if (mRule.getRule(3013006)!!.toInt() > footBrakeCount) {
                        dealRule(3113004, false)
                    }
                } else {
                    dealRule(3113004, false)
                }

            }
            3 -> {

            }
            4 -> {
                if (!isSpeeding && !isLowerSpeed) {
                    dealRule(3113004, false)
                }
            }
            else -> {

            }
        }
    }

    /**
     * This check applies only when there is no region. For example, with a limit of 50 and a start
     * mileage of 1000, a current mileage of 1051 ends the item.
     */
    private fun checkMaxDistance() {
        if (mRegion == null) {
            if (mRule.getRule(3013005)!!.toDouble() > 0) {
                if (mRule.getRule(3013005)!!.toDouble() < main.driverMiler - itemDriverMiler) {
                    end()
                }
            }
        }
    }

    /**
     * The rule is in seconds and is scaled to compare with elapsed milliseconds; for example, 60
     * means 60000 ms.
     */
    private fun checkMaxTestingTime() {
        if (mRule.getRule(3013004)!!.toDouble() != 0.0) {
            if (mRule.getRule(3013004)!!.toDouble() * 1000 < System.currentTimeMillis() - itemTime) {
                dealRule(3100018, false)
                end()
            }
        }
    }

    /**
     * Reports stopping inside an area of this type, once per item, only when rule 3013009 equals
     * 1.
     */
    private fun checkNoParkingZone() {
        if (mRule.getRule(3013009)!!.toInt() == 1) {
            val region = main.carJoinArea()
            if (region != null) {
                if (region.type == 0x97) {
                    if (main.stopCar && noParkingAreaStop) {
                        noParkingAreaStop = false
                        dealRule(3113006, false)
                    }
                }
            }
        }
    }

    private fun checkMaxParkingTime() {
        if (mRule.getRule(3013010)!!.toDouble() != 0.0 && parkingTimeout) {
            // The host's stop time is compared with the rule value times 1000.
            if (main.getStopCarTime() > mRule.getRule(3013010)!!.toDouble() * 1000) {
                parkingTimeout = false
                dealRule(3113005, false)
            }
        }
    }

    /**
     * Entering an area of type 1 before any brake press is penalized once.
     */
    private fun checkBrakeInArea() {
        val region = main.carJoinArea()
        if (region != null) {
            if (region.type == 1) {
                if (!footBrake && noBrakeArea) {
                    dealRule(3113008, false)
                    noBrakeArea = false
                }
            }
        }
    }

    /**
     * 鸣喇叭
     */
    fun horn(id: Int) {
        hornTime = System.currentTimeMillis()
    }

    fun footBrake(brake: Boolean) {
        // Only presses are counted; a release leaves footBrake and the count unchanged.
        if (brake) {
            footBrake = brake
            footBrakeCount++
            speedingTime = 0
        }
    }

    private fun checkHorn() {
        if (mRule.getRule(3013007)!!.toDouble() != 0.0) {
            // Penalizes when the host's horn time is below the rule value times 1000; a rule value
            // of 0 turns this off.
            if (main.getHornTime() < mRule.getRule(3013007)!!.toDouble() * 1000) {
                dealRule(3113003, false)
            }
        }
    }

    fun end() {
        // The horn and brake judgements run while the item's state is still intact; after that,
        // the running flag is cleared and the host is told to end the item.
        checkHorn()
        carEndJudy()
        startProject = false
        dealRule(3113002, false)
        main.endProject(41100)
    }
}
