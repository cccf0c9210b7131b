package com.draronia.jingcai.data.protocal

//首页分页查询部分公共属性
class PageIndexReq(var pageIndex: Int,var latitude:String,var longitude: String,var pageSize:Int?=999) : BaseReq()
