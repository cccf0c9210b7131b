/*
 * A menu screen whose four text rows each open another screen when tapped: an about page, the
 * privacy policy, the user agreement and an image page. onCreate inflates the layout, binds the
 * views, styles the status bar, gets a MainViewModel scoped to this activity and then wires the
 * click handlers in initView.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.common.onClick
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.startActivity

/**
 * VIP page
 */
@AndroidEntryPoint(BaseActivity::class)
class VipActivity : Hilt_VipActivity() {

    private lateinit var viewModel: MainViewModel

    private lateinit var tvTitle: TemplateTitle
    private lateinit var tvMenu1: TextView
    private lateinit var tvMenu3: TextView
    private lateinit var tvMenu4: TextView
    private lateinit var tvMenu6: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)

        tvTitle = findViewById(R.id.tvTitle)
        tvMenu1 = findViewById(R.id.tvMenu1)
        tvMenu3 = findViewById(R.id.tvMenu3)
        tvMenu4 = findViewById(R.id.tvMenu4)
        tvMenu6 = findViewById(R.id.tvMenu6)


        // titleBarMarginTop gives tvTitle a top margin the height of the status bar so the title
        // is not drawn under it, which is why tvTitle must be bound before this call.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle)
            .init()

        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        initView()
        initData()
    }

    private fun initView() {
        tvMenu1.onClick {
            startActivity<AboutUsActivity>()
        }
        tvMenu3.onClick {
            // The same ProtocolActivity serves both documents; Anko passes the title text and the
            // HTML file name to it as intent extras under the keys title and url.
            startActivity<ProtocolActivity>("title" to getString(R.string.policytext), "url" to "privacy.html")
        }
        tvMenu4.onClick {
            startActivity<ProtocolActivity>("title" to getString(R.string.uagreementtext), "url" to "deal.html")
        }
        tvMenu6.onClick {
            startActivity<ShowImageActivity>()
        }
    }


    private fun initData() {

    }


}
