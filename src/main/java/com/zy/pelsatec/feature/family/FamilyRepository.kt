package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.family.OnlineCount
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Each method returns a cold flow, so the HTTP request is sent again every time the flow is
 * collected and never before.
 */
class FamilyRepository {
    /**
     * 家族群在线成员数量
     * @param familyId  家族id
     */
    fun getGroupOnlineMemberCount(
        familyId: Int
    ): Flow<GamResponse<OnlineCount>> = flow {
        val params = JSONObject()
        params.put("familyId", familyId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(271))
        request.body = HttpManager.toJsonBody(requestParam)
        // Each flow emits exactly one response, and any exception thrown by execute reaches the
        // collector instead of being emitted.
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
        params.put("taskId", taskId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(239))
        request.body = HttpManager.toJsonBody(requestParam)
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
        // The sender is always the currently signed-in user, and its key is sent spelled
        // "formUserId", which the request body depends on.
        params.put("formUserId", UserInfo.getInstance().userId)
        params.put("toUserId", toUserId)
        // This request wraps its payload under "sendIM" rather than the "requestParam" key the
        // other calls use, so the wrapper key must stay as written.
        val requestParam = wrapRequestParam("sendIM", params)
        val request = Net.post(HttpManager.getUrl(276))
        request.body = HttpManager.toJsonBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }

    /**
     * 家族邀请玩家加入家族
     * @param userId 被邀请玩家的userId
     */
    fun inviteJoin(userId: String) : Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        params.put("toUserId", userId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(237))
        request.body = HttpManager.toJsonBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }

    /**
     * 家族踢人
     * @param userId 被踢出成员的userId
     */
    fun kickoff(userId: String) : Flow<GamResponse<Empty>> = flow {
        val params = JSONObject()
        // Kicking sends the target under "userId", while inviting sends it under "toUserId".
        params.put("userId", userId)
        val requestParam = wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(221))
        request.body = HttpManager.toJsonBody(requestParam)
        val result = request.execute<GamResponse<Empty>>()
        emit(result)
    }
}
