package com.zy.pelsatec.feature.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Count
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.zy.pelsatec.family.FamilyOperationRecords
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * All queries except queryFishPkTopInfo run in the lifecycle scope of the callback's owner, or of
 * the process when the owner is null. With a null owner, the query survives the screen that
 * started it and can deliver after that screen is gone.
 */
class FamilyViewModel : BaseViewModel() {

    /**
     * Live data holding the family fish PK top info.
     */
    val fishPkTopInfo: MutableLiveData<FamilyFishPkTopInfo> = MutableLiveData()

    /**
     * Requests the fish PK top info of a family; the page type is handed to the response callback.
     */
   fun queryFishPkTopInfo(familyId : Int, pageType: Int) {
        // Only familyId goes into the request. pageType stays local and reaches only
        // FinishingPkCallback, so the response can be routed back to the page that asked.
        val paramsMap = HashMap<String, Any>()
        paramsMap["familyId"] = familyId
        // 196 and "requestParam" are passed through unchanged. The map is built fresh on every
        // call, so concurrent requests never share parameters.
        ApiClient.requestAcSimple(
             this,
            196, "requestParam", paramsMap,
            FamilyFishPkTopInfo::class.java,
            FinishingPkCallback(pageType, this)
        )
    }

    /**
     * Queries information about family manager guide tasks using the specified familyId and groupId.
     *
     * @param familyId The identifier of the family.
     * @param groupId The identifier of the group for which the tasks are to be queried.
     * @param liveRequestCallback The callback to be invoked with the result of the query.
     */
    fun queryFamilyManagerGuideTasks(
        familyId: Int,
        groupId: String,
        liveRequestCallback: LifecycleResponseObserver<FamilyManagerGuideTasks>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // onEach runs the handler on each emitted value before collect hands the same value to
            // the collector. Both wrap the same callback, so the handler's work is always done
            // first for each result.
            repository.queryFamilyManagerGuideTasks(familyId, groupId)
                .onEach(
                    FamilyManagerGuideTasksHandler(liveRequestCallback)
                )
                .collect(
                    FamilyManagerGuideTasksCollector(liveRequestCallback)
                )
        }
    }

    /**
     * Queries the active statistics of family members.
     *
     * @param familyId The ID of the family.
     * @param page The page number for pagination.
     * @param liveRequestCallback The callback to receive the live request response of type [FamilyManagerGuideTasks].
     *
     * The query runs in the lifecycle scope of the callback's owner, or of the process
     * when the callback has no owner.
     */
    fun queryFamilyMembersActiveStatistics(
        familyId: Int,
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyManagerGuideTasks>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // This reports through a callback typed FamilyManagerGuideTasks, the same type as the
            // guide-task query, so observers of the two queries receive the same result type.
            repository.queryFamilyMembersActiveStatistics(familyId, page)
                .onEach(
                    FamilyMembersActiveStatisticsHandler(liveRequestCallback)
                )
                .collect(
                    FamilyMembersActiveStatisticsCollector(liveRequestCallback)
                )
        }
    }

    /**
     * Queries the number of new members in the family.
     *
     * The result is passed to the provided callback.
     *
     * @param liveRequestCallback The callback to be invoked with the result of the query.
     */
    fun queryFamilyNewMemberCount(
        liveRequestCallback: LifecycleResponseObserver<Count>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // This takes no family or page argument, so the count is whatever the repository
            // resolves on its own.
            repository.queryFamilyNewMemberCount()
                .onEach(
                    FamilyNewMemberCountHandler(liveRequestCallback)
                )
                .collect(
                    FamilyNewMemberCountCollector(liveRequestCallback)
                )
        }
    }


    /**
     * Queries the family operation records.
     *
     * @param familyId The ID of the family for which the operation records are to be queried.
     * @param page The page number for pagination.
     * @param liveRequestCallback A callback to observe the result of the query operation.
     */
    fun queryFamilyOperationRecord(
        familyId: Int,
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyOperationRecords>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Each call launches a new coroutine and nothing cancels earlier ones. Quick page
            // changes can therefore deliver results out of order.
            repository.queryFamilyOperationRecord(
                familyId,
                page
            )
                .onEach(
                    OperationRecordHandler(liveRequestCallback)
                )
                .collect(
                    OperationRecordCollector(liveRequestCallback)
                )
        }
    }

    /**
     * Queries family recruit data.
     *
     * @param page The page number for pagination.
     * @param size The number of items per page.
     * @param liveRequestCallback The callback to handle the response.
     */
        fun queryFamilyRecruitData(
        page: Int, size: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // page and size go to the repository unchecked. Zero or negative values are not
            // rejected here.
            repository.queryFamilyRecruitData(page, size)
                .onEach(
                    RecruitDataHandler(liveRequestCallback)
                )
                .collect(
                    RecruitDataCollector(liveRequestCallback)
                )
        }
    }

    /**
     * Accepts a family recruit offer.
     *
     * @param recruitmentId The ID of the recruitment offer to accept.
     * @param liveRequestCallback The callback to invoke with the result of the request.
     */
        fun acceptFamilyRecruit(
        recruitmentId: Int,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Accepting is not guarded against repeats. Calling twice with the same recruitmentId
            // sends two requests.
            repository.acceptFamilyRecruit(recruitmentId)
                .onEach(
                    AcceptFamilyRecruitHandler(liveRequestCallback)
                )
                .collect(
                    AcceptFamilyRecruitCollector(liveRequestCallback)
                )
        }
    }

    /**
     * Queries the details of a family recruitment.
     *
     * @param recruitmentId The ID of the recruitment to query.
     * @param liveRequestCallback The callback to handle the result.
     */
    fun queryFamilyRecruitDetail(
        recruitmentId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The detail query reports the same FamilyRecruit type as the recruit list, through
            // its own handler and collector pair.
            repository.queryFamilyRecruitDetail(recruitmentId)
                .onEach(
                    RecruitDetailHandler(liveRequestCallback)
                )
                .collect(
                    RecruitDetailCollector(liveRequestCallback)
                )
        }
    }

}
