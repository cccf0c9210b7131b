/*
 * Holds one page of FriendBeanItem entries with index, size and total.
 */
package com.draronia.jingcai.data.entity

data class FriendBean(
        val list: List<FriendBeanItem>,
        val pageIndex: Int,
        val pageSize: Int,
        val total: Int
)
