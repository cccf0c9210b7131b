/*
 * Wraps each call of the injected ServiceApiMine in a cold Flow that emits one BaseResp, with
 * flowOn moving the call onto Dispatchers.IO. The request only starts when a collector subscribes,
 * and each collection sends a fresh request, since nothing is cached or shared between methods. An
 * exception thrown by the service ends the flow and reaches the collector.
 */
package com.draronia.jingcai.data.repository

import com.raltanex.base.data.protocol.BaseResp
import com.draronia.jingcai.data.api.ServiceApiMine
import com.draronia.jingcai.data.entity.CodeInfo
import com.draronia.jingcai.data.entity.DeviceBean
import com.draronia.jingcai.data.entity.DeviceBeanItem
import com.draronia.jingcai.data.entity.FileBean
import com.draronia.jingcai.data.entity.LoginInfo
import com.draronia.jingcai.data.entity.VersionBean
import com.draronia.jingcai.data.protocal.IdReq
import com.draronia.jingcai.data.protocal.PhoneLoginReq
import com.draronia.jingcai.data.protocal.PhoneReq
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MineRepository @Inject constructor(
    private val serviceManager: ServiceApiMine
) {

    /**
     * Collecting the returned Flow twice sends the login request twice.
     */
    fun login(req: PhoneLoginReq): Flow<BaseResp<LoginInfo>> {
        return flow {
            emit(serviceManager.login(req))
        }.flowOn(Dispatchers.IO)
    }

    fun getCode(req: PhoneReq): Flow<BaseResp<CodeInfo>> {
        return flow {
            emit(serviceManager.getCode(req))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each file becomes one multipart part under the form field "file", with its own name as the
     * filename. Every part is labelled image/png whatever the file holds. An empty list still
     * calls upload, with no parts.
     */
    fun upload(files: List<File>): Flow<BaseResp<FileBean>> {
        return flow {
            val list = ArrayList<MultipartBody.Part>()
            files.forEach { file ->
                 val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                list.add(body)
            }
            emit(serviceManager.upload(list))
        }.flowOn(Dispatchers.IO)

    }

    fun getDevice(): Flow<BaseResp<DeviceBeanItem>> {
        return flow {
            emit(serviceManager.getDevice())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike getDevice, this emits a list of DeviceBean.
     */
    fun getDeviceByCate(): Flow<BaseResp<List<DeviceBean>>> {
        return flow {
            emit(serviceManager.getDeviceByCate())
        }.flowOn(Dispatchers.IO)
    }

    fun getDeviceDetail(req: IdReq): Flow<BaseResp<DeviceBeanItem>> {
        return flow {
            emit(serviceManager.getDeviceDetail(req))
        }.flowOn(Dispatchers.IO)
    }

    fun versionInfo(): Flow<BaseResp<VersionBean>> {
        return flow {
            emit(serviceManager.versionInfo())
        }.flowOn(Dispatchers.IO)
    }

}
