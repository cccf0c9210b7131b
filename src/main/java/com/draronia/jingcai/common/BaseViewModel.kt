package com.draronia.jingcai.common

import androidx.lifecycle.ViewModel

/**
 *  项目中的BaseViewModel
 */
open class BaseViewModel():ViewModel() {
}
