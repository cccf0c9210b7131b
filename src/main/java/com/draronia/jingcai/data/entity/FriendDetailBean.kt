/*
 * Fuller immutable profile of one friend; friendNum is typed Any, so it accepts any non-null
 * value, and userFenceVo is the only field that may be null.
 */
package com.draronia.jingcai.data.entity

data class FriendDetailBean(
    val birthday: String,
    val createTime: String,
    val friendNum: Any,
    val head: String,
    val id: String,
    val lastAddress: String,
    val lastLoginTime: String,
    val nickname: String,
    val phone: String,
    val releaseNum: String,
    val sex: String,
    val status: Int,
    val userFenceVo: UserFenceVo?,
    val username: String,
    val vip: Boolean
)
