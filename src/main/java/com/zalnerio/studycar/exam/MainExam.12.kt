package com.zalnerio.studycar.exam

import java.math.BigDecimal
import java.math.RoundingMode

// This file shows one part of the MainExam class: the gear-based mileage and time
// tallies, the rule checks that follow them, and the four-gear speed tracking.
// Members used here that are declared in other parts of the class:
//   private fun countFiveGearSpecifySpeed(miller: Double, time: Double)
//   private fun oneGearJudge(miller: Double, time: Double)
//   private fun showFourGearSpeed(time: Double, distance: Double, isSatisfy: Boolean)
class MainExam : BaseExam() {
    //一档的行驶里程
    private var oneGearDrivingMiller = 0.0
    //二档的行驶里程
    private var twoGearDrivingMiller = 0.0
    //三档的行驶里程
    private var threeGearDrivingMiller = 0.0
    //四档的行驶里程
    private var fourGearDrivingMiller = 0.0
    //五档的行驶里程
    private var fiveGearDrivingMiller = 0.0
    //关于档位的总里程
    private var gearTotalMiller = 0.0

    //关于档位的总时长
    private var gearTotalTime: Long = 0

    //一档的行驶总里程
    private var oneGearDrivingMillerAll = 0.0
    //二档的行驶总里程
    private var twoGearDrivingMillerAll = 0.0
    //三档的行驶总里程
    private var threeGearDrivingMillerAll = 0.0
    //四档的行驶总里程
    private var fourGearDrivingMillerAll = 0.0
    //五档的行驶总里程
    private var fiveGearDrivingMillerAll = 0.0
    //四档的行驶总时间
    private var fourGearDrivingTimeAll = 0.0
    //五档的行驶总时间
    private var fiveGearDrivingTimeAll = 0.0
    //三档的行驶时间
    private var threeGearDrivingTime = 0.0
    //二档的行驶时间
    private var twoGearDrivingTime = 0.0
    //四档的计数点
    private var fourGearCount = false

    //累计里程
    private var sumDistance = 0.0
    //当前档位的里程数
    private var gearsDistance = 0.0
    //单次二档行驶过长判定
    private var twoGearSingledistance = false
    //二档总继续行驶过长一次判定
    private var twoGearAlldistance = false
    //单次三档行驶过长判定
    private var threeGearSingledistance = false
    //四档离合器抬起时的行驶里程
    private var fourGreaDrivingMillerWithoutCluth = 0.0
    //四档最少行驶里程
    private var fourGearAllShortDistance = 0.0
    //总里程超过该值后不再累计四档里程
    private var fourGearAllShortDistanceCheck = 0.0
    //一档与二档行驶过长
    private var oneTwoGearSingledistance = false
    /**
     * 三档行驶时间是否达到
     */
    private var threeGreaTimeGet = false

    //四档的特殊行驶里程点
    private var fourGearSpecialStartMiller = 0.0
    //四档的特殊行驶时间点
    private var fourGearSpecialStartTime = 0.0
    //四档的特殊行驶里程是否达到
    private var fourGearSpecialMillerGet = false
    //四档的特殊行驶时间是否达到
    private var fourGearSpecialTimeGet = false
    //四档的特殊行驶次数
    private var fourGearSpecailCount = 0
    //五档的特殊行驶次数
    private var fiveGearSpecailCount = 0
    //五档的特殊行驶里程是否达到
    private var fiveGearSpecialMillerGet = false
    //五档的特殊行驶时间是否达到
    private var fiveGearSpecialTimeGet = false


    //累计里程
    private fun countMiller(miller: Double, time: Double) {
        if (mCar.isAuto) return
        when (mCar.gears) {
            1 -> {
                oneGearJudge(miller, time)
                gearsDistance = oneGearDrivingMiller
                // gearsDistance and sumDistance are read after oneGearJudge, which must have
                // updated the first-gear tallies by then.
                sumDistance = oneGearDrivingMillerAll
            }
            2 -> {
                twoGearDrivingMillerAll += miller//二档总里程
                sumDistance = twoGearDrivingMillerAll
                // With rule 3021137 on, samples taken while clutch is 1 only add to the
                // single-trip tallies. The over-long checks wait for a sample with a different
                // clutch state, and the tallies still hold the skipped distance and time.
                if (mRule.getRule(3021137)!!.toDouble() != 0.0 && mCar.clutch == 1) {
                    //规则开启且离合器状态为1时只累计，不做判定
                    twoGearDrivingTime += time
                    twoGearDrivingMiller += miller
                } else {
                    twoGearDrivingTime += time
                    twoGearDrivingMiller += miller
                    // A zero threshold turns off its half of the test. Distance is compared as a
                    // Float and time as a Double.
                    if ((mRule.getRule(3021039)!!.toDouble() != 0.0 && twoGearDrivingMiller > mRule.getRule(3021039)!!.toFloat()) || (mRule.getRule(3021074)!!.toDouble() != 0.0 && twoGearDrivingTime > mRule.getRule(3021074)!!.toDouble())) {
                        //单次二档行驶超过 x 米或 y 秒
                        if (!twoGearSingledistance) {
                            // The flag limits deduction 3100007 to one per exam, however long
                            // second gear continues.
                            twoGearSingledistance = true
                            dealRule(3100007)
                        }
                    }
                    if (mRule.getRule(3021038)!!.toDouble() != 0.0 && twoGearDrivingMillerAll > mRule.getRule(3021038)!!.toFloat() && !twoGearAlldistance && !mCar.isAuto) {
                        dealRule(3100009)
                        twoGearAlldistance = true
                    }
                    //一挡、二挡行驶总里程超过XX米
                    if (!oneTwoGearSingledistance && mRule.getRule(3021148)!!.toDouble() != 0.0 && oneGearDrivingMillerAll + twoGearDrivingMillerAll > mRule.getRule(3021148)!!.toFloat()) {
                        oneTwoGearSingledistance = true
                        dealRule(3100109)
                    }
                }
                gearsDistance = twoGearDrivingMiller
            }
            3 -> {
                threeGearDrivingMillerAll += miller//三档总里程
                sumDistance = threeGearDrivingMillerAll
                threeGearDrivingMiller += miller
                threeGearDrivingTime += time
                gearsDistance = threeGearDrivingMiller
                if (!threeGearSingledistance) {
                    //三档单次行驶距离超过XX米
                    if (mRule.getRule(3021187)!!.toDouble() != 0.0 && threeGearDrivingMiller > mRule.getRule(3021187)!!.toDouble()) {
                        dealRule(3100117)//（三档一次性超XX米错误）
                        threeGearSingledistance = true
                    }
                }

                if (!threeGreaTimeGet) {
                    //三档行驶时间超过XX秒，记为已达到
                    if (mRule.getRule(3021104)!!.toDouble() != 0.0 && threeGearDrivingTime > mRule.getRule(3021104)!!.toDouble()) {
                        threeGreaTimeGet = true
                    }
                }
            }
            4 -> {
                fourGearDrivingMillerAll += miller//四档总里程
                sumDistance = fourGearDrivingMillerAll
                fourGearDrivingMiller += miller
                fourGearDrivingTimeAll += time
                gearsDistance = fourGearDrivingMiller
                // Runs before the cutoff return so the four-gear speed run keeps counting for the
                // whole exam.
                countFourGearSpecifySpeed(miller, time)
                // This return leaves countMiller entirely, so the display update below is skipped
                // for this sample. The four-gear totals and the speed tracking above still run
                // after driverMiler passes the cutoff.
                if (fourGearAllShortDistanceCheck != 0.0 && driverMiler > fourGearAllShortDistanceCheck) {
                    return
                }
                // A rule value of 0 counts only clutch-up (clutch == 0) mileage. Any other value
                // counts every four-gear sample.
                if(mRule.getRule(3021144)!!.toInt() == 0){
                    if(mCar.clutch == 0){
                        //离合器抬起的情况下
                        fourGreaDrivingMillerWithoutCluth += miller
                    }
                }else{
                    //离合器无状态的情况
                    fourGreaDrivingMillerWithoutCluth += miller
                }
            }
            5 -> {
                fiveGearDrivingTimeAll += time
                fiveGearDrivingMillerAll += miller//五档总里程
                sumDistance = fiveGearDrivingMillerAll
                fiveGearDrivingMiller += miller
                countFiveGearSpecifySpeed(miller, time)
                gearsDistance = fiveGearDrivingMiller
            }
        }

            // Gears outside 1..5 keep the previous gearsDistance, except -1, which shows 0 under
            // gear 0. Building from the string and rounding DOWN truncates without binary noise,
            // e.g. 12.37 shows as 12.3.
            mPopupExamDefaultRoom2D?.apply {
                if(mCar.gears == -1){
                    gearsDistance = 0.0
                    updateGearsDistance(BigDecimal(gearsDistance.toString()).setScale(1, RoundingMode.DOWN),0)
                }else{
                    updateGearsDistance(BigDecimal(gearsDistance.toString()).setScale(1, RoundingMode.DOWN),mCar.gears)
                    updateDistanceAll(BigDecimal(sumDistance.toString()).setScale(1, RoundingMode.DOWN),mCar.gears)
                }
            }
    }

    /**
     * 各档行驶总里程判断
     * 判断三档行驶总里程是否少于 X 米
     * 判断三、四、五档行驶总里程是否少于 X 米
     * 判断四档和五档行驶总里程或总时间是否不足  四档五档结合判断
     * 判断五档行驶总里程或总时间是否不足
     * 判断四档行驶里程是否不足
     */
    private fun dealGearMillerAll() {
        if (mCar.isAuto) return
        if (mRule.getRule(3021138)!!.toDouble() != 0.0 && threeGearDrivingMillerAll < mRule.getRule(3021138)!!.toDouble()) {
            dealRule(3100102)//（三档里程小于XX公里错误）
        }
        // Two tiers: below 3021050 gives 3100010, otherwise below 3021075 gives 3100077. At most
        // one is raised.
        if (mRule.getRule(3021050)!!.toDouble() != 0.0) {
            if (mRule.getRule(3021075)!!.toDouble() != 0.0) {
                if (threeGearDrivingMillerAll + fourGearDrivingMillerAll + fiveGearDrivingMillerAll < mRule.getRule(3021050)!!.toDouble()) {
                    dealRule(3100010)
                } else if (threeGearDrivingMillerAll + fourGearDrivingMillerAll + fiveGearDrivingMillerAll < mRule.getRule(3021075)!!.toDouble()) {
                    dealRule(3100077)
                }
            } else {
                if (threeGearDrivingMillerAll + fourGearDrivingMillerAll + fiveGearDrivingMillerAll < mRule.getRule(3021050)!!.toDouble()) {
                    dealRule(3100010)
                }
            }
        }
        // If one threshold is 0, that side cannot be undercut while the totals are non-negative,
        // so only the other side decides.
        if (mRule.getRule(3021045)!!.toDouble() != 0.0 || mRule.getRule(3021047)!!.toDouble() != 0.0) {
            val gearsDistanceSum = fourGearDrivingMillerAll + fiveGearDrivingMillerAll
            val gearsTimeSum = fourGearDrivingTimeAll + fiveGearDrivingTimeAll
            if (mRule.getRule(3021146)!!.toDouble() == 0.0 && mRule.getRule(3021147)!!.toDouble() == 0.0) {
                if (gearsDistanceSum < mRule.getRule(3021045)!!.toDouble() || gearsTimeSum < mRule.getRule(3021047)!!.toDouble()) {
                    dealRule(3100011)
                }
            } else {
                // Same tiering: the stricter 3100011 wins over 3100108, and only one is raised.
                if (gearsDistanceSum < mRule.getRule(3021045)!!.toDouble() || gearsTimeSum < mRule.getRule(3021047)!!.toDouble()) {
                    dealRule(3100011)
                } else if (gearsDistanceSum < mRule.getRule(3021146)!!.toDouble() || gearsTimeSum < mRule.getRule(3021147)!!.toDouble()) {
                    dealRule(3100108)
                }
            }
        }
        //五档累计里程小于XX米 或时间小于y秒，产生考试错误
        if (mRule.getRule(3021140)!!.toDouble() != 0.0 || mRule.getRule(3021191)!!.toDouble()!=0.0){
            if(fiveGearDrivingMillerAll<mRule.getRule(3021140)!!.toDouble() || fiveGearDrivingTimeAll<mRule.getRule(3021191)!!.toDouble()){
                dealRule(3100104)
            }
        }
        if (!threeGreaTimeGet && mRule.getRule(3021104)!!.toDouble() != 0.0) {
            //三档累计时间未超过XX秒
            dealRule(3100012)
        }
        // Judged only when no mileage cutoff is set. Otherwise the clutch-up total stops growing
        // partway and is not checked.
        if (fourGearAllShortDistanceCheck == 0.0 && fourGearAllShortDistance != 0.0) {
            if (fourGreaDrivingMillerWithoutCluth < fourGearAllShortDistance) {
                dealRule(3100103) //（四档行驶里程小于xx米）
            }

        }

        //特殊考试科目相关 累计时间和累计里程未达成产生错误
        if (mRule.getRule(3021076)!!.toDouble() !=0.0&&mRule.getRule(3021128)!!.toDouble()==0.0){
            // Mileage is checked before time, so at most one 3100039 is raised even if both are
            // short.
            if (mRule.getRule(3021077)!!.toDouble() != 0.0 && !fourGearSpecialMillerGet) {
                dealRule(3100039)
            } else if (mRule.getRule(3021078)!!.toDouble() != 0.0 && !fourGearSpecialTimeGet) {
                dealRule(3100039)
            }
        }
        //特殊考试科目相关 五档
        if (mRule.getRule(3021192)!!.toDouble() !=0.0&& mRule.getRule(3021195)!!.toDouble()==0.0){
            if (mRule.getRule(3021193)!!.toDouble() != 0.0 && !fiveGearSpecialMillerGet) {
                dealRule(3100118)
            } else if (mRule.getRule(3021194)!!.toDouble() != 0.0 && !fiveGearSpecialTimeGet) {
                dealRule(3100118)
            }
        }

        //四档次数是否达到，未达到则产生考试错误
        if (mRule.getRule(3021129)!!.toInt()!=0){
            if(fourGearSpecailCount<mRule.getRule(3021129)!!.toInt()){
                dealRule(3100099)
            }
        }
        //五档次数是否达到，未达到则产生考试错误
        if (mRule.getRule(3021196)!!.toInt()!=0){
            if(fiveGearSpecailCount<mRule.getRule(3021196)!!.toInt()){
                dealRule(3100119)
            }
        }

    }

    private fun countFourGearSpecifySpeed(miller: Double, time: Double) {
        if (mCar.isAuto) return
        val current = mCar.speedKmh
        // Only speeds strictly above the rule value extend the run.
        if (current > mRule.getRule(3021076)!!.toDouble()) {
            // The count rises only while fourGearCount is clear, and this method never clears it.
            if (!fourGearCount && mRule.getRule(3021129)!!.toInt()!=0){
                ++fourGearSpecailCount
                fourGearCount = true
            }
            // Pending gearTotalTime and gearTotalMiller are folded in once and then zeroed so they
            // are not added twice. For example, 3 pending plus a 1-second sample starts the run at
            // 4 seconds.
            if (gearTotalTime > 0) {
                fourGearSpecialStartTime += gearTotalTime.toDouble()
                gearTotalTime = 0L
            }
            if (gearTotalMiller > 0) {
                fourGearSpecialStartMiller += gearTotalMiller
                gearTotalMiller = 0.0
            }
            fourGearSpecialStartTime += time
            fourGearSpecialStartMiller += miller
            // Uses >=, so a zero target is met on the first sample above the speed.
            if (!fourGearSpecialMillerGet && fourGearSpecialStartMiller >= mRule.getRule(3021077)!!.toDouble()) {
                fourGearSpecialMillerGet = true
            }
            if (!fourGearSpecialTimeGet && fourGearSpecialStartTime >= mRule.getRule(3021078)!!.toDouble()) {
                fourGearSpecialTimeGet = true
            }
            showFourGearSpeed(fourGearSpecialStartTime, fourGearSpecialStartMiller, fourGearSpecialMillerGet && fourGearSpecialTimeGet)
        } else {
            // Dropping to or below the speed restarts the run from zero. The Get flags stay set,
            // so a target already reached is kept.
            if (fourGearSpecialStartTime != 0.0) {
                fourGearSpecialStartTime = 0.0
            }
            if (fourGearSpecialStartMiller != 0.0) {
                fourGearSpecialStartMiller = 0.0
            }
        }
    }
}
