package com.torrizo.http.bean

/**
 * 请求体
 */
data class RequestBody(
    val siteId: String,
    val coachId: String,
    val judges: List<Judge>
)
