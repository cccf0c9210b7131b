/*
 * Exposes a device-detail lookup from the injected repository as LiveData, so a screen can observe
 * each response the repository flow produces for an id request.
 */
package com.draronia.jingcai.fragment.index

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.raltanex.base.data.protocol.BaseResp
import com.draronia.jingcai.common.BaseViewModel
import com.draronia.jingcai.data.entity.DeviceBeanItem
import com.draronia.jingcai.data.protocal.IdReq
import com.draronia.jingcai.data.repository.MineRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class IndexViewModel  @Inject
constructor(
    var repository: MineRepository
) : BaseViewModel() {

    // The builder starts this block once the LiveData gains an observer; collectLatest hands each
    // response to emit, and a newer value cancels any previous emit still suspended.
    fun getDeviceDetail(req: IdReq): LiveData<BaseResp<DeviceBeanItem>> = liveData {
        repository.getDeviceDetail(req)
            // errors are swallowed, nothing is emitted for them
            .catch { }
            .collectLatest {
                emit(it)
            }
    }
}
