package com.torrizo.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 扣分记录
 */
data class Judge(
    @SerializedName("judgeCode")
    val code: String,
    val value: JudgeValue
)
