/*
 * Hilt-injected view model holding the repository for MineFragment; it declares no members beyond
 * the inherited base.
 */
package com.draronia.jingcai.fragment.mine

import com.draronia.jingcai.common.BaseViewModel
import com.draronia.jingcai.data.repository.MineRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModel  @Inject
constructor(
    var repository: MineRepository
) : BaseViewModel() {

}
