/*
 * Unpacks the Int's low 24 bits as red, green and blue, then converts them.
 */
package com.draronia.jingcai.utils

fun Int.toHsv16Bit(): Hsv16Bit {
    val color=RGBColor(this shr 16 and 0xFF, this shr 8 and 0xFF, this and 0xFF)
    return color.toHsv16Bit()
}
