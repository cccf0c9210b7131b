package com.draronia.jingcai.data.entity

/**
 * 自定义配置信息返回值
 */
data class ConfigResultBean(
    val config: ConfigBean
)
