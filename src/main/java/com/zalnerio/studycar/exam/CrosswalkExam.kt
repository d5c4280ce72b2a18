/*
 * Runs one crosswalk exam item against rule values read from mRule, reporting each outcome through
 * dealRule, which forwards to BaseExam. start() takes a snapshot of mileage, time, speed and brake
 * state and reads the speed limit. updateLocation(), called on each location fix, runs the leave,
 * speed-drop, speeding, distance, time, no-parking, parking-time and area-brake checks in that
 * order. end() runs the horn check and the final brake/speed judgement, then hands control back
 * with main.endProject(41000). Boolean flags stop a check from reporting again once it has fired.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region

/**
 * 斑马线
 */
class CrosswalkExam(context: BaseExam, private var mRegion: Region?) {
    /**
     * The BaseExam that owns this item; its rule table, car and location are cached once, when the
     * object is built.
     */
    private var main = context
    private var mRule = context.mRule
    private var mCar = main.mCar
    private var mLocation = main.mLocation
    private var startProject = false
    /**
     * Mileage at start(); checkMaxDistance compares main.driverMiler minus this value against rule
     * 3011005.
     */
    private var itemDriverMiler = 0.0

    //项目开始时间
    private var itemTime: Long = 0

    //开始项目时候的速度
    private var startSpeed = 0.0
    /**
     * True means the report has not fired yet; the check clears it after reporting, and start()
     * sets it again.
     */
    private var parkingTimeout = true
    private var noParkingAreaStop = true

    //喇叭时间
    private var hornTime: Long = 0

    //刹车
    private var footBrakeCount = 0

    /**
     * Set by a brake press during the item, or when the brake is already held at start(); read by
     * carEndJudy.
     */
    private var footBrake: Boolean = false

    //超速
    private var isSpeeding: Boolean = false

    //降低速度
    private var isLowerSpeed: Boolean = false

    //最大速度
    private var maxSpeed: Int = 0

    private var speedAndBrakeJudge = true

    //校验超速时间
    private var speedingTime: Long = 0

    //规则处理
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /* ************************************** start ********************************************/
    fun start() {
        // Gates updateLocation; end() clears it, so location updates after the item ends do
        // nothing.
        startProject = true
        itemDriverMiler = main.driverMiler
        itemTime = System.currentTimeMillis()
        //刹车状态
        if (mCar.footBrake == 1) {
            footBrake = true
            footBrakeCount = 1
        }
        //初始化
        speedingTime = 0
        hornTime = 0
        parkingTimeout = true
        noParkingAreaStop = true
        speedAndBrakeJudge = true
        dealRule(3111001, true)
        //最大速度
        maxSpeed = mRule.getRule(3011003)!!.toInt()
        // Baseline for the speed-drop check: entering at 30 with rule 3011012 = 10 sets
        // isLowerSpeed once speedKmh is 20 or less.
        startSpeed = mCar.speedKmh
    }


    /****************************************** Location *********************************************/
    fun updateLocation() {
        if (!startProject) return
        mRegion?.apply {
            // 是否离开项目
            if (mLocation.carOverArea(pointList)) {
                end()
                return
            }
        }
        //校验速度是否降低
        if (mRule.getRule(3011002)!!.toInt() == 4 && mRule.getRule(3011012)!!.toInt() != 0) {
            if (mCar.speedKmh <= startSpeed - mRule.getRule(3011012)!!.toInt() && !isLowerSpeed) {
                isLowerSpeed = true
                Toast.makeText(
                    main.context,
                    "速度降低!!进入项目速度：" + startSpeed + ", 降低速度：" + mCar.speedKmh,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // 超速
        if (!isSpeeding) {
            // Modes 0, 3 and 4 report 3111004 as soon as the speed goes over the limit; modes 1
            // and 2 only set isSpeeding, which carEndJudy reads at the end.
            if (maxSpeed != 0 && mCar.speedKmh > maxSpeed) {
                isSpeeding = true
                if (mRule.getRule(3011002)!!.toInt() != 0) {
                    if (mRule.getRule(3011002)!!.toInt() == 3) {
                        dealRule(3111004, true)
                    } else if (mRule.getRule(3011002)!!.toInt() == 4) {
                        dealRule(3111004, true)
                    }
                } else {
                    dealRule(3111004, true)
                }
            }
        }
        // 最大距离
        checkMaxDistance()
        // checkMaxDistance and checkMaxTestingTime may call end(), which clears startProject;
        // these re-checks stop the later checks after that.
        if (!startProject) return
        //最大测试时间
        checkMaxTestingTime()
        if (!startProject) return
        //禁停区未停车
        checkNoParkingZone()
        //最大停车时间
        checkMaxParkingTime()
        //区域内未刹车
        checkBrakeInArea()
    }

    /**
     * 检测终点
     */
    private fun carEndJudy() {

        //车辆终点判断
        when (mRule.getRule(3011002)!!.toInt()) {

            // Mode 1 judges braking only if the car sped: it reports with no brake at all, or when
            // rule 3011006 is nonzero and above the press count (rule 2, one press reports).
            1 -> if (isSpeeding) {
                if (footBrake) {
                    if (mRule.getRule(3011006)!!.toInt() != 0 && mRule.getRule(3011006)!!
                            .toInt() > footBrakeCount
                    ) {
                        //多次刹车
                        dealRule(3111004, true)
                    }
                } else {
                    //没有刹车
                    dealRule(3111004, true)
                }
            }

            // Mode 2 applies the same brake test whether or not the car sped.
            2 -> if (footBrake) {
                if (mRule.getRule(3011006)!!.toInt() != 0 && mRule.getRule(3011006)!!
                        .toInt() > footBrakeCount
                ) {
                    //多次刹车
                    dealRule(3111004, true)
                }
            } else {
                //没有刹车
                dealRule(3111004, true)
            }

            // Mode 0 skips the brake test when the car sped, because updateLocation already
            // reported the speeding.
            0 -> if (!isSpeeding) {
                if (footBrake) {
                    if (mRule.getRule(3011006)!!.toInt() != 0 && mRule.getRule(3011006)!!
                            .toInt() > footBrakeCount
                    ) {
                        //多次刹车
                        dealRule(3111004, true)
                    }
                } else {
                    //没有刹车
                    dealRule(3111004, true)
                }
            }

            // Mode 4 reports, without voice, only when the car neither sped nor lowered its speed.
            4 -> if (isSpeeding) {

            } else if (isLowerSpeed) {

            } else {
                dealRule(3111004)
            }
        }
    }

    /**
     * 行驶距离
     */
    private fun checkMaxDistance() {
        // Applies only when there is no region: with rule 3011005 = 50 and a start mileage of
        // 1000, the item ends once driverMiler passes 1050.
        if (mRegion == null && mRule.getRule(3011005)!!.toDouble() > 0 && mRule.getRule(3011005)!!
                .toDouble() < main.driverMiler - itemDriverMiler
        ) {
            end()
        }
    }

    /**
     * 最大测试时间
     */
    private fun checkMaxTestingTime() {
        // The rule is in seconds and the elapsed time in milliseconds; a rule value of 30 ends the
        // item after 30000 ms, reporting 3100018 first.
        if (mRule.getRule(3011004)!!.toDouble() != 0.0 && mRule.getRule(3011004)!!
                .toDouble() * 1000 < System.currentTimeMillis() - itemTime
        ) {
            dealRule(3100018)
            end()
        }
    }

    /**
     * 禁停区没停
     */
    private fun checkNoParkingZone() {
        // Enabled only when rule 3011009 is 1; stopping inside an area of type 151 reports 3111006
        // once per start().
        if (mRule.getRule(3011009)!!.toInt() == 1) {
            main.carJoinArea()?.apply {
                if (type == 151) {
                    if (main.stopCar && noParkingAreaStop) {
                        noParkingAreaStop = false
                        dealRule(3111006)
                    }
                }
            }
        }
    }

    /**
     * 最大停车时间
     */
    private fun checkMaxParkingTime() {
        if (mRule.getRule(3011010)!!.toDouble() != 0.0) {
            // The rule is in seconds and main.stopCarTime is compared in milliseconds; a rule
            // value of 5 reports once the stop passes 5000 ms.
            if (parkingTimeout && main.stopCarTime > mRule.getRule(3011010)!!.toDouble() * 1000) {
                parkingTimeout = false
                dealRule(3111005)//停车太久
            }
        }

    }

    /**
     * 区域内未刹车
     */
    private fun checkBrakeInArea() {
        main.carJoinArea()?.apply {
            // Being in an area of type 1 with no brake recorded reports 3111008; start() does not
            // reset noBrakeArea, so this reports at most once per instance.
            if (type == 1 && footBrake == false) {
                if (noBrakeArea) {
                    dealRule(3111008)
                    noBrakeArea = false
                }
            }
        }
    }

    private var noBrakeArea = true


    /**
     * 喇叭
     */
    fun horn(value: Int) {
        // Stores when the horn was last pressed.
        hornTime = System.currentTimeMillis()
    }

    /**
     * 刹车
     */
    fun footBrake(brake: Boolean) {
        // Only presses count; each one raises the count that carEndJudy compares with rule
        // 3011007's sibling rule 3011006.
        if (brake) {
            footBrake = brake
            footBrakeCount++
            speedingTime = 0
        }
    }

    /**
     * 喇叭
     */
    private fun checkHorn() {
        // A rule value of 0 skips the check; otherwise a main.hornTime shorter than the rule in
        // seconds reports 3111003.
        if (mRule.getRule(3011007)!!.toDouble() != 0.0) {
            if (main.hornTime < mRule.getRule(3011007)!!.toDouble() * 1000)
                dealRule(3111003)
        }
    }


    /********************************************* end **************************************************/
    /**
     * 测试结束
     */
    fun end() {
        // The horn check and end judgement run before startProject is cleared and before
        // main.endProject(41000), so their reports fall inside this item.
        checkHorn()//喇叭检测
        carEndJudy() //终点判断
        startProject = false
        dealRule(3111002)
        main.endProject(41000)
    }

}
