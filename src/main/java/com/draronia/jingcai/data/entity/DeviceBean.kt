/*
 * Named, sortable group holding a mutable list of DeviceBeanItem entries.
 */
package com.draronia.jingcai.data.entity

data class DeviceBean(
    val data: MutableList<DeviceBeanItem>,
    val name: String,
    val sort: Int
)
