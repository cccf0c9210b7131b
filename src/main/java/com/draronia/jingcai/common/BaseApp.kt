package com.draronia.jingcai.common

import android.app.Application
import com.raltanex.base.common.getTimeNow
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's Application (named in the manifest). It keeps itself and the app's own log reachable
 * from everywhere: BaseApp.mApplication and BaseApp.logApp.
 */
@HiltAndroidApp(Application::class)
class BaseApp : Hilt_BaseApp() {

    override fun onCreate() {
        mApplication = this
        super.onCreate()
    }

    /**
     * The app's own log lines, oldest first, each stamped with the time it was added; the local
     * log screen shows them. Lines come from BLE and IO threads, so the list is thread safe.
     */
    class LogApp {
        val logs = CopyOnWriteArrayList<String>()

        fun addLogs(text: String) {
            logs.add("${mApplication.getTimeNow()}  $text")
        }
    }

    companion object {
        lateinit var mApplication: Application

        val logApp = LogApp()
    }
}
