/*
 * Defines integer status codes for data-loading outcomes. Success is 1 and failure is -2, while 2
 * to 4 mark invalid parameters, signatures and tokens.
 */
package com.raltanex.base.common

class ResultCode {
    companion object {

        /**
         * 数据加载成功
         */
        const val SUCCESS = 1
        /**
         * 数据加载失败
         */
        const val ERROR = -2
        /**
         *
         * 参数无效或为空
         */
        const val INVALID_PARAM = 2
        /**
         * 签名无效
         */
        const val INVALID_SIGN = 3
        /**
         * Token无效(失效)
         */
        const val INVALID_TOKEN = 4

    }
}
