/*
 * Holds one rule entry as fixed fields, apart from id and voice, which stay writable; equality,
 * hashing and copy come from the data class.
 */
package com.zalnerio.studycar.exam.manager

data class boardRuleKM2(val value: Int, val diy_dedu: Int, var id: String, val item: Int, val mistake_enable: Int,
                        val mistake_id: Int, val mistake_point: Int, val mistake_reason: String,
                        val play_after_tips_voice: Int, val play_before_tips_voice: Int, val show_in_hand_judge_table: Int,
                        val syn_dedu: Int, val tips: String, var voice: String, val voice_enable: Int)
