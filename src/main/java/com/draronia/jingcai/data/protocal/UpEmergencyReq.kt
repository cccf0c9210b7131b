package com.draronia.jingcai.data.protocal

//上传紧急联系人
class UpEmergencyReq(var concat: String, var code: String) : BaseReq()
