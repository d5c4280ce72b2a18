/*
 * Smaller base for the second exam type, holding only the second map manager, a handler, and
 * private mileage, parking, turn-light and light-timing state behind getters and setters. It does
 * not extend BaseExam, so nothing is shared between the two classes, and code written against one
 * cannot take the other. dealRule, endProject and getLightTime are no-op defaults for subclasses
 * to override.
 */
package com.zalnerio.studycar.exam

import android.app.Activity
import android.os.Handler
import com.zalnerio.studycar.MyApplocation
import com.torrizo.utils.MapKM2Manager

open class BaseExamKM2(context: Activity) {
    val app = context.application as MyApplocation
    /**
     * Same map manager object that BaseExam calls mMapKM2, here under the name mMap.
     */
    var mMap: MapKM2Manager = app.mapkm2
    /**
     * Must be assigned before first use, or access throws UninitializedPropertyAccessException;
     * unlike BaseExam's handler it is not open.
     */
    lateinit var handler: Handler

    //加入的车道的编号
    private var areaNum = 0;

    /**
     * Defaults to 0 so callers get a defined value when a subclass does not override it.
     */
    open fun getLightTime(): Long{
        return 0L
    }


    fun getAreaNum(): Int {
        return areaNum
    }

    fun setAreaNum(areaNum: Int) {
        this.areaNum = areaNum
    }

    // 记录里程
    private var driverMiler = 0.0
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
    private var turnLightOpenTime = 0L

    fun getTurnLightOpenTime(): Long {
        return turnLightOpenTime
    }

    fun setTurnLightOpenTime(turnLightOpenTime: Long) {
        this.turnLightOpenTime = turnLightOpenTime
    }

    // 转向灯开启时的里程
    private var turnLightOpenMiller = 0.0

    fun getTurnLightOpenMiller(): Double {
        return turnLightOpenMiller
    }

    fun setTurnLightOpenMiller(turnLightOpenMiller: Double) {
        this.turnLightOpenMiller = turnLightOpenMiller
    }
    //记录灯的打开时间
    private var lightOpenTime = 0L

    fun getLightOpenTime(): Long {
        return lightOpenTime
    }

    fun setLightOpenTime(lightOpenTime: Long) {
        this.lightOpenTime = lightOpenTime
    }

    //记录灯的开始时间
    private var lightStartTime = 0L

    fun getLightStartTime(): Long {
        return lightStartTime
    }

    fun setLightStartTime(lightStartTime: Long) {
        this.lightStartTime = lightStartTime
    }


    //----------------------------------------------- 规则 -----------------------------------------------------
    //扣分规则
    open fun dealRule(id: Int, isPlayVoice: Boolean = false , uuid:String=""){}

    //项目结束
    open fun endProject(id: Int){}

}
