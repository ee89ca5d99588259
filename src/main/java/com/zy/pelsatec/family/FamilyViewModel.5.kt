package com.zy.pelsatec.family

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class FamilyViewModel : BaseViewModel() {

    private val familyRepository = FamilyRepository()

    /**
     * 查询家族招精记录
     */
    fun queryFamilyRecruitRecord(
        page: Int,
        pageSize: Int,
        liveRequestCallback: ResponseLiveData<FamilyRecruit>
    ) {
        // Every request runs in the lifecycle scope of the callback's owner, so it is cancelled
        // when that owner is destroyed rather than when this ViewModel is cleared.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The pageSize argument is ignored here; the repository is always asked for 10 items
            // per page.
            familyRepository.queryFamilyRecruitRecord(page, 10).catch(FamilyViewModelQueryFamilyRecruitRecordClosure1x1(liveRequestCallback)).collect(FamilyViewModelQueryFamilyRecruitRecordClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 获取家族设置状态
     */
    fun queryFamilySettings(liveRequestCallback: ResponseLiveData<FamilySettingWrap>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilySettings()
                .catch(FamilyViewModelQueryFamilySettingsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilySettingsClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 家族数据统计
     */
    fun queryFamilyStatistisc(dataType: Int, familyId: Int, liveRequestCallback: ResponseLiveData<DataWrap> ){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Blocks this IO thread for 500 ms before both requests start, delaying every
            // statistics result by at least that long.
            SystemClock.sleep(500)

            // combine emits only after both the statistics flow and the banner flow have each
            // emitted once; an error in either goes to the single catch handler.
            combine(
                familyRepository.queryFamilyStatistisc(dataType,familyId),
                familyRepository.queryFamilyBanner(33),
                FamilyViewModelQueryFamilyStatistiscClosure1x1()
            ).catch(FamilyViewModelQueryFamilyStatistiscClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyStatistiscClosure1x3(liveRequestCallback))
        }
    }

    /**
     * 查询家族管理小红点状态
     */
    fun queryFamilyTaskStatus(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyManagerDot>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            familyRepository.queryFamilyTaskStatus(familyId)
                .catch(FamilyViewModelQueryFamilyTaskStatusClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyTaskStatusClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询关注用户列表
     */
    fun queryFollows(page: Int, likeType: Int, liveRequestCallback: ResponseLiveData<GetTargetUsersResponse>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFollows(page, likeType).catch(FamilyViewModelQueryFollowsClosure1x1(liveRequestCallback)).collect(FamilyViewModelQueryFollowsClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 我的 - 近期聊天
     */
    fun queryRecentChat(page: Int, liveRequestCallback: ResponseLiveData<CloseFriendsResponse>) {
        // Only the first page is requested from the repository; for any page above 1 the callback
        // gets an empty userNetizen list with resultCode 0, so paging stops after one load.
        if(page > 1){
            //非首页直接回调一个空列表
            val closeFriendsResponse = CloseFriendsResponse()
            closeFriendsResponse.userNetizen = emptyList()
            val response = GamResponse<CloseFriendsResponse>()
            response.resultCode = 0
            response.setData(closeFriendsResponse)
            // postValue is used so the empty result reaches observers safely whichever thread
            // calls this method.
            liveRequestCallback.postValue(response)
        } else {
            liveRequestCallback.lifecycleOwner.lifecycleScope.launch(
                block = FamilyViewModelQueryRecentChatClosure(liveRequestCallback, this)
            )
        }
    }

    /**
     * 查询设置数据
     */
    fun querySettingData(liveRequestCallback: ResponseLiveData<SettingDataWrap>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilySettingData().catch(FamilyViewModelQuerySettingDataClosure1x1(liveRequestCallback)).collect(FamilyViewModelQuerySettingDataClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 退出当前家族
     */
    fun quitFamily(liveRequestCallback: ResponseLiveData<Empty>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.quitFamily()
                .catch(FamilyViewModelQuitFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQuitFamilyClosure1x2(liveRequestCallback))
        }
    }

}
