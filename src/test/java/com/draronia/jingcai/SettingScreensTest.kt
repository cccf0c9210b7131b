package com.draronia.jingcai

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.draronia.jingcai.ui.SplashActivity
import com.draronia.jingcai.utils.ByteUtil
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DoubleUtils
import com.raltanex.base.util.AppPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendStub
import stubs.ble.NiShenDevice
import java.io.File

/** Jobs 8–10: the lights, energy and display screens, opened from the home tab and talking to the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    private lateinit var dev: NiShenDevice
    private val shown = ArrayList<ActivityController<out Activity>>()
    private val top get() = shown.last().get()

    @After
    fun stop() = BackendStub.stop()

    /** A later start with a stored device of [type]: the splash reconnects and opens the home tab, which polls the device. */
    private fun home(type: String = "水冷", energyType: Int = 1) {
        TestEnv.backend()
        dev = TestEnv.device(type)
        AppPrefsUtils.putString("ISWINnameDDDADJFG", type)
        AppPrefsUtils.putString("ijhrjkdbfojfdhr", dev.address)
        AppPrefsUtils.putInt("energyType", energyType)
        val app = TestEnv.app
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        TestEnv.pass(2700)
        follow()
        splash.pause().stop().destroy()
        TestEnv.pass(1500)
    }

    /** Brings up the activity the app started last over the one shown, which pauses and stops as on a phone; [dev]'s record starts there. */
    private fun follow(): Activity {
        val intent = shadowOf(TestEnv.app).nextStartedActivity
        shadowOf(TestEnv.app).clearNextStartedActivities()
        shown.lastOrNull()?.pause()?.stop()
        TestEnv.pass(60)
        dev.written.clear()
        shown += TestEnv.activityFor(intent).setup()
        return top
    }

    /** Taps the home tab's menu entry [id] and shows the screen it opens. */
    private fun open(id: Int): Activity {
        top.findViewById<View>(id).performClick()
        return follow().also { TestEnv.pass(300) }
    }

    /** The top screen closes and the one below comes back. */
    private fun back() {
        shown.removeAt(shown.lastIndex).apply { get().finish(); pause().stop().destroy() }
        shown.last().restart().resume()
        TestEnv.pass(100)
    }

    private fun tap(id: Int) = top.findViewById<View>(id).performClick().also { TestEnv.pass(150) }

    /** A finger down and up at ([x], [y]) on [v]. */
    private fun touch(v: View, x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        TestEnv.pass(150)
    }

    /** The user taps the bar [id] where it shows [value]. */
    private fun seek(id: Int, value: Int) {
        val bar = top.findViewById<SeekBar>(id)
        touch(bar, bar.paddingLeft + value.toFloat() / bar.max * (bar.width - bar.paddingLeft - bar.paddingRight), bar.height / 2f)
        assertEquals(value, bar.progress)
    }

    private fun checked(id: Int) = top.findViewById<Switch>(id).isChecked
    private fun shows(id: Int) = top.findViewById<View>(id).visibility == View.VISIBLE
    private fun progress(id: Int) = top.findViewById<SeekBar>(id).progress

    /** The frames of [type] the app wrote since the screen opened, as hex. */
    private fun sent(type: Int) = dev.written.filter { it[2] == type.toByte() }.map { ByteUtil.bytesToHex(it, true) }

    private fun state(type: Int, n: Int = 1) = dev.state.getValue(type).take(n)

    /** The light mode grid's cell [i] is the selected one. */
    private fun cell(i: Int) = top.findViewById<RecyclerView>(R.id.rvView).findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun lightsReachTheDeviceAndShowItsAnswer() {
        home()
        open(R.id.tvMenu1)
        // The device's mode 0x18 (always on) shows as the switch on and its cell; showing it sends nothing back.
        assertTrue(checked(R.id.sView))
        assertTrue(cell(6).findViewById<View>(R.id.rlView).isSelected)
        assertEquals(listOf("F55509000000000000000000"), sent(0x09))

        cell(0).performClick()
        TestEnv.pass(150)
        assertEquals("F55509010000FFFF00000001", sent(0x09).last())
        assertTrue(cell(0).findViewById<View>(R.id.rlView).isSelected)
        seek(R.id.skView1, 200)
        seek(R.id.skView2, 100)
        seek(R.id.skView3, 40)
        assertEquals(listOf(1, 0, 0, 200, 100, 60), state(0x09, 6))
        // Magenta (hue 300°) on the palette: the hue goes as high byte 1 and the rest above 255 as the low byte.
        val palette = top.findViewById<View>(R.id.pView)
        touch(palette, palette.width / 2f + 35, palette.height / 2f - 60.6218f)
        assertEquals(listOf(1, 1, 45, 200, 100, 60), state(0x09, 6))

        tap(R.id.sView)
        assertEquals("F55509000000000000000001", sent(0x09).last())
        back()
        open(R.id.tvMenu1)
        assertFalse(checked(R.id.sView))
        assertEquals(1, sent(0x09).size)

        tap(R.id.tvRest)
        assertEquals("F55509120145FFFF0F000001", sent(0x09).last())
        back()
        open(R.id.tvMenu1)
        // Mode 0x12 falls in the band 0x11..0x17 of the last cell.
        assertTrue(checked(R.id.sView))
        assertTrue(cell(7).findViewById<View>(R.id.rlView).isSelected)
    }

    @Test
    fun eachDeviceLightModeBandSelectsItsCell() {
        home()
        for ((mode, i) in listOf(0x09 to 4, 0x0a to 5, 0x17 to 7, 0x1e to 6, 0x20 to 3, 0x21 to -1)) {
            dev.state[0x09] = intArrayOf(mode, 0, 0, 255, 255, 0)
            open(R.id.tvMenu1)
            assertTrue(checked(R.id.sView))
            for (c in 0..7) assertEquals("mode $mode cell $c", c == i, cell(c).findViewById<View>(R.id.rlView).isSelected)
            back()
        }
    }

    @Test
    fun energyModesAndLevelsReachTheDeviceAndAreReadBack() {
        home()
        open(R.id.tvMenu2)
        // The home tab saw no mode on: custom.
        assertTrue(checked(R.id.sView3))
        tap(R.id.sView)
        assertEquals("F5550A010100000000000001", sent(0x0a).last())
        assertFalse(checked(R.id.sView3))
        seek(R.id.skView1, 5)
        assertEquals(listOf(1, 6), state(0x0a, 2))
        tap(R.id.sView2)
        assertEquals(listOf(1), state(0x0b))
        assertEquals(listOf(false, true, false), listOf(R.id.sView, R.id.sView2, R.id.sView1).map { checked(it) })
        tap(R.id.sView1)
        assertEquals(listOf(1), state(0x0c))
        assertFalse(checked(R.id.sView2))

        // Fan and power levels make it custom again.
        seek(R.id.skView2, 4)
        seek(R.id.skView3, 1)
        // Silent was on: the device was told to leave it.
        assertEquals(listOf(0), state(0x0c))
        assertEquals(listOf("F55503050000000000000001"), sent(0x03))
        assertEquals(listOf(5, 2), listOf(state(0x03)[0], state(0x05)[0]))
        assertEquals(listOf(false, false, true), listOf(R.id.sView, R.id.sView1, R.id.sView3).map { checked(it) })

        back()
        TestEnv.pass(2200)
        assertEquals("90%", top.findViewById<android.widget.TextView>(R.id.tvData4).text.toString())
        open(R.id.tvMenu2)
        assertEquals(listOf(4, 1), listOf(progress(R.id.skView2), progress(R.id.skView3)))
        assertTrue(checked(R.id.sView3))
    }

    @Test
    fun radiatorTemperatureOffsetGoesAsSignedByteAndComesBack() {
        home("散热器（显示屏）", 2)
        open(R.id.tvMenu2)
        assertTrue(shows(R.id.skView4))
        // Bar 25 of 0..60 is -5 °C, sent as 0xFB.
        seek(R.id.skView4, 25)
        assertEquals("F5550A01FB00000000000001", sent(0x0a).last())
        back()
        TestEnv.pass(2200)
        open(R.id.tvMenu2)
        assertTrue(checked(R.id.sView))
        assertEquals(25, progress(R.id.skView4))
        // Off falls back to custom without sending its levels.
        tap(R.id.sView)
        assertEquals("F5550A000000000000000001", sent(0x0a).last())
        assertTrue(checked(R.id.sView3))
        assertEquals(listOf<String>(), sent(0x03) + sent(0x05))
        // A level set while custom is on keeps it on; turning custom off then still reaches the device.
        seek(R.id.skView3, 1)
        tap(R.id.sView3)
        assertFalse(checked(R.id.sView3))
        assertEquals(2, sent(0x0a).count { it == "F5550A000000000000000001" })
    }

    /** Picks [image] for the upload slot [slot] in PictureSelector's picker, which crops it with the app's crop engine. */
    private fun pick(slot: Int, image: File) {
        // PictureSelector's double-tap guard keeps its last tap's SystemClock time in a static, which outlives Robolectric's
        // per-test clock reset.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        shadowOf(TestEnv.app).grantPermissions(*PermissionConfig.getReadPermissionArray(TestEnv.app, SelectMimeType.ofImage()))
        tap(slot)
        val picker = follow() as FragmentActivity
        val grid = picker.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        grid.confirmSelect(LocalMedia.generateLocalMedia(picker, image.path), false)
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        TestEnv.pass(300)
        assertTrue(picker.isFinishing)
        back()
    }

    private fun photo() = File(TestEnv.app.cacheDir, "photo.jpg").apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(592, 600, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun packets() = dev.written.filter { it[2] == 0x16.toByte() }

    @Test
    fun pickedImageIsCroppedSentInPacketsAndShownInItsSlot() {
        home()
        open(R.id.tvMenu5)
        dev.replyDelayMs = 11
        pick(R.id.rlUpload1, photo())
        val end = System.currentTimeMillis() + 30_000
        while (!shows(R.id.ivPreview1) && System.currentTimeMillis() < end) TestEnv.pass(200)
        assertTrue(shows(R.id.ivIcon1))
        // 296×240 RGB in 490-byte pieces: packets 1..435 of 435 for slot 0, each 500 bytes with its sum.
        val p = packets()
        assertEquals((1..435).toList(), p.map { (it[3].toInt() and 0xFF) * 256 + (it[4].toInt() and 0xFF) }.distinct())
        assertTrue(p.all { it.size == 500 && it[5] == 1.toByte() && it[6] == 0xB3.toByte() && it[7] == 0.toByte() })
        assertEquals(p.last().copyOfRange(9, 499).sumOf { it.toInt() and 0xFF } and 0xFF, p.last()[499].toInt() and 0xFF)
        assertEquals(listOf(1, 0, 0), state(0x14, 3))
        val cut = AppPrefsUtils.getString("IMAGEPFPAPATH1")
        assertTrue(File(cut).exists())

        // The device's slot list brings the picture back next time; clearing removes them all.
        back()
        open(R.id.tvMenu5)
        assertTrue(shows(R.id.ivPreview1))
        tap(R.id.ivIcon1)
        assertEquals(listOf(0, 0, 0), state(0x14, 3))
        assertFalse(shows(R.id.ivPreview1))
        assertEquals("", AppPrefsUtils.getString("IMAGEPFPAPATH1"))
        tap(R.id.tvImageCount)
        assertEquals(listOf("F55514010000000000000001", "F55514070000000000000001"), sent(0x14).drop(1))
    }

    @Test
    fun leavingTheScreenStopsTheImageAndFramesGoAgain() {
        home()
        open(R.id.tvMenu5)
        pick(R.id.rlUpload2, photo())
        TestEnv.pass(300)
        shown.last().pause()
        TestEnv.pass(100)
        val partial = packets().size
        assertTrue(partial in 2..400)
        TestEnv.pass(500)
        assertEquals(partial, packets().size)
        assertEquals(0, state(0x14, 2)[1])
        shown.last().resume()
        assertFalse(shows(R.id.ivPreview2))
        assertEquals("", AppPrefsUtils.getString("IMAGEPFPAPATH2"))
        tap(R.id.tvColor2)
        assertEquals(listOf(2), state(0x98))
    }

    @Test
    fun displaySettingsReachTheDeviceAndComeBack() {
        home()
        open(R.id.tvMenu5)
        // The device's brightness 5 is bar 4; its mode 1 is carousel.
        assertEquals(4, progress(R.id.skView1))
        assertTrue(top.findViewById<View>(R.id.tvModeCarousel).isSelected)
        seek(R.id.skView1, 7)
        assertEquals(listOf("F55511080000000000000001"), sent(0x11).drop(1))
        seek(R.id.skView2, 2)
        assertEquals(listOf(3), state(0x17))
        tap(R.id.tvModeParamStatic)
        tap(R.id.tvModeParamStatic)
        // The mode already on is not sent again.
        assertEquals(listOf("F55515030000000000000001"), sent(0x15).drop(1))
        tap(R.id.tvColor3)
        assertEquals(listOf(3), state(0x98))

        back()
        open(R.id.tvMenu5)
        assertEquals(listOf(7, 2), listOf(progress(R.id.skView1), progress(R.id.skView2)))
        assertTrue(top.findViewById<View>(R.id.tvModeParamStatic).isSelected)
        assertTrue(top.findViewById<View>(R.id.tvColor3).isSelected)
    }
}
