package com.zalnerio.studycar.exam

import android.annotation.SuppressLint
import android.util.Log

@SuppressLint("LogNotTimber")
class MainExam : BaseExam() {
    private val TAG = ""
    private var projectNow = 0//当前项目
    private var fiveGearSpecialStartMiller = 0.0
    private var fiveGearSpecialTimeGet = false
    private var fiveGearDrivingMiller = 0.0
    private var fiveGearCount = false

    private var oneGearDrivingMiller = 0.0

    private var oneGearDrivingTime = 0.0
    private var oneGearDrivingTimeAll = 0.0//一档行驶总时间
    private var oneGearDrivingMillerAll = 0.0//低档总行驶里程数

    private var oneGearSingledistance = false//一档单行距离
    private var oneGearAllDistance = false//一档总距离

    private var twoGearDrivingMillerAll = 0.0

    private var oneTwoGearSingledistance = false//1档2档行驶距离

    /**
     * Works only when 3021195 is 0 or fiveGearDrivingMiller has reached it. fiveGearCount is never
     * cleared, so fiveGearSpecailCount goes up at most once.
     */
    private fun countFiveGearSpecifySpeed(miller: Double, time: Double) {
        if (mRule.getRule(3021195)!!.toDouble() == 0.0 || fiveGearDrivingMiller >= mRule.getRule(
                3021195
            )!!.toDouble()
        ) {
            if (mCar.getSpeedKmh() > mRule.getRule(3021192)!!.toDouble()) {
                if (mRule.getRule(3021196)!!.toInt() != 0 && !fiveGearCount) {
                    fiveGearCount = true
                    fiveGearSpecailCount++
                }
                fiveGearSpecialStartTime += time
                fiveGearSpecialStartMiller += miller
                if (!fiveGearSpecialMillerGet && fiveGearSpecialStartMiller >= mRule.getRule(3021193)!!
                        .toDouble()
                ) {
                    fiveGearSpecialMillerGet = true
                }
                if (!fiveGearSpecialTimeGet && fiveGearSpecialStartTime >= mRule.getRule(3021194)!!
                        .toDouble()
                ) {
                    fiveGearSpecialTimeGet = true
                }
            } else {
                // Any tick at or below 3021192 resets both accumulators, so the 3021193 and
                // 3021194 thresholds need one unbroken stretch above that speed. Flags already set
                // stay true.
                if (fiveGearSpecialStartTime != 0.0) {
                    fiveGearSpecialStartTime = 0.0
                }
                if (fiveGearSpecialStartMiller != 0.0) {
                    fiveGearSpecialStartMiller = 0.0

                }

            }

        }

    }


    /**
     * 一档单行距离 判断
     */
    private fun oneGearJudge(miller: Double, time: Double) {
        if (projectNow == 40200 && mRule.getRule(3002025)!!
                .toInt() == 1
        ) { //02-(41)试车S弯(含单边桥)
            return
        }
        if (projectNow == 41300 && mRule.getRule(3015026)!!
                .toInt() == 1
        ) {//项目一 03-(24)上坡定点停车和坡道起步(单边坡)
            return
        }
        if (projectNow == 40500 && mRule.getRule(3005023)!!
                .toInt() == 1
        ) {//02-(44)曲线行驶
            return
        }
        if (projectNow == 40800 && mRule.getRule(3009023)!!
                .toInt() == 1
        ) {//02-(47)侧方停车（单侧边桥）
            return
        }
        if (projectNow == 40900 && mRule.getRule(3010023)!!
                .toInt() == 1
        ) {//02-(48)倒车入库（一次倒车）
            return
        }
        if (projectNow == 40700 && mRule.getRule(3008015)!!
                .toInt() == 1
        ) {//项目二02-(45)直角转弯（一次转弯
            return
        }
        if (projectNow == 40601 && mRule.getRule(3007029)!!
                .toInt() == 1
        ) {//02-(49)移库
            return
        }
        if (projectNow == 41400 && mRule.getRule(3016029)!!
                .toInt() == 1
        ) {//03-(25)沿车辆行驶连续弯路
            return
        }
        if (projectNow == 41500 && mRule.getRule(3017020)!!
                .toInt() == 1
        ) {//03-(26)路口右转弯
            return
        }

        if (projectNow == 40600 && mRule.getRule(3006037)!!
                .toInt() == 1
        ) {//02-(46)坡道定点停车和起步（单边坡）
            return
        }

        // With 3021118 set to 0, ticks where getClutch() is 1 add no distance or time.
        if (mRule.getRule(3021118)!!.toInt() == 0 && mCar.getClutch() == 1) {
            return
        }
        oneGearDrivingMiller += miller
        oneGearDrivingTime += time

        oneGearDrivingTimeAll += time
        oneGearDrivingMillerAll += miller
        // Either stretch mileage or stretch time can fire this, and a zero rule turns that half
        // off. The flag latches, so 3100006 fires at most once.
        if ((mRule.getRule(3021031)!!
                .toDouble() != 0.0 && oneGearDrivingMiller > mRule.getRule(3021031)!!.toFloat()) ||
            (mRule.getRule(3021073)!!
                .toDouble() != 0.0 && oneGearDrivingTime > mRule.getRule(3021073)!!
                .toDouble())
        ) {
            if (!oneGearSingledistance) {
                oneGearSingledistance = true
                dealRule(3100006)
            }
        }

        // Counts only for manual cars, and 3021030 set to 0 turns it off. It fires 3100008 at most
        // once.
        if (!oneGearAllDistance && mRule.getRule(3021030)!!.toInt() != 0 && oneGearDrivingMillerAll > mRule.getRule(
                3021030
            )!!.toFloat() && !mCar.isAuto()
        ) {
            oneGearAllDistance = true
            dealRule(3100008)
        }

        if (!oneTwoGearSingledistance && mRule.getRule(3021148)!!.toInt() != 0 && (oneGearDrivingMillerAll + twoGearDrivingMillerAll) > mRule.getRule(
                3021148
            )!!.toFloat()
        ) {
            oneTwoGearSingledistance = true
            dealRule(3100109)
        }

    }


    private var fiveGearSpecailCount = 0
    private var fiveGearSpecialStartTime = 0.0f.toDouble()
    private var fiveGearSpecialMillerGet = false //五档超过最大速度里程累计

    private var gearSpeedAdaptChecking = false
    private var gearSpeedAdaptTime = 0.0.toDouble()        //正确时间
    private var gearSpeedIntervalTime = 0.0        //间隔时间
    private var gearSpeedShortDeal = false
    private var gearSpeedLongtDeal = false

    private var gear0Speed: List<String> = emptyList()
    private var gear1Speed: List<String> = emptyList()
    private var gear2Speed: List<String> = emptyList()
    private var gear3Speed: List<String> = emptyList()
    private var gear4Speed: List<String> = emptyList()
    private var gear5Speed: List<String> = emptyList()
    /**
     * Expects a bracketed list: the first and last characters are dropped and the rest is split on
     * commas, so "[12,50]" gives ["12","50"]. Input shorter than two characters throws.
     */
    private fun stringToArray(str: String): List<String> { //[12, 50]
        var str1 = str.substring(1, str.length - 1)
        return str1.split(",")
    }

    /**
     * Works as a two-state check. When idle, a mismatch starts a check once the cooldown since the
     * last check ended has passed. While checking, a mismatch adds time: past 3021197 it fires
     * 3100120 once, and past 3021010 it fires 3100017 and ends. A match ends the check at once.
     */
    private fun checkGearSpeed(time: Double) {
        if (mCar.isAuto()) {
            return
        }
        // Parking and projects 41600 and 40100 clear the accumulated time but leave
        // gearSpeedAdaptChecking as it was. A running check then resumes from zero.
        if (mCar.getParking() || projectNow == 41600 || projectNow == 40100) {//驻车状态
            gearSpeedAdaptTime = 0.0
            return
        }
        // With 3021145 set to 1, the check runs only while no project is active.
        if (mRule.getRule(3021145)!!.toInt() == 1 && projectNow != 0) {
            return
        }
        if (mRule.getRule(3021115)!!.toInt() == 1 && mCar.getClutch() == 1) {
            return
        }
        if (gearSpeedAdaptChecking) {
            if (!checkGearSpeedAdapter()) {
                gearSpeedAdaptTime += time
                if (!gearSpeedShortDeal && mRule.getRule(3021197)!!
                        .toDouble() != 0.0 && gearSpeedAdaptTime > mRule.getRule(3021197)!!
                        .toDouble()
                ) {
                    // Here the short violation is suppressed without setting gearSpeedShortDeal,
                    // so it is checked again on every tick.
                    if (!(projectNow == 40400 && mRule.getRule(3004022)!!
                            .toInt() == 1) //01-(13)上坡起步
                        && !(projectNow == 41400 && mRule.getRule(3016048)!!
                            .toInt() == 1) //03-(25)沿车辆行驶连续弯路 包含最大速度判断
                    ) {
                        dealRule(3100120)
                        gearSpeedShortDeal = true
                        // When there is no long limit, the short violation is the last step, so
                        // the check ends here and the cooldown starts.
                        if (mRule.getRule(3021010)!!.toDouble() == 0.0) {//最大超限时间无提示超限时间 行驶过程中 只执行一次
                            endGearSpeedCheck()
                        }
                    }
                }
                if (mRule.getRule(3021010)!!
                        .toDouble() != 0.0 && !gearSpeedLongtDeal && gearSpeedAdaptTime > mRule.getRule(
                        3021010
                    )!!.toDouble()
                ) {
                    // This returns before gearSpeedLongtDeal is set. In project 40400 with the
                    // flag on, time keeps adding and the check stays open.
                    if (projectNow == 40400 && mRule.getRule(3004022)!!
                            .toInt() == 1
                    ) {//01-(13)上坡起步
                        return
                    }
                    gearSpeedLongtDeal = true
                    dealRule(3100017)
                    endGearSpeedCheck()
                }
            } else {
                endGearSpeedCheck()
            }
        } else {
            // gearSpeedIntervalTime holds epoch milliseconds, and 0.0 means no check has ended
            // yet. Rule 3021198 is in seconds, so a value of 5 gives a 5000 ms cooldown.
            if (gearSpeedIntervalTime == 0.0 || System.currentTimeMillis() - gearSpeedIntervalTime > mRule.getRule(
                    3021198
                )!!.toDouble() * 1000
            ) {
                if (!checkGearSpeedAdapter()) {
                    gearSpeedAdaptChecking = true
                    gearSpeedShortDeal = false
                    gearSpeedLongtDeal = false
                    gearSpeedAdaptTime = 0.0
                }

            }
        }
    }

    private fun endGearSpeedCheck() {
        gearSpeedAdaptChecking = false
        gearSpeedShortDeal = false
        gearSpeedLongtDeal = false
        gearSpeedAdaptTime = 0.0
        gearSpeedIntervalTime = System.currentTimeMillis().toDouble()
    }


    /**
     * Reports whether the current speed fits the configured range for the current gear. Bounds are
     * inclusive, so with gear1Speed ["12","50"] 12 and 50 km/h pass and 51 fails. Returns true
     * when that gear has fewer than two entries, when the gear is outside 0..5, or when parsing
     * throws, so a bad range never triggers a violation.
     */
    private fun checkGearSpeedAdapter(): Boolean {
        Log.d(TAG, "checkGearSpeedAdapter: ")
        try {
            mCar.getGears().let {
                when (it) {
                    0 -> {
                        if (gear0Speed.size < 2) {
                            return true
                        }
                        return mCar.getSpeedKmh() >= gear0Speed[0].toInt() && mCar.getSpeedKmh() <= gear0Speed[1].toInt()

                    }
                    1 -> {
                        if (gear1Speed.size < 2) {
                            return true
                        }
                        return mCar.getSpeedKmh() >= gear1Speed[0].toInt() && mCar.getSpeedKmh() <= gear1Speed[1].toInt()

                    }
                    2 -> {
                        if (gear2Speed.size < 2) {
                            return true
                        }
                        return mCar.getSpeedKmh() >= gear2Speed[0].toInt() && mCar.getSpeedKmh() <= gear2Speed[1].toInt()

                    }
                    3 -> {
                        if (gear3Speed.size < 2) {
                            return true
                        }
                        return mCar.getSpeedKmh() >= gear3Speed[0].toInt() && mCar.getSpeedKmh() <= gear3Speed[1].toInt()

                    }
                    4 -> {
                        if (gear4Speed.size < 2) {
                            return true
                        }
                        return mCar.getSpeedKmh() >= gear4Speed[0].toInt() && mCar.getSpeedKmh() <= gear4Speed[1].toInt()

                    }
                    5 -> {
                        if (gear5Speed.size < 2) {
                            return true
                        }
                        return mCar.getSpeedKmh() >= gear5Speed[0].toInt() && mCar.getSpeedKmh() <= gear5Speed[1].toInt()

                    }
                    else -> {
                        return true
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
///////////////////////////////////////////////////////////////////////////
// 最大速度
///////////////////////////////////////////////////////////////////////////


    private var getMaxSpeed = false        //本次是否超速


    private var getMaxSpeedTotal = false        //累计 是否超速


    private var holdMaxSpeedMiller = 0f.toDouble()//行驶里程

    private var holdMaxSpeedTime = 0f.toDouble()//超过时间

    private var holdMaxSpeedMillerTotal = 0f.toDouble()//累计 行驶里程

    private var holdMaxSpeedTimeTotal = 0f.toDouble()//累计 超过时间


    /**
     * Once both the single and total flags are set, nothing more is done.
     */
    private fun checkMaxSpeed(miller: Double, time: Double) {
        if (getMaxSpeed && getMaxSpeedTotal) {
            return
        }
        //自动挡--------------------------------------
        if (mCar.isAuto()) {
            if (mRule.getRule(3021169)!!.toDouble() != 0.0 && mCar.getSpeedKmh() > mRule.getRule(
                    3021169
                )!!.toDouble()
            ) {
                //本次 如果检测 本次超速 判断是否累计超过
                if (!getMaxSpeed) {
                    if (mRule.getRule(3021170)!!.toDouble() != 0.0) {
                        holdMaxSpeedMiller += miller
                    }
                    if (mRule.getRule(3021171)!!.toDouble() != 0.0) {
                        holdMaxSpeedTime += time
                    }
                    // Mileage and time must both reach their limits. A zero limit is never
                    // accumulated and passes at once, because 0 >= 0.
                    if (holdMaxSpeedMiller >= mRule.getRule(3021170)!!
                            .toDouble() && holdMaxSpeedTime >= mRule.getRule(
                            3021171
                        )!!.toDouble()
                    ) {
                        getMaxSpeed = true
                    }
                }
            } else {
                // Dropping to or below the limit restarts the single-stretch counters.
                holdMaxSpeedTime = 0.0
                holdMaxSpeedMiller = 0.0
            }
            //累计--------------------------------------
            if (getMaxSpeedTotal) {
                return
            }
            if (mRule.getRule(3021172)!!.toDouble() != 0.0 && mCar.getSpeedKmh() > mRule.getRule(
                    3021172
                )!!.toDouble()
            ) {
                if (mRule.getRule(3021173)!!.toDouble() != 0.0) {
                    holdMaxSpeedMillerTotal += miller
                }
                if (mRule.getRule(3021174)!!.toDouble() != 0.0) {
                    holdMaxSpeedTimeTotal += time
                }
                if (holdMaxSpeedMillerTotal >= mRule.getRule(3021173)!!
                        .toDouble() && holdMaxSpeedTimeTotal >= mRule.getRule(
                        3021174
                    )!!.toDouble()
                ) {
                    getMaxSpeedTotal = true
                }
            }

        } else {            //手动挡--------------------------------------
            // Manual cars only use the single-stretch flag, and 3021021 set to 0 turns the check
            // off.
            if (mRule.getRule(3021021)!!.toDouble() == 0.0) {
                return
            }
            if (getMaxSpeed) {
                return
            }

            if (mCar.getSpeedKmh() > mRule.getRule(3021021)!!.toDouble()) {
                if (mRule.getRule(3021048)!!.toDouble() != 0.0) {
                    holdMaxSpeedMiller += miller
                }
                if (mRule.getRule(3021049)!!.toDouble() != 0.0) {
                    holdMaxSpeedTime += time
                }
                if (holdMaxSpeedMiller >= mRule.getRule(3021048)!!
                        .toDouble() && holdMaxSpeedTime >= mRule.getRule(
                        3021049
                    )!!.toDouble()
                ) {
                    getMaxSpeed = true
                }
            } else {

                holdMaxSpeedTime = 0.0f.toDouble()
                holdMaxSpeedMiller = 0f.toDouble()
            }

        }

    }
}
