/*
 * Supplies the family feature's server calls as cold Kotlin flows, and each flow emits one
 * GamResponse. Some methods build their own request: they put the arguments into a JSONObject,
 * pass it through wrapRequestParam, post it to an HttpManager.livePath endpoint with the Net
 * library and emit the parsed reply. Most other methods forward to one shared FamilyRequests
 * instance with the same arguments. Two screens also get a local cache: savePlazaTab and
 * saveFamilyPlazaByTypeFirstPage write Gson JSON into KeyValueStore, and the matching Local
 * methods read it back, so a save must come before a load can succeed. Nothing runs until a flow
 * is collected, and collecting it again repeats the work.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.family.OnlineCount
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import com.zy.pelsatec.family.FamilyRepository as FamilyRequests
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.family.ApplyRecordWrap
import com.zy.pelsatec.family.BlackListMembers
import com.zy.pelsatec.family.Count
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.family.FamilyBanner
import com.zy.pelsatec.family.FamilyChatMenusWrap
import com.zy.pelsatec.family.FamilyHeartBeatRank
import com.zy.pelsatec.family.FamilyManagerDot
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.family.FamilyOperationRecords
import com.zy.pelsatec.family.FamilyRecommendNew
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.family.FamilySettingWrap
import com.zy.pelsatec.family.FamilyWelComeText
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.family.OnLineMembers
import com.zy.pelsatec.family.PlazaTab
import com.zy.pelsatec.family.RecentUsers
import com.zy.pelsatec.family.SettingDataWrap
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import storage.KeyValueStore

/**
 * Extends GamRepository, which provides the wrapRequestParam used by every method here that builds
 * its own request body.
 */
class FamilyRepository : GamRepository() {
    // The same requests are already made by the family package repository, so these calls go there.
    private val familyRequests by lazy { FamilyRequests() }

    /**
     * 家族群在线成员数量
     * @param familyId  家族id
     */
    fun getGroupOnlineMemberCount(
        familyId: Int
    ): Flow<GamResponse<OnlineCount>> = flow {
        // The parameters are built fresh inside the flow body, so each collection sends a new
        // request carrying the familyId captured at call time. Nothing here catches an exception
        // from execute, so any failure reaches the collector.
        val params = JSONObject()
        params.put("familyId", familyId)
        val requestParam = wrapRequestParam("requestParam", params)
        // The body must be assigned before execute runs, because execute sends the request as it
        // stands at that moment.
        val request = Net.post(HttpManager.livePath(271))
        request.body = HttpManager.toRequestBody(requestParam)
        val result = request.execute<GamResponse<OnlineCount>>()
        emit(result)
    }

    /**
     * 领取家族任务奖励
     * @param familyId 家族id
     * @param taskId 任务id
     */
    fun getReward(familyId: Int, taskId: Int): Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        params.put("familyId", familyId)
        // Both ids are put as numbers, in the same way as getGroupOnlineMemberCount puts familyId.
        params.put("taskId", taskId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.livePath(239))
        request.body = HttpManager.toRequestBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }

     /**
     * 群大佬送新人礼物
     * @param familyId 家族id
     * @param toUserId 新人userId
     */
    fun giveGiftToNewComer(familyId: Int, toUserId: Long): Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        params.put("familyId", familyId)
        // The sender id is read from the UserInfo singleton when the flow is collected, not when
        // giveGiftToNewComer is called. If the signed-in user changes in between, the request
        // carries the newer id.
        params.put("formUserId", UserInfo.getInstance().userId)
        params.put("toUserId", toUserId)
        // This is the only request in this class wrapped under "sendIM" instead of "requestParam",
        // so keep this name when editing the call.
        val requestParam = wrapRequestParam("sendIM", params)
        val request = Net.post(HttpManager.livePath(276))
        request.body = HttpManager.toRequestBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }

    /**
     * 家族邀请玩家加入家族
     * @param userId 被邀请玩家的userId
     */
    fun inviteJoin(userId: String) : Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        // The invited player's id goes under toUserId, while kickoff sends its target under
        // userId. The two endpoints are sent different key names.
        params.put("toUserId", userId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.livePath(237))
        request.body = HttpManager.toRequestBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }

    /**
     * 家族踢人
     * @param userId 被踢出成员的userId
     */
    fun kickoff(userId: String) : Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        params.put("userId", userId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.livePath(221))
        request.body = HttpManager.toRequestBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }

    fun qeuryNewMembersAxamine(
        page: Int, size: Int
    ): Flow<GamResponse<ApplyRecordWrap>> = flow {
        // As in every delegating method, familyRequests is only called when the outer flow is
        // collected. The inner flow is therefore created fresh for each collection, and emitAll
        // passes its emissions straight through.
        emitAll(familyRequests.qeuryNewMembersAxamine(page, size))
    }

    fun queryC2CBottomTasks(
        toUserId: String
    ): Flow<GamResponse<FamilyTasks>> = flow {
        emitAll(familyRequests.queryC2CBottomTasks(toUserId))
    }


    fun queryCloseFriends(
        page: Int,
    ): Flow<GamResponse<CloseFriendsResponse>> = flow {
        emitAll(familyRequests.queryCloseFriends(page))
    }

    fun queryCreateFamilyCondition(): Flow<GamResponse<Empty>> = flow {
        // An empty JSONObject is still wrapped and posted, so a parameterless call sends the same
        // envelope as the others, just with no fields.
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        // apply sets the body and then execute runs. These are the same two steps as the explicit
        // body assignment in the first five methods.
        val response = Net.post(HttpManager.livePath(219)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }

    fun queryFamilyBanner(
        type: Int
    ): Flow<GamResponse<FamilyBanner>> = flow {
        emitAll(familyRequests.queryFamilyBanner(type))
    }

    fun queryFamilyBeatingHeartRank(page: Int, likeType: Int): Flow<GamResponse<FamilyHeartBeatRank>> = flow {
        emitAll(familyRequests.queryFamilyBeatingHeartRank(page, likeType))
    }

    fun queryFamilyBottomTasks(
        familyId: Int
    ): Flow<GamResponse<FamilyTasks>> = flow {
        emitAll(familyRequests.queryFamilyBottomTasks(familyId))
    }

    fun queryFamilyChatMenus(): Flow<GamResponse<FamilyChatMenusWrap>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(289)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<FamilyChatMenusWrap>>()
        emit(response)
    }


    fun queryFamilyManagerGuide(
        familyId: Int
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.queryFamilyManagerGuide(familyId))
    }


    fun queryFamilyManagerGuideTasks(
        familyId: Int,
        groupId: String
    ): Flow<GamResponse<FamilyManagerGuideTasks>> = flow {
        emitAll(familyRequests.queryFamilyManagerGuideTasks(familyId, groupId))
    }

    fun queryFamilyMembers(
        page: Int,
        size: Int
    ): Flow<GamResponse<FamilyMembers>> = flow {
        // page and size are forwarded unchanged, in the same order. No defaults or bounds are
        // applied here.
        emitAll(familyRequests.queryFamilyMembers(page, size))
    }

    /**
     * The response is parsed into FamilyManagerGuideTasks, the same model that
     * queryFamilyManagerGuideTasks uses, so a change to that type affects both calls.
     */
    fun queryFamilyMembersActiveStatistics(
        page: Int,
        familyId: Int,
    ): Flow<GamResponse<FamilyManagerGuideTasks>> = flow {
        emitAll(familyRequests.queryFamilyMembersActiveStatistics(page, familyId))
    }

    fun queryFamilyNewMemberCount(): Flow<GamResponse<Count>> = flow {
        // No familyId or user field is sent. The same holds for quitFamily, clearMember and
        // dismissFamily, which also post an empty object.
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(220)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Count>>()
        emit(response)
    }

    fun queryFamilyOnlineMembers(
        familyId: Int
    ): Flow<GamResponse<OnLineMembers>> = flow {
        emitAll(familyRequests.queryFamilyOnlineMembers(familyId))
    }

    fun queryFamilyOperationRecord(
        page: Int,
        familyId: Int,
    ): Flow<GamResponse<FamilyOperationRecords>> = flow {
        emitAll(familyRequests.queryFamilyOperationRecord(page, familyId))
    }

    fun queryFamilyPlaza(
        page: Int,
        size: Int,
    ): Flow<GamResponse<Families>> = flow {
        emitAll(familyRequests.queryFamilyPlaza(page, size))
    }

    fun queryFamilyPlazaByType(
        pageType: Int,
        page: Int, size: Int
    ): Flow<GamResponse<Families>> = flow {
        emitAll(familyRequests.queryFamilyPlazaByType(pageType, page, size))
    }

    /**
     * The type argument selects the cache key. For example, type 2 reads
     * "queryFamilyPlazaByTypeFirstPageLocal_2", which is the key saveFamilyPlazaByTypeFirstPage
     * writes for type 2.
     */
    fun queryFamilyPlazaByTypeLocalFirstPage(type: Int): Flow<GamResponse<Families>> = flow {
        // Fails when no first page has been cached for this type yet
        val cached = KeyValueStore.store()
            .getString("queryFamilyPlazaByTypeFirstPageLocal_$type", "")
            .run {
                // A key that was never written returns the default given above. ifBlank turns that
                // default, or any blank stored value, into null, which reaches the throw. The
                // exception then surfaces to the collector of this flow.
                ifBlank {
                    null
                } ?: throw RuntimeException("no cache")
            }.run {
                // getType builds the parameterized type GamResponse<Families>. Passing
                // GamResponse::class alone would lose the generic argument, and Gson could not
                // build Families for the data field.
                GsonUtils.fromJson<GamResponse<Families>>(
                    this, GsonUtils.getType(GamResponse::class.java, Families::class.java)
                )
            }
        emit(cached)
    }

    fun queryFamilyRecruitData(
        page: Int, size: Int,
    ): Flow<GamResponse<FamilyRecruit>> = flow {
        emitAll(familyRequests.queryFamilyRecruitData(page, size))
    }

    fun queryFamilyRecruitDetail(
        recruitmentId: Int,
    ): Flow<GamResponse<FamilyRecruit>> = flow {
        emitAll(familyRequests.queryFamilyRecruitDetail(recruitmentId))
    }

    fun queryFamilyRecruitRecord(
        page: Int, size: Int,
    ): Flow<GamResponse<FamilyRecruit>> = flow {
        emitAll(familyRequests.queryFamilyRecruitRecord(page, size))
    }

    fun queryFamilySettingData(): Flow<GamResponse<SettingDataWrap>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        // This request goes to a different endpoint and model (SettingDataWrap) from
        // queryFamilySettings below, so the two calls are not interchangeable.
        val response = Net.post(HttpManager.livePath(209)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<SettingDataWrap>>()
        emit(response)
    }

    fun queryFamilySettings(): Flow<GamResponse<FamilySettingWrap>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        // FamilySettingWrap is also the type that submitFamilySettings sends, so a value read here
        // can be edited and passed back there.
        val response = Net.post(HttpManager.livePath(202)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<FamilySettingWrap>>()
        emit(response)
    }

    fun queryFamilyStatistisc(
        dataType: Int,
        familyId: Int,
    ): Flow<GamResponse<DataWrap>> = flow {
        emitAll(familyRequests.queryFamilyStatistisc(dataType, familyId))
    }

    fun queryFamilyTaskStatus(
        familyId: Int,
    ): Flow<GamResponse<FamilyManagerDot>> = flow {
        emitAll(familyRequests.queryFamilyTaskStatus(familyId))
    }

    fun acceptFamilyRecruit(
        recruitmentId: Int,
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.acceptFamilyRecruit(recruitmentId))
    }

    fun queryFollows(
        page: Int,
        likeType: Int,
    ): Flow<GamResponse<GetTargetUsersResponse>> = flow {
        emitAll(familyRequests.queryFollows(page, likeType))
    }

    /**
     * familyId is a String here, while most methods in this class take it as an Int. The deleted
     * flag is forwarded as given, without checking its value.
     */
    fun addBlacklistMember(
        familyId: String,
        userId: String,
        deleted: Int
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.addBlacklistMember(familyId, userId, deleted))
    }

    fun queryUserList(userIdList: List<String>): Flow<GamResponse<RecentUsers>> = flow {
        emitAll(familyRequests.queryUserList(userIdList))
    }

    /**
     * timestamp is passed through as received. The caller decides its value, because nothing here
     * reads a clock.
     */
    fun applyJoin(
        id: Int,
        inviteUserId: String,
        timestamp: Long,
    ): Flow<GamResponse<JoinWays>> = flow {
        emitAll(familyRequests.applyJoin(id, inviteUserId, timestamp))
    }

    fun quitFamily(): Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(212)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }

    fun changeApplyStatus(
        applyUserId: String,
        id: String,
        status: Int,
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.changeApplyStatus(applyUserId, id, status))
    }

    /**
     * seconds and leave are forwarded unchanged. Any unit conversion or accumulation has to happen
     * before this call.
     */
    fun reportFamilyActive(
        familyId: Int,
        seconds: Int,
        leave: Int
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.reportFamilyActive(familyId, seconds, leave))
    }

    fun clearMember(): Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(258)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }

    fun sendAirDrop(
        familyId: String,
        templateId: String,
        isDelay: Boolean
    ): Flow<GamResponse<AirdropDetails>> = flow {
        // isDelay is forwarded as a Boolean. The reply is parsed as AirdropDetails, the same model
        // that getAirDrop, getAirDropDetails, getAirdropCanGet and getAirdropRecord use.
        emitAll(familyRequests.sendAirDrop(familyId, templateId, isDelay))
    }

    fun createFamily(
        url: String,
        familyName: String
    ): Flow<GamResponse<FamilyWrap>> = flow {
        emitAll(familyRequests.createFamily(url, familyName))
    }

    fun sendNobleExperienceCard(
        userId: String
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.sendNobleExperienceCard(userId))
    }

    fun dismissFamily(): Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        // Posts an empty object like quitFamily, so the request itself names no family.
        val response = Net.post(HttpManager.livePath(215)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }

    fun submitFamilySettings(
        familySettingWrap: FamilySettingWrap
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.submitFamilySettings(familySettingWrap))
    }


    fun getAirDrop(
        bagId: String,
        isGetUsable: Boolean
    ): Flow<GamResponse<AirdropDetails>> = flow {
        // isGetUsable is forwarded alongside bagId. getAirDropDetails below takes only the bagId.
        emitAll(familyRequests.getAirDrop(bagId, isGetUsable))
    }

    fun getAirDropDetails(
        bagId: String
    ): Flow<GamResponse<AirdropDetails>> = flow {
        emitAll(familyRequests.getAirDropDetails(bagId))
    }

    fun entranceEffectPush(familyId: Int): Flow<GamResponse<FamilyMembers>> = flow {
        emitAll(familyRequests.entranceEffectPush(familyId))
    }

    fun transOwner(userId: String): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.transOwner(userId))
    }

    fun getAirDropList(): Flow<GamResponse<AirdropList>> = flow {
        val params = JSONObject()
        // The paging is fixed at pageNum 1 and pageSize 10, so this method only ever returns the
        // first ten entries. getAirdropRecord is the call that takes a pageNum.
        params.put("pageSize", 10)
        params.put("pageNum", 1)
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(277)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<AirdropList>>()
        emit(response)
    }

    fun updateFamilyData(
        type: String,
        content: String
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.updateFamilyData(type, content))
    }

    fun getAirdropCanGet(): Flow<GamResponse<AirdropDetails>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        // Takes no arguments and posts an empty object, so the reply depends only on what the
        // endpoint resolves for the caller.
        val response = Net.post(HttpManager.livePath(281)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<AirdropDetails>>()
        emit(response)
    }

    fun getAirdropRecord(pageNum: Int): Flow<GamResponse<AirdropDetails>> = flow {
        emitAll(familyRequests.getAirdropRecord(pageNum))
    }

    fun getFamilyRecommend(): Flow<GamResponse<FamilyRecommendNew>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(241)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<FamilyRecommendNew>>()
        emit(response)
    }

    fun getFamilyWelcomeText(type: String): Flow<GamResponse<FamilyWelComeText>> = flow {
        emitAll(familyRequests.getFamilyWelcomeText(type))
    }

    fun loadAllFamilyMembers(
        familyId: Int
    ): Flow<GamResponse<FamilyMembers>> = flow {
        emitAll(familyRequests.loadAllFamilyMembers(familyId))
    }

    fun loadBlackListMembers(
        familyId: String,
        page: Int,
        size: Int
    ): Flow<GamResponse<BlackListMembers>> = flow {
        emitAll(familyRequests.loadBlackListMembers(familyId, page, size))
    }

    /**
     * Fetches the tabs from the server. A caller that wants loadPlazaTabLocal to find data must
     * pass this result to savePlazaTab.
     */
    fun loadPlazaTab(): Flow<GamResponse<PlazaTab>> = flow {
        val params = JSONObject()
        val requestParam = wrapRequestParam("requestParam", params)
        val response = Net.post(HttpManager.livePath(262)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<PlazaTab>>()
        emit(response)
    }

    fun loadPlazaTabLocal(): Flow<GamResponse<PlazaTab>> = flow {
        // Fails when no plaza tab has been cached yet
        val cached = KeyValueStore.store()
            .getString("plazaTabLocal", "")
            .run {
                // A blank or missing value becomes null and triggers the throw. The collector must
                // handle this exception, for example by falling back to loadPlazaTab.
                ifBlank {
                    null
                } ?: throw RuntimeException("no cache")
            }.run {
                // The parameterized type GamResponse<PlazaTab> mirrors the wrapper that
                // savePlazaTab serializes, so the stored JSON and this parse must stay in step.
                GsonUtils.fromJson<GamResponse<PlazaTab>>(
                    this, GsonUtils.getType(GamResponse::class.java, PlazaTab::class.java)
                )
            }
        emit(cached)
    }

    fun mute(
        muteTime: Int,
        userId: String
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.mute(muteTime, userId))
    }

    fun positionChange(
        userId: String,
        positionLevel: Int,
    ): Flow<GamResponse<Empty>> = flow {
        emitAll(familyRequests.positionChange(userId, positionLevel))
    }

    /**
     * content may be null and is forwarded as it is. totalNum and reward are not checked here.
     */
    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?
    ): Flow<GamResponse<FamilyRecruit>> = flow {
        emitAll(familyRequests.publishFamilyRecruit(totalNum, reward, content))
    }

    fun savePlazaTab(plazaTab: GamResponse<PlazaTab>) {
        // The whole response wrapper is serialized, not just its data, because loadPlazaTabLocal
        // parses the string back as GamResponse<PlazaTab>.
        val plazaTabStr = GsonUtils.toJson(plazaTab)
        // Each call overwrites the single "plazaTabLocal" key, so only the latest tab list is
        // kept.
        KeyValueStore
            .store().putString("plazaTabLocal", plazaTabStr)
    }

    fun saveFamilyPlazaByTypeFirstPage(
        type: Int,
        families: GamResponse<Families>
    ) {
        // The full GamResponse<Families> is serialized, which matches the type that
        // queryFamilyPlazaByTypeLocalFirstPage parses back.
        val familyStr = GsonUtils.toJson(families)
        // There is one key per type. Saving type 1 twice keeps only the second value and leaves
        // the keys for other types untouched. Nothing here checks that the families given are the
        // first page.
        KeyValueStore
            .store()
            .putString(
                "queryFamilyPlazaByTypeFirstPageLocal_$type",
                familyStr
            )
    }
}
