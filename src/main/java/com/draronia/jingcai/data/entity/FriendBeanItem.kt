/*
 * Immutable record of one friend's profile and last position; latitude, longitude and both times
 * are kept as strings, not parsed.
 */
package com.draronia.jingcai.data.entity

data class FriendBeanItem(
    val nickname: String,
    val phone: String,
    val head: String,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val userId: Int,
    val createTime:String,
    val lastLoginTime:String
)
