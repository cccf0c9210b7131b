package com.draronia.jingcai.data.protocal

/**
 * 类描述：发布动态模型
 */
class ReleaseMomentReq(
    var releaseType:String?,
    var title:String?,
    var content:String?,
    var images:String?,
    var address:String?,
    var longitude:String ,
    var latitude:String,
) : BaseReq()
