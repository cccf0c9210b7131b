package com.raltanex.base.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络工具
 */
object NetWorkUtils {
    /**
     * 判断网络是否可用: true when there is an active, connected network.
     */
    fun isNetWorkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
