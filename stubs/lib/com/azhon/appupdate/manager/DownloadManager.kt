// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager): downloads the apk from its address over HTTP on a
// background thread into the app's external cache, reporting progress and the finished file on the main thread.
// smallIcon is kept as given; this stand-in shows no download notification.
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.util.ApkUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var smallIcon = 0
        internal var jumpInstallPage = true
        internal var listener: OnDownloadListenerAdapter? = null

        init {
            Constant.AUTHORITIES = activity.packageName + ".fileProvider"
        }

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun smallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }
        fun jumpInstallPage(jumpInstallPage: Boolean) = apply { this.jumpInstallPage = jumpInstallPage }
        fun onDownloadListener(listener: OnDownloadListenerAdapter) = apply { this.listener = listener }
        fun build() = DownloadManager(this)
    }

    fun download() {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val apk = File(builder.activity.externalCacheDir, builder.apkName)
                val conn = URL(builder.apkUrl).openConnection() as HttpURLConnection
                val max = conn.contentLength
                var progress = 0
                conn.inputStream.use { input ->
                    apk.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            progress += n
                            val now = progress
                            main.post { builder.listener?.downloading(max, now) }
                        }
                    }
                }
                conn.disconnect()
                main.post {
                    builder.listener?.done(apk)
                    if (builder.jumpInstallPage) ApkUtil.installApk(builder.activity, Constant.AUTHORITIES!!, apk)
                }
            } catch (e: Exception) {
                Log.e("DownloadManager", "download failed: " + builder.apkUrl, e)
            }
        }.start()
    }
}
