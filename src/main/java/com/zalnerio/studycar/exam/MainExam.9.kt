package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.bean.Region
import kotlin.math.abs

class MainExam : BaseExam() {

    //起始车道
    private var startLane = 0

    //变道状态 0未变道 1变道中 2变道完成
    private var laneState = 0

    //考试开始标记
    private var examStart = false

    //车辆原车道
    private var originalLane = 0

    //超车目标车道
    private var overtakeLane = 0

    //考试开始时间
    private var startExamTime = 0L

    //是否已检查变道转向灯
    private var laneCheckLight = false

    //变道未使用转向灯标记
    private var laneNoUseLight = false


    //当前项目编号
    private var projectNow = 0


    /**
     * 变道检测
     */
    private fun lane() {
        if (mCar.parking) {
            return
        }
        // For the first 1000 ms after startExamTime no lane change is detected.
        if (!mCar.parking && System.currentTimeMillis() - startExamTime < 1000) return
        //车辆换道 是否检测项目 1检测 0 不检测
        val isItemLane = mRule.getRule(3021018)!!.toInt() != 0
        if (!isItemLane) return
        //掉头项目 规则为1时不检测变道
        if (projectNow == 41500 && mRule.getRule(3017029)!!
                .toInt() == 1
        ) return
        //起步项目 规则为1时不检测变道
        if (projectNow == 40200 && mRule.getRule(3002045)!!
                .toInt() == 1
        ) return
        //起步项目 规则为1时不检测变道
        if (projectNow == 40200 && mRule.getRule(3002040)!!
                .toInt() == 1
        ) return
        //会车项目 规则为1时不检测变道
        if (projectNow == 41300 && mRule.getRule(3015019)!!
                .toInt() == 1
        ) return
        //靠边停车项目 规则为0时不检测变道
        if (projectNow == 40600 && mRule.getRule(3006047)!!
                .toInt() == 0
        ) return
        if (projectNow == 41500 && mRule.getRule(3017029)!!
                .toInt() == 1
        ) return

        //以下项目中不检测变道
        when (projectNow) {
            40500 -> return
            40700 -> return
            40800 -> return
            40900 -> return
        }

        //规则大于0时不检测变道
        if (projectNow == 41400 && mRule.getRule(3016013)!!.toDouble() > 0f) return


        val list = carLaneJoinArea()
        if (list.size > 0) {
            // With joinLaneType 2 the car can straddle two lanes. The lane that differs from
            // startLane gives the direction, and a higher lane number sets isOpenLeftLight to
            // true. Example: startLane 2 with lanes [2, 3] gives 3 - 2 = 1 > 0, so true.
            // Straddling two regions of the same type is ignored.
            if (joinLaneType == 2 && list.size == 2) {//同时压两条车道，并且车道不同
                if (list[0].type == list[1].type) {
                    return
                }
                isOpenLeftLight = if (list[0].type != startLane) {
                    list[0].type - startLane > 0
                } else {
                    list[1].type - startLane > 0
                }
                // laneCheckLight keeps checkChangeLaneTurnLight to one call per lane change. It is
                // cleared on return to startLane, in laneFinish, and when no lane is under the
                // car.
                if (!laneCheckLight) {
                    laneCheckLight = true
                    checkChangeLaneTurnLight()
                }
                return
            }
            if (joinLaneType == 2 && list.size == 1 && startLane == list[0].type) {// 回到原车道，清空转向灯记录
                laneCheckLight = false
                laneNoUseLight = false
            }
            val regionLane = list[0]
            //车道范围 1-5
            if (regionLane.type in 1..5) {
                // The first lane reading only seeds startLane, and the second only seeds
                // originalLane. Change detection starts from the third call. The light timers are
                // zeroed only when neither indicator reads 1.
                if (startLane == 0) {
                    if (mCar.leftLight != 1 && mCar.rightLight != 1) {
                        setLightStartTime(0)
                        setLightOpenTime(0)
                    }
                    startLane = regionLane.type
                    return
                } else if (originalLane == 0) {
                    originalLane = regionLane.type
                    return
                }
                if (checkMode == 0) {
                    if (isAutoOverBack && laneCount > 0) {
                        autoOvertakeBack(regionLane)
                    }
                } else {
                    if (isAutoOverBack) {
                        autoOvertakeBack(regionLane)
                    }
                }
                //车辆压到其他车道，开始变道
                if (abs(regionLane.type - startLane) >= 1) {
                    isOpenLeftLight = regionLane.type - startLane > 0
                    laneState = 1
                    if (!laneCheckLight) {
                        laneCheckLight = true
                        checkChangeLaneTurnLight()
                    }
                    // Keeps the first lane entered, not the latest.
                    if (overtakeLane == 0) {
                        overtakeLane = regionLane.type
                    }
                    //变道时间侦测
                    if (mRule.getRule(3021122)!!.toDouble() > 0f && !laneFrontClose) {
                        if (System.currentTimeMillis() - laneCloseTime > mRule.getRule(3021122)!!
                                .toDouble() * 1000
                        ) {
                            laneFrontClose = true
                        }
                    }
                    //变道距离侦测
                    if (mRule.getRule(3021123)!!.toDouble() > 0f && !laneFrontClose) {
                        if (driverMiler - laneCloseMiller > mRule.getRule(3021123)!!
                                .toDouble()
                        ) {
                            laneFrontClose = true
                        }
                    }
                    //后轮进入新车道，变道完成
                    if (regionLane.type - startLane > 0 && laneState == 1) {
                        val carLaneRegion = carLaneBackWheelJoinProject(0)
                        if (carLaneRegion != null &&
                            carLaneRegion.type == regionLane.type
                        ) {
                            laneState = 2
                        }
                    }
                    if (regionLane.type - startLane < 0 && laneState == 1) {
                        val carLaneRegion = carLaneBackWheelJoinProject(1)
                        if (carLaneRegion != null &&
                            carLaneRegion.type == regionLane.type
                        ) {
                            laneState = 2
                        }
                    }
                    // laneFinish resets startLane to 0, so the next call seeds startLane again
                    // from the current lane.
                    if (laneState == 2) {
                        laneFinish()
                    }

                }
            }
        } else {
            // Off every lane the change state is dropped, but originalLane and overtakeLane are
            // kept.
            laneState = 0
            laneNoUseLight = false
            startLane = 0
            laneCheckLight = false
        }
    }


    /**
     * 换道完成
     */
    private fun laneFinish() {
        laneCount++
        if (mCar.leftLight == 1 || mCar.rightLight == 1) {
            // The delayed turn-light runnable is posted only if an indicator is still on at
            // completion. Example: 2.5 s posts after 2500 ms.
            if (mRule.getRule(3021200)!!.toDouble() > 0f) {
                handler.postDelayed(
                    changeLineEndTimeLightRunnable,
                    (mRule.getRule(3021200)!!.toDouble() * 1000).toLong()
                )
            }
            if (mRule.getRule(3021204)!!.toDouble() > 0f) {
                changeLineLightCloseMiller = driverMiler
            }
        }
        dealRule(3105013)
        autoOvertakeMiller = driverMiler
        laneEndTime = 0.0
        laneEndMiller = 0.0
        isAutoOverBack = true
        laneState = 0
        laneNoUseLight = false
        startLane = 0
        laneCheckLight = false
        // The laneFinishTime > 0 guard keeps the first change of the exam from counting as
        // frequent. The time rule and the distance rule both deal 3100075, so one change can
        // trigger it twice.
        if (mRule.getRule(3021012)!!
                .toDouble() > 0f && laneFinishTime > 0L && System.currentTimeMillis() - laneFinishTime < mRule.getRule(
                3021012
            )!!.toDouble() * 1000
        ) {
            //短时间多次换道
            dealRule(3100075)
        }
        if (mRule.getRule(3021011)!!
                .toDouble() > 0f && laneFinishMiller > 0 && driverMiler - laneFinishMiller < mRule.getRule(
                3021011
            )!!.toDouble()
        ) {
            //短距离多次换道
            dealRule(3100075)
        }
        // These must be updated after the checks above, so those checks compare against the
        // previous change.
        laneFinishTime = System.currentTimeMillis()
        laneFinishMiller = driverMiler
    }


    /**
     * 获取车辆所压的车道区域
     * @return 区域数组
     */
    override fun carLaneJoinArea(): ArrayList<Region> {
        // When joinLaneType is not 2, at most the first matching region is returned. When it is 2,
        // up to two are returned, in regionLaneList order. An empty list means the car is on no
        // lane.
        val list = arrayListOf<Region>()
        for (region in mMap.regionLaneList) {
            if (mLocation.carLaneJoinProject(region.pointList, joinLaneType)) {
                list.add(region)
                if (joinLaneType != 2) {
                    break
                }
                if (list.size == 2) {
                    break
                }
            }
        }
        return list
    }

    /**
     * 获取车辆后轮所在的车道区域
     * @param type 0 向左变道 1 向右变道
     * @return 车道区域，未压上时为null
     */
    override fun carLaneBackWheelJoinProject(type: Int): Region? {
        // Returns the first matching region in list order, or null if none match.
        mMap.regionLaneList.forEach { region ->
            if (mLocation.carLaneBackWheelJoinProject(region.pointList, type)) {
                return region
            }
        }
        return null
    }

    /**
     * 判断车辆是否在超车区域
     */
    override fun carOvertakeJoinProject(type: Int): Region? {
        mMap.regionLaneList.forEach { region ->
            if (mLocation.carOvertakeJoinProject(region.pointList, type)) {
                return region
            }
        }
        return null
    }

    private var overSpeedChecked = false
    /**
     * A nonzero project rule exempts that project from the general speed check.
     */
    private fun carSpeeding() {
        when (projectNow) {
            40300 -> {
                if (mRule.getRule(3003010)!!.toInt() != 0) return
            }
            40700 -> {
                if (mRule.getRule(3008003)!!.toInt() != 0) return
            }
            40800 -> {
                if (mRule.getRule(3009004)!!.toInt() != 0) return
            }
            40900 -> {
                if (mRule.getRule(3010004)!!.toInt() != 0) return
            }
            41000 -> {
                if (mRule.getRule(3011003)!!.toInt() != 0) return
            }
            41100 -> {
                if (mRule.getRule(3013003)!!.toInt() != 0) return
            }
            41200 -> {
                if (mRule.getRule(3014003)!!.toInt() != 0) return
            }
            41300 -> {
                if (mRule.getRule(3015006)!!.toInt() != 0) return
            }
            41500 -> {
                if (mRule.getRule(3017004)!!.toInt() != 0) return
            }
            50002 -> {
                if (mRule.getRule(3024005)!!.toInt() != 0) return
            }
        }
        // Deals the penalty once per exam instance, because overSpeedChecked is never cleared
        // here. Speeds of 100 or more are ignored.
        if (mRule.getRule(3021040)!!.toDouble() > 0f && mCar.speedKmh > mRule.getRule(3021040)!!
                .toDouble() && mCar.speedKmh < 100 && !overSpeedChecked
        ) {
            dealRule(3100005)
            overSpeedChecked = true
        }
    }

    private var isReverOne = false
    private var isReverTwo = false
    /**
     * Rolling distance builds up only while mLocation.rever() is true. Parking or moving forward
     * resets it and re-arms both penalties.
     */
    private fun rever(miller: Double) {
        if (mCar.parking) {
            onceSlipMiller = 0.0
            isReverOne = false
            isReverTwo = false
            return
        }
        if (mLocation.rever()) {
            callback.onCarTireRotateState(-1)
            onceSlipMiller += miller
            endOnceSlip()
        } else {
            onceSlipMiller = 0.0
            isReverOne = false
            isReverTwo = false
        }
    }

    private fun endOnceSlip() {
        //掉头项目 不扣分规则 0 扣分 1 不扣分
        if (projectNow == 41500 && mRule.getRule(3017032)!!
                .toInt() == 1
        ) return
        // Rule 3021094 is checked first and returns. Once its penalty has fired, 3021093 is no
        // longer evaluated for this roll. A threshold of 0 disables its check.
        if (mRule.getRule(3021094)!!
                .toDouble() != 0.0 && onceSlipMiller > mRule.getRule(3021094)!!.toDouble()
        ) {
            if (isReverTwo) return
            isReverTwo = true
            dealRule(3100040)
            return
        }
        if (mRule.getRule(3021093)!!
                .toDouble() != 0.0 && onceSlipMiller > mRule.getRule(3021093)!!.toDouble()
        ) {
            if (isReverOne) return
            isReverOne = true
            dealRule(3100041)
            return
        }
    }

    /**
     * 车辆启动
     */
    private var isStopCarCheckGear = false
    private fun carStart() {
        if (examStart) {
            isStopCarCheckGear = false
            // Seatbelt penalty at start applies only when rule 3026875 is 1, the belt reads 0 and
            // fireState reads 1.
            if (mRule.getRule(3026875)!!.toInt() == 1 && mCar.safetyBelt == 0 && mCar.fireState == 1) {
                dealRule(3100002)
            }
            clearParkingRun()
        }
    }

    /**
     * 清空自动停车线程
     */
    private lateinit var parkingBrakeRunnable: Runnable
    private lateinit var parkingHandBrakeRunnable: Runnable
    private lateinit var parkingGearRunnable: Runnable
    private var parkingBrakeRun = false
    private var parkingHandBrakeRun = false
    private var parkingGearRun = false
    /**
     * Each run flag guards its removal. The isInitialized check avoids touching a lateinit
     * runnable that was never assigned.
     */
    private fun clearParkingRun() {
        if (parkingBrakeRun) {
            parkingBrakeRun = false
            if (::parkingBrakeRunnable.isInitialized) {
                handler.removeCallbacks(parkingBrakeRunnable)
            }
        }
        if (parkingHandBrakeRun) {
            parkingHandBrakeRun = false
            if (::parkingHandBrakeRunnable.isInitialized) {
                handler.removeCallbacks(parkingHandBrakeRunnable)
            }
        }
        if (parkingGearRun) {
            parkingGearRun = false
            if (::parkingGearRunnable.isInitialized) {
                handler.removeCallbacks(parkingGearRunnable)
            }
        }
    }

    var autoLowSpeedMiller = 0.0

    /**
     * 设置是否使用刹车警示标志
     */
    private var brakeWithBoard = false//是否使用刹车警示板
    private var brakeBoardJustInProject = false//刹车警示板是否只在项目中生效

    private var isBrakeInBrakeArea = false
    /**
     * brakeState 1 means pressed. When brakeBoardJustInProject is set, the warning board plays
     * only while a project is active (projectNow != 0).
     */
    fun brake(brakeState: Int) {
        if (brakeState == 1) {
            isBrakeInBrakeArea = true
            if (brakeWithBoard) {
                if (brakeBoardJustInProject) {
                    if (projectNow != 0) {
                        playBrakeBoard(3121008)
                    }
                } else {
                    playBrakeBoard(3121008)
                }
            }
            if (::parkingBrakeRunnable.isInitialized) {
                handler.removeCallbacks(parkingBrakeRunnable)
            }
        }
        //当前项目处理脚刹
        when (projectNow) {
            40200 -> {
                m40200.footBrake(brakeState == 1)
            }
            40600 -> {
                m40600.footBrake(brakeState == 1)
            }
            40601 -> {
                m40601.footBrake(brakeState == 1)
            }
            40700 -> {
                m40700.footBrake(brakeState == 1)
            }
            40800 -> {
                m40800.footBrake(brakeState == 1)
            }
            40900 -> {
                m40900.footBrake(brakeState == 1)
            }
            41000 -> {
                m41000.footBrake(brakeState == 1)
            }
            41100 -> {
                m41100.footBrake(brakeState == 1)
            }
            41200 -> {
                m41200.footBrake(brakeState == 1)
            }
            41300 -> {
                m41300.footBrake(brakeState == 1)
            }
            41500 -> {
                m41500.footBrake(brakeState == 1)
            }
        }
    }
}
