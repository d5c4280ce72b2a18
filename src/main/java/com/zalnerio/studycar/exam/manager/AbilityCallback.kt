/*
 * Callback contract for reporting an ability's start, end, error and result.
 */
package com.zalnerio.studycar.exam.manager

interface AbilityCallback {
    fun onAbilityBegin()

    fun onAbilityEnd()

    fun onAbilityError(code: Int, error: Throwable)

    fun onAbilityResult(result: String)
}
