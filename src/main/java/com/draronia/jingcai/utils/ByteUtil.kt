package com.draronia.jingcai.utils

/**
 * 字节与十六进制字符串的转换
 */
object ByteUtil {

    /**
     * 每个字节两位十六进制，无分隔符；例如 F5 55 → "f555"（upperCase 为 true 时 "F555"）
     */
    fun bytesToHex(bytes: ByteArray, upperCase: Boolean): String {
        val hex = bytes.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
        return if (upperCase) hex.uppercase() else hex
    }

    /**
     * 十六进制字符串转无符号整数；例如 "0a" → 10，"F6" → 246
     */
    fun hexToInt(hex: String): Int = hex.toInt(16)
}
