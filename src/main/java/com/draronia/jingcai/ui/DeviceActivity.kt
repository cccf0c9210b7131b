/*
 * Lists device categories, each with a three-column grid of devices, and connects to the one the
 * user picks over BLE. The list data comes from the view model in initData, and tapping a device
 * leads to a bottom dialog from showDevDialog. Connect in that dialog starts a BleHelper scan and
 * a timeout together. The callbacks registered in onCreate connect to the first device found, save
 * its address and checkId, and open MainActivity. If the timer finishes first, it closes the
 * dialog and shows a toast instead. mDevice, checkId, mLayer and the timer are shared by these
 * callbacks, so they depend on the order of these steps.
 */
package com.draronia.jingcai.ui

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.loadImage
import com.raltanex.base.common.onClick
import com.raltanex.base.common.onItemClick
import com.raltanex.base.common.showToast
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.common.showNoteDialog
import com.draronia.jingcai.data.entity.DeviceBean
import com.draronia.jingcai.data.entity.DeviceBeanItem
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.MinuteCountdownTimer
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import pub.devrel.easypermissions.EasyPermissions

/**
 * EasyPermissions.PermissionCallbacks is implemented so the result of the location request made
 * from a device tap comes back to onPermissionsDenied and onPermissionsGranted.
 */
@AndroidEntryPoint(BaseActivity::class)
class DeviceActivity  : Hilt_DeviceActivity(), EasyPermissions.PermissionCallbacks{
    /**
     * Holds the pending scan timeout. It is replaced in startTimeScan and stopped when a device is
     * found or the activity is destroyed.
     */
    private var mMinuteCountdownTimer: MinuteCountdownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps its finish callback from hiding loading, dismissing the
        // dialog or showing a toast after the screen is gone.
        mMinuteCountdownTimer?.stop()
    }

    private lateinit var tvTitle:TemplateTitle
    private lateinit var rvView:RecyclerView
    private lateinit var tvStart:TextView
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device)
        tvTitle = findViewById(R.id.tvTitle)
        rvView = findViewById(R.id.rvView)
        tvStart = findViewById(R.id.tvStart)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        // Pushes the title below the status bar, because the bar is drawn over the content.
        immersionBar.titleBarMarginTop(tvTitle)
        immersionBar.init()

        tvTitle.setMoreTextAction {
            startActivity<LocalLogActivity>()
        }
        // The view model must exist before initData calls it. initView must run before initData so
        // the lateinit adapter exists when the data arrives.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        initView()
        initData()

        // A found device is remembered and connected to at once, and the timeout is stopped so it
        // cannot close the dialog afterwards.
        BleHelper.getInstance(BaseApp.mApplication).setOnDeviceFound { device, rssi, data ->
            mDevice = device
            BleHelper.getInstance(BaseApp.mApplication).connect(mDevice!!)
            mMinuteCountdownTimer?.stop()
        }
        // The address and checkId are saved for later screens. A checkId of 0 means nothing was
        // chosen, so it is not stored. The dismiss is wrapped in try because mLayer is lateinit
        // and dismiss may throw.
        BleHelper.getInstance(BaseApp.mApplication).setOnConnected {
            if (mDevice != null) {
                AppPrefsUtils.putString(BaseConstant.BLUETOOTH_DEVICE, mDevice!!.address)
            }
            if (checkId != 0) {
                AppPrefsUtils.putInt(BaseConstant.BLUETOOTH_DEVICE_ID, checkId)
            }
            // 在这里处理连接成功后的操作
            BaseApp.logApp.addLogs("链接设备:${AppPrefsUtils.getString(BaseConstant.BLUETOOTH_DEVICE)}成功 跳转到首页")
            startActivity<MainActivity>()
            try {
                mLayer.dismiss()
            } catch (ex: Exception) {

            }
        }
    }

    private lateinit var viewModel: MainViewModel
    private lateinit var adapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>
    private fun initView() {
        tvStart.onClick {
            startActivity<VipActivity>()
        }
        // Builds one row per DeviceBean, and each bind creates a new grid adapter over that row's
        // item.data.
        adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device) {
            override fun convert(holder: BaseViewHolder, item: DeviceBean) {
                holder.setText(R.id.tvName, item.name)

                // Category names stored in Chinese are swapped for localized string resources. Any
                // other name stays as set just above.
                if (item.name == "风冷") {
                    holder.setText(R.id.tvName, this@DeviceActivity.getString(R.string.air_cooling))
                }
                if (item.name == "液冷") {
                    holder.setText(R.id.tvName, this@DeviceActivity.getString(R.string.liquid_cooling))
                }
                if (item.name == "水冷") {
                    holder.setText(R.id.tvName, this@DeviceActivity.getString(R.string.water_cooling))
                }
                if (item.name == "散热器（显示屏）") {
                    holder.setText(R.id.tvName, this@DeviceActivity.getString(R.string.sanreqixianship))
                }
                val rvView = holder.getView<RecyclerView>(R.id.rvView)
                val deviceItemAdapter = object : BaseQuickAdapter<DeviceBeanItem, BaseViewHolder>(R.layout.item_device_item,item.data) {
                    override fun convert(holder: BaseViewHolder, item: DeviceBeanItem) {
                        holder.setText(R.id.tvText, item.name)
                            .setVisible(R.id.tvTag, item.isNew == 1)
                        // The selected state follows checkId. For example, after the item with id
                        // 7 is tapped, checkId is 7 and on the next bind only that cell is
                        // selected.
                        holder.getView<ConstraintLayout>(R.id.clView)
                            .setSelected(checkId == item.id)
                        // With an empty image list, first() is never called, because first() would
                        // throw on an empty list.
                        if (item.deviceImgList.size > 0) {
                            holder.getView<ImageView>(R.id.ivImage)
                                .loadImage(item.deviceImgList.first().img)
                        }
                    }
                }
                rvView.adapter = deviceItemAdapter
                rvView.layoutManager = GridLayoutManager(this@DeviceActivity, 3)

                // A tap passes three checks in order: location permissions, then an enabled
                // Bluetooth adapter, and only then selection and the dialog. A failed check only
                // asks the user for something. The tap is not carried out afterwards, so the user
                // taps again.
                deviceItemAdapter.onItemClick { _, i ->
                    val perms = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                    if (EasyPermissions.hasPermissions(this@DeviceActivity, *perms)) {
                        val mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                        val mBluetoothAdapter = mBluetoothManager.adapter
                        // A null adapter falls through to the selection branch. Only an adapter
                        // that is present but disabled triggers the enable request with code 12.
                        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled) {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            this@DeviceActivity.startActivityForResult(enableBtIntent, 12)
                        } else {
                            // i is a position inside this category's grid, so the id is read from
                            // this inner adapter's data.
                            checkId = deviceItemAdapter.data[i].id
                            // Rebinding rebuilds the grids, so the highlight moves to the new
                            // checkId.
                            notifyDataSetChanged()
                            this@DeviceActivity.showDevDialog(deviceItemAdapter.data[i],item.name)
                        }
                    } else {
                        // This uses request code 100. The answer returns through
                        // onRequestPermissionsResult.
                        EasyPermissions.requestPermissions(
                            this@DeviceActivity,
                            this@DeviceActivity.getString(R.string.scan_require_location_permission),
                            100,
                            *perms
                        )
                    }

                }
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Appends the categories delivered by getDeviceByCate to the outer list.
     */
    private fun initData() {
        execute(viewModel.getDeviceByCate()) {
            adapter.addData(it)
        }
    }

    /**
     * Any earlier timer is stopped first, so only one timeout is pending at a time. Tick updates
     * are ignored, and only the finish callback acts. The countdown length passed is 0.5.
     */
    private fun startTimeScan() {
        // 开始扫描计时，超时未搜索到设备则关闭弹窗并提示
        mMinuteCountdownTimer?.stop()
        mMinuteCountdownTimer = MinuteCountdownTimer()
        mMinuteCountdownTimer!!.startCountdown(
            0.5,
            { _, _ ->
            },
            {
                hideLoading()
                try {
                    mLayer.dismiss()
                }catch (ex:Exception){

                }
                showToast(this@DeviceActivity.getString(R.string.no_device_found_check))
                BaseApp.logApp.addLogs("链接设备超时未找到startTimeScan")
            })
    }
    /**
     * Stays null until the device-found callback sets it.
     */
    private var mDevice: BluetoothDevice? = null
    private lateinit var mLayer:Layer
    /**
     * Holds the id of the selected DeviceBeanItem, and is 0 while nothing is chosen. Both the grid
     * binding and the connect paths read it.
     */
    var checkId = 0
    @SuppressLint("MissingPermission")
    fun showDevDialog(device: DeviceBeanItem, name: String) {

        // Each call replaces mLayer with a new bottom dialog, so the callbacks that dismiss it
        // close the latest one.
        mLayer = AnyLayer.dialog(this)
            .contentView(R.layout.dialog_device)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .onClick({ anyLayer, v ->
                when (v.id) {
                    // Saves the category name, starts the scan and its timeout, and shows loading.
                    // The callbacks registered in onCreate take over from here.
                    R.id.tvConnect -> {
                        BaseApp.logApp.addLogs("链接设备${name}")

                        AppPrefsUtils.putString(BaseConstant.DEVICE_NAME, name)

                        BleHelper.getInstance(BaseApp.mApplication).startScan()
                        startTimeScan()
                        showLoading()
                    }
                    R.id.tvDone -> {
                        // mDevice is set only by the device-found callback; before any was found
                        // no address is stored, as in the connected callback.
                        mDevice?.let { AppPrefsUtils.putString(BaseConstant.BLUETOOTH_DEVICE, it.address) }
                        // Unlike the connected callback, this stores checkId even when it is 0.
                        AppPrefsUtils.putInt(BaseConstant.BLUETOOTH_DEVICE_ID, checkId)
                        startActivity<MainActivity>()
                        anyLayer.dismiss()
                    }
                }
            }, R.id.tvConnect, R.id.tvDone)
            .bindData { layer ->
                try {
                    // The name is set before the image. If the image list is empty, first() throws
                    // and the exception is caught, but the name is still shown.
                    layer.getView<TextView>(R.id.tvName).text = device.name
                    layer.getView<ImageView>(R.id.ivImage).loadImage(device.deviceImgList.first().img)
                }catch (ex:Exception){

                }
            }
        mLayer.show()

    }

    /**
     * Passes the result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 使用 EasyPermissions 处理权限请求结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    /**
     * Only a permanent denial shows the note that points to settings. After a plain denial nothing
     * is shown, and the next tap asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // 已拒绝权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            this@DeviceActivity.showNoteDialog(getString(R.string.location_permission_denied_go_to_settings))
        }
    }
    /**
     * Granting does nothing here. The next device tap passes the permission check.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // 已授予权限

    }
}
