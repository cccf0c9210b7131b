package com.draronia.jingcai.data.protocal

/**
 * 类描述：设置电子栅栏
 */
class FriendFenceReq(
    var id: String,
    var userPhone: String,
    var targetPhone: String,
    var longitude: String,
    var latitude: String,
    var address: String,
    var distance: String,
) : BaseReq()
