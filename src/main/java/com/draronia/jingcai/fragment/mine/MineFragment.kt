/*
 * Sets up a screen that shows the app version, opens other activities from menu rows and stores a
 * switch state in preferences. onCreateView only inflates the layout. onViewCreated then binds the
 * lateinit views, styles the status bar, obtains the view model and calls initView, which needs
 * the bound views. The switch reads and writes the boolean stored under key "open512" through
 * AppPrefsUtils.
 */
package com.draronia.jingcai.fragment.mine

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raltanex.base.common.onClick
import com.raltanex.base.presenter.view.BaseView
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.ui.AboutUsActivity
import com.draronia.jingcai.ui.ProtocolActivity
import com.draronia.jingcai.ui.ShowImageActivity

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.internals.AnkoInternals

@AndroidEntryPoint(Fragment::class)
class MineFragment : Hilt_MineFragment(), BaseView{

    /**
     * These views are assigned in onViewCreated; reading any of them earlier throws because they
     * are lateinit.
     */
    private lateinit var tvTitle: TemplateTitle
    private lateinit var tvMenu1: TextView
    private lateinit var tvMenu3: TextView
    private lateinit var tvMenu4: TextView
    private lateinit var tvMenu6: TextView
    private lateinit var tvVersion: TextView

    /**
     * Its checked state mirrors the stored boolean "open512" and writes back on each toggle.
     */
    private lateinit var sView2: Switch


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }
    private lateinit var viewModel: MineViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvMenu1 = view.findViewById(R.id.tvMenu1)
        tvMenu3 = view.findViewById(R.id.tvMenu3)
        tvMenu4 = view.findViewById(R.id.tvMenu4)
        tvMenu6 = view.findViewById(R.id.tvMenu6)
        tvVersion = view.findViewById(R.id.tvVersion)
        sView2 = view.findViewById(R.id.sView2)

        //状态栏黑色字体
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        // Pushes the title down by the status bar height, so the title is not drawn under the
        // status bar.
        immersionBar.titleBarMarginTop(tvTitle)
        // None of the settings above apply until init runs, so it must come after them.
        immersionBar.init()
        // The provider is scoped to this fragment, so the same instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        // Must follow the findViewById calls, since initView reads the lateinit views.
        initView()

        // The saved value is loaded before the listener is attached, so this assignment does not
        // write back to preferences.
        sView2.isChecked = AppPrefsUtils.getBoolean("open512")
        sView2.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPrefsUtils.putBoolean("open512", isChecked)
        }
    }



    /**
     * 获取版本号
     *
     */
    private fun getVersionName(): String {
        // Kept when the package lookup throws NameNotFoundException, so the label then reads
        // "Version 0.0".
        var versionName = "0.0"
        try {
            val manager = requireActivity().packageManager
            val packinfo = manager.getPackageInfo(requireActivity().packageName, 0)
            versionName = packinfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionName
    }
    private fun initView() {
        tvVersion.text = "Version " + getVersionName()

        // Each row starts an activity from the host activity; the pairs passed to the Anko
        // launcher become intent extras.
        tvMenu1.onClick {
            AnkoInternals.internalStartActivity(requireActivity(), AboutUsActivity::class.java, emptyArray())
        }
        tvMenu3.onClick {
            // Both protocol rows open the same activity and differ only in the title string
            // resource and the page name passed as "url".
            AnkoInternals.internalStartActivity(requireActivity(), ProtocolActivity::class.java, arrayOf("title" to getString(R.string.policytext) , "url" to "privacy.html"))
        }
        tvMenu4.onClick {
            AnkoInternals.internalStartActivity(requireActivity(), ProtocolActivity::class.java, arrayOf("title" to getString(R.string.uagreementtext) , "url" to "deal.html"))
        }
        tvMenu6.onClick {
            AnkoInternals.internalStartActivity(requireActivity(), ShowImageActivity::class.java, emptyArray())
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }
    private fun initData() {

    }
}
