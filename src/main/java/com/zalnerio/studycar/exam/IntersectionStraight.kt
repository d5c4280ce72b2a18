/*
 * Runs the straight-through intersection exam item against rule values read from mRule, reporting
 * outcomes through dealRule to BaseExam. startProject() resets the per-item state and takes a
 * snapshot of time, mileage, speed and brake state. It also reports 3108001 and posts a horn check
 * and a stop check on main.handler. updateLocation(), called on each location fix, runs the leave,
 * speed-drop, no-parking, wrong-lane, light, timeout, speeding, brake-time, parking and distance
 * checks, several of which can end the item. endProject() runs the mode-based brake/speed
 * judgement, hands control back with main.endProject(40700), and cancels the posted checks.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.Location

/**
 * 十字交叉路
 * 直行相关处理
 */

class IntersectionStraight(context: BaseExam, private var mRegion: Region?) {
    /**
     * The BaseExam that owns this item; its rules, car, location and map are cached once, when the
     * object is built.
     */
    private var main: BaseExam = context
    private var mRule = main.mRule
    private val mCar = main.mCar
    private val mLocation = main.mLocation
    private val mMap = main.mMap
    private var startProject = false

    //超速开始时间
    private var speedingTime: Long = 0

    private var footBrake: Boolean = false
    private var footBrakeCount = 0

    //喇叭时间
    private var hornTime: Long = 0

    //项目开始时里程
    private var itemMiler = 0.0

    //项目开始时间
    private var itemTime: Long = 0

    //开始项目时车的速度
    private var joinProjectSpeed = 0.0

    private var speedAndBrakeJudge = true
    private var speedJudge = true
    private var brakeJudge = true
    /**
     * brakeTime, parkingTimeout, lightError and noParkingAreaStop start true and are cleared when
     * their report fires, so each reports at most once until startProject() resets them.
     */
    private var brakeTime = true
    private var parkingTimeout = true
    private var isCarStart = true

    private var lightError = true

    private var noParkingAreaStop = true

    /**
     * Set at the first reading over the speed limit; it stops repeated speeding reports and is
     * read by brakeOrNoSpeed.
     */
    private var isOverSpeed = false

    //速度是否已降低
    private var isReduceSpeed = false

    //是否压实线
    private var errorLane = false


    /* ************************************** start ********************************************/

    //规则处理
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * 开始项目
     */
    fun startProject() {
        //变量初始化
        speedingTime = 0
        footBrake = false
        footBrakeCount = 0
        hornTime = 0
        itemMiler = 0.0
        speedAndBrakeJudge = true
        speedJudge = true
        brakeJudge = true
        brakeTime = true
        parkingTimeout = true
        isCarStart = true
        lightError = true
        noParkingAreaStop = true
        isOverSpeed = false
        startProject = true
        //开始项目时车的速度
        joinProjectSpeed = mCar.speedKmh
        // A brake already held on entry counts as one press.
        if (mCar.footBrake == 1) {
            footBrake = true
            footBrakeCount = 1
        }

        //未打灯时重置灯光时间
        if (mCar.leftLight == 0 && mCar.rightLight == 0 && mCar.warnLight == 0) {
            main.lightStartTime = 0
            main.lightOpenTime = 0
        }

        // The start time and mileage are the baselines for the timeout, brake-time and distance
        // checks.
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler
        //开始播放语音
        dealRule(3108001, true)
        // The horn check runs 5000 ms after the item starts.
        main.handler.postDelayed(hornRunnable, 5000)
        // The stop check waits for the rule time plus 3 s; a rule value of 2 posts it after 5000
        // ms. No check is posted when the rule is 0.
        if (mRule.getRule(3008010)!!.toDouble() > 0) {
            main.handler.postDelayed(
                stopCarRunnable,
                (mRule.getRule(3008010)!!.toDouble() * 1000).toLong() + 3 * 1000L
            )
        }
    }

    /**
     * 停车
     */
    private var stopCarRunnable = Runnable {
        // When it fires, a current main.stopCarTime below the rule in seconds reports 3108010;
        // with a rule value of 2, a stop shorter than 2000 ms reports.
        if (mRule.getRule(3008010)!!.toDouble() > 0) {
            if (main.stopCarTime < mRule.getRule(3008010)!!.toDouble() * 1000)
                dealRule(3108010)
        }
    }


    /**
     * 结束项目
     */
    fun endProject() {
        // Order matters: the end rule is reported, then the final brake/speed judgement, then
        // main.endProject(40700). The pending horn and stop checks are cancelled last.
        dealRule(3108002)
        brakeOrNoSpeed()
        main.endProject(40700)
        // If the item ends before the delays run out, removing the runnables keeps them from
        // reporting after the item is over.
        main.handler.removeCallbacks(hornRunnable)
        main.handler.removeCallbacks(stopCarRunnable)
    }

    /**
     * 喇叭规则
     */
    private var hornRunnable = Runnable {
        // A rule value of 0 turns the horn check off. hornTime 0 means no horn was pressed in this
        // item, which reports directly; otherwise a main.hornTime shorter than the rule in seconds
        // reports.
        if (mRule.getRule(3008007)!!.toDouble() == 0.0) {
            return@Runnable
        }

        if (hornTime == 0L) {
            dealRule(3108003)
        } else {
            if (mRule.getRule(3008007)!!.toDouble() > 0) {
                if (main.hornTime < mRule.getRule(3008007)!!.toDouble() * 1000)
                    dealRule(3108003)//喇叭声少于要求时间
            }
        }
    }


    /****************************************** Location *********************************************/
    /**
     * 定位更新
     */
    fun updateLocation(location: Location) {

        //是否离开项目
        mRegion?.let {
            // Leaving the region ends the item, and the return skips the remaining checks.
            if (mLocation.carLeaveProject(it.pointList, main.leaveType)) {
                endProject()
                return
            }
        }

        //是否出现降低速度
        if (mRule.getRule(3008002)!!.toInt() == 4) {
            // Mode 4 only: entering at 40 with rule 3008013 = 10 sets isReduceSpeed at 30 or
            // below, and brakeOrNoSpeed reads that flag at the end.
            if (joinProjectSpeed - mCar.speedKmh >= mRule.getRule(3008013)!!.toDouble() && !isReduceSpeed) {
                isReduceSpeed = true
                Toast.makeText(
                    main.context, "已经降低速度了，进项目速度：" + joinProjectSpeed +
                            ",最低速度：" + mCar.speedKmh, Toast.LENGTH_SHORT
                ).show()
            }
        }

        //禁停区是否停车
        if (mRule.getRule(3008014)!!.toInt() == 1) {
            // Enabled by rule 3008014 = 1. A stop in an area of type 151 reports 3108008 after
            // rule 3008012 seconds, or 3108007 after a fixed 1000 ms when that rule is 0.
            main.carJoinNoParkingArea()?.apply {
                if (type == 151) {
                    if (main.stopCar && noParkingAreaStop) {
                        if (mRule.getRule(3008012)!!.toDouble() > 0) {
                            if (main.stopCarTime > mRule.getRule(3008012)!!.toDouble() * 1000) {
                                noParkingAreaStop = false
                                dealRule(3108008)
                            }
                        } else {
                            if (main.stopCarTime > 1 * 1000) {
                                noParkingAreaStop = false
                                dealRule(3108007)
                            }
                        }
                    }
                }
            }
        }

        if (!errorLane) {
            // The first non-null result reports 3110013; after that errorLane stays set and this
            // check stops running.
            main.carJoinErrorLaneArea(40700)?.apply {
                dealRule(3110013)
                errorLane = true
            }
        }

        //打灯时间
        if (mRule.getRule(3008009)!!.toDouble() > 0 && main.lightTime > mRule.getRule(3008009)!!
                .toDouble() * 1000
        ) {
            if (lightError) {
                lightError = false
                dealRule(3108005)
            }
        }

        //车辆已起步
        if (mCar.speedKmh > 0 && isCarStart) {
            isCarStart = false
        }

        //开始直行项目，判断最大超时时长
        if (mRule.getRule(3008004)!!.toDouble() > 0) {
            // A timeout reports 3100018, ends the item and returns, so no later check runs on it.
            if ((System.currentTimeMillis() - itemTime) > mRule.getRule(3008004)!!.toDouble() * 1000) {
                dealRule(3100018)//超时
                endProject()
                return
            }
        }

        //检测超速
        when {
            // Only runs when the speed limit rule is positive. Modes 0, 3 and 4 report on the
            // first over-limit reading, using 3108004 or 3108012 as rule 3008019 selects; modes 1
            // and 2 only record it. speedingTime keeps the time of the first over-limit reading.
            mRule.getRule(3008003)!!.toDouble() > 0 -> {
                if (mCar.speedKmh > mRule.getRule(3008003)!!.toDouble()) {
                    when (mRule.getRule(3008002)!!.toInt()) {
                        0, 3, 4 -> {
                            if (!isOverSpeed) {

                                if (mRule.getRule(3008019)!!.toInt() == 0) {
                                    dealRule(3108004)
                                } else {
                                    dealRule(3108012)
                                }

                            }
                        }
                    }

                    isOverSpeed = true
                    if (speedingTime == 0L) {
                        speedingTime = System.currentTimeMillis()
                        footBrake = false
                    }

                }

            }
        }

        //检测刹车-超过规定时间无刹车
        if (brakeTime && mRule.getRule(3008018)!!.toDouble() > 0) {
            // Once rule 3008018 seconds have passed with no brake press counted, 3108009 reports
            // once.
            if (System.currentTimeMillis() - itemTime > mRule.getRule(3008018)!!.toDouble() * 1000) {
                if (footBrakeCount == 0) {
                    brakeTime = false
                    dealRule(3108009)//时间过长无刹车
                }
            }
        }

        //停车时长
        if (mRule.getRule(3008011)!!.toDouble() > 0 && parkingTimeout && main.stopCarTime > mRule.getRule(
                3008011
            )!!
                .toDouble() * 1000
        ) {
            // A stop longer than rule 3008011 seconds reports 3108006 once.
            parkingTimeout = false
            dealRule(3108006)
        }

        //里程判断 -- 没有半径区域
        if (mRegion == null && mRule.getRule(3008005)!!.toDouble() > 0 && mRule.getRule(3008005)!!
                .toDouble() < main.driverMiler - itemMiler
        ) {
            // Applies only without a region: with rule 3008005 = 100 and a start mileage of 2000,
            // the item ends once driverMiler passes 2100.
            endProject()
        }
    }


    /********************************************* end **************************************************/

    /**
     * 刹车
     */
    fun footBrake(brake: Boolean) {
        // Only presses count; each one raises the count that brakeOrNoSpeed compares with rule
        // 3008006.
        if (brake) {
            footBrake = brake
            footBrakeCount++
            speedingTime = 0
        }
    }

    /**
     * 喇叭
     */
    fun horn(value: Int) {
        // A nonzero hornTime tells hornRunnable that a horn was pressed during this item.
        hornTime = System.currentTimeMillis()
    }

    /**
     * 刹车与速度判断
     */
    private fun brakeOrNoSpeed() {

        // Each mode tests whether rule 3008006 exceeds footBrakeCount: a rule value of 2 with one
        // press passes the test. Rule 3008019 chooses between report 3108004 and reports
        // 3108013/3108012.
        when (mRule.getRule(3008002)!!.toInt()) {

            // Mode 1: with rule 3008019 at 0, the brake report fires only if the car also sped;
            // otherwise the brake and speeding reports fire on their own.
            1 -> {
                if (mRule.getRule(3008019)!!.toInt() == 0) {

                    if (mRule.getRule(3008006)!!.toInt() > footBrakeCount) {
                        if (isOverSpeed)
                            dealRule(3108004)//单次未刹并超速，无刹车驾驶,直接报提示语
                    }

                } else {

                    if (mRule.getRule(3008006)!!.toInt() > footBrakeCount)
                        dealRule(3108013)//注意：单向多次刹车
                    if (isOverSpeed)
                        dealRule(3108012)//单次超速就进行扣分


                }
            }

            // Mode 0 returns early on speeding, because updateLocation already reported it.
            0 -> {

                if (mRule.getRule(3008019)!!.toInt() == 0) {

                    if (isOverSpeed)
                        return

                    if (mRule.getRule(3008006)!!.toInt() > footBrakeCount)
                        dealRule(3108004)//注意：多次刹车，无刹车驾驶

                } else {

                    if (mRule.getRule(3008006)!!.toInt() > footBrakeCount)
                        dealRule(3108013)//注意：单向多次刹车

                }
            }

            // Mode 2 judges only the brake count, whatever the speed was.
            2 -> {
                if (mRule.getRule(3008006)!!.toInt() > footBrakeCount) {
                    if (mRule.getRule(3008019)!!.toInt() == 0) {

                        dealRule(3108004)//注意：多次刹车，无刹车驾驶

                    } else {

                        dealRule(3108013)//注意：单向多次刹车

                    }
                }
            }

            // Mode 4 reports 3108012 only when the car neither sped nor lowered its speed.
            4 -> {
                if (isOverSpeed) {

                } else if (isReduceSpeed) {

                } else {
                    dealRule(3108012)
                }
            }

        }
    }


    fun turnLight(light: Int) {

    }

    fun checkTurnLight() {

    }

}
