/*
 * Estimates the gear from engine rotation and vehicle speed. Both methods return 0 when either
 * input is zero, otherwise they compute a ratio r and test gears 1 to 5 in order, returning the
 * first match or 0 if none matches. getGearByRange matches when r falls within a gear's inclusive
 * min–max band; getGear matches when r lies strictly within a fixed tolerance of a gear's nominal
 * ratio, narrowing from ±1.18 for first gear to ±0.13 for fourth and fifth.
 */
package com.zalnerio.studycar.exam.util

import com.zalnerio.studycar.exam.bean.GearSourceBean
import java.util.Locale

object GearUtil {
    private var carL: Double   = 0.002274302
    private var carS: Double   = 4.444

    /**
     * 根据档位的范围算出档位等级
     */
    fun getGearByRange(rotate: Int, speed: Double, gearSourceBean: GearSourceBean): Int {
        var result = 0
        if (speed == 0.0 || rotate == 0) {
            return result
        }
        // Rounded to three decimals through a US-locale string, so the decimal point is always a
        // dot. Example: rotate 2000 and speed 30.0 give about 9.0972, kept as 9.097; overlapping
        // bands resolve to the lower gear.
        val r: Double =
                String.format(Locale.US, "%.3f", 60 * rotate * carL / speed).toDouble()
        if (r >= gearSourceBean.gearOneMin && r <= gearSourceBean.gearOneMax) {
            result = 1 //一挡
        } else if (r >= gearSourceBean.gearTwoMin && r <= gearSourceBean.gearTwoMax) {
            result = 2 //二挡
        } else if (r >= gearSourceBean.gearThreeMin && r <= gearSourceBean.gearThreeMax) {
            result = 3 //三挡
        } else if (r >= gearSourceBean.gearFourMin && r <= gearSourceBean.gearFourMax) {
            result = 4 //四挡;
        } else if (r >= gearSourceBean.gearFiveMin && r <= gearSourceBean.gearFiveMax) {
            result = 5 //五挡;
        }
        return result
    }

    /**
     * 根据档位的系数算出档位等级
     */
    fun getGear(rotate: Int, speed: Double, gearSourceBean: GearSourceBean): Int {
        if (speed == 0.0 || rotate == 0) {
            return 0
        }
        val r: Double =
                String.format(Locale.US, "%.3f", 60 * rotate * carL / speed).toDouble()
        if (gearSourceBean.gearOneRatio - r < 1.18 && gearSourceBean.gearOneRatio - r > -1.18
        ) {
            return 1
        } else if (gearSourceBean.gearTwoRatio - r < 0.46 && gearSourceBean.gearTwoRatio - r > -0.46
        ) {
            return 2
        } else if (gearSourceBean.gearThreeRatio - r < 0.21 && gearSourceBean.gearThreeRatio - r > -0.21
        ) {
            return 3
        } else if (gearSourceBean.gearFourRatio - r < 0.13 && gearSourceBean.gearFourRatio - r > -0.13
        ) {
            return 4
        } else if (gearSourceBean.gearFiveRatio - r < 0.13 && gearSourceBean.gearFiveRatio - r > -0.13
        ) {
            return 5
        }

        return 0
    }
}
