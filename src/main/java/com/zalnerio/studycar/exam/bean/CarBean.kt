package com.zalnerio.studycar.exam.bean

/**
 * One point of the car outline on the 2D map, in map units.
 */
class CarBean {
    var x = 0f
    var y = 0f
}
