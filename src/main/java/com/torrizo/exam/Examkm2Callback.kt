/*
 * Listener contract for the km2 exam flow, like ExamCallback but with text status messages,
 * boardRuleKM2 deductions and a clearText hook.
 */
package com.torrizo.exam

import com.zalnerio.studycar.exam.manager.boardRuleKM2

interface Examkm2Callback {
    fun onExamStatus(code: Int, msg: String)

    fun onDecuteInfo(
        code: Int,
        rule: boardRuleKM2,
        id: Int,
        desc: String
    )

    fun onTurnLightState(state: Int)

    fun onExamResume(code: Int, reProjectList: ArrayList<Project>? = null)

    fun onMillerChange(code: Int, driveMiller: Double, speed: Double)

    fun clearText()
}
