/*
 * Holds a color as four 0-255 values checked on construction. It reads the hue pair back through
 * HighPrecisionColorConverter to get a 16-bit hue and then an angle. It serializes to and from a
 * 4-byte array ordered high, low, saturation, brightness.
 */
package com.draronia.jingcai.utils

/**
 * 16位色相值的高低字节存储类
 */
data class Hsv16Bit(
    val hueHigh: Int,                // 色相高8位 (0-255)
    val hueLow: Int,                 // 色相低8位 (0-255)
    val saturation: Int,             // 饱和度 (0-255)
    val brightness: Int              // 亮度 (0-255)
) {
    /**
     * Each field must fit one unsigned byte, so the toByteArray and fromByteArray round trip gives
     * back the same values.
     */
    init {
        require(hueHigh in 0..255) { "色相高位必须在 0-255 范围内" }
        require(hueLow in 0..255) { "色相低位必须在 0-255 范围内" }
        require(saturation in 0..255) { "饱和度必须在 0-255 范围内" }
        require(brightness in 0..255) { "亮度必须在 0-255 范围内" }
    }

    /**
     * 获取16位色相值(0-65535)
     */
    fun getHue16Bit(): Int = HighPrecisionColorConverter.bytesTo16Bit(hueHigh, hueLow)

    /**
     * 获取标准色相角度(0-360°)
     */
    fun getHueAngle(): Float = HighPrecisionColorConverter.hue16BitToAngle(getHue16Bit())

    /**
     * 获取饱和度百分比
     */
    fun getSaturationPercent(): Float = (saturation * 100f) / 255f

    /**
     * 获取亮度百分比
     */
    fun getBrightnessPercent(): Float = (brightness * 100f) / 255f

    /**
     * 转换为字节数组
     */
    fun toByteArray(): ByteArray = byteArrayOf(
        hueHigh.toByte(),
        hueLow.toByte(),
        saturation.toByte(),
        brightness.toByte()
    )

    /**
     * 从字节数组创建
     */
    companion object {
        // Masks each signed byte with 0xFF so 128-255 come back positive, e.g. byte -56 reads as
        // 200. Bytes past index 3 are ignored.
        fun fromByteArray(bytes: ByteArray): Hsv16Bit {
            require(bytes.size >= 4) { "字节数组至少需要4个字节" }
            return Hsv16Bit(
                hueHigh = bytes[0].toInt() and 0xFF,
                hueLow = bytes[1].toInt() and 0xFF,
                saturation = bytes[2].toInt() and 0xFF,
                brightness = bytes[3].toInt() and 0xFF
            )
        }
    }

    /**
     * Prints only the four stored fields, not the combined hue or angle.
     */
    override fun toString(): String {
        return "高位:${hueHigh}低位:$hueLow" +
                "饱和度:${saturation}亮度:$brightness"
    }
}
