package com.zy.pelsatec.family

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.tencent.liteav.login.UserInfo
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import app.storage.SharedPreferencesEditor
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mj.CallStateChecker

class FamilyViewModel : BaseViewModel() {

    private val familyRepository = FamilyRepository()


    fun getFamilyRecommend(liveRequestCallback: ResponseLiveData<FamilyRecommendNew>) {
        // Work is bound to the caller's lifecycle, so the request is cancelled and no callback
        // fires once that owner is destroyed.
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            launch(Dispatchers.IO) {
                // For each emission, the onEach closure runs before the collect closure.
                familyRepository.getFamilyRecommend()
                    .onEach(FamilyViewModelGetFamilyRecommendClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetFamilyRecommendClosure1x2(liveRequestCallback))
            }
        }
    }

    fun getFamilyWelcomText(type: String, liveRequestCallback: ResponseLiveData<FamilyWelComeText>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            launch(Dispatchers.IO) {
                familyRepository.getFamilyWelcomeText(type)
                    .onEach(FamilyViewModelGetFamilyWelcomTextClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetFamilyWelcomTextClosure1x2(liveRequestCallback))
            }
        }
    }

    fun getGroupOnlineMemberCount(
        familyId: Int,
        liveRequestCallback: ResponseLiveData<OnlineCount>,
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            // With no dispatcher given, this runs on lifecycleScope's default, the main
            // dispatcher.
            launch {
                familyRepository.getGroupOnlineMemberCount(familyId)
                    .onEach(FamilyViewModelGetGroupOnlineMemberCountClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetGroupOnlineMemberCountClosure1x2(liveRequestCallback))
            }
        }
    }

    fun getReward(familyId: Int, taskId: Int, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // SystemClock.sleep blocks this IO thread for 500 ms and keeps running even if the
            // lifecycle scope is cancelled meanwhile, unlike delay.
            SystemClock.sleep(500L)
            familyRepository.getReward(familyId, taskId)
                .onEach(FamilyViewModelGetRewardClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetRewardClosure1x2(liveRequestCallback))
        }
    }

    fun giveGiftToNewComer(familyId: Int, toUserId: Long, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // delay suspends for 200 ms without holding the thread, and ends early if the owner's
            // lifecycle is destroyed.
            delay(200)
            familyRepository.giveGiftToNewComer(familyId, toUserId)
                .onEach(FamilyViewModelGiveGiftToNewComerClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGiveGiftToNewComerClosure1x2(liveRequestCallback))
        }
    }

    fun initiateLocalFamily() {
        // The cache key includes the current user id, so each account reads only its own stored
        // family.
        val key = "family_my_" + UserInfo.getInstance().userId
        if (CallStateChecker.isInFamilyCall()) {
            // The cached family is not restored while a family call is active
            return
        }
        val str = SharedPreferencesEditor.getInstance().getString(key, "")
        // A missing or blank entry means nothing is cached, so nothing is restored.
        if (str.isNullOrBlank()) {
            return
        }
        // The type keeps the generic argument MyFamilyWrap so Gson can build the nested data, not
        // a raw map.
        val type: Type = FamilyViewModelInitiateLocalFamilyTypeClosure().type
        try {
            // Malformed JSON throws here and is caught below, leaving the family state unchanged.
            var gaMap = GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(str, type)
            var myFamilyWrap = gaMap.data
            if (myFamilyWrap != null) {
                try {
                    // If setMyFamily throws, setFamilyWrap is skipped and the error is only
                    // printed.
                    CallStateChecker.setMyFamily(myFamilyWrap.myFamily)
                    CallStateChecker.setFamilyWrap(myFamilyWrap.toFamilyWrap())
                } catch (e: Throwable) {
                    e.printStackTrace() // 内部代码执行出错不做太多的处理
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace() // 解 json 出错了就当空了
        }

    }

    fun inviteJoin(userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            launch {
                familyRepository.inviteJoin(userId)
                    .onEach(FamilyViewModelInviteJoinClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelInviteJoinClosure1x2(liveRequestCallback))
            }
        }
    }

}
