/*
 * Holds a mutable snapshot of vehicle signals as public fields that other code reads and assigns
 * directly, and the class has no update logic of its own. Most signals are Int codes defaulting to
 * 0, the speeds are Double, and parking alone starts true. Build it through the Context
 * constructor, which stores the context and then calls init.
 */
package com.zalnerio.studycar.exam.manager

import android.content.Context

class CarStateManager() {
    var parking: Boolean = true//自动挡停车档,ATS中发生变化
    var reversing: Boolean = false//自动挡倒车档,ATS中发生变化
    var isAuto: Boolean = false//自动挡变速箱,ATS中发生变化

    //转速,ATS中发生变化
    var rotateSpeed = 0
    var speedKmhGps = 0.0
    var lowLight = 0
    var leftLight = 0//左转向灯,ATS中发生变化
    var rightLight = 0//右转向灯,ATS中发生变化
    var handBrake = 0//手刹状态
    var footBrake = 0//脚刹车状态,ECU
    var secondBrake = 0//副刹状态,ECU
    var safetyBelt = 0//安全带状态
    var door = 0//车门状态
    var warnLight = 0//危险报警灯状态
    var speedUpDown = 0
    var slip = false
    /**
     * Only the secondary constructor assigns this, so reading it on an instance built with the
     * no-argument constructor throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    constructor(context: Context) : this() {
        mContext = context
        init()
    }

    fun init() {}


    /************************************************************************
     * ATS车身实时数据
     */
    var speedKmh = 0.0

    //状态开关值,ATS中发生变化
    var horn = 0
    var hightLight = 0//远光灯状态,ATS中发生变化
    var fogLight = 0//雾灯状态,ATS中发生变化
    var backLight = 0//方向灯状态(倒车灯),ATS中发生变化
    var widthLight = 0//位置灯


    var fire_ignited = 0

    //车辆综合状态显示界面(蓝色方块)中数据,ECU
    var gears = 0//档位实时状态

    var clutch = 0//离合实时状态

    var speed = 0.0//速度实时状态

    var fireAction = 0

    var fireState = 0

    var rearviewMirror = 0

    var observationMirror = 0

    var seat = 0

    var touchRearviewMirror = false
    var touchObservationMirror = false
    var touchSeat = false

    //前后左右是否有盲区
    var surroundLeftFront = false
    var surroundLeftBack = false
    var surroundRightFront = false
    var surroundRightBack = false

    var frontLeftRadar = 0//左前雷达状态

    var frontRightRadar = 0//右前雷达状态

    var backLeftRadar = 0//左后雷达状态

    var backRightRadar = 0//右后雷达状态
}
