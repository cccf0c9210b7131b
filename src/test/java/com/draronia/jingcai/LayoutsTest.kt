package com.draronia.jingcai

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** Every activity of the manifest comes up with its layout, and every layout inflates with the views its Binding class binds. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val app get() = TestEnv.app

    @Test
    fun everyActivityInflatesItsLayoutWithTheViewsItsCodeFinds() {
        TestEnv.backend()
        TestEnv.device()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        for (name in activities.map { it.name }.filter { it.startsWith(app.packageName) }) {
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            // The extras the app's callers pass (the terms page name, the home tab's readings).
            val intent = Intent(app, cls).putExtra("url", "deal.html").putExtra("title", "").putExtra("liangdu", "").putExtra("xianshi", "")
            // setup() runs onCreate, where each screen finds (or binds) its views: a missing view or a wrong type fails it.
            val c = Robolectric.buildActivity(cls, intent).setup()
            assertEquals(name, 1, c.get().findViewById<ViewGroup>(android.R.id.content).childCount)
            c.pause().stop().destroy()
        }
        BackendStub.stop()
    }

    @Test
    fun everyLayoutInflatesWithTheViewsOfItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, app.applicationInfo.theme))
        val base = com.raltanex.base.R.layout::class.java
        val layouts = R.layout::class.java.fields.toList() +
            listOf("dialog_warn_note_dismiss", "layout_template_title", "progress_dialog", "progress_text_dialog").map { base.getField(it) }
        for (f in layouts) {
            val binding = runCatching {
                Class.forName("com.draronia.jingcai.databinding." + f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            }.getOrNull()
            // A Binding's inflate() throws when a view it binds is missing or of another type.
            if (binding != null) binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            else inflater.inflate(f.getInt(null), FrameLayout(inflater.context), false)
        }
    }
}
