/*
 * Runs one bus-stop item of a driving exam. start() records the entry mileage, time, brake state
 * and speed. updateLocation() runs on each position update: it ends the item when the car leaves
 * mRegion, tracks slowing and overspeed, then runs the distance, time, no-parking, parking-time
 * and brake checks. footBrake() records brake presses between updates, and end() judges the horn
 * and brake use before handing control back to main. Flags keep most deductions from being applied
 * more than once.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region

/**
 * 公交车站
 */
class BusStopExam(context: BaseExam, private val mRegion: Region?) {
    /**
     * mVoice, mRule, mCar and mLocation below are read from main once, when this object is built.
     */
    private var main = context
    private var mVoice = main.mVoice
    private var mRule = main.mRule
    private var mCar = main.mCar
    private var mLocation = main.mLocation

    /**
     * One-shot flags: each is cleared after its deduction fires. start() resets all except
     * noBrakeArea, which is true only from construction.
     */
    private var parkingTimeout = true
    private var noParkingAreaStop = true
    private var speedAndBrakeJudge = true
    private var noBrakeArea = true


    //是否启动项目
    private var startProject = false

    //是否已降速
    private var isLowerSpeed = false

    //入项目时行驶里程
    private var itemDriverMiler = 0.0

    //入项目时间戳
    private var itemTime = 0L

    private var footBrakeCount = 0
    private var speedingTime = 0L
    private var footBrake = false
    private var isSpeeding = false
    private var maxSpeed = 0
    private var startSpeed = 0.0
    private var hornTime = 0L

    /**
     * Forwards to main. Because isPlayVoice defaults to false, only the entry rule in start()
     * plays voice.
     */
    fun dealRule(id:Int,isPlayVoice:Boolean = false)
    {
        main.dealRule(id, isPlayVoice)
    }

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
        dealRule(3114001, true)
        // A zero limit turns the overspeed check in updateLocation off.
        maxSpeed = mRule.getRule(3014003)!!.toInt()
        // The slowing check in updateLocation measures against this entry speed.
        startSpeed = mCar.speedKmh
    }


    //更新操作
    fun updateLocation() {
        //驶出区域时结束项目
        if (mRegion != null) {
            // Returning right after end() stops the remaining checks from running on an item that
            // has already ended.
            if (mLocation.carOverArea(mRegion.pointList)) {
                end()
                return
            }
        }

        // Slowing is tracked only in mode 4 with a nonzero drop. For example, with an entry speed
        // of 40, a drop of 10 and a current speed of 29: 29 <= 30, so isLowerSpeed is set and the
        // toast shows once.
        if (mRule.getRule(3014002)!!.toInt() == 4) {
            if (mRule.getRule(3014012)!!.toInt() != 0) {
                //降速判断
                if (mCar.speedKmh <= startSpeed - mRule.getRule(3014012)!!.toInt()) {
                    if (!isLowerSpeed) {
                        isLowerSpeed = true
                        Toast.makeText(
                            main.context,
                            "速度降低!!进入项目速度：" + startSpeed + ", 降低速度：" + mCar.speedKmh,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }


        var currentSpeed = mCar.speedKmh

        //最大速度超速判断
        if ( !isSpeeding && maxSpeed != 0 && currentSpeed > maxSpeed) {
            isSpeeding = true
            // Modes 0, 3 and 4 deduct as soon as the car overspeeds. In mode 1, overspeeding
            // instead makes the brake judgment at end() apply.
            if (mRule.getRule(3014002)!!.toInt() == 0 ||
                    mRule.getRule(3014002)!!.toInt() == 3) {
                dealRule(3114004)
            }else if(mRule.getRule(3014002)!!.toInt() == 4) {

                dealRule(3114004)
            }
        }


        //允许行车最大里程检查
        checkMaxDistance()
        // checkMaxDistance or checkMaxTestingTime may call end(), which clears startProject.
        // Returning here stops later checks from running after that.
        if (!startProject) return
        // 允许行车最大时间检查
        checkMaxTestingTime()
        if (!startProject) return
        checkNoParkingZone()
        //最长驻车时间
        checkMaxParkingTime()
        //区域内要制动
        checkBrakeInArea()


    }


    private fun carEndJudy() {
        // The mode decides when braking is judged. Mode 0 judges it only if the car never
        // overspeeded, mode 1 only if it did, and mode 2 always. Mode 4 deducts unless the car
        // overspeeded or slowed. Any other mode judges nothing here.
        when (mRule.getRule(3014002)!!.toInt()) {
            0 ->
                if (!isSpeeding) {
                    if (footBrake) {
                        if (mRule.getRule(3014006)!!.toInt() != 0) {
                            //制动个数
                            if (mRule.getRule(3014006)!!.toInt() > footBrakeCount) {
                                dealRule(3114004)
                            }
                        }
                    } else {
                        //未制动
                        dealRule(3114004)
                    }
                }
            1 -> if (isSpeeding) {
                if (footBrake) {
                    if (mRule.getRule(3014006)!!.toInt() != 0) {
                        //制动个数
                        if (mRule.getRule(3014006)!!.toInt() > footBrakeCount) {
                            dealRule(3114004)
                        }
                    }
                } else {

                    //未制动
                    dealRule(3114004)
                }
            }
            2 -> if (footBrake) {
                if (mRule.getRule(3014006)!!.toInt() != 0) {
                    //制动个数
                    if (mRule.getRule(3014006)!!.toInt() > footBrakeCount) {
                        dealRule(3114004)
                    }
                }
            } else {
                //未制动
                dealRule(3114004)
            }
            4 ->
                //既未超速也未降速
                if (!isSpeeding && !isLowerSpeed) {
                    dealRule(3114004)
                }
        }
    }

    /**
     * 允许行车最大里程检查
     */
    private fun checkMaxDistance() {
        // The distance limit applies only without a region; with a region, leaving the area ends
        // the item instead. For example, a limit of 50 and 51 driven since start() ends the item.
        if (mRegion == null) {
            if (mRule.getRule(3014005)!!.toDouble() > 0) {
                if (mRule.getRule(3014005)!!.toDouble() < main.driverMiler - itemDriverMiler) {
                    end()
                }
            }
        }
    }

    /**
     * 允许行车最大时间检查
     * 单位：秒
     */
    private fun checkMaxTestingTime() {
        if (mRule.getRule(3014004)!!.toDouble() != 0.0) {
            // The limit is in seconds and the elapsed time in milliseconds, so the limit is
            // multiplied by 1000.
            if (mRule.getRule(3014004)!!.toDouble() * 1000 < System.currentTimeMillis() - itemTime) {
                dealRule(3100018)
                end()
            }
        }
    }

    private fun checkNoParkingZone() {
        if (mRule.getRule(3014009)!!.toInt() == 1) {
            val region = main.carJoinArea()
            if (region != null) {
                // Deducts once, only while main reports the car stopped inside a region of type
                // 151.
                if (region.type == 151) {
                    if (main.stopCar) {
                        //在非泊车区域停靠站
                        if (this.noParkingAreaStop) {
                            this.noParkingAreaStop = false
                            dealRule(3114006)
                        }
                    }
                }
            }
        }
    }

    /**
     * 最长驻车时间检查
     * 单位：秒
     */
    private fun checkMaxParkingTime() {
        if (mRule.getRule(3014010)!!.toDouble() != 0.0) {
            if (parkingTimeout) {
                // The seconds limit is scaled to match stopCarTime. For example, a limit of 30
                // gives 30000.
                if (main.stopCarTime > mRule.getRule(3014010)!!
                        .toDouble() * 1000
                ) {
                    parkingTimeout = false
                    dealRule(3114005)
                }
            }
        }
    }

    /**
     * 区域内要制动
     */
    private fun checkBrakeInArea() {
        val region = main.carJoinArea()
        if (region != null) {
            //进入区域


            if (region.type == 1) {
                //未制动
                if (!footBrake) {
                    // noBrakeArea lets this deduction fire only once per object.
                    if (noBrakeArea) {
                        dealRule(3114008)
                        noBrakeArea = false
                    }
                }
            }
        }
    }

    /**
     * 喇叭
     *
     * @param code
     */
    fun horn(code: Int) {
        hornTime = System.currentTimeMillis()
    }

    /**
     * 刹车
     *
     * @param brake
     */
    fun footBrake(brake: Boolean) {
        // Release events are ignored. Each press adds to footBrakeCount and clears speedingTime.
        if (brake) {
            this.footBrake = brake
            footBrakeCount++
            speedingTime =
                0
        }
    }

    private fun checkHorn() {
        if (mRule.getRule(3014007)!!.toDouble() != 0.0) {
            // Uses main.hornTime against the seconds limit scaled by 1000.
            if ((main.hornTime).toDouble() < mRule.getRule(3014007)!!
                    .toDouble() * 1000
            ) {
                dealRule(3114003)
            }
        }
    }

    /**
     * The horn and brake judgments run before startProject is cleared and before main.endProject
     * closes the item.
     */
    fun end() {
        //鸣笛检查3014007
        checkHorn()
        carEndJudy()
        startProject = false
        dealRule(3114002)
        main.endProject(41200)
    }
}
