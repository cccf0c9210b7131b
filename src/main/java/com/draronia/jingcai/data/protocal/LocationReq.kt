package com.draronia.jingcai.data.protocal

//  后台定位请求
class LocationReq(var longitude: String, var latitude: String, var address: String) : BaseReq()
