package com.draronia.jingcai.data.protocal

//获取自己的轨迹记录
class LocationInfoReq(
    var pageIndex: Int? = 1,
    var startTime: String? = null,
    var endTime: String? = null,
    var pageSize: Int? = 99
) : BaseReq()
