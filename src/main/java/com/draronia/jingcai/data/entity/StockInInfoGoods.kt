/*
 * Holds one goods entry of a stock-in record, keeping snake_case field names; audit and defect
 * fields are typed Any, so callers must cast them, and only isChecked is mutable, defaulting to
 * false.
 */
package com.draronia.jingcai.data.entity

/**
 * Since isChecked is in the primary constructor, the generated equals and hashCode include it, so
 * toggling it makes otherwise identical items unequal.
 */
data class StockInInfoGoods(
    val article_number: String,
    val article_size: String,
    val sku_id: String,
    val spu_id: String,
    val bar_code: String,
    val createtime: Any,
    val createuser: Any,
    val deletetime: Any,
    val deleteuser: Any,
    val dewu_defect_pic: Any,
    val goods_id: String,
    val id: Int,
    val local_code: String,
    val oper_user: String,
    val owner: Any,
    val spu_logo: String,
    val stock_in_goods_status: String,
    val stock_in_goods_status_text: String,
    val stock_in_id: Int,
    val stock_in_time: Int,
    val stock_status: String,
    val appoint_no: String,
    val title: String,
    val updatetime: Int,
    val updateuser: String,
    var isChecked: Boolean = false
)
