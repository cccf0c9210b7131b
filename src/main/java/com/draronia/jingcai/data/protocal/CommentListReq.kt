package com.draronia.jingcai.data.protocal

import com.raltanex.base.common.BaseConstant
import com.raltanex.base.util.AppPrefsUtils

/**
 * 类描述：获取评论列表模型
 */
class CommentListReq(
    var releaseId: String,
    var pageIndex: Int,
    var pageSize: Int? = 10,
    var userId: String? = AppPrefsUtils.getString(BaseConstant.USERID),
) : BaseReq()
