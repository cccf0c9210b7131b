/*
 * Immutable record pairing an address, its string coordinates and numeric distance with two phone
 * numbers.
 */
package com.draronia.jingcai.data.entity

data class UserFenceVo(
    val address: String,
    val createTime: String,
    val distance: Double,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val targetPhone: String,
    val userPhone: String
)
