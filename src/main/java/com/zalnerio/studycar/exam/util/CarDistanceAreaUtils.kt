/*
 * Holds head and tail distances to a marking line plus four wheel-to-line distances, all mutable
 * doubles starting at 0.0 that callers fill and read.
 */
package com.zalnerio.studycar.exam.util

class CarDistanceAreaUtils {

    /**
     * 车头距离标线的距离
     */
    var headDistance  = 0.0

    /**
     * 车尾距离标线的距离
     */
    var trailDistance  = 0.0

    /**
     *左前轮距离线路的距离
     */
    var leftBeforeWheelDistance  = 0.0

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
