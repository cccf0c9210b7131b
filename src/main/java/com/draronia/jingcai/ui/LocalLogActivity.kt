package com.draronia.jingcai.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.raltanex.base.ui.activity.BaseActivity
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.databinding.ActivityLocalLogBinding

/**
 * 本地日志: the app's own log lines (BaseApp.logApp), oldest first, scrolled to the newest.
 */
class LocalLogActivity : BaseActivity() {

    private lateinit var binding: ActivityLocalLogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(binding.tvTitle)
            init()
        }
        val logs = BaseApp.logApp.logs.toMutableList()
        binding.rvView.layoutManager = LinearLayoutManager(this)
        binding.rvView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_logs, logs) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvName, item)
            }
        }
        if (logs.isNotEmpty()) binding.rvView.scrollToPosition(logs.size - 1)
    }
}
