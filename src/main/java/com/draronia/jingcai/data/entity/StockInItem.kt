/*
 * Holds one stock-in record as an immutable value, with status, type and out-type each stored as a
 * code plus its display text.
 */
package com.draronia.jingcai.data.entity

/**
 * stock_in_time and stock_in_user are typed Any, so readers must check the runtime type before
 * using either value.
 */
data class StockInItem(
    val appoint_no: String,
    val cust_id: Int,
    val dewu_out_type: String,
    val dewu_out_type_text: String,
    val express: String,
    val express_type: String,
    val finished_count: Int,
    val goods_total: Int,
    val id: String,
    val stock_in_code: String,
    val stock_in_status: String,
    val stock_in_status_text: String,
    val stock_in_time: Any,
    val stock_in_type: String,
    val stock_in_type_text: String,
    val stock_in_user: Any,
    val waiting_count: Int,
    val createtime: Long
)
