/*
 * Receives exam events: status codes, rule-based deductions, turn-light and tire states,
 * resumption and distance updates.
 */
package com.torrizo.exam

import com.zalnerio.studycar.exam.manager.boardRule

interface ExamCallback {
    fun onExamStatus(code: Int, id: Int, isDeductPoints: Boolean = false, recordMessage: String = "")

    fun onDecuteInfo(
        code: Int,
        rule: boardRule,
        id: Int,
        source: Int,
        desc: String
    )

    fun onTurnLightState(state: Int)

    fun onCarTireRotateState(state: Int)

    /**
     * reProjectList defaults to null, so callers can resume without passing a project list.
     */
    fun onExamResume(code: Int, reProjectList: ArrayList<Project>? = null)

    fun onMillerChange(code: Int, driveMiller: Double, speed: Double)
}
