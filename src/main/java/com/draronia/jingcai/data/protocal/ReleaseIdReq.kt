package com.draronia.jingcai.data.protocal

import com.raltanex.base.common.BaseConstant
import com.raltanex.base.util.AppPrefsUtils

/**
 * 类描述：点赞动态、评论动态模型
 */
class ReleaseIdReq(var releaseId: String, var comment: String? = null,var userId: String? = AppPrefsUtils.getString(BaseConstant.USERID),) : BaseReq()
