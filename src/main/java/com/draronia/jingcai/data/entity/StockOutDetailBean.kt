/*
 * Holds one stock-out record as read-only properties: delivery contact and address, status and
 * type codes paired with their display text, audit and picking metadata, and the goods split into
 * finished and waiting lists. It has no logic of its own.
 */
package com.draronia.jingcai.data.entity

/**
 * Being a data class, equality, hashCode and copy cover all properties. The count strings are
 * stored separately from their lists, so nothing here keeps them matching the list sizes.
 */
data class StockOutDetailBean(
    val appoint_no: String,
    val audit_status: String,
    val audit_status_text: String,
    val audit_time: Any,
    val audit_user: Any,
    val check_time: Int,
    val check_user: String,
    val createtime: Int,
    val createuser: String,
    val cust_id: Int,
    val deletetime: Any,
    val deleteuser: Any,
    val delivery_address: String,
    val delivery_area: String,
    val delivery_city: String,
    val delivery_name: String,
    val delivery_phone: String,
    val delivery_province: String,
    val details_finished: List<StockGoods>,
    val details_finished_count: String,
    val details_waiting: List<StockGoods>,
    val details_waiting_count: String,
    val express: String,
    val express_html: Any,
    val express_html_url: Any,
    val express_type: Any,
    val goods_total: String,
    val id: Int,
    val picking_time: Int,
    val picking_user: String,
    val stock_out_code: String,
    val stock_out_status: Int,
    val stock_out_status_text: String,
    val stock_out_type: String,
    val stock_out_type_text: String,
    val updatetime: Int,
    val updateuser: String
)
