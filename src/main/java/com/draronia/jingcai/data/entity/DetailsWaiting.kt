/*
 * Data record for one goods entry, holding string codes and texts, integer ids and two fields
 * typed Any.
 */
package com.draronia.jingcai.data.entity

/**
 * As a data class, equals and hashCode compare all sixteen properties.
 */
data class DetailsWaiting(
    val article_number: String,
    val article_size: String,
    val bar_code: String,
    val dewu_defect_pic: String,
    val goods_id: Int,
    val id: Int,
    val local_code: String,
    val oper_user: Any,
    val owner: String,
    val shelf_code: String,
    val spu_logo: String,
    val stock_in_goods_status: String,
    val stock_in_goods_status_text: String,
    val stock_in_id: Int,
    val stock_in_time: Any,
    val title: String
)
