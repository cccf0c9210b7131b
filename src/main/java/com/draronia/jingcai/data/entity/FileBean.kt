package com.draronia.jingcai.data.entity

import java.io.Serializable

/**
 * 文件上传请求返回值
 */
data class FileBean(
    val filename: String,   //上传名
    val id: String,
    val originalFilename: String,   //原名
    val size: String,
    val sizeMb: Double,
    val url: String,
) : Serializable
