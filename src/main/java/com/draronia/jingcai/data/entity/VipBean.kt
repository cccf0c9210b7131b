/*
 * Wraps a single VIP flag; equality and copying come from the data class.
 */
package com.draronia.jingcai.data.entity

data class VipBean(
    val isVip: Boolean
)
