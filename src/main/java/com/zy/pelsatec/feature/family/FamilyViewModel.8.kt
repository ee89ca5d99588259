package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import family.log.FamilyLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

// This file shows part of the class FamilyViewModel: the methods that push entrance effects,
// send and fetch air drops, and update family data. Members it uses that other parts declare:
// repository: FamilyRepository
class FamilyViewModel : BaseViewModel() {
    /**
     * Holds the latest fish PK top info; nothing in these methods writes it, so observers see only
     * what other code posts.
     */
    val fishPkTopInfo: MutableLiveData<FamilyFishPkTopInfo> = MutableLiveData()

    /**
     * 推送自己进入房间的进场效果
     */
    fun entranceEffectPush(familyId: Int) {
        // Errors are swallowed by the empty catch and emissions ignored, so a failed entrance push
        // is silent and the caller gets no result.
        viewModelScope.launch(Dispatchers.Default) {
            repository.entranceEffectFlow(familyId)
                .catch { }
                .collect { }
        }
    }

    /**
     * 发送空投
     * @param familyId 家族id
     * @param templateId 发布模板id
     * @param isDelay 是否延时发布
     */
    fun sendAirDrop(
        familyId: String, templateId: String, isDelay: Boolean,
        liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        (liveRequestCallback.getOwner()
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Runs in the callback owner's lifecycle scope, or the process scope when the owner is
            // null, so the request is cancelled with that owner rather than with this view model.
            repository.sendAirDropFlow(familyId, templateId, isDelay)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }


    /**
     * 领取空投(通过bagId)
     */
    fun getAirDrop(
        bagId: String,
        isGetUsable: Boolean,
        liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        (liveRequestCallback.getOwner()
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Errors reach onError through catch; each emitted value goes to onSuccess, so a flow
            // emitting several times calls onSuccess several times.
            repository.getAirDrop(bagId, isGetUsable)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 领取空投(通过id)
     */
    fun getAirDropDetails(
        id: String,
        LiveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        (LiveRequestCallback.getOwner()
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Same owner-scoped launch as sendAirDrop: the request stops when the owner is
            // destroyed.
            repository.getAirDropDetails(id)
                .catch { LiveRequestCallback.onError(it) }
                .collect { LiveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * 更新家族封面
     */
    fun updateCover(conver: String, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        // "COVER" selects the field updateFamilyData changes; the new cover text is passed as
        // content.
        updateFamilyData("COVER", conver, liveRequestCallback)
    }

    /**
     * 检测是否有可领取的空投
     */
    fun getAirdropCanGet(liveRequestCallback: LifecycleResponseObserver<AirdropDetails>) {
        (liveRequestCallback.getOwner()
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Queried in the owner's scope, so leaving the screen cancels the check.
            repository.airdropCanGetFlow()
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    fun updateFamilyData(type: String, content: String, liveRequestCallback: LifecycleResponseObserver<Empty>){
        // Tied to viewModelScope on Dispatchers.Default, unlike the air drop calls, so the
        // callbacks run off the main thread and the update is cancelled when this view model is
        // cleared.
        viewModelScope.launch(Dispatchers.Default) {
            FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
            repository.updateFamilyDataFlow(type, content)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }
}
