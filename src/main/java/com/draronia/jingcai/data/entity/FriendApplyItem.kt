/*
 * One apply entry whose head, userHead, userNickName and status may be null, unlike every other
 * field.
 */
package com.draronia.jingcai.data.entity

data class FriendApplyItem(
        val createTime: String,
        val friendId: String,
        val head: String?,
        val userHead: String?,
        val id: Int,
        val nickname: String,
        val userNickName: String?,
        val status: Int?,
        val userId: String
)
