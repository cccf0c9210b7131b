package com.draronia.jingcai.utils

/**
 * 设备指令帧：12 字节，F5 55 + 类型 + 8 个数据字节（第 3~10 字节）+ 读写标志（第 11 字节，01 设置，00 查询）。
 * 设备对查询和设置都回同类型的通知帧：F5 55 + 类型 + 当前值（BleHelper 从第 3 字节起解析）。
 */
object DeviceOrderInfo {

    private fun order(type: Int, write: Boolean, vararg values: Int) = ByteArray(12).also {
        it[0] = 0xF5.toByte()
        it[1] = 0x55
        it[2] = type.toByte()
        values.forEachIndexed { i, v -> it[3 + i] = v.toByte() }
        it[11] = if (write) 1 else 0
    }

    private fun query(type: Int) = order(type, false)

    private fun set(type: Int, vararg values: Int) = order(type, true, *values)

    // ========== 查询（序号为十进制类型号；亮度 0x11、速度 0x17 除外） ==========
    fun getOrder2() = query(0x02)    // 开关机
    fun getOrder3() = query(0x03)    // 风扇档位
    fun getOrder4() = query(0x04)    // 更多设置开关
    fun getOrder5() = query(0x05)    // 功率档位
    fun getOrder7() = query(0x07)    // 问题解决开关
    fun getOrder8() = query(0x08)    // 电压
    fun getOrder9() = query(0x09)    // 灯光
    fun getOrder10() = query(0x0a)   // 温控
    fun getOrder11() = query(0x0b)   // 超频
    fun getOrder12() = query(0x0c)   // 静音
    fun getOrder13() = query(0x0d)   // 功率显示
    fun getOrder14() = query(0x0e)   // 温度
    fun getOrder18() = query(0x11)   // 屏幕亮度
    fun getOrder20() = query(0x14)   // 图片位
    fun getOrder21() = query(0x15)   // 显示模式
    fun getOrder97() = query(0x17)   // 屏幕速度
    val order15 get() = query(0x0f)  // 保护等级
    val order16 get() = query(0x10)  // 定时关机

    // ========== 设置 ==========
    fun setOrder0201() = set(0x02, 1)                   // 开机
    fun setOrder0202() = set(0x02, 2)                   // 关机
    fun setOrder03(level: Int) = set(0x03, level)       // 风扇档位 1~6
    fun setOrder04(open: Int) = set(0x04, open)         // 1 开 2 关
    fun setOrder05(level: Int) = set(0x05, level)       // 功率档位
    fun setOrder07(open: Int) = set(0x07, open)         // 1 开 0 关
    fun setOrder08(voltage: Int) = set(0x08, voltage)   // 1:12V 2:15V 3:20V
    fun setOrder0a(open: Int, value: Int) = set(0x0a, open, value)   // 温控开关与温控值
    fun setOrder0aA(value: Int) = set(0x0a, 1, value)
    fun setOrder0b(open: Int) = set(0x0b, open)         // 超频
    fun setOrder0c(open: Int) = set(0x0c, open)         // 静音
    fun setOrder0f(level: Int) = set(0x0f, level)       // 保护等级 1~5，0 关
    fun setOrder10(hour: Int, minute: Int) = set(0x10, 1, hour, minute)  // 定时关机
    fun setOrder11(brightness: Int) = set(0x11, brightness)
    fun setOrder14(image: Int) = set(0x14, image)       // 删除图片位 1~6，7 全部
    fun setOrder15(mode: Int) = set(0x15, mode)         // 1 轮播 2 参数轮播 3 静态
    fun setOrder17(speed: Int) = set(0x17, speed)
    fun setOrder98(color: Int) = set(0x98, color)       // 颜色主题 1~5

    /**
     * 灯光：模式、色相高低位、饱和度、亮度、速度
     */
    fun setOrderColor(mode: Int, hueHigh: Int, hueLow: Int, saturation: Int, brightness: Int, speed: Int) =
        set(0x09, mode, hueHigh, hueLow, saturation, brightness, speed)

    fun setOrderColorClose() = set(0x09, 0)
}
