/*
 * Exposes family, membership, recruitment, airdrop, task and plaza requests to the UI. Most public
 * methods ask FamilyRepository for a Flow of GamResponse, attach a catch closure and collect into
 * a closure built around the caller's ResponseLiveData or FlowCollector. Many launch in the
 * lifecycleScope of the callback's owner, so the work ends when that owner is destroyed; others
 * launch in viewModelScope and end only when this view model is cleared. The stored "my family"
 * entry is keyed family_my_ plus the current user id, and fetchMyFamily, fetchMyFamilyFromServer,
 * initiateLocalFamily and clearMyFamilyCache must all build that key the same way. Several loads
 * combine or merge two or three repository flows before delivery.
 */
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
import android.os.SystemClock
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import kotlinx.coroutines.flow.combine
import com.zy.pelsatec.utils.AppLogger
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import kotlinx.coroutines.flow.flatMapLatest
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform

// Each request runs on the callback owner's lifecycle scope and reports its result to the callback.
// Holds the family query functions, which launch requests on the lifecycle scope
// and pass their results to live callbacks.
// Family actions that send a request through the repository and deliver its result to a live
// request callback.
/**
 * Every load launches in viewModelScope, so in-flight requests are cancelled when this view model
 * is cleared.
 */
// Runs the family queries, airdrop and update requests in coroutines and
// delivers results to the caller's live request callback or flow collector.
class FamilyViewModel : BaseViewModel() {

    /**
     * One repository per view model instance. Most request methods below go through it.
     * initiateLocalFamily and clearMyFamilyCache do not; they touch only SharedPreferencesEditor,
     * FamilyManager2 and currentUserExt.
     */
    val familyRepository = FamilyRepository()

    companion object {
        /** Hands the recent conversations to [model], which turns them into the close-friends answer. */
        fun queryRecentChatDoConversationConver(
            callback: ResponseLiveData<CloseFriendsResponse>,
            model: FamilyViewModel,
            list: List<ConversationInfo>,
        ) = model.doConversationConver(callback, model, list)
    }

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
        // The coroutine belongs to the callback owner's lifecycleScope, so destroying that owner
        // cancels the collection and the collect closure is not called after that. The catch
        // operator only sees exceptions thrown upstream, by the repository flow. An exception
        // thrown inside the collect closure is not handled by it. The same launch, catch and
        // collect shape repeats in most methods below, with the callback handed to both closures.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.changeApplyStatus(applyUserId, id, status)
                .catch(FamilyViewModelChangeApplyStatusClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelChangeApplyStatusClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Builds the close-friends answer from a conversation list. An empty list is answered
     * immediately, without any coroutine. Any other list is handed to a closure that runs on the
     * IO dispatcher in model's viewModelScope. That scope lasts until the view model is cleared,
     * not until the callback's owner is destroyed.
     */
    internal fun doConversationConver(
        callback: ResponseLiveData<CloseFriendsResponse>,
        model: FamilyViewModel,
        list: List<ConversationInfo>,
    ) {
        // 没有会话时直接回传空列表
        if (list.isEmpty()) {
            // The response carries resultCode 0 and an empty userNetizen list, so the caller gets
            // an empty page instead of waiting for an answer that would never come.
            val response = CloseFriendsResponse().apply { userNetizen = emptyList() }
            val gamResponse = GamResponse<CloseFriendsResponse>().apply {
                this.resultCode = 0
                this.data = response
            }
            callback.postValue(gamResponse)
            // Returning here keeps the empty case from also launching the closure. Without it the
            // callback could receive two answers.
            return
        }
        // The scope comes from the model argument, not from this. Through the companion entry both
        // are the same object, because it calls model.doConversationConver with model passed
        // again.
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
        // Only recruitmentId reaches the repository. The response goes to the collect closure; a
        // flow error goes to the catch closure, which is given the same callback.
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

    /**
     * Builds the key family_<familyId>, so familyId 42 gives family_42; fetchFamilyByIdNoCache
     * uses the same form. It also builds a cacheLoaded flag that starts false. Both go to the
     * closure, which runs on the IO dispatcher in the owner's lifecycle scope. The AtomicReference
     * gives the closure one shared, mutable flag across its steps. A new flag is made on every
     * call, so no state carries over between calls.
     */
    fun fetchFamilyById(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.lifecycleOwner
        val cacheLoaded = AtomicReference<Boolean?>(false)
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

    /**
     * Uses the same family_<familyId> key as fetchFamilyById but creates no cacheLoaded flag. The
     * closure gets the id, the owner, the key and the callback, and runs on the IO dispatcher.
     */
    fun fetchFamilyByIdNoCache(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyWrap>) {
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
        // Falls back to the process-wide lifecycle owner when the callback has no owner. The load
        // then still runs, tied to the app process rather than to a screen. This differs from most
        // methods here, which read lifecycleOwner directly.
        val owner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // The user id is read at call time; for user id 1001 the key is family_my_1001. After a
        // user switch, a different entry is used and the previous user's entry is left as it was.
        val cacheKey = "family_my_${UserInfo.getInstance().userId}"
        val cacheLoaded = AtomicReference<Boolean?>(false)
        // Unlike fetchFamilyById, this also passes the view model itself to the closure, along
        // with the key, the fresh cacheLoaded flag and the resolved owner.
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

    /**
     * Same family_my_ key as fetchMyFamily, but no cacheLoaded flag is created. It uses the
     * callback's lifecycleOwner with no fallback to the process owner. The closure runs on the IO
     * dispatcher and also receives this view model.
     */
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
            // Requests record page 1 and the airdrop list together. combine emits only after each
            // source has emitted at least once, then pairs the latest value of each through the
            // pairing closure. A source that completes without emitting therefore leaves the
            // callback with nothing. Each source has its own catch closure. The outer catch sees
            // only what those rethrow and errors from the pairing closure.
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
        // Removes the stored entry first, then clears FamilyManager2's family and family wrap,
        // then resets the current user's familyId to 0 and clears familyName. The key must match
        // the one fetchMyFamily builds, or the stored copy survives. In that case a later
        // initiateLocalFamily would restore the family again.
        val cacheKey = "family_my_${UserInfo.getInstance().userId}"
        SharedPreferencesEditor.getInstance().remove(cacheKey)
        FamilyManager2.setMyFamily(null)
        FamilyManager2.setMyFamilyWrap(null)
        currentUserExt.familyId =0
        currentUserExt.familyName =""
    }

    // 解散家族
    fun dismissFamily(liveRequestCallback: ResponseLiveData<Empty>) {
        // Only sends the request. Local family state is not cleared here, so clearMyFamilyCache is
        // a separate call for the caller to make.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.dismissFamily()
                .catch(FamilyViewModelDismissFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelDismissFamilyClosure1x2<Any>(liveRequestCallback))
        }
    }


    fun getFamilyRecommend(liveRequestCallback: ResponseLiveData<FamilyRecommendNew>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            // apply only exposes the scope. The request runs on the IO dispatcher, so the collect
            // closure is called on an IO thread, not the main thread.
            launch(Dispatchers.IO) {
                familyRepository.getFamilyRecommend()
                    .catch(FamilyViewModelGetFamilyRecommendClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetFamilyRecommendClosure1x2(liveRequestCallback))
            }
        }
    }

    fun getFamilyWelcomText(type: String, liveRequestCallback: ResponseLiveData<FamilyWelComeText>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            // type is passed to the repository unchanged. As in getFamilyRecommend, collection and
            // delivery happen on the IO dispatcher.
            launch(Dispatchers.IO) {
                familyRepository.getFamilyWelcomeText(type)
                    .catch(FamilyViewModelGetFamilyWelcomTextClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetFamilyWelcomTextClosure1x2(liveRequestCallback))
            }
        }
    }

    fun getGroupOnlineMemberCount(
        familyId: Int,
        liveRequestCallback: ResponseLiveData<OnlineCount>,
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.apply {
            // launch without a dispatcher uses lifecycleScope's default main dispatcher, so the
            // count is collected and handed on on the main thread.
            launch {
                familyRepository.getGroupOnlineMemberCount(familyId)
                    .catch(FamilyViewModelGetGroupOnlineMemberCountClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetGroupOnlineMemberCountClosure1x2<Any>(liveRequestCallback))
            }
        }
    }

    fun getReward(familyId: Int, taskId: Int, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // SystemClock.sleep blocks the IO worker thread for 500 ms before the request starts.
            // Unlike delay it does not suspend, so a cancellation during the wait takes effect
            // only afterwards.
            SystemClock.sleep(500L)
            familyRepository.getReward(familyId, taskId)
                .catch(FamilyViewModelGetRewardClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetRewardClosure1x2<Any>(liveRequestCallback))
        }
    }

    fun giveGiftToNewComer(familyId: Int, toUserId: Long, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // delay suspends for 200 ms without holding the thread. If the owner is destroyed
            // during the wait, the coroutine ends without sending the gift request.
            delay(200)
            familyRepository.giveGiftToNewComer(familyId, toUserId)
                .catch(FamilyViewModelGiveGiftToNewComerClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGiveGiftToNewComerClosure1x2<Any>(liveRequestCallback))
        }
    }

    /**
     * Restores the current user's family into FamilyManager2 from the stored JSON, without a
     * network call. It returns unchanged when FamilyManager2 already reports loaded, or when
     * nothing but blank text is stored under family_my_<userId>.
     */
    fun initiateLocalFamily() {
        val key = "family_my_" + UserInfo.getInstance().userId
        if (FamilyManager2.isLoaded()) {
            // The cached family is not restored while a family call is active
            return
        }
        val str = SharedPreferencesEditor.getInstance().getString(key, "")
        if (str.isNullOrBlank()) {
            return
        }
        // The closure supplies the full generic Type for GamResponse<MyFamilyWrap>. With a raw
        // class, Gson would lose the MyFamilyWrap parameter and data would not be built as that
        // type.
        val type: Type = FamilyViewModelInitiateLocalFamilyTypeClosure().type
        try {
            var gaMap = GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(str, type)
            var myFamilyWrap = gaMap.data
            // A parsed response can lack data. In that case FamilyManager2 is left exactly as it
            // was.
            if (myFamilyWrap != null) {
                try {
                    // These two calls sit in their own try, in this order. If toFamilyWrap throws,
                    // myFamily stays set while the family wrap is not updated.
                    FamilyManager2.setMyFamily(myFamilyWrap.myFamily)
                    FamilyManager2.setFamilyWrap(myFamilyWrap.toFamilyWrap())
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
                // Runs on lifecycleScope's main dispatcher. userId is passed as given.
                familyRepository.inviteJoin(userId)
                    .catch(FamilyViewModelInviteJoinClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelInviteJoinClosure1x2<Any>(liveRequestCallback))
            }
        }
    }

    fun kickoff(userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.kickoff(userId)
                .catch(FamilyViewModelKickoffClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelKickoffClosure1x2<Any>(liveRequestCallback))
        }
    }

    fun mute(seconds: Int, userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // seconds and userId are forwarded in that order. Their meaning and any limits are
            // left to the repository.
            familyRepository.mute(seconds, userId)
                .catch(FamilyViewModelMuteClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelMuteClosure1x2(liveRequestCallback))
        }
    }

    fun optionToBlacklist(
        familyId: String,
        userId: String,
        deleted: Int,
        liveRequestCallback: ResponseLiveData<Empty>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // deleted is forwarded unchanged, so the caller's value alone chooses which blacklist
            // operation the repository sends.
            familyRepository.addBlacklistMember(familyId, userId, deleted)
                .catch(FamilyViewModelOptionToBlacklistClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelOptionToBlacklistClosure1x2(liveRequestCallback))
        }
    }

    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?,
        liveRequestCallback: ResponseLiveData<FamilyRecruit>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // content may be null and reaches the repository as null. The response is typed
            // FamilyRecruit, the same type the recruit queries below deliver.
            familyRepository.publishFamilyRecruit(totalNum, reward, content)
                .catch(FamilyViewModelPublishFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPublishFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }

    fun queryCloseFriends(page: Int, liveRequestCallback: ResponseLiveData<CloseFriendsResponse>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // Shares CloseFriendsResponse with queryRecentChat. Here every page number, including
            // those above 1, goes to the repository.
            familyRepository.queryCloseFriends(page)
                .catch(FamilyViewModelQueryCloseFriendsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCloseFriendsClosure1x2(liveRequestCallback))
        }
    }

    fun queryCreateFamilyCondition(liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryCreateFamilyCondition()
                .catch(FamilyViewModelQueryCreateFamilyConditionClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCreateFamilyConditionClosure1x2(liveRequestCallback))
        }
    }

    fun queryFamilyBeatingHeartRank(
        page: Int,
        likeType: Int,
        liveRequestCallback: ResponseLiveData<FamilyHeartBeatRank>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // page and likeType are forwarded unchanged. The result arrives on the main thread
            // through the collect closure.
            familyRepository.queryFamilyBeatingHeartRank(page, likeType)
                .catch(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x2(liveRequestCallback))
        }
    }


    /** 查询家族管理指引 */
    fun queryFamilyManagerGuide(
        familyId: Int,
        liveRequestCallback: ResponseLiveData<Empty>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The response type is Empty, so the callback learns only whether the request
            // succeeded, through the two closures.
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
        liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // groupId is a string and familyId an int. Both go to the repository as given.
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
        liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The callback type is FamilyManagerGuideTasks, the same type used by
            // queryFamilyManagerGuideTasks.
            familyRepository.queryFamilyMembersActiveStatistics(familyId, page)
                .catch(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x2(liveRequestCallback))
        }
    }


    /**查询家族新增成员数量 */
    fun queryFamilyNewMemberCount(liveRequestCallback: ResponseLiveData<Count>) {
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
        liveRequestCallback: ResponseLiveData<FamilyOperationRecords>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // familyId and page are forwarded unchanged. Delivery happens on the main thread
            // through lifecycleScope's default dispatcher.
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
        liveRequestCallback: ResponseLiveData<FamilyRecruit>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // Both page and size come from the caller here.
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
        liveRequestCallback: ResponseLiveData<FamilyRecruit>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The single-recruitment detail is also delivered as FamilyRecruit.
            familyRepository.queryFamilyRecruitDetail(recruitmentId)
                .catch(FamilyViewModelQueryFamilyRecruitDetailClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyRecruitDetailClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询家族招精记录
     */
    fun queryFamilyRecruitRecord(
        page: Int,
        pageSize: Int,
        liveRequestCallback: ResponseLiveData<FamilyRecruit>
    ) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.queryFamilyRecruitRecord(page, 10).catch(FamilyViewModelQueryFamilyRecruitRecordClosure1x1(liveRequestCallback)).collect(FamilyViewModelQueryFamilyRecruitRecordClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 获取家族设置状态
     */
    fun queryFamilySettings(liveRequestCallback: ResponseLiveData<FamilySettingWrap>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // Delivers FamilySettingWrap, the same type submitFamilySettings sends back.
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
            // Blocks the IO thread for 500 ms before any request, in the same way as getReward.
            SystemClock.sleep(500)

            // Joins the statistics with banner 33 through the pairing closure. The first emission
            // waits until both sources have emitted. After that, a new value from either source
            // re-emits with the other's latest value. One catch covers both sources and the
            // pairing closure.
            combine(
                familyRepository.queryFamilyStatistisc(dataType,familyId),
                familyRepository.queryFamilyBanner(33),
                FamilyViewModelQueryFamilyStatistiscClosure1x1()
            ).catch(FamilyViewModelQueryFamilyStatistiscClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyStatistiscClosure1x3<Any>(liveRequestCallback))
        }
    }

    /**
     * 查询家族管理小红点状态
     */
    fun queryFamilyTaskStatus(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyManagerDot>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            // Collected on the IO dispatcher, so the collect closure runs off the main thread.
            familyRepository.queryFamilyTaskStatus(familyId)
                .catch(FamilyViewModelQueryFamilyTaskStatusClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyTaskStatusClosure1x2<Any>(liveRequestCallback))
        }
    }

    /**
     * 查询关注用户列表
     */
    fun queryFollows(page: Int, likeType: Int, liveRequestCallback: ResponseLiveData<GetTargetUsersResponse>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // page and likeType are forwarded. Delivery happens on lifecycleScope's main
            // dispatcher.
            familyRepository.queryFollows(page, likeType).catch(FamilyViewModelQueryFollowsClosure1x1(liveRequestCallback)).collect(FamilyViewModelQueryFollowsClosure1x2<Any>(liveRequestCallback))
        }
    }

    /**
     * 我的 - 近期聊天
     */
    fun queryRecentChat(page: Int, liveRequestCallback: ResponseLiveData<CloseFriendsResponse>) {
        // Only the first page is loaded from the conversation closure. Page 2 or higher
        // immediately gets resultCode 0 with an empty userNetizen list, which ends the list on the
        // caller's side. Page 1, and also 0 or below, takes the else branch.
        if(page > 1){
            //非首页直接回调一个空列表
            val closeFriendsResponse = CloseFriendsResponse()
            closeFriendsResponse.userNetizen = emptyList()
            val response = GamResponse<CloseFriendsResponse>()
            response.resultCode = 0
            response.data = closeFriendsResponse
            // Posted directly, without a coroutine, so the empty answer does not depend on the
            // owner's lifecycle state.
            liveRequestCallback.postValue(response)
        } else {
            // The closure receives the callback and this view model. It runs on lifecycleScope's
            // default main dispatcher.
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
            // Reads the settings data as SettingDataWrap, a different type from
            // queryFamilySettings' FamilySettingWrap.
            familyRepository.queryFamilySettingData().catch(FamilyViewModelQuerySettingDataClosure1x1(liveRequestCallback)).collect(FamilyViewModelQuerySettingDataClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 退出当前家族
     */
    fun quitFamily(liveRequestCallback: ResponseLiveData<Empty>){
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // Like dismissFamily, this only sends the request. Local family state is untouched
            // here.
            familyRepository.quitFamily()
                .catch(FamilyViewModelQuitFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQuitFamilyClosure1x2(liveRequestCallback))
        }
    }

    fun reportFamilyActive(familyId: Int, seconds: Int, leave: Int, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // All three values are forwarded as given. The reply is Empty, so only success or
            // failure reaches the callback.
            familyRepository.reportFamilyActive(familyId, seconds, leave)
                .catch(FamilyViewModelReportFamilyActiveClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelReportFamilyActiveClosure1x2(liveRequestCallback))
        }
    }

    fun sendNobleExperienceCard(userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            familyRepository.sendNobleExperienceCard(userId)
                .catch(FamilyViewModelSendNobleExperienceCardClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelSendNobleExperienceCardClosure1x2(liveRequestCallback))
        }
    }

    fun submitFamilySettings(wrap: FamilySettingWrap, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // wrap is sent as given. It is the type queryFamilySettings delivers, so a read, edit
            // and submit round trip uses one class.
            familyRepository.submitFamilySettings(wrap)
                .catch(FamilyViewModelSubmitFamilySettingsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelSubmitFamilySettingsClosure1x2(liveRequestCallback))
        }
    }

    fun transOwner(userId: String, liveRequestCallback: ResponseLiveData<Empty>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // userId is forwarded unchanged to the ownership transfer request.
            familyRepository.transOwner(userId)
                .catch(FamilyViewModelTransOwnerClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelTransOwnerClosure1x2(liveRequestCallback))
        }
    }

    fun applyJoin(
        id: Int,
        inviteUserId: String,
        timestamp: Long,
        liveRequestCallback: ResponseLiveData<JoinWays>,
    ) {
        // Runs in viewModelScope on IO, so the request outlives the callback's screen and ends
        // only when this view model is cleared.
        viewModelScope.launch(IO) {
            // Records the worker thread name through logError before the request. The same line
            // appears in createFamily, positionChange and both updateFamilyData methods.
            AppLogger.logError("viewModelScope launch thread name:${Thread.currentThread().name}")
            val flow: Flow<GamResponse<JoinWays>> =
                familyRepository.applyJoin(id, inviteUserId, timestamp)
            // The repository flow is wrapped by the map closure first. catch is applied after the
            // wrapper, so it handles errors raised while mapping as well as request errors. The
            // collect closure sees the wrapper's output.
            FamilyViewModelApplyJoinInvokeSuspendInlinedMapClosure1x1(flow)
                .catch(FamilyViewModelApplyJoinClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelApplyJoinClosure1x3(liveRequestCallback))
        }
    }

    fun createFamily(url: String, familyName: String, liveRequestCallback: ResponseLiveData<FamilyWrap>) {
        viewModelScope.launch(IO) {
            AppLogger.logError("viewModelScope launch thread name:${Thread.currentThread().name}")
            // Runs in viewModelScope on IO, like applyJoin. url and familyName are forwarded
            // unchanged.
            familyRepository.createFamily(url, familyName)
                .catch(FamilyViewModelCreateFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelCreateFamilyClosure1x2(liveRequestCallback))
        }
    }


    fun entranceEffectPush(familyId: Int) {
        viewModelScope.launch(IO) {
            // There is no callback parameter. The result goes to a collector referenced without
            // construction, so the caller gets no success or failure signal from this method.
            familyRepository.entranceEffectPush(familyId)
                .catch(FamilyViewModelEntranceEffectPushClosure1x1())
                .collect(FamilyViewModelEntranceEffectPushClosure1x2)
        }
    }

    ////Airdrop 领取空投
    fun getAirDrop(bagId: String, isGetUsable: Boolean, liveRequestCallback: ResponseLiveData<AirdropDetails>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // isGetUsable is forwarded unchanged with bagId.
            familyRepository.getAirDrop(bagId, isGetUsable)
                .catch(FamilyViewModelGetAirDropClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropClosure1x2(liveRequestCallback))
        }
    }

    ////Airdrop 空投详情
    fun getAirDropDetails(id: String, LiveRequestCallback: ResponseLiveData<AirdropDetails>) {
        LiveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The parameter name starts with a capital letter but is used like the callbacks
            // elsewhere.
            familyRepository.getAirDropDetails(id)
                .catch(FamilyViewModelGetAirDropDetailsClosure1x1(LiveRequestCallback))
                .collect(FamilyViewModelGetAirDropDetailsClosure1x2(LiveRequestCallback))
        }
    }

    ////Airdrop 空投列表
    fun getAirDropList(liveRequestCallback: ResponseLiveData<AirdropList>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The same repository call is one of the two sources in getAirdropRecordAndDetails.
            // Here it is delivered alone.
            familyRepository.getAirDropList()
                .catch(FamilyViewModelGetAirDropListClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropListClosure1x2(liveRequestCallback))
        }
    }

    ////Airdrop 可领取的空投
    fun getAirdropCanGet(liveRequestCallback: ResponseLiveData<AirdropDetails>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // No arguments. Delivery happens on lifecycleScope's main dispatcher.
            familyRepository.getAirdropCanGet()
                .catch(FamilyViewModelGetAirdropCanGetClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropCanGetClosure1x2(liveRequestCallback))
        }
    }

    ////Airdrop 空投领取记录
    fun getAirdropRecord(pageNum: Int, liveRequestCallback: ResponseLiveData<AirdropDetails>) {
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            // The caller picks pageNum here, whereas getAirdropRecordAndDetails always asks for
            // page 1.
            familyRepository.getAirdropRecord(pageNum)
                .catch(FamilyViewModelGetAirdropRecordClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropRecordClosure1x2(liveRequestCallback))
        }
    }

    fun loadAllFamilyMembers(familyId: Int, liveRequestCallback: ResponseLiveData<FamilyMembers>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends for 50 ms before the request. Clearing the view model during the wait ends
            // the coroutine without a request.
            delay(50)
            familyRepository.loadAllFamilyMembers(familyId)
                .catch(FamilyViewModelLoadAllFamilyMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadAllFamilyMembersClosure1x2<Any>(liveRequestCallback))
        }
    }

    fun loadBlackListMembers(familyId: String, page: Int, liveRequestCallback: ResponseLiveData<BlackListMembers>) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            // Page size is fixed at 20, so callers choose only the page.
            familyRepository.loadBlackListMembers(familyId, page, 20)
                .catch(FamilyViewModelLoadBlackListMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadBlackListMembersClosure1x2<Any>(liveRequestCallback))
        }
    }

    /**
     * 申请入驻
     */
    fun loadNewMembersAxamine(
        page: Int, liveRequestCallback: ResponseLiveData<ApplyRecordWrap>
    ) {
        // Runs on the main dispatcher. delay suspends there without blocking the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            delay(50)
            // Fixed page size 20, the same as the other member lists.
            familyRepository.qeuryNewMembersAxamine(page, 20)
                .catch(FamilyViewModelLoadNewMembersAxamineClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadNewMembersAxamineClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 公会 tab
     */
    fun loadPlazaTab(liveRequestCallback: ResponseLiveData<PlazaTab>) {
        viewModelScope.launch(Dispatchers.Main) {
            // Three sources: remote tabs, banner 34 and locally stored tabs.
            val plazaTabFlow = familyRepository.loadPlazaTab()
            val bannerFlow = familyRepository.queryFamilyBanner(34)
            val localFlow = familyRepository.loadPlazaTabLocal()

            // 远端 tab 与 banner 合并后再映射
            val flow4 = plazaTabFlow.combine(bannerFlow, FamilyViewModelLoadPlazaTabFlow4Closure1x1())
            val plazaFlow = FamilyViewModelLoadPlazaTabInvokeSuspendInlinedMapClosure1x1(flow4, this@FamilyViewModel)

            // The local flow drives the result. For each local value, flatMapLatest switches to
            // the flow the closure returns, and that closure is given plazaFlow. A newer local
            // value cancels the flow started for the previous one. One catch covers the whole
            // chain.
            localFlow
                .flatMapLatest(FamilyViewModelLoadPlazaTabClosure1x1(this@FamilyViewModel, plazaFlow))
                .catch(FamilyViewModelLoadPlazaTabClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelLoadPlazaTabClosure1x3(liveRequestCallback))
        }
    }

    /**
     * 职位变动
     */
    fun positionChange(
        userId: String, positionLevel: Int,
        liveRequestCallback: ResponseLiveData<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher, so the logged name is the main thread's.
            AppLogger.logError("viewModelScope launch thread name:${Thread.currentThread().name}")
            familyRepository.positionChange(userId, positionLevel)
                .catch(FamilyViewModelPositionChangeClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPositionChangeClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 私聊底部任务
     */
    fun queryC2CBottomTasks(toUserId: String, liveRequestCallback: ResponseLiveData<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs in viewModelScope on IO, so the collect closure is called off the main thread.
            familyRepository.queryC2CBottomTasks(toUserId)
                .catch(FamilyViewModelQueryC2CBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryC2CBottomTasksClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 公会任务
     */
    fun queryFamilyBottomTasks(familyId: Int,liveRequestCallback: ResponseLiveData<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same shape as queryC2CBottomTasks, keyed by familyId instead of a user id.
            familyRepository.queryFamilyBottomTasks(familyId)
                .catch(FamilyViewModelQueryFamilyBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBottomTasksClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 公会成员
     */
    fun queryFamilyMembers(page: Int, liveRequestCallback: ResponseLiveData<FamilyMembers>) {
        viewModelScope.launch(Dispatchers.Main) {
            delay(50)
            // Fixed page size 20. The 50 ms delay suspends on the main dispatcher.
            familyRepository.queryFamilyMembers(page, 20)
                .catch(FamilyViewModelQueryFamilyMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyMembersClosure1x2(liveRequestCallback))
        }
    }

    fun queryFamilyOnlineMembers(
        familyId: Int,
        liveRequestCallback: ResponseLiveData<List<GroupMemberInfo>>, ) {
        viewModelScope.launch(Dispatchers.Default) {
            val flow: Flow<GamResponse<OnLineMembers>> =
                familyRepository.queryFamilyOnlineMembers(familyId)
            // Each response first passes through transform with its closure, which can emit any
            // number of values per response. The result is then wrapped by the map closure. The
            // final values are collected into a callback typed as a list of GroupMemberInfo.
            FamilyViewModelQueryFamilyOnlineMembersInvokeSuspendInlinedMapClosure1x1(
                flow.transform(FamilyViewModelQueryFamilyOnlineMembersClosure1x1())
            )
                .collect(FamilyViewModelQueryFamilyOnlineMembersClosure1x3(liveRequestCallback))
        }
    }

    fun queryFamilyPlaza(
        page: Int,
        liveRequestCallback: ResponseLiveData<Families>,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // Combines a page of 20 families with banner 34 on Dispatchers.Default. The catch
            // wraps the combined flow, so an error in either source ends the whole result. It also
            // covers errors from the pairing closure.
            val allFlow = combine(
                familyRepository.queryFamilyPlaza(page, 20),
                familyRepository.queryFamilyBanner(34),
                FamilyViewModelQueryFamilyPlazaClosure1x1()
            )
                .catch(
                    FamilyViewModelQueryFamilyPlazaClosure1x2(
                        liveRequestCallback
                    )
                )
            allFlow.collect(FamilyViewModelQueryFamilyPlazaClosure1x3(liveRequestCallback))
        }
    }

    //家族广场 再拆分主页接口
    fun queryFamilyPlazaByType(
        pageType: Int,
        page: Int,
        liveRequestCallback: ResponseLiveData<Families>,
    ) {
        // For page 1, the stored first page and the network page are merged and collected
        // concurrently. The callback can therefore receive two answers, in whichever order the
        // sources emit. Any page other than 1 runs only the network flow.
        viewModelScope.launch(Dispatchers.Default) {
            //1.readLocalFirstPage
            //2.mergeNetRequest with readLocalFirstPage
            val localFirstPageFlow =
                familyRepository.queryFamilyPlazaByTypeLocalFirstPage(pageType)
            // This collector is not used to collect the merged flow. It is only handed to the
            // catch closure.
            val flowLocalFirstPageCollector =
                FamilyViewModelQueryFamilyPlazaByTypeLocalCollectorClosure1x1(liveRequestCallback)
            val netPageFlow =
                familyRepository.queryFamilyPlazaByType(pageType, page, 20)
            // The map wrapper receives page, pageType and this view model together with the
            // network flow.
            val netPageMostFlow = FamilyViewModelQueryFamilyPlazaByTypeInvokeSuspendInlinedMapClosure1x1(
                netPageFlow,
                page,
                this@FamilyViewModel,
                pageType
            )
            // Worked case: page 1 gives listOf(local, net).merge(); page 3 gives
            // listOf(net).merge(). Only the first form ever reads local data.
            val allFlow =
                (
                    if (page == 1) listOf(
                        localFirstPageFlow,
                        netPageMostFlow
                    ) else listOf(
                        netPageMostFlow
                    )
                ).merge()
                    .catch(
                        FamilyViewModelQueryFamilyPlazaByTypeClosure1x1(
                            page,
                            localFirstPageFlow,
                            flowLocalFirstPageCollector,
                            liveRequestCallback
                        )
                    )
            // The catch closure receives page, the local first-page flow and the local collector
            // as well as the callback. What it does with them on failure is set inside that
            // closure.
            allFlow.collect(FamilyViewModelQueryFamilyPlazaByTypeClosure1x2(liveRequestCallback))
        }
    }

    fun sendAirDrop(
        familyId: String, templateId: String,
        isDelay: Boolean,
        liveRequestCallback: ResponseLiveData<AirdropDetails>,
    ) {
        // Runs on lifecycleScope's main dispatcher. isDelay is forwarded with familyId and
        // templateId.
        liveRequestCallback.lifecycleOwner.lifecycleScope.launch {
            val flow: Flow<GamResponse<AirdropDetails>> = familyRepository.sendAirDrop(
                familyId,
                templateId,
                isDelay
            )
            val allFlow = flow.catch(
                FamilyViewModelSendAirDropClosure1x1(
                    liveRequestCallback
                )
            )
            allFlow.collect(FamilyViewModelSendAirDropClosure1x2(liveRequestCallback))
        }
    }

    fun updateFamilyCover(conver: String, liveRequestCallback: ResponseLiveData<Empty>) {
        // Fixes the type string to COVER. The request itself is made by updateFamilyData.
        updateFamilyData("COVER", conver, liveRequestCallback)
    }

    /**
     * Shared path for the name, notice, cover and declaration updates. type and content go to the
     * repository unchanged, and each wrapper fixes the type string it passes. The request runs on
     * Dispatchers.Default in viewModelScope, so the collect closure runs on a Default worker
     * thread.
     */
    fun updateFamilyData(
        type: String, content: String,
        liveRequestCallback: ResponseLiveData<Empty>,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.logError("viewModelScope launch thread name:${Thread.currentThread().name}")
            val flow: Flow<GamResponse<Empty>> =
                familyRepository.updateFamilyData(type, content)
            val allFlow = flow.catch(
                FamilyViewModelUpdateFamilyDataClosure1x1(
                    liveRequestCallback
                )
            )
            allFlow.collect(FamilyViewModelUpdateFamilyDataClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Same request as updateFamilyData. Here the caller's FlowCollector receives the response
     * directly and is also given to the catch closure, so one object is handed both outcomes.
     */
    fun updateFamilyData0(
        type: String, content: String,
        flowCollector: FlowCollector<GamResponse<Empty>>,
    ){
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.logError("viewModelScope launch thread name:${Thread.currentThread().name}")
            val flow: Flow<GamResponse<Empty>> =
            familyRepository.updateFamilyData(type, content)
            val allFlow = flow.catch(
                FamilyViewModelUpdateFamilyData0Closure1x1(
                    flowCollector
                )
            )
            // The caller's collector is called on a Dispatchers.Default thread. Any thread
            // requirement it has must be handled inside it.
            allFlow.collect(flowCollector)
        }
    }


    fun updateFamilyDataDeclaration(
        declaration: String,
        liveRequestCallback: ResponseLiveData<Empty>,
    ) {
        // Passes its own type string together with the declaration text. Nothing else differs from
        // updateFamilyData.
        updateFamilyData(
            "DECLARATION ",
            declaration,
            liveRequestCallback
        )
    }

    fun updateFamilyName(name: String, liveRequestCallback: ResponseLiveData<Empty>) {
        // Fixes the type string to NAME. The new name is passed unchanged as content.
        updateFamilyData("NAME", name, liveRequestCallback)
    }

    fun updateFamilyNotice(notice: String, liveRequestCallback: ResponseLiveData<Empty>) {
        // Fixes the type string to NOTICE and delegates to updateFamilyData, like the other
        // wrappers.
        updateFamilyData(
            "NOTICE",
            notice,
            liveRequestCallback
        )
    }
}
