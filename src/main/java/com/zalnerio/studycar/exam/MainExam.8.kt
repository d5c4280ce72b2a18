package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.util.LogUtil
import com.torrizo.exam.ExamCallback
import java.text.DecimalFormat

class MainExam : BaseExam() {
    private val callback: ExamCallback

    private var projectNow = 0
    private var isStopCar = false
    private var examStart = false
    private var lightState: Int = 0
    private var runWithNoGearsMiller = 0.0
    private var runWithNoGearsTime = 0.0
    private var noGearsMove = false
    private var autoLowSpeedMiller = 0.0
    private var autoLowSpeedRun = false
    /**
     * 打灯不打方向时间记录
     */
    private var openLightNoStreeingWheelStartTime: Long = 0
    /**
     * 打灯不打方向角度记录
     */
    private var openLightNoStreeingWheelStartAngle = 0.0
    private val openLightNoStreeingWheelTime: Double
    private val openLightNoStreeingWheelAngle: Double
    private var laneCloseTime: Long = 0
    private var laneCloseMiller = 0.0
    private var endProjectCloseLight = false
    private var useCluthTime = 0.0
    /**
     * 再打转向灯记录
     */
    private var lastTurnLightTime: Double = 0.toDouble()

    private var lastSpeedTime: Double = 0.toDouble()

    private var turnLightCount = 0
    /**
     * 打灯保持里程
     */
    private var turnLightHoldMiller = 0.0
    /**
     * 打灯保持时间
     */
    private var turnLightHoldTime = 0.0
    /**
     * 保持打灯不压线
     */
    private var smallTrunLightTime = false
    /**
     * 五档开始行驶距离
     */
    private var fiveGearDistanceToSpeed = false
    /**
     * 五档开始行驶里程专项项目公里数
     */
    private var fiveGearSpecialMillerGet = false
    /**
     * 五档开始行驶分钟数
     */
    private var fiveGearSpecialTimeGet = false
    /**
     * 四档开始行驶距离
     */
    private var fourGearDistanceToSpeed = false
    /**
     * 四档开始行驶里程专项项目公里数
     */
    private var fourGearSpecialMillerGet = false
    /**
     * 四档开始行驶分钟数
     */
    private var fourGearSpecialTimeGet = false
    /**
     * 四档行驶里程
     */
    private var fourGreaDrivingMillerWithoutCluth = 0.0
    /**
     * 四档行驶限制里程（查看是否进入限制）
     */
    private var fourGearDistanceToShortDistance = false
    /**
     * 四档行驶限制里程
     */
    private var fourGearAllShortDistance = 0.0
    /**
     * 四档行驶限制里程（校验位）
     */
    private var fourGearAllShortDistanceCheck = 0.0
    private var speedByMiller: Double = 0.toDouble()//通过获取速度和每次时间用于计算里程
    private var speedByMillerLastTime: Long = 0//每次获取速度的时间
    private val CODE_UPDATEMiller: Int
    private val speedLimitMin: Double
    private var currentLocation: Location? = null

    private lateinit var m40200: StartCar
    private lateinit var m40500: ChangingLane
    private lateinit var m40600: PullOverEndExam
    private lateinit var m40601: PullOverHalfway
    private lateinit var m40700: IntersectionStraight
    private lateinit var m40800: TurnLeft
    private lateinit var m40900: TurnRight
    private lateinit var m41300: MeetCar
    private lateinit var m41400: OvertakeExam
    private lateinit var m41500: TurnAroundExam

    private fun checkCluth(time: Double) {
        if (mCar.isAuto) {
            return
        }
        // Rule 3021025 is both the on/off switch (0 disables) and the allowed clutch-down time.
        if (mRule.getRule(3021025)!!.toDouble() == 0.0) {
            return //0 时候不感应离合器拔起
        }
        if (projectNow == 40200) {
            if (mRule.getRule(3002042)!!.toInt() != 0) {
                return
            }
        }
        if (projectNow == 40601) {
            if (mRule.getRule(3007039)!!.toInt() == 1) {
                return
            }
        }
        // Parking clears the accumulated clutch time.
        if (mCar.parking) {
            useCluthTime = 0.0
            return
        }
        // Time accumulates only while the clutch is down, and above 3021080 when that rule is set.
        // After each deduction it resets, so a held clutch deducts once per full period.
        if (mCar.clutch == 1) {//踩下离合
            if (mRule.getRule(3021080)!!.toDouble() != 0.0) {//有速度限制，只有速度大于限制时候，才算离合
                if (mCar.speedKmh > mRule.getRule(3021080)!!.toDouble()) {
                    useCluthTime = useCluthTime + time
                } else {
                    useCluthTime = 0.0
                }
            } else {
                useCluthTime = useCluthTime + time
            }
            if (useCluthTime > mRule.getRule(3021025)!!.toDouble()) {
                useCluthTime = 0.0
                dealRule(3100014)
            }
        } else {
            useCluthTime = 0.0
        }
    }

    private fun checkOpenLightNoStreeingWheel() {
        //未打灯不检查
        if (mCar.leftLight == 0 && mCar.rightLight == 0) {
            return
        }
        if (openLightNoStreeingWheelTime == 0.0 || openLightNoStreeingWheelAngle == 0.0) {
            return
        }
        if (openLightNoStreeingWheelStartTime == 0L) {
            return
        }
        // The millisecond difference is compared with openLightNoStreeingWheelTime. The angle is
        // only checked inside that window.
        if (System.currentTimeMillis() - openLightNoStreeingWheelStartTime < openLightNoStreeingWheelTime) {
            var anglePlus = mLocation.carLocation.angle
            // Start angles below 90 were stored plus 360, so the stored range is 90 to 450. When
            // the start is within 45 of 360, current angles below 90 are also shifted. Example:
            // start 10 is stored as 370 and current 20 becomes 380, giving a difference of 10
            // rather than 350.
            if (Math.abs(openLightNoStreeingWheelStartAngle - 360) < 45) {
                if (anglePlus < 90) {
                    anglePlus += 360.0
                }
            }
            val chaAngle = Math.abs(anglePlus - openLightNoStreeingWheelStartAngle)
            if (chaAngle > openLightNoStreeingWheelAngle) {
                dealRule(3100127)
                // Zeroing the start time allows only one deduction until the light is switched on
                // again.
                openLightNoStreeingWheelStartTime = 0
            }
        }
    }

    fun turnLight(param: Int) {
        if (param > 0) {
            lightState = param
        }

        if (param != 0) {//开始打灯
            turnLightHoldMiller = 0.0
            turnLightHoldTime = 0.0
            lightStartTime = System.currentTimeMillis()//可以获取是否全程开灯
            openLightNoStreeingWheelStartTime = System.currentTimeMillis()
            if (mLocation.carLocation.angle < 90) {
                openLightNoStreeingWheelStartAngle = (mLocation.carLocation.angle + 360).toDouble()
            } else {
                openLightNoStreeingWheelStartAngle = mLocation.carLocation.angle.toDouble()
            }
        } else {
            openLightNoStreeingWheelStartTime = 0
            endProjectCloseLight = true
            if (lightStartTime != 0L) {
                lightOpenTime = System.currentTimeMillis() - lightStartTime
                lightStartTime = 0
            }
            clearCheckLight()
        }
        when (param) {
            0 -> {
                mCar.leftLight = 0
                mCar.rightLight = 0
                laneCloseTime = System.currentTimeMillis()
                laneCloseMiller = driverMiler//记录关灯时候里程
                callback.onTurnLightState(0)
            }
            1 -> {
                // State 0 is reported before 1 on each switch-on.
                callback.onTurnLightState(0)
                mCar.leftLight = 1
                callback.onTurnLightState(1)
            }
            2 -> {
                callback.onTurnLightState(0)
                mCar.rightLight = 1
                callback.onTurnLightState(1)
            }
        }
        // Light state and callbacks above are updated even before the exam starts. Only timing,
        // penalties and project dispatch are skipped.
        if (!examStart) {//考试准备中时候不计算转向灯
            return
        }
        if (param == 1 || param == 2) {
            turnLightOpenTime = System.currentTimeMillis()
            turnLightOpenMiller = driverMiler
        } else {
            turnLightOpenTime = 0
            turnLightOpenMiller = 0.0
        }

        if (mRule.getRule(3021116)!!.toDouble() != 0.0) {//再打转向灯
            if (param == 1 || param == 2) {
                val nowDate = System.currentTimeMillis() / 1000.0
                if (lastTurnLightTime == 0.0) {
                    lastTurnLightTime = nowDate
                } else {
                    // With rule 3021190 at 0, any re-activation within the 3021116 window deducts.
                    // Otherwise re-activations inside the window are counted, and a deduction
                    // comes once the count exceeds the rule. Example: window 5 s and limit 2, with
                    // activations at 0, 1, 2 and 3 s, deducts at the 3 s one.
                    if (mRule.getRule(3021190)!!.toInt() == 0) {
                        if (nowDate - lastTurnLightTime <= mRule.getRule(3021116)!!.toDouble()) {
                            dealRule(3100094)
                        }
                        lastTurnLightTime = nowDate
                    } else {
                        if (nowDate - lastTurnLightTime <= mRule.getRule(3021116)!!.toDouble()) {
                            turnLightCount++
                            if (turnLightCount > mRule.getRule(3021190)!!.toInt()) {
                                dealRule(3100094)
                                // In counting mode the window start only moves on a deduction or
                                // on an activation outside the window.
                                lastTurnLightTime = nowDate
                            }
                        } else {
                            lastTurnLightTime = nowDate
                        }
                    }
                }
            }
        }

        // Only the active project receives the light event.
        when (projectNow) {
            40200 -> m40200.turnLight(param)
            40500 -> m40500.turnLight(param)
            40600 -> m40600.turnLight(param)
            40601 -> m40601.turnLight(param)
            40700 -> m40700.turnLight(param)
            40800 -> m40800.turnLight(param)
            40900 -> m40900.turnLight(param)
            41300 -> m41300.turnLight(param)
            41400 -> m41400.turnLight(param)
            41500 -> m41500.turnLight(param)
        }
    }

    override fun smallTurnlight(type: Int) {
        if (mRule.getRule(3021061)!!.toInt() == 0) {//保持打灯不压线用时0不检查
            return
        }
        if (type == 1) {
            if (smallTrunLightTime) {
                return
            }
            // lightTime is compared in milliseconds, since the rule value is multiplied by 1000.
            // Type 1 deducts at most once. Other types deduct on every call.
            if (lightTime.toDouble() < mRule.getRule(3021061)!!.toDouble() * 1000) {
                smallTrunLightTime = true//已经检查过了
                dealRule(3100021)
            }
        } else {
            smallTrunLightTime = true//已经检查过了
            dealRule(3100021)
        }
    }

    fun speed(speed: Double, location: Location) {
        var speedKMH = speed

        if (speedKMH > 0.05) {
            callback.onCarTireRotateState(1)
        }
        // The raw reading is scaled by 3 before any use. Scaled values above 80 are dropped before
        // mCar.speed is set, so a raw 30 (scaled 90) changes nothing and is only logged.
        speedKMH *= 3
        if (speedKMH > 80) {
            LogUtil.e("test", "*************  speedKmH:$speedKMH")
            return
        }

        mCar.speed = speed

        if (speedKMH < 0.1) {
            mCar.speedKmhGps = 0.0
        } else {
            val df = DecimalFormat("#.00")
            val tt = df.format(speedKMH)
            mCar.speedKmhGps = java.lang.Double.parseDouble(tt)
        }

        val nowTime = (System.currentTimeMillis() / 1000).toDouble()
        var time = 0.0
        if (lastSpeedTime == 0.0) {
            lastSpeedTime = nowTime
        } else {
            time = nowTime - lastSpeedTime
            lastSpeedTime = nowTime
        }

        // When speedLimitMin is set, speeds under it count as parked. Otherwise only an exact 0
        // does. carStart runs only on the change from parked to moving.
        if (speedLimitMin != 0.0) {
            if (mCar.speedKmh < speedLimitMin) {
                parking()
            } else {
                callback.onCarTireRotateState(1)
                if (mCar.parking) {
                    carStart()
                }
                mCar.parking = false
            }
        } else if (mCar.speedKmh == 0.0) {
            parking()
        } else {
            callback.onCarTireRotateState(1)
            if (mCar.parking) {
                carStart()
            }
            mCar.parking = false
        }

        var mil = 0.0
        if (examStart) {
            if (speedByMillerLastTime > 0) {//通过速度计算行驶里程
                // Uses millisecond timing, unlike time above. speedKmh / 3.6 is metres per second,
                // so 0.5 s at 36 km/h adds 5.
                val timeCha = (System.currentTimeMillis() - speedByMillerLastTime).toDouble() / 1000
                val speedMM = timeCha * mCar.speedKmh / 3.6
                speedByMiller += speedMM
            }
            speedByMillerLastTime = System.currentTimeMillis()
            mil = mLocation.getDistance(location, currentLocation)
            // Steps of 0.05 or less are not added and mil is zeroed, so every check below sees 0
            // for that update.
            if (mil > 0.05) {
                driverMiler+=mil
            } else {
                mil = 0.0
            }
            callback.onMillerChange(CODE_UPDATEMiller, driverMiler, mCar.speedKmh)
        }

        if (!examStart) {
            return
        }
        carSpeeding()
        //检测停车后挂挡
        if (!mCar.parking && isStopCar) {
            if (mCar.clutch == 0) {
                if (mCar.gears > 0) {
                    isStopCar = false
                    if (projectNow == 41600 || projectNow == 40100) {
                        return
                    }
                    if (mRule.getRule(3021070)!!.toInt() > 0) {
                        if (mRule.getRule(3021070)!!.toInt() != mCar.gears && !mCar.isAuto) {//启动挡位不对
                            LogUtil.e("test", "****************  222222222222222222  3100031")
                            dealRule(3100031)
                        }
                    }
                }
            }
        }

        if (mCar.gears == 0 && !mCar.parking) {//直行滑行计算，空挡行驶规定公里数扣分
            // The distance check runs only when both 3021034 and 3021081 are nonzero. Otherwise
            // runWithNoGearsMiller is left unchanged.
            if (mRule.getRule(3021034)!!.toDouble() != 0.0) {//直接读取空挡行驶里程判断
                if (mRule.getRule(3021081)!!.toDouble() != 0.0) {
                    if (mCar.speedKmh > mRule.getRule(3021081)!!.toDouble() && !noGearsMove) {
                        runWithNoGears(mil)
                    } else {
                        runWithNoGearsMiller = 0.0
                    }
                }
            }
        }
        if (!mCar.isAuto && mCar.gears == 0) {//是否滑行
            if (mRule.getRule(3021035)!!.toDouble() != 0.0 && mRule.getRule(3021081)!!.toDouble() != 0.0) {
                if (!mCar.parking && mCar.speedKmh > mRule.getRule(3021081)!!.toDouble() && !noGearsMove) {
                    runWithNoGearsTime = runWithNoGearsTime + time
                    if (runWithNoGearsTime >= mRule.getRule(3021035)!!.toDouble()) {
                        // noGearsMove stays set, so later coasting is not timed or deducted here.
                        noGearsMove = true
                        dealRule(3100013)
                    }
                } else {
                    runWithNoGearsTime = 0.0
                }
            } else {//未设置滑行
                runWithNoGearsTime = 0.0
            }
        } else {
            runWithNoGearsTime = 0.0
        }
        if (mCar.isAuto) {
            if (mRule.getRule(3021201)!!.toDouble() > 0.0) {//过分低速行驶，公里数检查
                if (mCar.speedKmh > 0.0) {
                    // Rule 3021205 is truncated to Int before comparing. autoLowSpeedRun stays set
                    // after the first deduction.
                    if (mCar.speedKmh < mRule.getRule(3021205)!!.toInt() && !autoLowSpeedRun) {
                        autoLowSpeedMiller += mil
                        if (autoLowSpeedMiller > mRule.getRule(3021201)!!.toDouble()) {
                            dealRule(3100122)
                            autoLowSpeedRun = true
                            autoLowSpeedMiller = 0.0
                        }
                    }
                }
            }
        }
        // These checks run every update once the exam has started, all with the same mil and time.
        rever(mil)
        checkHandBrake(mil, time)
        checkTurnLight(mil, time)
        checkGearSpeed(time)
        checkCluth(time)
        checkSpeedChange()
        checkMaxSpeed(mil, time)
        countMiller(mil, time)
        gearStartCar(time)
        handBrakeDownStartCar(time)
        lane()
        checkFourAndFiveGearMiller()
    }

    private fun checkFourAndFiveGearMiller() {
        if (mCar.isAuto) {//自动档跳过
            return
        }
        //判断四档开始行驶里程，专项项目公里数，专项项目分钟数
        val fourMiller = mRule.getRule(3021128)!!.toDouble()
        if (fourMiller > 0) {//检查四档开始行驶
            val fourSpeed = mRule.getRule(3021076)!!.toDouble()
            if (fourSpeed > 0) {
                // Each gear is judged once, when driverMiler first passes its rule distance. If
                // the distance rule and the time rule are both set and both unmet, there is still
                // only one deduction.
                if (!fourGearDistanceToSpeed) {
                    if (driverMiler > mRule.getRule(3021128)!!.toDouble()) {//行驶里程到位
                        fourGearDistanceToSpeed = true
                        if (mRule.getRule(3021077)!!.toDouble() != 0.0 && !fourGearSpecialMillerGet) {//需要检查专项项目公里数
                            dealRule(3100039)
                        } else if (mRule.getRule(3021078)!!.toDouble() != 0.0 && !fourGearSpecialTimeGet) {//检查专项项目时间
                            dealRule(3100039)
                        }
                    }
                }
            }
        }

        if (fourGearAllShortDistanceCheck > 0) {//检查四档行驶限制行驶

            if (driverMiler > fourGearAllShortDistanceCheck) {
                // Judged once, when driverMiler first passes fourGearAllShortDistanceCheck.
                if (!fourGearDistanceToShortDistance) {
                    fourGearDistanceToShortDistance = true
                    if (fourGearAllShortDistance > 0) {
                        if (fourGreaDrivingMillerWithoutCluth < fourGearAllShortDistance) {
                            //专项项目失败
                            dealRule(3100103)
                        }
                    }
                }

            }
        }

        //判断五档开始行驶里程，专项项目公里数，专项项目分钟数
        val fiveMiller = mRule.getRule(3021195)!!.toDouble()
        if (fiveMiller > 0) {
            val fiveSpeed = mRule.getRule(3021192)!!.toDouble()
            if (fiveSpeed > 0) {
                if (!fiveGearDistanceToSpeed) {
                    if (driverMiler > mRule.getRule(3021195)!!.toDouble()) {//行驶里程到位
                        fiveGearDistanceToSpeed = true
                        if (mRule.getRule(3021193)!!.toDouble() != 0.0 && !fiveGearSpecialMillerGet) {//需要检查专项项目公里数
                            dealRule(3100118)
                        } else if (mRule.getRule(3021194)!!.toDouble() != 0.0 && !fiveGearSpecialTimeGet) {//检查专项项目时间
                            dealRule(3100118)
                        }
                    }
                }
            }
        }
    }
}
