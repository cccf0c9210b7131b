// Stand-in for the phone the app runs on (its home screen, touch screen, back key, Bluetooth switch and system dialogs), which
// can't be had here. Robolectric is the phone: this boots it with the app's own manifest, resources and BaseApp, starts the
// backend and BLE device stand-ins, launches the launcher activity through the launcher intent and passes the user's actions
// on. It also does what Android itself would do and Robolectric's shadows only record: it brings up the activities the app
// starts (and back down, with their results), answers permission and "turn Bluetooth on" requests as the user chooses, and
// applies per-app locales as a configuration change, and keeps the phone's pictures (Gallery). After each action it prints the screen's texts and writes a PNG.
package stubs.phone

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsSeekBar
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendStub
import stubs.ble.NiShenDevice
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * `mvn -q test-compile exec:java -Dexec.mainClass=stubs.phone.Phone -Dexec.classpathScope=test -Dexec.args="ACTIONS"`.
 * ACTIONS, in order (NAME: a view's id name as in the layouts, or a text shown on screen, also a link inside a text):
 *   tap:NAME            tap it; tap:NAME@0.2,0.8 taps at that fraction of its width and height
 *   type:NAME=TEXT      type TEXT into a field (NAME may also be its hint)
 *   seek:NAME=N         slide a seek bar to N
 *   switch:NAME=on|off  turn a switch on or off
 *   swipe:up|down|left|right  move a finger that way across the middle of the screen (up scrolls on, down pulls to refresh);
 *                       swipe:up@NAME across the middle of that view
 *   back                press the back key
 *   wait:S              let S seconds pass (the app's timers, the backend's and the device's replies)
 *   allow | deny        answer the open system request: a permission request or "turn Bluetooth on"
 *   bluetooth:on|off    the phone's Bluetooth switch (it starts off, as Robolectric's adapter does)
 *   login:expired|valid from now on the backend answers every call with 5001 (login expired), or as before
 *   photo:FILE          put the picture FILE (PNG or JPEG) on the phone, newest of its pictures
 *   launch              tap the app's icon on the home screen (it is tapped once before the first action)
 * Screens go to target/screens/NN.png, 00 being the first screen.
 */
object Phone {
    /** What the system answers itself, in its own dialogs: the user's answer goes back as the activity result. */
    private val SYSTEM_REQUESTS = setOf(PackageManager.ACTION_REQUEST_PERMISSIONS, BluetoothAdapter.ACTION_REQUEST_ENABLE)
    private const val ASSETS = "file:///android_asset/"

    @JvmStatic
    fun main(args: Array<String>) {
        // Robolectric runs in its own class loader: the actions cross over as a System property.
        System.setProperty("phone.actions", args.joinToString("\n"))
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /** One activity of the app's task, with the request that started it. */
    class Shown(val c: ActivityController<out Activity>, val started: IntentForResult?) {
        var state = "resumed"
        val activity: Activity get() = c.get()
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        private val app = RuntimeEnvironment.getApplication()
        private val stack = ArrayList<Shown>()
        /** The system request the user has to answer (permissions or "turn Bluetooth on"), with the activity that asked. */
        private var request: Pair<Shown, IntentForResult>? = null
        private var locales = ""
        private val systemLocale = app.resources.configuration.locales[0]
        private var toasts = 0
        /** The devices in the room: one of each model the app knows. */
        private val devices = NiShenDevice.NAMES.values.mapIndexed { i, name -> NiShenDevice(name, "DC:0D:30:4E:53:%02X".format(i + 1)) }
        private val screens = File("target/screens")
        private val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)

        @Test
        fun run() {
            System.setProperty("server.address", BackendStub.start(0))
            screens.mkdirs()
            screens.listFiles()?.forEach { it.delete() }
            val actions = listOf("launch") + System.getProperty("phone.actions", "").split('\n').filter { it.isNotBlank() }
            actions.forEachIndexed { n, action ->
                println("[%02d] %s".format(n, action))
                act(action)
                pass(if (n == 0) 1000 else 400)
                show(n)
            }
            BackendStub.stop()
        }

        private fun act(action: String) {
            val verb = action.substringBefore(':')
            val arg = action.substringAfter(':', "")
            val name = arg.substringBefore('=')
            val value = arg.substringAfter('=', "")
            when (verb) {
                "launch" -> if (stack.isEmpty()) open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
                    else println("  (the app is already open)")
                "tap" -> tap(arg.substringBefore('@'), arg.substringAfter('@', "0.5,0.5").split(',').map { it.toFloat() })
                "type" -> (find(name) as? EditText)?.apply { requestFocus(); setText(value); setSelection(value.length) } ?: missing(name)
                "seek" -> (find(name) as? AbsSeekBar)?.let { bar ->
                    val fraction = (value.toInt() - bar.min).toFloat() / (bar.max - bar.min)
                    touch(at(bar, (bar.paddingLeft + fraction * (bar.width - bar.paddingLeft - bar.paddingRight)) / bar.width, 0.5f))
                } ?: missing(name)
                "switch" -> (find(name) as? CompoundButton)?.let { if (it.isChecked != (value == "on")) touch(at(it, 0.5f, 0.5f)) } ?: missing(name)
                "swipe" -> swipe(arg.substringBefore('@'), arg.substringAfter('@', "").ifEmpty { null }?.let { find(it) ?: return missing(it) })
                "back" -> back()
                "wait" -> pass((arg.toDouble() * 1000).toLong())
                "allow", "deny" -> answer(verb == "allow")
                "bluetooth" -> bluetooth(arg == "on")
                "login" -> BackendStub.setLoginExpired(arg == "expired")
                "photo" -> if (!gallery.add(File(arg))) println("  (no picture at $arg)")
                else -> println("  (no such action: $action)")
            }
        }

        /** Lets [ms] pass on both clocks: real time (network, device thread, IO sleeps) and Robolectric's main looper. */
        private fun pass(ms: Long) {
            var left = ms
            while (left > 0) {
                val step = minOf(left, 50L)
                Thread.sleep(step)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
                follow()
                left -= step
            }
        }

        // ---- what Android does with the activities, requests and locales the app asks for

        private fun follow() {
            do {
                var changed = false
                val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().reversed()
                shadowOf(app).clearNextStartedActivities()
                for (r in started) {
                    changed = true
                    val top = stack.lastOrNull()
                    if (r.intent.action in SYSTEM_REQUESTS && top != null) {
                        request = top to r
                        pause(top)
                    } else if (r.intent.component?.packageName == app.packageName) {
                        open(r.intent, r)
                    } else {
                        println("  (the phone would open ${r.intent}; nothing here answers it)")
                    }
                }
                for (s in stack.toList()) if (s.activity.isFinishing) {
                    changed = true
                    val wasTop = s === stack.last()
                    pause(s)
                    stack.remove(s)
                    val below = stack.lastOrNull()
                    if (wasTop && below != null) {
                        if (below.state == "stopped") below.c.restart()
                        s.started?.takeIf { it.requestCode >= 0 }?.let {
                            shadowOf(below.activity).receiveResult(it.intent, shadowOf(s.activity).resultCode, shadowOf(s.activity).resultIntent)
                        }
                        if (request?.first !== below) resume(below)
                    }
                    if (s.state != "stopped") s.c.stop()
                    s.c.destroy()
                }
                val wanted = if (stack.isEmpty()) locales else AppCompatDelegate.getApplicationLocales().toLanguageTags()
                if (wanted != locales) {
                    // The platform applies per-app locales as a configuration change; Robolectric's LocaleManager only stores them.
                    locales = wanted
                    val l = if (wanted.isEmpty()) systemLocale else Locale.forLanguageTag(wanted.substringBefore(','))
                    RuntimeEnvironment.setQualifiers("+" + l.language + (if (l.country.isEmpty()) "" else "-r" + l.country))
                    stack.forEach { it.c.recreate() }
                    changed = true
                }
                shadowOf(Looper.getMainLooper()).idle()
            } while (changed)
        }

        private fun open(intent: Intent, started: IntentForResult?) {
            val below = stack.lastOrNull()
            below?.let { pause(it) }
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            stack += Shown(Robolectric.buildActivity(cls, intent).setup(), started)
            below?.let { if (it.state != "stopped") it.c.stop(); it.state = "stopped" }
        }

        private fun pause(s: Shown) {
            if (s.state != "resumed") return
            s.c.pause()
            s.state = "paused"
        }

        private fun resume(s: Shown) {
            if (s.state != "resumed") s.c.resume()
            s.state = "resumed"
        }

        private fun answer(allow: Boolean) {
            val (s, r) = request ?: return println("  (no request to answer)")
            request = null
            if (r.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val perms = r.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                if (allow) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
                // After a refusal Android has the app explain itself before asking again.
                perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !allow) }
                val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                shadowOf(s.activity).receiveResult(r.intent, Activity.RESULT_OK, Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(perms.size) { result }))
            } else {
                if (allow) bluetooth(true)
                shadowOf(s.activity).receiveResult(r.intent, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            }
            if (s === stack.lastOrNull()) resume(s)
        }

        private fun bluetooth(on: Boolean) {
            val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (adapter.isEnabled == on) return
            shadowOf(adapter).setEnabled(on)
            if (on) devices.forEach { it.install(app) } else devices.forEach { it.dropLink() }
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, if (on) BluetoothAdapter.STATE_OFF else BluetoothAdapter.STATE_ON))
        }

        // ---- the screen: the windows of the resumed activity (its own, then its dialogs, then its pop-ups), bottom first

        private fun windows(): List<Pair<View, LayoutParams>> {
            val a = stack.lastOrNull()?.activity ?: return emptyList()
            val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            val params = ReflectionHelpers.getField<List<LayoutParams>>(WindowManagerGlobal.getInstance(), "mParams")
            val tokens = setOf(a.window.attributes.token, a.window.decorView.windowToken)
            return views.indices.filter { params[it].token in tokens && views[it].visibility == View.VISIBLE && views[it].width > 0 }
                .map { views[it] to params[it] }.sortedBy { it.second.type }
        }

        private fun all(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

        /** The topmost view called [name]: by id name, else by its whole text (or hint), else by a part of its text. */
        private fun find(name: String): View? {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            val views = windows().reversed().flatMap { all(it.first) }.filter { it.isShown }
            return views.firstOrNull { id != 0 && it.id == id }
                ?: views.firstOrNull { it is TextView && (it.text.toString().trim() == name || it.hint?.toString() == name) }
                ?: views.firstOrNull { it is TextView && it.text.contains(name) }
        }

        private fun missing(name: String) = println("  (nothing on screen is called \"$name\")")

        private fun tap(name: String, where: List<Float>) {
            val v = find(name) ?: return missing(name)
            touch((v as? TextView)?.let { link(it, name) } ?: at(v, where[0], where[1]))
        }

        /** The screen point at a fraction of [v]'s size, after scrolling it into view as the user would. */
        private fun at(v: View, fx: Float, fy: Float): Pair<Float, Float> {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val xy = onScreen(v)
            return xy.x + v.width * fx to xy.y + v.height * fy
        }

        /** Where the window manager puts a window (Robolectric leaves every window at 0,0): by its gravity on the screen. */
        private fun origin(root: View, lp: LayoutParams): Point {
            val dm = app.resources.displayMetrics
            val r = Rect()
            Gravity.apply(lp.gravity, root.width, root.height, Rect(0, 0, dm.widthPixels, dm.heightPixels), lp.x, lp.y, r)
            return Point(r.left, r.top)
        }

        private fun onScreen(v: View): Point {
            val (root, lp) = windows().first { it.first === v.rootView }
            val xy = IntArray(2).also { v.getLocationInWindow(it) }
            return origin(root, lp).apply { offset(xy[0], xy[1]) }
        }

        /** The screen point of the link (clickable span) in [tv] whose text holds [name]. */
        private fun link(tv: TextView, name: String): Pair<Float, Float>? {
            val s = tv.text as? Spanned ?: return null
            val span = s.getSpans(0, s.length, ClickableSpan::class.java)
                .firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)).contains(name) } ?: return null
            val mid = (s.getSpanStart(span) + s.getSpanEnd(span)) / 2
            val line = tv.layout.getLineForOffset(mid)
            val xy = onScreen(tv)
            return xy.x + tv.totalPaddingLeft - tv.scrollX + tv.layout.getPrimaryHorizontal(mid) to
                xy.y + tv.totalPaddingTop - tv.scrollY + (tv.layout.getLineTop(line) + tv.layout.getLineBottom(line)) / 2f
        }

        private fun touch(p: Pair<Float, Float>) = gesture(listOf(p, p))

        /** A finger's swipe in the direction it moves, across the middle of the screen or of the view [around]. */
        private fun swipe(direction: String, around: View?) {
            val dm = app.resources.displayMetrics
            val (cx, cy) = around?.let { at(it, 0.5f, 0.5f) } ?: (dm.widthPixels / 2f to dm.heightPixels / 2f)
            val (dx, dy) = mapOf("up" to (0f to -0.6f), "down" to (0f to 0.6f), "left" to (-0.7f to 0f), "right" to (0.7f to 0f))[direction] ?: (0f to 0f)
            gesture((0..10).map { cx + dm.widthPixels * dx * (it / 10f - 0.5f) to cy + dm.heightPixels * dy * (it / 10f - 0.5f) })
        }

        /** A finger down at the first point, moving through the others, up at the last: to the topmost window under it, or to a modal window above it. */
        private fun gesture(points: List<Pair<Float, Float>>) {
            val (x0, y0) = points.first()
            val (root, lp) = windows().reversed().firstOrNull { (v, lp) ->
                val o = origin(v, lp)
                Rect(o.x, o.y, o.x + v.width, o.y + v.height).contains(x0.toInt(), y0.toInt()) ||
                    lp.flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE) == 0
            } ?: return
            val o = origin(root, lp)
            val down = SystemClock.uptimeMillis()
            points.forEachIndexed { i, (x, y) ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - o.x, y - o.y, 0)
                e.source = InputDevice.SOURCE_TOUCHSCREEN
                root.dispatchTouchEvent(e)
                e.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }

        /** The back key, to the topmost focusable window (a dialog before its activity). */
        private fun back() {
            val root = windows().lastOrNull { it.second.flags and LayoutParams.FLAG_NOT_FOCUSABLE == 0 }?.first ?: return
            val down = SystemClock.uptimeMillis()
            root.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
            root.dispatchKeyEvent(KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        }

        // ---- what the user sees

        private fun show(n: Int) {
            println("  on screen: " + (stack.lastOrNull()?.activity?.javaClass?.name ?: "the home screen (the app is closed)"))
            windows().forEachIndexed { i, (root, _) ->
                if (i > 0) println("  -- over it: a dialog or pop-up --")
                for (v in all(root)) {
                    if (!v.isShown || v !is WebView && !v.getGlobalVisibleRect(Rect())) continue
                    val id = if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull()
                    val text = when (v) {
                        is CompoundButton -> "${v.text} (${if (v.isChecked) "on" else "off"})"
                        is EditText -> if (v.text.isEmpty()) "(field: ${v.hint ?: ""})" else "(field) ${v.text}"
                        is TextView -> v.text.toString().takeIf { it.isNotBlank() || id != null }
                        is AbsSeekBar -> "(bar) ${v.progress} of ${v.min}..${v.max}"
                        is WebView -> "(web page) " + shadowOf(v).lastLoadedUrl + page(shadowOf(v).lastLoadedUrl)
                        else -> if (id != null && v.isClickable) "" else null
                    } ?: continue
                    println("  " + (id?.let { "[$it] " } ?: "") + text.replace('\n', ' ') + (if (v.isSelected) " (selected)" else ""))
                }
            }
            if (ShadowToast.shownToastCount() > toasts) println("  toast: " + ShadowToast.getTextOfLatestToast())
            toasts = ShadowToast.shownToastCount()
            request?.second?.intent?.let {
                val perms = it.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
                val what = perms?.joinToString(prefix = "allow ") { p -> p.substringAfterLast('.') } ?: "turn Bluetooth on"
                println("  system asks: $what? (answer: allow | deny)")
            }
            screenshot(File(screens, "%02d.png".format(n)))
        }

        /** The start of a bundled page's text (Robolectric's WebView shows nothing). */
        private fun page(url: String?): String = if (url?.startsWith(ASSETS) != true) "" else ": " + app.assets.open(url.removePrefix(ASSETS))
            .reader().readText().replace(Regex("(?s)<(style|script|head).*?</\\1>|<[^>]*>|&nbsp;"), " ").replace(Regex("\\s+"), " ").trim().take(160) + "..."

        private fun screenshot(file: File) {
            val dm = app.resources.displayMetrics
            val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.BLACK)
            for ((root, lp) in windows()) {
                if (lp.flags and LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                val o = origin(root, lp)
                canvas.save()
                canvas.translate(o.x.toFloat(), o.y.toFloat())
                root.draw(canvas)
                canvas.restore()
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screen: $file")
        }
    }
}
