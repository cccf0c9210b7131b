package com.draronia.jingcai.data.protocal

//更改用户信息
class UpUserInfoReq(var nickname: String, var head: String?,var sex: Int?,var birthday: String?) : BaseReq()
