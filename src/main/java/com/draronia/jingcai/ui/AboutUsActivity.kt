package com.draronia.jingcai.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.common.onClick
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year

@AndroidEntryPoint(BaseActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity() {

    private lateinit var tvTitle: TemplateTitle
    private lateinit var viewModel: MainViewModel


    private lateinit var tvCall : RelativeLayout
    private lateinit var tvText : TextView
    private lateinit var tvBenan : TextView

    private lateinit var llView : LinearLayout
    private lateinit var ivIcon : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // tvTitle must be found before the ImmersionBar setup, because titleBarMarginTop offsets
        // it below the status bar.
        tvTitle = findViewById(R.id.tvTitle)
        ImmersionBar.with(this, false).apply {
            this.statusBarColor(R.color.white)
            this.statusBarDarkFont(true)
            this.titleBarMarginTop(tvTitle)
        }.init()

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        tvCall = findViewById(R.id.tvCall)
        tvText = findViewById(R.id.tvText)
        tvBenan = findViewById(R.id.tvBenan)
        llView = findViewById(R.id.llView)
        ivIcon = findViewById(R.id.ivIcon)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        tvCall.onClick {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
            startActivity(intent)
        }
        // The range runs from 2025 to the current year, so in 2027 it reads 2025-2027.
        tvText.text = "\u00a9\ufe0f2025-${Year.now().value} EXAMPLE APP, All Rights Reserved."
        tvBenan.paint.flags = tvBenan.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // Exactly one of the two views shows, and the hidden one is GONE so it takes no space.
        if (isSimplifiedChinese(this)) {
            llView.visibility = View.VISIBLE
            ivIcon.visibility = View.GONE
        } else {
            llView.visibility = View.GONE
            ivIcon.visibility = View.VISIBLE
        }
    }
    private fun isSimplifiedChinese(context: Context): Boolean {
        val locales = context.resources.configuration.locales
        // Index 0 is the user's top preferred locale; later entries are ignored.
        val locale = locales[0]

        // For example, zh-Hans-TW and zh-CN give true, while zh-TW gives false, and en-CN gives
        // false because its language is not zh.
        return locale.language == "zh" &&
                (locale.toLanguageTag().contains("Hans") || // 简体中文标识
                        locale.toLanguageTag().contains("CN") || // 中国大陆地区
                        locale.toLanguageTag() == "zh") // 默认系统中文
    }
}
