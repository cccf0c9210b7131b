/*
 * Accepts only 11-digit strings starting with 1, using one regex.
 */
package com.draronia.jingcai.utils

object PhoneUtils {

    //验证手机号
    fun judgePhoneNumber(number :String): Boolean {
        val pattern="""^((1[0-9]))\d{9}$""".toRegex()
        return pattern.matches(number)
    }

}
