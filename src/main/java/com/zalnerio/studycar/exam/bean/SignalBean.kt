/*
 * Holds one snapshot of vehicle signal states as integer flags, plus speed, engine speed, two link
 * timestamps and two version strings. template turns the snapshot into one comma-separated line
 * headed by $KPLDT and records the gear it was given in a private field. equalsSignal compares its
 * gear argument against that recorded gear in the other bean, so the other bean must have gone
 * through template first. The version getters reduce the dotted strings to single integers, and
 * the Ok checks test how recently each timestamp was updated.
 */
package com.zalnerio.studycar.exam.bean

import com.zalnerio.studycar.exam.util.SystemClock

class SignalBean {
    var speedKMH = 0.0
    var rotateSpeed = 0
    /**
     * Every flag starts at -1 and keeps it until the code filling this bean assigns a reading.
     */
    var lowLight = -1
    var highLight = -1
    var leftLight = -1
    var rightLight = -1
    var widthLight = -1
    var footBrake = -1
    var handBrake = -1
    var safetyBelt = -1
    var horn = -1
    var fogLight = -1
    var warnLight = -1
    var backLight = -1
    var clutch = -1
    var door = -1
    var fire = -1
    var fireIgnited = -1
    /**
     * Only template writes this, and it is never part of the public state, so it reflects the last
     * template call.
     */
    private var gear = 0
    var gear_n = -1
    var gear_d = -1
    var gear_r = -1
    var gear_p = -1
    var gear_num = -1
    var leftFront = -1
    var rightFront = -1
    var leftRear = -1
    var rightRear = -1
    var secondaryBrake = -1
    var seat = -1
    var rearviewMirror = -1
    var observationMirror = -1
    var identity = -1
    var fingerprint = -1

    /**
     * Compared against SystemClock.now() by isIoOk and isOBDOk, so they must be set from the same
     * clock.
     */
    var iolasttime: Long = 0
    var obdlasttime: Long = 0

    var obd_sw_ver = ""
    var io_sw_ver = ""

    fun isIoOk(): Boolean {
        // True while less than 2000 clock units have passed since iolasttime was last stamped; the
        // initial 0 only reads as fresh if now() itself is below 2000.
        return SystemClock.now() - iolasttime < 2000
    }

    fun isOBDOk(): Boolean {
        return SystemClock.now() - obdlasttime < 2000
    }

    /**
     * The field order here is fixed and is not the declaration order: secondaryBrake and the
     * gear_n, gear_d, gear_r, gear_p and gear_num flags are not written, and the current clock
     * value ends the line.
     */
    fun template(gear: Int): String {
        this.gear = gear
        val builder = StringBuilder()
        builder.append("\$KPLDT,").append(widthLight).append(',').append(lowLight)
            .append(',').append(highLight).append(',').append(leftLight).append(',').append(rightLight).append(',')
            .append(warnLight).append(',').append(backLight).append(',').append(fogLight).append(',')
            .append(door).append(',').append(seat).append(',').append(safetyBelt)
            .append(',')

            .append(footBrake).append(',').append(handBrake)
            .append(',').append(clutch).append(',').append(horn).append(',')
            .append(fireIgnited).append(',').append(fire).append(',')
            .append(gear).append(',').append(rotateSpeed).append(',')
            .append(speedKMH).append(',').append(leftFront)
            .append(',').append(rightFront).append(',').append(leftRear).append(',')
            .append(rightRear).append(',').append(rearviewMirror)
            .append(',').append(observationMirror).append(',').append(identity)
            .append(',').append(fingerprint).append(
                ',').append(
                SystemClock.now()
            )
        return builder.toString()
    }

    fun getObdVersionNum(): Int {
        //1.2.0.0
        if (obd_sw_ver.length == 0)
            return 0

        // A part that is not a number makes toInt throw a NumberFormatException rather than return
        // 0.
        var verList: List<String> = obd_sw_ver.split(".")
        if (verList.size != 4)
            return 0

        return verList[0].toInt() * 255 + verList[1].toInt()
    }

    fun getIOVersionNum(): Int {
        if (io_sw_ver.length == 0)
            return 0

        var verList: List<String> = io_sw_ver.split(".")
        if (verList.size != 4)
            return 0
        // The first part is a letter prefix, not a number, and only picks the offset below.
        var ver = verList[0]
        // For "U.1.2.3" dig is 100 + 20 + 3 = 123, giving 9123; any other prefix, such as
        // "A.1.2.3", gives 3123.
        var dig = verList[1].toInt() * 100 + verList[2].toInt() * 10 + verList[3].toInt()

        if (ver == "U" || ver == "u")
            return dig + 9000

        return dig + 3000
    }

    /**
     * Returns false at the first field that differs. Speed is compared with exact Double equality,
     * and the timestamps, version strings and gear_* flags are not compared.
     */
    fun equalsSignal(bean: SignalBean, gear: Int): Boolean {
        if (gear != bean.gear) return false
        if (lowLight != bean.lowLight) return false
        if (highLight != bean.highLight) return false
        if (leftLight != bean.leftLight) return false
        if (rightLight != bean.rightLight) return false
        if (widthLight != bean.widthLight) return false
        if (footBrake != bean.footBrake) return false
        if (handBrake != bean.handBrake) return false
        if (safetyBelt != bean.safetyBelt) return false
        if (horn != bean.horn) return false
        if (fogLight != bean.fogLight) return false
        if (warnLight != bean.warnLight) return false
        if (backLight != bean.backLight) return false
        if (clutch != bean.clutch) return false
        if (door != bean.door) return false
        if (fire != bean.fire) return false
        if (fireIgnited != bean.fireIgnited) return false
        if (rotateSpeed != bean.rotateSpeed) return false
        if (speedKMH != bean.speedKMH) return false
        if (leftFront != bean.leftFront) return false
        if (rightFront != bean.rightFront) return false
        if (leftRear != bean.leftRear) return false
        if (rightRear != bean.rightRear) return false
        if (secondaryBrake != bean.secondaryBrake) return false
        if (seat != bean.seat) return false
        if (rearviewMirror != bean.rearviewMirror) return false
        if (observationMirror != bean.observationMirror) return false
        if (identity != bean.identity) return false
        return fingerprint == bean.fingerprint
    }
}
