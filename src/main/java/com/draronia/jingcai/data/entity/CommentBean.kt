/*
 * One page of CommentBeanItem results, with its paging position and total count.
 */
package com.draronia.jingcai.data.entity

data class CommentBean(
    val list: List<CommentBeanItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
