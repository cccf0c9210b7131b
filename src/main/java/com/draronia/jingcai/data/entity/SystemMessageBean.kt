/*
 * Carries one page of system messages with its page index, page size and total.
 */
package com.draronia.jingcai.data.entity

data class SystemMessageBean(
    val list: List<SystemMessageItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
