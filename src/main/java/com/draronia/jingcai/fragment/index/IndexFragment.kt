/*
 * Shows the home tab for a connected Bluetooth LE device: live power, temperature, fan and mode
 * readings, plus a power switch and shortcuts to the settings pages. The fragment registers
 * callbacks on the shared BleHelper, which push each device reply to the main thread, where it
 * updates the text views or caches the raw hex value for later pages. While the tab is visible and
 * the link and service are ready, a main-thread handler sends a batch of query commands every two
 * seconds. When the link drops, a second handler retries the connection with growing delays. A
 * Bluetooth adapter broadcast receiver clears all of this when the adapter turns off.
 */
package com.draronia.jingcai.fragment.index

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.loadImage
import com.raltanex.base.common.onClick
import com.raltanex.base.common.showToast
import com.raltanex.base.presenter.view.BaseView
import com.raltanex.base.ui.fragment.BaseFragment
import com.raltanex.base.util.AppPrefsUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeRelativeLayout
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp.Companion.mApplication
import com.draronia.jingcai.common.onRefreshListener
import com.draronia.jingcai.common.showConfirmDialog
import com.draronia.jingcai.data.protocal.IdReq
import com.draronia.jingcai.ui.EnergySetActivity
import com.draronia.jingcai.ui.LightSetActivity
import com.draronia.jingcai.ui.LocalLogActivity
import com.draronia.jingcai.ui.MonitorSettingActivity
import com.draronia.jingcai.ui.MoreSetActivity
import com.draronia.jingcai.ui.ProblemSolveActivity
import com.draronia.jingcai.ui.ProtectRuleActivity
import com.draronia.jingcai.ui.SkinSettingsActivity
import com.draronia.jingcai.ui.WelcomeActivity
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.ByteUtil
import com.draronia.jingcai.utils.DeviceOrderInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity

import per.goweii.anylayer.AnyLayer

import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "IndexFragment"

@SuppressLint("SetTextI18n", "CheckResult")
@AndroidEntryPoint(BaseFragment::class)
class IndexFragment : Hilt_IndexFragment(), BaseView, EasyPermissions.PermissionCallbacks {

    private lateinit var viewModel: IndexViewModel

    /**
     * Raw hex strings from device replies, kept so the settings pages can be opened with the
     * latest values; each stays empty until its reply type first arrives.
     */
    private var images = ""
    var wenkong: String = ""
    var jinying: String = ""
    var chaopin: String = ""
    var xianshi: String = ""

    // 功率档位、风扇状态
    var gonglv: String = ""
    var zhuansu: String = ""

    private var devType: String = ""

    var liangdu: String = ""
    var sudu: String = ""

    /**
     * True only after a disconnect callback has started the retry chain; it stops a second
     * disconnect or an adapter-on broadcast from starting another chain.
     */
    private var isReconnect = false
    private var isServiceReady = false
    /**
     * Gate read by polling, performQuery and its send loop; it is set in onViewCreated, onVisible
     * and onResume and cleared in onHidden and onPause.
     */
    private var isShow = false

    private lateinit var rlTitle: RelativeLayout
    private lateinit var ivImage: ImageView
    private lateinit var ivMenu: ImageView
    lateinit var ivSwitch: ImageView
    private lateinit var tvDevice: TextView
    private lateinit var tvText: TextView
    private lateinit var tvMenu1: ShapeRelativeLayout
    private lateinit var tvMenu2: ShapeRelativeLayout
    private lateinit var tvMenu3: ShapeRelativeLayout
    private lateinit var tvMenu4: ShapeRelativeLayout
    private lateinit var tvMenu5: ShapeRelativeLayout
    private lateinit var tvMenu6: ShapeRelativeLayout
    lateinit var tvData1: TextView
    lateinit var tvData2: TextView
    lateinit var tvData3: TextView
    lateinit var tvData4: TextView

    private lateinit var srView: SmartRefreshLayout

    private lateinit var mBluetoothReceiver: BluetoothStateReceiver

    // 轮询
    private val pollingHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the self-reposting polling task so stopPolling can remove it; null means no polling
     * chain is queued.
     */
    private var pollingRunnable: Runnable? = null

    // 重连
    private val reconnectHandler = Handler(Looper.getMainLooper())
    private var reconnectRunnable: Runnable? = null
    /**
     * Counts retry attempts already fired; scheduleReconnect stops once it reaches
     * maxReconnectAttempts.
     */
    private var reconnectAttempt = 0
    private val maxReconnectAttempts = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        // The base class result is ignored; the tab always uses its own fragment_index layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_index, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Set before anything else so that a performQuery call made later in this method is not
        // rejected as invisible.
        isShow = true
        // 通知 BleHelper 当前 IndexFragment 显示状态
        BleHelper.getInstance(mApplication).setIsIndexFragmentShow(true)

        // 绑定 View
        rlTitle = view.findViewById(R.id.rlTitle)
        tvDevice = view.findViewById(R.id.tvDevice)
        tvText = view.findViewById(R.id.tvText)
        ivImage = view.findViewById(R.id.ivImage)
        tvMenu1 = view.findViewById(R.id.tvMenu1)
        tvMenu2 = view.findViewById(R.id.tvMenu2)
        tvMenu3 = view.findViewById(R.id.tvMenu3)
        tvMenu4 = view.findViewById(R.id.tvMenu4)
        tvMenu5 = view.findViewById(R.id.tvMenu5)
        tvMenu6 = view.findViewById(R.id.tvMenu6)
        ivSwitch = view.findViewById(R.id.ivSwitch)
        ivMenu = view.findViewById(R.id.ivMenu)
        tvData1 = view.findViewById(R.id.tvData1)
        tvData2 = view.findViewById(R.id.tvData2)
        tvData3 = view.findViewById(R.id.tvData3)
        tvData4 = view.findViewById(R.id.tvData4)
        srView = view.findViewById(R.id.srView)

        // 沉浸式
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(rlTitle)
            init()
        }

        // 初始化 ViewModel
        viewModel = ViewModelProvider(this).get(IndexViewModel::class.java)

        // 注册蓝牙数据回调
        setupDataCallbacks()

        // 注册 BLE 状态回调（包括服务就绪）
        setupBleCallbacks()

        // 监听蓝牙状态
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        mBluetoothReceiver = BluetoothStateReceiver()
        // The receiver is registered only while the fragment is attached to a live activity, and
        // onDestroy unregisters the same instance.
        if (isFragmentActive) {
            requireActivity().registerReceiver(mBluetoothReceiver, filter)
            Log.d(TAG, "蓝牙广播接收器已注册")
        }

        // 初始化界面
        initView()
        // 检查位置权限
        checkPermission()

        // 首次连接状态处理
        if (!BleHelper.getInstance(mApplication).isConnected()) {
            Log.d(TAG, "首次进入，未连接，启动重连")
            startReconnect()
        } else {
            Log.d(TAG, "首次进入，已连接，检查服务就绪状态")
            if (BleHelper.getInstance(mApplication).isServiceReady()) {
                isServiceReady = true
                Log.d(TAG, "服务已就绪，立即执行查询")
                performQuery()
            } else {
                Log.d(TAG, "服务未就绪，等待 onServiceReady 回调")
            }
            startPolling()
        }

        // 根据能量类型显示菜单项
        if (AppPrefsUtils.getInt("energyType") == 1) {
            tvMenu3.visibility = View.VISIBLE
            tvMenu5.visibility = View.GONE
        }
        if (AppPrefsUtils.getInt("energyType") == 2) {
            tvMenu5.visibility = View.VISIBLE
            tvMenu3.visibility = View.GONE
        }
        if (AppPrefsUtils.getInt("energyType") == 3) {
            tvMenu5.visibility = View.VISIBLE
            tvMenu3.visibility = View.GONE
        }
    }

    /**
     * 注册 BLE 状态回调（包括 onServiceReady）
     */
    private fun setupBleCallbacks() {
        // Service readiness can arrive after the connection, so this callback sends the first
        // query batch at once instead of waiting for the next poll.
        BleHelper.getInstance(mApplication).setOnServiceReady {
            Log.d(TAG, "BLE 服务就绪回调触发")
            isServiceReady = true
            if (isShow && BleHelper.getInstance(mApplication).isConnected()) {
                Log.d(TAG, "服务就绪且页面可见，立即执行查询")
                performQuery()
            } else {
                Log.d(TAG, "服务就绪但页面不可见或未连接，暂不查询")
            }
        }
        // On a new link, polling restarts with its 500 ms head start; queries stay skipped until
        // BleHelper reports the service as ready.
        BleHelper.getInstance(mApplication).setOnConnected { gatt ->
            Log.d(TAG, "BLE 连接成功，停止重连")
            stopReconnect()
            isReconnect = false
            isServiceReady = false // 等待 onServiceReady 回调
            startPolling()
        }
        // startReconnect runs before isReconnect is set to true because its stopReconnect call
        // clears the flag; in the other order the flag would be lost at once.
        BleHelper.getInstance(mApplication).setOnDisconnected {
            Log.d(TAG, "BLE 断开连接")
            isServiceReady = false
            if (!isReconnect) {
                Log.d(TAG, "未处于重连状态，启动重连")
                startReconnect()
                isReconnect = true
            } else {
                Log.d(TAG, "已处于重连状态，不再重复启动")
            }
            stopPolling()
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
        stopPolling()
        stopReconnect()
        // The app-wide helper lets go of this tab's callbacks, so later replies and reconnects
        // reach no dead tab and start no polling.
        BleHelper.getInstance(mApplication).run {
            // These five callbacks are the ones setupDataCallbacks and setupBleCallbacks install;
            // onServiceReady, onConnected and onDisconnected would otherwise call startPolling,
            // performQuery or startReconnect on this destroyed fragment.
            onIndexDataReceived = null; onIndexWenkongDataReceived = null
            onServiceReady = null; onConnected = null; onDisconnected = null
        }
        requireActivity().unregisterReceiver(mBluetoothReceiver)
        Log.d(TAG, "广播接收器已注销")
    }

    // 轮询控制（2秒间隔）
    private fun startPolling() {
        Log.d(TAG, "startPolling")
        // Clearing first keeps a single polling chain, even though onViewCreated, onConnected,
        // onVisible and onResume can all call this in a row.
        stopPolling()
        // The task re-posts itself every 2000 ms whether or not it queried, so polling only ends
        // through stopPolling; a failed check just skips that round.
        pollingRunnable = object : Runnable {
            override fun run() {
                // 详细输出各条件状态
                val conditionVisible = isShow
                val conditionConnected = BleHelper.getInstance(mApplication).isConnected()
                val conditionService = BleHelper.getInstance(mApplication).isServiceReady()
                Log.d(TAG, "轮询任务执行，isShow=$conditionVisible, isConnected=$conditionConnected, isServiceReady=$conditionService")

                // 只有满足所有条件才执行查询
                if (conditionVisible && conditionConnected && conditionService) {
                    performQuery()
                } else {
                    Log.d(TAG, "轮询条件不满足，跳过本次查询")
                }
                pollingHandler.postDelayed(this, 2000)
            }
        }
        pollingHandler.postDelayed(pollingRunnable!!, 500) // 首次延迟 500ms
        Log.d(TAG, "轮询已启动，首次延迟500ms，周期2s")
    }

    private fun stopPolling() {
        Log.d(TAG, "stopPolling")
        pollingRunnable?.let {
            pollingHandler.removeCallbacks(it)
            Log.d(TAG, "轮询任务已移除")
        }
        pollingRunnable = null
    }

    // 重连控制
    private fun startReconnect() {
        Log.d(TAG, "startReconnect, 重置尝试次数")
        stopReconnect()
        reconnectAttempt = 0
        scheduleReconnect()
    }

    private fun scheduleReconnect() {
        // Ten attempts at most: attempts 1–3 wait 2 s each, 4–6 wait 5 s each and 7–10 wait 10 s
        // each, about 61 s in total before retrying stops.
        if (reconnectAttempt >= maxReconnectAttempts) {
            Log.w(TAG, "重连次数已达上限，停止重连")
            return
        }
        val delay = when {
            reconnectAttempt < 3 -> 2000L
            reconnectAttempt < 6 -> 5000L
            else -> 10000L
        }
        Log.d(TAG, "scheduleReconnect: 第${reconnectAttempt + 1}次，延迟${delay}ms")
        // The connect call runs on an IO coroutine and the next attempt is scheduled right away,
        // without waiting for its result. A later run that finds the link up ends the chain and
        // resets the count.
        reconnectRunnable = Runnable {
            if (!BleHelper.getInstance(mApplication).isConnected()) {
                Log.d(TAG, "执行重连尝试 #${reconnectAttempt + 1}")
                // 使用 IO 协程执行 BLE 操作
                GlobalScope.launch(Dispatchers.IO) {
                    BleHelper.getInstance(mApplication).quickConnectBle()
                }
                reconnectAttempt++
                scheduleReconnect()
            } else {
                Log.d(TAG, "重连前已连接，重置计数")
                reconnectAttempt = 0
                isReconnect = false // 已连接，重置重连标志
            }
        }
        reconnectHandler.postDelayed(reconnectRunnable!!, delay)
    }

    private fun stopReconnect() {
        Log.d(TAG, "stopReconnect")
        reconnectRunnable?.let {
            reconnectHandler.removeCallbacks(it)
            Log.d(TAG, "重连任务已移除")
        }
        reconnectRunnable = null
        // Resetting the count and the flag here means every startReconnect call starts again from
        // the 2 s delay.
        reconnectAttempt = 0
        isReconnect = false
    }

    /**
     * Only acts during a retry chain; it restarts the schedule from attempt zero, so returning to
     * the tab gives the full ten attempts again.
     */
    private fun resetReconnectAttempts() {
        if (isReconnect) {
            Log.d(TAG, "页面可见且处于重连状态，重置尝试次数")
            stopReconnect()
            startReconnect()
        }
    }

    // 执行查询
    private fun performQuery() {
        // 多层安全检查
        if (!isShow) {
            Log.d(TAG, "performQuery 跳过：页面不可见")
            return
        }
        if (!BleHelper.getInstance(mApplication).isConnected()) {
            Log.d(TAG, "performQuery 跳过：未连接")
            return
        }
        if (!BleHelper.getInstance(mApplication).isServiceReady()) {
            Log.d(TAG, "performQuery 跳过：服务未就绪")
            return
        }
        Log.d(TAG, "performQuery 开始发送13条查询指令")

        Log.e("检测数据顺序","正在轮询发送数据")

        // 所有查询指令数组
        val queryOrders = arrayOf(
            DeviceOrderInfo.getOrder5() to "功率档位",
            DeviceOrderInfo.getOrder3() to "风扇状态",
            DeviceOrderInfo.getOrder11() to "超频",
            DeviceOrderInfo.getOrder10() to "温控",
            DeviceOrderInfo.getOrder12() to "静音",
            DeviceOrderInfo.getOrder13() to "功率显示",
            DeviceOrderInfo.getOrder14() to "温度",
            DeviceOrderInfo.getOrder2() to "开关机",
            DeviceOrderInfo.getOrder18() to "亮度",
            DeviceOrderInfo.getOrder97() to "速度",
            DeviceOrderInfo.getOrder20() to "图片",
            DeviceOrderInfo.getOrder21() to "显示模式",
        )

        // 使用 GlobalScope 协程循环发送（每条间隔50ms）
        GlobalScope.launch(Dispatchers.IO) {
            for ((index, orderPair) in queryOrders.withIndex()) {
                val (order, name) = orderPair
                if (isShow && BleHelper.getInstance(mApplication).isConnected() && BleHelper.getInstance(mApplication).isServiceReady()) {
                    Log.d(TAG, "发送指令 [$name] (index=$index)")
                    BleHelper.getInstance(mApplication).sendData(order)
                    delay(50)
                } else {
                    Log.w(TAG, "发送指令 [$name] 中断：条件不满足")
                }
            }
            Log.d(TAG, "performQuery 完成")
        }
    }

    private fun setupDataCallbacks() {
        Log.d(TAG, "setupDataCallbacks")
        // This second channel carries an extra value in nextData; for type 0a it becomes the
        // cached wenkong value passed to the energy page.
        BleHelper.getInstance(mApplication).setOnIndexWenkongDataReceived { dataType, data, nextData ->
            requireActivity().runOnUiThread {
                if (dataType == "0a") {
                    wenkong = nextData
                }
            }
        }
        BleHelper.getInstance(mApplication).setOnIndexDataReceived { dataType, data ->
            requireActivity().runOnUiThread {
                Log.d(TAG, "onDataReceived: type=$dataType, data=$data")
                when (dataType) {
                    "0a" -> {
                        if (data != "00") {
                            if (tvData3.text == "---" && AppPrefsUtils.getInt("xingntype") == 0) {
                                tvData3.text = getString(R.string.temperature_control)
                                AppPrefsUtils.putInt("xingntype", 1)
                            }
                        }
                    }
                    "0b" -> {
                        chaopin = data
                        if (data != "00") {
                            if (tvData3.text == "---" && AppPrefsUtils.getInt("xingntype") == 0) {
                                tvData3.text = getString(R.string.overclocking)
                                AppPrefsUtils.putInt("xingntype", 2)
                            }
                        }
                    }
                    "0c" -> {
                        jinying = data
                        if (data != "00") {
                            if (tvData3.text == "---" && AppPrefsUtils.getInt("xingntype") == 0) {
                                tvData3.text = getString(R.string.mute)
                                AppPrefsUtils.putInt("xingntype", 3)
                            }
                        }
                        // If the label is still unset after the 0c reply, for example when 0c
                        // returned 00, Customize is chosen and saved as 4. This code never sets
                        // xingntype back to 0, so the choice persists.
                        if (tvData3.text == "---" && AppPrefsUtils.getInt("xingntype") == 0) {
                            tvData3.text = getString(R.string.customize)
                            AppPrefsUtils.putInt("xingntype", 4)
                        }
                    }
                    "0d" -> {
                        // The power reading is hex, for example "64" gives 100 and shows 100W;
                        // data that is not hex makes toInt(16) throw.
                        val decimal = data.toInt(16)
                        tvData1.text = "${decimal}W"
                    }
                    "0e" -> {
                        val intValue = ByteUtil.hexToInt(data)
                        // The byte is read as signed, so a reading above 127 is negative; for
                        // example 246 becomes 246 − 256 = −10 and shows −10°C.
                        val temperatureValue = if (intValue > 127) intValue - 256 else intValue
                        tvData2.text = "${temperatureValue}°C"
                    }
                    "03" -> {
                        zhuansu = data
                        // Fan level codes 01 to 06 map to 50% through 100% in 10% steps, 00 means
                        // off, and any other code shows ---.
                        tvData4.text = when (data) {
                            "00" -> getString(R.string.close)
                            "01" -> "50%"
                            "02" -> "60%"
                            "03" -> "70%"
                            "04" -> "80%"
                            "05" -> "90%"
                            "06" -> "100%"
                            else -> "---"
                        }
                    }
                    "11" -> liangdu = data
                    "15" -> xianshi = data
                    "17" -> sudu = data
                    "05" -> gonglv = data
                    "02" -> ivSwitch.isSelected = data != "02"
                }
            }
        }
    }

    // 权限检查及回调
    private fun checkPermission() {
        Log.d(TAG, "checkPermission")
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Location permission is requested only when at least one of the two is missing, with
        // request code 0; the result comes back through onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(requireContext(), *perms)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.request_location_permission),
                0,
                *perms
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions lets it call onPermissionsGranted or onPermissionsDenied,
        // which take no action here, so the tab runs the same with or without the grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    // 可见性生命周期，恢复自动连接和轮询
    override fun onVisible() {
        super.onVisible()
        Log.d(TAG, "onVisible")
        isShow = true
        // 通知 BleHelper 当前 IndexFragment 显示状态
        BleHelper.getInstance(mApplication).setIsIndexFragmentShow(true)
        getSkin()
        // 处于重连状态时重置重连尝试
        if (isReconnect) {
            resetReconnectAttempts()
        }
        // Sends one batch now instead of waiting for the first poll 500 ms later.
        if (BleHelper.getInstance(mApplication).isServiceReady() && BleHelper.getInstance(mApplication).isConnected()) {
            performQuery()
        }
        startPolling()
        // Restores the mode label from the saved xingntype, because a recreated view starts from
        // the layout's text; 0 or any other value leaves it unchanged.
        if (AppPrefsUtils.getInt("xingntype") == 1) {
            tvData3.text = getString(R.string.temperature_control)
        }
        if (AppPrefsUtils.getInt("xingntype") == 2) {
            tvData3.text = getString(R.string.overclocking)
        }
        if (AppPrefsUtils.getInt("xingntype") == 3) {
            tvData3.text = getString(R.string.mute)
        }
        if (AppPrefsUtils.getInt("xingntype") == 4) {
            tvData3.text = getString(R.string.customize)
        }
    }

    /**
     * Clearing isShow also cuts short a query batch that is still sending, since the loop checks
     * it before each command.
     */
    override fun onHidden() {
        super.onHidden()
        Log.d(TAG, "onHidden")
        isShow = false
        // 通知 BleHelper 当前 IndexFragment 显示状态
        BleHelper.getInstance(mApplication).setIsIndexFragmentShow(false)
        Log.e("检测数据顺序","onHidden")
        stopPolling()
    }

    /**
     * Runs the same steps as onVisible; both paths can fire, and startPolling clears any earlier
     * chain, so only one polling task stays queued.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        isShow = true
        // 通知 BleHelper 当前 IndexFragment 显示状态
        BleHelper.getInstance(mApplication).setIsIndexFragmentShow(true)
        getSkin()
        if (isReconnect) {
            resetReconnectAttempts()
        }
        if (BleHelper.getInstance(mApplication).isServiceReady() && BleHelper.getInstance(mApplication).isConnected()) {
            performQuery()
        }
        startPolling()
        if (AppPrefsUtils.getInt("xingntype") == 1) {
            tvData3.text = getString(R.string.temperature_control)
        }
        if (AppPrefsUtils.getInt("xingntype") == 2) {
            tvData3.text = getString(R.string.overclocking)
        }
        if (AppPrefsUtils.getInt("xingntype") == 3) {
            tvData3.text = getString(R.string.mute)
        }
        if (AppPrefsUtils.getInt("xingntype") == 4) {
            tvData3.text = getString(R.string.customize)
        }
    }

    /**
     * Same teardown as onHidden; the retry chain keeps running while the tab is paused.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        isShow = false
        // 通知 BleHelper 当前 IndexFragment 显示状态
        BleHelper.getInstance(mApplication).setIsIndexFragmentShow(false)
        Log.e("检测数据顺序","onPause")
        stopPolling()
    }

    // 皮肤获取
    private fun getSkin() {
        Log.d(TAG, "getSkin")
        // Fetches device details for the saved device id; the block receives the result and fills
        // the name and picture.
        execute(
            viewModel.getDeviceDetail(
                IdReq(AppPrefsUtils.getInt(BaseConstant.BLUETOOTH_DEVICE_ID))
            ), false
        ) {
            try {
                tvDevice.text = it.name
                tvText.text = it.name
                // With the default-skin flag set the first team image is shown, otherwise the
                // first device image. An empty list makes first() throw, which the catch logs, and
                // the old picture stays.
                if (AppPrefsUtils.getBoolean(BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN)) {
                    ivImage.loadImage(it.teamImgList.first().img)
                } else {
                    ivImage.loadImage(it.deviceImgList.first().img)
                }
            } catch (e: Exception) {
                Log.e(TAG, "getSkin 异常", e)
            }
        }
    }

    private fun initView() {
        tvMenu6.onClick {  // 日志页面
            requireActivity().startActivity<LocalLogActivity>()
        }

        Log.d(TAG, "initView")
        srView.setEnableLoadMore(false)
        // Pull-to-refresh calls initData; loading more is switched off, and the second refresh
        // handler is empty.
        srView.onRefreshListener({ initData() }, {})

        // 灯光页面
        tvMenu1.onClick { requireActivity().startActivity<LightSetActivity>() }
        // 能量页面
        tvMenu2.onClick {
            // Passes the cached raw hex values; any not yet received are sent as empty strings.
            requireActivity().startActivity<EnergySetActivity>(
                "wenkong" to wenkong,
                "jinying" to jinying,
                "chaopin" to chaopin,
                "gonglv" to gonglv,
                "zhuansu" to zhuansu
            )
        }
        // 更多页面
        tvMenu3.onClick {
            // The check accepts B6 in either letter case; a match shows a toast and the page does
            // not open.
            if (devType == "b6" || devType == "B6") {
                showToast(getString(R.string.select_connect))
            } else {
                requireActivity().startActivity<MoreSetActivity>()
            }
        }
        // 问题解决页面
        tvMenu4.onClick { requireActivity().startActivity<ProblemSolveActivity>() }
        // 监控设置页面
        tvMenu5.onClick {
            requireActivity().startActivity<MonitorSettingActivity>(
                "liangdu" to liangdu,
                "sudu" to sudu,
                "images" to images,
                "xianshi" to xianshi
            )
        }
        // 开关机
        ivSwitch.onClick {
            // An unselected switch means the device is off, so the dialog confirms power-on and
            // sends setOrder0201; otherwise it confirms power-off and sends setOrder0202. The view
            // changes only when the device's next 02 reply arrives.
            if (!ivSwitch.isSelected) {
                showConfirmDialog(
                    getString(R.string.confirm_operation),
                    getString(R.string.confirm_power_on), requireActivity().getString(R.string.confirm)
                ) {
                    BleHelper.getInstance(mApplication).sendData(DeviceOrderInfo.setOrder0201())
                }
            } else {
                showConfirmDialog(
                    getString(R.string.confirm_operation),
                    getString(R.string.confirm_power_off), requireActivity().getString(R.string.confirm)
                ) {
                    BleHelper.getInstance(mApplication).sendData(DeviceOrderInfo.setOrder0202())
                }
            }
        }

        // 菜单
        ivMenu.onClick {
            AnyLayer.dialog(requireContext())
                .contentView(R.layout.dialog_menu)
                .backgroundDimDefault()
                .gravity(Gravity.RIGHT)
                .onClick({ layer, vw ->
                    when (vw.id) {
                        R.id.tvText1 -> {
                            showConfirmDialog(
                                getString(R.string.disconnect_link),
                                getString(R.string.confirm_disconnect_link)
                            ) {
                                // After disconnecting, the welcome page opens, and the host
                                // activity is finished only while it is still attached and not
                                // already finishing.
                                BleHelper.getInstance(mApplication).disconnect()
                                requireActivity().startActivity<WelcomeActivity>()
                                if (isFragmentActive) requireActivity().finish()
                            }
                        }
                        R.id.tvText2 -> {
                            requireActivity().startActivity<ProtectRuleActivity>()
                            // The two page shortcuts close the menu themselves; the disconnect
                            // item leaves it to the dialog flow.
                            layer.dismiss()
                        }
                        R.id.tvText3 -> {
                            requireActivity().startActivity<SkinSettingsActivity>()
                            layer.dismiss()
                        }
                    }
                }, R.id.tvText1, R.id.tvText2, R.id.tvText3)
                .bindData { holder ->
                    holder.getView<TextView>(R.id.tvVersion).text = getVersionName()
                }.show()

        }
    }

    /**
     * Reads the app's own version name for the menu, falling back to 1.0.0 when the package lookup
     * fails.
     */
    private fun getVersionName(): String {
        return try {
            requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "获取版本号异常", e)
            "1.0.0"
        }
    }

    // 判断 Fragment 是否处于活动状态
    val isFragmentActive: Boolean
        get() {
            // Checks run left to right, so activity != null is checked before requireActivity,
            // which would throw if the fragment had no activity.
            return isAdded && !isDetached && !isRemoving && activity != null && !requireActivity().isFinishing && view != null
        }

    // 下拉刷新数据
    private fun initData() {
        Log.d(TAG, "initData (下拉刷新)")
        // A batch is sent only when both the link and the service are ready. Otherwise the toast
        // appears in both cases, and a retry chain starts only when the link itself is down.
        if (BleHelper.getInstance(mApplication).isConnected() && BleHelper.getInstance(mApplication).isServiceReady()) {
            performQuery()
        } else {
            if (!BleHelper.getInstance(mApplication).isConnected()) {
                startReconnect()
            }
            showToast("设备未连接~")
        }
    }

    // 蓝牙状态广播接收器
    inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // Missing state extras fall back to BluetoothAdapter.ERROR, which matches neither
                // branch and is ignored, as are the turning-on and turning-off states.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )
                Log.d(TAG, "蓝牙状态变化: $state")
                when (state) {
                    BluetoothAdapter.STATE_ON -> {  // 蓝牙打开
                        Log.d(TAG, "蓝牙开启")
                        if (!BleHelper.getInstance(mApplication).isConnected()) {
                            // Does not start a second chain while a disconnect-triggered retry is
                            // already running.
                            if (!isReconnect) {
                                Log.d(TAG, "蓝牙开启且未连接，启动重连")
                                startReconnect()
                            }
                        } else {
                            Log.d(TAG, "蓝牙开启且已连接")
                        }
                    }
                    BluetoothAdapter.STATE_OFF -> {  // 蓝牙关闭
                        Log.d(TAG, "蓝牙关闭，主动清理 BLE 状态")
                        // With the adapter off, the helper state is reset and polling and retries
                        // stop; nothing restarts until STATE_ON arrives or the user pulls to
                        // refresh.
                        BleHelper.getInstance(mApplication).resetState()
                        stopReconnect()
                        stopPolling()
                        isReconnect = false
                        isServiceReady = false
                    }
                }
            }
        }
    }
}
