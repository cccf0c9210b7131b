/*
 * Adds the system-bar bottom inset to the activity's content view padding, but only on API 35 and
 * later. applyNavigationBarPadding looks up android.R.id.content and passes it to
 * applyNavigationBarInsets, which installs an insets listener and then requests an insets pass so
 * the listener runs.
 */
package com.draronia.jingcai.common

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarUtil {

    private const val SUPPORT_EDGE_TO_EDGE_VERSION = 35
    val isEdgeToEdgeSupported: Boolean = Build.VERSION.SDK_INT >= SUPPORT_EDGE_TO_EDGE_VERSION

    fun applyNavigationBarPadding(activity: Activity) {
        if (isEdgeToEdgeSupported) {
            val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
            rootView?.let { applyNavigationBarInsets(it) }
        }
    }

    private fun applyNavigationBarInsets(rootView: View) {
        // Captured once, outside the listener, so each dispatch sets base plus inset rather than
        // stacking: with 16 and 48, the result is 64 every time.
        val initialPadding = rootView.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 直接设置底部padding
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialPadding + systemBarsInsets.bottom
            )
            // Returned unconsumed, so child views still receive the same insets.
            insets
        }

        // 请求应用insets
        ViewCompat.requestApplyInsets(rootView)
    }

    private fun getNavigationBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}
