package com.raltanex.base.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.raltanex.base.R

/**
 * 带文字的加载等待对话框 (layout progress_text_dialog); the text shows in its tvText view.
 */
class ProgressTextLoading(context: Context, theme: Int) : Dialog(context, theme) {
    init {
        setContentView(R.layout.progress_text_dialog)
        setCanceledOnTouchOutside(false)
    }

    fun showLoading(text: String) {
        findViewById<TextView>(R.id.tvText).text = text
        show()
    }

    fun hideLoading() {
        dismiss()
    }
}
