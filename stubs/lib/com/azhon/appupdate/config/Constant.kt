// Stand-in for AppUpdate's Constant (com.azhon.appupdate.config): the FileProvider authority the apk is shared under,
// set when a DownloadManager.Builder is made (the app's manifest declares the provider).
package com.azhon.appupdate.config

object Constant {
    var AUTHORITIES: String? = null
}
