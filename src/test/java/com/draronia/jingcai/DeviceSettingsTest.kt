package com.draronia.jingcai

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import com.draronia.jingcai.ui.MainActivity
import com.draronia.jingcai.utils.BleHelper
import com.raltanex.base.util.AppPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.ble.NiShenDevice

/** Jobs 11–13: the protection rules, more settings and problem solving screens, opened from the home tab. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest {
    private lateinit var dev: NiShenDevice
    private lateinit var home: ActivityController<MainActivity>

    /** A stored device reconnected as the splash does it, then the main screen with its home tab. */
    private fun home() {
        TestEnv.backend()
        dev = TestEnv.device()
        AppPrefsUtils.putString("ijhrjkdbfojfdhr", dev.address)
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "水冷")
        AppPrefsUtils.putInt("energyType", 1)
        BleHelper.getInstance(TestEnv.app).quickConnectBle()
        TestEnv.pass(200)
        home = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("isLoading", true)).setup()
        TestEnv.pass(1000)
    }

    /** Taps [id] on the home tab (or in the menu it opens), and opens the screen it starts over the paused main screen. */
    private fun open(vararg ids: Int): ActivityController<out Activity> {
        home.get().findViewById<View>(ids[0]).performClick()
        if (ids.size > 1) ShadowDialog.getLatestDialog().findViewById<View>(ids[1]).performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        home.pause()
        return reopen(intent)
    }

    private fun reopen(intent: Intent): ActivityController<out Activity> {
        val c = TestEnv.activityFor(intent).setup()
        TestEnv.pass(150)
        return c
    }

    private fun dialog(vararg ids: Int) = ids.forEach { ShadowDialog.getLatestDialog().findViewById<View>(it).performClick() }

    private fun frames(type: Int) = dev.written.filter { it[2].toInt() and 0xFF == type }

    /** A finger dragging [bar] to [progress] and lifting. */
    private fun drag(bar: SeekBar, progress: Int) {
        val x = bar.paddingLeft + progress * (bar.width - bar.paddingLeft - bar.paddingRight) / bar.max.toFloat()
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, bar.height / 2f, 0))
    }

    /** The countdown shows [min] minutes, or one less once a second has gone. */
    private fun counts(min: Int, tv: TextView) = assertTrue(tv.text.toString(), tv.text.toString() in listOf(min - 1, min).map { "Shutdown in $it min" })

    @After
    fun tearDown() = BackendStub.stop()

    @Test
    fun protectionRules() {
        home()
        val c = open(R.id.ivMenu, R.id.tvText2)
        val a = c.get()
        val bar = a.findViewById<SeekBar>(R.id.skView)
        val sw = a.findViewById<Switch>(R.id.sView2)
        val count = a.findViewById<TextView>(R.id.tvCountTime)
        // read back: level 3 sits at progress 2 (the bar runs opposite), the switch on
        assertEquals(2, bar.progress)
        assertTrue(sw.isChecked)
        drag(bar, 0)
        TestEnv.pass(100)
        assertEquals(5, dev.state.getValue(0x0f)[0])
        assertEquals(0, bar.progress)
        a.findViewById<View>(R.id.rlViewPro).performClick()
        TestEnv.pass(100)
        assertEquals(0, dev.state.getValue(0x0f)[0])
        assertTrue(!sw.isChecked)
        // switched back on, the device protects at level 1 (the bar's right end)
        a.findViewById<View>(R.id.rlViewPro).performClick()
        TestEnv.pass(100)
        assertEquals(1, dev.state.getValue(0x0f)[0])
        assertTrue(sw.isChecked)
        assertEquals(4, bar.progress)
        // timed shutdown: 60 min preset, then custom 90 min
        a.findViewById<View>(R.id.rlView).performClick()
        dialog(R.id.tvClose60, R.id.tvSure)
        TestEnv.pass(100)
        assertEquals(listOf(1, 1, 0), frames(0x10).last().slice(3..5).map { it.toInt() })
        counts(60, count)
        a.findViewById<View>(R.id.rlView).performClick()
        dialog(R.id.rlViewTime)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edTime).setText("90")
        dialog(R.id.tvSure)
        TestEnv.pass(100)
        assertEquals(listOf(1, 1, 30), frames(0x10).last().slice(3..5).map { it.toInt() })
        counts(90, count)
        // leaving the screen and coming back ten minutes later: the countdown goes on
        c.pause().stop().destroy()
        AppPrefsUtils.putLong("fn8934fh43897g", AppPrefsUtils.getLong("fn8934fh43897g") - 600_000)
        val again = reopen(c.intent).get()
        counts(80, again.findViewById(R.id.tvCountTime))
        // cancelling ends the countdown shown (the device's reply had rebuilt it once more)
        again.findViewById<View>(R.id.rlView).performClick()
        dialog(R.id.tvCancel)
        TestEnv.pass(1100)
        assertEquals("", again.findViewById<TextView>(R.id.tvCountTime).text.toString())
    }

    @Test
    fun moreSettings() {
        home()
        val c = open(R.id.tvMenu3)
        val a = c.get()
        val sw = a.findViewById<Switch>(R.id.sView)
        val volts = a.findViewById<TextView>(R.id.tvText)
        // read back, and the switch's change from the device's report is not sent back
        assertTrue(sw.isChecked)
        assertEquals("12V", volts.text.toString())
        assertEquals(listOf(0), frames(0x04).map { it[11].toInt() })
        a.findViewById<View>(R.id.rlView).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvVoltage12).isSelected)
        dialog(R.id.tvVoltage24)
        TestEnv.pass(100)
        assertEquals(3, dev.state.getValue(0x08)[0])
        sw.performClick()
        TestEnv.pass(100)
        assertEquals(2, dev.state.getValue(0x04)[0])
        c.pause().stop().destroy()
        // Closed, the screen has left no callback on the app-wide helper.
        assertEquals(null, BleHelper.getInstance(TestEnv.app).onDataReceived)
        val again = reopen(c.intent).get()
        assertTrue(!again.findViewById<Switch>(R.id.sView).isChecked)
        assertEquals("20V", again.findViewById<TextView>(R.id.tvText).text.toString())
    }

    @Test
    fun problemSolving() {
        home()
        val c = open(R.id.tvMenu4)
        val sw = c.get().findViewById<Switch>(R.id.sView)
        assertTrue(sw.isShown && !sw.isChecked)
        sw.performClick()
        TestEnv.pass(100)
        assertEquals(1, dev.state.getValue(0x07)[0])
        assertTrue(sw.isChecked)
        // a new screen reads it back without sending it back
        c.pause().stop().destroy()
        val sets = frames(0x07).size
        val again = reopen(c.intent).get()
        assertTrue(again.findViewById<Switch>(R.id.sView).isChecked)
        assertEquals(listOf(0), frames(0x07).drop(sets).map { it[11].toInt() })
    }
}
