/*
 * Scores one stop-and-restart exam item. startProject resets the per-item state, records the start
 * time and mileage, and may arm a light timer on main.handler. The public methods then take
 * location fixes and light, brake, hand-brake, gear, door and engine-off events, and report
 * outcomes through dealRule. The stop is counted (isPullOver) in stopCar, handBrake, bonfire or
 * door, chosen by the value of rule 3007002. Once the stop is counted and the car moves again,
 * carStart closes the item through endProject, which cancels the pending timers and posts zeroed
 * wheel distances on EventBus.
 */
package com.zalnerio.studycar.exam

import android.util.Log
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.CarDistanceAreaUtils
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import de.greenrobot.event.EventBus
import java.util.ArrayList

/**
 * The constructor copies the rule, car, location and map managers from context while fields are
 * initialised, so they must already be set on the exam when this object is built.
 */
@Suppress("UNUSED_PARAMETER")
class PullOverHalfway(context: BaseExam, region: Region?) {
    /**
     * All scoring goes through main.dealRule, and main also supplies driverMiler, lightTime,
     * hornTime and the handler that runs the timers in this class.
     */
    private val main: BaseExam = context
    /**
     * 当前考试区域
     */
    private val mRegion: Region? = region
    /**
     * 底层规则管理工具
     */
    private val mRule: RuleManager = main.mRule
    /**
     * 底层车辆状态管理工具
     */
    private val mCar: CarStateManager = main.mCar
    /**
     * 底层位置工具
     */
    private val mLocation: LocationManager = main.mLocation
    /**
     * 地图管理工具
     */
    private val mMap: MapManager = main.mMap
    /**
     * 规则当前进行状态
     */
    private var startProject = false
    /**
     * 车辆与车道线最短距离
     */
    private var distance = -1.0
    /**
     * 当前灯光状态
     */
    private var lightState: Int = 0
    /**
     * 当前规则需要的灯光状态
     */
    private var lightValue = 2
    /**
     * 检测项目开始时间
     */
    private var itemTime = 0L
    /**
     * 检测项目开始里程数
     */
    private var itemMiler = 0.0
    /**
     * 车辆压线触发时间
     */
    private var touchLineStartTime = 0L
    /**
     * 灯光开始前车辆里程
     */
    private var lightMiler = 0.0
    /**
     * 灯光开启时间
     */
    private var lightTime = 0L
    /**
     *灯光关闭时间
     */
    private var lightEndTime = 0L
    /**
     * 灯光标志位
     */
    private var isLightError = false

    /**
     * 车辆当前档位
     */
    private var curGear = 0
    /**
     * 打开车门时间
     */
    private var openDoorTime = 0L
    /**
     * 车辆启动标志位
     */
    private var isCarStart = true
    /**
     * 项目开始时车辆里程
     */
    private var stopCarMiler = 0.0
    /**
     * 项目开始时间
     */
    private var stopCarTime = 0L
    /**
     * 车辆完成停车
     */
    private var stopCarFinisthTime = 0L
    /**
     * 车辆拉起手刹时间
     */
    private var handBrakeTime = 0L
    /**
     * 靠边停车完成标记
     */
    private var isPullOver = false
    /**
     * 靠边停车开始时间
     */
    private var isPullOverTime = 0L
    /**
     * 停车后移动车辆标记
     */
    private var isMoveCar = false
    /**
     * 档位是否已达到规定档位
     */
    private var gearNeedFinish = false


    /**
     * 停车踩刹车计时是否未启动
     */
    private var stopCarBrake = true
    /**
     * 车辆定点停车移动计时
     */
    private var stopCarMove = true
    /**
     * 关灯移动开始计时
     */
    private var lightCloseMove = true
    /**
     * 停车过早检测标志位
     */
    private var pullOver = true
    /**
     * 车辆停车点变量
     */
    private var pitStop = true
    /**
     * 是否检测档位错误
     */
    private var checkGear = true
    /**
     * 车辆是否关车门
     */
    private var unclosedCarDoors = true
    /**
     * 停车拉手刹计时是否未启动
     */
    private var stopCarHandBrake = true
    /**
     *
     *车辆是否触线标志位和时间标志位
     */
    private var isTouchLine = false


    /**
     * 停车压线是否已判定
     */
    private var isStopCarTouchLine = false
    /**
     * 车辆是否踩刹车标志位和计时
     */
    private var footBrakeTime = 0L
    /**
     * 踩刹车次数
     */
    private var footBrakeCount = 0



    /****************************************规则钩子****************************************************/
    /**
     * 规则生效回调
     */
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        // Forwards the id unchanged; isPlayVoice defaults to false, and the only call in this
        // class that passes true is the item-start report in startProject.
        main.dealRule(id, isPlayVoice)
    }

    /**
     * 实线集合
     */
    private val lineList = ArrayList<Region>()

    /**
     * 项目启动
     */
    fun startProject() {
        // Every field is put back to its start value so the same instance can run the item again;
        // the flags that start as true are one-shot guards that are set to false once their check
        // has fired.
        lightState = 0
        // lightValue is the light state that updateLocation compares lightState against; it stays
        // 2 until the stop is counted, and then it changes to 1.
        lightValue = 2
        lightTime = 0L
        lightEndTime = 0L
        footBrakeTime = 0L
        footBrakeCount = 0
        lightMiler = 0.0
        curGear = 0
        openDoorTime = 0L
        stopCarMiler = 0.0
        stopCarFinisthTime = 0L
        handBrakeTime = 0L
        isPullOver = false
        isMoveCar = false
        gearNeedFinish = false
        isCarStart = true
        stopCarTime = 0L
        stopCarBrake = true
        stopCarMove = true
        lightCloseMove = true
        pullOver = true
        pitStop = true
        checkGear = true
        unclosedCarDoors = true
        stopCarHandBrake = true
        isTouchLine = false
        touchLineStartTime = 0L
        isStopCarTouchLine = false
        // updateLocation returns at once while this flag is false, and endProject clears it again.
        startProject = true
        // The gear is seeded from the car so that the gear checks work before any gearChange call
        // arrives.
        curGear = mCar.gears
        // checkCarDeviationNew scans lineList for the wheel-to-line distances, while the touch
        // checks read mMap.solidLineList directly.
        lineList.addAll(mMap.solidLineList)
        // itemTime and itemMiler are the baselines for the item time limit, the mileage limit, the
        // gear checks and the early-stop checks.
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler
        // This is the only report in the class that asks for voice playback.
        dealRule(3107001, true)
        // stopCarMiler is the baseline that stopCar uses with rule 3007025.
        stopCarTime = System.currentTimeMillis()
        stopCarMiler = main.driverMiler
        //车辆静止时触发规则
        if(mRule.getRule(3007040)!!.toInt() == 1 && mCar.speedKmh == 0.0 )dealRule(3107026)
        //检测灯光开启超时
        if(mRule.getRule(3007027)!!.toDouble() != 0.0) main.handler.postDelayed(lightTimeRunnable, (mRule.getRule(3007027)!!.toDouble() * 1000).toLong())
    }

    /**
     * 项目结束
     */
    fun endProject() {
        // An item that ends before the stop was counted reports 3107005 before anything else.
        if (!isPullOver)dealRule(3107005)
        // When rule 3007031 is 1, the gear is judged only here: it reports if a required gear
        // (3007030) is set, that gear was never selected (gearNeedFinish) and the car is not
        // automatic.
        if (mRule.getRule(3007031)!!.toInt() == 1
                && mRule.getRule(3007030)!!.toInt() != 0
                && !gearNeedFinish
                && !mCar.isAuto)dealRule(3107022)
        // The end rule is reported before the flag is cleared and main.endProject(40601) is
        // called.
        dealRule(3107002)
        startProject = false
        main.endProject(40601)
        // All three timers are removed so that none of them can report after the item has ended.
        main.handler.removeCallbacks(lightTimeRunnable)
        main.handler.removeCallbacks(stopCarBrakeRunnable)
        main.handler.removeCallbacks(stopCarHandBrakeRunnable)
        // The shared distance objects are zeroed and posted so that listeners see the distances
        // and points cleared.
        carDistance.rightBeforeWheelDistance = 0.0
        carDistance.rightBackWheelDistance = 0.0
        lineBeanpark.rightFrontWheel = Point(0.0,0.0,0.0)
        lineBeanpark.rightBackWheel = Point(0.0,0.0,0.0)
        EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance,lineBeanpark))
    }

    /**
     * 停车距离检查
     */
    private fun stopDistance() {
        // Thresholds are tried from rule 3007022 down to 3007020, and the first one exceeded wins,
        // so each call reports at most one rule. With 3007020=0.3, 3007021=0.5, 3007022=1.0 and
        // distance=0.6, the first test fails, the second passes and 3107012 is reported. A
        // threshold of 0 disables its level, and the initial distance of -1 reports nothing.
        if (distance > 0 && mRule.getRule(3007022)!!.toDouble() > 0 && distance > mRule.getRule(3007022)!!.toDouble()) {
            dealRule(3107016)
        } else if (distance > 0 && mRule.getRule(3007021)!!.toDouble() > 0 && distance > mRule.getRule(3007021)!!.toDouble()) {
            dealRule(3107012)
        } else if (distance > 0 && mRule.getRule(3007020)!!.toDouble() > 0 && distance > mRule.getRule(3007020)!!.toDouble()) {
            dealRule(3107011)
        }
    }

    /**
     * 位置更新入口
     */
    fun updateLocation(location: Location){
        // The checks below run in order on every fix, and an item end returns at once so no later
        // check sees the ended item.
        if (!startProject) return
        //车辆驶出考试区域时结束项目
        if (mRegion != null && mLocation.carOverArea(mRegion.pointList)) {
            // When the car leaves the exam region, the item ends.
            endProject()
            return
        }
        //计算车轮与车道线距离
        checkCarDeviationNew()
        //检测项目用时是否超过最大限值
        if (mRule.getRule(3007004)!!.toDouble() > 0 && System.currentTimeMillis() - itemTime > mRule.getRule(3007004)!!.toDouble() * 1000) {
            // The limit is rule 3007004 in seconds; with 60, any fix more than 60000 ms after
            // itemTime reports 3100018 and ends the item.
            dealRule(3100018)
            endProject()
            return
        }

        // 检测灯光是否在规则规定时间内打出
        if (lightState != lightValue && !isLightError) {
            // This local value shadows the field lightTime and holds rule 3007015 in milliseconds,
            // compared with main.lightTime. isLightError latches after one report and is cleared
            // when lightValue switches to 1, so the new required state can be reported once more.
            val lightTime = (mRule.getRule(3007015)!!.toDouble() * 1000).toInt()
            if (lightTime != 0 && main.lightTime > lightTime) {
                isLightError = true
                dealRule(3107006)
                // After the report, the light timers on main are zeroed.
                main.lightStartTime = 0L
                main.lightOpenTime = 0L
            }
        }

        // 检测里程结束
        if (mRegion == null && mRule.getRule(3007005)!!.toDouble() > 0 && mRule.getRule(3007005)!!.toDouble() < main.driverMiler - itemMiler) {
            // The mileage limit applies only when there is no region. Rule 3007005 is compared
            // with the distance driven since the start, in the same units as driverMiler.
            endProject()
            return
        }

        // 检测档位错误规则
        if (mRule.getRule(3007031)!!.toInt() == 0 && checkGear && !mCar.isAuto) {
            // This block applies when rule 3007031 is 0 and the car is manual. It reports if the
            // required gear is still not engaged after 3007032 seconds or after 3007033 distance.
            // checkGear stops repeat reports until gearChange sets it again.
            if (mRule.getRule(3007032)!!.toDouble() > 0 && mRule.getRule(3007030)!!.toInt() != 0
                    && System.currentTimeMillis() - itemTime > mRule.getRule(3007032)!!.toDouble() * 1000
                    && curGear != mRule.getRule(3007030)!!.toInt()) {
                checkGear = false
                dealRule(3107022)
            }
            // checkGear is tested again, so the time branch and the distance branch cannot both
            // report on the same fix.
            if (checkGear && mRule.getRule(3007033)!!.toDouble() > 0 && mRule.getRule(3007030)!!.toInt() != 0
                    && main.driverMiler - itemMiler > mRule.getRule(3007033)!!.toDouble()
                    && curGear != mRule.getRule(3007030)!!.toInt()) {
                checkGear = false
                dealRule(3107022)
            }
        }

        // 检测动车门规则
        if (mRule.getRule(3007018)!!.toDouble() > 0 && openDoorTime != 0L && unclosedCarDoors) {
            // The door must still be open (door==1) more than rule 3007018 seconds after
            // door(true). unclosedCarDoors limits this to one report per item, and 3107018 is
            // added when fireState is 1.
            if (System.currentTimeMillis() - openDoorTime > mRule.getRule(3007018)!!.toDouble() * 1000
                    && mCar.door == 1) {
                unclosedCarDoors = false
                dealRule(3107017)
                if (mCar.fireState == 1){
                    dealRule(3107018)
                }
            }
        }

        // 检测停车点规则

        if (mCar.parking) {
            // pitStop is a one-shot guard: only the first parked fix of the item calls stopCar.
            if (pitStop) {
                pitStop = false
                lightValue = 2
                stopCar()
            }
            // This marks the start of the current stationary spell; the moving branch clears it
            // again.
            if (stopCarFinisthTime == 0L) stopCarFinisthTime = System.currentTimeMillis()
            // The brake timer is armed at most once per item. footBrakeTime is zeroed first, so a
            // press made before the stop does not count. If no footBrake(true) arrives within rule
            // 3007049 seconds, stopCarBrakeRunnable reports 3107033.
            if (mRule.getRule(3007049)!!.toDouble() > 0
                    && stopCarBrake) {
                stopCarBrake = false
                footBrakeTime = 0L
                main.handler.postDelayed(stopCarBrakeRunnable, (mRule.getRule(3007049)!!.toDouble() * 1000).toLong())
            }

            // The hand-brake timer follows the same pattern with rule 3007035: handBrakeTime is
            // zeroed, and stopCarHandBrakeRunnable reports 3107023 unless handBrake(1) sets the
            // time or removes the callback first.
            if (mRule.getRule(3007035)!!.toDouble() > 0
                    && stopCarHandBrake) {
                stopCarHandBrake = false
                handBrakeTime = 0L
                main.handler.postDelayed(stopCarHandBrakeRunnable, (mRule.getRule(3007035)!!.toDouble() * 1000).toLong())
            }
            //检测车辆停车压线
            if (mLocation.carTouchLine(mMap.solidLineList) && !isStopCarTouchLine){
                // A parked car touching a solid line is reported once per item.
                isStopCarTouchLine = true
                dealRule(3107013)
            }
        } else {
            // Moving off after a stop point was seen and the stop was counted runs carStart once,
            // and carStart ends the item.
            if (isCarStart && !pitStop && isPullOver) {
                isCarStart = false
                carStart()
            }
            // The first moving fix after a stationary spell cancels the pending brake and
            // hand-brake timers.
            if (stopCarFinisthTime > 0L) {
                stopCarFinisthTime = 0L
                main.handler.removeCallbacks(stopCarBrakeRunnable)
                main.handler.removeCallbacks(stopCarHandBrakeRunnable)
            }
        }

        // 检测停车点停车规则
        if (mRule.getRule(3007026)!!.toDouble() > 0) {
            // When rule 3007026 is above 0, moving more than that many seconds after stopCar set
            // isPullOverTime reports 3107020 once. When it is 0 or below, moving after stopCar ran
            // but before the stop was counted reports 3107019 once.
            if (isPullOver && stopCarMove && !mCar.parking
                    && System.currentTimeMillis() - isPullOverTime > mRule.getRule(3007026)!!.toDouble() * 1000) {
                stopCarMove = false
                dealRule(3107020)
            }
        } else if (isPullOverTime > 0L
                && !mCar.parking
                && !isMoveCar && !isPullOver) {
            isMoveCar = true
            dealRule(3107019)
        }

        // 关灯后移动计时
        if (mRule.getRule(3007044)!!.toDouble() > 0 && lightCloseMove && lightEndTime != 0L
                && System.currentTimeMillis() - lightEndTime > mRule.getRule(3007044)!!.toDouble() * 1000) {
            // This reports 3107020 once, when more than rule 3007044 seconds have passed since
            // turnLight(0) set lightEndTime.
            lightCloseMove = false
            dealRule(3107020)
        }

        //检测压线规则
        if (mRule.getRule(3007019)!!.toInt() == 1 && !isTouchLine){
            // With rule 3007019 at 1, a line touch is reported once per item. Rule 3007055 at 0
            // tests the whole car, and any other value tests only the right wheels.
            if (mRule.getRule(3007055)!!.toInt() == 0 ){
                if (mLocation.carTouchLine(mMap.solidLineList)){
                    // A tolerance of 0 reports on the first touching fix. Otherwise the contact
                    // must last longer than rule 3007036 seconds; with 2, a touch continuous from
                    // t reports on the first fix after t+2000 ms.
                    if (mRule.getRule(3007036)!!.toDouble() == 0.0){
                        isTouchLine = true
                        dealRule(3107014)
                    }else{
                        if (touchLineStartTime == 0L) touchLineStartTime = System.currentTimeMillis()
                        if (touchLineStartTime != 0L && (System.currentTimeMillis() - touchLineStartTime) > mRule.getRule(3007036)!!.toDouble()*1000) {
                            isTouchLine = true
                            dealRule(3107014)
                        }
                    }
                }else{
                    // Any fix without contact restarts the tolerance window.
                    touchLineStartTime = 0L
                }
            }else{
                // This branch follows the same timing as above but tests only the right wheels.
                if (mLocation.carRightWheelTouchLine(mMap.solidLineList)){
                    if (mRule.getRule(3007036)!!.toDouble() == 0.0){
                        isTouchLine = true
                        dealRule(3107014)
                    }else{
                        if (touchLineStartTime == 0L) touchLineStartTime = System.currentTimeMillis()
                        if (touchLineStartTime != 0L && (System.currentTimeMillis() - touchLineStartTime) > mRule.getRule(3007036)!!.toDouble()*1000) {
                            isTouchLine = true
                            dealRule(3107014)
                        }
                    }
                }else{
                    touchLineStartTime = 0L
                }
            }


        }
    }

    /**
     * 灯光状态更新
     */
    fun turnLight(state: Int) {
        // A nonzero state is stored, the light timer is cancelled, and the field lightTime is set,
        // so lightTimeRunnable would not report. A zero state only records lightEndTime and keeps
        // the last nonzero lightState.
        if (state != 0) lightState = state
        if (state != 0) {
            main.handler.removeCallbacks(lightTimeRunnable)
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
        }else{
            lightEndTime = System.currentTimeMillis()
        }
    }


    /**
     * 刹车计时
     */
    fun footBrake(brake: Boolean) {
        // Each press is counted, its time is recorded, and the pending post-stop brake timer is
        // cancelled.
        if (brake) {
            footBrakeCount ++
            footBrakeTime = System.currentTimeMillis()
            main.handler.removeCallbacks(stopCarBrakeRunnable)
        }
        // Releasing the brake triggers the speed check only when rule 3007052 is 1.
        if (!brake && mRule.getRule(3007052)!!.toInt() ==1){
            checkBrakeSpeed()
        }
    }

    /**
     * 变更手刹状态
     */
    fun handBrake(state: Int) {
        // Only state 1 is handled. Recording handBrakeTime and removing the callback both prevent
        // 3107023.
        if (state == 1) {
            handBrakeTime = System.currentTimeMillis()
            main.handler.removeCallbacks(stopCarHandBrakeRunnable)
            //挂挡状态下拉手刹
            if (mRule.getRule(3007041)!!.toInt() == 1 && mCar.gears != 0
                    )dealRule(3107028)
            // Rules 3007016 and 3007017 at 1 run the light and distance checks on every hand-brake
            // pull; at 0 they run only when the stop is counted.
            if (mRule.getRule(3007016)!!.toInt() == 1)checkTurnLight()
            if (mRule.getRule(3007017)!!.toInt() == 1)stopDistance()
            // In mode 1 the hand brake counts the stop, and the early return makes the lines below
            // run once per item.
            if (mRule.getRule(3007002)!!.toInt() == 1){
                if (isPullOver) return
                isPullOver = true
                if (mRule.getRule(3007016)!!.toInt() == 0)checkTurnLight()
                if (mRule.getRule(3007017)!!.toInt() == 0)stopDistance()
                if (!isPullOver) dealRule(3107005)
                // lightValue switches to 1 and isLightError is cleared, so updateLocation judges
                // the light against the new state.
                lightValue = 1
                dealRule(3107003)
                isLightError = false
            }else{
                // In other modes, every hand-brake pull sets lightValue to 1 and reports 3107003
                // again.
                lightValue = 1
                dealRule(3107003)
                isLightError = false
            }

        }
    }

    /**
     * 熄火
     */
    fun bonfire() {
        // 检测熄火规则
        if (mRule.getRule(3007037)!!.toInt() == 1 && !mCar.isAuto){
            // Values 1 and 2 of rule 3007037 both report 3107024, and only for a manual car.
            dealRule(3107024)
        }else if (mRule.getRule(3007037)!!.toInt() == 2 && !mCar.isAuto){
            dealRule(3107024)
        }
        // 检测停车点熄火规则
        if (mRule.getRule(3007002)!!.toInt() == 2){
            // In mode 2, engine-off counts the stop. The return exits the whole method, so once
            // the stop is counted, the mode 3 check below is skipped too.
            if (isPullOver) return
            isPullOver = true
            if (mRule.getRule(3007016)!!.toInt() == 0)checkTurnLight()
            if (mRule.getRule(3007017)!!.toInt() == 0)stopDistance()
            // If either check is set to run at the hand brake (value 1), 3107027 is reported in
            // place of 3107003, and lightValue is left unchanged.
            if (mRule.getRule(3007016)!!.toInt() == 1 || mRule.getRule(3007017)!!.toInt() == 1)
                dealRule(3107027)
            else {
                if (!isPullOver) dealRule(3107005)
                dealRule(3107003)
                lightValue = 1
                isLightError = false
            }
        }
        // 熄火开门检测
        if (mRule.getRule(3007002)!!.toInt() == 3 && mCar.door == 0){
            // In mode 3 the stop needs both engine off and a closed door. bonfire counts it when
            // the door is already closed, and door() counts it when the engine is already off, so
            // the later of the two events completes the stop.
            if (isPullOver) return
            isPullOver = true
            if (mRule.getRule(3007016)!!.toInt() == 0)checkTurnLight()
            if (mRule.getRule(3007017)!!.toInt() == 0)stopDistance()
            if (mRule.getRule(3007016)!!.toInt() == 1 || mRule.getRule(3007017)!!.toInt() == 1)
                dealRule(3107027)
            else {
                if (!isPullOver) dealRule(3107005)
                dealRule(3107003)
                lightValue = 1
                isLightError = false
            }
        }

    }

    /**
     * 档位切换
     */
    fun gearChange(fromGear: Int, toGear: Int) {
        // Every change re-arms the gear check. gearNeedFinish latches true the first time the
        // required gear is selected on a manual car, and endProject reads it.
        curGear = toGear
        checkGear = true
        if (mRule.getRule(3007030)!!.toInt() !=0
                && curGear == mRule.getRule(3007030)!!.toInt()
                 && !gearNeedFinish
                 && !mCar.isAuto) {
            gearNeedFinish = true
        }
    }

    /**
     * 车辆开关门
     */
    fun door(open: Boolean) {
        // Opening the door reports 3107029 when rule 3007042 is 1 and safetyBelt is 1, and 3107031
        // when rule 3007045 is 1 and fireState is 1.
        if (open){
            openDoorTime = System.currentTimeMillis()
            if (mRule.getRule(3007042)!!.toInt() == 1 && mCar.safetyBelt == 1)dealRule(3107029)
            if (mRule.getRule(3007045)!!.toInt() == 1 && mCar.fireState == 1)dealRule(3107031)
        }
        // The mode 3 test reads mCar.door and mCar.fireState, not the open argument, so it runs on
        // every door event.
        if (mRule.getRule(3007002)!!.toInt() == 3 && mCar.door == 0 && mCar.fireState == 0){
            if (isPullOver) return
            isPullOver = true
            if (mRule.getRule(3007016)!!.toInt() == 0)checkTurnLight()
            if (mRule.getRule(3007017)!!.toInt() == 0)stopDistance()
            if (mRule.getRule(3007016)!!.toInt() == 1 || mRule.getRule(3007017)!!.toInt() == 1)
                    dealRule(3107027)
             else {
                    if (!isPullOver) dealRule(3107005)
                    dealRule(3107003)
                    lightValue = 1
                    isLightError = false
            }
        }
    }

    /**
     * 停车点车辆启动
     */
    private fun carStart() {
        // main.hornTime, in milliseconds, is compared with rule 3007006 in seconds; with 2, a horn
        // time of 1500 reports 3107010.
        if (mRule.getRule(3007006)!!.toDouble() > 0 && main.hornTime < mRule.getRule(3007006)!!.toDouble() * 1000) {
            dealRule(3107010)
        }
        // Rule 3007014 values 1 and 3 check the light at start-off, and values 1 and 2 check it at
        // the stop (checkTurnLight). Both branches report 3107004 and end the item.
        if (mRule.getRule(3007014)!!.toInt() == 1 || mRule.getRule(3007014)!!.toInt() == 3) {
            lightValue = 1
            if (mRule.getRule(3007007)!!.toDouble() > 0 && mRule.getRule(3007007)!!.toDouble() * 1000 > main.lightTime){
                dealRule(3107007)
            }
            dealRule(3107004)
            endProject()
        } else {
            dealRule(3107004)
            endProject()
        }

    }

    /**
     * 定点停车结束计时
     */
    fun stopCar() {
        // isPullOverTime is the time of the stop and is read by the move checks in updateLocation.
        isPullOverTime = System.currentTimeMillis()
        // A stop reached in less than rule 3007047 seconds, or less than rule 3007048 distance,
        // from the item start reports 3107032; the pullOver guard limits these two checks to one
        // report.
        if (mRule.getRule(3007047)!!.toDouble() > 0 && pullOver
                && System.currentTimeMillis() - itemTime  < mRule.getRule(3007047)!!.toDouble() * 1000) {
            pullOver = false
            dealRule(3107032)
        }
        if (mRule.getRule(3007048)!!.toDouble() > 0 && pullOver
                && main.driverMiler - itemMiler < mRule.getRule(3007048)!!.toDouble()) {
            pullOver = false
            dealRule(3107032)
        }
        // This check has no guard and compares the distance from stopCarMiler, which startProject
        // sets at the item start, with rule 3007025.
        if (mRule.getRule(3007025)!!.toDouble() > 0) if (main.driverMiler - stopCarMiler < mRule.getRule(3007025)!!.toDouble()) {
            dealRule(3107032)
        }
        // In mode 0, reaching a stop point counts the stop. In mode 1, it reports 3107027 here,
        // and the stop is counted later at the hand brake.
        if (mRule.getRule(3007002)!!.toInt() == 0){
            if (isPullOver) return
            isPullOver = true
            if (mRule.getRule(3007016)!!.toInt() == 0)checkTurnLight()
            if (mRule.getRule(3007017)!!.toInt() == 0)stopDistance()
            if (mRule.getRule(3007016)!!.toInt() == 1 || mRule.getRule(3007017)!!.toInt() == 1)
                dealRule(3107027)
            else {
                if (!isPullOver) dealRule(3107005)
                dealRule(3107003)
                lightValue = 1
                isLightError = false
            }
        }else if (mRule.getRule(3007002)!!.toInt() == 1){
                dealRule(3107027)
        }
    }

    /**
     * 灯光规则检验
     */
    private fun checkTurnLight() {
        // With rule 3007007 at 3, a main.lightTime of 2500 ms is under 3000, so 3107007 is
        // reported.
        if (mRule.getRule(3007014)!!.toInt() == 1 || mRule.getRule(3007014)!!.toInt() == 2) {
            if (mRule.getRule(3007007)!!.toDouble() > 0 && mRule.getRule(3007007)!!.toDouble() * 1000 > main.lightTime) {
                dealRule(3107007)
            }
        }
    }

    /**
     * 刹车速度检验
     */
    private fun checkBrakeSpeed() {
        // The speed in km/h is compared with rule 3007050 after conversion to Int, so fractional
        // thresholds are truncated.
        if (mRule.getRule(3007050)!!.toInt() > 0 && mCar.speedKmh > mRule.getRule(3007050)!!.toInt()) {
            dealRule(3107034)
        }
    }

    /**
     * 检测压线
     */
    private fun checkCarDeviationNew() {
        // Only the first entry of each wheel list is used.
        val rb = mLocation.rightBackWheel[0] //右后轮
        val lb = mLocation.leftBackWheel[0] //左后轮
        val rt = mLocation.rightFrontWheel[0]//右前轮
        val lt = mLocation.leftFrontWheel[0] //左前轮
        var rightBackPoint = Point(0.0, 0.0, 0.0)
        var rightFrontPoint = Point(0.0, 0.0, 0.0)
        //右后轮距离
        var rightBackDistance = 100.0
        //右前轮距离
        var rightFrontDistance = 100.0
        // Each solid line is reduced to the segment from its first to its last point and
        // intersected with the front-wheel line and the back-wheel line. Lines whose front
        // crossing has x of 0.0, or whose distance is -1.0, are skipped. With no usable line, both
        // distances stay 100.0 and both points stay at the origin.
        for (l: Region in lineList){
            //求出两条线段的交点（前轮连线和车道线求交点）
            val frontCrossPoint = mLocation.intersectPoint(rt, lt, l.pointList[0], l.pointList[l.pointList.size - 1])
            //求出两条线段的交点（后轮连线和车道线求交点）
            val backCrossPoint =  mLocation.intersectPoint(rb,lb,l.pointList[0], l.pointList[l.pointList.size - 1])
            if (frontCrossPoint.x == 0.0) continue
            //右后轮到车道线的距离
            val diffDistantBackWheelRight = mLocation.rightBackWheelDistanceSegment(l.pointList)
            //右前轮到车道线的距离
            val diffDistantFrontWheelRight = mLocation.rightFrontWheelDistanceSegment(l.pointList)
            // Each point is updated before its running minimum, so it is compared against the
            // smallest distance seen so far.
            if (diffDistantBackWheelRight != -1.0 && diffDistantFrontWheelRight != -1.0) {
                // The points kept come from the line that gives the minimum distance.
                if (rightBackDistance > diffDistantBackWheelRight) {
                    rightBackPoint = backCrossPoint
                }
                if (rightFrontDistance > diffDistantFrontWheelRight) {
                    rightFrontPoint = frontCrossPoint
                }
                rightBackDistance = Math.min(rightBackDistance, diffDistantBackWheelRight)
                rightFrontDistance = Math.min(rightFrontDistance, diffDistantFrontWheelRight)
            }
        }
        Log.e("TAG", "checkCarDeviationNew000: 后车轮的距离；"+rightBackDistance +"  前轮："+rightFrontDistance )
        // Rule 3007009 picks the front distance (1), the back distance (2) or the larger of the
        // two (0); with back 0.4 and front 0.6, mode 0 gives 0.6. Any other value leaves distance
        // unchanged.
        when (mRule.getRule(3007009)!!.toInt()) {
            1 -> this.distance = rightFrontDistance
            2 -> this.distance = rightBackDistance
            0 -> {
                this.distance =
                        if (rightBackDistance > rightFrontDistance) rightBackDistance else rightFrontDistance
            }
        }

        //通知界面车轮与车道线的距离
        carDistance.rightBeforeWheelDistance = rightFrontDistance
        carDistance.rightBackWheelDistance = rightBackDistance
        lineBeanpark.rightFrontWheel = rightFrontPoint
        lineBeanpark.rightBackWheel = rightBackPoint
        // The same two objects are mutated and posted on every fix, and endProject posts them
        // again with zeroed values.
        EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance,lineBeanpark))
    }

    /**
     * 车辆拉起手刹计时器
     */
    private val stopCarHandBrakeRunnable = Runnable{ if (handBrakeTime == 0L) dealRule(3107023)}



    /**
     * 车辆踩下刹车计时器
     */
    private val stopCarBrakeRunnable = Runnable{ if (footBrakeTime == 0L) dealRule(3107033)}

    /**
     * 灯光开启计时器
     */
    private val lightTimeRunnable = Runnable{ if (lightTime == 0L) dealRule(3107015)}


    /**
     * This object is shared between checkCarDeviationNew and endProject and is never replaced.
     */
    private var  carDistance = CarDistanceAreaUtils()

    /**
     * This object holds the crossing points posted with carDistance.
     */
    private var  lineBeanpark = CarDistanceReverLineBean()
}
