/*
 * These Robolectric tests drive the device-picking screens from catalogue to main screen. Each
 * test sets up a backend and a simulated BLE device through TestEnv and builds DeviceActivity or
 * ChoiceDevActivity. It taps a model row through tapModel and then presses Connect or Done in the
 * dialog that opens. Results are read from the next started activity, the app-wide BleHelper, the
 * stored preferences and the latest toast. waitFor holds each assertion until the asynchronous
 * scan or connect has produced its effect.
 */
package com.draronia.jingcai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draronia.jingcai.ui.ChoiceDevActivity
import com.draronia.jingcai.ui.DeviceActivity
import com.draronia.jingcai.ui.MainActivity
import com.draronia.jingcai.utils.BleHelper
import com.raltanex.base.util.AppPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import stubs.ble.NiShenDevice
import java.time.Duration

/** Job 4: the catalogue, the model's dialog, Connect (scan, connect, store, main screen), the timeout, switching device. */
@RunWith(RobolectricTestRunner::class)
class DevicePickTest {
    /**
     * JUnit runs this after every test, including failing ones, so BackendStub is always stopped
     * before the next test.
     */
    @After
    fun stop() = BackendStub.stop()

    /**
     * Walks v and all its descendants depth-first, parent before children. The sequence is lazy,
     * so the firstOrNull in tapModel stops at the first match.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Taps the model [name] in the catalogue (scrolling to its category) and gives its category's label. */
    private fun tapModel(act: Activity, name: String): CharSequence {
        val list = act.findViewById<RecyclerView>(R.id.rvView)
        // The catalogue can still be empty right after setup(), so rows are only searched once the
        // adapter reports items.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        for (p in 0 until list.adapter!!.itemCount) {
            // RecyclerView only creates child views near the visible window, so each position is
            // scrolled into view and given time to lay out before the tree is searched. Positions
            // whose row does not hold the name are skipped with continue.
            list.scrollToPosition(p)
            TestEnv.pass(50)
            val text = views(list).firstOrNull { it.id == R.id.tvText && (it as TextView).text == name } ?: continue
            // The click goes to the direct child of whichever RecyclerView holds the text, which
            // may be a list nested in a category row. The next lookup instead climbs to the row of
            // the outer list to read its category label.
            generateSequence(text) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
            val row = generateSequence(text) { it.parent as? View }.first { it.parent === list }
            return row.findViewById<TextView>(R.id.tvName).text
        }
        // fail throws, so the return below only satisfies the declared return type.
        fail("$name not in the catalogue")
        return ""
    }

    @Test
    fun pickConnectAndOpenMain() {
        TestEnv.backend()
        val dev = TestEnv.device("水冷")
        val act = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        // The returned category label shows which group the model was filed under.
        assertEquals(act.getString(R.string.water_cooling), tapModel(act, "NiShen CX2 Pro"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("NiShen CX2 Pro", dialog.findViewById<TextView>(R.id.tvName).text)
        dialog.findViewById<View>(R.id.tvConnect).performClick()
        // peekNextStartedActivity does not consume the intent, so the following
        // nextStartedActivity still returns it.
        waitFor { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
        assertTrue(BleHelper.getInstance(act).isConnected())
        assertEquals(dev.address, AppPrefsUtils.getString("ijhrjkdbfojfdhr"))
        assertEquals("水冷", AppPrefsUtils.getString("ISWINnameDDDADJFG"))
        assertEquals(3, AppPrefsUtils.getInt("sdijhf843hf73"))
        assertEquals(1, AppPrefsUtils.getInt("energyType"))
        // the scan's timeout was stopped: no "no device found" once its 30 s are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertNotEquals(act.getString(R.string.no_device_found_check), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noDeviceInRangeTimesOut() {
        TestEnv.backend()
        TestEnv.device("风冷")  // only an air cooler is in range
        val act = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        tapModel(act, "NiShen CX2 Pro")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvConnect).performClick()
        // The 31 seconds of looper time pass the scan timeout while no matching device answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(act.getString(R.string.no_device_found_check), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(act).nextStartedActivity)
        assertEquals("", AppPrefsUtils.getString("ijhrjkdbfojfdhr"))
        // Done with no device found: the main screen opens, with no address stored.
        tapModel(act, "NiShen CX2 Pro")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDone).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertEquals("", AppPrefsUtils.getString("ijhrjkdbfojfdhr"))
    }

    /** From the main screen's device button: ChoiceDevActivity drops the water cooler and connects the air cooler. */
    @Test
    fun choiceSwitchesDevice() {
        TestEnv.backend()
        BackendStub.setVersion("1.0.0", false)
        val old = TestEnv.device("水冷")
        // A second device is installed beside the water cooler so that the switch has a target to
        // connect to.
        val new = NiShenDevice("NiShen_FL", "DC:0D:30:4E:53:02").install(TestEnv.app)
        // The preferences are seeded as a previous Connect leaves them (compare the values
        // asserted in pickConnectAndOpenMain). quickConnectBle then reconnects that device before
        // MainActivity starts.
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "水冷")
        AppPrefsUtils.putString("ijhrjkdbfojfdhr", old.address)
        AppPrefsUtils.putInt("sdijhf843hf73", 3)
        BleHelper.getInstance(TestEnv.app).quickConnectBle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { BleHelper.getInstance(TestEnv.app).isServiceReady() }
        main.get().findViewById<View>(R.id.rlView).performClick()
        // ChoiceDevActivity is built from the exact intent the device button sent, with the main
        // screen paused and stopped as on a phone.
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        val choice = Robolectric.buildActivity(ChoiceDevActivity::class.java, intent).setup().get()
        // Done before any device was found opens the main screen and keeps the stored address.
        tapModel(choice, "NiShen FL")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDone).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(choice).nextStartedActivity.component!!.className)
        assertEquals(old.address, AppPrefsUtils.getString("ijhrjkdbfojfdhr"))
        assertEquals(choice.getString(R.string.air_cooling), tapModel(choice, "NiShen FL"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConnect).performClick()
        waitFor { shadowOf(choice).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(choice).nextStartedActivity.component!!.className)
        assertEquals(new.address, AppPrefsUtils.getString("ijhrjkdbfojfdhr"))
        assertEquals("风冷", AppPrefsUtils.getString("ISWINnameDDDADJFG"))
        assertEquals(1, AppPrefsUtils.getInt("sdijhf843hf73"))
        // The old link's GATT is closed once the switch completes.
        assertTrue(shadowOf(old.gatt!!).isClosed)
        // The check on the new GATT waits for the service to be ready, so the connection has fully
        // come up before it is asserted open.
        waitFor { BleHelper.getInstance(TestEnv.app).isServiceReady() }
        assertFalse(shadowOf(new.gatt!!).isClosed)
    }
}
