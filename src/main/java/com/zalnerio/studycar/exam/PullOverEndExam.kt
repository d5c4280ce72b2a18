/*
 * Scores the pull-over-and-stop exam item. start() resets the per-item state, reads the ending
 * mode and other rule values, arms a turn-light timer and loads the solid lines. After that the
 * host BaseExam feeds it location updates and car events such as lights, brakes, gears, doors,
 * horn, belt, clutch and ignition. updateLocation() runs the periodic checks in a fixed order,
 * measures the right wheels' distance to the side line and, once the car stands still, posts
 * delayed brake, neutral and hand-brake checks on the host's handler. end() runs the final checks
 * if the pull-over was completed, cancels every pending runnable and reports the end to the host
 * and the event bus.
 */
package com.zalnerio.studycar.exam

import android.util.Log

import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.CarDistanceAreaUtils
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import com.zalnerio.studycar.exam.util.DistanceBetweenPointsUtils

import de.greenrobot.event.EventBus

/**
 * 靠边停车实现类
 */
class PullOverEndExam(context: BaseExam, region: Region?) {
    /**
     * Host exam that supplies the rule, car, location and map managers. It also supplies the
     * handler, the total mileage (driverMiler) and the running timers stopCarTime, lightTime and
     * hornTime that the checks here compare against.
     */
    private var main: BaseExam
    // 考试规则获取类
    private var mRule: RuleManager
    // 车信息类
    private var mCar: CarStateManager
    // 轨迹处理类
    private var mLocation: LocationManager
    // 地图相关处理类
    private var mMap: MapManager
    // 项目区域,用于判断是否越出
    private var mRegion: Region?

    private val myEventBus: EventBus
    /**
     * Loaded from rule 3006003 in start(), and 0 until then. It selects which event completes the
     * item: 1 hand brake up, 2 door opened, 3 engine off, 4 door closed, 5 belt unfastened, 6
     * stopCar, 7 clutch released. With 8, leaving the region does not end the item.
     */
    private var endsign = 0// 结束标记
    /**
     * Set by checkGears to rule 3006032 minus one when that rule is positive, so a rule value of 3
     * gives gear 2. start() does not reset it.
     */
    private var gear = 0// 规则设定的档位
    private var curGear = 0// 当前档位
    /**
     * Loaded from rule 3006030. Value 1 makes bonfire() deduct 3106022 on a manual car. Value 2
     * makes the hand-brake check or the end check deduct the same rule when a manual car's engine
     * is off.
     */
    private var judgeFireState = 0
    private var lightValue = 2
    /**
     * Baseline for the elapsed-time checks in checkMaxTestingTime and stopCar.
     */
    private var itemTime = 0L// 项目开始时间（毫秒）
    /**
     * Mileage baseline for checkMaxDistance and the minimum-distance check in stopCar.
     */
    private var itemMiler = 0.0 // 项目开始时的行驶里程
    /**
     * Stays 0 until turnLight() switches a light on. lightTimeRunnable deducts if it is still 0
     * when the timer fires.
     */
    private var lightTime = 0L// 转向灯开启时间（毫秒）
    /**
     * Time the light was last switched off. Rule 3006051 measures the allowed delay from this
     * moment.
     */
    private var lightEndTime = 0L// 转向灯关闭时间（毫秒）
    /**
     * Zeroed again when the standstill brake timer is armed, so only a brake press after the car
     * stopped satisfies stopCarBrakeRunnable.
     */
    private var footBrakeTime = 0L// 踩刹车时间（毫秒）
    private var footBrakeCount = 0// 脚刹次数统计
    private var lightMiler = 0.0 // 开启转向灯时的行驶里程
    private var openDoorTime = 0L// 开车门时间（毫秒）
    private var stopCarMiler = 0.0
    /**
     * Set on the first zero-speed update and cleared as soon as the car moves again.
     */
    private var stopCarFinisthTime = 0L// 停车时刻（毫秒）
    private var stopCarTime = 0L
    /**
     * Zeroed again when the hand-brake timer is armed, so only a pull after stopping satisfies
     * stopCarHandBrakeRunnable.
     */
    private var handBrakeTime = 0L// 拉起手刹的时间（毫秒）
    private var hornTime = 0L// 鸣笛时间
    private var touchRearviewMirror = false// 是否触碰后视镜
    private var touchObservationiMirror = false// 是否触碰观察镜
    private var touchSeat = false// 是否调整座椅
    private var isStopCarTouchLine = false// 停车的时候是否压实线
    /**
     * Set by each update that detects a solid-line contact. It is cleared only on a zero-speed
     * update.
     */
    var touchLine = false
    private var touchLineStartTime = 0L// 开始压线时间
    /**
     * Counts updates with line contact since the last standstill; they need not be consecutive. No
     * line judgment is made before it reaches 5.
     */
    var touchLineCount = 0// 压线次数，达到5次才判定
    /**
     * Set by stopCar(). It gates the overlong-stop check on rule 3006025.
     */
    private var isPullOver = false// 是否已停车
    private var isPullOverTime = 0L// 停车时间戳
    /**
     * Set by the ending event just before end() is called. end() runs its final checks only when
     * this is true. The region, time and distance limits skip deduction 3106003 when it is true.
     */
    private var isFinishPullOver = false// 是否完成靠边停车
    private var isOverArea = false// 是否已扣越出区域的分
    /**
     * Set by gearChange when a manual car enters the gear given by rule 3006032. end() deducts
     * 3106024 if it was never set.
     */
    private var gearNeedFinish = false// 是否已挂规定档位
    private var lightError = false
    /**
     * This flag and the two below start true and are cleared when their standstill timer is
     * posted, so each timer is armed only once per start().
     */
    private var stopCarBrake = false// 停车后是否需检查踩刹车
    private var stopCarNeutralGear = false// 停车后是否需检查挂空挡
    private var stopCarHandBrake = false// 停车后是否需检查拉手刹
    private var isStop = false
    /**
     * One-shot guard so deduction 3106020 is applied only once per item.
     */
    private var stopCarMove = false// 停车后挪车检查
    /**
     * One-shot guard shared by the two 3006051 checks, in updateLocation and in stopCar, so
     * deduction 3106021 is applied at most once.
     */
    private var lightCloseMove = false// 关闭转向灯后挪车检查
    private var pullOver = false
    private var checkLongHorn = false// 长鸣笛是否已扣分
    /**
     * Makes updateLocation call stopCar() only on the first update that sees mCar.parking after
     * start().
     */
    private var pitStop = false// 是否需处理停车
    private var testOutOfTime = false
    private var closeLight = false
    /**
     * Starts at -1, meaning not yet measured. stopDistance ignores any value of 0 or less.
     */
    private var distance = -1.0 // 停车时车身距边线的距离
    /**
     * Filled from mMap.solidLineList in start(). It is scanned by the fallback in
     * checkCarDeviationNew.
     */
    private var lineList = ArrayList<Region>() // 全部的实线区域
    /**
     * Reused on every update and posted inside CarDistanceEvent, so the listener receives the same
     * instance each time.
     */
    private var lineBeanpark = CarDistanceReverLineBean()
    private var carDistance = CarDistanceAreaUtils()

    /**
     * Enables the checkGears hold check. It is turned off when the hold target is met and turned
     * back on by every gearChange.
     */
    private var ischeckGear = false
    /**
     * start() does not reset it, so deduction 3106007 happens at most once for this instance.
     */
    private var isLightError = false// 转向灯是否已扣分
    private var lightState = 0// 灯开启状态
    private var isMoveCar = false
    private var unclosedCarDoors = false// 未关车门扣分
    /**
     * Start of the current stretch driven in the target gear. It goes back to 0 when the car
     * leaves that gear.
     */
    private var drivingStartTime = 0L
    /**
     * Mileage at the start of the current stretch in the target gear. It goes back to 0.0 when the
     * car leaves that gear.
     */
    private var drivingStartMiller = 0.0
    private var drivingMiller = 0.0// 保持档位行驶里程
    private var drivingTime = 0L// 保持档位行驶时间
    private var keepGear = false
    /**
     * Blocks further line detection once deducted. A zero-speed update clears it, so a later
     * contact can deduct again.
     */
    private var isTouchLine = false// 是否已判压线
    /**
     * True from start() until end(). updateLocation stops after the max-distance or max-time
     * checks when it is false, and the rule-3006027 ending in bonfire() needs it to be true.
     */
    private var startProject = false

    /**
     * Sets the one-shot flags the same way start() does but reads no rules. endsign and
     * judgeFireState are loaded only by start(), which should therefore run before the other
     * methods.
     */
    init {
        main = context
        mRule = context.mRule
        mCar = context.mCar
        mLocation = context.mLocation
        mMap = context.mMap
        mRegion = region
        myEventBus = EventBus.getDefault()
        stopCarBrake = true
        stopCarNeutralGear = true
        stopCarMove = true
        lightCloseMove = true
        pullOver = true
        pitStop = true
        ischeckGear = true
        unclosedCarDoors = true
        stopCarHandBrake = true
        lightError = true
        testOutOfTime = true
    }

    /**
     * Forwards to the host. Voice playback is off unless the caller asks for it.
     */
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * 开始计时以及执行脚本
     */
    fun start() {
        startProject = true
        itemMiler = main.driverMiler
        itemTime = System.currentTimeMillis()
        lightState = 0// 灯开启状态
        lightValue = 2
        lightTime = 0L
        lightEndTime = 0L
        footBrakeTime = 0L
        footBrakeCount = 0
        lightMiler = 0.0
        // Takes the gear at start so curGear is valid before the first gearChange.
        curGear = mCar.gears
        openDoorTime = 0L
        stopCarMiler = 0.0
        stopCarFinisthTime = 0L
        handBrakeTime = 0L
        isPullOver = false
        isMoveCar = false
        gearNeedFinish = false
        stopCarTime = 0L
        stopCarBrake = true
        stopCarNeutralGear = true
        stopCarMove = true
        lightCloseMove = true
        pullOver = true
        pitStop = true
        ischeckGear = true
        unclosedCarDoors = true
        lightError = true
        stopCarHandBrake = true
        isTouchLine = false
        touchLineStartTime = 0L
        isStopCarTouchLine = false
        testOutOfTime = true
        isStop = false
        isFinishPullOver = false
        isOverArea = false
        checkLongHorn = false// 是否已经扣完了鸣笛的扣分

        // 初始化规则
        endsign = mRule.getRule(3006003)!!.toInt()
        judgeFireState = mRule.getRule(3006030)!!.toInt()
        // 执行事件开始
        dealRule(3106001, true) // 靠边停车开始
        // Deducts 3106027 at the start when rule 3006039 is 1 and the car is already in the parked
        // state.
        if (mRule.getRule(3006039)!!.toInt() == 1 && mCar.parking) {
            dealRule(3106027)
        }

        // Rule 3006029 is in seconds. For example, 5 posts lightTimeRunnable after 5000 ms, and a
        // value of 0 disables this check.
        if (mRule.getRule(3006029)!!.toDouble() != 0.0) {
            main.handler.postDelayed(
                lightTimeRunnable,
                (mRule.getRule(3006029)!!.toDouble() * 1000).toLong()
            )
        }
        // Appends the current solid lines to lineList for the fallback wheel-distance scan.
        lineList.addAll(mMap.solidLineList)
    }

    /**
     * Runs on the host handler after the rule-3006029 delay. end() removes it so it cannot deduct
     * after the item is over.
     */
    private var lightTimeRunnable = Runnable {
        if (lightTime == 0L) {
            dealRule(3106017)
        }
    }
    /**
     * Fires after the rule-3006058 delay that starts at the first standstill. It deducts only if
     * no brake press occurred after the timer was armed.
     */
    private var stopCarBrakeRunnable = Runnable {
        if (footBrakeTime == 0L) {
            // 未踩刹车
            dealRule(3106039)
        }
    }
    /**
     * Reads the gear when the timer fires, where 0 means neutral. The gear at the moment of
     * stopping does not matter.
     */
    private var stopCarNeutralGearRunnable = Runnable {
        if (mCar.gears != 0) {
            // 未挂空档
            dealRule(3106023)
        }
    }
    /**
     * Deducts only if handBrake(1) did not run between arming and firing.
     */
    private var stopCarHandBrakeRunnable = Runnable {
        if (handBrakeTime == 0L) {
            // 未拉手刹
            dealRule(3106025)
        }
    }

    /**
     * 停车距离侧方距离
     */
    private fun stopDistance() {

        // Thresholds are checked from rule 3006022 down to 3006020, and only the first one
        // exceeded deducts. A rule of 0 skips that tier. For example, with limits 50, 30 and 20
        // and a distance of 35, only 3106011 is applied. An unmeasured distance of -1 deducts
        // nothing.
        if (distance > 0) {
            if (mRule.getRule(3006022)!!.toDouble() > 0 && distance > mRule.getRule(
                    3006022
                )!!.toDouble()
            ) {
                dealRule(3106019)
                return
            }
            if (mRule.getRule(3006021)!!.toDouble() > 0 && distance > mRule.getRule(
                    3006021
                )!!.toDouble()
            ) {
                dealRule(3106011)
                return
            }
            if (mRule.getRule(3006020)!!.toDouble() > 0 && distance > mRule.getRule(
                    3006020
                )!!.toDouble()
            ) {
                dealRule(3106010)
                return
            }
        }
    }

    /**
     * 轨迹定位后调用此方法
     */
    fun updateLocation() {
        // Copied to a local so the null check allows smart-casting of the mutable property.
        val region = mRegion
        if (region != null) {
            // Leaving the region deducts once if the item is unfinished. It ends the item unless
            // endsign is 8. The return skips every other check for this update either way.
            if (mLocation.carOverArea(region.pointList)) { // 越出区域
                if (!isFinishPullOver && !isOverArea) {
                    // 越出区域未完成靠边停车扣分
                    isOverArea = true
                    dealRule(3106003)
                }

                if (endsign != 8){end()}
                return
            }
        }
        // Runs on every call, including after end() has cleared startProject, so the wheel
        // distance and its event keep updating.
        checkCarDeviationNew();

        // pitStop limits this call of stopCar() to once per start(), however long the car stays
        // parked.
        if (mCar.parking && pitStop) {
            // 已停车
            pitStop = false
            stopCar()
        }


        // The max-distance and max-time checks may call end(), which clears startProject. The
        // returns after them skip the remaining checks on that update.
        checkMaxDistance()
        if (!startProject) return
        checkMaxTestingTime()
        if (!startProject) return
        checkLongHorn()
        // Gear-hold checking applies to manual cars only.
        if (!mCar.isAuto) {
            checkGears()
        }

        // 检测转向灯开启时间
        checkErrorLight()
        // Rule 3006004 is in seconds, counted from the last door opening. If the door still reads
        // 1 when it runs out, 3106005 is deducted once, plus 3106006 when the fire state is 1.
        if (mRule.getRule(3006004)!!.toDouble() != 0.0 && openDoorTime != 0L) {
            if (unclosedCarDoors && System.currentTimeMillis() - openDoorTime > mRule.getRule(
                    3006004
                )!!.toDouble() * 1000
            ) {
                if (mCar.door == 1) {
                    // 未关车门扣分
                    unclosedCarDoors = false
                    dealRule(3106005)
                    if (mCar.fireState == 1) {
                        dealRule(3106006)
                    }
                }
            }
        }

        // Exact zero speed is treated as standing still. This branch runs on every stationary
        // update, not just the first.
        if (mCar.speedKmh == 0.0) {
            if (stopCarFinisthTime == 0L) {
                stopCarFinisthTime = System.currentTimeMillis()
            }
            // Standing still clears the line-contact counters, so contacts from different driving
            // stretches never add up to five.
            isTouchLine = false
            touchLine = false
            touchLineCount = 0
            // Rule 3006058 is the delay in seconds for the brake check. The flag ensures the timer
            // is posted only once per item.
            if (mRule.getRule(3006058)!!.toDouble() != 0.0 && stopCarBrake) {
                stopCarBrake = false
                footBrakeTime = 0L
                main.handler.postDelayed(
                    stopCarBrakeRunnable,
                    (mRule.getRule(3006058)!!.toDouble() * 1000).toLong()
                )
            }

            // Rule 3006031 is the delay in seconds for the neutral-gear check. It is armed once
            // per item.
            if (mRule.getRule(3006031)!!.toDouble() != 0.0 && stopCarNeutralGear) {
                stopCarNeutralGear = false
                main.handler.postDelayed(
                    stopCarNeutralGearRunnable,
                    (mRule.getRule(3006031)!!.toDouble() * 1000).toLong()
                )
            }
            // Rule 3006036 is the delay in seconds for the hand-brake check. It is armed once per
            // item.
            if (mRule.getRule(3006036)!!.toDouble() != 0.0 && stopCarHandBrake) {
                stopCarHandBrake = false
                handBrakeTime = 0L
                main.handler.postDelayed(
                    stopCarHandBrakeRunnable,
                    (mRule.getRule(3006036)!!.toDouble() * 1000).toLong()
                )
            }

            // 停车时压实线
            if (mLocation.carTouchLine(mMap.solidLineList) && !isStopCarTouchLine) {
                isStopCarTouchLine = true
            }
        } else {
            // Moving again clears the standstill moment, so the next stop records a fresh one.
            if (stopCarFinisthTime != 0L) {
                stopCarFinisthTime = 0
            }
        }

        // 停车超过规定时间
        if (mRule.getRule(3006025)!!.toDouble() != 0.0 && isPullOver && stopCarMove && !mCar.parking) {
            if (main.stopCarTime > mRule.getRule(3006025)!!.toDouble() * 1000) {
                stopCarMove = false
                dealRule(3106020)
            }
        }
        // 关闭转向灯超过规定时间
        if (mRule.getRule(3006051)!!.toDouble() > 0) {
            if (mRule.getRule(3006052)!!.toInt() == 0 && lightCloseMove && lightEndTime != 0L) {
                if (System.currentTimeMillis() - lightEndTime > mRule.getRule(
                        3006051
                    )!!.toDouble() * 1000
                ) {
                    lightCloseMove = false
                    dealRule(3106021)
                }
            }
        }
        // 压线检测
        if (mRule.getRule(3006019)!!.toInt() == 1 && !isTouchLine) {
            // 是否开启压线检测
            if (mRule.getRule(3006064)!!.toInt() == 0) {
                if (mLocation.carTouchLine(mMap.solidLineList)) {
                    touchLineCount++
                    touchLine = true
                }
            } else if (mLocation.carRightWheelTouchLine(mMap.solidLineList)) {
                touchLineCount++
                touchLine = true
            }


            // For example, contact on four updates keeps returning here. On the fifth, the
            // judgment below runs. The return also ends this update, since this block comes last.
            if (touchLineCount < 5) {
                return
            }
            if (touchLine) {
                // When rule 3006038 is 0, the deduction happens as soon as the count reaches five.
                // Otherwise the clock starts at the first judged update, and for example a value
                // of 2 deducts 2000 ms later if no standstill has cleared touchLine in between.
                if (mRule.getRule(3006038)!!.toDouble() == 0.0) {
                    // 直接判压线
                    isTouchLine = true
                    dealRule(3106013)
                } else {
                    // 停留多少时间内才算压线
                    if (touchLineStartTime == 0L) {
                        // 获取开始压线时间戳
                        touchLineStartTime = System.currentTimeMillis()
                    }
                    if (touchLineStartTime != 0L &&
                        System.currentTimeMillis() - touchLineStartTime > mRule.getRule(
                            3006038
                        )!!.toDouble() * 1000
                    ) {
                        // 压线超过规定时间
                        isTouchLine = true
                        dealRule(3106013)
                    }
                }
            } else {
                // Clears the timer and the count so the next contact starts a new count of five.
                touchLineStartTime = 0L
                touchLineCount = 0
            }
        }
    }

    /**
     * 计算右侧车轮与右侧边线的距离
     */
    private fun checkCarDeviationNew() {
        // 获取左后轮、左前轮的点坐标
        val leftBackWheelPoint = mLocation.leftBackWheel[0]
        // Takes the first point of the left wheel lists. The right-to-left wheel pairs form the
        // axle lines used in the fallback scan.
        var leftFrontWheelPoint = mLocation.leftFrontWheel[0]

        // 右前轮、右后轮与边线的交点
        var rbthpoint: Point = Point(0.0, 0.0, 0.0)

        var rbtbpoint: Point = Point(0.0, 0.0, 0.0)

        var rightFrontWheelPoint = mLocation.rightFrontWheelPoint
        var rightbackWheelPoint = mLocation.rightBackWheelPoint

        // Heading from the car's rear to head points. It lets findRightWheelRightLines pick lines
        // lying on the car's right.
        var carbeveling: Float = mLocation.getCarOrientation(
            mLocation.carHead.x.toFloat(),
            mLocation.carHead.y.toFloat(),
            mLocation.carRear.x.toFloat(),
            mLocation.carRear.y.toFloat()
        )

        // Only the first returned region is used for each wheel.
        var lineListrightfrontWheel: List<Region> = DistanceBetweenPointsUtils.findRightWheelRightLines(
            rightFrontWheelPoint,
            carbeveling.toDouble(),
            mMap.lineListAll
        ) //右侧前轮

        var lineListrightbackWheel: List<Region> = DistanceBetweenPointsUtils.findRightWheelRightLines(
            rightbackWheelPoint,
            carbeveling.toDouble(),
            mMap.lineListAll
        ) // 右侧后轮

        // 100 stands for no line found. Since the event needs both values below 10, it is not
        // posted in that case.
        var disrbth = 100.0// 右侧前轮与边线的距离
        var disrbtb = 100.0// 右侧后轮与边线的距离

        if (lineListrightfrontWheel.isNotEmpty()) {
            rbthpoint = DistanceBetweenPointsUtils.findClosestIntersection(
                rightFrontWheelPoint,
                lineListrightfrontWheel[0].pointList
            )!!
            disrbth = DistanceBetweenPointsUtils.distance(rightFrontWheelPoint, rbthpoint)
        }
        if (lineListrightbackWheel.isNotEmpty()) {
            rbtbpoint = DistanceBetweenPointsUtils.findClosestIntersection(
                rightbackWheelPoint,
                lineListrightbackWheel[0].pointList
            )!!
            disrbtb = DistanceBetweenPointsUtils.distance(rightbackWheelPoint, rbtbpoint)
        }

        // Falls back when both direct distances are exactly 0. It walks every segment of lineList,
        // and where the front axle line meets a segment (a non-zero x counts as a hit), it keeps
        // the smallest wheel distances. A value of -1 skips that segment.
        if (disrbth == 0.0 && disrbtb == 0.0){
                disrbth = Double.MAX_VALUE
                disrbtb = Double.MAX_VALUE
                for (line: Region in lineList){
                    for ( i in 0 until line.pointList.size - 1){
                        val rightFrontWheelIntersectionPoint = mLocation.intersectPoint(rightFrontWheelPoint, leftFrontWheelPoint,  line.pointList[i], line.pointList[i + 1])
                        val rightbackWheelIntersectionPoint = mLocation.intersectPoint(rightbackWheelPoint, leftBackWheelPoint, line.pointList[i], line.pointList[i + 1])

                        if (rightFrontWheelIntersectionPoint.x != 0.0){
                            // 获取右后轮、右前轮距离线段的距离
                            var rightBackWheelDistance = mLocation.rightBackWheelDistanceSegment(line.pointList)
                            var rightFrontWheelDistance = mLocation.rightFrontWheelDistanceSegment(line.pointList)
                            if (rightBackWheelDistance == -1.0 || rightFrontWheelDistance ==-1.0){continue}
                            if (disrbtb > rightBackWheelDistance) {
                                rbtbpoint = rightbackWheelIntersectionPoint
                            }
                            if (disrbth > rightFrontWheelDistance) {
                                rbthpoint = rightFrontWheelIntersectionPoint
                            }
                            disrbtb = Math.min(disrbtb, rightBackWheelDistance)
                            disrbth = Math.min(disrbth, rightFrontWheelDistance)
                        }
                    }
                }
                // If the scan found nothing, the values return to 0, and the event is then still
                // posted with zero distances.
                if (disrbth == Double.MAX_VALUE) disrbth = 0.0
                if (disrbtb == Double.MAX_VALUE) disrbtb = 0.0
        }

        // Rule 3006010 selects the reported distance: 0 takes the larger of the two wheels, 1 the
        // front and 2 the rear. For example, front 0.3 and rear 0.5 with rule 0 gives 0.5. Any
        // other value keeps the previous distance.
        val rule = mRule.getRule(3006010)

        when (rule!!.toInt()) {
            0 -> distance = if (disrbtb > disrbth) disrbtb else disrbth
            1 -> distance = disrbth
            2 -> distance = disrbtb
        }
        carDistance.rightBeforeWheelDistance = disrbth
        carDistance.rightBackWheelDistance = disrbtb

        lineBeanpark.rightFrontWheel = rbthpoint
        lineBeanpark.rightBackWheel = rbtbpoint



        // Posts only when both right wheels are under 10 from a line. It uses the same default bus
        // instance as myEventBus.
        if (disrbth < 10.0 && disrbtb < 10.0) {

            EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance,lineBeanpark))
        }
    }

    /**
     * 打转向灯
     *
     * @param state : 0：关闭
     */
    fun turnLight(state: Int) {
        // Switching the light off sets lightState back to 0 and records lightEndTime. The
        // lightState != 0 checks in handBrake, bonfire and door therefore hold only while the
        // light is on.
        lightState = state
        // A non-zero state records the switch-on time and mileage. Any other call records the
        // switch-off time used by rule 3006051.
        if (state != 0) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
        } else {
            lightEndTime = System.currentTimeMillis()
        }

    }

    /**
     * 点火动作
     *
     * @param state 1：点火
     */
    fun fireAction(state: Int) {
        Log.d("TAG", "fireAction: $state")
        // 带档打火
        if (mRule.getRule(3006050)!!.toInt() == 1) {
            if (!mCar.isAuto && state == 1 && mCar.gears != 0) {
                Log.d("TAG", "fireAction: 带档打火")
                dealRule(3100076)
            }
        }
    }

    /**
     * 脚刹状态
     * @param brake: true:已刹车，false：没刹车
     */
    fun footBrake(brake: Boolean) {
        // Each press increments the count and updates footBrakeTime, which the standstill brake
        // check reads.
        if (brake) {// 刹车已踩，累计刹车次数
            footBrakeCount++
            footBrakeTime = System.currentTimeMillis()
        }
        // On release, rule 3006061 set to 1 schedules the speed check through checkBrakeSpeed().
        if (!brake) {// 刹车已放开
            if (mRule.getRule(3006061)!!.toInt() == 1) {
                // 判断车速度
                checkBrakeSpeed()
            }
        }


    }

    /**
     * 离合状态
     *
     * @param state : 0： 松开离合，1 ： 踩下了离合
     */
    fun clutch(state: Int) {
        clutchState = state
        // With endsign 7, releasing the clutch completes and ends the item, whether or not the car
        // has stopped.
        if (state == 0 && endsign == 7) {
            Log.d("TAG", "clutch: 停车后抬起离合")
            isFinishPullOver = true
            end()
        }
    }

    /**
     * Last state passed to clutch().
     */
    private var clutchState: Int = 0//离合状态
    /**
     * 手刹状态
     *
     * @param state : 0： 放下手刹，1 ： 拉起手刹
     */
    fun handBrake(state: Int) {
        // Pulling the hand brake records the time read by stopCarHandBrakeRunnable. It then runs
        // the checks that are tied to this moment.
        if (state == 1) {
            // 拉起手刹
            handBrakeTime = System.currentTimeMillis()
            if (mCar.footBrake == 0) {
                // 未踩刹车
                dealRule(3106009)
            }
            // Rules 3006017 and 3006018 choose whether the turn-light check and the fire/distance
            // check run here (value 1) or in end() (value 0).
            if (mRule.getRule(3006017)!!.toInt() == 1) {
                // 拉手刹时检查转向灯
                checkTurnLight()
            }
            if (mRule.getRule(3006018)!!.toInt() == 1) {
                // 拉手刹时检查熄火和停车距离
                Log.d("TAG", "handBrake: $judgeFireState, ${mCar.fireState}")
                if (judgeFireState == 2 && mCar.fireState == 0 && !mCar.isAuto) {
                    dealRule(3106022)
                }
                stopDistance()

            }

            // 带档拉手刹扣分
            if (mRule.getRule(3006042)!!.toInt() == 1
                && mCar.gears != 0
            ) {
                // Rule 3006042 set to 1 deducts when the hand brake is pulled while in a gear
                // other than neutral.
                dealRule(3106030)
            }
            // 转向灯未关闭拉手刹扣分
            if (mRule.getRule(3006065)!!.toInt() == 1
                && lightState != 0
            ) {
                // Rule 3006065 selects which action triggers the light-still-on deduction 3106041:
                // 1 pulling the hand brake, 2 switching the engine off, 3 closing the door.
                dealRule(3106041)
            }
        }

        // 拉手刹结束
        if (endsign == 1 && state == 1) {
            isFinishPullOver = true
            end()
        }

        // With endsign 4, the item ends only when the door is closed. Pulling the hand brake here
        // just raises 3106016 if rule 3006014 is 1.
        if (endsign == 4 && state == 1) {
            if (mRule.getRule(3006014)!!.toInt() == 1) {
                dealRule(3106016)
                Log.d("", "door: 请继续完成考试")
            }
        }

    }

    /**
     * 熄火状态
     */
    fun bonfire() {
        // 手动档熄火
        if (judgeFireState == 1 && !mCar.isAuto) {
            dealRule(3106022)
        }
        // 转向灯未关闭熄火扣分
        if (mRule.getRule(3006065)!!.toInt() == 2
            && lightState != 0
        ) {
            dealRule(3106041)
        }
        // With endsign 3, switching the engine off completes and ends the item.
        if (endsign == 3) {
            isFinishPullOver = true
            end()
        }
        // Rule 3006027 set to 1 ends the item on engine off without marking it finished. Because
        // end() clears startProject, this does not repeat end() after the endsign 3 branch.
        if (mRule.getRule(3006027)!!.toInt() == 1 && startProject) {
            end()
        }

    }

    /**
     * 档位变化状态
     *
     * @param oldGear
     * @param newGear
     */
    fun gearChange(oldGear: Int, newGear: Int) {
        // Any gear change turns the checkGears hold check back on.
        curGear = newGear
        ischeckGear = true
        // Compares the new gear with the rule value as is, whereas checkGears subtracts one from
        // the same rule.
        if (mRule.getRule(3006032)!!.toInt() != 0 && curGear == mRule.getRule(3006032)!!.toInt() && !gearNeedFinish &&
            !mCar.isAuto
        ) {
            gearNeedFinish = true
        }
    }

    /**
     * 车门状态
     *
     * @param open : 车门是否开启: true:门已开;<br></br>
     * false:门已关
     */
    fun door(open: Boolean) {
        // Records the opening time for the rule-3006004 door timer in updateLocation.
        if (open) {
            openDoorTime = System.currentTimeMillis()
            // 开门时检查点火状态
            if (mRule.getRule(3006053)!!.toInt() == 1 && mCar.fireState == 1) {
                dealRule(3106037)
            }
            // 开门结束
            if (endsign == 2) {
                isFinishPullOver = true
                end()
            }
        }

        if (!open) {// 关门
            if (mRule.getRule(3006065)!!.toInt() == 3
                && lightState != 0
            ) {
                dealRule(3106041)
            }
        }
        // 关门结束
        if (!open && endsign == 4) {
            isFinishPullOver = true

            end()
        }

    }

    /**
     * 调整座椅
     */
    private fun checkAdjustSeat() {
        // Raises 3106028 when rule 3006040 is 1. touch() calls it for the seat when a prompt is
        // requested.
        if (mRule.getRule(3006040)!!.toInt() == 1) {
            dealRule(3106028)
        }

    }

    /**
     * 触碰后视镜
     */
    private fun touchRearviewMirrorTip() {
        if (mRule.getRule(3006002)!!.toInt() == 1) {

            main.dealRule(3106014)
        }

    }

    /**
     * 触碰观察镜
     */
    private fun touchObservationMirrorTip() {
        if (mRule.getRule(3006041)!!.toInt() == 1) {

            main.dealRule(3106029)
        }

    }

    /**
     * 调整座椅
     */
    private fun adjustSeat() {
        if (mRule.getRule(3006040)!!.toInt() == 1) {

            main.dealRule(3106032)
        }

    }

    /**
     * 触碰后视镜
     */
    private fun touchRearviewMirror() {
        if (mRule.getRule(3006002)!!.toInt() == 1) {

            main.dealRule(3106015)
        }

    }

    /**
     * 触碰观察镜
     */
    private fun touchObservationMirror() {
        if (mRule.getRule(3006041)!!.toInt() == 1) {

            main.dealRule(3106033)
        }

    }

    /**
     * 检查后视镜、观察镜、座椅是否已调整
     */
    private fun checkSeats() {
        // Raises the not-adjusted rules for every part that touch() has not yet marked.
        if (!touchRearviewMirror) {
            touchRearviewMirror()
        }
        if (!touchObservationiMirror) {
            touchObservationMirror()
        }
        if (!touchSeat) {
            adjustSeat()
        }
    }

    /**
     * 触碰部件
     *
     * @param id       ：0:表示后视镜；1:表示观察镜 ；2：表示座椅
     * @param show ： 是否提示
     */
    fun touch(id: Int, show: Boolean) {
        // Marks the part as touched and, if show is set, raises its prompt rule. An id other than
        // 0, 1 or 2 does nothing.
        when (id) {
            0 -> {
                touchRearviewMirror = true

                if (show) {
                    touchRearviewMirrorTip()
                }
            }


            1 -> {
                touchObservationiMirror = true

                if (show) {
                    touchObservationMirrorTip()
                }
            }


            2 -> {
                touchSeat = true

                if (show){
                    checkAdjustSeat()
                }

            }
        }

    }

    /**
     * 安全带
     *
     * @param off : 安全带状态，true: 解开安全带； false：拉上安全带
     */
    fun safetyBelt(off: Boolean) {
        // 解开安全带结束
        if (endsign == 5 && off) {
            // With endsign 5, unfastening the belt completes and ends the item.
            isFinishPullOver = true
            end()
        }
    }

    /**
     * 鸣笛
     *
     * @param type ： 鸣笛类型
     */
    fun horn(type: Int) {
        // Only records the time. checkLongHorn reads the host's hornTime instead.
        hornTime = System.currentTimeMillis()

    }

    /**
     * 停车
     */
    fun stopCar() {
        // Called from updateLocation the first time the parked state is seen after start().
        // Because it is public, the host can also call it.
        isPullOver = true// 是否已停车
        isPullOverTime = System.currentTimeMillis()

        // Rule 3006057 is a minimum distance since start(). Rule 3006056 below is a minimum time
        // in seconds. Each shortfall deducts 3106038, so both can apply together.
        if (mRule.getRule(3006057)!!.toDouble() != 0.0) {
            if ((main.driverMiler - itemMiler) < mRule.getRule(3006057)!!.toDouble()) {
                // 行驶距离不足
                dealRule(3106038)
            }
        }
        if (mRule.getRule(3006056)!!.toDouble() != 0.0) {
            val timeCurrent = System.currentTimeMillis()
            if (timeCurrent - itemTime < mRule.getRule(3006056)!!
                    .toDouble() * 1000
            ) {
                // 行驶时间不足
                dealRule(3106038)
            }
        }
        if (mRule.getRule(3006051)!!.toDouble() > 0) {
            if (mRule.getRule(3006052)!!.toInt() == 1 && lightCloseMove &&
                lightEndTime != 0L
            ) {
                if (System.currentTimeMillis() - lightEndTime > mRule.getRule(
                        3006051
                    )!!.toDouble() * 1000
                ) {
                    lightCloseMove = false
                    dealRule(3106021)
                }
            }
        }
        // With endsign 6, stopping completes and ends the item.
        if (endsign == 6) {
            isFinishPullOver = true
            end()
        }


    }

    /**
     * 检测刹车车速规则
     */
    private fun checkBrakeSpeed() {
        // Rule 3006060 delays the check in seconds. With 0, the runnable is still posted to the
        // handler rather than run inline.
        if (mRule.getRule(3006060)!!.toDouble() != 0.0) {
            main.handler.postDelayed(
                brakeRunnable,
                (mRule.getRule(3006060)!!.toDouble() * 1000).toLong()
            )
        } else {
            main.handler.postDelayed(brakeRunnable, 0)
        }
    }

    /**
     * Compares the speed when the check runs with the integer rule 3006059, for example 6.2 km/h
     * against 5 deducts. A rule of 0 disables it.
     */
    private var brakeRunnable = Runnable {
        val speedFoot = mRule.getRule(3006059)
        if (speedFoot!!.toInt() != 0) {
            if (mCar.speedKmh > mRule.getRule(3006059)!!.toInt()) {
                //车速太快扣分
                dealRule(3106040)
            }
        }
    }

    /**
     * 检测转向灯规则
     */
    private fun checkTurnLight() {
        // With rule 3006013 set to 1, having neither light on deducts, and a right light that has
        // been on for less than rule 3006008 seconds, measured by main.lightTime, also deducts.
        // With only the left light on, this branch does not deduct. Otherwise only the duration is
        // checked, for example 3 seconds against 2000 ms deducts.
        if (mRule.getRule(3006013)!!.toInt() == 1) {
            if (mCar.leftLight == 0 && mCar.rightLight == 0) {
                // 未开启转向灯
                dealRule(3106008)
            }
            if (mCar.rightLight == 1) {
                if (mRule.getRule(3006008)!!.toDouble() > 0 &&
                    mRule.getRule(3006008)!!.toDouble() * 1000 > main.lightTime
                ) {
                    // 转向灯开启时间不足
                    dealRule(3106008)
                }
            }
        } else {
            if (mRule.getRule(3006008)!!.toDouble() > 0 &&
                mRule.getRule(3006008)!!.toDouble() * 1000 > main.lightTime
            ) {
                // 转向灯开启时间不足
                dealRule(3106008)

            }
        }
    }

    /**
     * 检测转向灯开启时间是否超过规定
     */
    private fun checkErrorLight() {
        // Only lightState 1 is checked against rule 3006015 seconds, using the host's lightTime in
        // milliseconds.
        if (lightState == 1 && !isLightError) {
            val time = mRule.getRule(3006015)!!.toDouble()
            if (main.lightTime > time * 1000) {
                // 转向灯开启时间超过规定
                isLightError = true
                dealRule(3106007)
            }
        }
    }

    /**
     * 结束本项目
     */
    fun end() {
        // The final checks run only when an ending event finished the item. Timeouts and leaving
        // the region skip them.
        if (isFinishPullOver) {

            if (mRule.getRule(3006017)!!.toInt() == 0) {
                // 检查转向灯
                checkTurnLight()
            }
            if (mRule.getRule(3006018)!!.toInt() == 0) {
                if (judgeFireState == 2 && mCar.fireState == 0 && !mCar.isAuto) {
                    dealRule(3106022)
                }
                stopDistance()
            }

            // Rule 3006033 set to 1 checks the gear at the end, based on gearChange. With 0,
            // checkGears checks it while driving instead.
            if (mRule.getRule(3006033)!!.toInt() == 1) {
                // 未挂规定档位
                if (mRule.getRule(3006032)!!.toInt() != 0 && !gearNeedFinish &&
                    !mCar.isAuto
                ) {
                    dealRule(3106024)
                }
            }
            // 开门或关门结束时检查点火状态
            if (mRule.getRule(3006048)!!.toInt() == 1) {
                if (endsign == 2 || endsign == 4) {
                    if (mCar.fireState == 1) {
                        dealRule(3106006)
                    }
                }
            }
        }

        // 移除延时检测
        main.handler.removeCallbacks(lightTimeRunnable)
        main.handler.removeCallbacks(stopCarBrakeRunnable)
        main.handler.removeCallbacks(stopCarNeutralGearRunnable)
        main.handler.removeCallbacks(stopCarHandBrakeRunnable)
        main.handler.removeCallbacks(brakeRunnable)
        dealRule(3106002)// 项目结束
        startProject = false
        // Reports the end to the host with code 40600, then posts KplEvent 10000 on the event bus.
        main.endProject(40600)
        myEventBus.post(KplEvent(10000))

    }

    /**
     * 检测是否在规定档位保持行驶
     */
    private fun checkGears() {
        // 检测档位
        if (mRule.getRule(3006033)!!.toInt() == 0 && ischeckGear) {
            val rgear = mRule.getRule(3006032)!!.toInt()
            if (rgear > 0) {// 规则设定档位
                gear = rgear - 1
            }
            if (gear != 0) {
                val drivingTimeRule = mRule.getRule(3006034)!!.toDouble()
                // Rule 3006034 is in seconds for one unbroken stretch in the target gear. For
                // example, 10 is met 10001 ms after entering the gear. Leaving the gear restarts
                // the stretch, so time is not summed across stretches.
                if (drivingTimeRule != 0.0) {// 保持档位行驶时间
                    if (mCar.gears == gear) {
                        if (drivingStartTime == 0L) {
                            drivingStartTime = System.currentTimeMillis()
                        }
                        // 开始行驶
                        drivingTime = System.currentTimeMillis() - drivingStartTime
                    } else {// 未在规定档位
                        if (drivingStartTime != 0L) {
                            drivingTime = System.currentTimeMillis() - drivingStartTime
                            drivingStartTime = 0L
                        }
                    }
                    if (drivingTime > drivingTimeRule * 1000 && ischeckGear) {
                        keepGear = true
                        ischeckGear = false
                    }
                }


                // 判断档位是否相等并移动里程
                val mileage = mRule.getRule(3006035)!!.toInt()
                if (mileage != 0) {
                    if (!mCar.isAuto) {
                        if (mCar.gears == gear) {
                            if (drivingStartMiller == 0.0) {
                                drivingStartMiller = main.driverMiler
                            }
                            // 获取里程
                            drivingMiller = main.driverMiler - drivingStartMiller
                        } else {// 未在规定档位
                            if (drivingStartMiller != 0.0) {
                                drivingMiller = main.driverMiler - drivingStartMiller
                                drivingStartMiller = 0.0
                            }
                        }

                        if (drivingMiller > mileage && ischeckGear) {
                            keepGear = true
                            ischeckGear = false
                        }
                    }

                }

            }
        }

    }


    /**
     * 检测长鸣笛
     */
    private fun checkLongHorn() {
        // Rule 3006067 is in seconds and is compared with the host's hornTime in milliseconds. The
        // deduction happens at most once per start().
        val longHornTime = mRule.getRule(3006067)!!.toDouble()
        if (longHornTime != 0.0 && !checkLongHorn) {
            if (main.hornTime > longHornTime * 1000) {
                // 长鸣笛
                dealRule(3106043)
                checkLongHorn = true
            }
        }
    }

    /**
     * 最大考试时间
     */
    private fun checkMaxTestingTime() {
        // Rule 3006006 is in seconds from start(). For example, 300 ends the item after 300000 ms,
        // deducting 3106003 first if it was not finished.
        if (mRule.getRule(3006006)!!.toDouble() != 0.0) {
            if (mRule.getRule(3006006)!!.toDouble() * 1000 < System.currentTimeMillis() - itemTime) {
                if (!isFinishPullOver){
                    dealRule(3106003)
                }
                end()

            }
        }
    }

    /**
     * 检测是否超过最大行驶距离
     */
    private fun checkMaxDistance() {
        // Applies only without a region, since with a region, leaving it ends the item. Rule
        // 3006007 is compared with the mileage driven since start().
        if (mRegion == null) {
            if (mRule.getRule(3006007)!!.toDouble() > 0) {
                if (mRule.getRule(3006007)!!.toDouble() < main.driverMiler - itemMiler) {
                    if (!isFinishPullOver){
                        dealRule(3106003)
                    }
                    end()
                }
            }
        }
    }

}
