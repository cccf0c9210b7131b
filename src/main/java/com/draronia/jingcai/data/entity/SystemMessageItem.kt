package com.draronia.jingcai.data.entity

/**
 * 系统消息
 */
data class SystemMessageItem(
    val comment: String,
    val createTime: String,
    val head: String,
    val images: String,
    val id: Int,
    val nickname: String,
    val releaseId: String,
    val type: String,
    val content: String,
    val fromPhone: String,
    val toPhone: String,
    val userId: Int
)
