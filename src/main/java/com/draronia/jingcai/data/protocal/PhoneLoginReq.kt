package com.draronia.jingcai.data.protocal

/**登录模型 */
class PhoneLoginReq(var phone: String, var code: String) : BaseReq()
