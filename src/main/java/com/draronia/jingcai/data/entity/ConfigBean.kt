/*
 * Groups the app's display texts (about-us contacts, dialog texts and buttons, find-people, home
 * page, SOS and member texts) with three member prices and two Boolean display switches into one
 * immutable value.
 */
package com.draronia.jingcai.data.entity

/**
 * As a data class it gets value equality, copy and componentN; all 31 fields are non-null with no
 * defaults, so each must be supplied, and prices stay strings with no numeric parsing here.
 */
data class ConfigBean(
        // 关于我们描述
       val aboutusDesc: String,
        // 关于我们电话号码
        val aboutusPhone: String,
        // 关于我们公众号
        val aboutusWx: String,

        // 弹窗按钮文字
        val dialogBtnText1: String,
        val dialogBtnText2: String,
        val dialogBtnText3: String,

        // 弹窗文字
        val dialogText1: String,
        val dialogText2: String,
        val dialogText3: String,

        // 我要寻人描述
        val findPeopleDesc: String,

        // 我要寻人描述item
       val  findPeopleDescItem: String,

        // 我要寻人标题
        val findPeopleTitle: String,

        // 首页底部文字
        val indexBottomInfo: String,
        // 首页顶部信息
        val indexTopInfo: String,

        // 描述
        val mainDescText1: String,
        val mainDescText2: String,
        val mainDescText3: String,
        val mainDescText4: String,

        // 标题
        val mainText1: String,
        val mainText2: String,
        val mainText3: String,
        val mainText4: String,

        val vipDescText: String,

        // 会员 1 2 3 价格
        val vipPrice1: String,
        val vipPrice2: String,
        val vipPrice3: String,

        // sos 标题
        val sosTitle: String,
        val sosTitleItem: String,

        // sos可选描述信息
        val  sosDesc: String,

        // 弹窗是否显示
        val vipShowDialog: Boolean,
        // 底部是否显示
        val vipShowNote: Boolean

)
