/*
 * Holds one moment's list-level fields; unlike MomentDetailBean, commentList is typed Any, so
 * reading it as a list needs a cast.
 */
package com.draronia.jingcai.data.entity

data class MomentInfoItem(
    val address: String,
    val commentList: Any,
    val commentNum: Int,
    val title: String,
    val content: String,
    val createTime: String,
    val id: Int,
    val images: String,
    val releaseType: String,
    val thumbsUpNum: Int,
    val userId: Int,
    val longitude: Double,
    val latitude: Double
)
