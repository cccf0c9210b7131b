/*
 * Sets up the password-login screen. onCreate loads the layout, gives the status bar dark text,
 * gets a LoginViewModel scoped to this activity and then runs initView and initData. initView
 * builds the agreement sentence with two links, each given a clickable span and a blue color span
 * over the same range; initData is empty.
 */
package com.draronia.jingcai.ui.login

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.raltanex.base.ui.activity.BaseActivity
import com.draronia.jingcai.R
import com.draronia.jingcai.widget.MyURLSpan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LoginWithPwdActivity : Hilt_LoginWithPwdActivity() {
    private lateinit var loginViewModel: LoginViewModel

    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_with_pwd)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)//状态栏字体是深色
        immersionBar.init()
        // ViewModelProvider keeps the same LoginViewModel instance across configuration changes,
        // and Hilt supplies its MineRepository.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {
        //同意协议
        val spanProtocol = SpannableString("我已阅读并且同意【服务协议】和【隐私政策】")
        // In the 21-character sentence, offsets 8 to 14 cover the six characters 【服务协议】, brackets
        // included. The link span and the color span below share these bounds.
        spanProtocol.setSpan(
            MyURLSpan(this, "https://app.example/static/agreement.html", "服务协议"),
            8,
            14,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanProtocol.setSpan(
            ForegroundColorSpan(Color.parseColor("#4474FB")),
            8,
            14,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This range starts at offset 15, the 【 after 和, and runs to the end at 21, so 【隐私政策】 gets
        // both the link and the color.
        spanProtocol.setSpan(
            MyURLSpan(this, "https://app.example/static/privacypolicy.html", "隐私政策"),
            15,
            spanProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanProtocol.setSpan(
            ForegroundColorSpan(Color.parseColor("#4474FB")),
            15,
            spanProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
