/*
 * Mirrors one on/off device setting on a switch and sends user changes over Bluetooth through
 * BleHelper. initData registers a callback that applies "07" reports on the UI thread, then
 * queries the state from an IO coroutine after 20 ms. The fromData flag marks switch changes
 * caused by reports, so the listener skips sending them and clears the flag. The callback is
 * cleared in onDestroy.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.data.entity.LocationInfoItem
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.DeviceOrderInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ProblemSolveActivity : Hilt_ProblemSolveActivity() {

    private lateinit var viewModel: MainViewModel
    private lateinit var tvTitle: TemplateTitle
    private var adapter: BaseQuickAdapter<LocationInfoItem, BaseViewHolder>? = null
    private var pageNum = 1
    private var phone: String? = null
    private lateinit var sView: Switch
    /**
     * True only between a report changing the switch and the listener consuming that change.
     */
    private var fromData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_problem_solve)
        tvTitle = findViewById(R.id.tvTitle)
        sView = findViewById(R.id.sView)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        initView()
        initData()

    }
    private fun initView() {
        // User toggles send setOrder07 with 1 when the switch is turned on and 0 when it is turned
        // off.
        sView.setOnCheckedChangeListener { button, isOpen ->
            // 由设备回报引起的切换不再回发命令
            if (fromData) {
                fromData = false
                return@setOnCheckedChangeListener
            }
            if (isOpen) {
                //发送命令给蓝牙
                BleHelper.getInstance(BaseApp.mApplication)
                    .sendData(DeviceOrderInfo.setOrder07(1))

            } else {
                //发送命令给蓝牙
                BleHelper.getInstance(BaseApp.mApplication)
                    .sendData(DeviceOrderInfo.setOrder07(0))
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The app-wide helper lets go of this screen's callback once the screen is gone.
        BleHelper.getInstance(BaseApp.mApplication).onDataReceived = null
    }

    private fun initData() {
        BleHelper.getInstance(BaseApp.mApplication).setOnDataReceived { head, msg ->
            runOnUiThread {
                // Any message other than "01" counts as off. The flag is set only when the state
                // actually differs, because setting isChecked to its current value does not fire
                // the listener, and a flag left true would swallow the user's next toggle.
                if (head=="07") {
                    if (msg=="01") {
                        if (!sView.isChecked) {
                            fromData = true
                            sView.isChecked = true
                        }
                    }else{
                        if (sView.isChecked) {
                            fromData = true
                            sView.isChecked = false
                        }
                    }
                }
            }
        }
        // The sleep runs on an IO thread, not the UI thread, and delays the state query by 20 ms
        // after the callback is registered.
        GlobalScope.launch(Dispatchers.IO) {
            //获取开关状态
            Thread.sleep(20)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.getOrder7())
        }

    }


}
