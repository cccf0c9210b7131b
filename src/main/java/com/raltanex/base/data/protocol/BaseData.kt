package com.raltanex.base.data.protocol

/**
 * 后台返回的无数据格式: only the code and the message.
 */
class BaseData(val code: Int, val msg: String)
