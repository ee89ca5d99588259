/*
 * Exposes family features as cold Kotlin Flows, plus a small SharedPreferences cache of the plaza
 * tab and of the first plaza page for each type. Each inline method builds one POST to
 * HttpManager.livePath with its own path number and emits exactly one parsed GamResponse. It
 * passes a JSONObject, often empty, through the inherited wrapRequestParam under the key
 * "requestParam", and HttpManager.toRequestBody turns the result into the body. The other methods
 * hand their arguments, and for network calls the repository itself, to a closure object given to
 * flow. Nothing runs until a caller collects, and every collection repeats the work.
 */
package com.zy.pelsatec.family

import app.storage.SharedPreferencesEditor
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Declares no fields of its own. Every method returns a new Flow and does nothing until that Flow
 * is collected.
 */
class FamilyRepository:GamRepository() {


    /**
     * 本地主页广场
     */

    fun loadPlazaTabLocal(): Flow<GamResponse<PlazaTab>> {
        // Unlike the network methods below, this closure gets no repository instance and no
        // arguments.
        return flow(FamilyRepositoryLoadPlazaTabLocalClosure())
    }

    /**
     * The payload type is out PlazaTab?, so a response whose data is null can still be stored. The
     * whole GamResponse is serialized, not just the payload.
     */
    fun putPlazaTabLocal(plazaTab: GamResponse<out PlazaTab?>) {
        val json = GsonUtils.toJson(plazaTab)
        // Runs at once on the caller's thread, not inside a Flow. A single fixed key means only
        // one plaza tab response is kept at a time.
        SharedPreferencesEditor.getInstance().putString("plazaTabLocal", json)
    }

    /**
     * 主页本地广场
     */

    fun queryFamilyPlazaByTypeLocalFirstPage(type: Int): Flow<GamResponse<Families>> {
        // The type is the only input, and no page argument exists. Only a first page has a local
        // counterpart in this class.
        return flow(FamilyRepositoryQueryFamilyPlazaByTypeLocalFirstPageClosure(type))
    }

    /**
     * Saves the first page of the plaza for one type. type is the type number and becomes part of the
     * key.
     */
    fun putFamilyPlazaByTypeFirstPageLocal(type: Int, families: GamResponse<out Families?>) {
        // The wrapper is serialized together with its payload, which is the same shape the network
        // Flows emit.
        val json = GsonUtils.toJson(families)
        // For example, type 3 is stored under "queryFamilyPlazaByTypeFirstPageLocal_3". Types keep
        // separate entries, so saving type 3 again leaves type 1's entry untouched.
        SharedPreferencesEditor.getInstance().putString("queryFamilyPlazaByTypeFirstPageLocal_${type}", json)
    }



    /**
     * 首页广场
     */
    fun loadPlazaTab(): Flow<GamResponse<PlazaTab>> {
        // The block runs on each collection. If execute throws, the exception reaches the
        // collector and nothing is emitted.
        return flow {
            // Even with no parameters, the body goes through wrapRequestParam, so it has the same
            // envelope as the calls that carry parameters.
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            // The number picks the endpoint. The inline methods in this class each use a different
            // number, and changing it sends the request elsewhere.
            val request = Net.post(HttpManager.livePath(262))
            // The body must be set before execute, because execute sends the request as it stands.
            request.body = HttpManager.toRequestBody(requestParam)
            // The type argument controls how the reply is parsed and must match the Flow's
            // declared element type, or the emitted value will not fit the signature.
            val response = request.execute<GamResponse<PlazaTab>>()
            emit(response)
        }
    }

    /**
     * 创建家族进行家族验证
     */
    fun queryCreateFamilyCondition(): Flow<GamResponse<Empty>> {
        // Takes no input at all, so the request carries only what wrapRequestParam adds around an
        // empty object.
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(219))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<Empty>>()
            emit(response)
        }
    }

    /**
     * Uses the same no-parameter request as queryFamilySettings below. Only the path number and
     * the parsed reply type differ.
     */
    fun queryFamilySettingData(): Flow<GamResponse<SettingDataWrap>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(209))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<SettingDataWrap>>()
            emit(response)
        }
    }

    /**
     * 查询家族设置信息
     */
    fun queryFamilySettings(): Flow<GamResponse<FamilySettingWrap>> {
        // The FamilySettingWrap parsed here is the type that submitFamilySettings accepts, so a
        // caller can read it, edit it and send it back.
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(202))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<FamilySettingWrap>>()
            emit(response)
        }
    }
    /**
     * 创建家族
     */
    fun createFamily(url: String, familyName: String): Flow<GamResponse<FamilyWrap>> {
        // url comes before familyName in both the signature and the closure constructor.
        return flow(FamilyRepositoryCreateFamilyClosure(url, familyName, this))
    }
    /**
     * 修改家族信息
     */
    fun updateFamilyData(type: String, content: String): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryUpdateFamilyDataClosure(type, content, this))
    }

    /**
     * 申请加入家族
     */
    fun applyJoin(id: Int, inviteUserId: String, timestamp: Long): Flow<GamResponse<JoinWays>> {
        // The closure takes id, timestamp, inviteUserId in that order, which differs from this
        // method's parameter order. Keep this in mind when changing either side.
        return flow(FamilyRepositoryApplyJoinClosure(id, timestamp, inviteUserId, this))
    }


    fun queryFamilyTaskStatus(familyId: Int): Flow<GamResponse<FamilyManagerDot>> {
        return flow(FamilyRepositoryQueryFamilyTaskStatusClosure(familyId, this))
    }


    /**
     * 接受用户申请加入家族
     */
    fun changeApplyStatus(applyUserId: String, id: String, status: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryChangeApplyStatusClosure(applyUserId, id, status, this))
    }

    fun queryFamilyBeatingHeartRank(page: Int, likeType: Int): Flow<GamResponse<FamilyHeartBeatRank>> {
        return flow(FamilyRepositoryQueryFamilyBeatingHeartRankClosure(likeType, this))
    }

    /**
     * 获取广场banner
     */
    fun queryFamilyBanner(type: Int): Flow<GamResponse<FamilyBanner>> {
        return flow(FamilyRepositoryQueryFamilyBannerClosure(type, this))
    }

    /**
     * 家族广场
     */
    fun queryFamilyPlaza(page: Int, size: Int): Flow<GamResponse<Families>> {
        return flow(FamilyRepositoryQueryFamilyPlazaClosure(page, size, this))
    }

    fun queryFamilyPlazaByType(pageType: Int, page: Int, size: Int): Flow<GamResponse<Families>> {
        // pageType moves from first position to after page and size when handed to the closure.
        return flow(FamilyRepositoryQueryFamilyPlazaByTypeClosure(page, size, pageType, this))
    }

    fun reportFamilyActive(familyId: Int, seconds: Int, leave: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryReportFamilyActiveClosure(familyId, seconds, leave, this))
    }

    fun acceptFamilyRecruit(recruitmentId: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryAcceptFamilyRecruitClosure(recruitmentId, this))
    }



    fun publishFamilyRecruit(totalNum: Int, reward: Int, content:String?): Flow<GamResponse<FamilyRecruit>> {
        return flow(FamilyRepositoryPublishFamilyRecruitClosure(totalNum, reward, content, this))
    }

    /**
     * 获取家族招募接口
     */
    fun queryFamilyRecruitData(page: Int, size: Int): Flow<GamResponse<FamilyRecruit>> {
        return flow(FamilyRepositoryQueryFamilyRecruitDataClosure(page, size, this))
    }

    fun queryFamilyRecruitDetail(recruitmentId: Int): Flow<GamResponse<FamilyRecruit>> {
        return flow(FamilyRepositoryQueryFamilyRecruitDetailClosure(recruitmentId, this))
    }

    fun queryFamilyRecruitRecord(page: Int, size:Int): Flow<GamResponse<FamilyRecruit>> {
        return flow(FamilyRepositoryQueryFamilyRecruitRecordClosure(page, size, this))
    }

    fun queryFamilyOperationRecord(page: Int, familyId: Int): Flow<GamResponse<FamilyOperationRecords>> {
        return flow(FamilyRepositoryQueryFamilyOperationRecordClosure(page, familyId, this))
    }



    fun queryUserList(userIdList: List<String>): Flow<GamResponse<RecentUsers>> {
        return flow(FamilyRepositoryQueryUserListClosure(userIdList, this))
    }

    fun qeuryNewMembersAxamine(page: Int, size: Int): Flow<GamResponse<ApplyRecordWrap>> {
        return flow(FamilyRepositoryQeuryNewMembersAxamineClosure(page, size, this))
    }



    /**
     * The request carries no member or family id, only the empty wrapped object.
     */
    fun clearMember(): Flow<GamResponse<Empty>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(258))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<Empty>>()
            emit(response)
        }
    }

    fun loadAllFamilyMembers(familyId: Int): Flow<GamResponse<FamilyMembers>> {
        return flow(FamilyRepositoryLoadAllFamilyMembersClosure(familyId, this))
    }

    /**
     * 查看主页家族成员
     */
    fun queryFamilyMembers(page: Int, size: Int): Flow<GamResponse<FamilyMembers>> {
        return flow(FamilyRepositoryQueryFamilyMembersClosure(page, size, this))
    }

    /**
     * 拉取主页在线的家族成员
     */
    fun queryFamilyOnlineMembers(familyId: Int): Flow<GamResponse<OnLineMembers>> {
        return flow(FamilyRepositoryQueryFamilyOnlineMembersClosure(familyId, this))
    }

    /**
     * 封禁用户
     */
    fun addBlacklistMember(familyId: String, userId: String, deleted: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryAddBlacklistMemberClosure(familyId, userId, deleted, this))
    }

    /**
     * 图标点指引接口
     */
    fun queryFamilyManagerGuide(familyId: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryQueryFamilyManagerGuideClosure(familyId, this))
    }

    /**
     * 家族成员的活跃统计
     */
    fun queryFamilyMembersActiveStatistics(page: Int, familyId: Int): Flow<GamResponse<FamilyManagerGuideTasks>> {
        return flow(FamilyRepositoryQueryFamilyMembersActiveStatisticsClosure(page, familyId, this))
    }

    fun queryFamilyManagerGuideTasks(familyId: Int, groupId: String): Flow<GamResponse<FamilyManagerGuideTasks>> {
        return flow(FamilyRepositoryQueryFamilyManagerGuideTasksClosure(familyId, this))
    }

    /**
     * Like the other no-argument calls, this relies on wrapRequestParam alone to give the request
     * its context.
     */
    fun queryFamilyNewMemberCount(): Flow<GamResponse<Count>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(220))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<Count>>()
            emit(response)
        }
    }


    /**
     * dataType goes to the closure before familyId, matching the parameter order.
     */
    fun queryFamilyStatistisc(dataType: Int, familyId: Int): Flow<GamResponse<DataWrap>> {
        return flow(FamilyRepositoryQueryFamilyStatistiscClosure(dataType, familyId, this))
    }

    /**
     * 获取关注成员的接口
     */
    fun queryFollows(page: Int, likeType: Int): Flow<GamResponse<GetTargetUsersResponse>> {
        return flow(FamilyRepositoryQueryFollowsClosure(page, likeType, this))
    }

    /**
     * Only the new owner's id is passed. The family is not named in the arguments.
     */
    fun transOwner(userId: String): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryTransOwnerClosure(userId, this))
    }

    /**
     * Sends no family id, unlike most calls that change family membership.
     */
    fun quitFamily(): Flow<GamResponse<Empty>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(212))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<Empty>>()
            emit(response)
        }
    }
    /**
     * Uses the same empty-parameter request as quitFamily, with a different path number.
     */
    fun dismissFamily(): Flow<GamResponse<Empty>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(215))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<Empty>>()
            emit(response)
        }
    }
    fun kickoff(userId: String): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryKickoffClosure(userId, this))
    }
    /**
     * muteTime is given before userId, and the closure keeps that order.
     */
    fun mute(muteTime: Int, userId: String): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryMuteClosure(muteTime, userId, this))
    }

    /**
     * familyId is a String here, while several other methods take it as an Int.
     */
    fun loadBlackListMembers(familyId: String, page: Int, size: Int): Flow<GamResponse<BlackListMembers>> {
        return flow(FamilyRepositoryLoadBlackListMembersClosure(familyId, page, size, this))
    }

    fun getGroupOnlineMemberCount(familyId: Int): Flow<GamResponse<OnlineCount>> {
        return flow(FamilyRepositoryGetGroupOnlineMemberCountClosure(familyId, this))
    }

    fun queryC2CBottomTasks(toUserId: String): Flow<GamResponse<FamilyTasks>> {
        return flow(FamilyRepositoryQueryC2CBottomTasksClosure(toUserId, this))
    }

    fun positionChange(userId: String, positionLevel: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryPositionChangeClosure(userId, positionLevel, this))
    }

    /**
     * isDelay is passed through unchanged to the closure along with the family and template ids.
     */
    fun sendAirDrop(familyId: String, templateId: String, isDelay: Boolean): Flow<GamResponse<AirdropDetails>> {
        return flow(FamilyRepositorySendAirDropClosure(familyId, templateId, isDelay, this))
    }

    fun getAirDrop(bagId: String, isGetUsable: Boolean): Flow<GamResponse<AirdropDetails>> {
        return flow(FamilyRepositoryGetAirDropClosure(bagId, isGetUsable, this))
    }

    /**
     * Always asks for the same fixed page. To get further entries, the page values below would
     * have to become parameters.
     */
    fun getAirDropList(): Flow<GamResponse<AirdropList>> {
        return flow {
            val params = JSONObject()
            // With pageSize 10 and pageNum 1, the request asks for entries 1 to 10 only.
            params.put("pageSize", 10)
            params.put("pageNum", 1)
            // Unlike the other inline methods, this one wraps a populated object, so the paging
            // values travel inside the "requestParam" envelope.
            val requestParam = wrapRequestParam("requestParam", params)
            val request = Net.post(HttpManager.livePath(277))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<AirdropList>>()
            emit(response)
        }
    }

    fun getAirDropDetails(bagId: String): Flow<GamResponse<AirdropDetails>> {
        return flow(FamilyRepositoryGetAirDropDetailsClosure(bagId, this))
    }

    fun sendNobleExperienceCard(userId: String): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositorySendNobleExperienceCardClosure(userId, this))
    }

    /**
     * Builds the same bare request as getFamilyRecommend, parsed as AirdropDetails instead.
     */
    fun getAirdropCanGet(): Flow<GamResponse<AirdropDetails>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(281))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<AirdropDetails>>()
            emit(response)
        }
    }

    fun getFamilyRecommend(): Flow<GamResponse<FamilyRecommendNew>> {
        return flow {
            val requestParam = wrapRequestParam("requestParam", JSONObject())
            val request = Net.post(HttpManager.livePath(241))
            request.body = HttpManager.toRequestBody(requestParam)
            val response = request.execute<GamResponse<FamilyRecommendNew>>()
            emit(response)
        }
    }

    /**
     * Takes the whole FamilySettingWrap rather than single fields, so any field the caller leaves
     * unchanged is sent as it was read.
     */
    fun submitFamilySettings(familySettingWrap: FamilySettingWrap): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositorySubmitFamilySettingsClosure(familySettingWrap, this))
    }

    fun getReward(familyId: Int, taskId: Int): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryGetRewardClosure(familyId, taskId, this))
    }

    /**
     * toUserId is a Long here, while most user ids in this class are Strings.
     */
    fun giveGiftToNewComer(familyId: Int, toUserId: Long): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryGiveGiftToNewComerClosure(familyId, toUserId, this))
    }


    fun inviteJoin(userId: String): Flow<GamResponse<Empty>> {
        return flow(FamilyRepositoryInviteJoinClosure(userId, this))
    }

    fun queryFamilyBottomTasks(familyId: Int): Flow<GamResponse<FamilyTasks>> {
        return flow(FamilyRepositoryQueryFamilyBottomTasksClosure(familyId, this))
    }


    /**
     * Only a page number is given, with no size, unlike queryFamilyPlaza and
     * queryFamilyRecruitData.
     */
    fun queryCloseFriends(page: Int): Flow<GamResponse<CloseFriendsResponse>> {
        return flow(FamilyRepositoryQueryCloseFriendsClosure(page, this))
    }

    fun getFamilyWelcomeText(type: String): Flow<GamResponse<FamilyWelComeText>> {
           return flow(FamilyRepositoryGetFamilyWelcomeTextClosure(type, this))
    }

    /**
     * Parses the reply as FamilyMembers, the same type used by loadAllFamilyMembers and
     * queryFamilyMembers.
     */
    fun entranceEffectPush(familyId: Int): Flow<GamResponse<FamilyMembers>> {
        return flow(FamilyRepositoryEntranceEffectPushClosure(familyId, this))
    }

    /**
     * The page argument is named pageNum here, matching the key used in getAirDropList's body.
     */
    fun getAirdropRecord(pageNum: Int): Flow<GamResponse<AirdropDetails>> {
        return flow(FamilyRepositoryGetAirdropRecordClosure(pageNum, this))
    }




}
