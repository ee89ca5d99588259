package com.zy.pelsatec.family

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.utils.AppLogger
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Every load launches in viewModelScope, so in-flight requests are cancelled when this view model
 * is cleared.
 */
class FamilyViewModel : BaseViewModel() {

    private val familyRepository: FamilyRepository = FamilyRepository()

    /**
     * 申请入驻
     */
    fun loadNewMembersAxamine(
        page: Int, liveRequestCallback: ResponseLiveData<ApplyRecordWrap>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Waits 50 ms before querying, so the request is sent after whatever else was started
            // on the main thread in the same frame.
            delay(50)
            // Pages hold 20 records; the caller supplies the page number.
            familyRepository.qeuryNewMembersAxamine(page, 20)
                .catch(FamilyViewModelLoadNewMembersAxamineClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadNewMembersAxamineClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 公会 tab
     */
    fun loadPlazaTab(liveRequestCallback: ResponseLiveData<PlazaTab>) {
        viewModelScope.launch(Dispatchers.Main) {
            val plazaTabFlow = familyRepository.loadPlazaTab()
            val bannerFlow = familyRepository.queryFamilyBanner(34)
            val localFlow = familyRepository.loadPlazaTabLocal()

            // 远端 tab 与 banner 合并后再映射
            val flow4 = plazaTabFlow.combine(bannerFlow, FamilyViewModelLoadPlazaTabFlow4Closure1x1())
            // The mapping step is applied to the combined stream, so it runs only after both the
            // remote tab flow and the banner flow have each emitted at least once, and again on
            // every later emission of either.
            val plazaFlow = FamilyViewModelLoadPlazaTabInvokeSuspendInlinedMapClosure1x1(flow4, this@FamilyViewModel)

            // flatMapLatest cancels the remote-backed flow each time the local tab flow emits, so
            // only the newest local value drives what reaches the callback.
            localFlow
                .flatMapLatest(FamilyViewModelLoadPlazaTabClosure1x1(this@FamilyViewModel, plazaFlow))
                .catch(FamilyViewModelLoadPlazaTabClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelLoadPlazaTabClosure1x3(liveRequestCallback))
        }
    }

    /**
     * 职位变动
     */
    fun positionChange(
        userId: String, positionLevel: Int,
        liveRequestCallback: ResponseLiveData<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Logs at error level the name of the thread the coroutine started on, which is the
            // main thread here.
            AppLogger.e("viewModelScope launch thread name:${Thread.currentThread().name}")
            familyRepository.positionChange(userId, positionLevel)
                .catch(FamilyViewModelPositionChangeClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPositionChangeClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 私聊底部任务
     */
    fun queryC2CBottomTasks(toUserId: String, liveRequestCallback: ResponseLiveData<FamilyTasks>) {
        // Unlike the other loads this one starts on the IO dispatcher, so the catch and collect
        // callbacks run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            familyRepository.queryC2CBottomTasks(toUserId)
                .catch(FamilyViewModelQueryC2CBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryC2CBottomTasksClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 公会任务
     */
    fun queryFamilyBottomTasks(familyId: Int,liveRequestCallback: ResponseLiveData<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            familyRepository.queryFamilyBottomTasks(familyId)
                .catch(FamilyViewModelQueryFamilyBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBottomTasksClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 公会成员
     */
    fun queryFamilyMembers(page: Int, liveRequestCallback: ResponseLiveData<FamilyMembers>) {
        viewModelScope.launch(Dispatchers.Main) {
            delay(50)
            familyRepository.queryFamilyMembers(page, 20)
                .catch(FamilyViewModelQueryFamilyMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyMembersClosure1x2(liveRequestCallback))
        }
    }
}
