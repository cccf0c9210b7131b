package com.draronia.jingcai.data.entity

/**
 * 获取验证码返回值
 */
data class CodeInfo(
    val code: String
)
