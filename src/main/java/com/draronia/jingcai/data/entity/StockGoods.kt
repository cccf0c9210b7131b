/*
 * Pairs one shelf code with a mutable list of goods items that callers can change in place.
 */
package com.draronia.jingcai.data.entity

data class StockGoods(
    val shelf_code: String,
    val goods_list: MutableList<StockGoodsItem>
)
