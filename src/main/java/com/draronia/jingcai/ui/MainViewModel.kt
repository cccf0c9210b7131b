/*
 * Exposes the repository's version, upload and device requests to the UI as LiveData. Each method
 * builds a new liveData block that collects one repository Flow and re-emits its items, so every
 * call starts its own request.
 */
package com.draronia.jingcai.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.raltanex.base.data.protocol.BaseResp
import com.draronia.jingcai.common.BaseViewModel
import com.draronia.jingcai.data.entity.DeviceBean
import com.draronia.jingcai.data.entity.DeviceBeanItem
import com.draronia.jingcai.data.entity.FileBean
import com.draronia.jingcai.data.entity.VersionBean
import com.draronia.jingcai.data.protocal.IdReq
import com.draronia.jingcai.data.repository.MineRepository
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MainViewModel @Inject constructor(
    var repository: MineRepository
) : BaseViewModel() {
    /**
     * 版本更新
     */
    fun versionInfo(): LiveData<BaseResp<VersionBean>> =
        liveData {
            // The block starts once the LiveData gains an active observer; the empty catch
            // swallows upstream exceptions, so a failed request emits nothing.
            repository.versionInfo()
                .catch { }
                .collectLatest {
                    emit(it)
                }
        }

    /**
     * 上传文件
     */
    fun upload(files: List<File>): LiveData<BaseResp<FileBean>> =
        liveData {
            repository.upload(files)
                .catch { }
                .collectLatest {
                    // collectLatest may cancel a still-pending emit when a newer item arrives, so
                    // observers are only sure to get the latest response.
                    emit(it)
                }
        }


    /**
     * 获取设备信息
     */
    fun getDevice(): LiveData<BaseResp<DeviceBeanItem>> =
        liveData {
            repository.getDevice()
                .catch { }
                .collectLatest {
                    emit(it)
                }
        }

    /**
     * 获取设备信息根据种类
     */
    fun getDeviceByCate(): LiveData<BaseResp<List<DeviceBean>>> =
        liveData {
            repository.getDeviceByCate()
                .catch { }
                .collectLatest {
                    emit(it)
                }
        }

    /**
     * 获取设备详情
     */
    fun getDeviceDetail(req: IdReq): LiveData<BaseResp<DeviceBeanItem>> =
        liveData {
            // req is passed unchanged to the repository; as in the other methods, any exception
            // yields no value rather than an error.
            repository.getDeviceDetail(req)
                .catch { }
                .collectLatest {
                    emit(it)
                }
        }
}
