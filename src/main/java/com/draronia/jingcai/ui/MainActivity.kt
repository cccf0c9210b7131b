/*
 * Hosts the app's two bottom tabs, reconnects Bluetooth when the adapter turns on, and offers an
 * in-app update at start. onCreate binds the radio group and the device entry view, sets up the
 * tab fragments, and registers a Bluetooth state receiver that onDestroy unregisters. It then gets
 * the view model and asks it for version info. Tab switches go through changeFragment, which keeps
 * every fragment added to the container in mStack so all of them can be hidden before the chosen
 * one is shown. If the server version differs from the installed one, a dialog opens whose confirm
 * button starts an APK download and shows its progress on the dialog's bar.
 */
package com.draronia.jingcai.ui

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.AppManager
import com.raltanex.base.common.onClick
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.ui.activity.BaseActivity
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.data.entity.VersionBean
import com.draronia.jingcai.data.event.EventBus
import com.draronia.jingcai.fragment.index.IndexFragment
import com.draronia.jingcai.fragment.mine.MineFragment
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.widget.FlikerProgressBar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Stack

import org.jetbrains.anko.startActivity

import per.goweii.anylayer.AnyLayer

import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Holds every fragment already added to flContainer. changeFragment hides each entry, so a
     * fragment must be pushed here when it is added or it stays visible under the newly chosen
     * tab.
     */
    private val mStack: Stack<Fragment> = Stack()
    private lateinit var rgView: RadioGroup
    private lateinit var rlView: RelativeLayout
    // After a recreation the fragment manager has restored the tabs; those are the ones used.
    private val indexFragment: IndexFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<IndexFragment>().firstOrNull() ?: IndexFragment()
    }
    private val mineFragment: MineFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() ?: MineFragment()
    }
    private lateinit var viewModel: MainViewModel
    private var lastId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        rgView = findViewById(R.id.rgView)
        rlView = findViewById(R.id.rlView)


        initView()
        // The lateinit field is assigned here before onDestroy reads it to unregister, so this
        // must run on every onCreate.
        mBluetoothReceiver = BluetoothStateReceiver()
        registerReceiver(mBluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        // Must be assigned before checkVersion, which reads it.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        checkVersion()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results so that EasyPermissions can deliver its callbacks to this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    private lateinit var mBluetoothReceiver: BluetoothStateReceiver

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mBluetoothReceiver)
        // Drops every EventBus registration when the host activity is destroyed.
        EventBus.unregisterAllEvents()
    }

    private fun initView() {
        mStack.add(indexFragment)
        // On a fresh start mineFragment is a new instance that has not been added, so it stays out
        // of the stack until its tab is first chosen. After recreation the restored instance is
        // already in the container and must be hidden like the others.
        if (mineFragment.isAdded) mStack.add(mineFragment)
        // Skipped when the index tab was restored, so the container never gets a second copy.
        if (!indexFragment.isAdded) supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, indexFragment)
            .commit()
        // Checked ids other than rbIndex and rbCreate are ignored.
        rgView.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbIndex) {
                changeFragment(indexFragment)
                lastId = R.id.rbIndex
            } else if (checkedId == R.id.rbCreate) {
                changeFragment(mineFragment)
                lastId = R.id.rbCreate
            }
        }
        rlView.onClick {
            startActivity<ChoiceDevActivity>()
        }

    }

    private fun changeFragment(mFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Adds a fragment only once; later switches to the same tab just change visibility.
        if (!mStack.contains(mFragment)) {
            mStack.add(mFragment)
            transaction.add(R.id.flContainer, mFragment)
        }
        // Hides every tracked fragment, including the target. The show call below comes later in
        // the same transaction, so the target ends up visible.
        mStack.forEach {
            transaction.hide(it)
        }
        transaction.show(mFragment)
        transaction.commit()
    }

    var lastBackPress = 0L
    override fun onBackPressed() {
        // The first press always shows the toast because lastBackPress starts at 0. A press at
        // 5000 ms followed by another at 5600 ms gives 600 < 1000, which exits and finishes all
        // activities.
        if (System.currentTimeMillis() - lastBackPress < 1000) {
            super.onBackPressed()
            AppManager.getInstance().finishAllActivity()
            return
        }
        val toast = Toast.makeText(this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT)
        toast.show()
        lastBackPress = System.currentTimeMillis()
    }


    /**
     * 显示更新的dialog
     */
    private fun showUpdateDialog(
        content: String,
        version: String,
        canCancle: Boolean = false,
        onSure: (FlikerProgressBar) -> Unit
    ) {
        AnyLayer.dialog(this)
            .contentView(R.layout.view_version_update)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(canCancle)
            .gravity(Gravity.CENTER)
            .onClick(
                { anyLayer, v ->
                    when (v.id) {
                        R.id.tvCancel -> {
                            // The time is stored even when the dialog cannot be cancelled. It is
                            // dismissed only when cancelable, so a forced update stays on screen.
                            AppPrefsUtils.putLong(BaseConstant.LAST_UPDATE_TIME, System.currentTimeMillis())
                            if (canCancle) anyLayer.dismiss()
                        }
                        R.id.tvSure -> {
                            // Confirm swaps the button row for the progress bar and passes the bar
                            // to onSure so the download can drive it.
                            val bar = anyLayer.getView<FlikerProgressBar>(R.id.proDownload)!!
                            bar.visibility = View.VISIBLE
                            val llView: LinearLayout = anyLayer.getView<LinearLayout>(R.id.llView1)!!
                            llView.visibility = View.GONE
                            onSure(bar)
                        }
                    }
                },
                R.id.tvCancel, R.id.tvSure
            )
            .bindData {
                val textView = it.getView<TextView>(R.id.tvContent)!!
                textView.text = content
                val textView1 = it.getView<TextView>(R.id.tvVersion)!!
                textView1.text = "V " + version
                // The cancel button and its spacer are shown only for cancelable dialogs.
                if (canCancle) {
                    it.getView<TextView>(R.id.tvCancel)!!.visibility = View.VISIBLE
                    it.getView<Space>(R.id.spaceView)!!.visibility = View.VISIBLE
                } else {
                    it.getView<TextView>(R.id.tvCancel)!!.visibility = View.GONE
                    it.getView<Space>(R.id.spaceView)!!.visibility = View.GONE
                }
            }
            .cancelableOnKeyBack(canCancle)
            .show()

    }

    /**
     * 获取版本号
     */
    fun getVersionName(): String {
        return try {
            val manager = this.packageManager
            val info = manager.getPackageInfo(this.packageName, 0)
            info.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package cannot be found, "0.0" is returned, so any server version other than
            // "0.0" triggers the prompt.
            e.printStackTrace()
            "0.0"
        }
    }


    /**
     * 检查版本更新
     */
    private fun checkVersion() {
        // Any difference between the installed name and configValue prompts, older or newer,
        // because the two strings are only compared for equality.
        execute(viewModel.versionInfo()) { bean: VersionBean ->
            if (getVersionName() != bean.configValue) {
                // remarkOne "0" makes the dialog cancelable, note becomes its text, and remark is
                // used as the APK address.
                showUpdateDialog(bean.note, bean.configValue, bean.remarkOne == "0") { view ->
                    val manager = DownloadManager.Builder(this).run {
                        apkUrl(bean.remark)
                        apkName(getVersionName() + "_update.apk")
                        smallIcon(R.mipmap.ic_launcher)
                        jumpInstallPage(false)
                        onDownloadListener(object : OnDownloadListenerAdapter() {
                            override fun downloading(max: Int, progress: Int) {
                                // Scales to a percentage: 512 of 2048 bytes gives 0.25 * 100 = 25.
                                view.progress = (progress.toFloat() / max) * 100
                            }

                            override fun done(apk: File) {
                                // Installation starts only after the download finishes and the
                                // user taps the progress bar.
                                view.onClick {
                                    ApkUtil.installApk(
                                        this@MainActivity,
                                        Constant.AUTHORITIES!!, apk
                                    )
                                }
                            }
                        })
                        build()
                    }
                    manager?.download()
                }
            }
        }
    }

    private class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra defaults to ERROR, which matches no branch below.
                    val blueState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )
                    // Only STATE_ON is acted on. Turning off or other transitions are ignored.
                    when (blueState) {
                        BluetoothAdapter.STATE_ON -> {//蓝牙开启后去连接
                            BleHelper.getInstance(BaseApp.mApplication).quickConnectBle()
                        }
                    }
                }
            }
        }
    }

}
