package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.ApplyRecordWrap
import com.zy.pelsatec.family.BlackListMembers
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.family.PlazaTab
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import family.log.FamilyLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Q
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.v
import kotlinx.coroutines.launch

class FamilyViewModel : BaseViewModel() {
    private val repository = FamilyRepository()

    private val _fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    val fishPkTopInfo: MutableLiveData<FamilyFishPkTopInfo>
        get() = _fishPkTopInfo

    /**
     * 获取空投记录
     */
    fun getAirdropRecord(
        pageNum: Int, liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        // 没有绑定的生命周期时使用进程级生命周期
        val owner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // The request runs in the owner's lifecycleScope, so it is cancelled when that owner is
        // destroyed; with the process owner it runs until it completes, even after the screen is
        // gone.
        owner.lifecycleScope.launch {
            repository.k(pageNum)
                .e { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 查看家族人员
     */
    fun loadAllFamilyMembers(
        familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyMembers>
    ) {
        // Work in viewModelScope is cancelled when this ViewModel is cleared, and then neither
        // callback fires.
        viewModelScope.launch(Dispatchers.a()) {
            // The request starts at least 50 ms after the call. Calls are not merged, so two quick
            // calls still send two requests.
            delay(50)
            repository.s(familyId)
                .e { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 查看黑名单人员
     */
    fun loadBlackListMembers(
        familyId: String, page: Int, liveRequestCallback: LifecycleResponseObserver<BlackListMembers>
    ) {
        viewModelScope.launch(Dispatchers.a()) {
            delay(50)
            // The page size is fixed at 20, so a page with fewer than 20 entries is the last one.
            repository.t(familyId, page, 20)
                .e { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 查看申请列表加入家族
     */
    fun loadNewMembersAxamine(
        page: Int, liveRequestCallback: LifecycleResponseObserver<ApplyRecordWrap>
    ) {
        viewModelScope.launch(Dispatchers.a()) {
            delay(50)
            // Uses the same fixed page size of 20 as the black list.
            repository.B(page, 20)
                .e { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 广场Tab聚合
     */
    fun loadPlazaTab(liveRequestCallback: LifecycleResponseObserver<PlazaTab>) {
        viewModelScope.launch(Dispatchers.a()) {
            val familyFlow = repository.u()
            val categoryFlow = repository.F(34)
            val labelsFlow = repository.v()

            // Each emitted value pairs one family result with one category result before PlazaTab
            // is built from them.
            val flow4 = Q(familyFlow, categoryFlow) { family, category -> family to category }
            val mergedFlow = flow4.map { (family, category) -> PlazaTab(family, category) }
            val resultFlow = labelsFlow
                .v { mergedFlow }
                .e { liveRequestCallback.onError(it) }
            // onSuccess runs once for every value that reaches here, so callers must accept
            // repeated calls.
            resultFlow.collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 变更家族成员职位
     */
    fun positionChange(
        userId: String, positionLevel: Int, liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.a()) {
            FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
            repository.x(userId, positionLevel)
                .e { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    fun queryC2CBottomTasks(toUserId: String, liveRequestCallback: LifecycleResponseObserver<FamilyTasks>) {
        // This launch uses Dispatchers.b(), while the other loaders use Dispatchers.a().
        viewModelScope.launch(Dispatchers.b()) {
            val result = repository.C(toUserId)
                .e { liveRequestCallback.onError(it) }
            result.collect { liveRequestCallback.onSuccess(it) }
        }
    }
}
