/*
 * Immutable record of one posted moment: its title and text, address with latitude and longitude,
 * optional image string, and comment and thumbs-up counts.
 */
package com.draronia.jingcai.data.entity

data class MomentRecordItem(
    val address: String,
    val commentList: Any,
    val commentNum: Int,
    val status: Int,
    val content: String,
    val createTime: String,
    val id: Int,
    val images: String?,
    val latitude: Double,
    val longitude: Double,
    val releaseType: String,
    val thumbsUpNum: Int,
    val title: String,
    val userId: Int
)
