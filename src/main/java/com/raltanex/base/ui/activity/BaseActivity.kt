/*
 * Base screen that locks portrait orientation, registers itself with AppManager for its lifetime,
 * pads its content root above the navigation bar, and turns LiveData responses into callbacks.
 * onCreate must run before any loading method, because it builds the two progress dialogs they
 * use. The execute helpers check connectivity first, then route each response by code: 200 goes to
 * the caller's callback, 5001 goes to logged-out handling, and anything else goes to onError.
 */
package com.raltanex.base.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.raltanex.base.R
import com.raltanex.base.common.AppManager
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.showNoteDialog
import com.raltanex.base.data.protocol.BaseData
import com.raltanex.base.data.protocol.BaseResp
import com.raltanex.base.presenter.view.BaseView
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.util.NetWorkUtils
import com.raltanex.base.widget.ProgressLoading
import com.raltanex.base.widget.ProgressTextLoading

/**
 * Activity基类,封装Activity必要功能
 */
open class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Built in onCreate, so any loading call made before that throws because the property is still
     * uninitialized.
     */
    lateinit var mProgressLoading: ProgressLoading
    lateinit var mProgressTextLoading: ProgressTextLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        // 锁定为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onCreate(savedInstanceState)
        mProgressLoading = ProgressLoading(this, R.style.LightProgressDialog)
        mProgressTextLoading = ProgressTextLoading(this, R.style.LightProgressDialog)
        // 添加Activity到堆栈
        AppManager.getInstance().addActivity(this)
    }

    /**
     * Each setContentView overload reapplies the inset handling after the view is attached, so the
     * new root gets the listener whichever overload a subclass uses.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyBottomPaddingToRoot()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        applyBottomPaddingToRoot()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        applyBottomPaddingToRoot()
    }

    private fun applyBottomPaddingToRoot() {
        // 获取Activity的根视图（android.R.id.content 的第一个子view）
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: return
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root, null)
        // Only the bottom padding follows the navigation bar, while left, top and right keep their
        // current values. For example, a root padded 16,16,16,0 under a 48px navigation bar
        // becomes 16,16,16,48, which replaces any bottom padding set in the layout.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val navInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
            val left = v.paddingLeft
            val top = v.paddingTop
            val right = v.paddingRight
            // 仅处理底部（navigation bar）高度
            v.setPadding(left, top, right, navInsets.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }


    override fun onDestroy() {
        // 结束Activity&从堆栈中移除
        AppManager.getInstance().reduceActivity(this)
        super.onDestroy()
    }

    public override fun showLoading() {
        mProgressLoading.showLoading()
    }

    public override fun showTextLoading(text: String) {
        mProgressTextLoading.showLoading(text)
    }

    override fun hideLoading() {
        mProgressLoading.hideLoading()
        mProgressTextLoading.hideLoading()
    }

    /**
     * A call with only a LiveData and a trailing lambda resolves to this overload, because Kotlin
     * prefers the candidate that needs no default arguments. It shows no loading dialog. On 5001
     * it only clears the login flag and does not navigate. Each call adds another observer bound
     * to this activity's lifecycle.
     */
    fun <T> execute(liveData: LiveData<BaseResp<T>>, onBack: (T) -> Unit) {
        if (!checkNetWork()) return
        liveData.observe(this) {
            when (it.code) {
                200 -> {
                    it.data?.let { it1 -> onBack(it1) }
                }
                5001 -> {
                    //过期
                    AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
                }
                else -> {
                    onError(it.msg, it.code.toString())
                }
            }
        }
    }
    /**
     * 执行网络请求
     * @param [isShow] 是否显示加载框 默认显示
     * @param [onBack] 请求成功后的回调
     */
    fun <T> execute(liveData: LiveData<BaseResp<T>>, isShow: Boolean = true, onBack: (T) -> Unit) {
        // When offline, checkNetWork has already reported the error, so no dialog is shown and no
        // observer is added.
        if (!checkNetWork()) return
        if (isShow) showLoading()
        liveData.observe(this) {
            // The dialog is hidden on every emitted response before the code is checked, so it
            // does not stay up once an answer arrives.
            if (isShow) hideLoading()
            when (it.code) {
                200 -> {
                    it.data?.let { it1 -> onBack(it1) }
                }
                5001 -> {
                    //过期
                    AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
                    // When the session has expired, the login flag is cleared, the login screen is
                    // started by class name, and then the activities tracked by AppManager are
                    // finished.
                    val loginClass = Class.forName("com.draronia.jingcai.ui.login.LoginWithPwdActivity")
                    val intent = Intent(this, loginClass)
                    startActivity(intent)
                    AppManager.getInstance().finishAllActivity()
                }
                else -> {
                    onError(it.msg, it.code.toString())
                }
            }
        }
    }

    /**
     * Variant for responses without a payload: it always shows the loading dialog and calls onBack
     * with no argument on code 200. A 200 response with null data still triggers onBack here,
     * unlike execute.
     */
    fun executeT(liveData: LiveData<BaseData>, onBack: () -> Unit) {
        if (!checkNetWork()) return
        showLoading()
        liveData.observe(this) {
            hideLoading()
            when (it.code) {
                200 -> {
                    onBack()
                }
                5001 -> {
                    //过期
                    AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
                    val loginClass = Class.forName("com.draronia.jingcai.ui.login.LoginWithPwdActivity")
                    val intent = Intent(this, loginClass)
                    startActivity(intent)
                    AppManager.getInstance().finishAllActivity()
                }
                else -> {
                    onError(it.msg, it.code.toString())
                }
            }
        }
    }

    /**
     * 判断是否有网络，有则执行操作，没有就提示
     */
    private fun checkNetWork(): Boolean {
        if (NetWorkUtils.isNetWorkAvailable(this)) {
            return true
        } else {
            // Offline is reported with code -1 through onError, which subclasses may override.
            onError("网络异常,请检查网络连接!", "-1")
            return false
        }
    }

    override fun onTokenInvalid(text: String, code: String) {
        super.onTokenInvalid(text, code)
    }

    override fun onDataIsNull() {
        super.onDataIsNull()
    }

    /**
     * Runs the BaseView default first, then shows the text in a note dialog. Overriding this
     * changes how every error from execute and checkNetWork appears.
     */
    override fun onError(text: String, code: String) {
        super.onError(text, code)
        showNoteDialog(text)
    }

}
