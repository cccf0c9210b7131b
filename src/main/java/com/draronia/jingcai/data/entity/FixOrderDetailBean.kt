package com.draronia.jingcai.data.entity

/**
 * 维修工单详情
 */
data class FixOrderDetailBean(
    val appoint_no: String,     //预约单号
    val createtime: Int,
    val createuser: String,
    val cust_id: Int,
    val deletetime: Any,
    val deleteuser: Any,
    val details_finished: List<StockGoods>,
    val details_finished_count: String,
    val details_waiting: List<StockGoods>,
    val details_waiting_count: String,
    val goods_total: Int,
    val id: Int,
    val put_off_time: Int,
    val put_off_user: String,
    val put_on_time: Int,
    val put_on_user: String,
    val stock_repair_code: String,      //维修单号
    var stock_repair_status: Int,       //维修单状态
    val stock_repair_status_text: String,
    val updatetime: Int,
    val updateuser: String
)
