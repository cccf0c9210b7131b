/*
 * Holds one page of FriendApplyItem entries with index, size and total.
 */
package com.draronia.jingcai.data.entity

data class FriendApplyBean(
        val list: List<FriendApplyItem>,
        val pageIndex: Int,
        val pageSize: Int,
        val total: Int
)
