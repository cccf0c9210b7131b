package com.draronia.jingcai.data.protocal

//通过电话号码 获取用户id
class FriendIdReq(var phone: String?) : BaseReq()
