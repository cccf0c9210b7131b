/*
 * Holds one page of StockInItem records along with total, per-page and page-position counters.
 */
package com.draronia.jingcai.data.entity

data class StockInBean (
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<StockInItem>
)
