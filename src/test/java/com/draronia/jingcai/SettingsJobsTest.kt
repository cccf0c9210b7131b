/*
 * Exercises the settings-side screens under Robolectric by building activities, tapping views,
 * following the intent each tap starts and checking what the next screen shows. setUp puts the
 * backend stub and a device in place before any activity is built. tearDown resets the app
 * locales, Glide and the stub, so one test's language or image cache does not reach the next.
 * Every test goes through home, start and open. home stores a model and name in preferences before
 * MainActivity is set up, and open turns a click into the started, set-up Activity. Assertions
 * read texts, visibility, switch state, Glide's request tag, the WebView's last URL and stored
 * preferences.
 */
package com.draronia.jingcai

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.fragment.index.IndexFragment
import com.draronia.jingcai.fragment.mine.MineFragment
import com.draronia.jingcai.ui.AboutUsActivity
import com.draronia.jingcai.ui.DeviceActivity
import com.draronia.jingcai.ui.LocalLogActivity
import com.draronia.jingcai.ui.MainActivity
import com.draronia.jingcai.ui.ProtocolActivity
import com.draronia.jingcai.ui.ShowImageActivity
import com.draronia.jingcai.ui.SkinSettingsActivity
import com.draronia.jingcai.ui.VipActivity
import com.draronia.jingcai.ui.login.LoginWithPwdActivity
import com.raltanex.base.util.AppPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import java.time.Duration

/** Jobs 14–18: skin, local log, settings and the mine tab, language, expired login. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * A getter, so TestEnv.app is read again on each use rather than captured once when the test
     * instance is made.
     */
    private val app get() = TestEnv.app

    @Before
    fun setUp() {
        // The stub and the device must exist before home() builds MainActivity, because the main
        // screen connects as soon as it opens.
        TestEnv.backend()
        TestEnv.device()
    }

    @After
    fun tearDown() {
        // AppCompat's application locales are process-wide, so clearing them stops a ja or zh-CN
        // choice from changing later tests' texts and terms pages.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        // Drops Glide's singleton so its requests and caches do not carry into the next test's
        // picture checks.
        Glide.tearDown()
        BackendStub.stop()
    }

    /** The main screen as the app opens it after connecting to the stored model (3, a 水冷 CX2 Pro). */
    private fun home(): ActivityController<MainActivity> {
        // The stored number 3 and the name read back as the "NiShen CX2 Pro" model that the skin
        // test expects in tvDevice. The key names are used as the app uses them.
        AppPrefsUtils.putInt("sdijhf843hf73", 3)
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "水冷")
        // setup() runs the activity through create, start, post-create, resume and visible, so the
        // returned controller can still pause, resume or recreate it.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * The default intent carries no extras. ProtocolActivity callers pass their own with url and
     * title.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)) = Robolectric.buildActivity(cls, intent).setup()

    /** Taps [v] and brings up the screen it starts. */
    private fun open(v: View): Activity {
        // nextStartedActivity hands back and removes the oldest queued intent, so without this
        // clear a leftover intent from an earlier step would be returned instead of the one this
        // click starts.
        shadowOf(app).clearNextStartedActivities()
        v.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The screen comes back fully set up, so its own views can be read or tapped in turn, as
        // in main.tap(...).tap(...).
        return TestEnv.activityFor(intent).setup().get()
    }

    /**
     * One overload per receiver lets the same menu ids be tapped on an Activity or on a fragment
     * or decor view.
     */
    private fun Activity.tap(id: Int) = open(findViewById(id))
    private fun View.tap(id: Int) = open(findViewById(id))
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /** The picture the home tab loads (Glide's request on the view). */
    private fun Activity.picture() = findViewById<ImageView>(R.id.ivImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString() ?: ""
    /** The bundled page a terms screen shows. */
    private fun Activity.page() = shadowOf(findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun skinChoiceChangesTheHomePicture() {
        val main = home()
        // Glide loads asynchronously, and picture() stays empty until a request is set on the
        // view.
        waitFor { main.get().picture().isNotEmpty() }
        assertEquals("NiShen CX2 Pro", main.get().text(R.id.tvDevice))
        // The loaded tag is passed as the failure message, so a wrong picture shows which one was
        // requested.
        assertTrue(main.get().picture(), main.get().picture().contains("cx2-device.png"))
        // ivMenu opens a dialog, and its tvText3 entry starts the skin screen.
        main.get().findViewById<View>(R.id.ivMenu).performClick()
        val skin = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvText3).let { open(it) } as SkinSettingsActivity
        // sView1 starts checked as the default, and checking sView2 unchecks it, so the two
        // switches act as one exclusive choice.
        assertTrue(skin.findViewById<Switch>(R.id.sView1).isChecked)
        skin.findViewById<Switch>(R.id.sView2).performClick()
        assertFalse(skin.findViewById<Switch>(R.id.sView1).isChecked)
        // The home screen picks up the new skin when it resumes, so the same activity is paused
        // and resumed rather than rebuilt.
        main.pause().resume()
        waitFor { main.get().picture().contains("cx2-team.png") }
        // Kept: the skin screen opens again on the team picture; back to the default turns the home picture back.
        val again = start(SkinSettingsActivity::class.java).get()
        assertTrue(again.findViewById<Switch>(R.id.sView2).isChecked)
        again.findViewById<Switch>(R.id.sView1).performClick()
        assertFalse(again.findViewById<Switch>(R.id.sView2).isChecked)
        main.pause().resume()
        waitFor { main.get().picture().contains("cx2-device.png") }
    }

    @Test
    fun localLogListsTheAppsConnectionScanAndDataLines() {
        BaseApp.logApp.logs.clear() // the log lives as long as the process: start from a fresh one
        // The device list first (its handler connects what a scan finds); not paired, so the home tab's reconnect scans.
        val list = start(DeviceActivity::class.java).get()
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setBondedDevices(emptySet())
        val main = home()
        // The home tab's first reconnect runs 2 s after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A line containing "收到通知数据" only appears after scan, connect and data have all happened,
        // so waiting for it covers the whole chain.
        waitFor { BaseApp.logApp.logs.any { "收到通知数据" in it } }
        val log = main.get().tap(R.id.tvMenu6) as LocalLogActivity
        // Each adapter item's toString() is taken as one displayed log line.
        val lines = (log.findViewById<RecyclerView>(R.id.rvView).adapter as BaseQuickAdapter<*, *>).data.map { it.toString() }
        for (kind in listOf("重新链接", "开始扫描蓝牙name：NiShen-CX2-pro", "搜索到低功耗设备NiShen-CX2-pro", "收到通知数据: f555"))
            assertTrue(kind, lines.any { it.contains(kind) })
        // The oldest line must begin with a MM-dd HH:mm:ss stamp followed by two spaces.
        assertTrue(lines.first().matches(Regex("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d  .*")))
        // The device list's title opens it too.
        assertTrue(list.tap(com.raltanex.base.R.id.tvMore) is LocalLogActivity)
    }

    @Test
    fun settingsAndMineTabOpenAboutTermsPrivacyAndLanguage() {
        // VipActivity, reached from the device list's tvStart, carries the same menu ids as the
        // mine tab, so both are checked by one loop below.
        val vip = start(DeviceActivity::class.java).get().tap(R.id.tvStart) as VipActivity
        val main = home().get()
        // rbCreate selects the mine tab. Idling the main looper lets the fragment transaction run
        // before the fragment's view is read.
        main.findViewById<View>(R.id.rbCreate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        for (screen in listOf(vip.window.decorView, mine)) {
            assertTrue(screen.tap(R.id.tvMenu1) is AboutUsActivity)
            // No app locale is set here, since tearDown clears it, so the terms pages come from
            // the English folder.
            assertTrue(screen.tap(R.id.tvMenu3).page()!!.endsWith("html/en/privacy.html"))
            assertTrue(screen.tap(R.id.tvMenu4).page()!!.endsWith("html/en/deal.html"))
            assertTrue(screen.tap(R.id.tvMenu6) is ShowImageActivity)
        }
        val about = vip.tap(R.id.tvMenu1)
        assertEquals("V1.0.0", about.text(R.id.tvVersion))
        // The call button starts a dial intent through the application, so it is read from
        // shadowOf(app) rather than from the about screen.
        about.findViewById<View>(R.id.tvCall).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)
        // The mine tab shows the version, and its switch keeps its state on the next start.
        assertEquals("Version 1.0.0", mine.findViewById<TextView>(R.id.tvVersion).text)
        mine.findViewById<Switch>(R.id.sView2).performClick()
        // A fresh main screen shows the switch checked, so the state is kept outside the activity
        // that set it.
        val later = home().get()
        later.findViewById<View>(R.id.rbCreate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mineAgain = later.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        assertTrue(mineAgain.findViewById<Switch>(R.id.sView2).isChecked)
        // Recreated (as a language change does), the main screen goes on with its restored tabs, one of each.
        val recreated = home().apply { get().findViewById<View>(R.id.rbCreate).performClick() }.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment manager lists the restored tabs in order. Exactly one IndexFragment then
        // one MineFragment proves recreate did not add duplicate tabs.
        val tabs = recreated.get().supportFragmentManager.fragments.filter { it is IndexFragment || it is MineFragment }
        assertEquals(listOf(IndexFragment::class.java, MineFragment::class.java), tabs.map { it.javaClass })
        recreated.get().findViewById<View>(R.id.rbIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same fragment instances are checked after rbIndex: index shown, mine hidden.
        assertEquals(listOf(false, true), tabs.map { it.isHidden })
    }

    @Test
    fun languageChoiceChangesTextsAndTermsAndIsKeptAcrossStarts() {
        val c = start(ShowImageActivity::class.java)
        // llView3 is the Japanese row. It sets the application locale at once, before any
        // recreate.
        c.get().findViewById<View>(R.id.llView3).performClick()
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // What the platform does with a per-app locale: a configuration change (Robolectric's LocaleManager only stores it).
        RuntimeEnvironment.setQualifiers("+ja")
        c.recreate()
        assertEquals("言語", c.get().text(com.raltanex.base.R.id.tvTitleText))
        // Row 3's mark, ivImage3, is shown and the first row's mark is hidden.
        assertTrue(c.get().shown(R.id.ivImage3) && !c.get().shown(R.id.ivImage1))
        val terms = start(ProtocolActivity::class.java, Intent(app, ProtocolActivity::class.java).putExtra("url", "deal.html").putExtra("title", "")).get()
        assertTrue(terms.page()!!.endsWith("html/ja/deal.html"))
        // The picker is destroyed so the next one has to read the stored choice rather than keep
        // it in memory.
        c.pause().stop().destroy()
        val next = start(ShowImageActivity::class.java).get()
        assertTrue(next.shown(R.id.ivImage3) && !next.shown(R.id.ivImage4))
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun eachLanguageRowMarksItselfStoresItsNumberAndSetsItsLocale() {
        val screen = start(ShowImageActivity::class.java).get()
        val marks = listOf(R.id.ivImage1, R.id.ivImage2, R.id.ivImage3, R.id.ivImage4)
        // Nothing stored yet: "system" is marked.
        assertEquals(listOf(true, false, false, false), marks.map { screen.shown(it) })
        // Each triple is the row, the expected locale tag and the number stored under
        // "luangdaysyufde". Row 1 gives an empty tag, so no per-app locale is set. zh-CN comes
        // last so the terms check below follows it.
        for ((row, tag, n) in listOf(Triple(R.id.llView2, "en", 2), Triple(R.id.llView1, "", 1), Triple(R.id.llView4, "zh-CN", 4))) {
            screen.findViewById<View>(row).performClick()
            assertEquals(tag, AppCompatDelegate.getApplicationLocales().toLanguageTags())
            assertEquals(n, AppPrefsUtils.getInt("luangdaysyufde"))
            // Only the n-th mark may show. For example, n = 2 expects [false, true, false, false].
            assertEquals(marks.map { it == marks[n - 1] }, marks.map { screen.shown(it) })
        }
        val terms = Intent(app, ProtocolActivity::class.java).putExtra("url", "privacy.html").putExtra("title", "")
        assertTrue(start(ProtocolActivity::class.java, terms).get().page()!!.endsWith("html/zh-CN/privacy.html"))
    }

    @Test
    fun expiredLoginClearsTheLoginStateAndOpensTheLoginScreen() {
        BackendStub.setLoginExpired(true)
        // Starting as logged in makes the flag's reset to false observable.
        AppPrefsUtils.putBoolean("login_status", true)
        shadowOf(app).clearNextStartedActivities()
        val main = home()
        // On the expired answer the main screen finishes itself and starts the login screen.
        waitFor { main.get().isFinishing }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginWithPwdActivity::class.java.name, intent.component!!.className)
        assertFalse(AppPrefsUtils.getBoolean("login_status"))
        assertTrue(main.get().isFinishing)
        // The intent the app sent must be able to start the login screen without error.
        start(LoginWithPwdActivity::class.java, intent)
    }
}
