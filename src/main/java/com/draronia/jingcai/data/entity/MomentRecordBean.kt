/*
 * Pairs one page of MomentRecordItem entries with page index, size and total.
 */
package com.draronia.jingcai.data.entity

data class MomentRecordBean(
    val list: List<MomentRecordItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
