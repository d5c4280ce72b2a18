package com.zalnerio.studycar.exam

import java.util.Timer

class MainExam : BaseExam() {
    private var examStart = false
    private var gearChangeCount = 0
    private var isMoveNoBonfire = false
    private var fireWithGearJudgeOpen = false
    private var parkingHandBrakeRun = false
    private var projectNow = 0
    private var runWithHandBrakeMiller = 0.0
    private var runWithHandBrakeTime = 0.0
    private var fireRunnable: Runnable? = null
    private var bonfireRunnable: Runnable? = null
    private var gearRunnable: Runnable? = null
    private lateinit var parkingHandBrakeRunnable: Runnable
    private lateinit var m40100: PreparationCarExam
    private lateinit var m40200: StartCar
    private lateinit var m40400: GearChange
    private lateinit var m40500: ChangingLane
    private lateinit var m40600: PullOverEndExam
    private lateinit var m40601: PullOverHalfway
    private lateinit var m40700: IntersectionStraight
    private lateinit var m40800: TurnLeft
    private lateinit var m40900: TurnRight
    private lateinit var m41000: CrosswalkExam
    private lateinit var m41100: SchoolExam
    private lateinit var m41200: BusStopExam
    private lateinit var m41400: OvertakeExam
    private lateinit var m41500: TurnAroundExam

    /**
     * 点火
     * @param index 0 点火, 1 熄火
     */
    fun fireState(index: Int) {
        if (!examStart) {
            return
        }
        if (index == 0) {
            // Armed only for manual cars outside projects 40200, 40601 and 40600. A rule value of
            // 0 turns it off. The value is in seconds, so 2.5 gives a 2500 ms delay.
            if (getMRule().getRule(3021218)!!.toDouble() != 0.0
                && projectNow != 40200
                && projectNow != 40601
                && projectNow != 40600
                && !getMCar().isAuto()
            ) {
                // Cleared before posting, so every ignition restarts the window and the flag stays
                // false until the delay runs out.
                fireWithGearJudgeOpen = false
                val runnable = Runnable {
                    fireWithGearJudgeOpen = true
                }
                getHandler().postDelayed(
                    runnable,
                    (getMRule().getRule(3021218)!!
                            .toDouble() * 1000).toLong()
                )
            }
            when (projectNow) {
                40100 ->     //点火前检查
                    m40100.bonfire()
                40200 ->                 //启动车辆
                {
                    m40200.bonfire()
                    getMRule().getRule(3002017)!!.toInt()
                    return
                }
                40601 ->                     //靠边停车考试
                    m40601.bonfire()
                40600 ->                 //收车考试
                    m40600.bonfire()
                else -> {
                    // While not parked with isMoveNoBonfire set, an ignition is ignored, as in
                    // bonfire().
                    if (!getMCar().getParking() && isMoveNoBonfire) {
                        return
                    }
                    if (!getMCar().isAuto()) {
                        getHandler().post(bonfireRunnable)
                    }
                }
            }
        } else {
            // 关闭点火失败判定
            getHandler().removeCallbacks(fireRunnable)
            // This runs before the project dispatch, so switching off a manual car with a gear
            // engaged calls 3100076 in every project.
            if (getMCar().getGears() != 0 && !getMCar().isAuto()) {
                dealRule(3100076)
            }
            when (projectNow) {
                40100 ->                 //点火前检查
                {
                    m40100.fire()
                    // The early return in 40100 skips the parking and seat belt checks below.
                    return
                }
                40200 ->                 //启动车辆
                    m40200.fire()
                41600 ->                 //夜间行驶
                    m41600.fire()
            }
            // When parked and rule 3021060 is 1, no seat belt check is made at shutdown.
            if (getMCar().getParking() && getMRule().getRule(3021060)!!
                    .toInt()== 1
            ){
                return
            }
            // The seat belt call on shutdown happens only when rule 3026875 equals 2.
            if (getMRule().getRule(3026875)!!.toInt() == 2
                && getMCar().getSafetyBelt() == 0 && examStart
            ) {
                dealRule(3100002)
            }
        }
    }

    /**
     * 起火
     */
    fun bonfire() {
        if (getMCar().isAuto()) {
            return
        }
        // Automatic cars and this moving case are never passed to 3100004.
        if (!getMCar().getParking() && isMoveNoBonfire) {
            return
        }
        dealRule(3100004)
    }

    /**
     * 门
     * @param open <tt>true</tt> 开门, <tt>false</tt> 关门
     */
    fun door(open: Boolean) {
        if (open) {
            openDoor()
        } else {
            closeDoor()
        }
        when (projectNow) {
            40100 -> m40100.door(open)
            40600 -> m40600.door(open)
            40601 -> m40601.door(open)
        }
    }

    // 开门
    private fun openDoor() {
        if (!examStart
        ) {
            return
        }
        if (getMRule().getRule(3021065)!!.toInt() == 1) {
            dealRule(3100082)
        }
        //准备考试和收车考试可打开车门
        if (projectNow != 40100
            && projectNow != 40600
        ) {
            // Only 40100 and 40600 allow an open door. Any other project calls 3100003.
            dealRule(3100003)
        }
    }

    // 关门
    private fun closeDoor() {
        // There is no examStart check here, so closing is reported even before the exam starts.
        if (getMRule().getRule(3021065)!!.toInt() == 1) {
            dealRule(3100083)
        }
    }

    /**
     * 安全带
     * @param off true 扣上安全带，false 没有扣安全带
     */
    fun safetyBelt(off: Boolean) {
        if (!examStart) {
            return
        }
        when (projectNow) {
            40100 -> m40100.safetyBelt(off)
            40600 -> m40600.safetyBelt(off)
            else -> {
                // Unbuckling with ignition on calls 3100002, unless parked with rule 3021060 set
                // to 1.
                if (!off) {
                    if (getMCar().getParking() && getMRule().getRule(3021060)!!
                            .toInt() == 1
                    ) return

                    if (getMCar().getFireState() == 1 && examStart) {
                        dealRule(3100002)
                    }
                }
            }
        }
    }

    private var hornStartTime: Long = 0
    private var hornTime: Long = 0
    override fun getHornTime(): Long {
        // The duration is computed only when none is stored yet. Pressed at 1000 ms and queried at
        // 1800 ms, it returns 800.
        if (hornTime == 0L && hornStartTime != 0L) {
            hornTime = System.currentTimeMillis() - hornStartTime
        }
        return hornTime
    }

    override fun getLightTime(): Long {
        // Returns 0 if no signal was used. Otherwise 1000 ms is added, so a signal on for 2500 ms
        // gives 3500.
        return if (lightStartTime == 0L && lightOpenTime == 0L) 0 else {
            val i = if (lightStartTime > 0 && (getMCar()
                    .getLeftLight() == 1 || getMCar().getRightLight() == 1)
            ) System.currentTimeMillis() - lightStartTime else lightOpenTime
            1000 + i
        }
    }

    /**
     * 喇叭
     * @param value 1开 0闭
     */
    fun horn(value: Int = 1) {
        if (value == 1) {
            hornStartTime = System.currentTimeMillis()
        } else if (hornStartTime != 0L) {
            hornTime = System.currentTimeMillis() - hornStartTime
            // Clearing the start means a second release cannot overwrite the stored duration.
            hornStartTime = 0
        }
        when (projectNow) {
            40100 -> m40100.horn(value)
            40200 -> m40200.horn(value)
            40500 -> m40500.horn(value)
            40600 -> m40600.horn(value)
            40700 -> m40700.horn(value)
            40800 -> m40800.horn(value)
            40900 -> m40900.horn(value)
            41000 -> m41000.horn(value)
            41100 -> m41100.horn(value)
            41200 -> m41200.horn(value)
            41400 -> m41400.horn(value)
            41500 -> m41500.horn(value)
        }
    }

    private lateinit var lowLightCloseRunnable: Runnable
    fun lowLight(value: Int) {
        if (projectNow == 41600) {
            m41600.lowLight(value)
            if (value == 0) {
                // Rule 3021032 is in seconds, and 0 disables it. 3100087 is called unless
                // lowLight(1) removes the callback first.
                if (getMRule().getRule(3021032)!!.toDouble() != 0.0) {
                    lowLightCloseRunnable = Runnable {
                        dealRule(3100087) //近光灯未关闭
                    }
                    getHandler().postDelayed(
                        lowLightCloseRunnable,
                        getMRule().getRule(3021032)!!.toLong() * 1000
                    )
                }
            } else {
                // The runnable exists only after a close has been seen.
                if (this::lowLightCloseRunnable.isInitialized) {
                    getHandler().removeCallbacks(lowLightCloseRunnable)
                }
            }
        }
    }

    private lateinit var hightLightOpenRunnable: Runnable
    fun hightLight(value: Int) {
        if (projectNow == 41600) {
            m41600.hightLight(value)
            if (value == 1) {
                // Rule 3021027 is in seconds, and 0 disables it. Switching the high beam off
                // removes the pending call.
                if (getMRule().getRule(3021027)!!.toDouble() != 0.0) {
                    hightLightOpenRunnable = Runnable {
                        dealRule(3100088)
                    }
                    getHandler().postDelayed(
                        hightLightOpenRunnable,
                        getMRule().getRule(3021027)!!.toLong() * 1000
                    )
                }
            } else {
                if (this::hightLightOpenRunnable.isInitialized) {
                    getHandler().removeCallbacks(hightLightOpenRunnable)
                }
            }
        }
    }

    private var handBrakeDownInTime = false
    private var handBrakeDownTime = 0.0
    private var isStartCarNoHandBrake = false

    /**
     * 手刹状态
     * @param value 0 放下手刹，1 拉起手刹
     */
    fun handBrake(value: Int) {
        // Hand brake events are ignored while the ignition is off.
        if (getMCar().getFireState() == 0) {
            return
        }
        if (parkingHandBrakeRun && value == 1 && this::parkingHandBrakeRunnable.isInitialized) getHandler().removeCallbacks(
            parkingHandBrakeRunnable
        )
        if (value == 0) {
            // Releasing the hand brake resets all hand brake counters.
            handBrakeDownInTime = false
            handBrakeDownTime = 0.0
            isStartCarNoHandBrake = false
            runWithHandBrakeMiller = 0.0
            runWithHandBrakeTime = 0.0
        }
        when (projectNow) {
            40100 -> m40100.handBrake(value)
            40200 -> m40200.handBrake(value)
            40600 -> m40600.handBrake(value)
            40601 -> m40601.handBrake(value)
        }
    }

    private var useCluthTime = 0.0
    private var gearStartTime: Long = 0
    private var gearTotalTime: Long = 0
    private var gearStartMiller = 0.0
    private var gearTotalMiller = 0.0
    private var lastGear = 0
    private var rotateSpeedChange = 0
    private var timerGear: Timer? = null

    /**
     * 离合状态
     * @param value 深踩 浅踩 放开
     */
    fun clutch(value: Int) {
        // Releasing the clutch (0) sets the gear to -1 until gearRunnable runs. Any pending
        // gearRunnable and timerGear are cancelled first, so only the latest release counts. Rule
        // 3021268 is in milliseconds and is truncated, so 150.7 becomes 150 ms.
        if (value == 0) {
            useCluthTime = 0.0
            getMCar().setGears(-1)
            getHandler().removeCallbacks(gearRunnable)
            if (timerGear != null) timerGear!!.cancel()
            getHandler().postDelayed(
                gearRunnable,
                getMRule().getRule(3021268)!!.toDouble().toLong()
            )
        }
        // Every clutch event resets gearChangeCount.
        gearChangeCount = 0
        when (projectNow) {
            40400 -> m40400.clutch(value)
            40600 -> m40600.clutch(value)
        }
    }

    internal fun endTimer(gear: Int) {
        // The gear is applied to the car only while the clutch reads 0. In every case it is still
        // kept as lastGear.
        if (getMCar().getClutch() == 0) {
            getMCar().setGears(gear)
        }
        rotateSpeedChange = 0
        lastGear = gear
        // A start mark of 0 means no measurement began, so the totals keep their previous values.
        if (gearStartTime > 0) {
            gearTotalTime = System.currentTimeMillis() - gearStartTime
        }
        if (gearStartMiller > 0) {
            gearTotalMiller = getDriverMiler() - gearStartMiller
        }
        timerGear?.cancel()
        timerGear?.purge()
    }
}
