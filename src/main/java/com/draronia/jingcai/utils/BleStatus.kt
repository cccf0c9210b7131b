/*
 * Holds a device's fault codes, work minutes and relay state.
 */
package com.draronia.jingcai.utils

data class BleStatus(
    val faultCodes: String?,
    val workTimeMinute: Long,
    val relaysFault: Boolean = false,
    val relaysIsOpen: Boolean = false
)
