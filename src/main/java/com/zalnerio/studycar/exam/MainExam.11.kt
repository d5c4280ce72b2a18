package com.zalnerio.studycar.exam

import android.util.Log
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.util.LogUtil
import java.util.ArrayList

class MainExam : BaseExam {
    private var autoFinishClassNum = 0
    private var autoFinishMiller = 0.0
    private var brakeArea: Region? = null
    private var changeLineLightCloseMiller = 0.0

    /**
     * 是否在考试中
     * */
    private var examStart = false
    private var finishProjectTouchPullOverEnd = false
    private var finishWay = 0
    private var finishedProjectNum = 0
    private var isAreaEndProject = false
    private var isAutoItem = false
    private var isBrakeInBrakeArea = false
    private var isJoinVoiceArea = false
    private var isOpenLeftLight = false
    private var laneCount = 0
    private var laneNoUseLight = false
    private var lightState = 0
    private var m40300Count = 0
    private var m40400Count = 0
    private var m40600Count = 0
    private var m40601Count = 0
    private var m40700Count = 0
    private var m40800Count = 0
    private var m40900Count = 0
    private var m41000Count = 0
    private var m41100Count = 0
    private var m41200Count = 0
    private var m41300Count = 0
    private var m41400Count = 0
    private var m41500Count = 0
    private var needFinishClassNum = 0
    private var needFinishMiller = 0.0
    private var needFinishNum = 0
    private var noParkingAreaStop = false
    private var noParkingStopCarStartTime = 0L
    private var parkingSideWay = 0

    /**
     * 当前项目，0 表示没有进行中的项目
     * */
    private var projectNow = 0
    private var stopCarStartTime = 0L
    private var stopCarTime = 0L
    private var turnLightHoldMiller = 0.0
    private var turnLightHoldTime = 0.0
    private val TAG: String
    private var endProjectCloseLight = false
    private lateinit var finishedProjectList: ArrayList<Int>
    private var joinType = 0
    private val turnLightHoldTimeMax: Double
    private val turnLightHoldMillerMax: Double

    override fun getStopCarTime(): Long {
        // While stopCarStartTime is set the value is recomputed live. After it is cleared, the
        // last computed value is returned.
        if (stopCarStartTime != 0L) {
            stopCarTime = System.currentTimeMillis() - stopCarStartTime
        }
        return stopCarTime
    }

    /**
     * Every threshold must be met. Class and count checks are off at zero or below, while the
     * distance check is off only at exactly 0.0. finishedProjectList must be initialised before
     * this is called.
     */
    private fun isFinsihNeedProject(): Boolean {
        if (needFinishClassNum > 0 && finishedProjectList.size < needFinishClassNum) {
            return false
        }
        if (needFinishNum > 0 && finishedProjectNum < needFinishNum) {
            return false
        }
        if (needFinishMiller != 0.0) {
            if (driverMiler < needFinishMiller) {
                return false
            }
        }
        return true
    }

    override fun carJoinNoParkingArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 151) {
                return region
            }
        }
        return null
    }

    private fun checkBrakeArea() {
        if (brakeArea != null) {
            // Leaving is tested with mode 2 and joining with mode 1 or joinType. The brake state
            // is sampled only at the moment of entry, and the rule is dealt on exit if the car was
            // not braking then.
            if (mLocation.carLeaveProject(brakeArea!!.pointList, 2)) {
                brakeArea = null
                if (!isBrakeInBrakeArea) {
                    dealRule(3100079)
                }
            }
        } else {
            val region = carJoinBrakeArea()
            if (region != null) {
                brakeArea = region
                // When rule 3021176 is 1 this is always false, so every exit from a brake area
                // deals 3100079.
                isBrakeInBrakeArea = mRule.getRule(3021176)!!.toInt() != 1
                        && mCar.footBrake == 1
            }
        }
    }

    override fun carJoinOvertakStraightArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 1012) {
                return region
            }
        }
        return null
    }

    override fun carJoinBrakeArea(): Region? {
        for (region in mMap.regionList) {
            // With rule 3021206 at 0, joinType decides the join mode; any other value forces mode
            // 1.
            val type = if (mRule.getRule(3021206)!!.toInt() == 0) joinType else 1
            if (mLocation.carJoinProject(region.pointList, type)
                    && region.type == 3300 && region.custom == "brakeArea=1") {
                return region
            }
        }
        return null
    }

    override fun carJoinErrorLaneArea(id: Int): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 3300
                    && region.custom.contains("deduId=vi_$id")) {
                return region
            }
        }
        return null
    }

    override fun carJoinVoiceArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 1999
                    && region.custom.contains("voice=")) {
                return region
            }
        }
        return null
    }

    override fun carJoinArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, joinType)) {
                return region
            }
        }
        return null
    }


    private fun checkTouchProject() {
        if (!examStart) {
            return
        }
        if (projectNow != 0) {
            return
        }
        val voiceRegion = carJoinVoiceArea()
        if (voiceRegion != null) {
            // While the car stays inside an already announced voice region, this return also skips
            // the no-parking and project checks below, so those checks run only after the car
            // leaves the voice region.
            if (isJoinVoiceArea) {
                return
            }
            isJoinVoiceArea = true
            // The id is custom with "voice=" removed. A non-numeric id throws, which is caught and
            // logged. The flag is already set, so it is not retried until the car leaves the
            // region.
            var voiceAreaId = voiceRegion.custom.replace("voice=", "")
            LogUtil.e(TAG, " carJoinVoiceArea  独立语音区id:${voiceAreaId}")
            try {
                dealRule(voiceAreaId.toInt(), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            isJoinVoiceArea = false
        }

        if (mCar.parking) {
            if (noParkingStopCarStartTime == 0L) {
                noParkingStopCarStartTime = System.currentTimeMillis()
            }
            // The car must stay parked for more than 1000 ms before the check. noParkingAreaStop
            // makes the rule fire once per stop, and both values reset as soon as the car is no
            // longer parked.
            if (System.currentTimeMillis() - noParkingStopCarStartTime > 1000 && !noParkingAreaStop) {
                val region = carJoinNoParkingArea()
                if (region != null) {
                    when (region.type) {
                        151 -> {
                            noParkingAreaStop = true
                            dealRule(3125003)
                        }
                    }
                }
            }
        } else {
            noParkingStopCarStartTime = 0
            noParkingAreaStop = false
        }
        val region = carJoinArea()
        if (region != null) {
            // This flag suppresses re-triggering while inside a region and is cleared only when
            // the car is in no region at all. carJoinArea returns the first listed region
            // containing the car, whatever its type, so an earlier region shadows later ones.
            if (isAreaEndProject) {
                return
            }
            // This is set for any region entered, even when no project starts.
            isAutoItem = true

            // 规则值为0时不触发，大于0时为最多触发次数，小于0时不限次数
            when (region.type) {
                111 -> {
                    m41000Count++
                    val ruleContent = mRule.getRule(3011001)
                    val cycle = ruleContent!!.toInt()
                    // The counter rises before the limit is checked, and only once the angle check
                    // has passed. With a rule value of 2, the first two entries start the project
                    // and later entries do not.
                    if (cycle != 0 && (cycle < 0 || m41000Count <= cycle)) {
                        startProject(41000, region)
                    }
                }

                113 -> {
                    startProject(41001, region)
                }

                121 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41200Count++
                    val ruleContent = mRule.getRule(3014001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41200Count <= cycle)) {
                        startProject(41200, region)
                    }
                }
                132 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41100Count++
                    val ruleContent = mRule.getRule(3013001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41100Count <= cycle)) {
                        startProject(41100, region)
                    }
                }
                1031 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m40300Count++
                    val ruleContent = mRule.getRule(3003001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40300Count <= cycle)) {
                        startProject(40300, region)
                    }
                }
                1011 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41400Count++
                    val ruleContent = mRule.getRule(3016001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41400Count <= cycle)) {
                        startProject(41400, region)
                    }
                }
                1121 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41500Count++
                    val ruleContent = mRule.getRule(3017001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41500Count <= cycle)) {
                        startProject(41500, region)
                    }
                }
                1111 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41300Count++
                    val ruleContent = mRule.getRule(3015001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41300Count <= cycle)) {
                        startProject(41300, region)
                    }
                }
                180 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    // Only values 1, 2 and 4 start a project; any other value matches nothing,
                    // though the angle check has already passed.
                    when (region.allowDirection.toInt()) {
                        1 -> {
                            m40800Count++
                            val ruleContent = mRule.getRule(3009001)
                            val cycle = ruleContent!!.toInt()
                            if (cycle != 0 && (cycle < 0 || m40800Count <= cycle)) {
                                startProject(40800, region)
                            }
                        }

                        2 -> {
                            m40700Count++
                            val ruleContent = mRule.getRule(3008001)
                            val cycle = ruleContent!!.toInt()
                            if (cycle != 0 && (cycle < 0 || m40700Count <= cycle)) {
                                startProject(40700, region)
                            }
                        }

                        4 -> {
                            m40900Count++
                            val ruleContent = mRule.getRule(3010001)
                            val cycle = ruleContent!!.toInt()
                            if (cycle != 0 && (cycle < 0 || m40900Count <= cycle)) {
                                startProject(40900, region)
                            }
                        }
                    }
                }
                1500 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    // With finishWay 0, a nonzero parkingSideWay is required, and a value of 1
                    // also needs finishProjectTouchPullOverEnd. Any other finishWay requires both
                    // auto-finish thresholds to be off.
                    if (finishWay == 0) {
                        if (parkingSideWay == 0) {
                            return
                        }
                        if (parkingSideWay == 1) {
                            if (!finishProjectTouchPullOverEnd) {
                                return
                            }
                        }
                    } else {
                        if (autoFinishClassNum != 0 || autoFinishMiller > 0.0) {
                            return
                        }
                    }

                    if (!isFinsihNeedProject()) {
                        return
                    }
                    m40600Count++
                    val ruleContent = mRule.getRule(3006001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40600Count <= cycle)) {
                        startProject(40600, region)
                    }
                }
                1502 -> {
                    m40601Count++
                    val ruleContent = mRule.getRule(3007001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40601Count <= cycle)) {
                        startProject(40601, region)
                    }
                }
                1161 -> {
                    // For automatic cars this returns before the counter, so these entries never
                    // count toward the 3004001 limit.
                    if (mCar.isAuto) {
                        val rule = mRule.getRule(3004039)
                        if (rule!!.toInt() == 1) {
                            dealRule(3104001, true)
                        }
                        return
                    }
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m40400Count++
                    val ruleContent = mRule.getRule(3004001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40400Count <= cycle)) {
                        startProject(40400, region)
                    }
                }
                1191 -> {
                    // When this rule is 1, the project is skipped once laneCount is above 0. It
                    // has no entry limit.
                    if (mRule.getRule(3005018)!!.toInt() == 1 && laneCount > 0) {
                        return
                    }
                    startProject(40500, region)
                }
            }
        } else {
            isAreaEndProject = false
        }
    }

    /**
     * 区域设置了 item_heading 时，车头方向与其相差超过60°则不触发项目
     * */
    private fun checkAngleByProject(carJoinArea: Region): Boolean {
        if (!carJoinArea.custom.isNullOrEmpty() && carJoinArea.custom.contains("item_heading")) {
            // custom must hold only "item_heading=" followed by an integer; any other text left
            // after the replace makes toInt throw here, outside the try. A value of -1 turns the
            // check off.
            val heading = carJoinArea.custom.replace("item_heading=", "")
            if (heading.isNullOrEmpty()) {
                return true
            }
            val itemHeading = heading.toInt()
            Log.e(TAG, "checkTouchProject: ${carJoinArea.type} angle:$itemHeading, ${mLocation.carLocation.angle}")
            if (itemHeading == -1) {
                return true
            }
            // Worked example: item_heading 350 with car angle 10 becomes 370, a difference of 20,
            // which passes. item_heading 10 with car angle 350 becomes -10, also a difference of
            // 20. A difference of exactly 60 still passes.
            var carAngle = mLocation.carLocation.angle % 360
            // 跨越0°/360°时换算到同一侧再比较
            if (itemHeading > 270) {
                if (carAngle < 90.0) {
                    carAngle += 360
                }
            } else if (itemHeading < 90 && carAngle > 270.0) {
                carAngle -= 360
            }
            val diff = try {
                Math.abs(carAngle - itemHeading)
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
            return !(diff > 60.0)
        }
        return true
    }


    fun carJoinAreaType(type: Int): Region? {
        if (mMap.getAreaByType(type) != null) {
            mMap.getAreaByType(type)!!.forEach {
                if(mLocation.carJoinProject(it.pointList,joinType)){
                    return it
                }
            }
        }
        return null
    }

    /**
     * 检测方向灯
     *  @param miller 当前行驶路程
     *  @param time 当前行驶时间
     * */
    private fun checkTurnLight(miller: Double, time: Double) {
        val rule = mRule.getRule(3021088)
        // With this rule set to 1, any running project clears both accumulators, so time and
        // distance never carry across a project.
        if (rule!!.toInt() == 1 && projectNow != 0) {
            if (turnLightHoldTime != 0.0) {
                turnLightHoldTime = 0.0
            }
            if (turnLightHoldMiller != 0.0) {
                turnLightHoldMiller = 0.0
            }
            return
        }
        when (projectNow) {
            // 这些项目不检测方向灯持续时间
            41600, 40100, 40200, 40800, 40900, 41500
            -> {
                return
            }

            // Duration checking is skipped when either rule is above 0.
            40500
            -> {
                val left = mRule.getRule(3005025)
                if (left!!.toInt() > 0) {
                    return
                }
                val right = mRule.getRule(3005026)
                if (right!!.toInt() > 0) {
                    return
                }
            }
            41400
            -> {
                val left = mRule.getRule(3016053)
                if (left!!.toDouble() > 0) {
                    return
                }
                val right = mRule.getRule(3016054)
                if (right!!.toDouble() > 0) {
                    return
                }
            }
        }
        if (mCar.leftLight != 1 && mCar.rightLight != 1) {
            if (turnLightHoldTime != 0.0) {
                turnLightHoldTime = 0.0
            }
            if (turnLightHoldMiller != 0.0) {
                turnLightHoldMiller = 0.0
            }
            return
        }
        // While parked with this rule on, accumulation pauses without resetting, so the held
        // totals carry over once the car moves.
        if (mCar.parking && mRule.getRule(3021114)!!.toInt() == 1) {
            return
        }
        // 超限扣分后置为-1，本次开灯不再累计
        if (turnLightHoldTime >= 0) {
            turnLightHoldTime += time
        }
        if (turnLightHoldMiller >= 0) {
            turnLightHoldMiller += miller
        }
        if (turnLightHoldTimeMax != 0.0 && turnLightHoldTime > turnLightHoldTimeMax) {
            dealRule(3100019)
            turnLightHoldTime = -1.0
        }
        if (turnLightHoldMillerMax != 0.0 && turnLightHoldMiller > turnLightHoldMillerMax) {
            dealRule(3100020)
            turnLightHoldMiller = -1.0
        }
    }

    /**
     * 检测换道灯规规则
     * */
    private fun checkChangeLaneTurnLight() {
        Log.e(TAG, "lane*********** startLane:${!laneNoUseLight}, lightTime:$lightTime")
        if (laneNoUseLight) {
            return
        }
        // laneNoUseLight latches after one deduction, so at most one lane-light rule is dealt
        // until it is cleared.
        if (isOpenLeftLight && lightState == 2
        ) {
            dealRule(3100092)
            laneNoUseLight = true
            return
        }
        if (!isOpenLeftLight && lightState == 1) {
            dealRule(3100092)
            laneNoUseLight = true
            return
        }
        val rule = mRule.getRule(3021111)
        if (rule!!.toInt() == 0) {
            if (!endProjectCloseLight) {
                dealRule(3100021)
                laneNoUseLight = true
                return
            } else {
                if (laneNoUseLight) {
                    return
                }
                // Worked example: with rule 3021061 at 3, a lightTime of 1 to 2999 ms is deducted
                // and 3000 or more is not. A lightTime of 0 is always deducted in this branch.
                if (lightTime != 0L && !(lightTime.toDouble() < mRule.getRule(3021061)!!.toDouble()
                        * 1000)) {
                    return
                }
                dealRule(3100021)
                laneNoUseLight = true
            }

        } else {
            if (!laneNoUseLight) {
                if (!endProjectCloseLight) {
                    dealRule(3100092)
                    laneNoUseLight = true
                    return
                } else {
                    // In this branch a light never turned on deals 3100092, while one held too
                    // briefly deals 3100093.
                    if (lightTime == 0L) {
                        dealRule(3100092)
                        laneNoUseLight = true
                    } else {
                        if (lightTime.toDouble() < mRule.getRule(3021061)!!.toDouble() * 1000) {
                            dealRule(3100093)
                            laneNoUseLight = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 检测换道灯规规则
     * */
    private fun checkChangeLaneEndLight() {
        if (changeLineLightCloseMiller > 0) {
            // This difference is a distance in driverMiler units, not a time. Armed at 1200 with a
            // rule value of 50, it fires once after 1250, then disarms.
            val closeTime = driverMiler - changeLineLightCloseMiller
            if (closeTime > mRule.getRule(3021204)!!.toDouble()) {
                dealRule(3100121)
                changeLineLightCloseMiller = 0.0
            }
        }
    }
}
