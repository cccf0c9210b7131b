/*
 * Runs a runtime location permission flow for BLE scanning from an AppCompatActivity and reports
 * the outcome through two callbacks. Three result launchers are registered when the helper is
 * built. startPermissionRequest then asks for foreground location first and, once that is granted,
 * for background location if the caller asked for it. A rationale dialog is shown whenever the
 * system says one is due. A fine-location refusal with no rationale afterwards opens a dialog that
 * links to the app's settings page, and returning from that page triggers a recheck. The
 * needBackground field carries the caller's choice across the asynchronous result callbacks.
 */
package com.draronia.jingcai.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * 蓝牙权限处理帮助类
 */
class BlePermissionHelper(private val activity: AppCompatActivity) {

    // 权限请求结果回调
    var onAllPermissionsGranted: (() -> Unit)? = null
    /**
     * The flag is true only when the user cancels the go-to-settings dialog; every other denial
     * path passes false.
     */
    var onPermissionsDenied: ((isPermanentlyDenied: Boolean) -> Unit)? = null

    // 请求权限的结果处理器
    private lateinit var requestForegroundLocationPermission: ActivityResultLauncher<String>
    /**
     * Kept as a field because the foreground result callback runs later and must know whether to
     * continue to the background request.
     */
    private lateinit var requestBackgroundLocationPermission: ActivityResultLauncher<String>
    private lateinit var openAppSettings: ActivityResultLauncher<Intent>
    private var needBackground = false

    /**
     * 初始化权限请求启动器
     */
    init {
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // helper has to be constructed early, for example during onCreate.
        registerPermissionLaunchers()
    }

    /**
     * 注册权限请求启动器
     */
    private fun registerPermissionLaunchers() {
        // 前台位置权限请求结果
        requestForegroundLocationPermission = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // 请求后台位置权限
                checkIfNeedBackgroundLocationPermission()
            } else {
                // 前台位置权限被拒绝
                // No rationale to show right after a refusal means the refusal is permanent.
                handlePermissionDenied(!shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION), Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        // 后台位置权限请求结果
        requestBackgroundLocationPermission = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // 所有蓝牙相关权限都已获取
                onAllPermissionsGranted?.invoke()
            } else {
                // 后台位置权限被拒绝
                onPermissionsDenied?.invoke(false)
            }
        }

        // 打开设置页面的结果
        openAppSettings = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // 从设置页返回后，再次检查权限状态
            if (hasAllRequiredPermissions(activity)) {
                // The callback fires only when the check passes, and the check runs with the
                // default needBackground of false. If permission is still missing, neither
                // callback fires.
                onAllPermissionsGranted?.invoke()
            }
        }
    }

    /**
     * 开始权限请求流程
     * @param needBackground 是否需要后台位置权限
     */
    fun startPermissionRequest(needBackground: Boolean = false) {
        // Stored before any launch so the asynchronous foreground result can read it in
        // checkIfNeedBackgroundLocationPermission.
        this.needBackground = needBackground
        // When everything is already granted, the success callback runs synchronously and no
        // dialog or system prompt appears.
        if (hasAllRequiredPermissions(activity, needBackground)) {
            onAllPermissionsGranted?.invoke()
            return
        }

        // Foreground is handled first, and background is requested only once foreground is
        // present. Example: with needBackground true, coarse granted and background missing,
        // control skips this branch and takes the else-if.
        if (!hasForegroundLocationPermission(activity)) {
            // 检查是否需要显示请求权限的理由
            val shouldShowRequestReason = shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

            // True when the user has refused before without choosing not to be asked again, so an
            // explanation is shown before the system prompt.
            if (shouldShowRequestReason) {
                // 显示权限请求的理由
                showRationaleDialog(
                    "需要位置权限",
                    "扫描附近的蓝牙设备需要获取您的位置权限。系统出于隐私保护要求此权限，我们不会将您的位置信息用于其他目的。",
                    "去授权"
                ) {
                    // 点击确认后请求权限
                    requestForegroundLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            } else {
                // 直接请求权限
                requestForegroundLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else if (needBackground && !hasBackgroundLocationPermission(activity)) {
            // 前台权限已获取，请求后台权限
            requestBackgroundLocationPermission(activity)
        }
    }

    /**
     * 前台权限获取后继续请求后台位置权限
     */
    private fun checkIfNeedBackgroundLocationPermission() {
        // 请求后台位置权限
        if (needBackground) requestBackgroundLocationPermission(activity) else onAllPermissionsGranted?.invoke()
    }

    /**
     * 请求后台位置权限
     */
    private fun requestBackgroundLocationPermission(context: Context) {
        // 只有在Android 10及以上版本才需要单独请求后台位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The rationale check is the same one used for foreground, now applied to
            // ACCESS_BACKGROUND_LOCATION.
            val shouldShowRequestReason = shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            
            if (shouldShowRequestReason) {
                // If the user cancels this dialog, onPermissionsDenied(false) fires and the
                // background request is never launched.
                showRationaleDialog(
                    "需要后台位置权限",
                    "为了在应用后台运行时也能持续发现设备，需要您授予后台位置权限。您可以在系统设置中随时管理此权限。",
                    "去授权"
                ) {
                    requestBackgroundLocationPermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            } else {
                // The result arrives in the launcher callback, which either reports success or
                // reports a non-permanent denial.
                requestBackgroundLocationPermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        } else {
            // Below Android 10 the foreground grant covers background use.
            onAllPermissionsGranted?.invoke()
        }
    }

    /**
     * 检查是否有前台位置权限
     */
    private fun hasForegroundLocationPermission(context: Context): Boolean {
        // Either fine or coarse location counts as foreground, so a user who granted only
        // approximate location passes this check.
        return ContextCompat.checkSelfPermission(
            context, 
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context, 
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查是否有后台位置权限
     */
    private fun hasBackgroundLocationPermission(context: Context): Boolean {
        // Below Android 10 the check returns true without querying anything, because no separate
        // background permission exists there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || // Android 10以下不需要单独的后台权限
                ContextCompat.checkSelfPermission(
                    context, 
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查是否已获取所有必要的蓝牙权限
     */
    fun hasAllRequiredPermissions(context: Context, needBackground: Boolean = false): Boolean {
        // Example: foreground granted, background missing and needBackground false gives true;
        // with needBackground true it gives false.
        return hasForegroundLocationPermission(context) && 
               (!needBackground || hasBackgroundLocationPermission(context))
    }

    /**
     * 检查是否应该显示权限请求的理由
     */
    private fun shouldShowRequestPermissionRationale(context: Context, permission: String): Boolean {
        return activity.shouldShowRequestPermissionRationale(permission)
    }

    /**
     * 处理权限被拒绝的情况
     * @param isPermanentlyDenied 是否已永久拒绝
     * @param permission 被拒绝的权限
     */
    private fun handlePermissionDenied(isPermanentlyDenied: Boolean, permission: String? = null) {
        // Settings are offered only for a permanent refusal of a named permission. The only caller
        // passes ACCESS_FINE_LOCATION.
        if (isPermanentlyDenied && permission != null) {
            // 权限被永久拒绝，引导用户去设置
            showGoToSettingsDialog()
        } else {
            // 普通拒绝
            onPermissionsDenied?.invoke(false)
        }
    }

    /**
     * 显示权限请求理由对话框
     * @param title 对话框标题
     * @param message 对话框消息
     * @param positiveText 确认按钮文本
     * @param onPositiveClick 点击确认后的回调
     */
    private fun showRationaleDialog(
        title: String,
        message: String,
        positiveText: String,
        onPositiveClick: () -> Unit
    ) {
        // The dialog stays cancelable, so dismissing it with back or an outside tap fires neither
        // callback; only the buttons report.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
            .setNegativeButton("取消") { _, _ ->
                onPermissionsDenied?.invoke(false)
            }
            .show()
    }

    /**
     * 显示前往设置页面的对话框
     */
    private fun showGoToSettingsDialog() {
        // Made non-cancelable so the user must either open settings or cancel, and either choice
        // produces a follow-up.
        AlertDialog.Builder(activity)
            .setTitle("需要权限")
            .setMessage("您已永久拒绝了必要的位置权限。如需使用蓝牙扫描功能，请到应用设置中手动开启权限。")
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI points the settings screen at this app's own details page.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                // Launched through openAppSettings so that returning from settings runs the
                // recheck registered in registerPermissionLaunchers.
                openAppSettings.launch(intent)
            }
            .setNegativeButton("取消") { _, _ ->
                onPermissionsDenied?.invoke(true)
            }
            .setCancelable(false)
            .show()
    }
}
