/*
 * Pairs one page of MomentInfoItem entries with page index, size and total.
 */
package com.draronia.jingcai.data.entity

data class MomentInfoBean(
    val list: List<MomentInfoItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
