package com.draronia.jingcai.utils

/**
 *
 * @property closeOilType 闭油方式
 * @property closeSeconds 闭油时间 单位秒
 * @property openSeconds 开油时间 单位秒
 * @property circleTimes 循环次数
 * @property intervalMinute 间隔时间 单位分钟
 */
data class WorkingParams(
    val intervalMinute:Int,
    val closeOilType:Int,
    val closeSeconds:Int,
    val openSeconds: Int,
    val circleTimes:Int
)
