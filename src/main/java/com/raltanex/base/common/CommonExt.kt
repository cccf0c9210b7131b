/*
 * Provides Kotlin extension helpers for click handling, image loading, dp conversion, money
 * display, toasts, a note dialog and time formatting. Image loading goes through GlideApp. A path
 * is cut at its first comma and loaded as-is when it matches a web URL. Otherwise it is prefixed
 * with BaseConstant.BASE_URL, with drawables from R shown while loading or on failure.
 */
package com.raltanex.base.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltanex.base.R
import java.text.SimpleDateFormat
import java.util.Date
import per.goweii.anylayer.AnyLayer

val rmb: String
    get() {
        return "¥"
    }


/**
 * Adapts the library's three-argument item listener to a two-argument lambda, dropping the clicked
 * view.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.onItemClick(method: (adapter: BaseQuickAdapter<*, *>?, position: Int) -> Unit) {
    setOnItemClickListener { adapter, _, position -> method(adapter, position) }
}

/**
 * 点击事件
 */
fun View.onClick(method: () -> Unit): View {
    // Returns the receiver so further calls can be chained.
    this.setOnClickListener { method() }
    return this
}

/**
 * imageView 扩展函数
 */
fun ImageView.loadImage(path: String?) {
    if (path == null) {
        // A null path requests the bare base URL, so the placeholder shows first and the error
        // drawable appears if that load fails.
        GlideApp.with(context).load(BaseConstant.BASE_URL).placeholder(R.drawable.icon_error_squarer).skipMemoryCache(false).error(R.drawable.icon_error_squarer).into(this)
    } else {
        var url = path
        // Keeps only the first entry of a comma-separated list, e.g. "a.jpg,b.jpg" becomes
        // "a.jpg".
        if (url.contains(",")) url = url.substring(0, url.indexOf(","))
        if (Patterns.WEB_URL.matcher(url).matches()) {
            GlideApp.with(context).load(url).skipMemoryCache(false).error(R.drawable.icon_error_rectangle).into(this)
        } else {
            GlideApp.with(context).load(BaseConstant.BASE_URL + url).placeholder(R.drawable.icon_error_rectangle).skipMemoryCache(false).error(R.drawable.icon_error_rectangle).into(this)
        }
    }
}

fun ImageView.loadImage(path: String, roundingRadiusDp: Int) {
    var url = path
    if (url.contains(",")) url = url.substring(0, url.indexOf(","))
    // The corner radius is converted from dp so the rounding looks the same at any screen density.
    val options = RequestOptions.bitmapTransform(RoundedCorners(dip2px(context, roundingRadiusDp)))
    if (Patterns.WEB_URL.matcher(url).matches()) {
        GlideApp.with(context).load(url).apply(options).into(this)
    } else {
        GlideApp.with(context).load(BaseConstant.BASE_URL + url).apply(options).placeholder(R.drawable.icon_error_rectangle).error(R.drawable.icon_error_rectangle).into(this)
    }
}

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dip2px(context: Context, dpValue: Int): Int {
    val scale = context.resources.displayMetrics.density
    // Adds 0.5 before truncating to round to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
    return (dpValue * scale + 0.5f).toInt()
}


/**
 * 分转元
 */

fun Int.toYuan(): String {
    // Divides as a Double with no fixed decimals, so 150 gives "1.5" and 100 gives "1.0".
    return (this.toDouble() / 100).toString()
}

fun Activity.showToast(str:String){
    // Posts to the UI thread so it can be called from background threads. The toast is centred on
    // screen.
    runOnUiThread {
        val mToast = Toast.makeText(this, str, Toast.LENGTH_SHORT)
        mToast.setGravity(Gravity.CENTER,0,0)
        mToast.show()
    }
}

fun Fragment.showToast(str:String){
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().runOnUiThread { Toast.makeText(activity, str, Toast.LENGTH_SHORT).show() }
}

fun Activity.showNoteDialog(content: String) {
    AnyLayer.dialog(this)
            .contentView(R.layout.dialog_warn_note_dismiss)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .onClick({ layer, _ -> layer.dismiss() }, R.id.tvSure)
            .bindData { v -> v.getView<TextView>(R.id.tvContent)!!.text = content }
            .show()

}

/**
 * The pattern has month, day and time but no year.
 */
fun Application.getTimeNow() = Date(System.currentTimeMillis()).standardFormat("MM-dd HH:mm:ss")

fun Application.getTimeLong() = System.currentTimeMillis().toString()

fun Date.standardFormat(format: String): String {
    // Builds a new SimpleDateFormat on each call with the default locale, so concurrent callers
    // never share one formatter.
    return SimpleDateFormat(format).format(this)
}
