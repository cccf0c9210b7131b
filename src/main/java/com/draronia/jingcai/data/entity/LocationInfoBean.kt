/*
 * One page of location records, with the page index, page size and total count alongside the list.
 */
package com.draronia.jingcai.data.entity

data class LocationInfoBean(
    val list: List<LocationInfoItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
