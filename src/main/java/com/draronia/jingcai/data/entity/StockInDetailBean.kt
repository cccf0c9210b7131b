/*
 * Describes one stock-in record: its codes and creator, its status and types each paired with a
 * text label, and its goods split into finished and waiting StockGoodsItem lists.
 */
package com.draronia.jingcai.data.entity

/**
 * Counts such as goods_total are Strings and must be parsed before arithmetic; fields typed Any
 * need a type check before use.
 */
data class StockInDetailBean(
    val appoint_no: String,
    val createtime: Int,
    val createuser: String,
    val cust_id: Int,
    val deletetime: Any,
    val deleteuser: Any,
    val details_finished: List<StockGoodsItem>,
    val details_finished_count: String,
    val details_waiting: List<StockGoodsItem>,
    val details_waiting_count: String,
    val dewu_out_type: String,
    val dewu_out_type_text: String,
    val express: String,
    val express_type: String,
    val goods_total: String,
    val id: Int,
    val stock_in_code: String,
    val stock_in_status: Int,
    val stock_in_status_text: String,
    val stock_in_time: Any,
    val stock_in_type: String,
    val stock_in_type_text: String,
    val stock_in_user: Any,
    val updatetime: Int,
    val updateuser: Any,
    val defect_type: String,
    val secondhand_type: String
)
