package com.zy.pelsatec.family

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.AppLogger
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

// Runs the family queries, airdrop and update requests in coroutines and
// delivers results to the caller's live request callback or flow collector.
class FamilyViewModel : BaseViewModel() {
    private val familyRepository = FamilyRepository()

    fun queryFamilyOnlineMembers(
        familyId: Int,
        liveRequestCallback: ResponseLiveData<List<GroupMemberInfo>>, ) {
        // Queries are launched on Dispatchers.Default in viewModelScope, so they are cancelled
        // when the view model is cleared, and callbacks may run off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val flow: Flow<GamResponse<List<GroupMemberInfo>>> =
                familyRepository.queryFamilyOnlineMembers(familyId)
            FamilyViewModelQueryFamilyOnlineMembersInvokeSuspendInlinedMapClosure1x1(
                flow.transform(FamilyViewModelQueryFamilyOnlineMembersClosure1x1())
            )
                .collect(FamilyViewModelQueryFamilyOnlineMembersClosure1x3(liveRequestCallback))
        }
    }

    fun queryFamilyPlaza(
        page: Int,
        liveRequestCallback: ResponseLiveData<Families>,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // combine emits only after both the plaza page and the banner have produced a value,
            // and emits again whenever either one emits again.
            val allFlow = combine(
                familyRepository.queryFamilyPlaza(page, 20),
                familyRepository.queryFamilyBanner(34),
                FamilyViewModelQueryFamilyPlazaClosure1x1()
            )
                .transform(
                    FamilyViewModelQueryFamilyPlazaClosure1x2(
                        liveRequestCallback
                    )
                )
            allFlow.collect(FamilyViewModelQueryFamilyPlazaClosure1x3(liveRequestCallback))
        }
    }

    //家族广场 再拆分主页接口
    fun queryFamilyPlazaByType(
        pageType: Int,
        page: Int,
        liveRequestCallback: ResponseLiveData<Families>,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            //1.readLocalFirstPage
            //2.mergeNetRequest with readLocalFirstPage
            val localFirstPageFlow =
                familyRepository.queryFamilyPlazaByTypeLocalFirstPage(pageType)
            val flowLocalFirstPageCollector =
                FamilyViewModelQueryFamilyPlazaByTypeLocalCollectorClosure1x1(liveRequestCallback)
            val netPageFlow =
                familyRepository.queryFamilyPlazaByType(pageType, page, 20)
            // The page number and pageType are passed along with the network flow, and the view
            // model is passed as well.
            val netPageMostFlow = FamilyViewModelQueryFamilyPlazaByTypeInvokeSuspendInlinedMapClosure1x1(
                netPageFlow,
                page,
                this@FamilyViewModel,
                pageType
            )
            // Only page 1 merges the locally stored first page with the network page, so cached
            // data can be shown before the request returns. Later pages come from the network
            // alone.
            val allFlow =
                (
                    if (page == 1) listOf(
                        localFirstPageFlow,
                        netPageMostFlow
                    ) else listOf(
                        netPageMostFlow
                    )
                ).merge()
                    .transform(
                        FamilyViewModelQueryFamilyPlazaByTypeClosure1x1(
                            page,
                            localFirstPageFlow,
                            flowLocalFirstPageCollector,
                            liveRequestCallback
                        )
                    )
            allFlow.collect(FamilyViewModelQueryFamilyPlazaByTypeClosure1x2(liveRequestCallback))
        }
    }

    fun sendAirDrop(
        familyId: String, templateId: String,
        isDelay: Boolean,
        liveRequestCallback: ResponseLiveData<AirdropDetails>,
    ) {
        // This runs in the callback owner's lifecycleScope, not viewModelScope, so the airdrop
        // request is cancelled when that owner is destroyed rather than when this view model is
        // cleared.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            val flow: Flow<GamResponse<AirdropDetails>> = familyRepository.sendAirDrop(
                familyId,
                templateId,
                isDelay
            )
            val allFlow = flow.transform(
                FamilyViewModelSendAirDropClosure1x1(
                    liveRequestCallback
                )
            )
            allFlow.collect(FamilyViewModelSendAirDropClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Each field update goes through updateFamilyData with a fixed type key.
     */
    fun updateFamilyCover(conver: String, liveRequestCallback: ResponseLiveData<Empty>) {
        updateFamilyData("COVER", conver, liveRequestCallback)
    }

    fun updateFamilyData(
        type: String, content: String,
        liveRequestCallback: ResponseLiveData<Empty>,
    ) {
        // The thread-name log records which dispatcher thread the update runs on.
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            val flow: Flow<GamResponse<Empty>> =
                familyRepository.updateFamilyData(type, content)
            val allFlow = flow.transform(
                FamilyViewModelUpdateFamilyDataClosure1x1(
                    liveRequestCallback
                )
            )
            allFlow.collect(FamilyViewModelUpdateFamilyDataClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Same request as updateFamilyData, but results go to a caller-supplied FlowCollector instead
     * of a ResponseLiveData. The collector is used both by the transform step and as the final
     * collector.
     */
    fun updateFamilyData0(
        type: String, content: String,
        flowCollector: FlowCollector<GamResponse<Empty>>,
    ){
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            val flow: Flow<GamResponse<Empty>> =
            familyRepository.updateFamilyData(type, content)
            val allFlow = flow.transform(
                FamilyViewModelUpdateFamilyData0Closure1x1(
                    flowCollector
                )
            )
            allFlow.collect(flowCollector)
        }
    }


    fun updateFamilyDataDeclaration(
        declaration: String,
        liveRequestCallback: ResponseLiveData<Empty>,
    ) {
        // The type string here is "DECLARATION " with a trailing space, unlike "COVER", "NAME" and
        // "NOTICE"; it is passed to the repository exactly as written.
        updateFamilyData(
            "DECLARATION ",
            declaration,
            liveRequestCallback
        )
    }

    fun updateFamilyName(name: String, liveRequestCallback: ResponseLiveData<Empty>) {
        updateFamilyData("NAME", name, liveRequestCallback)
    }

    fun updateFamilyNotice(notice: String, liveRequestCallback: ResponseLiveData<Empty>) {
        updateFamilyData(
            "NOTICE",
            notice,
            liveRequestCallback
        )
    }

}
