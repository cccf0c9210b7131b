/*
 * Decides where the app goes at launch from two stored preferences. With no saved Bluetooth device
 * address, a set FIRST_LOGIN flag leads to WelcomeActivity after a 2 s delay. Otherwise the
 * protocol and privacy dialog is shown, and agreeing opens WelcomeActivity. With a saved address,
 * Bluetooth must be on: if it is off, the system enable prompt is started with request code 12,
 * and onActivityResult continues. Once Bluetooth is on, BleHelper starts a quick reconnect and
 * MainActivity opens 2.5 s later with isLoading set to true.
 */
package com.draronia.jingcai.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.showToast
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.widget.MyURLSpan
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.AnyLayer

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        with(ImmersionBar.with(this, false)) {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            init()
        }
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        CrashReport.initCrashReport(applicationContext)
        val deviceAddress = AppPrefsUtils.getString(BaseConstant.BLUETOOTH_DEVICE)
        // isNullOrEmpty treats both a missing address and an empty string as no saved device.
        if (deviceAddress.isNullOrEmpty()) {
            val isLogin = AppPrefsUtils.getBoolean(BaseConstant.FIRST_LOGIN)
            if (isLogin) {
                toNext()
            }else{
                showDialog {
                    startActivity<WelcomeActivity>()
                    finish()
                }
            }
        } else {
            openBluetooth()
        }
    }


    private fun openBluetooth() {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        // A null adapter, as on a device without Bluetooth, skips the prompt and takes the
        // already-enabled path.
        if (adapter != null && !adapter.isEnabled) {
            val enableBT = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // Code 12 is the value onActivityResult checks to resume this flow.
            startActivityForResult(enableBT, 12)
        } else {
            val deviceAddress = AppPrefsUtils.getString(BaseConstant.BLUETOOTH_DEVICE)
            if (deviceAddress.isNullOrEmpty()) {
                startActivity<DeviceActivity>()
            } else {
                val bleHelper = BleHelper.getInstance(BaseApp.mApplication)
                bleHelper.quickConnectBle()
                // The delay sleeps an IO worker, not the main thread, so the splash screen stays
                // responsive. The navigation is posted back with runOnUiThread. GlobalScope is not
                // tied to this activity's lifecycle, so the launch still happens if the user
                // leaves during the wait.
                GlobalScope.launch(Dispatchers.IO) {
                    Thread.sleep(2500);
                    runOnUiThread {
                        startActivity<MainActivity>("isLoading" to true)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Repeats the enabled branch of openBluetooth once the user answers the enable prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                val deviceAddress = AppPrefsUtils.getString(BaseConstant.BLUETOOTH_DEVICE)
                if (deviceAddress.isNullOrEmpty()) {
                    startActivity<DeviceActivity>()
                } else {
                    val bleHelper = BleHelper.getInstance(BaseApp.mApplication)
                    bleHelper.quickConnectBle()
                    GlobalScope.launch(Dispatchers.IO) {
                        Thread.sleep(2500);
                        runOnUiThread {
                            startActivity<MainActivity>("isLoading" to true)
                            finish()
                        }
                    }
                }
            } else {
                // If the user declines, only a toast is shown, and the activity stays on the
                // splash screen with no navigation.
                showToast("启动不成功")
            }
        }
    }

    private fun toNext() {
        GlobalScope.launch(Dispatchers.IO) {
            Thread.sleep(2000);
            runOnUiThread {
                startActivity<WelcomeActivity>()
                finish()
            }
        }
    }

    //协议 - 隐私弹窗
    private fun showDialog(onSure:()->Unit){
        // Tapping the cancel button runs nothing, so the dialog stays open. Only the agree button
        // dismisses it and then runs onSure. The two document links open ProtocolActivity and
        // leave the dialog in place.
        AnyLayer.dialog(this)
            .contentView(R.layout.dialog_protocol)
            .outsideInterceptTouchEvent(false)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .onClick({ layer, v ->
                when (v.id) {
                    //取消
                    R.id.tvBtn1 -> {
                    }
                    //同意
                    R.id.tvBtn2 -> {
                        layer.dismiss()
                        onSure()
                    }
                    //用户协议
                    R.id.tvAgree -> {
                        // ProtocolActivity receives a display title and a relative page name under
                        // the keys title and url.
                        startActivity<ProtocolActivity>(
                            "title" to getString(R.string.uagreementtext),
                            "url" to "deal.html"
                        )
                    }
                    //隐私政策
                    R.id.tvPrivacy -> {
                        startActivity<ProtocolActivity>(
                            "title" to getString(R.string.policytext),
                            "url" to "privacy.html"
                        )
                    }
                }
            }, R.id.tvBtn1, R.id.tvBtn2, R.id.tvAgree, R.id.tvPrivacy)
            .bindData { layer ->
                val tvTitle = layer.getView<TextView>(R.id.tvTitle)!!
                // The !! throws if dialog_protocol has no view with this id.
                val tvContent = layer.getView<TextView>(R.id.tvContent)!!
                // The span offsets below are counted against this exact string, so any edit to the
                // text must be matched by new offsets.
                val text = "感谢您信任并使用“星光灯APP”。我们非常重视保护您的隐私和个人信息，在您使用APP前，请仔细阅读《服务协议》和《隐私政策》，我们将按照您同意的条款使用您的个人信息，以便为您提供服务。您在点击【同意】后，即可使用平台产品以及服务。"
                val builder = SpannableString(text)
                val userStr = "用户协议"
                // span over 《服务协议》
                val userIndex = 49
                // The end offset is exclusive, so 49 to 55 covers the six characters at positions
                // 49 through 54.
                val userEnd = 55
                builder.setSpan(
                    //自定义的span，点击文字时执行我们定义的点击方法
                    MyURLSpan(
                        this, "https://www.app.example/deal.html", userStr
                    ), userIndex, userEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Colours the same range so the clickable text looks like a link.
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4474FB")),
                    userIndex,
                    userEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val privacyStr = "隐私政策"
                // span over 《隐私政策》
                val privacyIndex = 56
                val privacyEnd = 62
                // Uses the same exclusive-end rule as above: 56 to 62 covers positions 56 through
                // 61.
                builder.setSpan(
                    //自定义的span，点击文字时执行我们定义的点击方法
                    MyURLSpan(
                        this, "https://www.app.example/privacy.html", privacyStr
                    ),
                    privacyIndex, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4474FB")),
                    privacyIndex,
                    privacyEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvContent.text = builder
                // LinkMovementMethod lets the TextView pass taps on the clickable spans through to
                // them; the default movement method does not handle span clicks.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
            }.show()
    }
}
