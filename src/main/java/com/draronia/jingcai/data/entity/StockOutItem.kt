/*
 * Holds one stock-out record as an immutable value: delivery address, audit, check and picking
 * details, express data, and status and type codes with their display text.
 */
package com.draronia.jingcai.data.entity

/**
 * Every property is non-null and has no default, so each must be supplied; most are strings, while
 * the picking counts and picking_time are Int and createtime is Long.
 */
data class StockOutItem(
    val appoint_no: String,
    val audit_status: String,
    val audit_status_text: String,
    val audit_time: String,
    val audit_user: String,
    val check_finished_count: String,
    val check_time: String,
    val check_user: String,
    val check_waiting_count: String,
    val cust_id: String,
    val delivery_address: String,
    val delivery_area: String,
    val delivery_city: String,
    val delivery_name: String,
    val delivery_phone: String,
    val delivery_province: String,
    val express: String,
    val express_html: String,
    val express_html_url: String,
    val express_type: String,
    val goods_total: String,
    val id: String,
    val picking_finished_count: Int,
    val picking_time: Int,
    val picking_user: String,
    val picking_waiting_count: Int,
    val stock_out_code: String,
    val stock_out_status: String,
    val stock_out_status_text: String,
    val stock_out_type: String,
    val stock_out_type_text: String,
    val createtime: Long
)
