package com.zalnerio.studycar.exam

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.TextView
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.bean.TtsTextDomain
import com.zalnerio.studycar.exam.manager.boardRule
import com.zalnerio.studycar.exam.util.CarDistanceArea3DUtils
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import com.zalnerio.studycar.exam.util.DistanceBetweenPointsUtils
import com.zalnerio.studycar.exam.util.PopupExamDefaultRoom2D
import com.torrizo.exam.ExamCallback
import de.greenrobot.event.EventBus

class MainExam : BaseExam() {
    private var brakeInTime: Long = 0
    private var projectNow = 0
    var flag = false
    private lateinit var TAG: String
    private var mode = 0
    private var recentSpeedKmh = 0.0
    private var codeTotal = 0
    private var decuteList = ArrayList<Int>()
    private var CODE_DECUTEINFO = 0
    private var isDeductPoints = false
    private var carDistance = CarDistanceArea3DUtils()
    private var lineBeanpark: CarDistanceReverLineBean? = null
    private var breakValue = 0.0
    private var breakTime = 0.0
    private var runWithHandBrakeMiller = 0.0
    private var runWithHandBrakeTime = 0.0
    private var runWithHandBrakeTimeMax = 0.0
    private var runWithHandBrakeMillerMax = 0.0
    private var isStartCarNoHandBrake = false
    private var laneBeforeLight = false
    private var lightError = false
    private lateinit var preparationCarExam: PreparationCarExam
    private lateinit var pullOverEndExam: PullOverEndExam
    private var originalLane = 0
    private var overtakeLane = 0
    private var backLaneState = 0
    private var isAutoOverBack: Boolean = false
    private var lightRunnable: Runnable? = null
    private var boardMode = 0
    private var isTrigger: Boolean = false

    private var frontVoicePlay = false

    private var fourGearSpecialStartTime = 0.0
    private var fourGearSpecialStartMiller = 0.0
    private var fourGearSpecialMillerGet = false
    private var fourGearSpecialTimeGet = false

    private lateinit var callback: ExamCallback
    private var tvCurItem: TextView? = null
    private var tvFourGearInfo: TextView? = null

    private fun checkWheelDistance3D() {
        val rightPoint = mLocation.rightFrontWheelPoint
        val rightPoint1 = mLocation.rightBackWheelPoint
        val leftPoint = mLocation.leftFrontWheelPoint
        val leftPoint1 = mLocation.leftBackWheelPoint
        val yaw = mLocation.getCarOrientation(mLocation.carHead.x.toFloat(), mLocation.carHead.y.toFloat(),
                mLocation.carRear.x.toFloat(), mLocation.carRear.y.toFloat()).toDouble()
        val leftBeforeInterSectionLines = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftPoint, yaw, mMap.lineListAll)
        val rightBeforeInterSectionLines = DistanceBetweenPointsUtils.findRightWheelRightLines(rightPoint, yaw, mMap.lineListAll)
        val leftBackInterSectionLines = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftPoint1, yaw, mMap.lineListAll)
        val rightBaksInterSectionsLines = DistanceBetweenPointsUtils.findRightWheelRightLines(rightPoint1, yaw, mMap.lineListAll)

        // With no line on that side the previous distance is kept; a line with no intersection
        // reports 0.0.
        if (!leftBeforeInterSectionLines.isEmpty()) {
            // Only the first line found is measured.
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(leftPoint, leftBeforeInterSectionLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(leftPoint, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelLeftFrontDistance(dis)
                carDistance.leftBeforeWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelLeftFrontDistance(0.0)
                carDistance.leftBeforeWheelDistance = 0.0
            }
        }
        if (!leftBackInterSectionLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(leftPoint1, leftBackInterSectionLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(leftPoint1, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelLeftBackDistance(dis)
                carDistance.leftBackWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelLeftBackDistance(0.0)
                carDistance.leftBackWheelDistance = 0.0
            }
        }

        if (!rightBeforeInterSectionLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(rightPoint, rightBeforeInterSectionLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(rightPoint, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelRightFrontDistance(dis)
                carDistance.rightBeforeWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelRightFrontDistance(0.0)
                carDistance.rightBeforeWheelDistance = 0.0
            }
        }
        if (!rightBaksInterSectionsLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(rightPoint1, rightBaksInterSectionsLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(rightPoint1, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelRightBackDistance(dis)
                carDistance.rightBackWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelRightBackDistance(0.0)
                carDistance.rightBackWheelDistance = 0.0
            }
        }
        // Posts the same carDistance instance on every call.
        EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance, lineBeanpark))
    }

    /**
     * 速度变化
     */
    private fun checkSpeedChange() {
        // The first non-zero reading only seeds the baseline, so no direction is reported on that
        // call.
        if (recentSpeedKmh == 0.0) {
            recentSpeedKmh = mCar.speedKmh
            return
        }
        val speedChange = mCar.speedKmh - recentSpeedKmh
        // speedUpDown: 1 = accelerating, 2 = decelerating, 0 = unchanged.
        when {
            speedChange > 0 -> mCar.speedUpDown = 1
            speedChange < 0 -> mCar.speedUpDown = 2
            else -> mCar.speedUpDown = 0
        }
    }

    /**
     * 制动踏板深度过小
     */
    private fun checkBreakIn(value: Double) {
        if (mCar.fireState == 0) {
            return
        }
        // Pedal-depth check applies only with the engine on; any call while it is off leaves the
        // timer as it is.
        val isDoubleRule = mRule.getRule(3002030)!!.toDouble() != 0.0

        //开关开启时，40200项目中不考
        if (isDoubleRule && (projectNow == 40200)) {
            return
        }
        //开关开启时，自动挡不考
        if (mRule.getRule(3021184)!!.toInt() == 1) {
            if (mCar.isAuto) {
                return
            }
        }

        // brakeInTime is a three-state timer: 0 idle, a positive start timestamp while a shallow
        // press lasts, and -1 during the 10 s cool-down after a deduction.
        if (brakeInTime < 0) {
            return
        }
        //未设置踏板持续时间，不考
        if (breakTime == 0.0) {
            return
        }
        //未设置踏板深度，不考, 停车不考
        if (breakValue == 0.0 || mCar.parking) {
            return
        }
        // A value of 0 means the pedal is not pressed, so only a press shallower than breakValue
        // is timed; a deeper press or a release resets the timer.
        if (value < breakValue && value > 0) {
            if (brakeInTime == 0L) {
                brakeInTime = System.currentTimeMillis()
            } else {
                // breakTime is in seconds, e.g. 2.0 gives a 2000 ms limit on a continuous shallow
                // press.
                if (System.currentTimeMillis() - brakeInTime > breakTime * 1000) {
                    dealRule(3100035)
                    brakeInTime = -1
                    // Re-arms the check after 10 s so one long shallow press deducts at most once
                    // in that window.
                    handler.postDelayed({ brakeInTime = 0L }, 10000)
                }
            }
        } else {
            brakeInTime = 0
        }
    }

    /**
     * 手刹未松行车
     */
    private fun checkHandBrake(miller: Double, time: Double) {
        // Stopping resets both counters and re-arms the one-shot 3100032 deduction.
        if (mCar.parking) {
            runWithHandBrakeMiller = 0.0
            runWithHandBrakeTime = 0.0
            isStartCarNoHandBrake = false
        } else {
            if (mCar.fireState == 0) {
                return
            }
            if (mCar.handBrake == 0) {
                // Releasing the hand brake after any distance or time was accumulated with it on
                // triggers 3100033.
                if (runWithHandBrakeMiller != 0.0 || runWithHandBrakeTime != 0.0) {
                    dealRule(3100033)
                    runWithHandBrakeMiller = 0.0
                    runWithHandBrakeTime = 0.0
                }
            } else {
                runWithHandBrakeMiller += miller
                runWithHandBrakeTime += time
                // A max of 0 disables that limit. With a time max of 3.0 and calls adding 1.2
                // each, the third call (3.6) exceeds it.
                if ((runWithHandBrakeTimeMax != 0.0 && runWithHandBrakeTime > runWithHandBrakeTimeMax) ||
                        (runWithHandBrakeMillerMax != 0.0 && runWithHandBrakeMiller > runWithHandBrakeMillerMax)) {
                    // 3100032 fires once per start; only parking clears isStartCarNoHandBrake.
                    if (!isStartCarNoHandBrake) {
                        isStartCarNoHandBrake = true
                        dealRule(3100032)
                        runWithHandBrakeMiller = 0.0
                        runWithHandBrakeTime = 0.0
                    }
                }
            }
        }
    }

    override fun dealRule(id: Int, isPlayVoice: Boolean, desc: String, uuid: String) {
        val rule = mRule.getBorad(id)!!
        // A non-empty mistake_reason marks a scoring rule; rules without one are only announced.
        if (rule.mistake_reason != "") {
            decuteRule(id, isPlayVoice, desc)
        } else {
            playVoice(rule, id, isPlayVoice, uuid)
        }
    }

    private fun decuteRule(id: Int, isPlayVoice: Boolean, desc: String) {
        if (basicTraining) { //教练练习模式下不扣分
            return
        }
        val rule = mRule.getBorad(id)!!
        if (rule.mistake_enable == 0) //计分规则，0-不计入考试成绩的扣分项，1-计入考试成绩的扣分项
            return

        // Deductions are voiced only in board modes 1, 3 and 4 with score voice on; otherwise
        // codeTotal still drops silently.
        if ((boardMode == 1 || boardMode == 3 || boardMode == 4) && socreVoice) {
            playVoice(rule, id, isPlayVoice, "")
        }

        codeTotal -= rule.mistake_point

        if (rule.item != 0) {
            isDeductPoints = true
        }
        showDecuteInfo(rule, id, codeTotal, desc)
        // Ids are appended in order and repeats are kept, one entry per deduction.
        decuteList.add(id)
    }

    override fun decuteRuleSoucre(score: Int, id: Int, isPlayVoice: Boolean, desc: String) {
        // With voice requested, 3118004 is raised only when rule 3018018 is 1; without voice,
        // 3100089 is always raised and voiced.
        if (isPlayVoice) {
            if (mRule.getRule(3018018)!!.toInt() == 1)
                dealRule(3118004, isPlayVoice, desc)
        } else {
            dealRule(3100089, true, desc)
        }
    }

    /**
     * 规则播报
     */
    fun playVoice(voice: boardRule, id: Int, isPlayVoice: Boolean, uuid: String) {
        if (voice.voice_enable == 0) {
            return
        }
        // 1 plays in every mode. Other values work like flags: 2 = mode 0, 4 = mode 1, 8 = mode 2,
        // so 6 plays in modes 0 and 1 but not mode 2.
        if (voice.voice_enable == 1) {
            play(voice, id, isPlayVoice, uuid)
        } else {
            if (mode == 0 && (voice.voice_enable == 2 || voice.voice_enable == 6 || voice.voice_enable == 10)) {
                play(voice, id, isPlayVoice, uuid)
            } else if (mode == 1 && (voice.voice_enable == 4 || voice.voice_enable == 6 || voice.voice_enable == 12)) {
                play(voice, id, isPlayVoice, uuid)
            } else if (mode == 2 && (voice.voice_enable == 8 || voice.voice_enable == 10 || voice.voice_enable == 12)) {
                play(voice, id, isPlayVoice, uuid)
            }
        }
    }

    private fun play(voice: boardRule, id: Int, isPlayVoice: Boolean, uuid: String) {
        // An empty voice text also skips playBrakeBoard below.
        if (voice.voice == "") {
            return
        }

        var v: String = voice.voice
        if (id == 3100100 || id == 3118008) {
            // These two rule texts carry a format placeholder filled with the current line name.
            v = String.format(v, app.lineName)
        }

        // Runs before the frontVoicePlay check, so the board side effect happens even when speech
        // is suppressed.
        playBrakeBoard(id)

        if (frontVoicePlay) {
            return
        }

        // Light-related rules go through the light TTS domain instead of the normal queue.
        if (id == 3100089 || id == 3118004) {
            mVoice.playVoice(TtsTextDomain.light(v))
        } else {
            if (uuid.isEmpty()) {
                mVoice.playVoice(TtsTextDomain.of(v, isPlayVoice))
            } else {
                mVoice.playVoice(TtsTextDomain.of(v, uuid, isPlayVoice))
            }
        }
    }

    fun showDecuteInfo(rule: boardRule, id: Int, source: Int, desc: String) {
        callback.onDecuteInfo(CODE_DECUTEINFO, rule, id, source, desc)
    }

    fun touch(action: Int, pressed: Boolean) {
        // Touch input is forwarded only while the preparation (40100) or pull-over-end (40600)
        // project is active.
        if (projectNow == 40100) {
            preparationCarExam.touch(action, pressed)
        }
        if(projectNow == 40600) {
            pullOverEndExam.touch(action, pressed)
        }
    }

    private fun autoOvertakeBack(carWheelJoinArea: Region) {
        // originalLane is cleared on every call, whether or not the car is back in its original
        // lane.
        if (carWheelJoinArea.type == originalLane) {
            backLaneState = 1
            // A lane type lower than overtakeLane means the return move is to the left.
            if (carWheelJoinArea.type - overtakeLane < 0) {
                // 往左
                val next = carLaneBackWheelJoinProject(1)
                if (next != null && next.type == carWheelJoinArea.type) {
                    backLaneState = 2
                }
            } else if (carWheelJoinArea.type - overtakeLane > 0) {
                // 往右
                val pre = carLaneBackWheelJoinProject(0)
                if (pre != null && pre.type == carWheelJoinArea.type) {
                    backLaneState = 2
                }
            }
            overtakeLane = 0
            backLaneState = 0
            isAutoOverBack = false
        }
        originalLane = 0
    }

    private fun checkOvertakeLight(carWheelJoinArea: Region) {
        val isDoubleRule = mRule.getRule(3016013)!!.toDouble() > 0
        if (isDoubleRule) {
            // A positive difference is a move to the right; zero falls into the left-move branch.
            if (carWheelJoinArea.type - originalLane > 0) {
                // 往右变道
                if (mCar.leftLight == 1) {
                    // laneBeforeLight makes the wrong-light or no-light outcome fire once per lane
                    // change.
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        handler.post(lightRunnable)
                    }
                } else if (mCar.rightLight == 1) {
                    checkLightError()
                } else {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        dealRule(3116011)
                    }
                }
            } else {
                // 往左变道
                if (mCar.rightLight == 1) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        handler.post(lightRunnable)
                    }
                } else if (mCar.leftLight == 1) {
                    checkLightError()
                } else {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        dealRule(3116011)
                    }
                }
            }
        }
    }

    private fun checkLightError() {
        // Rule 3016009 is whole seconds; when it is 0, rule 3021121 gives fractional seconds, e.g.
        // 1.5 → 1500 ms.
        var lightTime = mRule.getRule(3016009)!!.toInt() * 1000
        if (lightTime == 0) {
            val isDoubleRule = mRule.getRule(3021121)!!.toDouble() != 0.0
            if (isDoubleRule) {
                lightTime = (mRule.getRule(3021121)!!.toDouble() * 1000).toInt()
            }
        }
        if (lightTime != 0) {
            // Compares the inherited lightTime with the local limit; clearing lightError limits
            // this to one 3116009 deduction.
            if (lightError && this.lightTime > lightTime) {
                lightError = false
                dealRule(3116009)
            }
        }
    }

    private fun isTriggerEndProject() {
        val isDoubleRule = mRule.getRule(3006055)!!.toInt() != 0
        // isTrigger makes the end-of-exam prompt appear at most once after driverMiler passes the
        // rule 3006046 distance.
        if (isDoubleRule && mRule.getRule(3006046)!!.toDouble() > 0 && !isTrigger) {
            Log.d(TAG, "isTriggerEndProject: $driverMiler, ${mRule.getRule(3006046)!!.toDouble()} ")
            if (driverMiler > mRule.getRule(3006046)!!.toDouble()) {
                showAlertDialog() ;
                isTrigger = true
            }
        }
    }

    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("提示")
        builder.setMessage("是否触发结束考试靠边停车")
        // Confirming starts the pull-over-end project 40600.
        builder.setPositiveButton("确定") { d, which ->
            buttonToStartProject(40600)
        }

        builder.setNegativeButton("取消") { d, which ->
            d.dismiss()
        }

        builder.create().show()
    }

    fun popupDefault2D(popupExamDefaultRoom2D: PopupExamDefaultRoom2D) {
        mPopupExamDefaultRoom2D = popupExamDefaultRoom2D
    }

    fun setCurItem(view: TextView) {
        tvCurItem = view
    }

    fun setFourGearSpeed(view: TextView, isShow: Boolean) {
        tvFourGearInfo = view
        if (isShow) {
            tvFourGearInfo?.visibility = View.VISIBLE
            // Shows the stored values at once; the done flag is true only when both distance and
            // time were captured.
            showFourGearSpeed(fourGearSpecialStartTime, fourGearSpecialStartMiller, fourGearSpecialMillerGet && fourGearSpecialTimeGet)
        } else {
            tvFourGearInfo?.visibility = View.GONE
        }
    }
}
