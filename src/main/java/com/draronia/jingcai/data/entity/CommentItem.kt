/*
 * Carries the same comment fields as CommentBeanItem, except that it has no images field.
 */
package com.draronia.jingcai.data.entity

data class CommentItem(
    val comment: String,
    val createTime: String,
    val head: String,
    val id: Int,
    val nickname: String,
    val releaseId: Int,
    val type: String,
    val userId: String
)
