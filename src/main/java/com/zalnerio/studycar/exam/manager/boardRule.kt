/*
 * Holds one board rule's fields: deduction values, the mistake's ID, point and reason, tip text,
 * voice, and enable or show settings stored as Int. Only id can be reassigned.
 */
package com.zalnerio.studycar.exam.manager

data class boardRule(
    val value: Int,
    val diy_dedu: Int,
    var id: String,
    val item: Int,
    val mistake_enable: Int,
    val mistake_id: Int,
    val mistake_point: Int,
    val mistake_reason: String,
    val play_after_tips_voice: Int,
    val play_before_tips_voice: Int,
    val show_in_hand_judge_table: Int,
    val syn_dedu: Int,
    val tips: String,
    val voice: String,
    val voice_enable: Int
)
