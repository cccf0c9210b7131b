package com.draronia.jingcai.data.entity

/**
 * 维修工单列表
 */
data class FixOrderBean(
    val current_page: Int,
    val data: List<FixOrderItem>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
