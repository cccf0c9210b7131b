/*
 * Request model carrying a shelf code and a local code.
 */
package com.draronia.jingcai.data.protocal

/**
 * As a data class, requests with equal codes compare equal.
 */
data class FeedbackReq(var shelf_code: String, var local_code: String) : BaseReq()
