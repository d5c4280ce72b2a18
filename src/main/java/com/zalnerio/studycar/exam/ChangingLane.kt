/*
 * Scores one lane-change item of a driving exam as the car moves, raising rule ids through the
 * exam's dealRule and ending the item through main.endProject. startProject must run first: it
 * resets the per-item counters, records the starting time, mileage, gear and signal, and posts
 * delayed checks on main.handler. updateLocation then runs on each position update, reading lane
 * regions from main to follow the car from its starting lane into another lane. turnLight,
 * gearChange and horn feed car events into the shared fields that those checks read. endProject
 * judges completion, cancels every pending runnable and hands control back to main.
 */
package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager
import kotlin.math.abs

/**
 * One lane-change item bound to the exam context; when region is non-null it bounds the item, and
 * leaving it ends the item, which replaces the mileage limit.
 */
class ChangingLane(
    context: BaseExam,
    region: Region?
) {

    private lateinit var main: BaseExam
    private lateinit var mRule: RuleManager
    private lateinit var mCar: CarStateManager
    private lateinit var mLocation: LocationManager
    private lateinit var mMap: MapManager

    private var mRegion: Region? = null

    init {
        main = context
        mRule = main.mRule
        mCar = main.mCar
        mLocation = main.mLocation
        mMap = main.mMap
        mRegion = region
    }

    /**
     * In this class only the start announcement passes true, so every other rule is raised without
     * voice.
     */
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    // 记录项目开始的状态
    private var startLane = 0 // 开始时车道类型
    private var itemTime:Long = 0 // 开始时间
    private var itemMiler = 0.0 // 开始时里程
    private var lightTime:Long = 0 // 转方向时间
    private var lightMiler = 0.0 // 转方向里程
    private var lightValue = 1 // 要求转向
    private var hornTime:Long = 0 // 鸣笛时间
    private var curGear = -1 // 当前挡位
    private var stopCarTime:Long = 0 // 停车累计时间
    private var stopCarStartTime:Long = 0 // 停车开始时间

    private var lightError = true // 是否转向不正确
    private var longTermLightOn = true // 是否超过规定时间转向还在工作
    private var isChangeLaneGear = false // 是否半线跟换档位
    private var isHornLane = false // 是否压线鸣笛
    private var checkGear = true // 是否判断档位

    private var startProject = false
    private var startVoice = true


    fun startProject() {
        hornTime = 0
        stopCarTime = 0
        stopCarStartTime = 0
        lightMiler = 0.0 // 长时间转向
        broadcastMiler = 0.0
        broadcastTime = 0L
        lightError = true
        longTermLightOn = true
        startVoice = true
        checkGear = true
        isHornLane = false

        laneState = 0
        laneFinished = false
        laneBeforeLight = false

        // With both start-voice delays at 0 the start is announced at once, and broadcastTime and
        // broadcastMiler start the gear windows from here instead of from startVoiceRunnable.
        if (mRule.getRule(3005012)!!.toDouble() == 0.0 && mRule.getRule(3005011)!!.toDouble() == 0.0) {
            dealRule(3105001, true) // 默认报变换车道项目开始
            broadcastTime = System.currentTimeMillis()
            broadcastMiler = main.driverMiler
        }
        startProject = true
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler

        // A signal already on at start counts as the chosen direction; if neither is on,
        // lightState keeps whatever value it had.
        curGear = mCar.gears
        if (mCar.leftLight == 1) {
            lightState = 1
        } else if (mCar.rightLight == 1) {
            lightState = 2
        }
        // 开始多久语音播报
        if (mRule.getRule(3005012)!!.toDouble() > 0) {
            main.handler.postDelayed(startVoiceRunnable, (mRule.getRule(3005012)!!.toDouble() * 1000).toLong())
        }

        // 开始时判断档位
        if ((mRule.getRule(3005031)!!.toDouble() == 0.0 || mRule.getRule(3005032)!!.toDouble() == 0.0) && !mCar.isAuto) {
            if (mRule.getRule(3005030)!!.toInt() != 0 && mRule.getRule(3005034)!!.toInt() == 0) { // 判断低档位
                if (curGear > mRule.getRule(3005030)!!.toInt()) {
                    dealRule(3105015)
                }
            }
        }

        // 开始多久没有转向提示
        if (mRule.getRule(3005017)!!.toDouble() > 0) {
            main.handler.postDelayed(startLightRunnable, (mRule.getRule(3005017)!!.toDouble() * 1000).toLong())
        }
    }

    /**
     * Judgments are made first and the pending runnables are cancelled before main is told, so no
     * delayed check fires after the item has ended. This includes the case where
     * laneFinishRunnable itself calls this method.
     */
    fun endProject() {
        if (mRule.getRule(3005002)!!.toInt() == 1) { // 判断是否完成变道
            if (laneState != 2) {
                dealRule(3105005)
            }
        }

        // Raised when the rule is 1 and a turn signal is still on.
        if (mRule.getRule(3005014)!!.toInt() == 1 && (mCar.leftLight == 1 || mCar.rightLight == 1)) { // 判断是否转向没灭
            // 项目结束时转向没灭
            dealRule(3105010)
        }
        // All four runnables posted by this class are cancelled here.
        main.handler.removeCallbacks(startVoiceRunnable)
        main.handler.removeCallbacks(lightRunnable)
        if (gearDetectionRunnable != null) {
            main.handler.removeCallbacks(gearDetectionRunnable!!)
        }
        main.handler.removeCallbacks(startLightRunnable)
        main.handler.removeCallbacks(laneFinishRunnable)

        dealRule(3105002) // 变换车道项目结束
        startProject = false
        main.endProject(40500)
    }


    private var laneFinished = false
    private var laneState = 0
    private var laneBeforeLight = false
    /**
     * Each update first checks the region, then follows the lane change, then applies the
     * item-wide time, distance, signal and gear limits.
     */
    fun updateLocation(location: Location) {
        if (mRegion != null && mLocation.carOverArea(mRegion!!.pointList)) {
            // 出了车道范围结束
            endProject()
            return
        }
        val carLaneList = main.carLaneJoinArea()
        carLaneList?.let {
            // Lane tracking runs only when rule 3005002 is 1 and main reports at least one lane
            // under the car.
            if (carLaneList.size > 0 && mRule.getRule(3005002)!!.toInt() == 1) {
                // While the car straddles two lanes of different types, return exits
                // updateLocation itself, because let is inline. The time, mileage, voice and gear
                // checks below are skipped for that update.
                if (main.joinLaneType == 2 && carLaneList.size == 2) {
                    if (carLaneList[0].type == carLaneList[1].type) {
                        return
                    }

                    // laneBeforeLight makes the signal-duration check post only once per crossing.
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        if (mRule.getRule(3005009)!!.toDouble() > 0.0) {
                            main.handler.post(lightRunnable)
                        }
                    }

                    return
                } else if (main.joinLaneType == 2 && carLaneList.size == 1) {
                    if (startLane == carLaneList[0].type) { // 线还原
                        laneBeforeLight = false
                        laneState = 0
                    }
                }


                val region = carLaneList[0]
                if (region.type in 1..5) {
                    // startLane is taken from the first lane seen while it is still 0.
                    if (startLane == 0) {
                        startLane = region.type
                    }

                    // Any lane type other than startLane counts as a change. For example,
                    // startLane 2 and type 3 give a difference of 1.
                    if (abs(region.type - startLane) >= 1) { // 变换项目开始
                        // With 3005034 = 1, gear is checked once, at the first change, against the
                        // low limit 3005030 and the high limit 3005033.
                        if (mRule.getRule(3005034)!!.toInt() == 1 && !isChangeLaneGear && !mCar.isAuto) {
                            isChangeLaneGear = true
                            if (mRule.getRule(3005030)!!.toInt() != 0 && curGear > mRule.getRule(3005030)!!.toInt()) { // 判断低档位
                                dealRule(3105015)
                            }

                            if (mRule.getRule(3005033)!!.toInt() != 0 && curGear < mRule.getRule(3005033)!!.toInt()) { // 判断高档位
                                dealRule(3105015)
                            }
                        }

                        // hornTime is set by any horn call after startProject, so 3105008 is
                        // raised once only if the horn was never used.
                        if (hornTime == 0L && !isHornLane) { // 无鸣笛
                            isHornLane = true
                            dealRule(3105008)
                        }

                        laneState = 1

                        if (mRule.getRule(3005009)!!.toDouble() > 0.0) {
                            // A higher lane type requires lightState 1. For example, going from 2
                            // to 3 with lightState 1 posts lightRunnable.
                            if ((region.type - startLane) > 0) {
                                if (lightState == 1) { // 要求向左转向

                                    if (!laneBeforeLight) {
                                        laneBeforeLight = true
                                        if (mRule.getRule(3005009)!!.toDouble() > 0.0) {
                                            main.handler.post(lightRunnable)
                                        }
                                    }
                                } else if (lightState == 0) { // 未安要求转

                                    if (!laneBeforeLight) {
                                        laneBeforeLight = true
                                        dealRule(3105007)
                                    }
                                } else { // 转向错误

                                    // A wrong-direction signal only counts once main.lightTime
                                    // exceeds 3005006 seconds. With 3005006 = 3, timeSpace is
                                    // 3000; if the rule is 0, this is never raised.
                                    val timeSpace = (mRule.getRule(3005006)!!.toDouble() * 1000).toInt()
                                    if (timeSpace != 0 && main.lightTime > timeSpace) { // 超过规定时间
                                        if (lightError) {
                                            lightError = false
                                            dealRule(3105006)
                                        }
                                    }
                                }


                                // Clearing lightState means a later update on the same crossing
                                // falls into the no-signal branch. If the wrong-direction branch
                                // left laneBeforeLight false, that branch then raises 3105007
                                // once.
                                lightState = 0
                            } else {
                                if (lightState == 2) { // 要求向右转向

                                    if (!laneBeforeLight) {
                                        laneBeforeLight = true
                                        if (mRule.getRule(3005009)!!.toDouble() > 0.0) {
                                            main.handler.post(lightRunnable)
                                        }
                                    }
                                } else if (lightState == 0) { // 未安要求转

                                    if (!laneBeforeLight) {
                                        laneBeforeLight = true
                                        dealRule(3105007)
                                    }
                                } else { // 转向错误

                                    val timeSpace = (mRule.getRule(3005006)!!.toDouble() * 1000).toInt()
                                    if (timeSpace != 0 && main.lightTime > timeSpace) { // 超过规定时间
                                        if (lightError) {
                                            lightError = false
                                            dealRule(3105006)
                                        }
                                    }
                                }

                                lightState = 0
                            }
                        }

                        // laneState was just set to 1, so this runs on every update off the
                        // starting lane. Step is 0 toward higher types and 1 otherwise, and the
                        // change completes when the rear-axle lane matches the new lane.
                        // carRegion!! throws if main returns null.
                        if (laneState == 1) {
                            val step = if ((region.type - startLane) > 0) 0 else 1
                            val carRegion = main.carLaneBackWheelJoinProject(step) // 后轴经过车道
                            if (carRegion!!.type == region.type) {
                                laneState = 2
                            }
                        }

                        // laneFinished keeps the end from being posted twice. The item ends
                        // 3005037 seconds later, or on the next handler turn when that rule is 0.
                        if (!laneFinished && laneState == 2) { // 完成变道
                            laneFinished = true
                            main.handler.postDelayed(laneFinishRunnable, (mRule.getRule(3005037)!!.toDouble() * 1000).toLong())
                        }
                    }
                }
            }
        }


        // For example, with 3005007 = 60 the item ends with 3100018 once 60000 ms have passed
        // since itemTime.
        if (mRule.getRule(3005007)!!.toDouble() > 0) { // 项目时间
            if (System.currentTimeMillis() - itemTime > mRule.getRule(3005007)!!.toDouble() * 1000) {
                dealRule(3100018)
                endProject()
                return
            }
        }
        // The mileage limit applies only without a region and ends the item without raising a
        // rule.
        if (mRegion == null) {
            if (mRule.getRule(3005008)!!.toDouble() > 0) { // 项目里程
                if ((main.driverMiler - itemMiler) > mRule.getRule(3005008)!!.toDouble()) {
                    endProject()
                    return
                }
            }
        }


        // startVoice makes the distance-triggered announcement fire once; a zero delay runs it on
        // the handler rather than inline.
        if (mRule.getRule(3005011)!!.toDouble() > 0 && startVoice) { // 项目开始后多久语音播报
            if (main.driverMiler - itemMiler > mRule.getRule(3005011)!!.toDouble()) {
                startVoice = false
                main.handler.postDelayed(startVoiceRunnable, 0L)
            }
        }
        // The timed long-signal check runs while main.lightTime shows a signal in use.
        if (mRule.getRule(3005025)!!.toDouble() > 0 && main.lightTime != 0L) { // 判断是否长时间转向（时间）
            if (longTermLightOn) {
                // Stopped time is accumulated between samples. At 1000 ms stopped the start is
                // set; at 1500 ms still stopped 500 is added; at 2000 ms moving another 500 is
                // added and the start is cleared, giving 1000 ms to subtract from main.lightTime.
                if (mRule.getRule(3005024)!!.toInt() == 1) { // 是否去除停车时间
                    if (mCar.speedKmh == 0.0) {
                        if (stopCarStartTime == 0L) {
                            stopCarStartTime = System.currentTimeMillis()
                        }
                        stopCarTime += (System.currentTimeMillis() - stopCarStartTime)
                        stopCarStartTime = System.currentTimeMillis()
                    } else {
                        if (stopCarStartTime != 0L) {
                            stopCarTime += (System.currentTimeMillis() - stopCarStartTime)
                            stopCarStartTime = 0L
                        }
                    }
                    if ((main.lightTime - stopCarTime) > mRule.getRule(3005025)!!.toDouble() * 1000) {
                        longTermLightOn = false
                        dealRule(3105014)
                    }
                } else {
                    if (main.lightTime > mRule.getRule(3005025)!!.toDouble() * 1000) {
                        longTermLightOn = false
                        dealRule(3105014)
                    }
                }
            }
        }
        // The distance version waits until turnLight has set lightMiler, since lightMiler is 0
        // after startProject; longTermLightOn lets the time and distance checks raise 3105014 only
        // once between them.
        if (mRule.getRule(3005026)!!.toDouble() > 0 && longTermLightOn && main.lightTime != 0L) {
            if (main.driverMiler - lightMiler > mRule.getRule(3005026)!!.toDouble() && lightMiler != 0.0) {
                longTermLightOn = false
                dealRule(3105014)
            }
        }


        // The window is measured from broadcastTime, which the start voice sets; checkGear lets
        // the low and high checks raise 3105015 at most once between them.
        if (mRule.getRule(3005031)!!.toDouble() > 0 && broadcastTime != 0L
            && mRule.getRule(3005034)!!.toInt() == 0
            && !mCar.isAuto
        ) {
            // Once the window has passed, the gear is compared. For example, with 3005030 = 2 and
            // curGear 3, 3105015 is raised.
            if (mRule.getRule(3005030)!!.toInt() != 0 && checkGear) {
                if (System.currentTimeMillis() - broadcastTime > mRule.getRule(3005031)!!.toDouble() * 1000) { // 多少秒内
                    if (curGear > mRule.getRule(3005030)!!.toInt()) { // 判断低档位
                        checkGear = false
                        dealRule(3105015)
                    }
                }
            }
            if (mRule.getRule(3005033)!!.toInt() != 0 && checkGear) {
                if (System.currentTimeMillis() - broadcastTime > mRule.getRule(3005031)!!.toDouble() * 1000) { // 多少秒内
                    if (curGear < mRule.getRule(3005033)!!.toInt()) { // 判断高档位
                        checkGear = false
                        dealRule(3105015)
                    }
                }
            }
        }

        // The distance window is measured in the same mileage units from broadcastMiler. It shares
        // checkGear with the time window, so only one 3105015 is raised across both.
        if (mRule.getRule(3005032)!!.toDouble() > 0 && broadcastTime != 0L
            && mRule.getRule(3005034)!!.toInt() == 0
            && !mCar.isAuto
        ) {
            if (mRule.getRule(3005030)!!.toInt() != 0 && checkGear) {
                if (main.driverMiler - broadcastMiler > mRule.getRule(3005032)!!.toDouble()) { // 多少米内
                    if (curGear > mRule.getRule(3005030)!!.toInt()) { // 判断低档位
                        checkGear = false
                        dealRule(3105015)
                    }
                }
            }
            if (mRule.getRule(3005033)!!.toInt() != 0 && checkGear) {
                if (main.driverMiler - broadcastMiler > mRule.getRule(3005032)!!.toDouble()) { // 多少米内
                    if (curGear < mRule.getRule(3005033)!!.toInt()) { // 判断高档位
                        checkGear = false
                        dealRule(3105015)
                    }
                }
            }
        }
    }


    private var lightState = 0
    /**
     * Only positive directions change lightState. Any non-zero call cancels the no-signal reminder
     * and records the time in this class's lightTime, while the duration checks read
     * main.lightTime.
     */
    fun turnLight(lightDirection: Int) {
        if (lightDirection > 0) {
            lightState = lightDirection
        }
        if (lightDirection != 0) {
            main.handler.removeCallbacks(startLightRunnable)
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
        }
    }

    /**
     * Only the new gear is kept, because every gear check compares curGear.
     */
    fun gearChange(oldGear: Int, newGear: Int) {
        curGear = newGear
    }

    private var broadcastTime = 0L
    private var broadcastMiler = 0.0
    private var gearDetectionRunnable: Runnable? = null
    /**
     * hornState is ignored: any call counts as a horn use.
     */
    fun horn(hornState: Int) {
        hornTime = System.currentTimeMillis()
    }

    /**
     * broadcastTime set here opens the gear windows in updateLocation; until it is non-zero, those
     * checks do not run.
     */
    private val startVoiceRunnable = Runnable {
        dealRule(3105004) // 无语音播报
        broadcastTime = System.currentTimeMillis()
        broadcastMiler = main.driverMiler
    }

    /**
     * Runs 3005017 seconds after the start unless turnLight cancelled it first.
     */
    private val startLightRunnable = Runnable {
        if (mCar.leftLight != 1 && mCar.rightLight != 1) { // 左右转向灯都未开
            dealRule(3105009) // 未打转向灯
        }
    }


    /**
     * Posted when a crossing begins. It raises 3105007 if the signal has been on for less than
     * 3005009 seconds; with 3005009 = 3 and main.lightTime 2000, 3000 > 2000 raises it.
     */
    private val lightRunnable = Runnable {
        if (mRule.getRule(3005009)!!.toDouble() * 1000 > main.lightTime) {
            dealRule(3105007) // 未打转向灯
        }
    }


    /**
     * Posted on completion, so the item ends on its own after the 3005037 delay.
     */
    private val laneFinishRunnable = Runnable {
        endProject()
    }
}
