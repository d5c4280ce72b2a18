/*
 * Base class for an exam session that gathers the application-wide rule, car-state, map, second
 * map, location and voice managers, and holds the per-exam flags, timestamps, mileage and parking
 * limits that running exam code reads and writes through Java-style getters and setters. The open
 * hooks for area detection, deductions, project end and turn lights return null or do nothing
 * here, so any behaviour must come from a subclass. The init block reads rules 3021203 and 3021020
 * once, so those rules must already be loaded when an exam is built. The extension properties at
 * the end expose the three timing hooks as Kotlin properties.
 */
package com.zalnerio.studycar.exam

import android.app.Activity
import android.os.Handler
import com.google.gson.Gson
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.bean.LightRuleListBean
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.PopupExamDefaultRoom2D
import com.zalnerio.studycar.util.TextToSpeechUtil
import com.torrizo.utils.MapKM2Manager

open class BaseExam(context: Activity) {
    /**
     * The cast throws ClassCastException if the activity's application is not a MyApplocation, so
     * construction fails before any manager is read.
     */
    val app = context.application as MyApplocation
    /**
     * Each manager field keeps the reference read from the application at construction;
     * reassigning the application's field later does not update these.
     */
    var mRule: RuleManager = app.rule
    var mCar: CarStateManager = app.carState
    var mMap: MapManager = app.map
    var mMapKM2: MapKM2Manager = app.mapkm2
    var mLocation: LocationManager = app.location
    var mVoice: TextToSpeechUtil = app.voice
    var context: Activity
    /**
     * Not assigned in this class, so whoever owns the exam must set it before use, or access
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var handler: Handler
    @JvmField var stopCar = false

    /**
     * Starts empty, with each inner list holding one group of light rule entries.
     */
    var lightOperationList = arrayListOf<ArrayList<LightRuleListBean.Databean>>()

    //加入的车道的编号
    private var areaNum = 0;

    /**
     * Timing hooks default to 0 and are meant to be overridden; the extension properties at the
     * end of the file call them.
     */
    open fun getStopCarTime(): Long{
        return 0L
    }

    open fun getHornTime(): Long{
        return 0L
    }

    open fun getLightTime(): Long{
        return 0L
    }

    fun getStopCar(): Boolean {
        return stopCar
    }

    fun setStopCar(stopCar: Boolean) {
        this.stopCar = stopCar
    }

    /**
     * areaNum is private, so Kotlin generates no accessor and these explicit methods are the only
     * way in from outside.
     */
    fun getAreaNum(): Int {
        return areaNum
    }

    fun setAreaNum(areaNum: Int) {
        this.areaNum = areaNum
    }

    //获取上一个档位的状态
    @JvmField var previousGear = 0

    fun getPreviousGear(): Int {
        return previousGear
    }

    fun setPreviousGear(previousGear: Int) {
        this.previousGear = previousGear
    }

    // 记录里程
    @JvmField var driverMiler = 0.0
    fun getDriverMiler(): Double {
        return driverMiler
    }

    fun setDriverMiler(driverMiler: Double) {
        this.driverMiler = driverMiler
    }

    // 侧方位停车是否将车身的一部分停在车位内停车结束不计项目总分
    private var parkingInhalf = 0

    fun getParkingInhalf(): Int {
        return parkingInhalf
    }

    fun setParkingInhalf(parkingInhalf: Int) {
        this.parkingInhalf = parkingInhalf
    }

    private var parkingLimitMin = 0.0

    fun getParkingLimitMin(): Double {
        return parkingLimitMin
    }

    fun setParkingLimitMin(parkingLimitMin: Double) {
        this.parkingLimitMin = parkingLimitMin
    }

    private var parkingLimitMax = 0.0

    fun getParkingLimitMax(): Double {
        return parkingLimitMax
    }

    fun setParkingLimitMax(parkingLimitMax: Double) {
        this.parkingLimitMax = parkingLimitMax
    }

    // 转向灯开启时间
    @JvmField var turnLightOpenTime = 0L

    fun getTurnLightOpenTime(): Long {
        return turnLightOpenTime
    }

    fun setTurnLightOpenTime(turnLightOpenTime: Long) {
        this.turnLightOpenTime = turnLightOpenTime
    }

    // 转向灯开启时的里程
    @JvmField var turnLightOpenMiller = 0.0

    fun getTurnLightOpenMiller(): Double {
        return turnLightOpenMiller
    }

    fun setTurnLightOpenMiller(turnLightOpenMiller: Double) {
        this.turnLightOpenMiller = turnLightOpenMiller
    }
    //语音播报考试名称和结果
    @JvmField var socreVoice = false

    //语音播报考试名称和结果字段
    fun getSocreVoice(): Boolean {
        return socreVoice
    }

    fun setSocreVoice(socreVoice: Boolean) {
        this.socreVoice = socreVoice
    }

    @JvmField var carRound = false

    fun getCarRound(): Boolean {
        return carRound
    }

    fun setCarRound(carRound: Boolean) {
        this.carRound = carRound
    }

    //准备员
    @JvmField var carPreparate = false

    fun getCarPreparate(): Boolean {
        return carPreparate
    }

    fun setCarPreparate(carPreparate: Boolean) {
        this.carPreparate = carPreparate
    }

    //夜间行驶
    @JvmField var drivingInLight = false

    fun getDrivingInLight(): Boolean {
        return drivingInLight
    }

    fun setDrivingInLight(drivingInLight: Boolean) {
        this.drivingInLight = drivingInLight
    }

    //是否是基本训练
    @JvmField var basicTraining = false

    //足额是否展示考试字样
    val isShowStartCar: Boolean

    //进界区域的排列类型
    var joinLaneType: Int

    fun getBasicTraining(): Boolean {
        return basicTraining
    }

    fun setBasicTraining(basicTraining: Boolean) {
        this.basicTraining = basicTraining
    }

    //记录灯的打开时间
    @JvmField var lightOpenTime = 0L

    fun getLightOpenTime(): Long {
        return lightOpenTime
    }

    fun setLightOpenTime(lightOpenTime: Long) {
        this.lightOpenTime = lightOpenTime
    }

    //记录灯的开始时间
    @JvmField var lightStartTime = 0L

    fun getLightStartTime(): Long {
        return lightStartTime
    }

    fun setLightStartTime(lightStartTime: Long) {
        this.lightStartTime = lightStartTime
    }

    @JvmField var leaveType = 0

    fun getLeaveType(): Int {
        return leaveType
    }

    fun setLeaveType(leaveType: Int) {
        this.leaveType = leaveType
    }

    /**
     * Set in init to the same activity as context; unlike context, it cannot be reassigned.
     */
    val mActivity: Activity

    // popwin 2D 地图
    @JvmField var mPopupExamDefaultRoom2D: PopupExamDefaultRoom2D? = null

    fun getMPopupExamDefaultRoom2D(): PopupExamDefaultRoom2D? {
        return mPopupExamDefaultRoom2D
    }

    fun setMPopupExamDefaultRoom2D(mPopupExamDefaultRoom2D: PopupExamDefaultRoom2D?) {
        this.mPopupExamDefaultRoom2D = mPopupExamDefaultRoom2D
    }

    /**
     * Starts at -1 and is not changed anywhere in this class.
     */
    var projectIndex = -1

    /**
     * One Gson instance per exam, available for subclasses to reuse.
     */
    val gson = Gson()

    init {
        this.context = context
        this.mActivity = context
        // If rule 3021203 is missing, !! throws NullPointerException and the exam cannot be
        // created; only a value of exactly 1 turns the flag on, so 0 or 2 leave it off.
        isShowStartCar = mRule.getRule(3021203)!!.toInt() == 1//足额是否展示考试字样

        // Stored as read, with no range check, so any integer the rule holds ends up here.
        joinLaneType = mRule.getRule(3021020)!!.toInt()//进界区域的排列类型
    }

    // ------------------------------------------- 区域 -------------------------------------------------
    //进区
    open fun carJoinArea(): Region?{
        // A null region means the car is in no such area, which is what every area hook reports
        // unless overridden.
        return null
    }

    //跨越直行车道线
    open fun carJoinOvertakStraightArea(): Region?{
        return null
    }

    //语音播报区域
    open fun carJoinVoiceArea(): Region?{
        return null
    }

    //禁停区（一车不停区）
    open fun carJoinNoParkingArea(): Region?{
            return null
    }

    open fun carLaneJoinArea(): java.util.ArrayList<Region>? {
        return null
    }

    //判断车辆行使的车道
    open fun carLaneBackWheelJoinProject(type: Int): Region? {
        return null
    }

    //左转弯判断跨过车道线
    open fun carOvertakeJoinProject(type: Int): Region? {
        return null
    }

    //驾驶轨迹超出车道范围
    open fun carJoinErrorLaneArea(id: Int): Region? {
        return null
    }


    //电子启动刹车区
    open fun carJoinBrakeArea(): Region? {
        return null
    }


    //----------------------------------------------- 规则 -----------------------------------------------------
    //扣分
    open fun decuteRuleSoucre(score: Int, id: Int, isPlayVoice: Boolean = false, desc: String = "") {}

    //扣分规则
    open fun dealRule(id: Int, isPlayVoice: Boolean = false, desc: String = "" ,uuid:String=""){}

    //项目结束
    open fun endProject(id: Int){}

    //小转向灯
    open fun smallTurnlight(type: Int){}

}

// The timing hooks read as properties by the items and the screens
val BaseExam.stopCarTime: Long get() = getStopCarTime()
/**
 * These properties call the open getters, so a subclass override of getHornTime or getLightTime is
 * what the property returns.
 */
val BaseExam.hornTime: Long get() = getHornTime()
val BaseExam.lightTime: Long get() = getLightTime()
