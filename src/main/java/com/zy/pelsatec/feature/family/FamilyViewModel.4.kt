package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.family.FamilyManagerDot
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.family.FamilySettingWrap
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import storage.KeyValueStore
import kotlinx.coroutines.launch
import app.family.FamilyState
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class FamilyViewModel : BaseViewModel() {

    /**
     * Holds the fish PK top info for observers of this view model.
     */
    val fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    fun queryFamilyRecruitRecord(page: Int, familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>) {
        // A callback without an owner falls back to the process lifecycle, so the request then
        // lives as long as the app process rather than a screen.
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            repository
                .queryFamilyRecruitRecord(
                    page = page,
                    size = 10
                )
                .catch { liveRequestCallback.postValue(GamResponse<FamilyRecruit>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun queryFamilySettings(liveRequestCallback: LifecycleResponseObserver<FamilySettingWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            repository
                .queryFamilySettings()
                .catch { liveRequestCallback.postValue(GamResponse<FamilySettingWrap>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun changeApplyStatus(applyUserId: String, id: String, status: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            repository
                .changeApplyStatus(applyUserId, id, status)
                .catch { liveRequestCallback.postValue(GamResponse<Empty>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun queryFamilyStatistisc(dataType: Int, familyId: Int, liveRequestCallback: LifecycleResponseObserver<DataWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // This waits 500 ms before the request by blocking the worker thread. It is only
            // acceptable because the coroutine runs on Dispatchers.IO; on the main dispatcher it
            // would freeze the UI.
            SystemClock.sleep(500)
            repository
                .queryFamilyStatistics(
                    dataType = dataType,
                    familyId = familyId
                )
                .combine(repository.queryStatisticsExtra(33)) { statistics, _ -> statistics }
                .catch { liveRequestCallback.postValue(GamResponse<DataWrap>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun clearMember(id: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            repository
                .clearMember()
                .catch { liveRequestCallback.postValue(GamResponse<Empty>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun queryFamilyTaskStatus(familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyManagerDot>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // This runs on IO, but results still reach the observer through postValue.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            repository
                .queryFamilyTaskStatus(familyId)
                .catch { liveRequestCallback.postValue(GamResponse<FamilyManagerDot>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /** 清除家族的本地数据 */
    fun clearFamilyCache() {
        //家族的缓存数据
        KeyValueStore.instance.remove("family_my_${UserInfo.getInstance().userId}")
        // The cached key includes the current userId, so only this user's stored family is
        // removed. The in-memory family state and the user's family fields are reset to match,
        // with 0 and "" meaning no family.
        FamilyState.setFamily(null)
        FamilyState.setFamilyWrap(null)
        currentUserExt.familyId = 0
        currentUserExt.familyName = ""
    }

    fun queryFollows(
        page: Int,
        likeType: Int,
        liveRequestCallback: LifecycleResponseObserver<GetTargetUsersResponse>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            repository
                .queryFollows(
                    page = page,
                    likeType = likeType,
                )
                .catch { liveRequestCallback.postValue(GamResponse<GetTargetUsersResponse>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun queryRecentChat(page: Int, liveRequestCallback: LifecycleResponseObserver<CloseFriendsResponse>) {
        // Recent chats come in a single page: any page after the first gets an empty list with
        // resultCode 0 and no request, so paging stops after page 1.
        if (page > 1) {
            liveRequestCallback.postValue(GamResponse<CloseFriendsResponse>().apply {
                this.resultCode = 0
                this.data = CloseFriendsResponse().apply {
                    userNetizen = emptyList()
                }
            })
        } else {
            val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
            lifecycleOwner.lifecycleScope.launch {
                queryRecentChatFromServer(liveRequestCallback)
            }
        }
    }

}
