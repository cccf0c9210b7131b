package com.draronia.jingcai.data.protocal

//获取用户轨迹记录
class LocationByPhoneReq(
    var phone: String?,
    var pageIndex: Int? = 1,
    var startTime: String? = null,
    var endTime: String? = null,
    var pageSize: Int? = 99
) : BaseReq()
