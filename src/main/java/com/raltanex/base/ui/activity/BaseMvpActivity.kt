/*
 * Extends BaseActivity with a presenter of type T that is filled by injection and stays
 * uninitialized until injection runs. It also replaces BaseActivity's dialog error reporting with
 * toasts.
 */
package com.raltanex.base.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.raltanex.base.R
import com.raltanex.base.common.AppManager
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.presenter.view.BasePresenter
import com.raltanex.base.presenter.view.BaseView
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.ProgressLoading
import com.raltanex.base.widget.ProgressTextLoading
import javax.inject.Inject

/**
 * Activity基类
 */
open class BaseMvpActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {
    /**
     * P层引用
     */
    @Inject
    lateinit var mPresenter: T

    /**
     * Builds new progress dialogs after BaseActivity.onCreate has already built a pair, and
     * replaces those references.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProgressLoading = ProgressLoading(this, R.style.LightProgressDialog)
        mProgressTextLoading = ProgressTextLoading(this, R.style.LightProgressDialog)
    }

    override fun showLoading() {
        mProgressLoading.showLoading()
    }

    override fun showTextLoading(text: String) {
        mProgressTextLoading.showLoading(text)
    }

    /**
     * Hides both dialogs, as BaseActivity does.
     */
    override fun hideLoading() {
        mProgressLoading.hideLoading()
        mProgressTextLoading.hideLoading()
    }

    /**
     * Shows a short toast instead of the note dialog and does not call super, so errors from
     * execute and checkNetWork appear as toasts.
     */
    override fun onError(text: String, code: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onDataIsNull() {
        Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show()
    }

    /**
     * Toasts the code rather than the text, clears the login flag and stored auth value, opens the
     * login screen, and finishes the activities tracked by AppManager.
     */
    override fun onTokenInvalid(text: String, code: String) {
        Toast.makeText(this, code, Toast.LENGTH_SHORT).show()
        AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
        AppPrefsUtils.putString(BaseConstant.AUTH, "")
        val loginClass = Class.forName("com.draronia.jingcai.ui.login.LoginWithPwdActivity")
        val intent = Intent(this, loginClass)
        startActivity(intent)
        AppManager.getInstance().finishAllActivity()
    }
}
