package com.zy.pelsatec.feature.family

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecommendNew
import com.zy.pelsatec.family.FamilyWelComeText
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.OnlineCount
import com.zy.pelsatec.family.toFamilyWrap
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import app.family.FamilyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import storage.KeyValueStore
import kotlin.Pair
import java.lang.reflect.Type

class FamilyViewModel: BaseViewModel() {

    private val repository = FamilyRepository()

    val fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    companion object {

        /**
         * 查询最近聊天
         */
        @JvmStatic
        fun queryRecentChat(requestCallback: LifecycleResponseObserver<CloseFriendsResponse>, model: FamilyViewModel, conversations: List<ConversationInfo>) {
            // An empty conversation list answers at once with result code 0 and an empty
            // userNetizen list, with no coroutine and no request.
            if (conversations.isEmpty()){
                requestCallback.postValue(GamResponse<CloseFriendsResponse>().apply {
                    resultCode = 0
                    data = CloseFriendsResponse().apply {
                        userNetizen = emptyList()
                    }
                })
                return
            }

            // Conversion runs on the IO dispatcher inside the model's viewModelScope, so it is
            // cancelled when that view model is cleared.
            model.viewModelScope.launch(Dispatchers.IO) {
                doConversationConversion(conversations, model, requestCallback)
            }
        }
    }

    /**
     * 空投记录加倍记录
     */
    fun getAirdropRecordAndDetails(liveRequestCallback: LifecycleResponseObserver<Pair<AirdropDetails, AirdropList>>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                // combine emits only after both the list (page 1) and the details flow have each
                // emitted at least once; after that, every new value from either flow is paired
                // with the latest value from the other.
                repository.fetchAirdropList(page = 1)
                    .onEach { airDropFlow1Handler(it) }
                    .combine(
                        repository.fetchAirdropDetails()
                            .onEach { airDropFlow2Handler(it) }
                    ) { it1, it2 -> combineAirDropFlow(it1, it2) }
                    .onEach { processAirDropResult(liveRequestCallback, it) }
                    .collect(AirDropRecordDetailsFlowCollector(liveRequestCallback))
            }
    }


    /**
     * 获取推荐家族
     */
    fun getFamilyRecommend(liveRequestCallback: LifecycleResponseObserver<FamilyRecommendNew>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // Work is tied to the callback owner's lifecycle; without an owner it falls back
                // to the process lifecycle, which is never destroyed, so the request then outlives
                // any screen.
                repository.fetchFamilyRecommend()
                    .onEach { familyRecommendFlowHandler(liveRequestCallback, it) }
                    .collect(FamilyRecommendFlowCollector(liveRequestCallback))
            }
    }

    /**
     * 获取加入家族欢迎语
     */
    fun getFamilyWelcomText(type: String, liveRequestCallback: LifecycleResponseObserver<FamilyWelComeText>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                repository.fetchFamilyWelcome(type = type)
                    .onEach { welcomTextFlowHandler(liveRequestCallback, it) }
                    .collect(WelcomTextFlowCollector(liveRequestCallback))
            }
    }

    /**
     * 获取在线人数数据
     */
    fun getGroupOnlineMemberCount(familyId: Int, liveRequestCallback: LifecycleResponseObserver<OnlineCount>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                repository.fetchOnlineCount(familyId = familyId)
                    .onEach { onlineCountFlowHandler(liveRequestCallback, it) }
                    .collect(OnlineCountFlowCollector(liveRequestCallback))
            }
    }

    /**
     * 领取任务奖励
     */
    fun getReward(familyId: Int, taskId: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope.launch(Dispatchers.IO) {
                // SystemClock.sleep blocks the IO thread for 500 ms before claiming the reward,
                // unlike the suspending delay used for gifts.
                SystemClock.sleep(500)
                repository.claimReward(familyId = familyId, taskId = taskId)
                    .onEach { rewardFlowHandler(liveRequestCallback, it) }
                    .collect(RewardFlowCollector(liveRequestCallback))
            }
    }

    /**
     * 赠送礼物
     */
    fun giveGiftToNewComer(familyId: Int, toUserId: Long, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope.launch(Dispatchers.IO){
                // Suspends for 200 ms without blocking the thread before the gift request is sent.
                delay(200)
                repository.giveGift(familyId = familyId, toUserId = toUserId)
                    .onEach { giveGiftFlowHandler(liveRequestCallback, it) }
                    .collect(GiveGiftFlowCollector(liveRequestCallback = liveRequestCallback))
            }
    }

    /**
     * 读取缓存的我的家族数据
     */
    fun restoreMyFamilyCache() {
        // The cache key includes the current user id, so each account reads only its own cached
        // family data.
        val key = "family_my_${UserInfo.getInstance().userId}"
        val state = FamilyState.instance
        // Returns before reading storage when FamilyState already holds a family wrap, so a cached
        // copy never overwrites data that is already loaded.
        if (state.hasFamilyWrap) return
        val cache = KeyValueStore.instance.preferences.getString(key, "")
        // A missing key yields the default empty string and a blank value is skipped, so an absent
        // or empty cache leaves the state unchanged.
        if (!cache.isNullOrBlank()) {
            val type: Type = object : TypeToken<GamResponse<MyFamilyWrap>>() {}.type
            // A malformed cached string only prints a stack trace here; the state stays as it was
            // and the method returns normally.
            runCatching {
                GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(cache, type).data
            }.onSuccess { data ->
                if (data != null) {
                    // setFamily runs before familyWrap is assigned, so if setFamily throws,
                    // familyWrap stays unset and the failure is only printed.
                    runCatching {
                        state.setFamily(data.myFamily)
                        state.familyWrap = data.toFamilyWrap()
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

}
