// Stand-in for the NiShen BLE cooler/radiator the app controls (the real device can't be had here).
// It plays the device through Robolectric's Bluetooth shadows: advertises, bonds, accepts the GATT
// connection with service ff20 (ff21 write, ff22 notify + 2902), keeps its own state and answers
// every frame the app writes, ~15 ms later in real time, from its own thread.
package stubs.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.draronia.jingcai.utils.BleHelper
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.sin

/**
 * Frames (12 bytes, F5 55 <type> <values at bytes 3..10> <byte 11: 01 command, 00 query>) are
 * answered with F5 55 <type> <current values> (byte 11 = 00); image packets F5 55 16 (500 bytes)
 * with F5 55 16 <next packet number, high/low as ImagePacketSender encodes it> and zeros.
 */
class NiShenDevice(val name: String = "NiShen-CX2-pro", val address: String = "DC:0D:30:4E:53:01") {

    companion object {
        private const val TAG = "NiShenDevice"
        val SERVICE: UUID = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb")
        val WRITE: UUID = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb")
        val NOTIFY: UUID = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** Bluetooth name per device type the app stores (the same table as BleHelper's). */
        val NAMES = mapOf(
            "水冷" to "NiShen-CX2-pro", "风冷" to "NiShen_FL", "液冷" to "NiShen",
            "散热器（大管专用）" to "NiShen-DGL", "散热器（显示屏）" to "NinShen_BH3pro"
        )

        fun forType(type: String) = NiShenDevice(NAMES.getValue(type))
    }

    /**
     * Values per frame type (bytes 3..10). Live, not kept here: 0d power draw (W), 0e temperature
     * (signed byte), 10 shutdown timer (on, hours, minutes left; at its end the device powers off).
     */
    val state = hashMapOf(
        0x02 to intArrayOf(1),                      // power: 01 on, 02 off
        0x03 to intArrayOf(3),                      // fan level 1..6
        0x04 to intArrayOf(1),                      // switch (more settings): 01 on, 02 off
        0x05 to intArrayOf(3),                      // power level
        0x07 to intArrayOf(0),                      // problem-solving switch
        0x08 to intArrayOf(1),                      // voltage: 1 12V, 2 15V, 3 20V
        0x09 to intArrayOf(0x18, 0, 0, 255, 255, 0), // light: mode, hue high, hue low, saturation, brightness, speed
        0x0a to intArrayOf(0, 0),                   // temperature control: on, value
        0x0b to intArrayOf(0),                      // overclocking
        0x0c to intArrayOf(0),                      // mute
        0x0f to intArrayOf(3),                      // protection level 1..5, 0 off
        0x11 to intArrayOf(5),                      // screen brightness
        0x14 to IntArray(6),                        // image slots 1..6: 01 holds an image
        0x15 to intArrayOf(1),                      // display mode 1..3
        0x17 to intArrayOf(3),                      // screen speed
        0x98 to intArrayOf(1)                       // colour theme
    )

    /** Every frame the app wrote, in order. */
    val written = CopyOnWriteArrayList<ByteArray>()
    var replyDelayMs = 15L
    var gatt: BluetoothGatt? = null
        private set
    private var shutdownAt = 0L
    private val born = System.currentTimeMillis()
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, TAG).apply { isDaemon = true } }

    /**
     * Puts the device on the adapter (the one BleHelper's singleton holds, if it exists): bonded,
     * found by [address], advertising [name] to running scans.
     * Call it with Bluetooth on.
     */
    fun install(context: Context): NiShenDevice {
        val helper = field<Any?>(BleHelper::class.java, "INSTANCE", null)
        fun <T> held(name: String) = helper?.let { field<T?>(BleHelper::class.java, name, it) }
        val adapter = held<BluetoothAdapter>("bluetoothAdapter")
            ?: (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).apply {
            setName(name)
            setBondState(BluetoothDevice.BOND_BONDED)
            setGattConnectionInterceptor { accept(it) }
        }
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device)
        val scanner = held<BluetoothLeScanner>("bluetoothLeScanner") ?: adapter.bluetoothLeScanner
        val nameBytes = name.toByteArray()
        val record = ScanRecord.parseFromBytes(byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes)
        val result = ScanResult(device, record, -52, SystemClock.elapsedRealtimeNanos())
        // Advertises every 100 ms: running scans whose filters match get the result on the main thread, as a phone's
        // scanner delivers it (never inside startScan, as the shadow's addScanResult would).
        val main = Handler(Looper.getMainLooper())
        main.post(object : Runnable {
            override fun run() {
                shadowOf(scanner).activeScans.toList().filter { p -> p.scanFilters().isEmpty() || p.scanFilters().any { it.matches(result) } }
                    .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
                main.postDelayed(this, 100)
            }
        })
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(cls: Class<*>, name: String, owner: Any?) = cls.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** Drops the link from the device side (the app sees STATE_DISCONNECTED). */
    fun dropLink() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    private fun accept(g: BluetoothGatt) {
        val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE))
            addCharacteristic(notify)
        }
        val sg = shadowOf(g)
        sg.addDiscoverableService(service)
        sg.allowCharacteristicNotification(notify)
        sg.setGattCallback(Link(g, sg.gattCallback, notify))
        gatt = g
        // A link takes longer to come up than a reply (BleHelper ends its scan after asking to connect).
        worker.schedule({ sg.notifyConnection(address) }, 100, TimeUnit.MILLISECONDS)
    }

    private fun u(b: Byte) = b.toInt() and 0xFF

    /** The device's answer to one written frame, after its state has taken the frame in. */
    @Synchronized
    fun answer(f: ByteArray): ByteArray {
        val type = u(f[2])
        val reply = ByteArray(12).also { it[0] = 0xF5.toByte(); it[1] = 0x55; it[2] = f[2] }
        if (type == 0x16) {  // image packet: seq high/low, total high/low, slot, 0, 490 data bytes, checksum
            val seq = u(f[3]) * 256 + u(f[4])
            if (seq == u(f[5]) * 256 + u(f[6])) state.getValue(0x14)[u(f[7])] = 1
            val next = seq + 1
            reply[3] = (if (next > 255) 1 else 0).toByte()
            reply[4] = (if (next > 255) next - 256 else next).toByte()
            return reply
        }
        val now = System.currentTimeMillis()
        if (f[11].toInt() == 1) when (type) {
            0x10 -> shutdownAt = now + (u(f[4]) * 60 + u(f[5])) * 60_000L
            0x14 -> { val s = state.getValue(0x14); if (f[3].toInt() == 7) s.fill(0) else s[u(f[3]) - 1] = 0 }
            else -> {
                state[type] = IntArray(8) { u(f[3 + it]) }
                // the energy modes (temperature control, overclocking, mute) exclude each other
                if (type in 0x0a..0x0c && f[3].toInt() != 0) (0x0a..0x0c).filter { it != type }.forEach { state.getValue(it)[0] = 0 }
            }
        }
        if (shutdownAt in 1..now) { shutdownAt = 0; state[0x02] = intArrayOf(2) }
        val on = state.getValue(0x02)[0] != 2
        val t = (now - born) / 1000.0
        val level = state.getValue(0x05)[0]
        val values = when (type) {
            0x0d -> intArrayOf(if (on) (40 + 25 * level + 12 * sin(t / 3)).toInt().coerceIn(0, 255) else 0)
            0x0e -> intArrayOf((if (on) 32 + 3 * level - state.getValue(0x03)[0] + 4 * sin(t / 7) else 24.0).toInt() and 0xFF)
            0x10 -> ((shutdownAt - now + 59_999) / 60_000).toInt().let { if (shutdownAt > 0) intArrayOf(1, it / 60, it % 60) else IntArray(3) }
            else -> state[type] ?: IntArray(8) { u(f[3 + it]) }
        }
        values.forEachIndexed { i, v -> if (i < 8) reply[3 + i] = v.toByte() }
        return reply
    }

    private fun received(g: BluetoothGatt, app: BluetoothGattCallback, notify: BluetoothGattCharacteristic, frame: ByteArray) {
        written += frame
        if (frame.size < 12 || u(frame[0]) != 0xF5 || u(frame[1]) != 0x55) return
        later {
            val sg = shadowOf(g)
            if (!sg.isConnected || sg.isClosed) return@later
            val reply = answer(frame)
            notify.value = reply
            // A real stack logs and drops an exception thrown in a callback (binder thread).
            try { app.onCharacteristicChanged(g, notify, reply) } catch (e: Exception) { Log.w(TAG, "app callback threw: $e") }
        }
    }

    private fun later(step: () -> Unit) = worker.schedule(step, replyDelayMs, TimeUnit.MILLISECONDS)

    /**
     * Forwards every callback to the app's own and sees the bytes the app writes. The MTU,
     * discovery and descriptor answers come later from the device thread, as on a phone (the
     * shadows would call them inside the request, before the caller's next line).
     */
    private inner class Link(val g: BluetoothGatt, val app: BluetoothGattCallback, val notify: BluetoothGattCharacteristic) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) { later { app.onMtuChanged(gatt, mtu, status) } }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) { later { app.onServicesDiscovered(gatt, status) } }
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) { later { app.onDescriptorWrite(gatt, descriptor, status) } }
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val frame = characteristic.value.copyOf()
            app.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid == WRITE) received(g, app, notify, frame)
        }
    }
}
