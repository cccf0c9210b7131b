/*
 * Holds one moment's full fields as an immutable value, with generated equality; commentList is
 * nullable, and hasThumbsUp is a per-viewer flag.
 */
package com.draronia.jingcai.data.entity

data class MomentDetailBean(
    val address: String,
    val commentList: List<CommentItem>?,
    val commentNum: Int,
    val content: String,
    val createTime: String,
    val id: Int,
    val images: String,
    val latitude: Double,
    val longitude: Double,
    val releaseType: String,
    val thumbsUpNum: Int,
    val title: String,
    val userId: Int,
    val hasThumbsUp: Boolean
)
