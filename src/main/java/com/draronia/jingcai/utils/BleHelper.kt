/*
 * Keeps one Bluetooth Low Energy link to a cooling device for the whole process. It finds the
 * device by a stored address, then by a bonded device's name, then by a scan filtered on that
 * name. It then exchanges bytes over one write characteristic and one notify characteristic.
 * Connecting runs as a chain of GATT callbacks: connection, MTU request, service discovery, then a
 * write to the client configuration descriptor that turns notifications on. Only after that write
 * succeeds is serviceReady set and sendData allowed. Incoming notifications become a hex string
 * that is cut into fixed fields for the screen callbacks, and these are posted to the main looper.
 */
package com.draronia.jingcai.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.raltanex.base.common.BaseConstant
import com.raltanex.base.util.AppPrefsUtils
import com.draronia.jingcai.common.BaseApp

import java.io.ByteArrayOutputStream
import java.util.Arrays
import java.util.UUID

/**
 * The constructor is private, so getInstance is the only way in. All screens therefore share one
 * GATT link and one set of callbacks, and setting a callback replaces whatever another screen set
 * before.
 */
class BleHelper private constructor(mContext: Context) {

    companion object {
        /**
         * Volatile, so a thread that sees a non-null INSTANCE outside the lock also sees it fully
         * built.
         */
        @Volatile
        private var INSTANCE: BleHelper? = null
        /**
         * This service holds both the write and notify characteristics; realSendData and
         * onServicesDiscovered look it up afresh each time rather than caching it.
         */
        val BLE_SERVICE_UUID = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb")
        val BLE_WRITE_UUID = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb")
        val BLE_NOTIFY_UUID = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb")
        /**
         * Standard client characteristic configuration descriptor; writing the enable value to it
         * is what makes the peripheral start sending notifications.
         */
        private val CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two threads that both saw null from building two helpers. Only the
         * application context is kept, so an Activity passed in is not held for the life of the
         * process.
         */
        fun getInstance(context: Context): BleHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BleHelper(context.applicationContext).also { INSTANCE = it }
            }
        }
        private const val MAX_BUFFER_SIZE = 2048
    }

    // ========== 核心成员 ==========
    private val bluetoothManager: BluetoothManager = mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
    /**
     * Null while Bluetooth is off, so every use goes through a safe call.
     */
    private var bluetoothLeScanner: BluetoothLeScanner? = bluetoothAdapter.bluetoothLeScanner
    private var gatt: BluetoothGatt? = null
    /**
     * Set through setDataListener; realSendData uses it to report a missing GATT handle.
     */
    private var dataListener: DataListener? = null

    // ========== 对外可配置的状态/回调 ==========
    private var isIndexFragmentShow = true
    /**
     * While true, realSendData drops every outgoing packet whose hex form does not begin with
     * f55516.
     */
    private var isSendingImage = false
    /**
     * Invoked directly from the scan callback, without a post, with the result's RSSI and its raw
     * advertisement bytes, which are null when the result has no scan record.
     */
    var onDeviceFound: ((BluetoothDevice, Int, ByteArray?) -> Unit)? = null
    var onConnected: ((BluetoothGatt) -> Unit)? = null
    var onServicesDiscovered: (() -> Unit)? = null
    var onDescriptorWriteSuccess: (() -> Unit)? = null
    var onServiceReady: (() -> Unit)? = null
    var onDisconnected: (() -> Unit)? = null
    /**
     * These five callbacks fire together for each notification long enough to slice, each with its
     * own slice of the hex string.
     */
    var onDataReceived: ((type: String, data: String) -> Unit)? = null
    var onIndexDataReceived: ((type: String, wenkong: String) -> Unit)? = null
    var onIndexWenkongDataReceived: ((type: String, data: String, nextData: String) -> Unit)? = null
    var onAllDataReceived: ((type: String, data: String) -> Unit)? = null
    var onDataColorReceived: ((type: String, mode: String, hueHigh: String, hueLow: String, saturation: String, brightness: String, speed: String) -> Unit)? = null
    var onDataSendReceived: ((type: String, wenkong: String) -> Unit)? = null
    // The screens set these callbacks in setter form; JvmName keeps each apart from its property's setter.
    @JvmName("setOnDeviceFoundFn") fun setOnDeviceFound(l: (BluetoothDevice, Int, ByteArray?) -> Unit) { onDeviceFound = l }
    @JvmName("setOnConnectedFn") fun setOnConnected(l: (BluetoothGatt) -> Unit) { onConnected = l }
    @JvmName("setOnServiceReadyFn") fun setOnServiceReady(l: () -> Unit) { onServiceReady = l }
    @JvmName("setOnDisconnectedFn") fun setOnDisconnected(l: () -> Unit) { onDisconnected = l }
    @JvmName("setOnDataReceivedFn") fun setOnDataReceived(l: (String, String) -> Unit) { onDataReceived = l }
    @JvmName("setOnIndexDataReceivedFn") fun setOnIndexDataReceived(l: (String, String) -> Unit) { onIndexDataReceived = l }
    @JvmName("setOnIndexWenkongDataReceivedFn") fun setOnIndexWenkongDataReceived(l: (String, String, String) -> Unit) { onIndexWenkongDataReceived = l }
    @JvmName("setOnAllDataReceivedFn") fun setOnAllDataReceived(l: (String, String) -> Unit) { onAllDataReceived = l }
    @JvmName("setOnDataColorReceivedFn") fun setOnDataColorReceived(l: (String, String, String, String, String, String, String) -> Unit) { onDataColorReceived = l }

    fun setIsSendingImage(isSendingImage: Boolean) {
        this.isSendingImage = isSendingImage
    }

    fun setIsIndexFragmentShow(isIndexFragmentShow: Boolean) {
        this.isIndexFragmentShow = isIndexFragmentShow
    }

    // ========== 内部连接状态 ==========
    enum class BleState { READY, SCANNING, CONNECTING, CONNECTED }
    /**
     * Written from GATT callbacks and from callers' threads, hence volatile; the private setter
     * means only this class changes it. CONNECTED is set when the physical link comes up, before
     * services or notifications are ready.
     */
    @Volatile var bleState: BleState = BleState.READY
        private set

    // BLE 内部使用的回调
    private var scanCallback: ScanCallback? = null

    // ========== RSSI 相关（保留，供外部获取） ==========
    private val maxRssiHistorySize = 10
    /**
     * Holds at most maxRssiHistorySize samples, oldest first.
     */
    private val rssiHistory = mutableListOf<Int>()
    private var rssiUpdateCallback: ((rssi: Int, quality: String) -> Unit)? = null

    // ========== 原始数据监听（供其他模块使用） ==========
    private var rawDataListener: OnRawDataListener? = null
    // ========== 接收缓冲区 ==========
    private val receiveBuffer = ByteArrayOutputStream()
    private val delimiter = byteArrayOf(0x0D.toByte(), 0x0A.toByte()) // \r\n

    /**
     * Time of the last sendData call that passed both checks.
     */
    @Volatile
    private var lastSendTime = 0L

    /**
     * One callback object serves every connectGatt call. Its methods run off the main thread,
     * which is why the screen callbacks are posted to the main looper.
     */
    private val gattCallback = object : BluetoothGattCallback() {



        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            Log.d("BleHelper", "onConnectionStateChange: status=$status, newState=$newState")
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // The MTU request must stay: its reply in onMtuChanged is the only thing that
                    // starts service discovery.
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                    gatt.requestMtu(512)
                    bleState = BleState.CONNECTED
                    // Cleared so that each new link must finish the descriptor write again before
                    // sendData accepts data.
                    serviceReady = false
                    // 切换到主线程回调
                    Handler(Looper.getMainLooper()).post { onConnected?.invoke(gatt) }
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    Log.d("BleHelper", "物理连接断开")
                    bleState = BleState.READY
                    serviceReady = false
                    // Nulling the field makes isConnected false and makes realSendData report the
                    // missing link.
                    gatt.close()
                    this@BleHelper.gatt = null
                    Handler(Looper.getMainLooper()).post { onDisconnected?.invoke() }
                }
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            // Discovery starts once the MTU exchange answers, whatever its status, so a refused
            // MTU still leads on to notifications.
            gatt!!.discoverServices()
        }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            Log.d("BleHelper", "onServicesDiscovered: status=$status")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Posted before the service checks, so listeners hear of discovery even when the
                // expected service or characteristic is absent and serviceReady stays false.
                Handler(Looper.getMainLooper()).post { onServicesDiscovered?.invoke() }

                val service = gatt.getService(BLE_SERVICE_UUID)
                if (service == null) {
                    Log.e("BleHelper", "未找到服务 $BLE_SERVICE_UUID，继续但不开启通知")
                    return
                }
                val notifyChar = service.getCharacteristic(BLE_NOTIFY_UUID)
                if (notifyChar == null) {
                    Log.e("BleHelper", "未找到通知特征 $BLE_NOTIFY_UUID，继续但不开启通知")
                    return
                }

                // 开启通知
                gatt.setCharacteristicNotification(notifyChar, true)
                val descriptor = notifyChar.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID)
                if (descriptor == null) {
                    Log.e("BleHelper", "未找到 CCCD 描述符，无法开启通知")
                    return
                }
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                // The result arrives in onDescriptorWrite; until then serviceReady stays false.
                gatt.writeDescriptor(descriptor)
                Log.d("BleHelper", "已写入描述符，等待回调")
            } else {
                Log.e("BleHelper", "服务发现失败，status=$status，继续但不开启通知")
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            Log.d("BleHelper", "onDescriptorWrite: status=$status")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d("BleHelper", "描述符写入成功，通知已开启")
                // This is the only place serviceReady becomes true, which opens sendData. Both
                // callbacks then run on the main looper, in the order shown.
                serviceReady = true
                Handler(Looper.getMainLooper()).post {
                    onDescriptorWriteSuccess?.invoke()
                    onServiceReady?.invoke()
                }
            } else {
                Log.e("BleHelper", "描述符写入失败，status=$status")
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            if (characteristic.uuid == BLE_NOTIFY_UUID) {
                val value = characteristic.value
                val hexData = ByteUtil.bytesToHex(value, false)
                Log.d("BleHelper", "收到通知数据: $hexData")
                BaseApp.logApp.addLogs("收到通知数据: $hexData")
                // Shorter packets are only logged. Slicing takes two hex digits per byte, so a
                // 12-byte packet gives 24 characters and the longest slice below, which ends at
                // 18, is always in range.
                if (hexData.length < 24) return
                // Characters 4–5 (the third byte) are the type passed to every callback. For bytes
                // aa 55 16 01 02 03 04 05 06 …, type is 16, onDataReceived gets 01 and
                // onIndexWenkongDataReceived gets 01 and 02. onAllDataReceived gets 010203040506,
                // and onDataColorReceived gets mode 01 through speed 06.
                onDataReceived?.invoke(hexData.substring(4, 6), hexData.substring(6, 8))
                onIndexDataReceived?.invoke(hexData.substring(4, 6), hexData.substring(6, 8))
                onIndexWenkongDataReceived?.invoke(hexData.substring(4, 6), hexData.substring(6, 8), hexData.substring(8, 10))
                onAllDataReceived?.invoke(hexData.substring(4, 6), hexData.substring(6, 18))
                onDataColorReceived?.invoke(hexData.substring(4, 6), hexData.substring(6, 8), hexData.substring(8, 10), hexData.substring(10, 12), hexData.substring(12, 14), hexData.substring(14, 16), hexData.substring(16, 18))
                // Null until a raw-data listener registers; such packets then reach no one.
                val listener = rawDataListener
                // Characters 2–5 (the second and third bytes) decide whether the raw listener gets
                // the untouched byte array. The comparison is on text, against lowercase digits.
                if(hexData.substring(2,6)=="5516"){
                    BaseApp.logApp.addLogs("发通知数据: ${hexData.substring(2,6)}")
                    listener?.onRawDataReceived( value)
                }else {
                    BaseApp.logApp.addLogs("No发通知数据: ${hexData.substring(2, 6)}")
                }


            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Only logs; the status is not reported to any caller.
            Log.d("BleHelper", "onCharacteristicWrite: status=$status ${characteristic.value}")
        }
    }

    // ========== RSSI 回调设置 ==========
    fun setRssiUpdateCallback(callback: (rssi: Int, quality: String) -> Unit) {
        rssiUpdateCallback = callback
    }

    fun getAverageRssi(): Int {
        // Integer mean of up to ten samples, truncated toward zero; an empty history yields 0.
        return if (rssiHistory.isNotEmpty()) rssiHistory.average().toInt() else 0
    }

    /**
     * Bands are tested from strongest down. For example, samples -55, -65 and -72 average -64,
     * which fails -50 and -60 and lands in the third band. An empty history averages 0 and so
     * reads as the first band.
     */
    fun getConnectionQuality(): String {
        val rssi = getAverageRssi()
        return when {
            rssi >= -50 -> "连接质量极佳"
            rssi >= -60 -> "连接质量良好"
            rssi >= -70 -> "连接质量一般"
            rssi >= -80 -> "连接质量较差"
            else -> "连接质量很差"
        }
    }

    private fun addRssiToHistory(rssi: Int) {
        rssiHistory.add(rssi)
        // Once an eleventh sample arrives the oldest is dropped, keeping the window at ten.
        if (rssiHistory.size > maxRssiHistorySize) rssiHistory.removeAt(0)
        // The callback gets the new raw reading, but a quality worked out from the average of the
        // whole window.
        rssiUpdateCallback?.invoke(rssi, getConnectionQuality())
    }

    fun clearRssiHistory() {
        rssiHistory.clear()
    }

    // ========== 公开的连接状态查询 ==========
    fun isConnected(): Boolean = bleState == BleState.CONNECTED && gatt != null
    /**
     * Volatile, because the GATT thread sets it while sendData reads it on the caller's thread.
     */
    @Volatile
    private var serviceReady = false

    fun isServiceReady(): Boolean = serviceReady

    // ========== 快速连接（自动重连） ==========
    fun quickConnectBle() {
        // Tried in order: stored MAC, then a bonded device named for the stored device type, then
        // a scan. Each branch that succeeds returns, so the later ones are skipped.
        val myMac = AppPrefsUtils.getString(BaseConstant.BLUETOOTH_DEVICE)
        BaseApp.logApp.addLogs("重新链接${myMac}")
        if (myMac.isNotEmpty()) {
            try {
                // getRemoteDevice throws for a malformed address; the catch lets the name lookup
                // run instead.
                val device = bluetoothAdapter.getRemoteDevice(myMac)
                connect(device)
                return
            } catch (e: Exception) {
                BaseApp.logApp.addLogs("通过MAC获取设备失败")
                Log.e("BleHelper", "通过MAC获取设备失败", e)
            }
        }
        // 回退方案：按设备类型对应的蓝牙名在已配对设备中查找
        val config = AppPrefsUtils.getString(BaseConstant.DEVICE_NAME)
        // Keep this table in step with startScan and its scan callback. An unknown type skips the
        // bonded lookup, and startScan then logs and returns.
        val myblename = when (config) {
            "水冷" -> "NiShen-CX2-pro"
            "风冷" -> "NiShen_FL"
            "液冷" -> "NiShen"
            "散热器（大管专用）" -> "NiShen-DGL"
            "散热器（显示屏）" -> "NinShen_BH3pro"
            else -> null
        }
        BaseApp.logApp.addLogs("重新链接td${myblename}")
        if (myblename != null) {
            try {
                // Listing bonded devices or reading their names can throw SecurityException
                // without the connect permission; that case also falls through to scanning.
                val device = bluetoothAdapter.bondedDevices.find { it.name == myblename }
                if (device != null) {
                    BaseApp.logApp.addLogs("重新链接开始")
                    connect(device)
                    return
                }
            } catch (e: SecurityException) {
                Log.e("BleHelper", "缺少 BLUETOOTH_CONNECT 权限", e)
                BaseApp.logApp.addLogs("缺少蓝牙连接权限")
            }
        }
        // 快速重连失败后转为扫描
        startScan()
    }

    // ========== 扫描 ==========
    fun startScan() {
        BaseApp.logApp.addLogs("开始扫描名称：${ AppPrefsUtils.getString(BaseConstant.DEVICE_NAME)}")
        bleState = BleState.SCANNING
        val blename = AppPrefsUtils.getString(BaseConstant.DEVICE_NAME)
        val targetName = when(blename){
            "水冷" -> "NiShen-CX2-pro"
            "风冷" -> "NiShen_FL"
            "散热器（显示屏）" -> "NinShen_BH3pro"
            "散热器（大管专用）" -> "NiShen-DGL"
            "液冷" -> "NiShen"
            else -> null
        }
        if(targetName == null) {
            Log.e("BleHelper", "未设置有效的设备类型")
            BaseApp.logApp.addLogs("未设置有效的设备类型")
            return
        }
        BaseApp.logApp.addLogs("开始扫描蓝牙name：${targetName}****")
        // The scanner filters on the exact advertised name, and the callback checks the name
        // again.
        val filter = ScanFilter.Builder().setDeviceName(targetName).build()
        // Low-latency mode scans most aggressively, spending battery to find the device sooner.
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        BaseApp.logApp.addLogs("开始扫描蓝牙代码执行")
        // A scan still running is stopped before its callback is replaced.
        scanCallback?.let { bluetoothLeScanner?.stopScan(it) }
        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val device = result.device
                val rssi = result.rssi
                val scanRecord = result.scanRecord?.bytes
                BaseApp.logApp.addLogs("搜索到低功耗设备${device.name}")
                Log.e("DeviceActivity", "搜索到低功耗设备${device.name}")
                // The stored type is read again for each result, so changing it mid-scan changes
                // which name is accepted. On a match, energyType is stored (1 for three of the
                // types, 2 and 3 for the others) and onDeviceFound runs. stopScan then sets the
                // state to READY.
                when(AppPrefsUtils.getString(BaseConstant.DEVICE_NAME)){
                    "水冷" -> {
                        if (device.name == "NiShen-CX2-pro") {
                            AppPrefsUtils.putInt("energyType",1)
                            onDeviceFound?.invoke(device, rssi, scanRecord)
                            stopScan()
                        }
                    }
                    "风冷" -> {
                        if (device.name == "NiShen_FL") {
                            AppPrefsUtils.putInt("energyType",1)
                            onDeviceFound?.invoke(device, rssi, scanRecord)
                            stopScan()
                        }
                    }
                    "散热器（显示屏）" -> {
                        if (device.name == "NinShen_BH3pro") {
                            AppPrefsUtils.putInt("energyType",2)
                            onDeviceFound?.invoke(device, rssi, scanRecord)
                            stopScan()
                        }
                    }
                    "散热器（大管专用）" -> {
                        if (device.name == "NiShen-DGL") {
                            AppPrefsUtils.putInt("energyType",3)
                            onDeviceFound?.invoke(device, rssi, scanRecord)
                            stopScan()
                        }
                    }
                    "液冷" -> {
                        if (device.name == "NiShen") {
                            AppPrefsUtils.putInt("energyType",1)
                            onDeviceFound?.invoke(device, rssi, scanRecord)
                            stopScan()
                        }
                    }
                }

            }
        }
        // The adapter has no scanner while Bluetooth is off, so it is fetched again for each scan.
        bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
        // With Bluetooth off the scanner is null, so no scan starts and no callback reports it.
        bluetoothLeScanner?.startScan(listOf(filter), settings, scanCallback)
    }

    fun stopScan() {
        BaseApp.logApp.addLogs("停止扫描")
        // With no active scan nothing is stopped, but the state still returns to READY.
        scanCallback?.let { bluetoothLeScanner?.stopScan(it) }
        scanCallback = null
        bleState = BleState.READY
    }

    // ========== 连接 / 断开 ==========
    fun connect(device: BluetoothDevice) {
        Log.d("BleHelper", "connect: ${device.name}, ${device.address}")
        // Any earlier link is torn down first, so only one BluetoothGatt is open at a time.
        disconnectInternal()
        serviceReady = false
        bleState = BleState.CONNECTING
        // autoConnect false makes one direct attempt instead of waiting in the background for the
        // device; the application context keeps the link independent of any screen.
        gatt = device.connectGatt(BaseApp.mApplication, false, gattCallback)
    }
    fun setDataListener(listener: DataListener) {
        dataListener = listener
    }

    /**
     * The handle is closed at once, so no later disconnection state change can be counted on; that
     * is why onDisconnected is posted here.
     */
    fun disconnect() {
        Log.d("BleHelper", "disconnect() called")
        disconnectInternal()
        Handler(Looper.getMainLooper()).post { onDisconnected?.invoke() }
    }

    private fun disconnectInternal() {
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        bleState = BleState.READY
        serviceReady = false
        synchronized(receiveBuffer) { receiveBuffer.reset() }
    }

    /**
     * Performs the same teardown and notification as disconnect.
     */
    fun resetState() {
        disconnectInternal()
        Handler(Looper.getMainLooper()).post { onDisconnected?.invoke() }
    }

    // ========== 发送数据（带图片节流） ==========

    fun sendData(data: ByteArray) {
        // Data is dropped, not queued, and the caller gets no error; it has to resend after
        // onServiceReady.
        if (!serviceReady) {
            Log.w("BleHelper", "服务未就绪，数据被丢弃")
            return
        }
        val now = System.currentTimeMillis()
        // A call less than 10 ms after the last accepted one is dropped. With calls at 1000, 1005
        // and 1012 ms, the second is lost and the third, 12 ms after 1000, goes out.
        if (now - lastSendTime < 10) {
            Log.w("BleHelper", "发送间隔不足10ms，数据被丢弃")
            return
        }
        realSendData(data)
        // Stamped after realSendData returns, even when that call dropped the packet for the image
        // filter or a missing service.
        lastSendTime = now
    }

    private fun realSendData(data: ByteArray) {
        val hexData = ByteUtil.bytesToHex(data, false)
        // While an image is being sent, only packets starting with bytes f5 55 16 get through; all
        // other commands are dropped without notice.
        if (!hexData.startsWith("f55516") && isSendingImage) return

        gatt?.let { g ->
            val service = g.getService(BLE_SERVICE_UUID) ?: run {
                Log.e("BleHelper", "未找到服务: $BLE_SERVICE_UUID")
                return
            }
            val characteristic = service.getCharacteristic(BLE_WRITE_UUID) ?: run {
                Log.e("BleHelper", "未找到特征: $BLE_WRITE_UUID")
                return
            }
            // A copy goes into the characteristic, so the caller's array is not referenced after
            // this call.
            characteristic.value = Arrays.copyOf(data, data.size)
            // The boolean result of writeCharacteristic is not checked.
            g.writeCharacteristic(characteristic)
        } ?: run {
            Log.e("BleHelper", "gatt 为空，无法发送数据")
            // This is the only place where dataListener hears of a lost link.
            dataListener?.onConnectStatus(false)
        }
    }

    fun addRawDataListener(listener: OnRawDataListener) {
        // Holds one listener; a new one replaces the previous one.
        rawDataListener = listener
    }

    fun removeRawDataListener(listener: OnRawDataListener) {
    }
    interface OnRawDataListener {
        fun onRawDataReceived(data: ByteArray)
    }

    /**
     * 数据监听接口，用于处理设备返回的各种数据结果
     * 实现该接口可在数据解析完成后接收并处理设备回复信息
     */
    interface DataListener {

        /**
         * 设备连接状态回调
         * 当设备连接状态发生变化时触发该方法
         * @param isConnect 连接状态：true表示已连接，false表示未连接/连接失败
         */
        fun onConnectStatus(isConnect: Boolean)

        fun onOpenOil(isSuccess:Boolean)

        fun onCloseOil(isSuccess:Boolean)

        fun onVersion(data:String)

        /**
         * Methods with bodies are optional for implementers; onConnectStatus is the only one this
         * class calls.
         */
        fun onDeviceStatus(data:BleStatus){}

        /**
         * 心跳数据查询回复回调
         */
        fun onHeartbeatResponse(data:String){}

        fun onRestResponse(data:String){}

        fun onWorkingParamsQuery(data:WorkingParams){}
    }
}
