/*
 * Shows and changes two device settings over Bluetooth, an on/off switch and a voltage level,
 * through the shared BleHelper. On creation it registers a data callback, then queries the switch
 * state and the voltage from a background coroutine. Replies arrive as a head and message pair and
 * are applied on the UI thread. Voltage is picked in a bottom dialog, which updates the label and
 * mVoltage and sends the matching code. The switch listener writes to the device only after the
 * first switch report has been applied, and the callback is cleared in onDestroy.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.common.onClick
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeRelativeLayout
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.DeviceOrderInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

@AndroidEntryPoint(BaseActivity::class)
class MoreSetActivity : Hilt_MoreSetActivity() {

    private lateinit var viewModel: MainViewModel
    private lateinit var tvTitle:TemplateTitle
    private lateinit var rlView:ShapeRelativeLayout
    private lateinit var tvText:TextView
    private lateinit var sView:Switch
    private var mVoltage=0//电压：1,12V 2,15V 3,20V
    /**
     * Stays false until the first "04" report is applied. While it is false the switch listener
     * sends nothing, and once it is true, later "04" reports are no longer applied.
     */
    private var mSwitchReported=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_set)
        tvTitle=findViewById(R.id.tvTitle)
        rlView=findViewById(R.id.rlView)
        tvText=findViewById(R.id.tvText)
        sView=findViewById(R.id.sView)

        ImmersionBar.with(this,false).apply {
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
        rlView.onClick {
            // The dialog is built anew on each tap, and bindData highlights the option whose code
            // equals mVoltage. For example, after an "08"/"02" report mVoltage is 2, so only the
            // 15V row is selected; while mVoltage is still 0, no row is.
            val layer = AnyLayer.dialog(this)
                .contentView(R.layout.dialog_voltage)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .onClick({ layer: Layer, view: View ->
                    if (view.id == R.id.tvVoltage12) {
                        // Each option keeps the label, mVoltage and the command argument in step,
                        // so the dialog highlights the same row the next time it opens.
                        tvText.text="12V"
                        mVoltage=1
                        //发送电压
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder08(1))
                    } else if (view.id == R.id.tvVoltage15) {
                        tvText.text="15V"
                        mVoltage=2
                        //发送电压
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder08(2))
                    } else if (view.id == R.id.tvVoltage24) {
                        tvText.text="20V"
                        mVoltage=3
                        //发送电压
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder08(3))
                    }
                    // Clicks are bound only for the three option ids, so the dialog closes after
                    // every choice.
                    layer.dismiss()
                }, R.id.tvVoltage12, R.id.tvVoltage15, R.id.tvVoltage24)
                .bindData {
                        (it.getView<TextView>(R.id.tvVoltage12))!!.isSelected=(mVoltage==1)
                        (it.getView<TextView>(R.id.tvVoltage15))!!.isSelected=(mVoltage==2)
                        (it.getView<TextView>(R.id.tvVoltage24))!!.isSelected=(mVoltage==3)
                    }
            layer.show()
        }
        //sView
        sView.setOnCheckedChangeListener { button, isOpen ->
            // The first "04" report's own change is not sent back: that write could fall within
            // BleHelper's 10 ms gap of the voltage query and drop it.
            if (!mSwitchReported) return@setOnCheckedChangeListener
            if (isOpen) {
                //打开
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder04(1))
            } else {
                //关闭
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder04(2))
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
            Log.e("收到数据MoreSetActivity", "$head---$msg")
            // Moves to the main thread so the switch, label and mVoltage are changed there,
            // whatever thread the callback runs on.
            runOnUiThread {
                // sView.isChecked changes before mSwitchReported is set, so the listener fires
                // while the flag is still false and does not echo the reported state back. A
                // message other than "01" or "02" still ends this first-report handling.
                if (head=="04"&&!mSwitchReported) {
                    if (msg=="01") {//打开
                        sView.isChecked=true
                    }
                    if (msg=="02") {//关闭
                        sView.isChecked=false
                    }
                    mSwitchReported=true
                }
                // Every "08" report is applied, so the label follows the device even after a user
                // choice. Unknown codes leave both the label and mVoltage unchanged.
                if (head=="08") {
                    if (msg=="01") {//12V
                        mVoltage=1
                        tvText.text="12V"
                    }
                    if (msg=="02") {//15V
                        mVoltage=2
                        tvText.text="15V"
                    }
                    if (msg=="03") {//20V
                        mVoltage=3
                        tvText.text="20V"
                    }
                }


            }
        }
        // The queries run on an IO coroutine so the sleeps don't block the UI. The switch query
        // goes out 20 ms after setup, and the voltage query 20 ms after that.
        GlobalScope.launch(Dispatchers.IO) {
            //获取开关状态
            Thread.sleep(20)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.getOrder4())
            //获取电压
            Thread.sleep(20)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.getOrder8())
        }

    }


}
