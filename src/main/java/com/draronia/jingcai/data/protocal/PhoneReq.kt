package com.draronia.jingcai.data.protocal

//通过电话号获取备注名称
class PhoneReq(var phone: String?) : BaseReq()
