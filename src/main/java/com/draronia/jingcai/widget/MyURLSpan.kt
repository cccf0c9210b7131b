package com.draronia.jingcai.widget

import android.content.Context
import android.content.Intent
import android.text.style.URLSpan
import android.view.View
import com.draronia.jingcai.ui.ProtocolActivity

/**
 * A link in a text that opens the bundled page named by the url's last part (e.g. "deal.html")
 * in ProtocolActivity, under the given title.
 */
class MyURLSpan(private val context: Context, url: String, private val title: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        context.startActivity(
            Intent(context, ProtocolActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url.substringAfterLast('/'))
        )
    }
}
