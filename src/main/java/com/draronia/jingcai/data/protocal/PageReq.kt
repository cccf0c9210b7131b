package com.draronia.jingcai.data.protocal

//分页查询
class PageReq(var pageIndex: Int, var pageSize: Int = 10) : BaseReq()
