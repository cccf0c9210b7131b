/*
 * An entry screen that shows a promotion image, links to the user agreement and privacy policy,
 * and has an agreement toggle that must be on before the device screen opens. Tapping start goes
 * through checkPermission, which asks for the Bluetooth permissions through EasyPermissions when
 * they are missing. It opens DeviceActivity only when the permissions are held and the toggle is
 * selected. onCreate also stores the FIRST_LOGIN flag as true in preferences.
 */
package com.draronia.jingcai.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.loadImage
import com.raltanex.base.common.onClick
import com.raltanex.base.common.showToast
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.common.showNoteDialog
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.startActivity
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(BaseActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var viewModel: MainViewModel

    private lateinit var ivAgree: ImageView
    private lateinit var tvStart: TextView
    private lateinit var tvUag: TextView
    private lateinit var tvPol: TextView
    private lateinit var ivImg: ImageView
    private lateinit var ivImage: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        ivAgree = findViewById(R.id.ivAgree)
        tvStart = findViewById(R.id.tvStart)
        tvUag = findViewById(R.id.tvUag)
        tvPol = findViewById(R.id.tvPol)
        ivImg = findViewById(R.id.ivImg)
        ivImage = findViewById(R.id.ivImage)

        ImmersionBar.with(this, false)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .init()

        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // This runs on every creation of this screen, before the user has agreed to anything.
        AppPrefsUtils.putBoolean(BaseConstant.FIRST_LOGIN,true)
        initView()
    }

    private fun checkPermission() {
        // Both Bluetooth permissions are needed from Android 12, which brought them; hasPermissions
        // is true only when every one of them is granted, and at once when there are none.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT) else arrayOf()
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            // The agreement is checked only once the permissions are held. With the toggle off and
            // permissions missing, the user is asked for permissions first and sees the agreement
            // toast only on a later tap.
            if (!ivAgree.isSelected) {
                showToast(getString(R.string.read_agreement_first))
            } else {
                startActivity<DeviceActivity>()
            }
        } else {
            // Request code 0 is handed back to the callbacks. This call only prompts, so after a
            // grant the device screen opens on a later tap of start.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.request_nearby_bluetooth_permission),
                0,
                *permissions
            )
        }
    }

    private fun initView() {
        ivImage.onClick {

        }
        ivAgree.onClick {
            // The view's selected state is the only record of agreement, and checkPermission reads
            // it. Each tap flips it, so two taps leave it as it was.
            ivAgree.isSelected = !ivAgree.isSelected
        }
        tvStart.onClick {
            checkPermission()
        }
        tvUag.onClick {
            startActivity<ProtocolActivity>("title" to getString(R.string.uagreementtext), "url" to "deal.html")
        }
        tvPol.onClick {
            startActivity<ProtocolActivity>("title" to getString(R.string.policytext), "url" to "privacy.html")
        }
        execute(viewModel.getDevice()) {
            // Show the first promotion image; without one the image stays as it is
            try {
                // first() throws NoSuchElementException on an empty list. The catch absorbs that
                // and any other exception raised while loading.
                ivImg.loadImage(it.promotionImgList.first().img)
            } catch (e: Exception) {
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions sort the results into granted and denied lists. It then
        // calls onPermissionsGranted or onPermissionsDenied on this activity, which implements
        // PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Any denial, whatever the request code or how many permissions were refused, shows the
        // same note pointing the user to settings. No new request is made here.
        showNoteDialog(getString(R.string.nearby_permission_denied_go_to_settings))
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

}
