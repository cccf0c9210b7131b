/*
 * A single comment, tied to a release by releaseId; images is untyped Any, left to the
 * deserializer.
 */
package com.draronia.jingcai.data.entity

data class CommentBeanItem(
    val comment: String,
    val createTime: String,
    val head: String,
    val id: Int,
    val images: Any,
    val nickname: String,
    val releaseId: Int,
    val type: String,
    val userId: String
)
