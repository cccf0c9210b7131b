package com.draronia.jingcai.data.entity

/**
 * One stored location of a user, with coordinates as strings, not numbers.
 */
data class LocationInfoItem(
    val address: String,
    val createTime: String,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val userId: Int
)
