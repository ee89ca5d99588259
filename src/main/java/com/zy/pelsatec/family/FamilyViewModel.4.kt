package com.zy.pelsatec.family

import androidx.lifecycle.lifecycleScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// Holds the family query functions, which launch requests on the lifecycle scope
// and pass their results to live callbacks.
class FamilyViewModel : BaseViewModel() {
    /**
     * One repository per view model; every query below goes through it and shares no other state.
     */
    private val familyRepository = FamilyRepository()


    /** 查询家族管理指引 */
    fun queryFamilyManagerGuide(
        familyId: Int,
        liveRequestCallback: ResponseLiveData<Empty?>
    ) {
        // The coroutine runs on the callback owner's lifecycle scope, not a view-model scope, so
        // it is cancelled when that owner is destroyed and a late result is never delivered to it.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // catch sits before collect, so it only handles errors thrown upstream by the
            // repository flow; an exception thrown inside the collect closure is not caught here.
            familyRepository.queryFamilyManagerGuide(familyId)
                .catch(FamilyViewModelQueryFamilyManagerGuideClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyManagerGuideClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询家族管理指引里任务列表
     * @param groupId  分组ID
     */
    fun queryFamilyManagerGuideTasks(
        familyId: Int,
        groupId: String,
        liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks?>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilyManagerGuideTasks(familyId, groupId)
                .catch(FamilyViewModelQueryFamilyManagerGuideTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyManagerGuideTasksClosure1x2(liveRequestCallback))
        }
    }


    /**
     * 家族活跃统计
     * @param familyId  家族ID
     */
    fun queryFamilyMembersActiveStatistics(
        familyId: Int,
        page: Int,
        liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks?>
    ) {
        // The callback is typed as FamilyManagerGuideTasks, so the repository flow must emit that
        // type for this call to compile.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilyMembersActiveStatistics(familyId, page)
                .catch(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x2(liveRequestCallback))
        }
    }


    /**查询家族新增成员数量 */
    fun queryFamilyNewMemberCount(liveRequestCallback: ResponseLiveData<Count?>) {
        // Takes no family id; the repository call decides which family the count covers.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilyNewMemberCount()
                .catch(FamilyViewModelQueryFamilyNewMemberCountClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyNewMemberCountClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询家族运营数据记录
     * @param familyId 家族id
     * @param page 页面
     */
    fun queryFamilyOperationRecord(
        familyId: Int,
        page: Int,
        liveRequestCallback: ResponseLiveData<FamilyOperationRecords?>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilyOperationRecord(familyId, page)
                .catch(FamilyViewModelQueryFamilyOperationRecordClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyOperationRecordClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询家族招募列表
     * @param page 页数
     * @param size  size
     */
    fun queryFamilyRecruitData(
        page: Int,
        size: Int,
        liveRequestCallback: ResponseLiveData<FamilyRecruit?>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // page and size are passed through unchecked, so zero or negative values reach the
            // repository as given.
            familyRepository.queryFamilyRecruitData(page, size)
                .catch(FamilyViewModelQueryFamilyRecruitDataClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyRecruitDataClosure1x2(liveRequestCallback))
        }
    }


    /**
     * 查询家族招募详情
     * @param recruitmentId 招募ID
     */
    fun queryFamilyRecruitDetail(
        recruitmentId: Int,
        liveRequestCallback: ResponseLiveData<FamilyRecruit?>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // Detail shares the FamilyRecruit type with the list query, so a callback meant for
            // the list can also receive a single detail result.
            familyRepository.queryFamilyRecruitDetail(recruitmentId)
                .catch(FamilyViewModelQueryFamilyRecruitDetailClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyRecruitDetailClosure1x2(liveRequestCallback))
        }
    }
}
