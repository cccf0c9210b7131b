/*
 * Converts 0-255 RGB components into packed HSV values. rgbToHsv16Bit runs the private float
 * conversion, then scales the hue angle to 0-65535, splits the integer angle into a high/low pair
 * and scales saturation and brightness from percent to 0-255. bytesTo16Bit and hue16BitToAngle
 * turn a stored high/low pair back into an angle.
 */
package com.draronia.jingcai.utils

/**
 * 高精度RGB→HSV转换，输出色相高低位及16位色相值
 */
object HighPrecisionColorConverter {

    private const val HUE_360 = 360.0f
    private const val MAX_16BIT = 65535
    private const val MAX_8BIT = 255

    /**
     * RGB转HSV，并将色相值拆分为高低位
     * 同时计算色相的16位值(0-65535)
     */
    fun rgbToHsv16Bit(r: Int, g: Int, b: Int): Hsv16BitResult {
        // hue comes back in degrees, while sat and bri are percentages from 0 to 100.
        val (hue, sat, bri) = rgbToHsv(r, g, b)

        // 色相转16位: 0-360° → 0-65535
        val hue16Bit = hueAngleTo16Bit(hue)

        // 色相角度取整后拆分为高低位
        val (hueHigh, hueLow) = split16BitToBytes(hue.toInt())

        // Percent to 0-255 truncates, so 50% gives 127.5, stored as 127.
        return Hsv16BitResult(
            hueHigh = hueHigh,
            hueLow = hueLow,
            saturation = (sat * MAX_8BIT / 100f).toInt(),
            brightness = (bri * MAX_8BIT / 100f).toInt(),
            hueAngle = hue,
            hue16BitValue = hue16Bit
        )
    }

    /**
     * RGB转标准HSV（内部使用）
     */
    private fun rgbToHsv(r: Int, g: Int, b: Int): Triple<Float, Float, Float> {
        val r1 = r / 255f
        val g1 = g / 255f
        val b1 = b / 255f

        val max = maxOf(r1, g1, b1)
        val min = minOf(r1, g1, b1)
        val delta = max - min

        val v = max * 100f
        val s = if (max == 0f) 0f else (delta / max) * 100f

        val h = when {
            delta == 0f -> 0f
            // Which channel is largest picks the hue sector; for (255,0,255) this branch yields -1
            // % 6 = -1, so -60, which the wrap below turns into 300.
            max == r1 -> ((g1 - b1) / delta) % 6f * 60f
            max == g1 -> ((b1 - r1) / delta + 2f) * 60f
            else -> ((r1 - g1) / delta + 4f) * 60f
        }.let { if (it < 0) it + 360f else it }

        return Triple(h, s, v)
    }

    /**
     * 将值拆分为高位和低位
     */
    private fun split16BitToBytes(value: Int): Pair<Int, Int> {
        // For example, 300 becomes (1, 45) and 200 stays (0, 200).
        require(value in 0..MAX_16BIT) { "值必须在 0-65535 范围内" }

        // 超过255时高位为1，低位为减去255后的值
        return if (value > MAX_8BIT) Pair(1, value - MAX_8BIT) else Pair(0, value)
    }

    /**
     * 从高低字节组合16位色相值
     */
    fun bytesTo16Bit(highByte: Int, lowByte: Int): Int {
        // Masks each input to 8 bits and shifts the high byte up by 8, so (0x80, 0x00) gives
        // 32768.
        return (highByte and 0xFF shl 8) or (lowByte and 0xFF)
    }

    /**
     * 16位色相值转回角度(0-360°)
     */
    fun hue16BitToAngle(hue16Bit: Int): Float {
        require(hue16Bit in 0..MAX_16BIT) { "16位色相值必须在 0-65535 范围内" }
        // Linear inverse of hueAngleTo16Bit: 32768 maps to about 180.003 degrees.
        return (hue16Bit * HUE_360) / MAX_16BIT
    }

    /**
     * 角度转16位值
     */
    private fun hueAngleTo16Bit(angle: Float): Int {
        val normalized = (angle % HUE_360 + HUE_360) % HUE_360  // 确保0-360
        // Truncates toward zero, so 180 degrees gives 32767.5, stored as 32767.
        return (normalized * MAX_16BIT / HUE_360).toInt()
    }
}
