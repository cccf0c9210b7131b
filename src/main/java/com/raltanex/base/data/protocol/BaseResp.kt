package com.raltanex.base.data.protocol

/**
 * 后台返回数据的统一格式: code 200 is success, 5001 an expired login; data is the payload.
 */
class BaseResp<out T>(val code: Int, val msg: String, val data: T)
