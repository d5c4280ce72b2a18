package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.util.CarDistanceArea3DUtils
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import com.zalnerio.studycar.exam.util.DistanceBetweenPointsUtils
import de.greenrobot.event.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

class MainExam : BaseExam() {
    private var isTouchCenterCircl = false //是否压过中心圆
    private var touchSolidLineStartTime: Long = 0 //是否压过实线开始时间
    private var touchDashLineStartTime: Long = 0 //是否压过虚线开始时间

    private var projectNow = 0

    private var touchDashStartTime: Long = 0 //开始压虚线前时间
    private var touchDashStartMiller: Double = 0.toDouble()//开始压虚线前路程
    private var touchDashEndTime: Long = 0 //上次压虚线判定时间

    private var touchSolidStartTime: Long = 0 //开始压实线前时间
    private var touchSolidStartMiller: Double = 0.toDouble()//开始压实线前路程
    private var touchSolidEndTime: Long = 0 //上次压实线判定时间

    private var startCarBeforeTouchLine = false

    private var touchSolidIntervalTime: Long = 0 // 实线最小间隔时间

    private var touchDashIntervalTime: Long = 0 // 虚线最小间隔时间

    private var getMaxSpeedTotal = false //超出多少速度
    private var getMaxSpeed = false

    private var carDistance: CarDistanceArea3DUtils
    private var lineBeanpark: CarDistanceReverLineBean? = null

    init {
        carDistance = CarDistanceArea3DUtils()
    }

    //自动档
    private fun dealMaxSpeed() {
        if (mCar.isAuto) {
            val rule0 = mRule.getRule(3021173)
            // The auto penalty is applied only when one of the first two rules is nonzero and the
            // enable rule is nonzero, and only while its flag is false.
            if (rule0!!.toDouble() != 0.0 || mRule.getRule(3021174)!!.toDouble() != 0.0) {
                if (mRule.getRule(3021172)!!.toDouble() != 0.0) {
                    if (!getMaxSpeedTotal) {
                        dealRule(3100115)
                    }
                }
            }
            if (mRule.getRule(3021170)!!.toDouble() != 0.0 || mRule.getRule(3021171)!!.toDouble() != 0.0) {
                if (mRule.getRule(3021169)!!.toDouble() != 0.0) {
                    if (!getMaxSpeed) {
                        dealRule(3100114)
                    }
                }
            }
        } else {
            //手动档
            val rule0 = mRule.getRule(3021021)
            if (rule0!!.toDouble() != 0.0) {
                if (!getMaxSpeed) {
                    dealRule(3100015)
                }
            }
        }
    }

    //压中心圆
    private fun checkTouchCenterCircle() {
        //只压过一次
        if (!mMap.centerCircleLineList.isNullOrEmpty() && !isTouchCenterCircl) {
            if (mLocation.carTouchLine(mMap.centerCircleLineList)) {
                // The flag is set before the penalty, so this penalty is given at most once for
                // this instance.
                isTouchCenterCircl = true
                dealRule(3100135)
            }
        }
    }

    private var touchSolidCount: Int = 0

    //压过实线线
    private fun checkTouchSolidLine() {
        //部分项目不判压实线
        if (projectNow != 40100 && projectNow != 41600 && !startCarBeforeTouchLine) {
            //项目规则配置为1时不判压实线
            if (projectNow == 40200) {
                // A null rule throws at !!, and a non-integer value throws NumberFormatException.
                if (Integer.parseInt(mRule.getRule(3002009)!!) == 1) {
                    return
                }
            }

            if (projectNow == 40601) {
                if (Integer.parseInt(mRule.getRule(3007019)!!) == 1) {
                    return
                }

            }


            if (projectNow == 40600) {
                if (Integer.parseInt(mRule.getRule(3006019)!!) == 1) {
                    return
                }
            }

            if (mRule.getRule(3021091)!!.toDouble() != 0.0 || mRule.getRule(3021090)!!.toDouble() != 0.0) {
                // Cooldown after a penalty: checks stop until touchSolidIntervalTime ms have
                // passed. A touchSolidEndTime of 0 means no penalty has been given yet, so
                // checking runs at once.
                if (touchSolidEndTime == 0L || System.currentTimeMillis() - touchSolidEndTime > touchSolidIntervalTime) {
                    if (mLocation.carTouchLine(mMap.solidLineList)) {
                        this.touchSolidCount += 1
                        // Debounce: contact must be seen on this many calls in a row before timing
                        // starts. Any call without contact resets the count to 0.
                        if (this.touchSolidCount >= Integer.parseInt(mRule.getRule(3021232)!!)) {
                            if (touchSolidStartTime == 0L) {
                                // The start is set 200 ms earlier than now. With a 2 s limit, the
                                // penalty fires about 1.8 s after this call.
                                touchSolidStartTime = System.currentTimeMillis() - 200
                            }
                            // 0.0 means "not captured". If driverMiler is exactly 0 here, it is
                            // captured again on the next call.
                            if (touchSolidStartMiller == 0.0) {
                                touchSolidStartMiller = driverMiler
                            }
                            // && binds tighter than ||, so either limit alone can trigger. A limit
                            // of 0 turns its half off. Example: 3021091 = 2 gives a penalty once
                            // more than 2000 ms have passed since the start.
                            if (mRule.getRule(3021091)!!.toDouble() != 0.0 && System.currentTimeMillis() - touchSolidStartTime > mRule.getRule(3021091)!!.toDouble() * 1000 || mRule.getRule(3021090)!!.toDouble() != 0.0 && driverMiler - touchSolidStartMiller > mRule.getRule(3021090)!!.toDouble()) {
                                dealRule(3100073)
                                // Clear the run state and start the cooldown, so another penalty
                                // needs a new continuous contact.
                                touchSolidEndTime = System.currentTimeMillis()
                                touchSolidStartTime = 0
                                touchSolidStartMiller = 0.0
                                touchSolidCount = 0
                            }
                        }

                    } else {
                        // Losing contact for one call restarts both the time and distance
                        // measures, so only continuous contact counts.
                        touchSolidStartTime = 0
                        touchSolidStartMiller = 0.0
                        touchSolidCount = 0
                    }
                }
            }
        }

    }

    //实线时间
    private fun checkTouchSolidLineTime() {
        if (mLocation.carTouchLine(mMap.solidLineList)) {
            if (mPopupExamDefaultRoom2D != null) {
                if (touchSolidLineStartTime == 0L) {
                    touchSolidLineStartTime = System.currentTimeMillis()
                }

                // Elapsed time is cut to whole seconds before scaling. For example, 2750 ms shows
                // as 2.0.
                var b1 = BigDecimal(((System.currentTimeMillis() - touchSolidLineStartTime) / 1000).toString())
                b1 = b1.setScale(1, RoundingMode.DOWN)
                mPopupExamDefaultRoom2D!!.updateSolidLineTime(b1)
            }
        } else {
            // Reset so the next contact counts from zero. The display shows 0.0 while off the
            // line.
            touchSolidLineStartTime = 0
            if (mPopupExamDefaultRoom2D != null) {
                var b1 = BigDecimal(touchSolidLineStartTime.toString())
                b1 = b1.setScale(1)
                mPopupExamDefaultRoom2D!!.updateSolidLineTime(b1)
            }
        }
    }

    //虚线时间
    private fun checkTouchDashLineTime() {
        if (mLocation.carTouchLine(mMap.dashLineList)) {
            if (mPopupExamDefaultRoom2D != null) {
                if (touchDashLineStartTime == 0L) {
                    touchDashLineStartTime = System.currentTimeMillis()
                }
                var b1 = BigDecimal(((System.currentTimeMillis() - touchDashLineStartTime) / 1000).toString())
                b1 = b1.setScale(1, RoundingMode.DOWN)
                mPopupExamDefaultRoom2D!!.updateDashedLineTime(b1)
            }
        } else {
            // Reset so the next contact counts from zero. The display shows 0.0 while off the
            // line.
            touchDashLineStartTime = 0
            if (mPopupExamDefaultRoom2D != null) {
                var b1 = BigDecimal(touchDashLineStartTime.toString())
                b1 = b1.setScale(1, RoundingMode.DOWN)
                mPopupExamDefaultRoom2D!!.updateDashedLineTime(b1)
            }
        }
    }

    //压过虚线
    private fun checkTouchDashLine() {
        //部分项目不判压虚线
        if (projectNow != 40500 && projectNow != 40100 && projectNow != 41600 && !startCarBeforeTouchLine) {
            //项目规则配置为1时不判压虚线
            if (projectNow == 40200) {
                if (Integer.parseInt(mRule.getRule(3002009)!!) == 1) {
                    return
                }
            }
            if (projectNow == 41300) {
                if (Integer.parseInt(mRule.getRule(3015020)!!) == 1) {
                    return
                }

            }

            if (projectNow == 40601) {
                if (Integer.parseInt(mRule.getRule(3007056)!!) == 1) {
                    return
                }

            }


            if (projectNow == 40600) {
                if (Integer.parseInt(mRule.getRule(3006069)!!) == 1) {
                    return
                }
            }
            if (mRule.getRule(3021014)!!.toDouble() != 0.0 || mRule.getRule(3021092)!!.toDouble() != 0.0) {
                // Same cooldown rule as the solid line, using touchDashIntervalTime.
                if (touchDashEndTime == 0L || System.currentTimeMillis() - touchDashEndTime > touchDashIntervalTime) {
                    if (mLocation.carTouchLine(mMap.dashLineList)) {
                        if (touchDashStartTime == 0L) {
                            touchDashStartTime = System.currentTimeMillis()
                        }
                        if (touchDashStartMiller == 0.0) {
                            touchDashStartMiller = driverMiler
                        }
                        // Unlike the solid line, there is no consecutive-count debounce and no 200
                        // ms offset. Timing starts on the first contact.
                        if (mRule.getRule(3021014)!!.toDouble() != 0.0 && System.currentTimeMillis() - touchDashStartTime > mRule.getRule(3021014)!!.toDouble() * 1000 || mRule.getRule(3021092)!!.toDouble() != 0.0 && driverMiler - touchDashStartMiller > mRule.getRule(3021092)!!.toDouble()) {
                            dealRule(3100074)
                            touchDashEndTime = System.currentTimeMillis()
                            touchDashStartTime = 0
                            touchDashStartMiller = 0.0
                        }
                    } else {
                        touchDashStartTime = 0
                        touchDashStartMiller = 0.0
                    }
                }
            }

        }
    }

    private fun checkWheelDistance() {
        val righWheelPointFront = mLocation.rightFrontWheelPoint
        val rightWheelPointRear = mLocation.rightBackWheelPoint
        val leftWheelPointFront = mLocation.leftFrontWheelPoint
        val leftWheelPointRear = mLocation.leftBackWheelPoint

        // The heading runs from the head point to the rear point. All four wheel searches use it
        // to choose which side is left and which is right.
        val angle = mLocation.getCarOrientation(mLocation.carHead.x.toFloat(), mLocation.carHead.y.toFloat(), mLocation.carRear.x.toFloat(),
                mLocation.carRear.y.toFloat())

        val leftWheelLeftLinesFront = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftWheelPointFront, angle.toDouble(),
                mMap.lineListAll)
        val rightWheelRightLinesFront = DistanceBetweenPointsUtils.findRightWheelRightLines(righWheelPointFront, angle.toDouble(),
                mMap.lineListAll)
        val leftWheelLeftLinesRear = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftWheelPointRear, angle.toDouble(),
                mMap.lineListAll)
        val rightWheelRightLinesRear = DistanceBetweenPointsUtils.findRightWheelRightLines(rightWheelPointRear, angle.toDouble(),
                mMap.lineListAll)

        // Only the first line found is measured. If no line is found, the old distance stays. If a
        // line is found but has no intersection, the distance is set to 0.0.
        if (leftWheelLeftLinesFront.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(leftWheelPointFront,
                    leftWheelLeftLinesFront[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(leftWheelPointFront, min)
                carDistance.leftBeforeWheelDistance = distance
            } else {
                carDistance.leftBeforeWheelDistance = 0.0
            }
        }
        if (leftWheelLeftLinesRear.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(leftWheelPointRear,
                    leftWheelLeftLinesRear[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(leftWheelPointRear, min)
                carDistance.leftBackWheelDistance = distance
            } else {
                carDistance.leftBackWheelDistance = 0.0
            }
        }
        if (rightWheelRightLinesFront.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(righWheelPointFront,
                    rightWheelRightLinesFront[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(righWheelPointFront, min)

                carDistance.rightBeforeWheelDistance = distance
            } else {
                carDistance.rightBeforeWheelDistance = 0.0
            }
        }
        if (rightWheelRightLinesRear.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(rightWheelPointRear,
                    rightWheelRightLinesRear[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(rightWheelPointRear, min)
                carDistance.rightBackWheelDistance = distance
            } else {
                carDistance.rightBackWheelDistance = 0.0
            }
        }
        // Posted on every call, even when no distance changed.
        EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance, lineBeanpark))
    }
}
