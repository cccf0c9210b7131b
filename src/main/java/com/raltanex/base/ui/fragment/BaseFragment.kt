/*
 * A base Fragment that works out whether it is visible to the user from three signals: view
 * creation, setUserVisibleHint and onHiddenChanged. It turns changes into onVisible and onHidden
 * callbacks and passes a parent's visibility on to child BaseFragments. It also wraps LiveData of
 * server responses. The execute methods first check the network and can show a progress dialog.
 * They then observe the LiveData, hide the dialog and route each response by its code to a success
 * callback, a login redirect for 5001, or onError, which shows a toast. The dialogs are created in
 * onCreateView, so loading calls must come after it.
 */
package com.raltanex.base.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.raltanex.base.R
import com.raltanex.base.common.AppManager
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.showToast
import com.raltanex.base.data.protocol.BaseData
import com.raltanex.base.data.protocol.BaseResp
import com.raltanex.base.presenter.view.BaseView
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.util.NetWorkUtils
import com.raltanex.base.widget.ProgressLoading
import com.raltanex.base.widget.ProgressTextLoading
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : Fragment(), BaseView {

    /**
     * Visibility as last dispatched by onVisibleToUser; new values are compared against it so
     * callbacks fire only on a change.
     */
    private var isVisibleToUser = false
    /**
     * Last visibility reported by a hint or a hidden change; children read it from their parent,
     * and setChildVisibleToUser forwards only to children where it is true.
     */
    private var isLastVisibleToUser = false
    /**
     * True between onCreateView and onDestroyView; hints arriving while it is false only reach the
     * super call and are not replayed later.
     */
    private var mIsViewCreated = false

    open fun onHidden() {}

    open fun onVisible() {}
    /**
     * Cleared in onDestroy, so subscriptions subclasses add here end with the fragment while the
     * container stays reusable.
     */
    protected var mEventStream = CompositeDisposable()

    private lateinit var mProgressLoading: ProgressLoading
    private lateinit var mProgressTextLoading: ProgressTextLoading
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mIsViewCreated = true
        // Both dialogs are lateinit, so showLoading or hideLoading before this point throws
        // UninitializedPropertyAccessException.
        mProgressLoading = ProgressLoading(requireContext(), R.style.LightProgressDialog)
        mProgressTextLoading = ProgressTextLoading(requireContext(), R.style.LightProgressDialog)
        // With the no-argument Fragment constructor this returns null, so subclasses must supply
        // the view themselves.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsViewCreated = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mEventStream.clear()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!mIsViewCreated) {
            return
        }
        isLastVisibleToUser = isVisibleToUser
        onVisibleToUser(isLastVisibleToUser)
        setChildVisibleToUser(isLastVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        if (!isVisibleToUser || !userVisibleHint) {
            if (isLastVisibleToUser) {
                if (!getParentFragmentLastVisibleToUser()) {
                    return
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden maps to not visible, so hide() leads to one onHidden call and show() to one
        // onVisible call.
        isLastVisibleToUser = !hidden
        onVisibleToUser(isLastVisibleToUser)
    }

    private fun getParentFragmentLastVisibleToUser(): Boolean {
        val parentFragment = this.parentFragment
        // With no parent, or a parent that is not a BaseFragment, the child counts as visible.
        return if (parentFragment == null || parentFragment !is BaseFragment) {
            true
        } else {
            parentFragment.isLastVisibleToUser
        }
    }

    private fun setChildVisibleToUser(isVisibleToUser: Boolean) {
        val fragments = this.childFragmentManager.fragments
        if (!fragments.isEmpty()) {
            for (fragment in fragments) {
                if (fragment is BaseFragment) {
                    // Children whose own last state was hidden are skipped, so they stay hidden
                    // when the parent reappears.
                    if (fragment.isLastVisibleToUser) {
                        fragment.onVisibleToUser(isVisibleToUser)
                    }
                }
            }
        }
    }

    private fun onVisibleToUser(isVisibleToUser: Boolean) {
        // Repeated signals with the same value do nothing, so a hint followed by an equal hidden
        // change fires only one callback.
        if (this.isVisibleToUser == isVisibleToUser) {
            return
        }
        this.isVisibleToUser = isVisibleToUser

        // The view is still there, so later visible hints are still handled.
        mIsViewCreated = view != null
        if (isVisibleToUser) {
            // Keeps the last state in step when visibility arrives from a parent forward rather
            // than a hint.
            isLastVisibleToUser = true
            onVisible()
        } else {
            onHidden()
        }
    }

    fun <T> execute(
        liveData: LiveData<BaseResp<T>>,
        isShow: Boolean = true,
        onBack: (data: T) -> Unit
    ) {
        if (!checkNetWork()) return
        if (isShow) {
            showLoading()
        }
        // The fragment is the lifecycle owner, so delivery stops once it is destroyed; each call
        // adds a new observer, so calling twice on one LiveData runs onBack twice per response.
        liveData.observe(this) {
            if (isShow) {
                hideLoading()
            }
            when (it.code) {
                200 -> {
                    // A 200 response with null data skips onBack, though the dialog is still
                    // hidden.
                    it.data?.let { t ->
                        onBack.invoke(t)
                    }
                }
                5001 -> {
                    AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
                    // The login screen is loaded by class name; if that class is absent,
                    // Class.forName throws ClassNotFoundException before any activity starts.
                    val clazz = Class.forName("com.draronia.jingcai.ui.login.LoginWithPwdActivity")
                    startActivity(Intent(activity, clazz))
                    AppManager.getInstance().finishAllActivity()
                }
                else -> onError(it.msg, it.code.toString())
            }
        }
    }

    /**
     * Unlike the first overload, a 200 response with null data calls the onError lambda. The
     * qualified call below is needed because this parameter shadows the member onError.
     */
    fun <T> execute(
        liveData: LiveData<BaseResp<T>>,
        isShow: Boolean = true,
        onBack: (data: T?) -> Unit,
        onError: () -> Unit
    ) {
        if (!checkNetWork()) return
        if (isShow) {
            showLoading()
        }
        liveData.observe(this) {
            if (isShow) {
                hideLoading()
            }
            when (it.code) {
                200 -> {
                    it.data?.let { t ->
                        onBack.invoke(t)
                    } ?: onError()
                }
                5001 -> {
                    AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
                    val clazz = Class.forName("com.draronia.jingcai.ui.login.LoginWithPwdActivity")
                    startActivity(Intent(activity, clazz))
                    AppManager.getInstance().finishAllActivity()
                }
                else -> this@BaseFragment.onError(it.msg, it.code.toString())
            }
        }
    }

    /**
     * For responses with no payload; loading is always shown, and a 200 only runs onBack.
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
                    AppPrefsUtils.putBoolean(BaseConstant.LOGIN_STATUS, false)
                    val clazz = Class.forName("com.draronia.jingcai.ui.login.LoginWithPwdActivity")
                    startActivity(Intent(activity, clazz))
                    AppManager.getInstance().finishAllActivity()
                }
                else -> onError(it.msg, it.code.toString())
            }
        }
    }

    private fun checkNetWork(): Boolean {
        if (!NetWorkUtils.isNetWorkAvailable(requireContext())) {
            // No observer is added in this case, so the caller's callbacks never run. The toast
            // ends in "-1".
            onError("网络异常,请检查网络连接!", "-1")
            return false
        } else {
            return true
        }
    }

    /**
     * dialog显示等待
     */
    override fun showLoading() {
        super.showLoading()
        mProgressLoading.showLoading()
    }

    /**
     * dialog显示文字等待
     */
    override fun showTextLoading(text: String) {
        super.showTextLoading(text)
        mProgressTextLoading.showLoading(text)
    }

    override fun hideLoading() {
        super.hideLoading()
        mProgressLoading.hideLoading()
        // Both dialogs are hidden because callers do not track which one was shown.
        mProgressTextLoading.hideLoading()
    }

    override fun onDataIsNull() {
        super.onDataIsNull()
    }


    override fun onError(text: String, code: String) {
        super.onError(text, code)
        // Message and code are joined with no separator, so a 404 response's toast ends with
        // "404".
        showToast(text + code)
    }

    override fun onTokenInvalid(text: String, code: String) {
        super.onTokenInvalid(text, code)
    }
}
