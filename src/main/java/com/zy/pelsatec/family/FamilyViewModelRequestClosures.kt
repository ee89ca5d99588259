package com.zy.pelsatec.family

// The catch handlers, collectors and flow steps of the FamilyViewModel requests that had none:
// a catch handler posts code -1000 with HttpManager's message, a collector posts each response.

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler shared by the request flows below: the failure goes to the callback as code -1000. */
internal open class FamilyRequestErrorClosure<T>(
    private val liveRequestCallback: ResponseLiveData<T>
) : suspend (FlowCollector<GamResponse<T>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<T>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
        throwable.printStackTrace()
    }
}

/** Collector shared by the request flows below: each response goes to the callback unchanged. */
internal open class FamilyRequestResponseClosure<T>(
    private val liveRequestCallback: ResponseLiveData<T>
) : FlowCollector<GamResponse<T>> {
    override suspend fun emit(value: GamResponse<T>) {
        liveRequestCallback.postValue(value)
    }
}

internal class FamilyViewModelChangeApplyStatusClosure1x1(cb: ResponseLiveData<Empty>) : FamilyRequestErrorClosure<Empty>(cb)
internal class FamilyViewModelChangeApplyStatusClosure1x2(cb: ResponseLiveData<Empty>) : FamilyRequestResponseClosure<Empty>(cb)
internal class FamilyViewModelAcceptFamilyRecruitClosure1x1(cb: ResponseLiveData<Empty>) : FamilyRequestErrorClosure<Empty>(cb)
internal class FamilyViewModelAcceptFamilyRecruitClosure1x2(cb: ResponseLiveData<Empty>) : FamilyRequestResponseClosure<Empty>(cb)
internal class FamilyViewModelClearMemberClosure1x1(cb: ResponseLiveData<Empty>) : FamilyRequestErrorClosure<Empty>(cb)
internal class FamilyViewModelClearMemberClosure1x2(cb: ResponseLiveData<Empty>) : FamilyRequestResponseClosure<Empty>(cb)
internal class FamilyViewModelDismissFamilyClosure1x1(cb: ResponseLiveData<Empty>) : FamilyRequestErrorClosure<Empty>(cb)
internal class FamilyViewModelQueryFamilyOperationRecordClosure1x1(cb: ResponseLiveData<FamilyOperationRecords>) : FamilyRequestErrorClosure<FamilyOperationRecords>(cb)
internal class FamilyViewModelQueryFamilyOperationRecordClosure1x2(cb: ResponseLiveData<FamilyOperationRecords>) : FamilyRequestResponseClosure<FamilyOperationRecords>(cb)
internal class FamilyViewModelCreateFamilyClosure1x1(cb: ResponseLiveData<FamilyWrap>) : FamilyRequestErrorClosure<FamilyWrap>(cb)
internal class FamilyViewModelCreateFamilyClosure1x2(cb: ResponseLiveData<FamilyWrap>) : FamilyRequestResponseClosure<FamilyWrap>(cb)
internal class FamilyViewModelApplyJoinClosure1x2(cb: ResponseLiveData<JoinWays>) : FamilyRequestErrorClosure<JoinWays>(cb)
internal class FamilyViewModelApplyJoinClosure1x3(cb: ResponseLiveData<JoinWays>) : FamilyRequestResponseClosure<JoinWays>(cb)
internal class FamilyViewModelQueryFamilyOnlineMembersClosure1x3(cb: ResponseLiveData<List<GroupMemberInfo>>) : FamilyRequestResponseClosure<List<GroupMemberInfo>>(cb)
internal class FamilyViewModelQueryFamilyPlazaClosure1x2(cb: ResponseLiveData<Families>) : FamilyRequestErrorClosure<Families>(cb)
internal class FamilyViewModelQueryFamilyPlazaClosure1x3(cb: ResponseLiveData<Families>) : FamilyRequestResponseClosure<Families>(cb)
internal class FamilyViewModelQueryFamilyPlazaByTypeClosure1x2(cb: ResponseLiveData<Families>) : FamilyRequestResponseClosure<Families>(cb)

/** The join answer passes through as it is (the map step of applyJoin). */
internal class FamilyViewModelApplyJoinInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<GamResponse<JoinWays>>
) : Flow<GamResponse<JoinWays>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<JoinWays>>) {
        source.collect { collector.emit(it) }
    }
}

/** Turns the online members answer into group member rows (id, name, avatar, status, party). */
internal class FamilyViewModelQueryFamilyOnlineMembersClosure1x1 :
    suspend (FlowCollector<GamResponse<List<GroupMemberInfo>>>, GamResponse<OnLineMembers>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<List<GroupMemberInfo>>>, response: GamResponse<OnLineMembers>) {
        val members = response.data?.onlineMembers.orEmpty().map {
            GroupMemberInfo().apply {
                id = it.userId.toString()
                account = it.userId.toString()
                nameCard = it.nickName
                faceUrl = it.headImgUrl
                iconUrl = it.headImgUrl
                userStatus = it.userStatus
                partyId = it.partyId
            }
        }
        collector.emit(GamResponse<List<GroupMemberInfo>>().apply {
            resultCode = response.resultCode
            resultInfo = response.resultInfo
            data = members
        })
    }
}

/** Online members are best effort: a failed request is only logged and the callback gets nothing. */
internal class FamilyViewModelQueryFamilyOnlineMembersInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<GamResponse<List<GroupMemberInfo>>>
) : Flow<GamResponse<List<GroupMemberInfo>>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<List<GroupMemberInfo>>>) {
        try {
            source.collect { collector.emit(it) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e.printStackTrace()
        }
    }
}

/** Puts the banner list of the banner answer into the plaza page answer. */
internal class FamilyViewModelQueryFamilyPlazaClosure1x1 :
    suspend (GamResponse<Families>, GamResponse<FamilyBanner>) -> GamResponse<Families> {
    override suspend fun invoke(plaza: GamResponse<Families>, banner: GamResponse<FamilyBanner>): GamResponse<Families> {
        plaza.data?.appBannerList = banner.data?.appBannerList ?: ArrayList()
        return plaza
    }
}

/**
 * Catch handler of the plaza-by-type flow: on page one the locally stored first page is shown
 * again, then the failure goes to the callback as code -1000.
 */
internal class FamilyViewModelQueryFamilyPlazaByTypeClosure1x1(
    private val page: Int,
    private val localFirstPageFlow: Flow<GamResponse<Families>>,
    private val localFirstPageCollector: FlowCollector<GamResponse<Families>>,
    private val liveRequestCallback: ResponseLiveData<Families>
) : suspend (FlowCollector<GamResponse<Families>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>, throwable: Throwable) {
        if (page == 1) localFirstPageFlow.collect(localFirstPageCollector)
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
    }
}
