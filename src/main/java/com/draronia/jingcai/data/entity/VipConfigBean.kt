/*
 * Describes one VIP option: id, label, duration with its unit, and original price as a Double.
 */
package com.draronia.jingcai.data.entity

data class VipConfigBean(
    val duration: String,
    val id: Int,
    val label: String,
    val originalPrice: Double,
    val unit: String
)
