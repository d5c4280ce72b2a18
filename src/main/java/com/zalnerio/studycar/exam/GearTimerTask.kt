/*
 * A TimerTask that, on each tick, records in the shared exam the time and mileage at which speed
 * first rose above a rule threshold, and clears them once speed drops back. It then derives the
 * gear from rotation speed and speed, and calls exam.endTimer with that gear once the gear looks
 * settled.
 */
package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.util.GearUtil
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class GearTimerTask(
    private val exam: MainExam,
    private val gear: Ref.IntRef,
    private val time: Ref.LongRef
) : TimerTask() {
    override fun run() {
        val speed: Double = exam.mCar.speedKmh
        if (speed > exam.mRule.getRule(3021076)!!.toDouble()) {
            if (exam.gearStartTime == 0L) {
                exam.gearStartTime = System.currentTimeMillis()
                exam.gearStartMiller = exam.driverMiler
            }
        } else {
            exam.gearStartTime = 0
            exam.gearStartMiller = 0.0
        }
        val tmp = GearUtil.getGearByRange(exam.mCar.rotateSpeed, exam.mCar.speedKmh, exam.app.gearSourceBean)
        // time is reset only when the derived gear changes, so its age is how long the current
        // gear has been stable.
        if (gear.element != tmp) {
            time.element = System.currentTimeMillis()
        }
        gear.element = tmp
        if (Math.abs(exam.rotateSpeedChange) > 300) { // 变化量大于300直接判断档位
            if (gear.element > 0 && exam.lastGear != gear.element) {
                exam.endTimer(gear.element)
            }
        } else {
            // The rule value is in seconds; for example, a rule value of 2 needs more than 2000 ms
            // on the same positive gear.
            if ((System.currentTimeMillis() - time.element).toDouble() > exam.mRule.getRule(3021231)!!.toDouble() * 1000 &&
                gear.element > 0
            ) { // 档位稳定时间超过规则允许的稳定时间
                exam.endTimer(gear.element)
            }
        }
        // After more than 10 seconds on one gear, the timer ends whatever the gear is, including
        // zero or negative values.
        if (System.currentTimeMillis() - time.element > 10000) {
            exam.endTimer(gear.element)
        }
    }

}
