package com.draronia.jingcai.data.protocal

//好友申请处理
class FriendHandleReq(var id: String, var status: Int) : BaseReq()
