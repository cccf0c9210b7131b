/*
 * Immutable stock repair record holding its codes, a status code with its text, and the finished
 * count, waiting count, user and time for both put_on and put_off.
 */
package com.draronia.jingcai.data.entity

/**
 * createtime is a Long while put_on_time and put_off_time are Int.
 */
data class FixOrderItem(
        val appoint_no: String,
        val cust_id: Int,
        val goods_total: Int,
        val id: String,
        val put_off_finished_count: Int,
        val put_off_time: Int,
        val put_off_user: String,
        val put_off_waiting_count: Int,
        val put_on_finished_count: Int,
        val put_on_time: Int,
        val put_on_user: String,
        val put_on_waiting_count: Int,
        val stock_repair_code: String,
        val stock_repair_status: Int,
        val stock_repair_status_text: String,
        val createtime: Long
)
