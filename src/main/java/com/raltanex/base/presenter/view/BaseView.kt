package com.raltanex.base.presenter.view

/**
 * 视图层回调基类; the defaults do nothing, so implementers call super and add their own handling.
 */
interface BaseView {
    fun showLoading() {}
    fun showTextLoading(text: String) {}
    fun hideLoading() {}
    fun onError(text: String, code: String) {}
    fun onDataIsNull() {}
    fun onTokenInvalid(text: String, code: String) {}
}
