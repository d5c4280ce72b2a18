/*
 * Time helpers: now() delegates to SystemClock.now(), now(format) formats the current date with
 * the given pattern, parseTime parses a string with a pattern into a LocalDateTime in the system
 * zone, and getTime returns the current hour and minute as HH:mm.
 */
package com.zalnerio.studycar.exam.util

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

object DateUtil {
    private val format = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
    )

    inline fun now(): Long = SystemClock.now()
    inline fun now(format: String): String = SimpleDateFormat(format).format(Date())

    fun parseTime(time: String, fmt: String): LocalDateTime {
        return LocalDateTime.ofInstant(
                SimpleDateFormat(fmt).parse(time)?.toInstant(), ZoneId.systemDefault())
    }

    fun getTime(): String {
        val curTime = Calendar.getInstance()
        val curHour = curTime.get(Calendar.HOUR_OF_DAY).toString()
        val curmi = curTime.get(Calendar.MINUTE).toString()
        // Pads single digits with a zero, so 9 hours and 5 minutes gives "09:05" and 14:30 stays
        // "14:30".
        val hour = if (curHour.toInt() < 10) "0$curHour" else curHour
        val mi = if (curmi.toInt() < 10) "0$curmi" else curmi
        return "$hour:$mi"
    }
}
