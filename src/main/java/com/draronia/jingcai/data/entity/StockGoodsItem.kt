/*
 * Holds one stock goods record as an immutable value where every property is a String. Only the
 * defect, secondhand, logo and repair fields are nullable, so those may be absent while all the
 * others must be supplied.
 */
package com.draronia.jingcai.data.entity

/**
 * Equality, hashCode and copy use every constructor property. picking_goods_status and
 * check_goods_status come with a _text twin, and secondhand_type_text and defect_type_text are
 * non-null even though secondhand_type and defect_type may be null.
 */
data class StockGoodsItem(
    val article_number: String,
    val article_size: String,
    val bar_code: String,
    val check_goods_status_text: String,
    val dewu_defect_pic: String?,
    val defect_type: String?,
    val defect_remarks: String?,
    val defect_pic: String?,
    val secondhand_pic: String?,
    val secondhand_remarks: String?,
    val secondhand_type: String?,
    val goods_id: String,
    val id: String,
    val local_code: String,
    val owner: String,
    val picking_goods_status: String,
    val picking_goods_status_text: String,
    val picking_time: String,
    val picking_user: String,
    val put_off_status_text: String,
    val put_on_status_text: String,
    val shelf_code: String,
    val stock_in_goods_status_text: String,
    val spu_logo: String?,
    val repair_pic: String?,
    val repair_remarks: String?,
    val repair_time: String?,
    val repair_user: String?,
    val stock_out_id: String,
    val title: String,
    val stock_status_text: String,
    val secondhand_type_text: String,
    val defect_type_text: String,
    val check_goods_status: String
)
