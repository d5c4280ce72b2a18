/*
 * Keeps the latest vehicle signal values and offers one change-detecting setter per signal, so a
 * caller can pass in every reading and act only on transitions. Each setter compares the incoming
 * Int with its field. When they match it returns false and leaves the field alone; otherwise it
 * stores the value and returns true. The fields stay public, so direct assignment skips this
 * comparison. postEvent is the only method here that reaches outside the object, and it posts to
 * the EventBus default instance.
 */
package com.zalnerio.studycar.exam.manager

import android.content.Context

import com.zalnerio.studycar.exam.bean.KplEvent

import de.greenrobot.event.EventBus

class CarStateManagerKM2() {
    /**
     * parking, reversing, isAuto, slip and speedKmhGps have no setter in this class and change
     * only by direct assignment; unlike in CarStateManager, parking starts false.
     */
    var parking: Boolean = false//自动挡停车档,ATS中发生变化
    var reversing: Boolean = false//自动挡倒车档,ATS中发生变化
    var isAuto: Boolean = false//自动挡变速箱,ATS中发生变化

    //转速,ATS中发生变化
    var rotateSpeed = 0
    var speedKmhGps = 0.0
    var lowLight = 0
    var highLight = 0//远光灯状态,ATS中发生变化
    var fogLight = 0//雾灯状态,ATS中发生变化
    var leftLight = 0//左转向灯,ATS中发生变化
    var rightLight = 0//右转向灯,ATS中发生变化
    var widthLight = 0//位置灯
    var backLight = 0//方向灯状态(倒车灯),ATS中发生变化
    var handBrake = 0//手刹状态
    var footBrake = 0//脚刹车状态,ECU
    var secondBrake = 0//副刹状态,ECU
    var safetyBelt = 0//安全带状态
    var horn = 0
    var door = 0//车门状态
    var warnLight = 0//危险报警灯状态
    var slip = false
    var fire = 0//点火状态
    var fire_ignited = 0//是否点火成功状态

    var gears = 0//档位实时状态
    /**
     * gearsBack, speedKmH and bonfire likewise have no setter here, and Gear writes only gears.
     */
    var gearsBack = 0
    var clutch = 0//离合实时状态
    var speed = 0.0//速度实时状态

    var speedKmH = 0
    var bonfire = 0//是否熄火

    var rearviewMirror = 0
    var observationMirror = 0

    var seat = 0

    var frontLeftRadar = 0//左前雷达状态
    var frontRightRadar = 0//右前雷达状态
    var backLeftRadar = 0//左后雷达状态
    var backRightRadar = 0//右后雷达状态

    /**
     * Only the Context constructor assigns this, so reading it on an instance built with the
     * no-argument constructor throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context


    constructor(context: Context) : this() {
        mContext = context
        init()
    }

    fun init() {
    }


    fun updateState(mess: Int) {
    }

    /**
     * Only type 0 does anything: it posts a KplEvent with code 300001 to the default bus and
     * returns, while any other type returns without posting.
     */
    fun postEvent(type: Int) {
        if (type == 0) {
            EventBus.getDefault().post(KplEvent(300001))
            return
        }
    }

    /**
     * Returns true only when the value changed. For example, with lowLight at 0, LowBeam(1) stores
     * 1 and gives true, and a second LowBeam(1) gives false. The declared Boolean? is never null
     * here, and every setter below follows this same pattern.
     */
    fun LowBeam(sLowBeam: Int): Boolean? {
        if (lowLight == sLowBeam) {
            return false
        }
        lowLight = sLowBeam
        return true
    }

    fun HighBeam(sHighBeam: Int): Boolean? {
        if (highLight == sHighBeam) {
            return false
        }
        highLight = sHighBeam
        return true
    }

    fun LeftTurnSignal(sLeftTurnSignal: Int): Boolean? {
        if (leftLight == sLeftTurnSignal) {
            return false
        }
        leftLight = sLeftTurnSignal
        return true
    }

    fun RightTurnSignal(sRightTurnSignal: Int): Boolean? {
        if (rightLight == sRightTurnSignal) {
            return false
        }
        rightLight = sRightTurnSignal
        return true
    }

    /**
     * Writes widthLight, and several other setter names also differ from their fields, such as
     * SeatBelt to safetyBelt, HazardLight to warnLight, ReverseLight to backLight and DoorSwitch
     * to door.
     */
    fun ClearanceLights(sClearanceLights: Int): Boolean? {
        if (widthLight == sClearanceLights) {
            return false
        }
        widthLight = sClearanceLights
        return true
    }

    fun FootBrake(sFootBrake: Int): Boolean? {
        if (footBrake == sFootBrake) {
            return false
        }
        footBrake = sFootBrake
        return true
    }

    fun HandBrake(sHandBrake: Int): Boolean? {
        if (handBrake == sHandBrake) {
            return false
        }
        handBrake = sHandBrake
        return true
    }

    fun SeatBelt(sSeatBelt: Int): Boolean? {
        if (safetyBelt == sSeatBelt) {
            return false
        }
        safetyBelt = sSeatBelt
        return true
    }


    fun Horn(sHorn: Int): Boolean? {
        if (horn == sHorn) {
            return false
        }
        horn = sHorn
        return true
    }

    fun FogLamp(sFogLamp: Int): Boolean? {
        if (fogLight == sFogLamp) {
            return false
        }
        fogLight = sFogLamp
        return true
    }

    fun HazardLight(sHazardLight: Int): Boolean? {
        if (warnLight == sHazardLight) {
            return false
        }
        warnLight = sHazardLight
        return true
    }

    fun ReverseLight(sReverseLight: Int): Boolean? {
        if (backLight == sReverseLight) {
            return false
        }
        backLight = sReverseLight
        return true
    }

    fun Clutch(sClutch: Int): Boolean? {
        if (clutch == sClutch) {
            return false
        }
        clutch = sClutch
        return true
    }

    fun DoorSwitch(sDoorSwitch: Int): Boolean? {
        if (door == sDoorSwitch) {
            return false
        }
        door = sDoorSwitch
        return true
    }

    /**
     * Ignition and Ignited track separate fields, fire and fire_ignited, so one call never changes
     * the other.
     */
    fun Ignition(sIgnition: Int): Boolean? {
        if (fire == sIgnition) {
            return false
        }
        fire = sIgnition
        return true
    }

    fun Ignited(sIgnited: Int): Boolean? {
        if (fire_ignited == sIgnited) {
            return false
        }
        fire_ignited = sIgnited
        return true
    }

    fun Gear(sGear: Int): Boolean? {
        if (gears == sGear) {
            return false
        }
        gears = sGear
        return true
    }

    /**
     * Writes rotateSpeed, the field the class keeps for engine speed.
     */
    fun EngineSpeed(sEngineSpeed: Int): Boolean? {
        if (rotateSpeed == sEngineSpeed) {
            return false
        }
        rotateSpeed = sEngineSpeed
        return true
    }

    /**
     * Compares against the stored Double truncated toward zero. So with speed set directly to
     * 12.7, Speed(12) returns false and keeps 12.7, while Speed(13) stores 13.0 and returns true.
     */
    fun Speed(sSpeed: Int): Boolean? {
        if (speed.toInt() == sSpeed) {
            return false
        }
        speed = sSpeed.toDouble()
        return true
    }

    /**
     * The four radar setters map LeftFront, RightFront, LeftRear and RightRear onto
     * frontLeftRadar, frontRightRadar, backLeftRadar and backRightRadar.
     */
    fun LeftFront(sLeftFront: Int): Boolean? {
        if (frontLeftRadar == sLeftFront) {
            return false
        }
        frontLeftRadar = sLeftFront
        return true
    }

    fun RightFront(sRightFront: Int): Boolean? {
        if (frontRightRadar == sRightFront) {
            return false
        }
        frontRightRadar = sRightFront
        return true
    }

    fun LeftRear(sLeftRear: Int): Boolean? {
        if (backLeftRadar == sLeftRear) {
            return false
        }
        backLeftRadar = sLeftRear
        return true
    }

    fun RightRear(sRightRear: Int): Boolean? {
        if (backRightRadar == sRightRear) {
            return false
        }
        backRightRadar = sRightRear
        return true
    }

    fun Seat(sSeat: Int): Boolean? {
        if (seat == sSeat) {
            return false
        }
        seat = sSeat
        return true
    }

    fun RearviewMirror(sRearviewMirror: Int): Boolean? {
        if (rearviewMirror == sRearviewMirror) {
            return false
        }
        rearviewMirror = sRearviewMirror
        return true
    }

    fun ObservationMirror(sObservationMirror: Int): Boolean? {
        if (observationMirror == sObservationMirror) {
            return false
        }
        observationMirror = sObservationMirror
        return true
    }

    /**
     * Writes secondBrake, which is separate from the footBrake field set by FootBrake.
     */
    fun SecondaryBrake(sSecondaryBrake: Int): Boolean? {
        if (secondBrake == sSecondaryBrake) {
            return false
        }
        secondBrake = sSecondaryBrake
        return true
    }
}
