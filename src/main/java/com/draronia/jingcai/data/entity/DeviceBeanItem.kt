/*
 * Device entry with read-only properties, integer flags and three separate DeviceImage lists;
 * equality compares every property, including those lists element by element.
 */
package com.draronia.jingcai.data.entity

data class DeviceBeanItem(
    val createTime: String,
    val description: String,
    val deviceImgList: List<DeviceImage>,
    val id: Int,
    val isNew: Int,
    val name: String,
    val promotionImgList: List<DeviceImage>,
    val recommend: Int,
    val sort: Int,
    val status: Int,
    val teamImgList: List<DeviceImage>,
    val typeId: String,
    val typeName: String,
    val updateTime: Any
)
