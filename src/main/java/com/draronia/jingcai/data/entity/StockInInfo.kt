/*
 * Pairs a check_type code with one StockInInfoGoods and a list of them.
 */
package com.draronia.jingcai.data.entity

data class StockInInfo(
    val check_type: Int,
    val same_good: StockInInfoGoods,
    val same_goods: List<StockInInfoGoods>
)
