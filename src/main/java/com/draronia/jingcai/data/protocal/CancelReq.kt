package com.draronia.jingcai.data.protocal

//取消预定
class CancelReq(var id: String, var detail_id: String) : BaseReq()
