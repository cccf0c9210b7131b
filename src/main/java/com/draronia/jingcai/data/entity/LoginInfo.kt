package com.draronia.jingcai.data.entity

/**
 * 登录返回值: the token and the user's id
 */
data class LoginInfo(
    val accessToken: String,
    val userId: String
)
