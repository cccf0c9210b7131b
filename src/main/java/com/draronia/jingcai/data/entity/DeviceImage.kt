/*
 * Single image record linked to a device by integer deviceId.
 */
package com.draronia.jingcai.data.entity

data class DeviceImage(
    val createTime: String,
    val deviceId: Int,
    val id: Int,
    val img: String,
    val imgType: String
)
