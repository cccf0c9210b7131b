/*
 * Shows device categories, each with a grid of device items, and connects to a Bluetooth device
 * for the chosen item. Tapping an item first checks location permission and whether Bluetooth is
 * on, then records the item's id in checkId and opens a bottom dialog. The dialog's connect button
 * starts a BLE scan and a countdown. A found device is connected at once and stops the countdown;
 * otherwise the countdown's end closes the dialog and shows a toast. On connection the device
 * address and checkId are saved to preferences and MainActivity is opened. mDevice, checkId and
 * mLayer are the state shared between the BleHelper callbacks, the dialog and the timer.
 */
package com.draronia.jingcai.ui

import android.Manifest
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

@AndroidEntryPoint(BaseActivity::class)
class ChoiceDevActivity : Hilt_ChoiceDevActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Stopping the timer here keeps its timeout callback from running after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMinuteCountdownTimer?.stop()
    }

    private lateinit var tvTitle: TemplateTitle
    private lateinit var rvView: RecyclerView
    private lateinit var tvStart: TextView

    /**
     * Set by the scan callback and read when saving the address, both on connection and from the
     * dialog's done button.
     */
    private var mDevice: BluetoothDevice? = null
    /**
     * Assigned only when a dialog is first shown, so the dismiss calls elsewhere are wrapped in
     * try blocks for the case where no dialog exists yet.
     */
    private lateinit var mLayer: Layer

    private var mMinuteCountdownTimer: MinuteCountdownTimer? = null
    private lateinit var viewModel: MainViewModel

    /**
     * Id of the selected device item, with 0 meaning nothing has been picked. The inner grids
     * compare against it when marking the selected cell.
     */
    var checkId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device)
        tvTitle = findViewById(R.id.tvTitle)
        rvView = findViewById(R.id.rvView)
        tvStart = findViewById(R.id.tvStart)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBarMarginTop(tvTitle)
        immersionBar.init()
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        initView()
        initData()

        // Every device report overwrites mDevice and starts a connect to it. It also stops the
        // countdown, so the timeout toast will not appear once something is found.
        BleHelper.getInstance(BaseApp.mApplication).setOnDeviceFound { bluetoothDevice, i, bytes ->
            mDevice = bluetoothDevice
            BleHelper.getInstance(BaseApp.mApplication).connect(mDevice!!)
            mMinuteCountdownTimer?.stop()
        }

        // Saves checkId only when it is non-zero, so an earlier saved id is kept if nothing is
        // selected.
        BleHelper.getInstance(BaseApp.mApplication).setOnConnected {
            mDevice?.let {
                AppPrefsUtils.putString(BaseConstant.BLUETOOTH_DEVICE, it.address)
            }
            if (checkId != 0) {
                AppPrefsUtils.putInt(BaseConstant.BLUETOOTH_DEVICE_ID, checkId)
            }
            startActivity<MainActivity>()
            try {
                mLayer.dismiss()
            } catch (e: Exception) {
            }
        }

    }

    private lateinit var adapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>
    private fun initView() {
        tvStart.onClick {
            startActivity<VipActivity>()
        }
        // The outer list has one row per DeviceBean. Each bind builds a new three-column grid
        // adapter over that category's item list.
        adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device) {
            override fun convert(holder: BaseViewHolder, item: DeviceBean) {
                holder.setText(R.id.tvName, item?.name)
                // The three known category names are swapped for localized string resources; any
                // other name is shown unchanged.
                if (item?.name == "风冷") {
                    holder.setText(R.id.tvName, getString(R.string.air_cooling))
                }
                if (item?.name == "液冷") {
                    holder.setText(R.id.tvName, getString(R.string.liquid_cooling))
                }
                if (item?.name == "水冷") {
                    holder.setText(R.id.tvName, getString(R.string.water_cooling))
                }
                val rvView = holder.getView<RecyclerView>(R.id.rvView)
                val adapterItem = object : BaseQuickAdapter<DeviceBeanItem, BaseViewHolder>(R.layout.item_device_item,item.data) {
                    override fun convert(holder: BaseViewHolder, item: DeviceBeanItem) {
                        holder.setText(R.id.tvText, item?.name).setVisible(R.id.tvTag, item?.isNew == 1)
                        holder.getView<ConstraintLayout>(R.id.clView).isSelected = (checkId == item?.id)
                        // The image is loaded only when the list is non-empty, because first()
                        // would throw on an empty list.
                        if (item?.deviceImgList?.size?:0 > 0) {
                            holder.getView<ImageView>(R.id.ivImage).loadImage(item?.deviceImgList?.first()?.img)
                        }
                    }
                }
                rvView.adapter = adapterItem
                rvView.layoutManager = GridLayoutManager(this@ChoiceDevActivity,3)
                // Inside this lambda, item refers to the outer DeviceBean, so the dialog receives
                // the category name, not the device item's name.
                adapterItem.onItemClick{_,i->
                    val lPermission = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    if (EasyPermissions.hasPermissions(this@ChoiceDevActivity, *lPermission)) {
                        val bluetoothManager = this@ChoiceDevActivity.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                        val adapter = bluetoothManager.adapter
                        // If no Bluetooth adapter exists, adapter is null and flow falls to the
                        // else branch, which still selects the item and shows the dialog.
                        if (adapter != null && !adapter.isEnabled) {   //蓝牙未开启，跳转到系统打开蓝牙界面
                            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivityForResult(intent, 12)
                        } else {
                            checkId = adapterItem.data[i].id
                            // This calls the outer adapter, which rebinds every category row. That
                            // rebuilds each grid, so the old selection is cleared and the new one
                            // is drawn from checkId.
                            notifyDataSetChanged()
                            showDevDialog(adapterItem.data[i],item.name)
                        }
                    } else {
                        // Request code 100; the result is routed to the PermissionCallbacks
                        // methods through onRequestPermissionsResult.
                        EasyPermissions.requestPermissions(
                            this@ChoiceDevActivity,
                            getString(R.string.scan_require_location_permission),
                            100,
                            *lPermission
                        )
                    }
                }
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        // Each category returned by the view model is appended to the outer adapter, which
        // triggers the binding above.
        execute(viewModel.getDeviceByCate()) {
            adapter.addData(it)
        }
    }

    /**
     * Any running timer is stopped first, so pressing connect again restarts the timeout instead
     * of stacking a second one.
     */
    private fun startTimeScan() {
        mMinuteCountdownTimer?.stop()
        val minuteCountdownTimer = MinuteCountdownTimer()
        mMinuteCountdownTimer = minuteCountdownTimer
        // The tick callback does nothing; only the finish callback acts, by hiding loading,
        // closing the dialog, showing a toast and writing a log entry.
        minuteCountdownTimer.startCountdown(0.5, { _: Int, _: Int -> }) {
            hideLoading()
            try {
                mLayer.dismiss()
            } catch (e: Exception) {
            }
            showToast(getString(R.string.no_device_found_check))
            BaseApp.logApp.addLogs("链接设备超时未找到")
        }
    }

    internal fun showDevDialog(device: DeviceBeanItem,name: String) {
        mLayer = AnyLayer.dialog(this)
            .contentView(R.layout.dialog_device)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .onClick({ layer, v ->
                when (v.id) {
                    // Any existing connection is dropped before the new scan. The category name is
                    // saved as DEVICE_NAME, and the scan results then arrive through the
                    // onDeviceFound callback set in onCreate.
                    R.id.tvConnect -> {
                        BleHelper.getInstance(BaseApp.mApplication).disconnect()
                        BaseApp.logApp.addLogs("链接设备$name")
                        AppPrefsUtils.putString(BaseConstant.DEVICE_NAME, name)
                        BleHelper.getInstance(BaseApp.mApplication).startScan()
                        startTimeScan()
                        showLoading()
                    }
                    // Saves whatever mDevice and checkId currently hold and opens MainActivity
                    // without scanning.
                    R.id.tvDone -> {
                        mDevice?.let { AppPrefsUtils.putString(BaseConstant.BLUETOOTH_DEVICE, it.address) }
                        AppPrefsUtils.putInt(BaseConstant.BLUETOOTH_DEVICE_ID, checkId)
                        startActivity<MainActivity>()
                        layer.dismiss()
                    }
                }
            }, R.id.tvConnect, R.id.tvDone)
            .bindData {
                // The try covers a missing or empty image list, where first() throws and the image
                // is simply not loaded.
                try {
                    it.getView<TextView>(R.id.tvName).text = device.name
                    it.getView<ImageView>(R.id.ivImage).loadImage(device.deviceImgList?.first()?.img)
                } catch (e: Exception) {

                }
            }
        mLayer.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarding to EasyPermissions is what causes onPermissionsGranted or onPermissionsDenied
        // to be called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // A note pointing to settings is shown only when a permission was permanently denied,
        // because another request would no longer show the system prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showNoteDialog(getString(R.string.location_permission_denied_go_to_settings))
        }
    }
}
