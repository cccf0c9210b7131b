/*
 * Sets up the logout screen. onCreate loads its layout, gives the status bar a white background
 * with dark text, and gets a LoginViewModel scoped to this activity. It then runs initView and
 * initData, which are both empty.
 */
package com.draronia.jingcai.ui.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.raltanex.base.ui.activity.BaseActivity
import com.draronia.jingcai.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LogoutActivity : Hilt_LogoutActivity() {
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)
        val immersionBar = ImmersionBar.with(this, false)
        // Here statusBarColor is given a color resource id rather than a color value.
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)//状态栏字体是深色
        immersionBar.init()
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {
    }
}
