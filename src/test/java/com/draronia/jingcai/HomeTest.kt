package com.draronia.jingcai

import android.bluetooth.BluetoothGattCallback
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draronia.jingcai.fragment.index.IndexFragment
import com.draronia.jingcai.ui.MainActivity
import com.draronia.jingcai.ui.ProtectRuleActivity
import com.draronia.jingcai.ui.SkinSettingsActivity
import com.draronia.jingcai.ui.WelcomeActivity
import com.draronia.jingcai.utils.BleHelper
import com.raltanex.base.util.AppPrefsUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendStub
import stubs.ble.NiShenDevice

/** Job 7: the home tab (IndexFragment in MainActivity) connected to the water cooler. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var dev: NiShenDevice
    private val ble get() = BleHelper.getInstance(TestEnv.app)
    private val home get() = main.get().supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()

    /** As a later start opens it: the stored water cooler (as DeviceActivity stores it) reconnected, then MainActivity. */
    @Before
    fun start() {
        TestEnv.backend()
        BackendStub.setVersion("1.0.0", false)
        dev = TestEnv.device()
        dev.state[0x0b] = intArrayOf(1)  // overclocking on
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "水冷")
        AppPrefsUtils.putString("ijhrjkdbfojfdhr", dev.address)
        AppPrefsUtils.putInt("sdijhf843hf73", 3)
        AppPrefsUtils.putInt("energyType", 1)
        ble.quickConnectBle()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() {
        if (!main.get().isDestroyed) main.pause()
        BackendStub.stop()
    }

    /** Real time passes, the main looper running what is due with its clock standing (no polling tick), until the app has written nothing for 200 ms. */
    private fun settle() {
        var n = -1
        while (n != dev.written.size) {
            n = dev.written.size
            repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        }
    }

    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun homeTab() {
        val f = home
        val v = f.requireView()
        waitFor { f.ivSwitch.isSelected && f.tvData4.text == "70%" && v.findViewById<TextView>(R.id.tvDevice).text == "NiShen CX2 Pro" }
        assertTrue(f.tvData1.text.matches(Regex("\\d+W")) && f.tvData2.text.matches(Regex("\\d+°C")))
        assertEquals(f.getString(R.string.overclocking), f.tvData3.text)
        val iv = v.findViewById<ImageView>(R.id.ivImage)
        waitFor { iv.drawable != null && shadowOf(iv.drawable).createdFromResId !in setOf(R.mipmap.devdef, com.raltanex.base.R.drawable.icon_error_rectangle) }
        // the 2 s polling reads the device again
        dev.state[0x03] = intArrayOf(5)
        waitFor { f.tvData4.text == "90%" }
        // power off, confirmed; the switch and the power reading follow the device
        settle()
        f.ivSwitch.performClick()
        tap(R.id.tvConfirmSure)
        waitFor { !f.ivSwitch.isSelected }
        assertEquals(2, dev.state.getValue(0x02)[0])
        // pull to refresh queries at once: the device, off now, draws nothing
        settle()
        dev.state[0x03] = intArrayOf(6)
        val sr = v.findViewById<SmartRefreshLayout>(R.id.srView)
        ReflectionHelpers.getField<OnRefreshListener>(sr, "mRefreshListener").onRefresh(sr)
        settle()
        assertEquals("100%", f.tvData4.text)
        assertEquals("0W", f.tvData1.text)
        // the link drops: the tab reconnects by itself and reads again
        dev.dropLink()
        dev.state[0x03] = intArrayOf(2)
        waitFor(8000) { ble.isServiceReady() && f.tvData4.text == "60%" }
    }

    @Test
    fun menu() {
        val act = main.get()
        waitFor { ble.isServiceReady() }
        home.requireView().findViewById<View>(R.id.ivMenu).performClick()
        assertEquals("1.0.0", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvVersion).text)
        tap(R.id.tvText2)
        assertEquals(ProtectRuleActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        home.requireView().findViewById<View>(R.id.ivMenu).performClick()
        tap(R.id.tvText3)
        assertEquals(SkinSettingsActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        home.requireView().findViewById<View>(R.id.ivMenu).performClick()
        tap(R.id.tvText1)
        tap(R.id.tvConfirmSure)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
        assertFalse(ble.isConnected())
        assertTrue(shadowOf(dev.gatt!!).isClosed)
    }

    /** Back shows the hint; a second back within a second exits, a later one only shows the hint again. */
    @Test
    fun backTwiceExits() {
        val act = main.get()
        act.onBackPressed()
        assertEquals(act.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
        Thread.sleep(1100)
        act.onBackPressed()
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertTrue(act.isFinishing)
        // Gone, the home tab has left no callback on the app-wide helper (a later reply or reconnect would reach it).
        main.pause().stop().destroy()
        assertEquals(listOf(null, null, null, null, null), ble.run { listOf(onIndexDataReceived, onIndexWenkongDataReceived, onServiceReady, onConnected, onDisconnected) })
    }

    /** The frame rules: power in hex, temperature signed, fan levels, and the first mode read names the tab for good. */
    @Test
    fun readsFrames() {
        val f = home
        waitFor { f.tvData3.text != "---" }
        assertEquals(2, AppPrefsUtils.getInt("xingntype"))
        settle()  // the device's own answers are over
        val callback = ReflectionHelpers.getField<BluetoothGattCallback>(ble, "gattCallback")
        val c = dev.gatt!!.getService(NiShenDevice.SERVICE).getCharacteristic(NiShenDevice.NOTIFY)
        fun frame(type: Int, value: Int) {
            c.value = ByteArray(12).also { it[0] = 0xF5.toByte(); it[1] = 0x55; it[2] = type.toByte(); it[3] = value.toByte() }
            // BleHelper throws once its listeners ran, while no image sender listens; a phone's stack logs that
            runCatching { callback.onCharacteristicChanged(dev.gatt!!, c) }
        }
        frame(0x0d, 0x96)
        assertEquals("150W", f.tvData1.text)
        frame(0x0e, 0xF6)
        assertEquals("-10°C", f.tvData2.text)
        frame(0x03, 0)
        assertEquals(f.getString(R.string.close), f.tvData4.text)
        frame(0x03, 7)
        assertEquals("---", f.tvData4.text)
        frame(0x0a, 1)
        assertEquals(f.getString(R.string.overclocking), f.tvData3.text)
        frame(0x02, 2)
        assertFalse(f.ivSwitch.isSelected)
    }
}
