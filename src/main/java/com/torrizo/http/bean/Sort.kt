/*
 * Plain pair of an Int key and a String value, used in JudgeValue.sort lists.
 */
package com.torrizo.http.bean

data class Sort(
    val key: Int,
    val value: String,
)
