/*
 * Request model pairing a recharge setting id with an amount.
 */
package com.draronia.jingcai.data.protocal

/**
 * The amount is held as text and is never parsed here.
 */
class VipPayReq(var rechargeSettingId: String,var amount: String) : BaseReq()
