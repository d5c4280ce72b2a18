/*
 * Runs one start-the-car exam item on top of a BaseExam: it snapshots the car when startProject is
 * called, reacts to car events (hand brake, gear, turn lights, horn, engine start and stall,
 * engine speed) and reports rule ids through the owning exam's dealRule. Thresholds come from
 * mRule.getRule strings that are parsed on use, and a value of zero usually turns a check off.
 * updateLocation is the periodic driver: it measures the time between calls, feeds that time into
 * the clutch, gear and hand-brake accumulators, and ends the item on timeout or when a distance or
 * speed limit is reached. Timed checks are Runnables posted on main.handler, and endProject
 * cancels them all.
 */
package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.util.TtsPlayListener

/**
 * type chooses how the item finishes: 0 ends after the distance in rule 3002007, and 1 ends on the
 * speed in 3002008 or the distance in 3002001.
 */
class StartCar(context: BaseExam, type: Int = 0) {

    private val main = context
    /**
     * mRule and mCar are taken from context once, but their values are read again on every call,
     * so checks see the live car state.
     */
    private val mRule = main.mRule
    private val mCar = main.mCar
    private var brakeInTime: Long = 0
    private var gearCarStart = false//挂挡未松离合器是否正常开起
    private var type = type
    private var carStartTime: Long = 0 //车辆开动时间戳
    private var handBrakeTime: Long = 0//松手刹车时间戳
    private var gearTime: Long = 0//挂档时间戳
    private var startProject = false//开始计时标识
    private var isStartCar = false// 车辆是否是开动的状态
    private var lightState = 0//0 直行 1 左转向灯 2 右转向灯
    private var bonfireTime: Long = 0 //熄火时间戳
    private var hornCount = 0//喇叭次数
    private var handBrakeState = -1//手刹状态
    private var curGear = 0//档位
    private var handBrakeDownTime = 0.0 //手刹时间累计
    private var isHandBrakeDownInTime = false//是否拉手刹住
    private var putGearStartCarTime = 0.0 //挂档未起步
    private var putGearStartCar = false //挂档未起步
    private var handBrakeCount = 1 //松离合时手刹次数
    private lateinit var startFireRunnable: Runnable
    private var rotateLimit = 0 //车辆转速上限
    private var rotateLimit2 = 0 //车辆转速上限2
    private var rotateRun = false
    private var rotateRun2 = false
    private var rotateCheckTime = 0.0 //发动机转速判定时间(秒)
    private var useCluthTime = 0.0 //离合长时间使用时长 ms
    private var useClutchLongTime = false
    private var checkGearInTime = false
    private var isOpenLightMoveCar = false//是否是开灯后未开起车辆
    private var itemMiler = 0.0
    private var itemTime: Long = 0
    private var isBreakIn = false //是否溜车
    private var lastSpeedTime: Long = 0 //上次车速检测时间戳
    private val useGearList = ArrayList<String>()
    private var lightEndTime: Long = 0 //转向灯结束时间
    private var lightStartTime: Long = 0 //转向灯打开时间
    private var firstMove = true //是否第一次移库 开起车
    private var lightError = true //第一次移库转向灯时间判定
    private var speedingTime: Long = 0 //超速时间计时
    private lateinit var handBrakeRunnable: Runnable
    private var lightDistance = true // 移库转向灯判定
    private var lightMiler = 0.0
    /**
     * Posted by turnLight(1) with the delay in rule 3002019 and removed by turnLight(0), so
     * 3102008 is reported only if the left light is still on when the delay runs out.
     */
    private var lightTimeRunnable = Runnable {
        if (mCar.leftLight == 1) {
            dealRule(3102008)
        }
    }
    private var handBreakDown = true
    private var stopCarCheck = true
    /**
     * Fires rotateCheckTime seconds after the engine speed first rises above rotateLimit and then
     * clears rotateRun, so the next rise can arm it again.
     */
    private var rotateRunnable = Runnable {
        dealRule(3102018)
        rotateRun = false
    }

    private var rotateRunnable2 = Runnable {
        dealRule(3102022)
        rotateRun2 = false
    }
    /**
     * Posted once per arming by gearStartCar. It compares the gear stored first in useGearList,
     * which is the gear seen at startProject, with the list held in rule 3002033. For example,
     * "[\"1\",\"2\"]" parses to ["1","2"], so an item that started in gear 3 reports 3100031 if a
     * gear is engaged when the delay ends.
     */
    private var gearStartCarRunnable = Runnable{
        if (mCar.isAuto)return@Runnable
        val rule = mRule.getRule(3002033)
        if (rule!!.length < 3)return@Runnable
        var gears = stringToArray(mRule.getRule(3002033)!!)
        if(gears.isNotEmpty() &&mCar.gears>0){
            if(!gears.contains(useGearList[0]))dealRule(3100031)
        }
    }
    /**
     * Forms a repeat loop with startFireRunnable: the runnable plays the prompt under uuid
     * 3102015, and when this listener reports stop, the runnable is posted again after the seconds
     * in rule 3002047. The loop continues while the engine is off and the item is running.
     */
    private val startFireListener:TtsPlayListener = object :TtsPlayListener{
        override fun play() {
        }

        override fun stop()  {
            if(mRule.getRule(3002047)!!.toDouble() > 0) {
                main.handler.postDelayed(startFireRunnable,(mRule.getRule(3002047)!!.toDouble()*1000).toLong())
            }
        }

        override fun uuid(): String {
            return "3102015"
        }
    }

    /**
     * Passes an empty string as the third argument of the exam's dealRule.
     */
    fun dealRule(id: Int, isPlay: Boolean = false, uuid: String = "") {
        main.dealRule(id, isPlay, "", uuid)
    }


    /**
     * Resets all per-item state from the current car snapshot. The rotate limits and the check
     * time are read only here, so a rule change during the item is not seen by rotateSpeed.
     */
    fun startProject(){
        bonfireTime = 0
        handBrakeState = mCar.handBrake
        hornCount = 0
        handBrakeTime = 0
        gearTime = 0
        if (mCar.leftLight == 1) lightMiler = main.driverMiler
        handBrakeCount = 1
        carStartTime = 0
        useGearList.clear()
        useGearList.add(mCar.gears.toString())
        speedingTime = 0
        firstMove = true
        lightError = true
        lightDistance = true
        lightEndTime = 0
        // Stays 0 unless the left light is already on; lightCheck treats 0 as "no left light
        // recorded".
        lightStartTime = if (mCar.leftLight == 1)System.currentTimeMillis() else 0
        handBreakDown = true
        stopCarCheck = true
        gearCarStart = false
        lightState = if (mCar.leftLight == 1)1 else if(mCar.rightLight ==1) 2 else 0
        isHandBrakeDownInTime = false
        putGearStartCarTime = 0.0
        useCluthTime = 0.0
        brakeInTime = 0
        isBreakIn = false
        checkGearInTime = false
        isOpenLightMoveCar = false
        curGear = mCar.gears
        rotateLimit = mRule.getRule(3002028)!!.toInt()
        rotateLimit2 = mRule.getRule(3002044)!!.toInt()
        rotateCheckTime = mRule.getRule(3021079)!!.toDouble()   //发动机转速判定时间(秒)
        // When rule 3002046 is 1 and the engine is off, this starts the reminder loop and stamps
        // bonfireTime for the 3002024 timeout. Otherwise 3102001 is reported at once, unless rule
        // 3002038 is non-zero.
        if(mRule.getRule(3002046)!!.toInt() == 1 && mCar.fireState == 0){
            main.mVoice.startPlayListener(startFireListener)
            startFireRunnable = Runnable {
                if(mCar.fireState == 0 &&startProject) dealRule(3102015,isPlay = true,uuid = "3102015")
            }
            if(mRule.getRule(3002047)!!.toDouble() > 0) {
                main.handler.postDelayed(startFireRunnable,0)
            }
            bonfireTime = System.currentTimeMillis()
        }else{
            if(mRule.getRule(3002038)!!.toInt() == 0){
                dealRule(3102001,true)
            }
        }
        startProject = true
        // itemMiler is the mileage baseline for every distance check in updateLocation.
        itemMiler = main.driverMiler
        itemTime = 0
        getItemTime()
    }
    // 计算起点时间 开始倒车时间 或者挂档时间 倒车入库是倒车 侧方停车是挂档
    private fun getItemTime(){
        if(mCar.isAuto){
            if(itemTime == 0L) itemTime = System.currentTimeMillis()
            return
        }
        if(mRule.getRule(3002015)!!.toInt() == 0){
            itemTime = System.currentTimeMillis()
        }else if(handBrakeState == 0 && curGear in 1..5){
            itemTime = System.currentTimeMillis()
        }
        if(itemTime == 0L){
            itemTime = System.currentTimeMillis()
        }
    }

    /**
     * Runs just before endProject when the item finishes by distance or speed. The horn checks
     * compare hornCount with rule 3002012 and main.hornTime (ms) with rule 3002004 (seconds).
     */
    private fun checkRule(){
        // When rule 3002013 is 1 and the car has already moved, lightCheck has already run in
        // updateLocation and is skipped here.
        if(mRule.getRule(3002013)!!.toInt() == 0 ||firstMove) {//移库第一次开起车判定转向灯可能早于打倒 所以再判定一次 // 不看右转向灯
            lightCheck()
        }
        if(hornCount < mRule.getRule(3002012)!!.toInt()){
            dealRule(3102009)
        }
        if (mRule.getRule(3002004)!!.toDouble() > 0 && main.hornTime < mRule.getRule(3002004)!!.toDouble()*1000) {
            dealRule(3102005)
        }

    }
    /**
     * Cancels every pending runnable and the voice listener so that nothing fires after the item
     * ends. It then reports 3102002 and hands control back through main.endProject.
     */
    fun endProject(){
        if(::startFireRunnable.isInitialized){
            main.handler.removeCallbacks(startFireRunnable)
        }
        main.mVoice.stopPlayListener(startFireListener)
        main.handler.removeCallbacks(lightTimeRunnable)
        if(::handBrakeRunnable.isInitialized) {
            main.handler.removeCallbacks(handBrakeRunnable)
        }
        main.handler.removeCallbacks(rotateRunnable)
        main.handler.removeCallbacks(rotateRunnable2)
        main.handler.removeCallbacks(gearStartCarRunnable)
        dealRule(3102002)
        startProject = false
        main.endProject(40200)

    }

    /**
     * Releasing the brake (0) clears isHandBrakeDownInTime, which lets handBrakeDownStartCar
     * report again and restarts its count.
     */
    fun handBrake(state: Int) { // 手刹事件
        handBrakeState = state
        if (state == 0) {
            if(mRule.getRule(3002018)!!.toInt() == 1 && mCar.footBrake == 0){
                dealRule(3102012)
            }
        }

        if (state == 0) {
            isHandBrakeDownInTime = false
            handBrakeTime = System.currentTimeMillis()
        }
        getItemTime()
    }

    fun footBrake(brake: Boolean) {
    }


    /**
     * Reports an engine stall only for manual cars and only when rule 3002017 is 1.
     */
    fun bonfire() {
        if (mRule.getRule(3002017)!!.toInt() == 1  && !mCar.isAuto){
            dealRule(3102011)
        }
    }

    /**
     * The engine has started, so the reminder loop is stopped; 3102001 is then reported under the
     * same rules startProject uses when the engine is already running.
     */
    fun fire() {
        if(::startFireRunnable.isInitialized){
            main.handler.removeCallbacks(startFireRunnable)
        }
        main.mVoice.stopPlayListener(startFireListener)
        if(mRule.getRule(3002046)!!.toInt() == 1 ){
            if(mRule.getRule(3002038)!!.toInt() == 0 ){
                dealRule(3102001,true)
            }
        }
    }

    fun carStart(){
    }
    fun horn(pressed:Int ) {
        if(pressed ==1){
            hornCount++
        }
    }

    /**
     * lightState keeps the last non-zero direction after the light turns off, so lightCheck still
     * knows which side was signalled. Clearing lightMiler on 0 disables the 3002043 distance
     * check, because that check needs lightMiler > 0.
     */
    fun turnLight(state: Int) {

        if(state > 0) lightState = state
        if(state != 0){
            lightDistance = true
            lightMiler = main.driverMiler
        }
        if(state == 0 ) {
            lightEndTime = System.currentTimeMillis()
            main.handler.removeCallbacks(lightTimeRunnable)
            lightMiler = 0.0
        }
        if(state == 1) {
            lightStartTime=System.currentTimeMillis()
            if (mRule.getRule(3002019)!!.toDouble() > 0) {
                main.handler.postDelayed(lightTimeRunnable, (mRule.getRule(3002019)!!.toDouble()*1000).toLong())
            }
        }

    }
    /**
     * Two thresholds share one delay, and the second is skipped while the first is armed. Example
     * with limits 3000 and 2500: 2800 arms rotateRunnable2, 3100 also arms rotateRunnable, and
     * 2400 then cancels both. A speed exactly equal to a limit neither arms nor cancels.
     */
    fun rotateSpeed(speed: Double){  // 转速触发判定
        if (mCar.isAuto)return
        checkBreakIn(speed)
        if(rotateLimit != 0) {
            if (speed > rotateLimit && !rotateRun) {
                main.handler.postDelayed(rotateRunnable, (rotateCheckTime *1000).toLong())
                rotateRun =true
            }
            if (speed < rotateLimit && rotateRun) {
                main.handler.removeCallbacks(rotateRunnable)
                rotateRun = false
            }
        }
        if(rotateLimit2 != 0 ) {
            if(rotateRun) return
            if (speed > rotateLimit2 && !rotateRun2) {
                rotateRun2 = true
                main.handler.postDelayed(rotateRunnable2, (rotateCheckTime *1000).toLong())
            }
            if (speed < rotateLimit2 && rotateRun2) {
                main.handler.removeCallbacks(rotateRunnable2 )
                rotateRun2 = false
            }
        }


    }
    /**
     * With the engine running on a manual car, the timer starts when the car is not parked and the
     * value is below rule 3002030. 3100035 is reported once after more than the seconds in
     * 3002031; isBreakIn is cleared only by startProject. Leaving the condition resets the timer.
     */
    private fun checkBreakIn(speed: Double){
        if(mCar.fireState == 0)return
        if(mCar.isAuto)return
        if(mRule.getRule(3002030)!!.toDouble() != 0.0 ){
            if(!mCar.parking && speed < mRule.getRule(3002030)!!.toDouble()){
                if(brakeInTime == 0L){
                    brakeInTime = System.currentTimeMillis()
                }else if(System.currentTimeMillis()-brakeInTime > mRule.getRule(3002031)!!.toDouble()*1000 && !isBreakIn  ){
                    dealRule(3100035)
                    isBreakIn = true
                }
            }else{
                brakeInTime = 0
            }
        }
    }
    private fun lightCheck(){
        // lightError limits the right-light report 3102003 to once per item. A 3002002 value of 0
        // reports at once, without comparing main.lightTime.
        if(lightState == 2 && lightError){//右转向灯先打满方向后打灯误差  3002002 是第一次移库打灯倒车至开起车的时间限制
            val time = (mRule.getRule(3002002)!!.toDouble()*1000).toInt()
            if(time == 0 ){
                lightError = false
                dealRule(3102003)
            }
            if(time!= 0 && main.lightTime >time && lightState == 2 ){
                lightError = false
                dealRule(3102003)
            }
        }else{
            if(lightState == 1 ){
                lightEndTime = System.currentTimeMillis()
            }
            // Example: if 3002005 is 3 and main.lightTime is 2000 ms, 2000 < 3000, so 3102004 is
            // reported; it is also reported when no left-light start was recorded.
            if(mRule.getRule(3002005)!!.toDouble() >0){
                if( lightStartTime ==0L||main.lightTime < mRule.getRule(3002005)!!.toDouble() * 1000)
                dealRule(3102004)  // 车辆行驶时需要打转向灯
            }
        }
    }
    /**
     * Removes all double quotes, drops the first and last characters, then splits on commas
     * without trimming. For example, "[\"1\",\"2\"]" becomes "[1,2]", then "1,2", then ["1","2"].
     */
    private fun stringToArray(rule: String): List<String> {
        var s = rule.replace("\"","")
        s  = s.substring(1,s.length-1)
        return s.split(",")
    }
    /**
     * Like stringToArray, but keeps quotes and splits on semicolons.
     */
    fun stringToArray2(rule: String): List<String> {
        var s  = rule.substring(1,rule.length-1)
        return s.split(";")
    }

    /**
     * Every shift clears the parked-in-gear accumulator. A shift out of neutral on a manual car,
     * with rule 3002032 set to 1, arms the 3102007 report and the gearStartCarRunnable post again.
     * useGearList keeps each gear once, in the order first seen.
     */
    fun gearChange(oldGear: Int, newGear: Int) {
        putGearStartCarTime = 0.0
        curGear = newGear
        if (mRule.getRule(3002011)!!.toDouble() > 0){
            if (mRule.getRule(3002032)!!.toInt() == 1 && oldGear ==0 &&!mCar.isAuto) {
                putGearStartCar = false
                checkGearInTime =false
            }

        }
        if (gearTime == 0L && newGear>0) {
            gearTime = System.currentTimeMillis()
        }
        getItemTime()
        if(!useGearList.contains(newGear.toString())){
            useGearList.add(newGear.toString())
        }
    }


    fun updateLocation(location: Location) {
        if(mCar.leftLight == 1) {
            if (mRule.getRule(3002023)!!.toDouble() >0  && !isOpenLightMoveCar) {
                if (mRule.getRule(3002023)!!.toDouble()*1000 < main.lightTime && mCar.parking) {
                    isOpenLightMoveCar = true
                    dealRule(3102014)
                }
            }
        }
        // The car counts as started on the first tick where mileage has grown since startProject
        // and the car is not parked.
        if(firstMove && main.driverMiler - itemMiler > 0 && !mCar.parking){  //车辆开动后
            firstMove = false
            if(::handBrakeRunnable.isInitialized) main.handler.removeCallbacks(handBrakeRunnable)
            carStartTime = System.currentTimeMillis()
            if(mRule.getRule(3002013)!!.toInt() == 1 ) {//移库第一次打灯倒车至开起车的时间限制 车辆已经开动之后会判定左右转向灯
                lightCheck()
            }
        }
        // Reports 3102008 once per light activation, when a turn light stays on for more than the
        // 3002043 distance after it was switched on.
        if(mRule.getRule(3002043)!!.toDouble() >0  && lightDistance && lightMiler > 0){
            if (( mCar.leftLight == 1 || mCar.rightLight ==1 ) && main.driverMiler - lightMiler >  mRule.getRule(3002043)!!.toDouble() ) {
                lightDistance = false
                dealRule(3102008)
            }
        }
        if(mRule.getRule(3002003)!!.toDouble() >0){   //超过该时间未发现其他报警则直接结束项目
            if(System.currentTimeMillis()-itemTime > mRule.getRule(3002003)!!.toDouble()*1000){
                dealRule(3100018)   // ###项目超时
                endProject()
                return
            }
        }
        // The finish checks run before the accumulators, and each one returns after endProject so
        // that no further state changes on a finished item.
        if(type == 0){   //倒车入库 不用单项规则限制
            if(mRule.getRule(3002007)!!.toDouble() > 0 && mRule.getRule(3002007)!!.toDouble() < main.driverMiler - itemMiler ){
                checkRule()
                endProject()
                return
            }
        }
        // The first tick only seeds lastSpeedTime. Later ticks pass the milliseconds elapsed since
        // the previous tick to the three accumulators.
        val speedTime = System.currentTimeMillis() //车速  熄火
        if(lastSpeedTime == 0L){
            lastSpeedTime = speedTime
        }else{
            val checkTime = speedTime - lastSpeedTime
            checkCluth(checkTime)
            gearStartCar(checkTime)
            handBrakeDownStartCar(checkTime)
            lastSpeedTime = speedTime
        }
        if(type ==1){
            if(mRule.getRule(3002008)!!.toDouble() !=0.0  && mCar.speedKmh >= mRule.getRule(3002008)!!.toDouble()){
                checkRule()
                endProject()
                return
            }
            if(mRule.getRule(3002001)!!.toDouble() > 0 && main.driverMiler - itemMiler > mRule.getRule(3002001)!!.toDouble() ){
                checkRule()
                endProject()
                return
            }
        }
        // Reported once: bonfireTime is cleared so the 3002024 engine-off timeout does not repeat.
        if(bonfireTime > 0){
            if(mRule.getRule(3002024)!!.toDouble() > 0 && System.currentTimeMillis() - bonfireTime  >  mRule.getRule(3002024)!!.toDouble() * 1000 &&mCar.fireState == 0){
                dealRule(3102016)
                bonfireTime =0
            }
        }
        // isStartCar marks moving. Only the change from moving to parked, with rule 3002032 set to
        // 0, re-arms the gear reports, so they can fire again at each stop.
        if(mCar.parking) {
            if (mCar.isAuto)return
             if(!isStartCar) return
            isStartCar = false
            if (mRule.getRule(3002011)!!.toDouble() != 0.0 && mRule.getRule(3002032)!!.toInt() == 0) {
                putGearStartCar = false
                checkGearInTime = false
            }
        }else{
            isStartCar = true
        }

    }
    /**
     * While the engine runs in gear on a manual car, parked time is accumulated. Movement, or the
     * foot brake when rule 3002035 is 1, resets the count. When rule 3002015 is 1, a pulled hand
     * brake pauses the count without resetting it. Example: with 200 ms ticks and 3002011 set to
     * 2, the eleventh parked tick (2200 > 2000) reports 3102007.
     */
    private fun gearStartCar(time :Long){  //挂档未放离合器车辆开起    挂档未起步 离合器与手刹3002011
        if(mCar.fireState == 0 )return
        if(mCar.isAuto)return
        if(mRule.getRule(3002011)!!.toDouble() > 0 && mCar.gears != 0){
            if(putGearStartCar) return
            if(!mCar.parking){
                putGearStartCarTime  = 0.0
                return
            }

            if(mRule.getRule(3002035)!!.toInt() == 1  && mCar.footBrake == 1 ){
                putGearStartCarTime  = 0.0
                return
            }
            if(mRule.getRule(3002015)!!.toInt() == 1  && (mCar.handBrake == 1  || mCar.gears ==0 )){
                return
            }
            if(mCar.parking) {
                putGearStartCarTime += time
                if (putGearStartCarTime > mRule.getRule(3002011)!!.toDouble() * 1000  && mCar.gears > 0 && mCar.gears < 6) {
                    putGearStartCar = true
                    dealRule(3102007)
                    putGearStartCarTime = 0.0
                }
            }
            if(!checkGearInTime && mRule.getRule(3002011)!!.toDouble() >0){
                checkGearInTime = true
                main.handler.postDelayed(gearStartCarRunnable,(mRule.getRule(3002011)!!.toDouble()*1000).toLong())
            }


        }
    }
    /**
     * Skipped completely when rule 3002015 is 1 and 3002011 > 0. Parked time with the hand brake
     * released is accumulated, and any other state resets it. Once the seconds in 3002010 are
     * exceeded, 3102006 is reported, and it is not reported again until handBrake(0) clears the
     * flag.
     */
    private fun handBrakeDownStartCar(time :Long){ // 挂1档后 拉手刹未松离合器车辆开起
        if(mCar.fireState == 0 )return
        if(mRule.getRule(3002015)!!.toInt() == 1 && mRule.getRule(3002011)!!.toDouble() >0  ) return
        if(!isHandBrakeDownInTime  ){
            if(mRule.getRule(3002010)!!.toDouble() != 0.0){
                if(!mCar.parking  ){
                    handBrakeDownTime = 0.0
                    return
                }
                if(mCar.handBrake == 1) {
                    handBrakeDownTime = 0.0
                    return
                }
                if(mRule.getRule(3002036)!!.toInt() == 1 && mCar.footBrake ==1){
                    handBrakeDownTime = 0.0
                    return
                }
                if(mCar.parking) {
                    handBrakeDownTime += time
                    if (handBrakeDownTime > mRule.getRule(3002010)!!.toDouble() * 1000 && !isHandBrakeDownInTime ) {
                        isHandBrakeDownInTime =true
                        handBrakeDownTime =0.0
                        dealRule(3102006)
                    }
                }
            }

        }
    }
    /**
     * Time with the clutch pressed above the 3002041 km/h speed is added up, and dropping to that
     * speed or below resets it. Releasing the clutch pauses the total without clearing it.
     * Exceeding the seconds in 3002042 reports 3100014 once.
     */
    private fun checkCluth(time :Long){  //离合器未松到底
        if(mCar.isAuto)return
        if(mRule.getRule(3002042)!!.toDouble()!=0.0  && mRule.getRule(3002041)!!.toDouble()!=0.0 &&!useClutchLongTime ){
            if(mCar.clutch == 1  ){
                if(mRule.getRule(3002041)!!.toDouble() > 0) {
                    if (mCar.speedKmh > mRule.getRule(3002041)!!.toDouble()) {
                        useCluthTime += time
                    } else {
                        useCluthTime = 0.0
                    }
                }
                if(useCluthTime > mRule.getRule(3002042)!!.toDouble()*1000 && !useClutchLongTime){
                    useClutchLongTime = true
                    useCluthTime = 0.0
                    dealRule(3100014)
                }
            }
        }
    }

}
