/*
 * Scores an overtaking exercise by reading thresholds from mRule.getRule and comparing them with
 * car state from mCar and distance from main.driverMiler, then reporting results by rule id
 * through main.dealRule. Every getRule call is followed by !!, so a missing rule throws a
 * NullPointerException. The caller runs start() once, then updateLocation() on each position
 * update, and forwards horn, gear and turn-signal events through horn(), gearChange() and
 * turnLight(). updateLocation takes one of two paths: on a straight road it checks only the right
 * signal and lane changes, and in the overtaking area it checks distance, time, gear, signal use,
 * speed and lane changes. Progress is tracked by laneState and backLaneState, and many one-shot
 * Boolean flags keep each violation from being reported twice. end() makes the final lane-change
 * judgment, cancels the Runnables this class posts to the shared handler, schedules the end
 * announcement and calls main.endProject.
 */
package com.zalnerio.studycar.exam

import android.os.Handler
import android.util.Log
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.LogUtil
import kotlin.math.abs

/**
 * 超车测试
 */
class OvertakeExam(context: BaseExam, region: Region?) {
    /**
     * When non-null, updateLocation ends the item as soon as the car leaves this region's
     * pointList. When null, checkMaxDistance ends it by distance instead.
     */
    private var mRegion: Region? = null//进行方式为路线时的注册区域
    /**
     * Assigned once in init from the constructor arguments. main supplies distance, signal timing,
     * lane queries and rule reporting, and handler is the same object as main.handler.
     */
    private lateinit var main: BaseExam
    private lateinit var mRule: RuleManager
    private lateinit var mCar: CarStateManager
    private lateinit var mLocation: LocationManager
    private lateinit var handler: Handler

    /**
     * main.driverMiler captured in start(). The maximum-distance, start-announcement and
     * end-announcement checks subtract it.
     */
    private var itemMiler = 0.0
    /**
     * Wall-clock milliseconds captured in start(), used by checkMaxTestingTime.
     */
    private var itemTime = 0L
    /**
     * True when rule 3016022 equals 1. checkChangeLaneRule then accepts a move to a lower lane
     * type, and checkLightNoChangeLane then skips the right-signal check.
     */
    private var isRight = false
    /**
     * Cleared by end(). updateLocation tests it after each overtaking-area check that may call
     * end(), so no further checks run in that update.
     */
    private var startProject = false
    /**
     * Holds -1 until start() copies mCar.gears, and is then kept current by gearChange().
     */
    private var curGear = 0
    /**
     * Milliseconds spent parked, added up by checkLongLight. stopCarStartTime is the timestamp of
     * the last parked sample and is 0 while the car is moving.
     */
    private var stopCarTime = 0L
    private var stopCarStartTime = 0L
    private var isOpenLeftLight = false//开启左转向灯
    private var isOpenRightLight = false //开启右转向灯
    private var maxGearTime = true//触发一次最大时间用时判断
    private var maxGearDistance = true //触发一次最大距离判断
    /**
     * Shared by the time and distance branches of checkLongLight, so 3116026 is reported at most
     * once per start().
     */
    private var longTermLightOn = true //触发一次 是否长开左转向灯
    /**
     * Cleared when the start announcement is scheduled, either in start() by delay or in
     * checkMillerStartVoice by distance. This keeps the distance path from posting it a second
     * time.
     */
    private var startVoice = true//触发一次开始提醒播报
    /**
     * Both values stay 0 until startVoiceRunnable actually plays the announcement. While
     * broadcastTime is 0, the gear checks after the announcement and the lane-change timeouts do
     * not run.
     */
    private var broadcastTime = 0L//记录第一次播报的时间
    private var broadcastMiler = 0.0//记录第一次播报的里程
    private var lightError = true//触发一次转向灯使用错误的判定
    /**
     * Shared by the time and distance windows in checkGearAfterStartVoice, so that method reports
     * 3116028 at most once per start().
     */
    private var checkGear = true//触发一次当播报后到达最大的档位设、最小的档位时判定
    /**
     * Both values stay 0 until backVoiceRunnable plays the return announcement. They gate the
     * 3116019 checks, and back() treats a 0 backStartTime as a return made before the
     * announcement.
     */
    private var backStartTime = 0L//记录返航开始的时间
    private var backStartMiler = 0.0//记录返航开始的里程
    private var backVoice = true//触发一次返航播报
    /**
     * Lane type (1..5) of the first lane region that changeLane sees, and 0 before that. The
     * current lane type minus startLane gives the direction: for example, startLane 2 and lane 3
     * give +1.
     */
    private var startLane = 0
    private var changingLane = true//触发一次未及时变道判定
    /**
     * Set once 3116013 has been reported, so the lane-change horn reminder plays only once per
     * instance.
     */
    private var isHornLane = false //变道前鸣笛
    private var overtakeDirectionError = false //超车方向错误
    /**
     * Keeps 3116016 to a single report, even when end() is called more than once.
     */
    private var isEnd = false
    private var isHornBack = false //返航前鸣笛
    private var startMiller = 0.0
    private var startTime = 0L
    /**
     * Set by joinOvertakeStraightArea when the area type is 1012. It selects the straight-road
     * path in updateLocation, changeLane and end().
     */
    private var isOvertakeStraight = false  // 是否是超车直线行驶区域
    /**
     * joinOvertake, keepOvertake, checkOvertake and checkOvertakeSpeed are never reset by start().
     * Each of their violations can therefore be reported only once per instance.
     */
    private var joinOvertake = true//触发一次
    private var keepOvertake = true //触发一次
    private var checkOvertake = true//触发一次
    private var checkOvertakeSpeed = true//触发一次
    /**
     * changeLane sets this to 1 whenever the car is in a lane other than startLane, then to 2 when
     * the rear wheels are in that lane as well. It is not reset when the car returns to startLane.
     */
    private var laneState = 0 //0 未出车道，1出车道，2进车道，
    /**
     * Written by turnLight(). start() writes it only when a signal is already on, so otherwise it
     * keeps its previous value.
     */
    private var lightState = 0//0无，1左，2右。
    /**
     * Captured once in checkChangeLaneRule when the car first reaches a lane other than startLane.
     * checkOvertake, checkBackLane, checkBackLaneRule and back() measure the overtaking time and
     * distance from this point.
     */
    private var joinOvertakeTime = 0L//记录进入超车出车道前的时间
    private var joinOvertakeMiller = 0.0//记录进入超车出车道前的里程
    private var hornTrigger = false
    /**
     * Set by horn(). Any nonzero value satisfies both horn requirements (3116013 and 3116014) for
     * the rest of the instance.
     */
    private var hornTime = 0L
    /**
     * Keeps the join baseline in joinOvertakeTime and joinOvertakeMiller from being overwritten on
     * later updates.
     */
    private var joinOvertakeLane = false //先触发

    private var isKeepMinSpeed = false//是否有一次低于规定的速度
    /**
     * Cleared after the first 3116012 report in checkMinSpeed. start() does not reset it.
     */
    private var checkspeed = true//触发一次是否低于最低标准车速

    private var testOutOfTime = true //触发一次超出考试时间

    /**
     * Keeps the straight-road second-lane violation (3116006) and its scheduled end() to a single
     * occurrence.
     */
    private var keepOneLaneDriving = true //触发一次不得驶入两条及以上车道

    /**
     * Set by checkBackLane when rule 3016017 is 1. From the next changeLane call onward, back()
     * runs on every update.
     */
    private var isBackLane = false
    /**
     * Becomes 2 in back() once the rear wheels are back in startLane. While it is 0, the return
     * announcement can play, 3116019 can fire and end() counts the return as missing.
     */
    private var backLaneState = 0

    /**
     * backlanerule keeps 3116019 to one report across its time and distance checks. backlaneStop,
     * backlaneminspeed and overtakeFinished keep their checks in back() to one occurrence each.
     */
    private var backlanerule = true //触发一次返航现场未停车 返航返航未上标志线 返航压线
    private var backlaneStop = true //触发一次返航现场未停车
    private var backlaneminspeed = true //触发一次返航不保持规定车速
    private var overtakeFinished = false//触发一次

    /**
     * One-shot flag for checkBackLaneLight, never reset by start().
     */
    private var backLaneLight = false



    /**
     * init
     */
    init {
        main = context
        mRegion = region
        mRule = context.mRule
        mCar = main.mCar
        mLocation = main.mLocation
        handler = main.handler
        // The value -1 marks "no gear known" until start() reads the real gear.
        curGear = -1
        // Re-arms the one-shot flags. start() resets only some of them, so the flags it skips stay
        // armed once for the whole instance.
        maxGearTime = true
        maxGearDistance = true
        longTermLightOn = true
        startVoice = true
        lightError = true
        checkGear = true
        backVoice = true
        changingLane = true
        joinOvertake = true
        keepOvertake = true
        checkOvertake = true
        checkOvertakeSpeed = true
        backlaneStop = true
        backlanerule = true
        checkspeed = true
        testOutOfTime = true
        keepOneLaneDriving = true
        backlaneminspeed = true
    }

    /**
     * dealRule
     * @param id id
     * @param isPlayVoice 是否播放声音提示
     */
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        // isPlayVoice is passed as true only for the start and return announcements.
        main.dealRule(id, isPlayVoice)
    }


    /**
     * checkTurnLight 检查转向灯开启时长
     */
    private fun checkTurnLight() {
        // The rule value is in seconds, while main.lightTime is in milliseconds. For example, a
        // rule of 3 and a lightTime of 2000 ms gives 2000 < 3000, so 3116011 is reported. This
        // method has no one-shot guard of its own.
        val lightTime = mRule.getRule(3016013)!!.toDouble()
        Log.d("checkOvertakeLight", "main.getLightTime(): ${main.lightTime}")
        if (lightTime != 0.0 && (main.lightTime) < (lightTime * 1000)) {
            //转向灯使用错误
            dealRule(3116011)
        }
    }

    /**
     * start
     */
    fun start() {
        // Captures the baselines that later time and distance checks subtract from, and re-arms
        // some of the one-shot flags.
        startProject = true
        itemMiler = main.driverMiler
        itemTime = System.currentTimeMillis()
        // If a signal is already on, its distance is counted from here. Otherwise lightMiler stays
        // 0 until turnLight() records the moment a signal comes on.
        lightMiler = if (mCar.leftLight == 1 || mCar.rightLight == 1) main.driverMiler else 0.0
        hornTrigger = false
        maxGearTime = true
        maxGearDistance = true
        longTermLightOn = true
        stopCarTime = 0L
        broadcastMiler = 0.0
        broadcastTime = 0L
        startVoice = true
        lightError = true
        checkGear = true
        backStartMiler = 0.0
        backStartTime = 0L
        curGear = mCar.gears
        isBackLane = false
        testOutOfTime = true
        laneFinishedLight = false
        backlaneminspeed = true
        isOpenLeftLight = false
        isOpenRightLight = false

        //开车路线
        isRight = mRule.getRule(3016022)!!.toInt() == 1
        //记录开始时的转向灯状态
        if (mCar.leftLight == 1) {
            lightState = 1
        } else if (mCar.rightLight == 1) {
            lightState = 2
        }

        // When rule 3016047 is 1, main's signal timing restarts: the start time is set to now if a
        // signal is on, and the open time is zeroed.
        if (mRule.getRule(3016047)!!.toInt() == 1) {
            if (mCar.leftLight == 1 || mCar.rightLight == 1) {
                main.setLightStartTime(System.currentTimeMillis())
            }
            main.setLightOpenTime(0L)
        }

        //进入超车直行区域
        joinOvertakeStraightArea()
        // The rule is a delay in seconds, so 2.5 becomes 2500 ms. Clearing startVoice stops
        // checkMillerStartVoice from scheduling the announcement again by distance.
        if (mRule.getRule(3016021)!!.toDouble() != 0.0) {
            //延时播报
            startVoice = false
            main.handler.postDelayed(startVoiceRunnable, (mRule.getRule(3016021)!!.toDouble() * 1000L).toLong())
        }
        // With a 0 delay the announcement still runs as a later handler message, not inline.
        if (mRule.getRule(3016021)!!.toDouble() == 0.0 && mRule.getRule(3016020)!!.toDouble() == 0.0) {
            //未设置播报时间与距离时立即播报
            main.handler.postDelayed(startVoiceRunnable, 0)
        }
        // Straight areas skip the one-time gear check, and automatic cars never schedule it.
        if (isOvertakeStraight)
            return
        if (!mCar.isAuto) {
            main.handler.postDelayed(checkGearRunnable, 1000)
        }

    }


    /**
     * joinOvertakeStraightArea
     */
    private fun joinOvertakeStraightArea() {
        // A null result leaves isOvertakeStraight unchanged.
        main.carJoinOvertakStraightArea()?.let {
            isOvertakeStraight = it.type == 1012
        }
    }


    /**
     * checkGearRunnable 检查当前档位的线程
     */
    private val checkGearRunnable = Runnable {
        // When both windows after the announcement (3016061 and 3016062) are set, gear checking is
        // left to checkGearAfterStartVoice. Otherwise curGear is compared with the maximum in
        // 3016060 and the minimum in 3016063, where 0 disables a bound. For example, a maximum of
        // 3 and curGear 4 report 3116028.
        @Suppress("INACCESSIBLE_TYPE")
        if (mRule.getRule(3016061)!!
                        .toInt() != 0 && mRule.getRule(3016062)!!.toInt() != 0)
            return@Runnable
        if (mRule.getRule(3016060)!!.toInt() != 0 && curGear > mRule.getRule(3016060)!!.toInt()) {
            dealRule(3116028)//最高档位错误
        }
        if (mRule.getRule(3016063)!!.toInt() != 0 && curGear < mRule.getRule(3016063)!!.toInt()) {
            dealRule(3116028)//最低档位错误
        }
    }

    /**
     * 开始超车播报
     */
    private val startVoiceRunnable = Runnable {
        // When rule 3016058 is nonzero, the announcement plays only if the first lane region has
        // type 1. Otherwise nothing plays and broadcastTime stays 0.
        if (mRule.getRule(3016058)!!.toInt() != 0) {
            val list = main.carLaneJoinArea()
            if (list != null && list.isNotEmpty() && list[0].type == 1) {
                dealRule(3116004, true)
                broadcastTime = System.currentTimeMillis()
                broadcastMiler = main.driverMiler
            }
        } else {
            dealRule(3116004, true)
            broadcastTime = System.currentTimeMillis()
            broadcastMiler = main.driverMiler
        }
    }

    /**
     * 返航播报
     */
    private val backVoiceRunnable = Runnable {
        // Plays only while the car has not yet returned, and sets the baseline for the 3116019
        // time and distance checks.
        if (backLaneState == 0) {
            dealRule(3116005, true)
            backStartTime = System.currentTimeMillis()
            backStartMiler = main.driverMiler
        }
    }

    /**
     * Posted by checkEndVoice after end() has removed earlier copies.
     */
    private val endVoiceRunnable = Runnable {
        dealRule(3116002)
    }

    /**
     * Lets the signal checks run checkTurnLight as a separate handler message.
     */
    private val lightRunnable = Runnable {
        checkTurnLight()
    }

    /**
     * updateLocation
     */
    fun updateLocation() {
        // Leaving the registered region ends the item immediately, on either path.
        mRegion?.apply {
            // 根据区域是否进行相应操作
            if (mLocation.carLeaveProject(this.pointList, main.leaveType)) {
                end()
                return
            }
        }
        if (isOvertakeStraight) {//直道
            checkOvertakeStraightLight()
            changeLane()
        } else {//超车区
            checkMaxDistance()//是否达到最大考试距离
            // checkMaxDistance may have called end(), which clears startProject.
            if (!startProject) return
            checkMaxTestingTime()//是否超出最大考试时间
            if (!startProject) return
            checkMillerStartVoice()//超出X米播报
            // Gear limits apply only to manual cars.
            if (!mCar.isAuto) {
                checkGearAfterStartVoice()//播报后档位错误
            }
            checkLongLight()//车辆未启动或长开左转向灯
            checkMinSpeed()//是否低于标准车速
            // When rule 3016023 is 1, these flags record that the left or right signal has at some
            // point been on longer than 3017008 seconds (for example 3 gives more than 3000 ms).
            // The light checks later read them when no signal is on at the moment of the lane
            // change.
            if (mRule.getRule(3016023)!!.toInt() == 1) {
                if (mCar.leftLight == 1 && !isOpenLeftLight && main.lightTime > (mRule.getRule(3017008)!!.toDouble() * 1000))
                    isOpenLeftLight = true
                if (mCar.rightLight == 1 && !isOpenRightLight && main.lightTime > (mRule.getRule(3017008)!!.toDouble() * 1000))
                    isOpenRightLight = true
            }
            checkChangeLanes()//没有及时变道
        }
    }

    /**
     * One-shot flag for the method of the same name below.
     */
    private var checkOvertakeStraightLight = false//检查超车直道是否有右转向灯

    /**
     * On the straight road any right signal counts as misuse, and 3116009 is reported once per
     * instance.
     */
    private fun checkOvertakeStraightLight() {
        if (mCar.rightLight == 1 && !this.checkOvertakeStraightLight) {
            //转向灯使用错误
            dealRule(3116009)
            checkOvertakeStraightLight = true
        }
    }

    /**
     * checkMaxDistance 是否达到最大考试距离
     */
    private fun checkMaxDistance() {
        // Applies only without a registered region. For example, a rule of 100 with itemMiler 500
        // ends the item once driverMiler passes 600.
        if (mRegion == null) {
            if (mRule.getRule(3016011)!!.toDouble() > 0 && mRule.getRule(3016011)!!.toDouble() < main.driverMiler - itemMiler) {
                //完成最大考试距离
                end()
            }
        }
    }

    /**
     * checkMaxTestingTime 是否超出最大考试时间
     */
    private fun checkMaxTestingTime() {
        // The rule is in seconds. After end() runs, startProject is false, so updateLocation no
        // longer reaches this check.
        if (mRule.getRule(3016010)!!.toDouble() != 0.0 && (mRule.getRule(3016010)!!.toDouble() * 1000) < System.currentTimeMillis() - itemTime) {
            //超出规定时间，结束考试
            dealRule(3100018)
            end()
        }
    }

    /**
     * checkMillerStartVoice 检测开始X米播报
     */
    private fun checkMillerStartVoice() {
        // For example, with a rule of 50 the announcement is posted on the first update after more
        // than 50 units of distance since start().
        if (mRule.getRule(3016020)!!.toInt() != 0 && startVoice && (main.driverMiler - itemMiler) > mRule.getRule(3016020)!!.toInt()) {
            //触发该规则一次
            startVoice = false
            main.handler.postDelayed(startVoiceRunnable, 0)
        }
    }

    /**
     * checkGearAfterStartVoice 播报后档位错误
     */
    private fun checkGearAfterStartVoice() {
        val highGear = mRule.getRule(3016060)!!.toInt()
        val lowerGear = mRule.getRule(3016063)!!.toInt()
        val time = mRule.getRule(3016061)!!.toDouble()
        val miler = mRule.getRule(3016062)!!.toDouble()
        // Nothing is checked until the start announcement has actually played.
        if (broadcastTime == 0L) return
        // For example, with time 5 and lowerGear 2, still being in gear 1 more than 5000 ms after
        // the announcement reports 3116028.
        if (time != 0.0 && ((System.currentTimeMillis() - broadcastTime) > time * 1000L)) {
            if (highGear != 0 && curGear > highGear && checkGear) {
                checkGear = false
                //最高档位错误
                dealRule(3116028)
            }
            if (lowerGear != 0 && curGear < lowerGear && checkGear) {
                checkGear = false
                //最低档位错误
                dealRule(3116028)
            }
        }
        // Same bounds, measured by distance since the announcement. checkGear is shared with the
        // time window.
        if (miler != 0.0 && (main.driverMiler - broadcastMiler) > miler) {
            if (highGear != 0 && curGear > highGear && checkGear) {
                checkGear = false
                //最高档位错误
                dealRule(3116028)
            }
            if (lowerGear != 0 && curGear < lowerGear && checkGear) {
                checkGear = false
                //最低档位错误
                dealRule(3116028)
            }
        }

    }

    /**
     * checkLongLight 车辆未启动或长开左转向灯
     */
    private fun checkLongLight() {
        // The limit in rule 3016053 is in seconds and is compared with main.lightTime in
        // milliseconds.
        if (mRule.getRule(3016053)!!.toDouble() != 0.0 && longTermLightOn) {
            // When rule 3016052 is 1, time spent parked is subtracted from the signal time. Each
            // parked sample adds the interval since the previous one, and the first moving sample
            // adds the last interval and clears stopCarStartTime.
            if (mRule.getRule(3016052)!!.toInt() == 1) {
                if (mCar.parking) {
                    if (stopCarStartTime == 0L) {
                        stopCarStartTime = System.currentTimeMillis()
                    }
                    stopCarTime += (System.currentTimeMillis() - stopCarStartTime)
                    stopCarStartTime = System.currentTimeMillis()
                } else if (stopCarStartTime != 0L) {
                    stopCarTime += (System.currentTimeMillis() - stopCarStartTime)
                    stopCarStartTime = 0L
                }
                // For example, a lightTime of 12000 ms with 5000 ms parked gives 7000, which is
                // within a 10 s limit, so nothing is reported.
                if (main.lightTime - stopCarTime > mRule.getRule(3016053)!!.toDouble() * 1000) {
                    longTermLightOn = false
                    //长时间开启转向灯
                    dealRule(3116026)
                }
            } else {
                if (main.lightTime > mRule.getRule(3016053)!!.toDouble() * 1000) {
                    longTermLightOn = false
                    //长时间开启转向灯
                    dealRule(3116026)
                }
            }
        }
        // Also fires when a signal has stayed on over more distance than rule 3016054. For
        // example, lightMiler 200, driverMiler 260 and a rule of 50 give 60 > 50, which reports
        // 3116026.
        if (mRule.getRule(3016054)!!.toDouble() > 0 && longTermLightOn && (mCar.leftLight == 1 || mCar.rightLight == 1)) {
            if ((main.driverMiler - lightMiler) > mRule.getRule(3016054)!!.toDouble()) {
                longTermLightOn = false
                //长时间开启转向灯
                dealRule(3116026)
            }
        }
    }


    /**
     * checkMinSpeed 是否低于标准车速
     */
    private fun checkMinSpeed() {
        // Fires on the first update where the speed is below rule 3016012, at most once per
        // instance.
        if (mCar.speedKmh < mRule.getRule(3016012)!!.toInt() && checkspeed) {
            dealRule(3116012)
            checkspeed = false
        }
    }

    /**
     * 检查最低标准车速及达到最小车速的要求
     */
    private fun checkSpeed() {
        val minKm = mRule.getRule(3016012)!!.toInt()
        val time = mRule.getRule(3016035)!!.toInt()
        val miler = mRule.getRule(3016036)!!.toDouble()
        if (mCar.speedKmh >= minKm && checkspeed) {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - startTime >= time) {
                isKeepMinSpeed = true
                checkspeed = false
            }
        } else {
            startTime = 0
        }

        if (mCar.speedKmh >= minKm && checkspeed) {
            if (startMiller == 0.0) {
                startMiller = main.driverMiler
            } else if ((main.driverMiler - startMiller) >= miler) {
                isKeepMinSpeed = true
                checkspeed = false
            }
        } else {
            startMiller = 0.0
        }
    }

    /**
     * Runs from checkBackLane, either directly or through backLaneRuleRunnable.
     */
    private fun checkBackLaneRule() {
        //返航播报
        if (mRule.getRule(3016019)!!.toDouble() != 0.0 && backVoice) {
            backVoice = false
            handler.postDelayed(backVoiceRunnable, (mRule.getRule(3016019)!!.toDouble() * 1000).toLong())//延时返航播报
        }
        if (mRule.getRule(3016018)!!.toInt() != 0 && (main.driverMiler - joinOvertakeMiller) > mRule.getRule(3016018)!!.toInt() && backVoice) {
            backVoice = false
            handler.postDelayed(backVoiceRunnable, 0)//行驶 X 米后返航播报
        }
        if (mRule.getRule(3016019)!!
                        .toInt() == 0 && mRule.getRule(3016018)!!.toInt() == 0 && backVoice) {
            backVoice = false
            handler.postDelayed(backVoiceRunnable, 0)//立即返航播报
        }

        //返航前鸣笛
        if (mRule.getRule(3016015)!!.toInt() == 1 && hornTime == 0L && !isHornBack) {
            dealRule(3116014)
            isHornBack = true
        }
        // After the return announcement, failing to return within 3016027 seconds, or within
        // 3016066 units of distance, reports 3116019 once.
        if (mRule.getRule(3016027)!!.toDouble() != 0.0 && backStartTime > 0 && (System.currentTimeMillis() - backStartTime) > mRule.getRule(3016027)!!.toDouble() * 1000 && backlanerule && backLaneState == 0) {
            backlanerule = false
            dealRule(3116019)
        }
        if (mRule.getRule(3016066)!!.toInt() != 0 && backStartMiler > 0 && (main.driverMiler - backStartMiler) > mRule.getRule(3016066)!!.toInt() && backlanerule && backLaneState == 0) {
            backlanerule = false
            dealRule(3116019)
        }

    }

    /**
     * True while a delayed checkBackLaneRule call is waiting on the handler.
     */
    private var backLaneRulePending = false

    /**
     * Clears the pending flag first, so that a later update can post another call.
     */
    private val backLaneRuleRunnable = Runnable {
        backLaneRulePending = false
        checkBackLaneRule()
    }

    private fun checkBackLane() {
        // A value of 1 requires a return to the start lane. isBackLane then makes changeLane call
        // back() on each update.
        if (mRule.getRule(3016017)!!.toInt() == 1) {
            isBackLane = true
            // Rule 3016002 is compared with the distance driven since entering the overtake lane.
            // When it is zero, the back-lane rules run 2 s later, with at most one delayed call
            // pending at a time while laneState is 2.
            val overtakeMinMiler = mRule.getRule(3016002)!!.toDouble()
            if (overtakeMinMiler == 0.0) {
                if (!backLaneRulePending) {
                    backLaneRulePending = true
                    handler.postDelayed(backLaneRuleRunnable, 2000)
                }
            } else {
                // For example, with a rule of 30 and joinOvertakeMiller 100, the back-lane rules
                // start running once driverMiler reaches 130.
                if (main.driverMiler - joinOvertakeMiller >= overtakeMinMiler) {
                    checkBackLaneRule()
                }
            }
        } else {
            // Each update with laneState 2 posts another copy. Whichever copy runs first calls
            // end(), and its removeCallbacks drops the rest.
            handler.postDelayed(overtakeFinishRunnable, (mRule.getRule(3016042)!!.toDouble() * 1000).toLong())
        }
    }

    /**
     * checkOvertake 返航前，判断没有超车行为，未在规定时间或距离内驶入车道
     */
    private fun checkOvertake() {
        val time = mRule.getRule(3016032)!!.toDouble()
        val miler = mRule.getRule(3016033)!!.toDouble()
        mRule.getRule(3016002)!!.toDouble()
        // Being out of the start lane longer than 3016032 seconds, or farther than 3016033 units
        // of distance, reports 3116021 once.
        if (time != 0.0 && (System.currentTimeMillis() - joinOvertakeTime > time * 1000 && joinOvertake)) {
            dealRule(3116021)
            joinOvertake = false
        }
        if (miler != 0.0 && main.driverMiler - joinOvertakeMiller > miler && joinOvertake) {
            dealRule(3116021)
            joinOvertake = false
        }
        val backLane = mRule.getRule(3016040)!!.toInt()
        val minSpeed = mRule.getRule(3016037)!!.toInt()
        val minTime = mRule.getRule(3016038)!!.toInt()
        val minMiler = mRule.getRule(3016039)!!.toInt()
        //返航前，未在规定时间或距离内驶入车道
        if (minTime != 0 && System.currentTimeMillis() - joinOvertakeTime < minTime && backLane == 0 && checkOvertake) {//出车道时间延长
            if (minSpeed != 0 && mCar.speedKmh < minSpeed) {//低于最低的超车车速
                dealRule(3116022)
                checkOvertake = false
            }
        }
        // The distance version of the check above. checkOvertake is shared, so only one of 3116022
        // and 3116010 can be reported.
        if (minMiler != 0 && main.driverMiler - joinOvertakeMiller < minMiler && backLane == 0 && checkOvertake) {
            if (minSpeed != 0 && mCar.speedKmh < minSpeed) {//低于最低的超车车速
                dealRule(3116010)//未按规定时间（距离）和车速等条件要求，驶入超车车道
                checkOvertake = false
            }
        }
        // When rule 3016040 is 1, a speed below the minimum at any time in the overtaking lane
        // reports 3116012 once.
        if (backLane == 1 && minSpeed != 0 && mCar.speedKmh < minSpeed && checkOvertakeSpeed) {
            dealRule(3116012)
            checkOvertakeSpeed = false
        }
    }

    /**
     * 未及时变道
     */
    private fun checkChangeLanes() {
        // With any other type, changeLane is not called in the overtaking area, so laneState stays
        // 0.
        val changeLaneType = mRule.getRule(3016003)!!.toInt()//变道方式 0结束前变道、1超车后变道
        if (changeLaneType == 1) {
            //只有超车后变道才会调用该方法
            if (mRule.getRule(3016064)!!.toDouble() != 0.0 && broadcastTime != 0L && System.currentTimeMillis() - broadcastTime > mRule.getRule(3016064)!!.toDouble() * 1000L && laneState == 0 && changingLane) {
                dealRule(3116029)
                changingLane = false
            }
            if (mRule.getRule(3016065)!!.toDouble() != 0.0 && broadcastTime != 0L && main.driverMiler - broadcastMiler > mRule.getRule(3016065)!!.toDouble() && laneState == 0 && changingLane) {
                dealRule(3116029)
                changingLane = false
            }
            changeLane()
        }
    }


    /**
     * 检查左右转向灯变道
     */
    private fun checkChangeLaneRule() {
        // isOvertakeLeft is true when the lane type has increased. A move to a lower lane type is
        // therefore accepted only when isRight is set.
        if (!isRight && !isOvertakeLeft) {//没有加载变道方向
            if (!overtakeDirectionError) {
                // Reports 3116007 once and ends the item after the delay in rule 3016042, given in
                // seconds.
                dealRule(3116007)
                //超车方向错误
                overtakeDirectionError = true
                //超时未考试完成
                handler.postDelayed(overtakeFinishRunnable, (mRule.getRule(3016042)!!.toDouble() * 1000).toLong())
            }
        } else {
            // Requires a horn before the lane change when rule 3016014 is nonzero. Any earlier
            // horn satisfies it.
            if (mRule.getRule(3016014)!!.toInt() != 0 && hornTime == 0L && !isHornLane) {
                isHornLane = true
                //超车鸣笛提示
                dealRule(3116013)
            }
            checkOvertakeLight()
            //检查及时变道
            val timeMiles = mRule.getRule(3016031)!!.toInt()
            //开始超车距离
            val region = main.carOvertakeJoinProject(timeMiles)
            if (region != null && region.type != startLane && !joinOvertakeLane) {
                LogUtil.e("TAG", "lane: 进入超车车道开始计算距离")
                joinOvertakeTime = System.currentTimeMillis()
                joinOvertakeMiller = main.driverMiler
                joinOvertakeLane = true
            }
        }
    }


    /**
     * changeLane 检查变道
     */
    private fun changeLane() {
        // Only the first region of the list is judged.
        val list = main.carLaneJoinArea()
        if (list == null || list.size == 0) return
        val region = list[0]
        // Regions whose type is outside 1..5 are ignored entirely.
        if (region.type !in 1..5) return
        if (startLane == 0) {
            startLane = region.type
        }
        // Runs before the lane comparison. When the car is back in startLane, the difference below
        // is 0 and the rest of this method is skipped.
        if (isBackLane) {
            back(region)
        }
        if (abs(region.type - startLane) >= 1) {
            laneState = 1
            // For example, with startLane 2, lane 3 gives true and the rear-wheel query below gets
            // 0, while lane 1 gives false and the query gets 1.
            isOvertakeLeft = region.type - startLane > 0
            if (!isOvertakeStraight) {
                checkChangeLaneRule()
            }
            // Always true at this point, since laneState was just set to 1. The !! throws if the
            // rear-wheel query returns null.
            if (laneState == 1) {
                //未完成变道 进入规定车道
                val list1 = main.carLaneBackWheelJoinProject(if (region.type - startLane > 0) 0 else 1)!!//判断后轮所在车道
                if (list1.type == region.type) {
                    laneState = 2
                }
            }
            if (isOvertakeStraight) {
                // On a straight road, settling into a second lane reports 3116006 once and ends
                // the item after the 3016042 delay.
                if (laneState == 2 && keepOneLaneDriving) {
                    dealRule(3116006)
                    keepOneLaneDriving = false
                    handler.postDelayed(overtakeFinishRunnable, (mRule.getRule(3016042)!!.toDouble() * 1000).toLong())//直道不能走两条车道
                }
            } else {
                // In the overtaking area these checks run on every update while the car is fully
                // in the other lane.
                if (laneState == 2) {
                    checkOvertake()
                    checkBackLane()
                }
            }
        }
    }


    /**
     * Posted with the delay from rule 3016042 wherever the item should finish on its own.
     */
    private val overtakeFinishRunnable = Runnable {
        end()
    }

    /**
     * Set by changeLane on each update in which the car is out of its start lane.
     */
    private var isOvertakeLeft = false //向左超车

    /**
     * 检查超车灯光
     */
    private fun checkOvertakeLight() {
        // Runs once per instance through laneBeforeLight, and only when rule 3016013 is positive.
        // A signal matching the direction has its duration checked by checkTurnLight. With no
        // signal, 3116011 is reported when rule 3016023 is 1 and the matching isOpen flag was
        // never set. An opposite signal is reported as 3116009 when lightTime exceeds the 3016009
        // limit (for example 1.5 gives 1500 ms).
        if (mRule.getRule(3016013)!!.toDouble() > 0) {
            if (isOvertakeLeft) {
                if (lightState == 1) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        main.handler.post(lightRunnable)
                    }
                } else if (lightState == 0) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        if (mRule.getRule(3016023)!!.toInt() == 1 && !isOpenLeftLight) {
                            dealRule(3116011)//提前开启转向灯错误
                        }
                    }
                } else {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        val lightStartRule = (mRule.getRule(3016009)!!.toDouble() * 1000).toInt()
                        if (lightStartRule != 0 && main.lightTime > lightStartRule) {
                            dealRule(3116009)//转向灯使用错误
                        }
                    }
                }
            } else {
                if (lightState == 2) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        main.handler.post(lightRunnable)
                    }
                } else if (lightState == 0) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        if (mRule.getRule(3016023)!!.toInt() == 1 && !isOpenRightLight) {
                            dealRule(3116011)//提前开启转向灯错误
                        }
                    }
                } else {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        val lightStartRule = (mRule.getRule(3016009)!!.toDouble() * 1000).toInt()
                        if (lightStartRule != 0 && main.lightTime > lightStartRule) {
                            dealRule(3116009)//转向灯使用错误
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same three cases for the return to the start lane, but the expected signal is
     * the opposite of the overtaking direction. backLaneLight keeps this check to a single
     * occurrence.
     */
    private fun checkBackLaneLight() {
        if (mRule.getRule(3016013)!!.toDouble() > 0) {
            if (isOvertakeLeft) {
                if (lightState == 2) {
                    if (!backLaneLight) {
                        backLaneLight = true
                        main.handler.post(lightRunnable)
                    }
                } else if (lightState == 0) {
                    if (!backLaneLight) {
                        backLaneLight = true
                        if (mRule.getRule(3016023)!!.toInt() == 1 && !isOpenRightLight) {
                            dealRule(3116011)//提前开启转向灯错误
                        }
                    }
                } else {
                    if (!backLaneLight) {
                        backLaneLight = true
                        val lightStartRule = (mRule.getRule(3016009)!!.toDouble() * 1000).toInt()
                        if (lightStartRule != 0 && main.lightTime > lightStartRule) {
                            dealRule(3116009)//转向灯使用错误
                        }
                    }
                }
            } else {
                if (lightState == 1) {
                    if (!backLaneLight) {
                        backLaneLight = true
                        main.handler.post(lightRunnable)
                    }
                } else if (lightState == 0) {
                    if (!backLaneLight) {
                        backLaneLight = true
                        if (mRule.getRule(3016023)!!.toInt() == 1 && !isOpenLeftLight) {
                            dealRule(3116011)//提前开启转向灯错误
                        }
                    }
                } else {
                    if (!backLaneLight) {
                        backLaneLight = true
                        val lightStartRule = (mRule.getRule(3016009)!!.toDouble() * 1000).toInt()
                        if (lightStartRule != 0 && main.lightTime > lightStartRule) {
                            dealRule(3116009)//转向灯使用错误
                        }
                    }
                }
            }
        }
    }

    /**
     * Set when the car returns before the return announcement while rule 3016028 is 0. end() then
     * reports 3116006.
     */
    private var advanceBackLane = false

    /**
     * Acts only while the car is in its start lane.
     */
    private fun back(carJoinArea: Region) {
        if (carJoinArea.type == startLane) {
            // Here the lane equals startLane, so the argument passed is 1.
            val list1 = main.carLaneBackWheelJoinProject(if (carJoinArea.type - startLane > 0) 0 else 1)!!
            if (list1.type == carJoinArea.type) {
                backLaneState = 2
            }
            // With rule 3016028 at 0, a return before the announcement is only recorded. Otherwise
            // the light, stop, speed and distance checks below apply.
            if (mRule.getRule(3016028)!!.toInt() == 0 && backStartTime == 0L) {
                advanceBackLane = true
            } else {
                checkBackLaneLight()//检查转向灯
                if (mRule.getRule(3016025)!!.toDouble() != 0.0) {
                    // Being parked longer than 3016025 seconds, measured by main.stopCarTime,
                    // reports 3116017 once.
                    if (mCar.parking && backlaneStop && main.stopCarTime > mRule.getRule(3016025)!!.toDouble() * 1000) {
                        backlaneStop = false
                        dealRule(3116017)//在规定时间之后，车俩没有停到标志区域线
                    }
                }
                if (mRule.getRule(3016034)!!.toDouble() != 0.0) {//返航最低车速
                    if (mRule.getRule(3016034)!!.toDouble() > mCar.speedKmh && backlaneminspeed) {
                        dealRule(3116020)//不能保持规定的车速行驶
                        backlaneminspeed = false
                    }
                }
                if (mRule.getRule(3016002)!!.toDouble() != 0.0) {//未达到规定的距离
                    // Returning with less distance than rule 3016002 since joining reports 3116010
                    // once.
                    if (main.driverMiler - joinOvertakeMiller < mRule.getRule(3016002)!!.toDouble() && keepOvertake) {
                        dealRule(3116010)//未按规定时间（距离）和车速等条件要求，驶入超车车道
                        keepOvertake = false
                    }
                }
            }
            // When rule 3016084 is 0, a completed return schedules end() once, after the 3016042
            // delay.
            if (mRule.getRule(3016084)!!.toInt() == 0 && backLaneState == 2 && !overtakeFinished) {
                overtakeFinished = true
                handler.postDelayed(overtakeFinishRunnable, (mRule.getRule(3016042)!!.toDouble() * 1000).toLong())
            }
        }
    }

    /**
     * horn
     * @param type type
     */
    fun horn(type: Int) {
        // Only the time is recorded, and it is never cleared, so the parameter has no effect.
        hornTime = System.currentTimeMillis()
    }

    /**
     * gearChange
     * @param type type
     * @param gear gear
     */
    fun gearChange(type: Int, gear: Int) {
        // curGear is updated before the automatic check so that checkGearAfterStartVoice always
        // sees the current gear.
        curGear = gear
        if (mCar.isAuto) return
        // Unlike the checks after the announcement, this one has no one-shot flag, so every change
        // to a gear out of range reports 3116028.
        if (mRule.getRule(3016060)!!.toInt() != 0 && curGear > mRule.getRule(3016060)!!.toInt()) {
            dealRule(3116028)//最高档位错误
        }
        if (mRule.getRule(3016063)!!.toInt() != 0 && curGear < mRule.getRule(3016063)!!.toInt()) {
            dealRule(3116028)//最低档位错误
        }
    }

    /**
     * Distance at which a signal last came on, read by the distance branch of checkLongLight.
     */
    private var lightMiler: Double = 0.0
    /**
     * One-shot flag for checkOvertakeLight, never reset by start().
     */
    private var laneBeforeLight = false

    /**
     * turnLight
     * @param state state
     */
    fun turnLight(state: Int) {
        lightState = state
        // Turning the signal off leaves lightMiler at its last value.
        if (state != 0) lightMiler = main.driverMiler
    }


    private var laneFinishedLight = false//是否记录变道之后开启转向灯判定，仅一次



    /**
     * checkLightNoChangeLane 未变道开启转向灯错误
     */
    private fun checkLightNoChangeLane() {
        // Called by end() when rule 3016003 is 0. Unless isRight is set, a right signal is also
        // checked against the 3016009 limit before the duration check.
        if (isRight) {
            checkTurnLight()
        } else {
            if (lightState == 2) {
                checkLightError()
            }
            checkTurnLight()
        }
    }

    /**
     * checkLightError 检查转向灯出错
     */
    private fun checkLightError() {
        // The limit is in seconds. For example, 2 gives 2000 ms, and a longer lightTime reports
        // 3116009 once per start().
        val timeMiles = (mRule.getRule(3016009)!!.toDouble() * 1000).toInt()
        if (timeMiles != 0 && lightError && main.lightTime > timeMiles) {
            lightError = false
            dealRule(3116009) //转向灯使用错误
        }
    }

    /**
     * checkEndVoice 完成结束语播报
     */
    private fun checkEndVoice() {
        // The end announcement is posted after the delay in 3016005 seconds, immediately when the
        // distance since start() exceeds 3016004, or immediately when both rules are 0.
        val time = mRule.getRule(3016005)!!.toDouble()
        if (time != 0.0)
            main.handler.postDelayed(endVoiceRunnable, (mRule.getRule(3016005)!!.toDouble() * 1000).toLong())
        if (mRule.getRule(3016004)!!.toDouble() != 0.0 && (main.driverMiler - itemMiler) > mRule.getRule(3016004)!!.toDouble()) {
            main.handler.postDelayed(endVoiceRunnable, 0)
        }
        if (mRule.getRule(3016005)!!.toInt() == 0 && mRule.getRule(3016004)!!.toInt() == 0) {
            main.handler.postDelayed(endVoiceRunnable, 0)
        }
    }


    /**
     * 超车规则
     */
    fun end() {
        // Straight-road items skip the final lane judgment.
        if (!isOvertakeStraight) {
            if (mRule.getRule(3016003)!!
                            .toInt() == 1) {//变道方式 0结束前变道、1超车后变道
                // In the after-overtake mode, 3116006 is reported if the car never left the start
                // lane or went the wrong way. When a return is required, it is also reported if
                // the car has not returned or returned before the announcement.
                if (laneState == 0) {//结束时未变道
                    dealRule(3116006)
                } else if (overtakeDirectionError) {//变道方向错误
                    dealRule(3116006)
                } else if (mRule.getRule(3016017)!!.toInt() == 1) {
                    if (backLaneState == 0) {//返回车道
                        dealRule(3116006)
                    } else if (advanceBackLane) {//未开转向灯提前返回车道
                        dealRule(3116006)
                    }
                }
            } else if (mRule.getRule(3016003)!!.toInt() == 0) {//变道方式 0结束前变道、1超车后变道
                checkLightNoChangeLane()//直道变道不用检查车道
            }
        }
        // Reported only when rule 3016024 is 1, and only on the first end() call.
        if (mRule.getRule(3016024)!!.toInt() == 1 && !isEnd) {
            Log.d("TAG", "chaoche end: ===============")
            dealRule(3116016)
            isEnd = true
        }
        // removeCallbacks drops every pending copy of each Runnable on the shared handler.
        // Clearing backLaneRulePending lets checkBackLane post again later.
        main.handler.removeCallbacks(overtakeFinishRunnable)
        main.handler.removeCallbacks(startVoiceRunnable)
        main.handler.removeCallbacks(checkGearRunnable)
        main.handler.removeCallbacks(backVoiceRunnable)
        main.handler.removeCallbacks(endVoiceRunnable)
        main.handler.removeCallbacks(lightRunnable)
        main.handler.removeCallbacks(backLaneRuleRunnable)
        backLaneRulePending = false
        // Runs after the removals, so the newly posted end announcement is not cancelled.
        checkEndVoice()
        startProject = false
        main.endProject(41400)
    }
}
