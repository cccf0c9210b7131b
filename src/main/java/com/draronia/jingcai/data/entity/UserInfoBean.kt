/*
 * Immutable user profile record with value equality and copy from the data class. Only concat and
 * head may be null, and openid and remark are typed Any, so callers must check their type before
 * use.
 */
package com.draronia.jingcai.data.entity

data class UserInfoBean(
        val birthday: String,
        val concat: String?,
        val head: String?,
        val lastLoginTime: String,
        val nickname: String,
        val openid: Any,
        val phone: String,
        val remark: Any,
        val sex: Int,
        val status: Boolean,
        val systemType: Int,
        val userId: String,
        val userRoleCode: String,
        val userRoleId: String,
        val userRoleName: String,
        val lastOnlineTime: String,
        val address: String,
        val username: String
)
