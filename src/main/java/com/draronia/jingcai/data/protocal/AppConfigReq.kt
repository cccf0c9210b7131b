package com.draronia.jingcai.data.protocal

//获取字典数据
class AppConfigReq(var dictCode: String) : BaseReq()
