package com.draronia.jingcai

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.ImagePacketSender
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStub
import stubs.ble.NiShenDevice
import java.time.Duration

/** Set-up the job tests share: the backend stand-in, the BLE device stand-in, fresh app singletons, and time passing. */
object TestEnv {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the backend stand-in and points the app's server-address setting at it. */
    fun backend(): String = BackendStub.start(0).also { System.setProperty("server.address", it) }

    /** Bluetooth on and allowed, BleHelper and ImagePacketSender as on a fresh start, and the device of [type] in range. */
    fun device(type: String = "水冷"): NiShenDevice {
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        for (cls in listOf(BleHelper::class.java, ImagePacketSender::class.java)) {
            cls.declaredFields.first { it.type == cls }.apply { isAccessible = true }.set(null, null)
        }
        return NiShenDevice.forType(type).install(app)
    }

    /** The activity [intent] names, built as the system starts it (not yet created). */
    fun activityFor(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /** Lets [ms] pass on the main looper and in real time (the device stand-in answers from its own thread). */
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Lets time pass (TestEnv.pass) until [cond] holds, at most [ms] of real time, and asserts it. */
internal fun waitFor(ms: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!cond() && System.currentTimeMillis() < end) TestEnv.pass(20)
    assertTrue(cond())
}
