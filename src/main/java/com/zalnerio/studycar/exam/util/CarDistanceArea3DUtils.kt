/*
 * Holds four wheel-to-line distances as mutable doubles that start at 0.0 and are set and read
 * directly by callers.
 */
package com.zalnerio.studycar.exam.util

class CarDistanceArea3DUtils {

    var  leftBeforeWheelDistance  = 0.0

    /**
     * 右前轮距离线路的距离
     */
    var rightBeforeWheelDistance  = 0.0

    /**
     * 右后轮距离线路的距离
     */
    var rightBackWheelDistance  = 0.0

    /**
     * 左后轮距离线路的距离
     */
    var leftBackWheelDistance  = 0.0

}
