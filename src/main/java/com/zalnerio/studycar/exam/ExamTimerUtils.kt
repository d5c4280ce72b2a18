package com.zalnerio.studycar.exam

/**
 * 考试计时器
 */
interface ExamTimerUtils {
    /**
     * 开始考试计时器
     * @param time 考试计时器时间
     */
    fun startExamTimer(time: Int)

    /**
     * 停止考试计时器
     */
    fun stopExamTimer()
}
