/*
 * Payload of a Judge: an untyped value plus an optional Sort list that defaults to null.
 */
package com.torrizo.http.bean

data class JudgeValue(
    val value: Any,
    val sort: List<Sort>? = null
)
