/*
 * Carries the output of rgbToHsv16Bit: the hue high/low pair plus 0-255 saturation and brightness,
 * which are validated on construction. It also carries the float angle and 16-bit hue, which
 * default to 0 and are not range-checked.
 */
package com.draronia.jingcai.utils

/**
 * 高精度转换结果
 */
data class Hsv16BitResult(
    val hueHigh: Int,                // 色相高8位
    val hueLow: Int,                 // 色相低8位
    val saturation: Int,             // 饱和度 (0-255)
    val brightness: Int,             // 亮度 (0-255)
    val hueAngle: Float = 0f,        // 色相角度 (0-360°)
    val hue16BitValue: Int = 0       // 完整的16位值
) {
    init {
        require(hueHigh in 0..255) { "色相高位必须在 0-255 范围内" }
        require(hueLow in 0..255) { "色相低位必须在 0-255 范围内" }
        require(saturation in 0..255) { "饱和度必须在 0-255 范围内" }
        require(brightness in 0..255) { "亮度必须在 0-255 范围内" }
    }

    /**
     * Shows each hue part in hex and padded decimal, so 45 prints as 0x2D( 45).
     */
    override fun toString(): String {
        return String.format(
            "色相高位=0x%02X(%3d), 色相低位=0x%02X(%3d), " +
                    "饱和度=%3d, 亮度=%3d, 角度=%.2f°, 16位值=%d",
            hueHigh, hueHigh, hueLow, hueLow,
            saturation, brightness, hueAngle, hue16BitValue
        )
    }
}
