package com.zy.pelsatec.family

import androidx.lifecycle.lifecycleScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Each request runs on the callback owner's lifecycle scope and reports its result to the callback.
class FamilyViewModel:BaseViewModel() {
    private
    /**
     * One repository instance is shared by all requests from this view model.
     */
    val familyRepository = FamilyRepository()

    fun kickoff(userId: String, liveRequestCallback: ResponseLiveData<Empty?>) {
        // The coroutine belongs to the callback owner's lifecycle, not the view model's scope, so
        // it is cancelled when that owner is destroyed and a late result is not delivered to a
        // dead screen.
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            // The first closure handles each emitted value in onEach and the second is the collect
            // handler; both get the same callback, and that order is repeated in every request
            // below.
            familyRepository.kickoff(userId)
                .onEach(FamilyViewModelKickoffClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelKickoffClosure1x2(liveRequestCallback))
        }
    }

    fun mute(seconds: Int, userId: String, liveRequestCallback: ResponseLiveData<Empty?>) {
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            familyRepository.mute(seconds, userId)
                .onEach(FamilyViewModelMuteClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelMuteClosure1x2(liveRequestCallback))
        }
    }

    fun optionToBlacklist(
        familyId: String,
        userId: String,
        deleted: Int,
        liveRequestCallback: ResponseLiveData<Empty?>
    ) {
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            // The deleted value is passed through unchanged, so this one call covers whatever both
            // add and remove mean to the repository.
            familyRepository.addBlacklistMember(familyId, userId, deleted)
                .onEach(FamilyViewModelOptionToBlacklistClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelOptionToBlacklistClosure1x2(liveRequestCallback))
        }
    }

    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?,
        liveRequestCallback: ResponseLiveData<FamilyRecruit?>
    ) {
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            // The content may be null and is forwarded as is; totalNum and reward are not checked
            // here.
            familyRepository.publishFamilyRecruit(totalNum, reward, content)
                .onEach(FamilyViewModelPublishFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPublishFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }

    fun queryCloseFriends(page: Int, liveRequestCallback: ResponseLiveData<CloseFriendsResponse?>) {
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            // The page number goes to the repository unchanged, so the caller decides which page
            // to load.
            familyRepository.queryCloseFriends(page)
                .onEach(FamilyViewModelQueryCloseFriendsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCloseFriendsClosure1x2(liveRequestCallback))
        }
    }

    fun queryCreateFamilyCondition(liveRequestCallback: ResponseLiveData<Empty?>) {
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            familyRepository.queryCreateFamilyCondition()
                .onEach(FamilyViewModelQueryCreateFamilyConditionClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCreateFamilyConditionClosure1x2(liveRequestCallback))
        }
    }

    fun queryFamilyBeatingHeartRank(
        page: Int,
        likeType: Int,
        liveRequestCallback: ResponseLiveData<FamilyHeartBeatRank?>
    ) {
        liveRequestCallback.getLifecycleOwner().lifecycleScope.launch {
            // Both page and likeType are forwarded without checks.
            familyRepository.queryFamilyBeatingHeartRank(page, likeType)
                .onEach(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x2(liveRequestCallback))
        }
    }

}
