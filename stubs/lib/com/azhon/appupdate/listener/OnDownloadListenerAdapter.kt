// Stand-in for AppUpdate's OnDownloadListenerAdapter (com.azhon.appupdate.listener): the download callbacks the app overrides,
// called on the main thread.
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter {
    open fun downloading(max: Int, progress: Int) {}

    open fun done(apk: File) {}
}
