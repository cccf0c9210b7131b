/*
 * Wraps one page of StockOutItem results with the total count and page numbers.
 */
package com.draronia.jingcai.data.entity

data class StockOutBean(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<StockOutItem>
)
