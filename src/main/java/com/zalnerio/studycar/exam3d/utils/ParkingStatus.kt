/*
 * Lists the three parking states a value can take.
 */
package com.zalnerio.studycar.exam3d.utils

enum class ParkingStatus {
    INSIDE,
    OUTSIDE,
    NONE
}
