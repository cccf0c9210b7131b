/*
 * Turns the repository's login and verification-code calls into LiveData for screens to observe.
 * Each method wraps a repository flow in a liveData builder, so the request starts only when an
 * observer becomes active, and each call builds a separate LiveData that runs its own request.
 */
package com.draronia.jingcai.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.raltanex.base.data.protocol.BaseResp
import com.draronia.jingcai.common.BaseViewModel
import com.draronia.jingcai.data.entity.CodeInfo
import com.draronia.jingcai.data.entity.LoginInfo
import com.draronia.jingcai.data.protocal.PhoneLoginReq
import com.draronia.jingcai.data.protocal.PhoneReq
import com.draronia.jingcai.data.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class LoginViewModel @Inject constructor(var repository: MineRepository) :
    BaseViewModel() {

    fun login(req: PhoneLoginReq): LiveData<BaseResp<LoginInfo>?> = liveData {
        // errors are swallowed; nothing is emitted for them
        repository.login(req).catch {
        }.collectLatest {
            // If the flow produces a newer value while this emit is still pending, collectLatest
            // cancels the pending emit and delivers the newer one instead.
            emit(it)
        }
    }

    fun getCode(req: PhoneReq): LiveData<BaseResp<CodeInfo>?> = liveData {
        // errors are swallowed; nothing is emitted for them
        repository.getCode(req).catch {
        }.collectLatest {
            emit(it)
        }
    }

}
