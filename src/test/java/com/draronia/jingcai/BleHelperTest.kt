package com.draronia.jingcai

import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.DeviceOrderInfo
import com.draronia.jingcai.utils.ImagePacketSender
import com.raltanex.base.util.AppPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.ble.NiShenDevice
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/** The app's BleHelper and ImagePacketSender against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class BleHelperTest {
    private val got = CopyOnWriteArrayList<String>()

    /** Scans for [type] as DeviceActivity does and connects to what the scan finds. */
    private fun connect(type: String): Pair<NiShenDevice, BleHelper> {
        val dev = TestEnv.device(type)
        AppPrefsUtils.putString("ISWINnameDDDADJFG", type)
        val ble = BleHelper.getInstance(TestEnv.app)
        ble.setOnDeviceFound { d, _, _ -> ble.connect(d) }
        ble.setOnDataReceived { t, v -> got += "$t$v" }
        ble.startScan()
        return dev to ble
    }

    @Test
    fun scanConnectQueryCommandAndImage() {
        var ready = false
        val (dev, ble) = connect("水冷").also { it.second.setOnServiceReady { ready = true } }
        waitFor { ready }
        assertTrue(ble.isConnected() && ble.isServiceReady())
        ble.sendData(DeviceOrderInfo.getOrder3())
        waitFor { got.size == 1 }
        ble.sendData(DeviceOrderInfo.setOrder03(5))
        waitFor { got.size == 2 }
        assertEquals(listOf("0303", "0305"), got)
        assertEquals(5, dev.state.getValue(0x03)[0])

        dev.replyDelayMs = 11
        val done = CountDownLatch(1)
        var result = ""
        var last = 0
        ImagePacketSender.getInstance().sendImage(Bitmap.createBitmap(296, 240, Bitmap.Config.ARGB_8888), 2, { n, _ -> last = n }) { ok, msg ->
            result = "$ok $msg"; done.countDown()
        }
        waitFor(30_000) { done.count == 0L }
        assertTrue(result, result.startsWith("true"))
        assertEquals(435, last)
        assertEquals(435, dev.written.count { it.size == 500 })
        assertEquals(1, dev.state.getValue(0x14)[2])
    }

    /** sendData's rules: nothing before service-ready, only image packets while an image goes out. */
    @Test
    fun sendRules() {
        val dev = TestEnv.device()
        val ble = BleHelper.getInstance(TestEnv.app)
        AppPrefsUtils.putString("ijhrjkdbfojfdhr", dev.address)
        ble.quickConnectBle()
        ble.sendData(DeviceOrderInfo.getOrder2())   // connecting, not ready: dropped
        waitFor { ble.isServiceReady() }
        ble.sendData(DeviceOrderInfo.getOrder3())
        TestEnv.pass(50)
        ble.setIsSendingImage(true)
        ble.sendData(DeviceOrderInfo.getOrder8())   // not an image packet: dropped
        TestEnv.pass(50)
        ble.sendData(ByteArray(500).also { it[0] = 0xF5.toByte(); it[1] = 0x55; it[2] = 0x16; it[4] = 1 })
        TestEnv.pass(50)
        assertEquals(listOf(0x03, 0x16), dev.written.map { it[2].toInt() })
    }

    /** Notifications under 12 bytes reach no listener, longer ones do with no raw listener; no stored address falls back to the bonded device with the type's name. */
    @Test
    fun shortNotificationIgnoredAndBondedFallback() {
        val dev = TestEnv.device("风冷")
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "风冷")
        val ble = BleHelper.getInstance(TestEnv.app)
        ble.setOnDataReceived { t, v -> got += "$t$v" }
        ble.quickConnectBle()
        waitFor { ble.isServiceReady() }
        val c = dev.gatt!!.getService(NiShenDevice.SERVICE).getCharacteristic(NiShenDevice.NOTIFY)
        val callback = ReflectionHelpers.getField<BluetoothGattCallback>(ble, "gattCallback")
        c.value = byteArrayOf(0xF5.toByte(), 0x55, 0x03, 0x04, 0, 0, 0, 0, 0, 0, 0)
        callback.onCharacteristicChanged(dev.gatt!!, c)
        assertEquals(emptyList<String>(), got)
        c.value = byteArrayOf(0xF5.toByte(), 0x55, 0x03, 0x04, 0, 0, 0, 0, 0, 0, 0, 0)
        callback.onCharacteristicChanged(dev.gatt!!, c)
        assertEquals(listOf("0304"), got)
    }

    /** A helper made while Bluetooth was off scans once it is on; a second scan replaces the running one. */
    @Test
    fun scanAfterBluetoothTurnsOnAndRescan() {
        TestEnv.device()
        val bluetoothAdapter = (TestEnv.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val adapter = shadowOf(bluetoothAdapter)
        adapter.setBleScanAlwaysAvailable(false)
        adapter.setEnabled(false)
        val ble = BleHelper.getInstance(TestEnv.app)
        adapter.setEnabled(true)
        AppPrefsUtils.putString("ISWINnameDDDADJFG", "水冷")
        var found = 0
        ble.setOnDeviceFound { _, _, _ -> found++ }
        ble.startScan()
        ble.startScan()
        val scanner = bluetoothAdapter.bluetoothLeScanner
        assertEquals(1, shadowOf(scanner).activeScans.size)
        waitFor { found == 1 }
        assertEquals(0, shadowOf(scanner).activeScans.size)
    }
}
