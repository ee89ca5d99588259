package com.zy.pelsatec.family

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.storage.SharedPreferencesEditor
import com.pelsatec.base.ResponseLiveData
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import manager.FamilyManager2

class FamilyViewModel : BaseViewModel() {

    private val familyRepository = FamilyRepository()

    /**
     * 修改加入家族申请的状态
     * @param applyUserId String 申请人id
     * @param id String 申请记录id
     * @param status Int 申请状态
     * @param liveRequestCallback ResponseLiveData<Empty>
     */
    fun changeApplyStatus(
        applyUserId: String,
        id: String,
        status: Int,
        liveRequestCallback: ResponseLiveData<Empty>
    ) {
        // Runs in the callback owner's lifecycleScope, so the request is cancelled when that owner
        // is destroyed, not when this ViewModel is cleared.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.changeApplyStatus(applyUserId, id, status)
                .catch(FamilyViewModelChangeApplyStatusClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelChangeApplyStatusClosure1x2(liveRequestCallback))
        }
    }

    private fun doConversationConver(
        callback: ResponseLiveData<CloseFriendsResponse>,
        model: FamilyViewModel,
        list: List<ConversationInfo>,
    ) {
        // 没有会话时直接回传空列表
        if (list.isEmpty()) {
            // Hand back an empty userNetizen list rather than null, so observers need no null
            // case.
            val response = CloseFriendsResponse().apply { userNetizen = emptyList() }
            val gamResponse = GamResponse<CloseFriendsResponse>().apply {
                // A result code of 0 marks this locally built response the same way as the other
                // responses the callback receives.
                this.resultCode = 0
                this.data = response
            }
            // postValue rather than setValue, because this may run off the main thread.
            callback.postValue(gamResponse)
            // Return early so no IO coroutine is started for an empty list.
            return
        }
        // Uses this ViewModel's scope on IO, so the work ends when the ViewModel is cleared rather
        // than with the screen.
        model.viewModelScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelQueryRecentChatDoConversationConverClosure(list, model, callback)
        )
    }

    /**
     * 接受家族邀请
     * @param recruitmentId Int
     * @param liveRequestCallback ResponseLiveData<Empty>
     */
    fun acceptFamilyRecruit(recruitmentId: Int, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.acceptFamilyRecruit(recruitmentId)
                .catch(FamilyViewModelAcceptFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelAcceptFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 清理成员退族
     * @param memberId Int
     * @param liveRequestCallback ResponseLiveData<Empty>
     */
    fun clearMember(memberId: Int, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.clearMember()
                .catch(FamilyViewModelClearMemberClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelClearMemberClosure1x2(liveRequestCallback))
        }
    }

    fun fetchFamilyById(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.lifecycleOwner
        // Per-call flag that starts at false and is shared with the closure; it is not carried
        // between calls.
        val cacheLoaded = AtomicReference<Boolean?>(false)
        // For family id 7 the key is "family_7", the same form fetchFamilyByIdNoCache uses, so
        // both read and write one entry.
        val cacheKey = "family_$familyId"
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchFamilyByIdClosure(
                cacheKey,
                cacheLoaded,
                liveRequestCallback,
                familyId,
                lifecycleOwner
            )
        )
    }

    fun fetchFamilyByIdNoCache(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyWrap>) {
        // The same cache key as fetchFamilyById is passed on, so this path can still write the
        // entry even though it skips reading it.
        val lifecycleOwner = liveRequestCallback.lifecycleOwner
        val cacheKey = "family_$familyId"
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchFamilyByIdNoCacheClosure(
                familyId,
                lifecycleOwner,
                cacheKey,
                liveRequestCallback
            )
        )
    }

    /**
     * 获取我的家族
     * @param liveRequestCallback ResponseLiveData<MyFamilyWrap>
     */
    fun fetchMyFamily(liveRequestCallback: ResponseLiveData<MyFamilyWrap>) {
        // Fall back to the process lifecycle when the callback has no owner, so the request still
        // runs without a screen; it is then cancelled only when the process ends.
        val owner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // Must match the key built in fetchMyFamilyFromServer and clearMyFamilyCache; for user id
        // 42 all three use "family_my_42".
        val cacheKey = "family_my_${UserInfo.getInstance().userId}"
        // Starts at false and is handed to the closure, which shares this one reference across its
        // steps; a fresh reference is made per call.
        val cacheLoaded = AtomicReference<Boolean?>(false)
        owner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchMyFamilyClosure(
                liveRequestCallback,
                cacheKey,
                cacheLoaded,
                owner,
                this@FamilyViewModel
            )
        )
    }

    fun fetchMyFamilyFromServer(
        liveRequestCallback: ResponseLiveData<MyFamilyWrap>,
    ) {
        val cacheKey = "family_my_${UserInfo.getInstance().userId}"
        val lifecycleOwner = liveRequestCallback.lifecycleOwner
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchMyFamilyFromServerClosure(
                lifecycleOwner,
                cacheKey,
                this@FamilyViewModel,
                liveRequestCallback
            )
        )
    }

    fun getAirdropRecordAndDetails(liveRequestCallback: ResponseLiveData<Pair<AirdropDetails, AirdropList>>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have emitted at least once. Each source has its
            // own catch, and the outer catch handles failures from the combine step.
            kotlinx.coroutines.flow.combine(
                    familyRepository.getAirdropRecord(1)
                        .catch(FamilyViewModelGetAirdropRecordAndDetailsFlow1Closure1x1()),
                    familyRepository.getAirDropList()
                        .catch(FamilyViewModelGetAirdropRecordAndDetailsFlow2Closure1x1()),
                    FamilyViewModelGetAirdropRecordAndDetailsClosure1x1()
                )
                .catch(FamilyViewModelGetAirdropRecordAndDetailsClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropRecordAndDetailsClosure1x3(liveRequestCallback))
        }
    }

    /**
     * 清除我的家族信息
     */
    fun clearMyFamilyCache(){
        val cacheKey = "family_my_${UserInfo.getInstance().userId}"
        // Clear the stored copy first so a later fetchMyFamily cannot reload stale data from the
        // cache.
        SharedPreferencesEditor.getInstance().remove(cacheKey)
        // Also reset the in-memory copies in FamilyManager2 and the current user's family fields,
        // so every holder agrees that there is no family.
        FamilyManager2.setMyFamily(null)
        FamilyManager2.setMyFamilyWrap(null)
        // 0 and an empty name are the values used here to mean the user has no family.
        currentUserExt.familyId =0
        currentUserExt.familyName =""
    }

    // 解散家族
    fun dismissFamily(liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.dismissFamily()
                .catch(FamilyViewModelDismissFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelDismissFamilyClosure1x2(liveRequestCallback))
        }
    }
}
