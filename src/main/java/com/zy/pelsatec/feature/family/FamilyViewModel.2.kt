package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyHeartBeatRank
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// Family actions and queries. Each request runs in the callback owner's lifecycle
// scope, or in the process lifecycle scope when the callback has no owner.
class FamilyViewModel : BaseViewModel() {
    /**
     * Never set in this class; observers see no value until other code posts one.
     */
    val fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    /**
     * The request outlives this ViewModel: it is tied to the callback owner's scope, so clearing
     * the ViewModel does not cancel it. With no owner it runs until the process ends.
     */
    fun inviteJoin(userId: String, liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // catch sits before collect, so it covers errors from the repository flow only. An
            // exception thrown inside onSuccess escapes catch and cancels this coroutine in the
            // owner's scope.
            getRepository().inviteJoin(userId)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    fun kickoff(userId: String, liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().kickoff(userId)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * seconds is passed through unchecked; zero or negative values go to the repository as given.
     */
    fun mute(seconds: Int, userId: String, liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().mute(seconds, userId)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }


    /**
     * deleted is forwarded as given; its meaning is decided by the repository.
     */
    fun optionToBlacklist(
        familyId: String,
        userId: String,
        deleted: Int,
        liveRequestCallback: GamResponseCallback<Empty>,
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().optionToBlacklist(
                familyId, userId, deleted
            ).catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * content may be null and is passed through as null rather than as an empty string.
     */
    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?,
        liveRequestCallback: GamResponseCallback<FamilyRecruit>,
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().publishFamilyRecruit(totalNum, reward, content)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * page is forwarded unchecked. Each call starts its own coroutine, so rapid page requests can
     * complete out of order.
     */
    fun queryCloseFriends(page: Int, liveRequestCallback: GamResponseCallback<CloseFriendsResponse>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().queryCloseFriends(page)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    fun queryCreateFamilyCondition(liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().queryCreateFamilyCondition()
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * If the flow emits more than once, onSuccess is called once per emission.
     */
    fun queryFamilyBeatingHeartRank(page: Int, likeType: Int, liveRequestCallback: GamResponseCallback<FamilyHeartBeatRank>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            getRepository().queryFamilyBeatingHeartRank(page, likeType)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

}
