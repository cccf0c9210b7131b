/*
 * Holds an RGB triple with each channel checked to be in 0..255, and converts it to Hsv16Bit
 * through HighPrecisionColorConverter.
 */
package com.draronia.jingcai.utils

data class RGBColor(val r: Int, val g: Int, val b: Int) {
    init {
        require(r in 0..255 && g in 0..255 && b in 0..255) { "RGB值必须在0-255范围内" }
    }
    fun toHsv16Bit(): Hsv16Bit {
        val result = HighPrecisionColorConverter.rgbToHsv16Bit(r, g, b)
        return Hsv16Bit(result.hueHigh, result.hueLow, result.saturation, result.brightness)
    }
}
