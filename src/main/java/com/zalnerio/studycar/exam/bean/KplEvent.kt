/*
 * Holds the data for one event, keyed by an immutable id. Every other field is mutable and starts
 * at a default: the location sits at the origin with 0.0.
 */
package com.zalnerio.studycar.exam.bean

import com.zalnerio.studycar.exam.manager.Location

class KplEvent(val id: Int) {
    var gga: String? = null
    var ksxt: String? = null
    var carbox: String? = null
    var indexCar:Int = 0
    var location = Location(Point(0.0, 0.0, 0.0), 0.0)
    var dataBoxSwVer: String =""
    var signalBean: SignalBean =SignalBean()
}
