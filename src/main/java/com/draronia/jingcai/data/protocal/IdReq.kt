package com.draronia.jingcai.data.protocal

//按id查询
class IdReq(var id: Int) : BaseReq()
