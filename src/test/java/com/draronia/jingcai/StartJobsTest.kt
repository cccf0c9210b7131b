/*
 * Covers app start: the splash consent dialog, the bundled terms pages and their language, the
 * welcome screen's permission flow, reconnecting a stored device, and the main screen's update
 * dialog. Tests build activities with Robolectric and answer system requests, such as permissions
 * and turning Bluetooth on, by feeding results back through the activity shadow. They then check
 * the intents each screen starts. The backend stub is started only by tests that need it, and the
 * backend flag makes stop() stop it only then. stop() also clears the per-app locales set through
 * LocaleManager.
 */
package com.draronia.jingcai

import android.Manifest
import android.app.Activity
import android.app.LocaleManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.LocaleList
import android.text.Spanned
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.draronia.jingcai.ui.DeviceActivity
import com.draronia.jingcai.ui.MainActivity
import com.draronia.jingcai.ui.ProtocolActivity
import com.draronia.jingcai.ui.SplashActivity
import com.draronia.jingcai.ui.WelcomeActivity
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.widget.FlikerProgressBar
import com.draronia.jingcai.widget.MyURLSpan
import com.raltanex.base.util.AppPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendStub
import java.io.File

/** Jobs 1–3, 5 and 6: first run, the terms pages, welcome, a later start with a stored device, the version check. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app get() = TestEnv.app
    /**
     * Set by backend() and read by stop() and mainWithBackendVersion, so the stub is started at
     * most once per test and stopped only if started.
     */
    private var backend = false

    @After
    fun stop() {
        if (backend) BackendStub.stop()
        // An empty tag string gives an empty LocaleList, so the next test runs without a per-app
        // language.
        appLocales("")
    }

    private fun backend() = TestEnv.backend().also { backend = true }

    /**
     * Each call removes the intent it returns, so repeated calls walk through started screens and
     * give null once none are left.
     */
    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    /** The request (a system one: permissions, "turn Bluetooth on") the activity made for a result. */
    private fun Activity.request() = shadowOf(this).nextStartedActivityForResult.also { shadowOf(app).clearNextStartedActivities() }

    /**
     * Only the most recent dialog is searched, so the lookup follows whichever dialog the last
     * step showed.
     */
    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getLatestDialog().findViewById(id)

    // ---- job 1: first run

    @Test
    fun firstRunConsentAgreeOpensWelcomeAndLinksOpenTerms() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // tvAgree in the consent dialog is a link that opens the agreement page, not the accept
        // button.
        dialogView<TextView>(R.id.tvAgree).performClick()
        splash.next()!!.let {
            assertEquals(ProtocolActivity::class.java.name, it.component!!.className)
            assertEquals(splash.getString(R.string.uagreementtext), it.getStringExtra("title"))
            assertEquals("deal.html", it.getStringExtra("url"))
        }
        val content = dialogView<TextView>(R.id.tvContent)
        val text = content.text as Spanned
        // The privacy link is a span inside tvContent, so the span is found by its text and
        // clicked directly rather than through the TextView.
        text.getSpans(0, text.length, MyURLSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私政策》" }
            .onClick(content)
        assertEquals("privacy.html", splash.next()!!.getStringExtra("url"))
        // tvBtn1 leaves the dialog open and starts nothing. tvBtn2 closes it, opens
        // WelcomeActivity and finishes the splash.
        dialogView<TextView>(R.id.tvBtn1).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(splash.next())
        dialogView<TextView>(R.id.tvBtn2).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(WelcomeActivity::class.java.name, splash.next()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashSkipsConsentOnceWelcomeWasShown() {
        // With first_login stored as true, the splash shows no consent dialog and moves on to the
        // welcome screen after a wait.
        AppPrefsUtils.putBoolean("first_login", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        waitFor { splash.isFinishing }
        assertEquals(WelcomeActivity::class.java.name, splash.next()!!.component!!.className)
    }

    // ---- job 2: the terms and privacy pages

    private fun page(url: String): String? {
        // The title extra must reach the title bar unchanged. The returned URL is null if the
        // WebView loaded nothing.
        val intent = Intent(app, ProtocolActivity::class.java).putExtra("title", "Terms").putExtra("url", url)
        val protocol = Robolectric.buildActivity(ProtocolActivity::class.java, intent).setup().get()
        assertEquals("Terms", protocol.findViewById<TextView>(com.raltanex.base.R.id.tvTitleText).text)
        return shadowOf(protocol.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    private fun appLocales(tags: String) {
        // Sets the per-app locales through the platform LocaleManager, which ProtocolActivity
        // reads to choose the folder.
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags(tags)
    }

    @Test
    fun protocolShowsBundledPageInAppLanguage() {
        appLocales("ja")
        assertEquals("file:///android_asset/html/ja/privacy.html", page("privacy.html"))
    }

    @Test
    fun protocolFallsBackToSystemLanguageThenEnglish() {
        // Neither "fr" setting has a bundled folder. With system zh-rCN the page comes from
        // html/zh-CN, and with system fr it comes from html/en.
        appLocales("fr")
        RuntimeEnvironment.setQualifiers("zh-rCN")
        assertEquals("file:///android_asset/html/zh-CN/deal.html", page("deal.html"))
        RuntimeEnvironment.setQualifiers("fr")
        assertEquals("file:///android_asset/html/en/deal.html", page("deal.html"))
    }

    // ---- job 3: welcome

    private fun answerPermissions(activity: Activity, allow: Boolean) {
        val request = activity.request()
        // The request must ask for exactly BLUETOOTH_SCAN then BLUETOOTH_CONNECT, in that order.
        val perms = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), perms.toList())
        // The shadow's permission state is set to match the answer, so later permission checks in
        // the activity agree with the result delivered.
        if (allow) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result carries one grant or denial per requested name, as the system's permission
        // result does.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(perms.size) { result }))
    }

    @Test
    fun welcomeShowsPromotionAndStartOpensDeviceList() {
        backend()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val image = welcome.findViewById<ImageView>(R.id.ivImg)
        // the layout's own picture (and Glide's error picture) come from resources; the backend's from the network
        val fromBackend = { image.drawable is BitmapDrawable && shadowOf(image.drawable).createdFromResId <= 0 }
        waitFor(cond = fromBackend)
        // With the agreement ticked, the first Start only asks for permissions, and the second
        // Start after granting opens the device list.
        welcome.findViewById<View>(R.id.ivAgree).performClick()
        welcome.findViewById<View>(R.id.tvStart).performClick()
        answerPermissions(welcome, true)
        welcome.findViewById<View>(R.id.tvStart).performClick()
        assertEquals(DeviceActivity::class.java.name, welcome.next()!!.component!!.className)
    }

    @Test
    fun welcomeStartWithoutTickToastsAndDeniedShowsNote() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Without the tick, Start still asks for permissions first. A denial shows the
        // go-to-settings note in a dialog.
        welcome.findViewById<View>(R.id.tvStart).performClick()
        answerPermissions(welcome, false)
        assertEquals(welcome.getString(R.string.nearby_permission_denied_go_to_settings), dialogView<TextView>(R.id.tvContent).text)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // With permissions granted, the missing tick makes Start show a toast and open nothing.
        welcome.findViewById<View>(R.id.tvStart).performClick()
        TestEnv.pass(0)
        assertEquals(welcome.getString(R.string.read_agreement_first), ShadowToast.getTextOfLatestToast())
        assertNull(welcome.next())
    }

    /** Before Android 12 there are no Bluetooth permissions to ask for: Start opens the device list. */
    @Test
    fun welcomeBeforeAndroid12StartsWithoutBluetoothPermissions() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.ivAgree).performClick()
        val sdk = Build.VERSION.SDK_INT
        // Build.VERSION_CODES.R is Android 11, so the click sees an SDK without the Bluetooth
        // runtime permissions.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            welcome.findViewById<View>(R.id.tvStart).performClick()
        } finally {
            // Restored in finally so later tests see the real SDK even if the click throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // Safe calls make a missing intent fail as an assertion rather than a
        // NullPointerException.
        assertEquals(DeviceActivity::class.java.name, welcome.next()?.component?.className)
    }

    // ---- job 5: a later start with a stored device

    private fun storedDevice(): String {
        val device = TestEnv.device("水冷")
        // The device's address and the "水冷" name are stored under the keys the splash reads to
        // reconnect on a later start.
        AppPrefsUtils.putString("ijhrjkdbfojfdhr", device.address)
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "水冷")
        return device.address
    }

    private fun assertOpensMainConnected(splash: Activity) {
        waitFor { splash.isFinishing }
        // The BLE service must be ready by the time the splash finishes, and MainActivity is
        // opened with isLoading set to true.
        assertTrue(BleHelper.getInstance(app).isServiceReady())
        val next = splash.next()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isLoading", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartReconnectsStoredDeviceAndOpensMain() {
        storedDevice()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertOpensMainConnected(splash)
    }

    @Test
    fun laterStartWithBluetoothOffAsksToTurnItOn() {
        storedDevice()
        val adapter = shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter)
        // With the adapter off, the splash asks the system to turn Bluetooth on instead of
        // connecting.
        adapter.setEnabled(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = splash.request()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        assertEquals(12, request.requestCode)
        // A cancelled answer shows the "启动不成功" toast and opens nothing. The same request answered
        // OK after enabling the adapter goes on to the main screen.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        TestEnv.pass(0)
        assertEquals("启动不成功", ShadowToast.getTextOfLatestToast())
        assertNull(splash.next())
        adapter.setEnabled(true)
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertOpensMainConnected(splash)
    }

    // ---- job 6: the version check

    private fun mainWithBackendVersion(version: String, mustInstall: Boolean): MainActivity {
        // The stub and a device are set up only once, so a second call in the same test reuses
        // them and only changes the offered version.
        if (!backend) backend().also { TestEnv.device() }
        BackendStub.setVersion(version, mustInstall)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.pass(500)
        return main
    }

    @Test
    fun newVersionShowsUpdateDialogAndDownloadsApk() {
        val main = mainWithBackendVersion("1.1.0", false)
        // The dialog shows the offered version as "V 1.1.0". An optional update keeps tvCancel
        // visible and the dialog cancelable.
        assertEquals("V 1.1.0", dialogView<TextView>(R.id.tvVersion).text)
        assertEquals(View.VISIBLE, dialogView<View>(R.id.tvCancel).visibility)
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        dialogView<View>(R.id.tvSure).performClick()
        val bar = dialogView<FlikerProgressBar>(R.id.proDownload)
        assertEquals(View.VISIBLE, bar.visibility)
        // The download runs in the background. The bar becomes clickable only after it reaches
        // 100.
        waitFor { bar.progress == 100f && bar.hasOnClickListeners() }
        assertEquals(100f, bar.progress)
        // Tapping the finished bar opens the installer with the APK MIME type and a URI from the
        // app's FileProvider authority.
        bar.performClick()
        val install = main.next()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.draronia.jingcai.fileProvider", install.data!!.authority)
        // The file is named after the installed version, 1.0.0, not the offered one, and must have
        // the length checked here.
        assertEquals(131072L, File(main.externalCacheDir, "1.0.0_update.apk").length())
    }

    @Test
    fun updateDialogFollowsBackendVersionAndMustInstall() {
        mainWithBackendVersion("1.0.0", false)
        // A backend version equal to the installed one shows no update dialog.
        assertNull(ShadowDialog.getLatestDialog())
        mainWithBackendVersion("2.0.0", true)
        // With mustInstall set, the dialog hides tvCancel and cannot be cancelled.
        assertEquals(View.GONE, dialogView<View>(R.id.tvCancel).visibility)
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
    }
}
