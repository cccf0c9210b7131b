/*
 * Provides stateless Kotlin extension helpers shared by the app's screens. They cover
 * null-tolerant string checks and fixed-decimal formatting, SmartRefreshLayout listener wiring,
 * AnyLayer confirm and note dialogs, inflated empty-state views, reflective object-to-map
 * conversion, and capturing a view into a bitmap that can be saved to the media store. The
 * Activity and Fragment variants of a helper differ only in where they get their Context. The only
 * pairing is that takeScreenShot returns a Bitmap that saveBitmap can store.
 */
package com.draronia.jingcai.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.draronia.jingcai.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import per.goweii.anylayer.AnyLayer

/**
 * Null and "" both give false, but whitespace such as " " gives true because no trimming is done.
 */
fun String?.isNotEmpty(): Boolean {
    if (this == null) return false
    return this != ""
}

/**
 * Each pull runs the callback and then closes the header or footer after 1500 ms, whether or not
 * the callback's work has finished; finishAction closes both at once when data arrives sooner.
 */
fun SmartRefreshLayout.onRefreshListener(onRefresh: () -> Unit, onLoadMore: () -> Unit) {
    this.setOnRefreshListener {
        onRefresh()
        this.finishRefresh(1500)
    }
    this.setOnLoadMoreListener {
        onLoadMore()
        this.finishLoadMore(1500)
    }
}

fun SmartRefreshLayout.finishAction() {
    this.finishRefresh()
    this.finishLoadMore()
}

/**
 * 格式化成标准日期格式
 */
fun Date.standardFormat(): String {
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    // threads; the pattern zero-pads the month and day to two digits.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(this)
}

/**
 * String.format rounds half-up in the default locale, so 3.14159 gives "3.14" and toStandardLL
 * gives "3.141590"; some locales print a comma as the decimal separator.
 */
fun Double.toStandard(): String = String.format("%.2f", this)
fun Double.toStandardLL(): String = String.format("%.6f", this)

//保留两位小数
fun String?.toStandard(): String {

    return try {
        if (this.isNullOrEmpty()) return "0.00"
        String.format("%.2f", this.toDouble())
    } catch (e: Exception) {
        "0.00"
    }


}

/**
 * 提示框
 */
fun Activity.showConfirmDialog(
    title: String,
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    // Both button ids are passed to onClick so each one reaches the handler, and bindData fills
    // the texts before the layer is shown.
    AnyLayer.dialog(this)
        .contentView(R.layout.dialog_confirm)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClick({ layer, v ->
            when (v.id) {
                // The empty cancel branch is deliberate, because a cancel click only needs the
                // dismiss that follows the when.
                R.id.tvConfirmCancel -> {
                }
                R.id.tvConfirmSure -> {
                    onSure.invoke()
                }
            }
            // This runs after either button, and after onSure for the sure button, so every click
            // closes the dialog.
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tvTitle)!!.text = title
            layer.getView<TextView>(R.id.tvContent)!!.text = content
            // A null label leaves the text that the dialog_confirm layout already defines.
            if (sureStr != null) layer.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            if (cancelStr != null) layer.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
        }
        .show()
}

/**
 * 提示框
 */
fun Fragment.showConfirmDialog(
    title: String,
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    AnyLayer.dialog(requireContext())
        .contentView(R.layout.dialog_confirm)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClick({ layer, v ->
            when (v.id) {
                R.id.tvConfirmCancel -> {
                }
                R.id.tvConfirmSure -> {
                    onSure.invoke()
                }
            }
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tvTitle)!!.text = title
            layer.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) layer.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            if (cancelStr != null) layer.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
        }
        .show()
}

/**
 * 提示框
 */
fun Activity.showConfirmDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    // Has no title parameter, so tvTitle keeps whatever text the layout gives it.
    AnyLayer.dialog(this)
        .contentView(R.layout.dialog_confirm)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClick({ layer, v ->
            when (v.id) {
                R.id.tvConfirmCancel -> {
                }
                R.id.tvConfirmSure -> {
                    onSure.invoke()
                }
            }
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) layer.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            if (cancelStr != null) layer.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
        }
        .show()
}


/**
 * Uses the dialog_note layout; only the sure button triggers onSure, while cancel only dismisses.
 */
fun Activity.showNoteDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    AnyLayer.dialog(this)
        .contentView(R.layout.dialog_note)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClick({ layer, v ->
            when (v.id) {
                R.id.tvConfirmSure -> {
                    onSure.invoke()
                }
            }
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) layer.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            if (cancelStr != null) layer.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
        }
        .show()
}

fun Fragment.showNoteDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    AnyLayer.dialog(context!!)
        .contentView(R.layout.dialog_note)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClick({ layer, v ->
            when (v.id) {
                R.id.tvConfirmSure -> {
                    onSure.invoke()
                }
            }
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) layer.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            if (cancelStr != null) layer.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
        }
        .show()
}

/**
 * 提示框
 */
fun Activity.showNoteDialog(
    content: String,
) {
    // Registers no click ids, so this dialog runs no callback and only shows the content text.
    AnyLayer.dialog(this)
        .contentView(R.layout.dialog_note_dismiss)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tvContent)!!.text = content
        }
        .show()
}


fun Fragment.getEmptyView(str: String? = null, imgRes: Int = 0): View {
    // Inflating with a null root means the layout's own root layout params are not applied; the
    // caller attaches the returned view to a parent.
    val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_view, null)
    // A null str clears the layout's text instead of keeping it.
    emptyView.findViewById<TextView>(R.id.tvText).text = str
    // An imgRes of 0 keeps the image that the layout already defines.
    if (imgRes != 0) emptyView.findViewById<ImageView>(R.id.ivImage).setImageResource(imgRes)
    return emptyView
}

fun Fragment.getEmptyViewBig(str: String? = null, imgRes: Int = 0): View {
    val emptyView =
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_view_big, null)
    emptyView.findViewById<TextView>(R.id.tvText).text = str
    if (imgRes != 0) emptyView.findViewById<ImageView>(R.id.ivImage).setImageResource(imgRes)
    return emptyView
}

fun Activity.getEmptyView(str: String? = null, imgRes: Int = 0): View {
    val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
    emptyView.findViewById<TextView>(R.id.tvText).text = str
    if (imgRes != 0) emptyView.findViewById<ImageView>(R.id.ivImage).setImageResource(imgRes)
    return emptyView
}

fun Activity.getEmptyViewBig(str: String? = null, imgRes: Int = 0): View {
    val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_big, null)
    emptyView.findViewById<TextView>(R.id.tvText).text = str
    if (imgRes != 0) emptyView.findViewById<ImageView>(R.id.ivImage).setImageResource(imgRes)
    return emptyView
}


/**
 * Reads every field declared on the runtime class and on its direct superclass, stringifies each
 * value, and keys it by field name; a field that fails to read is skipped.
 */
fun Any.toMap(): Map<String, String> {
    val map: MutableMap<String, String> = HashMap()
    val clazz = this.javaClass
    // Only the direct superclass is read, so fields from deeper ancestors never appear in the map.
    val superclass: Class<*> = clazz.superclass
    val fields = clazz.declaredFields
    val superFields = superclass.declaredFields
    try {
        for (i in 0 until fields.size) {
            val field = fields[i]
            // Accessibility is forced so that private fields can be read; if this call throws, the
            // outer catch ends both loops and the entries gathered so far are returned.
            field.isAccessible = true
            try {
                // A null field value becomes the string "null" through Any?.toString, not an
                // absent key.
                map[field.name] = field[this].toString()
            } catch (e: Exception) {
                // 单个字段取值失败时跳过
            }
        }
        // The superclass loop runs second, so a superclass field with the same name as a subclass
        // field overwrites the subclass entry.
        for (i in 0 until superFields.size) {
            val field = superFields[i]
            field.isAccessible = true
            try {
                map[field.name] = field[this].toString()
            } catch (e: Exception) {
                // 单个字段取值失败时跳过
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}


fun takeScreenShot(view: View): Bitmap {
    // Uses the measured size, so the view must already have been measured; createBitmap throws
    // IllegalArgumentException for a width or height of 0.
    val bmp = Bitmap.createBitmap(
        view.measuredWidth, view.measuredHeight,
        Bitmap.Config.ARGB_4444
    )
    val canvas = Canvas(bmp)
    // The canvas is filled white before the view draws, so transparent regions of the view come
    // out white.
    canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    val m: Matrix = Matrix()
    // Scale factors of 1 and 1 make the returned bitmap keep the same width and height as bmp.
    m.postScale(1f, 1f) //长和宽放大缩小的比例
    return Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, m, true)
}


fun Activity.saveBitmap(b: Bitmap): String? {
    // If an IOException is caught, the method returns this initial "".
    var path: String? = ""
    try {
        val jpegName: String =
            "picture_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            ) + ".jpg"
        // The generated name is stored as the image title; insertImage returns the new content URI
        // as a string, or null if the insert fails.
        path = MediaStore.Images.Media.insertImage(this.contentResolver, b, jpegName, "")
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return path
}
