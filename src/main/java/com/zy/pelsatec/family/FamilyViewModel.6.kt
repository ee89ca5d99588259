package com.zy.pelsatec.family

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.AppLogger
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Family actions that send a request through the repository and deliver its result to a live
// request callback.
class FamilyViewModel : BaseViewModel() {

    /**
     * One repository per view model; all actions here share it.
     */
    private val familyRepository = FamilyRepository()

    fun reportFamilyActive(familyId: Int, seconds: Int, leave: Int, liveRequestCallback: ResponseLiveData<Empty>) {
        // Runs in the callback owner's lifecycle scope, so the request is cancelled when that
        // owner is destroyed, not when this view model is cleared.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.reportFamilyActive(familyId, seconds, leave)
                .catch(FamilyViewModelReportFamilyActiveClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelReportFamilyActiveClosure1x2(liveRequestCallback))
        }
    }

    fun sendNobleExperienceCard(userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.sendNobleExperienceCard(userId)
                .catch(FamilyViewModelSendNobleExperienceCardClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelSendNobleExperienceCardClosure1x2(liveRequestCallback))
        }
    }

    fun submitFamilySettings(wrap: FamilySettingWrap, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.submitFamilySettings(wrap)
                .catch(FamilyViewModelSubmitFamilySettingsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelSubmitFamilySettingsClosure1x2(liveRequestCallback))
        }
    }

    fun transOwner(userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.transOwner(userId)
                .catch(FamilyViewModelTransOwnerClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelTransOwnerClosure1x2(liveRequestCallback))
        }
    }

    fun applyJoin(
        id: Int,
        inviteUserId: String,
        timestamp: Long,
        liveRequestCallback: ResponseLiveData<JoinWays>,
    ) {
        // Unlike the callback-scoped actions, this request is tied to the view model's lifetime
        // and starts on the IO dispatcher, so the callback receives results off the main thread.
        viewModelScope.launch(IO) {
            // Logs at error level on every call so the executing thread name is always visible.
            AppLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            // Typed explicitly as a response flow of join ways, which the wrapper on the next step
            // consumes.
            val flow: Flow<GamResponse<JoinWays>> =
                familyRepository.applyJoin(id, inviteUserId, timestamp)
            // The repository flow is wrapped before catch, so errors from the wrapper are also
            // routed to the callback's catch handler.
            FamilyViewModelApplyJoinInvokeSuspendInlinedMapClosure1x1(flow)
                .catch(FamilyViewModelApplyJoinClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelApplyJoinClosure1x3(liveRequestCallback))
        }
    }

    fun createFamily(url: String, familyName: String, liveRequestCallback: ResponseLiveData<FamilyWrap>) {
        // Same IO launch as joining: the request outlives the screen until this view model is
        // cleared.
        viewModelScope.launch(IO) {
            AppLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            familyRepository.createFamily(url, familyName)
                .catch(FamilyViewModelCreateFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelCreateFamilyClosure1x2(liveRequestCallback))
        }
    }


    /**
     * Has no callback; the result and any error are handled only by the fixed handlers below.
     */
    fun entranceEffectPush(familyId: Int) {
        viewModelScope.launch(IO) {
            familyRepository.entranceEffectPush(familyId)
                .catch(FamilyViewModelEntranceEffectPushClosure1x1())
                .collect(FamilyViewModelEntranceEffectPushClosure1x2)
        }
    }

}
