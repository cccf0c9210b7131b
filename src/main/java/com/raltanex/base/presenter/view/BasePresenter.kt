package com.raltanex.base.presenter.view

import android.content.Context
import javax.inject.Inject

/**
 * Presenter基类
 */
open class BasePresenter<T : BaseView> {
    @Inject
    lateinit var context: Context
}
