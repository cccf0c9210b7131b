package com.draronia.jingcai.data.protocal

//  后台定位请求
class AddressReq(var address: String) : BaseReq()
