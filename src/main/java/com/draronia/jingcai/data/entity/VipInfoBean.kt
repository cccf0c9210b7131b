/*
 * Holds one string, article_number, and keeps the snake_case name exactly as written.
 */
package com.draronia.jingcai.data.entity

data class VipInfoBean(
    val article_number: String
)
