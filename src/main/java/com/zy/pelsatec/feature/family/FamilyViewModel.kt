/*
 * Sends family requests through a repository whose calls return flows of GamResponse, and hands
 * each result to a caller's callback: a LifecycleResponseObserver (onResponse, onError, postValue)
 * or a GamResponseCallback (onSuccess, onFailure). Most methods launch in the lifecycle scope of
 * the callback's owner or of the process, while the rest launch in viewModelScope and stop when
 * the view model is cleared. Some replies are also stored as JSON in KeyValueStore under keys
 * built from a family, hall or user id, so a later call can show them before the network answers.
 * The "family_my_<userId>" entry, FamilyState and currentUserExt are kept in step by
 * restoreMyFamilyCache, updateMyFamilyState and clearFamilyCache.
 */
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
import kotlinx.coroutines.flow.Flow
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.m.GlobalGamRepository
import kotlin.Pair
import java.lang.reflect.Type
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyHeartBeatRank
import com.zy.pelsatec.family.FamilyRecruit
import kotlinx.coroutines.flow.catch
import com.zy.pelsatec.family.Count
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.zy.pelsatec.family.FamilyOperationRecords
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.family.FamilyManagerDot
import com.zy.pelsatec.family.FamilySettingWrap
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.pelsatec.family.FamilyChatMenusWrap
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.SettingDataWrap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.family.ApplyRecordWrap
import com.zy.pelsatec.family.BlackListMembers
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.family.PlazaTab
import family.log.FamilyLogger
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.family.JoinWays
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

// Family actions and queries. Each request runs in the callback owner's lifecycle
// scope, or in the process lifecycle scope when the callback has no owner.
/**
 * All queries except queryFishPkTopInfo run in the lifecycle scope of the callback's owner, or of
 * the process when the owner is null. With a null owner, the query survives the screen that
 * started it and can deliver after that screen is gone.
 */
// This file shows part of the class FamilyViewModel: the methods that push entrance effects,
// send and fetch air drops, and update family data. Members it uses that other parts declare:
// repository: FamilyRepository
class FamilyViewModel: BaseViewModel() {

    /**
     * Each view model creates its own repository, and every flow-based request in the class goes
     * through it.
     */
    internal val repository = FamilyRepository()

    /**
     * Live data holding the family fish PK top info.
     */
    val fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo?>()

    companion object {

        /**
         * 查询最近聊天
         */
        @JvmStatic
        fun queryRecentChat(requestCallback: LifecycleResponseObserver<CloseFriendsResponse>, model: FamilyViewModel, conversations: List<ConversationInfo>) {
            // An empty conversation list is answered at once with result code 0 and an empty
            // userNetizen list, so no coroutine is started and the observer still gets a usable
            // reply.
            if (conversations.isEmpty()){
                requestCallback.postValue(GamResponse<CloseFriendsResponse>().apply {
                    resultCode = 0
                    data = CloseFriendsResponse().apply {
                        userNetizen = emptyList()
                    }
                })
                return
            }

            // Runs on IO in the given model's viewModelScope, so clearing that model cancels the
            // work, unlike the owner-scoped methods. The launched coroutine scope is passed to
            // ConversationDispatchBlock.invoke.
            model.viewModelScope.launch(Dispatchers.IO) {
                ConversationDispatchBlock(conversations, model, requestCallback).invoke(this)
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
                // Page 1 of the airdrop record is paired with the airdrop list. combine emits only
                // after both flows have emitted, and emits again with the latest value of the
                // other whenever either one emits. For example, if details has code 0 and data but
                // list has code 0 with null data, the pair is reported with code -1.
                repository.getAirdropRecord(1)
                    .combine(repository.getAirDropList()) { details, list ->
                        // Both parts must succeed; otherwise the pair fails with -1.
                        GamResponse<Pair<AirdropDetails, AirdropList>>().apply {
                            // The data is copied into locals so the null checks allow the smart
                            // cast needed to build a Pair of non-null values.
                            val d = details.data
                            val l = list.data
                            if (details.resultCode == 0 && list.resultCode == 0 && d != null && l != null) {
                                resultCode = 0
                                data = Pair(d, l)
                            } else {
                                resultCode = -1
                                resultInfo = "获取数据失败"
                            }
                        }
                    }
                    .catch { liveRequestCallback.onError(it) }
                    .collect { liveRequestCallback.onResponse(it) }
            }
    }


    /**
     * 获取推荐家族
     */
    fun getFamilyRecommend(liveRequestCallback: LifecycleResponseObserver<FamilyRecommendNew>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // Collection runs on Dispatchers.IO, so onResponse and onError are called on an IO
                // thread.
                repository.getFamilyRecommend().catch { liveRequestCallback.onError(it) }
                    .collect { liveRequestCallback.onResponse(it) }
            }
    }

    /**
     * 获取加入家族欢迎语
     */
    fun getFamilyWelcomText(type: String, liveRequestCallback: LifecycleResponseObserver<FamilyWelComeText>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                repository.getFamilyWelcomeText(type = type).catch { liveRequestCallback.onError(it) }
                    .collect { liveRequestCallback.onResponse(it) }
            }
    }

    /**
     * 获取在线人数数据
     */
    fun getGroupOnlineMemberCount(familyId: Int, liveRequestCallback: LifecycleResponseObserver<OnlineCount>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                // No dispatcher is given, so lifecycleScope's main-thread default is used and the
                // callbacks run on the main thread.
                repository.getGroupOnlineMemberCount(familyId = familyId).catch { liveRequestCallback.onError(it) }
                    .collect { liveRequestCallback.onResponse(it) }
            }
    }

    /**
     * 领取任务奖励
     */
    fun getReward(familyId: Int, taskId: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope.launch(Dispatchers.IO) {
                // SystemClock.sleep blocks the IO thread rather than suspending it. The reward
                // request therefore starts no earlier than 500 ms after the call, and a
                // cancellation during the wait takes effect only once the sleep returns.
                SystemClock.sleep(500)
                repository.getReward(familyId = familyId, taskId = taskId).catch { liveRequestCallback.onError(it) }
                    .collect { liveRequestCallback.onResponse(it) }
            }
    }

    /**
     * 赠送礼物
     */
    fun giveGiftToNewComer(familyId: Int, toUserId: Long, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope.launch(Dispatchers.IO){
                // delay suspends, so if the owner's scope is cancelled within these 200 ms, the
                // gift request is never sent.
                delay(200)
                repository.giveGiftToNewComer(familyId = familyId, toUserId = toUserId).catch { liveRequestCallback.onError(it) }
                    .collect { liveRequestCallback.onResponse(it) }
            }
    }

    /**
     * 读取缓存的我的家族数据
     */
    fun restoreMyFamilyCache() {
        // This is the same key that fetchMyFamily and fetchMyFamilyFromServer write and
        // clearFamilyCache removes, so the method restores what those stored for the current user.
        val key = "family_my_${UserInfo.getInstance().userId}"
        val state = FamilyState.instance
        // A family wrap already held in state takes precedence, and the stored copy only fills an
        // empty state.
        if (state.hasFamilyWrap) return
        // The default is an empty string, so a missing entry is blank and the method does nothing.
        val cache = KeyValueStore.instance.preferences.getString(key, "")
        if (!cache.isNullOrBlank()) {
            // The TypeToken keeps the generic argument, so Gson builds GamResponse<MyFamilyWrap>
            // rather than a plain map for data.
            val type: Type = object : TypeToken<GamResponse<MyFamilyWrap>>() {}.type
            // A malformed entry is caught and printed, and FamilyState is left untouched.
            runCatching {
                GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(cache, type).data
            }.onSuccess { data ->
                if (data != null) {
                    // setFamily runs before familyWrap is assigned. If toFamilyWrap throws, the
                    // family is already set while the wrap is not, and the error is only printed.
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

    /**
     * Flow errors go to onFailure. Every emitted response goes to onSuccess whatever its result
     * code, so the callback has to check the code itself.
     */
    fun inviteJoin(userId: String, liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.inviteJoin(userId)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * Uses the same owner-or-process scope and the same onFailure/onSuccess split as inviteJoin.
     */
    fun kickoff(userId: String, liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.kickoff(userId)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * seconds and userId are passed unchanged to repository.mute.
     */
    fun mute(seconds: Int, userId: String, liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.mute(seconds, userId)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }


    /**
     * familyId, userId and deleted are forwarded unchanged to addBlacklistMember. The reply is
     * then routed like inviteJoin.
     */
    fun optionToBlacklist(
        familyId: String,
        userId: String,
        deleted: Int,
        liveRequestCallback: GamResponseCallback<Empty>,
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.addBlacklistMember(
                familyId, userId, deleted
            ).catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * content may be null and is passed through as it is. The reply carries a FamilyRecruit.
     */
    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?,
        liveRequestCallback: GamResponseCallback<FamilyRecruit>,
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.publishFamilyRecruit(totalNum, reward, content)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    fun queryCloseFriends(page: Int, liveRequestCallback: LifecycleResponseObserver<CloseFriendsResponse>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.queryCloseFriends(page)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * Carries no parameters. The condition is read only from the response handed to onSuccess or
     * onFailure.
     */
    fun queryCreateFamilyCondition(liveRequestCallback: GamResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.queryCreateFamilyCondition()
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /** The recommended family, for the plaza's recommendation popup. */
    fun queryRecommendFamily(liveRequestCallback: GamResponseCallback<FamilyRecommendNew>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Makes the same repository call as getFamilyRecommend, but answers through a
            // GamResponseCallback and collects on the main-thread default instead of IO.
            repository.getFamilyRecommend()
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /** Applies to join family [id], answering a [GamResponseCallback]. */
    fun applyJoin(id: Int, inviteUserId: String, timestamp: Long, liveRequestCallback: GamResponseCallback<JoinWays>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // This overload answers a GamResponseCallback in the owner's scope. The overload
            // taking a LifecycleResponseObserver runs in viewModelScope instead.
            repository.applyJoin(id, inviteUserId, timestamp)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * page and likeType are forwarded as given. Each page arrives as a separate
     * FamilyHeartBeatRank response.
     */
    fun queryFamilyBeatingHeartRank(page: Int, likeType: Int, liveRequestCallback: GamResponseCallback<FamilyHeartBeatRank>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            repository.queryFamilyBeatingHeartRank(page, likeType)
                .catch { liveRequestCallback.onFailure(it) }
                .collect { liveRequestCallback.onSuccess(it) }
        }
    }

    /**
     * Requests the fish PK top info of a family; the page type is handed to the response callback.
     */
   fun queryFishPkTopInfo(familyId : Int, pageType: Int) {
        // The only request parameter is familyId. The reply is parsed as FamilyFishPkTopInfo and
        // goes to FinishingPkCallback together with pageType and this view model. No lifecycle
        // owner is involved, unlike the flow-based queries.
        val paramsMap = HashMap<String, Any>()
        paramsMap["familyId"] = familyId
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
            // Errors go to onError and each response goes to onResponse. Both are delivered on the
            // main thread because no dispatcher is given.
            repository.queryFamilyManagerGuideTasks(familyId, groupId)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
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
            // familyId and page are forwarded as given, and the typed response is passed through
            // without change.
            repository.queryFamilyMembersActiveStatistics(familyId, page)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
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
            // The query takes no family id. The repository call alone decides which family's count
            // is returned.
            repository.queryFamilyNewMemberCount()
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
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
            // Uses the same owner-scoped pattern as the other queries, so a null owner lets the
            // query outlive the screen that started it.
            repository.queryFamilyOperationRecord(
                familyId,
                page
            )
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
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
            // page and size come from the caller, whereas queryFamilyRecruitRecord fixes the size
            // at 10.
            repository.queryFamilyRecruitData(page, size)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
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
            // recruitmentId is the only input, and the Empty reply signals the outcome only
            // through its result code.
            repository.acceptFamilyRecruit(recruitmentId)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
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
            // Returns a FamilyRecruit for one recruitment, using the same callback routing as
            // queryFamilyRecruitData.
            repository.queryFamilyRecruitDetail(recruitmentId)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun queryFamilyRecruitRecord(page: Int, familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // In this group of methods, a flow failure is not sent to onError. Instead, a GamResponse
        // with result code -1 and no resultInfo is posted, so the observer sees the failure as an
        // ordinary reply.
        lifecycleOwner.lifecycleScope.launch {
            // The page size is fixed at 10.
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
        // A failure is posted as result code -1, and any other reply is posted unchanged.
        lifecycleOwner.lifecycleScope.launch {
            repository
                .queryFamilySettings()
                .catch { liveRequestCallback.postValue(GamResponse<FamilySettingWrap>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun changeApplyStatus(applyUserId: String, id: String, status: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // applyUserId, id and status are forwarded unchanged, and the reply is posted as it is.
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
            // Blocks the IO thread for 500 ms before either request is built.
            SystemClock.sleep(500)
            // combine waits for the banner request (33) too but keeps only the statistics. A
            // banner failure therefore fails the whole chain and posts -1, and each new emission
            // from either flow reposts the latest statistics.
            repository
                .queryFamilyStatistisc(
                    dataType = dataType,
                    familyId = familyId
                )
                .combine(repository.queryFamilyBanner(33)) { statistics, _ -> statistics }
                .catch { liveRequestCallback.postValue(GamResponse<DataWrap>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun clearMember(id: Int, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // A failure is posted as result code -1 rather than sent to onError.
        lifecycleOwner.lifecycleScope.launch {
            repository
                .clearMember()
                .catch { liveRequestCallback.postValue(GamResponse<Empty>().apply { resultCode = -1 }) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    fun queryFamilyTaskStatus(familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyManagerDot>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // Runs on IO, so postValue is called from an IO thread.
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
        // The stored entry is removed first, so a later restoreMyFamilyCache finds nothing and
        // cannot bring back the cleared family.
        FamilyState.setFamily(null)
        FamilyState.setFamilyWrap(null)
        // A family id of 0 and an empty name are written to the current user's extension to mark
        // that no family is held.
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
            // page and likeType are forwarded as given, and a failure posts result code -1.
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
        // Only page 1 is loaded. Any later page is answered at once with code 0 and an empty
        // userNetizen list, so paging stops after the first page. For example, page 2 gives an
        // empty list without any request.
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
                // Unlike the companion version, RecentChatLoader runs in the owner's or process
                // lifecycle scope on the main thread, and it gets this view model directly.
                RecentChatLoader(liveRequestCallback, this@FamilyViewModel).invoke(this)
            }
        }
    }

    fun dismissFamily(liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Only forwards the reply. FamilyState and the stored family entry are not touched
            // here.
            repository.dismissFamily().catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun querySettingData(liveRequestCallback: LifecycleResponseObserver<SettingDataWrap>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Errors go to onError and responses go to onResponse, on the main thread.
            repository.queryFamilySettingData().catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }

        }
    }

    /**
     * With readCache true, a stored FamilyWrap for this id is shown before the network reply.
     */
    fun fetchFamilyById(familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyWrap>) {
        // Cached under "family_$familyId"; fetchFamilyByIdNoCache refreshes the same entry.
        fetchWithCache("family_$familyId", object : TypeToken<GamResponse<FamilyWrap>>() {}.type, true,
            liveRequestCallback, { GlobalGamRepository.getInstance().fetchFamily(familyId) })
    }

    fun fetchFamilyByIdNoCache(
        familyId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyWrap>
    ) {
        // Same key as fetchFamilyById, but the cached value is not read, only refreshed.
        fetchWithCache("family_$familyId", object : TypeToken<GamResponse<FamilyWrap>>() {}.type, false,
            liveRequestCallback, { GlobalGamRepository.getInstance().fetchFamily(familyId) })
    }

    fun quitFamily(liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Like dismissFamily, this leaves local family state as it is and only forwards the
            // reply.
            repository.quitFamily().catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun reportFamilyActive(
        familyId: Int,
        seconds: Int,
        leave: Int,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // familyId, seconds and leave are passed unchanged to the repository.
            repository.reportFamilyActive(familyId, seconds, leave)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun fetchFamilyChatMenus(
        hallId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyChatMenusWrap>
    ) {
        // Stored per hallId and shown from storage before the network reply. The request lambda
        // takes no arguments.
        fetchWithCache("family_chat_menus_$hallId", object : TypeToken<GamResponse<FamilyChatMenusWrap>>() {}.type, true,
            liveRequestCallback, { repository.queryFamilyChatMenus() })
    }


    fun fetchMyFamily(liveRequestCallback: LifecycleResponseObserver<MyFamilyWrap>) {
        // updateMyFamilyState receives every network reply, failures included, before the reply is
        // stored or posted. A cached reply shown at the start does not pass through it.
        fetchWithCache("family_my_" + UserInfo.getInstance().userId, object : TypeToken<GamResponse<MyFamilyWrap>>() {}.type, true,
            liveRequestCallback, { GlobalGamRepository.getInstance().fetchMyFamily() }, ::updateMyFamilyState)
    }

    fun sendNobleExperienceCard(
        userId: String,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // userId is forwarded, and the Empty reply reports the outcome only through its code.
            repository.sendNobleExperienceCard(userId).catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun fetchMyFamilyFromServer(liveRequestCallback: LifecycleResponseObserver<MyFamilyWrap>) {
        // Same key as fetchMyFamily; the cache is only written here, never read.
        fetchWithCache("family_my_" + UserInfo.getInstance().userId, object : TypeToken<GamResponse<MyFamilyWrap>>() {}.type, false,
            liveRequestCallback, { GlobalGamRepository.getInstance().fetchMyFamily() }, ::updateMyFamilyState)
    }

    /**
     * Cached request behind the fetch methods above: with readCache the response stored under key
     * is posted first; then the request runs, a successful response with data is stored under key
     * and posted. Errors and empty replies are posted only when no cached response was shown.
     */
    private fun <T> fetchWithCache(
        key: String,
        type: Type,
        readCache: Boolean,
        liveRequestCallback: LifecycleResponseObserver<T>,
        request: () -> Flow<GamResponse<T>>,
        onResponse: (GamResponse<T>) -> Unit = {}
    ) {
        // Runs on IO, so reading storage, calling onResponse and calling postValue all happen off
        // the main thread.
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {
            // Records whether the observer already holds cached data, so that later failures do
            // not replace it with an error.
            var cachePosted = false
            if (readCache) {
                // The default is an empty string, so a missing key is skipped the same way as a
                // blank entry.
                val json = KeyValueStore.instance.getString(key, "")
                if (json.isNotBlank()) {
                    try {
                        // Gson builds the value from the caller's Type, because the generic T is
                        // erased at run time.
                        liveRequestCallback.postValue(GsonUtils.fromJson<GamResponse<T>>(json, type))
                        cachePosted = true
                    } catch (e: Throwable) {
                        // An unreadable entry is skipped and the request still runs.
                        e.printStackTrace()
                    }
                }
            }
            // A request error is reported only when no cached response was shown. Otherwise the
            // observer keeps the cached data and the error is dropped.
            request().catch { e ->
                if (!cachePosted) liveRequestCallback.onError(e)
            }.collect { response ->
                onResponse(response)
                // Only a success with data overwrites the entry, so a failed reply leaves the
                // previous cache in place.
                if (response.resultCode == 0 && response.data != null) {
                    KeyValueStore.instance.putString(key, response.toJson2())
                }
                // A reply with data is posted even when its result code is not 0. For example, if
                // a cache was shown and the reply has code 500 with null data, nothing is posted.
                // If no cache was shown, postValue(500, resultInfo or "") is called.
                if (response.data != null) {
                    liveRequestCallback.postValue(response)
                } else if (!cachePosted) {
                    liveRequestCallback.postValue(response.resultCode, response.resultInfo ?: "")
                }
            }
        }
    }

    /**
     * Keeps FamilyState in step with a my-family reply: a family is stored, while a successful reply
     * without one, or result code 2017, clears the family cache.
     */
    private fun updateMyFamilyState(response: GamResponse<MyFamilyWrap>) {
        // The state change is launched on Main and returns at once, so the observer may receive
        // the posted reply before FamilyState has been updated.
        viewModelScope.launch(Dispatchers.Main) {
            val data = response.data
            // For example, code 0 with a family sets both values, code 0 with myFamily null clears
            // the cache, code 2017 also clears it, and code -1 leaves state as it is.
            if (response.resultCode == 0 && data?.myFamily != null) {
                FamilyState.setFamily(data.myFamily)
                FamilyState.setFamilyWrap(data.toFamilyWrap())
            } else if (response.resultCode == 0 || response.resultCode == 2017) {
                clearFamilyCache()
            }
        }
    }


    fun submitFamilySettings(
        wrap: FamilySettingWrap,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The whole FamilySettingWrap is handed to the repository, and the reply goes to
            // onResponse.
            repository.submitFamilySettings(wrap).catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun transOwner(userId: String, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Only the reply is forwarded, and FamilyState is not changed here.
            repository.transOwner(userId).catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    private val _fishPkTopInfo = MutableLiveData<FamilyFishPkTopInfo>()

    /**
     * 获取空投记录
     */
    fun getAirdropRecord(
        pageNum: Int, liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        // 没有绑定的生命周期时使用进程级生命周期
        val owner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // Collects on the main-thread default of the lifecycle scope, with the page number passed
        // through.
        owner.lifecycleScope.launch {
            repository.getAirdropRecord(pageNum)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 查看家族人员
     */
    fun loadAllFamilyMembers(
        familyId: Int, liveRequestCallback: LifecycleResponseObserver<FamilyMembers>
    ) {
        // Unlike the owner-scoped methods, this runs in viewModelScope on IO, so clearing the view
        // model cancels it and the callbacks run on an IO thread. The 50 ms delay comes before the
        // request.
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            repository.loadAllFamilyMembers(familyId)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 查看黑名单人员
     */
    fun loadBlackListMembers(
        familyId: String, page: Int, liveRequestCallback: LifecycleResponseObserver<BlackListMembers>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            // The page size is fixed at 20.
            repository.loadBlackListMembers(familyId, page, 20)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 查看申请列表加入家族
     */
    fun loadNewMembersAxamine(
        page: Int, liveRequestCallback: LifecycleResponseObserver<ApplyRecordWrap>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            // Runs after the same 50 ms delay, with a page size of 20.
            repository.qeuryNewMembersAxamine(page, 20)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 广场Tab聚合
     */
    fun loadPlazaTab(liveRequestCallback: LifecycleResponseObserver<PlazaTab>) {
        // The remote tab, the banner request (34) and the stored tab are combined so that a stored
        // tab can be shown at once while the remote tab refreshes storage.
        viewModelScope.launch(Dispatchers.IO) {
            val familyFlow = repository.loadPlazaTab()
            val categoryFlow = repository.queryFamilyBanner(34)
            // No stored tab yet (first launch): the flow fails, which counts as no usable local tab.
            val labelsFlow = repository.loadPlazaTabLocal().catch { emit(GamResponse()) }

            // The banners replace the tab's banner list only when both requests succeed.
            val flow4 = combine(familyFlow, categoryFlow) { family, category ->
                if (family.resultCode == 0 && category.resultCode == 0) {
                    // If both codes are 0 but category data or its banner list is null, the tab
                    // keeps its own banners.
                    category.data?.appBannerList?.let { family.data?.appBannerList = it }
                }
                // The family response is returned whether or not the banners were merged, so a
                // failed banner request still yields the tab.
                family
            }
            // A successful remote tab is stored so the next load can show it at once.
            val mergedFlow = flow4.onEach { if (it.resultCode == 0 && it.data != null) repository.savePlazaTab(it) }
            // A usable stored tab is shown at once and the remote one only refreshes the store;
            // otherwise the remote tab is shown.
            val resultFlow = labelsFlow
                .flatMapLatest { local ->
                    if (local.resultCode == 0 && local.data != null) {
                        // This separate child job collects the remote flow only for its side
                        // effect of saving the tab. Its errors are swallowed, and flatMapLatest
                        // does not cancel it, because it is launched outside the inner flow.
                        viewModelScope.launch(Dispatchers.IO) { mergedFlow.catch {}.collect {} }
                        flowOf(local)
                    } else mergedFlow
                }
                .catch { liveRequestCallback.onError(it) }
            // The observer gets either the usable stored tab or the remote emissions, never both.
            // Remote errors reach onError only when no usable stored tab exists.
            resultFlow.collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 变更家族成员职位
     */
    fun positionChange(
        userId: String, positionLevel: Int, liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Logs the worker thread name before the request.
            FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
            repository.positionChange(userId, positionLevel)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun queryC2CBottomTasks(toUserId: String, liveRequestCallback: LifecycleResponseObserver<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            // catch comes before collect, so only upstream errors reach onError.
            val result = repository.queryC2CBottomTasks(toUserId)
                .catch { liveRequestCallback.onError(it) }
            result.collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun queryFamilyBottomTasks(
        familyId: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyTasks>,
    ) {
        // Runs on Dispatchers.Main, so unlike the other viewModelScope methods, the callbacks run
        // on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            repository
                .queryFamilyBottomTasks(familyId)
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect { response ->
                    liveRequestCallback.onResponse(response)
                }
        }
    }

    fun queryFamilyMembers(
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<FamilyMembers>,
    ) {
        // A 50 ms delay comes first, and a page size of 20 is used.
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            repository
                .queryFamilyMembers(page, 20)
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect {
                    liveRequestCallback.onResponse(it)
                }
        }
    }

    fun queryFamilyOnlineMembers(
        familyId: Int,
        liveRequestCallback: LifecycleResponseObserver<List<GroupMemberInfo>>,
    ) {
        // Runs on IO in viewModelScope, so clearing the view model stops it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryFamilyOnlineMembers(familyId)
                .catch {
                    // The error is only printed. The observer gets neither onError nor a response,
                    // so a failure delivers nothing.
                    it.printStackTrace()
                }
                .map { response ->
                    // Each online member becomes a GroupMemberInfo; no online list gives an empty list.
                    GamResponse<List<GroupMemberInfo>>().apply {
                        resultCode = response.resultCode
                        resultInfo = response.resultInfo
                        // A null data or onlineMembers value gives an empty list. For example,
                        // three online members give three GroupMemberInfo entries, each of type
                        // TYPE_MEMBER with the id taken from userId.toString().
                        data = response.data?.onlineMembers.orEmpty().map {
                            GroupMemberInfo().apply {
                                id = it.userId.toString()
                                nameCard = it.nickName
                                faceUrl = it.headImgUrl
                                type = GroupMemberInfo.TYPE_MEMBER
                            }
                        }
                    }
                }
                .collect {
                    liveRequestCallback.onResponse(it)
                }
        }
    }

    fun queryFamilyPlaza(
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<Families>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each plaza page waits for the banner request (34), and a failure of either request
            // fails the whole result.
            combine(
                repository.queryFamilyPlaza(page, 20),
                repository.queryFamilyBanner(34),
            ) { response1, response2 ->
                response1.data?.appBannerList = response2.data?.appBannerList ?: ArrayList()
                response1
            }.catch {
                liveRequestCallback.onError(it)
            }.collect {
                liveRequestCallback.onResponse(it)
            }
        }
    }

    fun queryFamilyPlazaByType(
        pageType: Int,
        page: Int,
        liveRequestCallback: LifecycleResponseObserver<Families>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // No stored first page yet: the local flow ends empty instead of failing the merge.
            val searchAllFlow = repository.queryFamilyPlazaByTypeLocalFirstPage(pageType).catch { }
            val pageFlow = repository.queryFamilyPlazaByType(pageType, page, 20)
                .map { response ->
                    // A successful first page is stored so the next load can show it at once.
                    if (page == 1 && response.resultCode == 0) {
                        repository.saveFamilyPlazaByTypeFirstPage(pageType, response)
                    }
                    response
                }
            // Used to replay the stored first page to onResponse when the merged flow fails.
            val successCollector = FlowCollector<GamResponse<Families>> {
                liveRequestCallback.onResponse(it)
            }

            // The first page also loads the search-all list
            (if (page == 1) listOf(searchAllFlow, pageFlow) else listOf(pageFlow))
                .merge()
                .catch { error ->
                    if (page == 1) {
                        // On a page-1 failure, the stored page is collected again and posted
                        // before onError. An observer that already received it from the merge may
                        // therefore get it twice.
                        searchAllFlow.collect(successCollector)
                    }
                    liveRequestCallback.onError(error)
                }.collect {
                    // merge does not order its sources, so the stored page can arrive after the
                    // network page and be shown last.
                    liveRequestCallback.onResponse(it)
                }

        }
    }

    fun applyJoin(
        id: Int,
        inviteUserId: String,
        timestamp: Long,
        liveRequestCallback: LifecycleResponseObserver<JoinWays>,
    ) {
        // Runs in viewModelScope on IO with a LifecycleResponseObserver, unlike the
        // GamResponseCallback overload, which uses the owner's scope.
        viewModelScope.launch(Dispatchers.IO) {
            FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
            repository.applyJoin(id, inviteUserId, timestamp)
                .map { familyWrapResponse ->
                    familyWrapResponse
                }
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect {
                    liveRequestCallback.onResponse(it)
                }
        }
    }

    fun createFamily(
        url: String, familyName: String,
        liveRequestCallback: LifecycleResponseObserver<FamilyWrap>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
            // The created family is only forwarded, and FamilyState and the stored my-family entry
            // are not updated here.
            repository.createFamily(url, familyName)
                .catch {
                    liveRequestCallback.onError(it)
                }
                .collect {
                    liveRequestCallback.onResponse(it)
                }
        }
    }

    /**
     * 推送自己进入房间的进场效果
     */
    fun entranceEffectPush(familyId: Int) {
        // Fire-and-forget on Dispatchers.Default: both errors and responses are discarded, so
        // callers get no feedback.
        viewModelScope.launch(Dispatchers.Default) {
            repository.entranceEffectPush(familyId)
                .catch { }
                .collect { }
        }
    }

    /**
     * 发送空投
     * @param familyId 家族id
     * @param templateId 发布模板id
     * @param isDelay 是否延时发布
     */
    fun sendAirDrop(
        familyId: String, templateId: String, isDelay: Boolean,
        liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        (liveRequestCallback.owner
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // familyId, templateId and isDelay are forwarded unchanged, and the airdrop details
            // come back through onResponse.
            repository.sendAirDrop(familyId, templateId, isDelay)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }


    /**
     * 领取空投(通过bagId)
     */
    fun getAirDrop(
        bagId: String,
        isGetUsable: Boolean,
        liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        (liveRequestCallback.owner
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // bagId and isGetUsable are forwarded as given, and the callbacks run on the main
            // thread.
            repository.getAirDrop(bagId, isGetUsable)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 领取空投(通过id)
     */
    fun getAirDropDetails(
        id: String,
        LiveRequestCallback: LifecycleResponseObserver<AirdropDetails>
    ) {
        (LiveRequestCallback.owner
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Uses the owner-scoped pattern, with the parameter named LiveRequestCallback.
            repository.getAirDropDetails(id)
                .catch { LiveRequestCallback.onError(it) }
                .collect { LiveRequestCallback.onResponse(it) }
        }
    }

    /**
     * 更新家族封面
     */
    fun updateCover(conver: String, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        // Delegates with type "COVER", so the request runs in viewModelScope on Default, not in
        // the callback owner's scope.
        updateFamilyData("COVER", conver, liveRequestCallback)
    }

    /**
     * 检测是否有可领取的空投
     */
    fun getAirdropCanGet(liveRequestCallback: LifecycleResponseObserver<AirdropDetails>) {
        (liveRequestCallback.owner
                ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Takes no parameters and reports the claimable airdrop, if any, through the
            // AirdropDetails response.
            repository.getAirdropCanGet()
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }

    fun updateFamilyData(type: String, content: String, liveRequestCallback: LifecycleResponseObserver<Empty>){
        // Runs on Dispatchers.Default in viewModelScope, so the callbacks run on a background
        // thread and stop when the view model is cleared. The type string is chosen by the caller,
        // as updateCover does with "COVER".
        viewModelScope.launch(Dispatchers.Default) {
            FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
            repository.updateFamilyData(type, content)
                .catch { liveRequestCallback.onError(it) }
                .collect { liveRequestCallback.onResponse(it) }
        }
    }
}
