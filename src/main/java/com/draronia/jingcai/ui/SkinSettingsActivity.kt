/*
 * Lets the user choose between two skin options with a pair of switches and stores the choice as
 * one boolean preference. onCreate binds the title and switches, applies a transparent status bar
 * with dark icons, and pushes the title below it. It then calls initView to attach the listeners
 * before initData restores the switches from the stored value.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.util.Log
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * initData and both listeners read and write the one key BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN.
 */
@AndroidEntryPoint(BaseActivity::class)
class SkinSettingsActivity : Hilt_SkinSettingsActivity() {

    private lateinit var sView1: Switch
    private lateinit var sView2: Switch
    private lateinit var tvTitle: TemplateTitle
    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skin_setting)
        tvTitle = findViewById(R.id.tvTitle)
        sView1 = findViewById(R.id.sView1)
        sView2 = findViewById(R.id.sView2)
        with(ImmersionBar.with(this, false)) {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        // Obtained here but not read anywhere else in this activity.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // Because listeners are attached first, the switch changes that initData makes fire them,
        // and they write back the value just read, so the preference stays unchanged.
        initView()
        initData()
    }

    // The two switches are mutually exclusive; the preference is true when sView2 is on
    private fun initView() {
        // Setting sView2 here fires sView2's own listener. For example, turning sView1 on sets
        // sView2 off, and that listener writes false again and sets sView1 to true, which it
        // already is, so the chain stops.
        sView1.setOnCheckedChangeListener { view, isChecked ->
            Log.e("测试一下","1111")
            if (isChecked){
                sView2.isChecked=false
                AppPrefsUtils.putBoolean(BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN,false)
            }else{
                sView2.isChecked=true
                AppPrefsUtils.putBoolean(BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN,true)
            }
        }
        sView2.setOnCheckedChangeListener { view, isChecked ->
            Log.e("测试一下","2222")
            if (isChecked){
                sView1.isChecked=false
                AppPrefsUtils.putBoolean(BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN,true)
            }else{
                sView1.isChecked=true
                AppPrefsUtils.putBoolean(BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN,false)
            }
        }
    }

    private fun initData() {
        // A true value puts sView2 on and sView1 off, and a false value does the reverse, so
        // exactly one switch is on after loading.
        val isChecked=AppPrefsUtils.getBoolean(BaseConstant.BLUETOOTH_DEVICE_DEF_SKIN)
        if (isChecked){
            sView2.isChecked=true
            sView1.isChecked=false
        }else{
            sView2.isChecked=false
            sView1.isChecked=true
        }
    }
}
