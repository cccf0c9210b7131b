package com.draronia.jingcai.data.protocal

//获取动态评论列表
class ReleasePageReq(var releaseId: String?, var pageIndex: Int, var pageSize: Int = 10) : BaseReq()
