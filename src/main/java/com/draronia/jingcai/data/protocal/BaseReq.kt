package com.draronia.jingcai.data.protocal

/**
 * 此类是所有请求参数的基础模型
 */
open class BaseReq
