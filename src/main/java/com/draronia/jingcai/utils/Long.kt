/*
 * Formats a millisecond duration as HH:MM:SS, preceded by a day count and 天 once at least one full
 * day has passed.
 */
package com.draronia.jingcai.utils

fun Long.formatTime(): String {
    // Each field takes what the larger units leave: 90061000 ms gives 1 day, 1 h, 1 min and 1 s,
    // printed as 1天01:01:01.
    val day = this / (1000 * 60 * 60 * 24)
    val hour = (this - 86400000 * day) / (1000 * 60 * 60)
    val min = (this - 86400000 * day - hour * (1000 * 60 * 60)) / (1000 * 60)
    val sec = (this - 86400000 * day - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000

    val sb = StringBuilder()
    if (day > 0) {
        sb.append(day.toString() + "天")
    } else {
        sb.append("")
    }
    // Hours stay below 24 once days are removed, and zero or negative parts print as 00, so
    // negative input yields 00:00:00.
    if (hour > 0) {
        if (hour > 9) {
            sb.append(hour.toString() + ":")
        } else {
            sb.append("0" + hour.toString() + ":")
        }
    } else {
        sb.append("00:")
    }
    if (min > 0) {
        if (min > 9) {
            sb.append(min.toString() + ":")
        } else {
            sb.append("0" + min.toString() + ":")
        }
    } else {
        sb.append("00:")
    }
    if (sec > 0) {
        if (sec > 9) {
            sb.append(sec)
        } else {
            sb.append("0" + sec)
        }
    } else {
        sb.append("00")
    }

    return sb.toString()
}
