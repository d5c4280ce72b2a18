/*
 * Pairs a Point with a Double angle and a Long time that defaults to 0 when omitted.
 */
package com.zalnerio.studycar.exam.manager

import com.zalnerio.studycar.exam.bean.Point

class Location(var point: Point, var angle: Double, var time: Long = 0L)
