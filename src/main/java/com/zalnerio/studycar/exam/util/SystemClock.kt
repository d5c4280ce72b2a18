package com.zalnerio.studycar.exam.util

/**
 * Clock of the signal records and their liveness checks: wall time in milliseconds.
 */
object SystemClock {
    fun now(): Long = System.currentTimeMillis()
}
