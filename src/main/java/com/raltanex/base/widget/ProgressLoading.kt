package com.raltanex.base.widget

import android.app.Dialog
import android.content.Context
import com.raltanex.base.R

/**
 * 加载等待对话框 (layout progress_dialog); touching outside does not close it.
 */
class ProgressLoading(context: Context, theme: Int) : Dialog(context, theme) {
    init {
        setContentView(R.layout.progress_dialog)
        setCanceledOnTouchOutside(false)
    }

    fun showLoading() {
        show()
    }

    fun hideLoading() {
        dismiss()
    }
}
