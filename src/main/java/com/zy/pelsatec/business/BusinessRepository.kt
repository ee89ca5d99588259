/*
 * Builds POST requests for daily tasks, check-in, gifts, banners, noble privileges,
 * recommendations, visitors and rewards, and returns each parsed reply as a Flow that emits once.
 * The inline methods follow one path: fill a JSONObject, wrap it under a key with the inherited
 * wrapRequestParam, turn it into a JSON body through HttpManager, post it to a numbered path, and
 * emit the parsed GamResponse. The other methods give flow a closure object built from their
 * arguments and this repository. No request is sent until a flow is collected, and each new
 * collection sends it again.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.FateMatch
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import kotlinx.coroutines.flow.flow

/**
 * Holds no fields of its own, so each request is built from the method arguments and, where used,
 * the user id read from UserInfo.
 */
class BusinessRepository : GamRepository() {

    fun queryDailyTasks(): Flow<GamResponse<DailyWholeData>> = flow {
        val reqParam = JSONObject()
        // An empty key and empty parameters mean the body holds only what wrapRequestParam adds
        // itself.
        val wipRequest: JSONObject = wrapRequestParam("", reqParam)
        // If execute throws, the exception reaches the collector and nothing is emitted.
        emit(
            Net.post(HttpManager.instance.commonPath(185)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }
                .execute<GamResponse<DailyWholeData>>()
        )
    }


    fun queryTaskBoll(): Flow<GamResponse<TaskBollData>> = flow {
        val reqParam = JSONObject()
        // The user id is read when the flow is collected, not when queryTaskBoll is called, so a
        // flow built early sends whichever id is current at collection.
        reqParam.put("userId", UserInfo.getInstance().getUserId())
        val wipRequest: JSONObject = wrapRequestParam("activityReq", reqParam)
        emit(
            Net.post(HttpManager.instance.commonPath(187)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }
                .execute<GamResponse<TaskBollData>>()
        )
    }

    /**
     * The closure object is the flow body, so it runs with seq and this repository only when the
     * flow is collected.
     */
    fun doCheckIn(seq: Int): Flow<GamResponse<SignInResponse>> =
        flow(BusinessRepositoryDoCheckInClosure(seq, this))

    fun getSignInData(): Flow<GamResponse<SignInResponse>> = flow {
        val reqParam = JSONObject()
        reqParam.put("userId", UserInfo.getInstance().getUserId())
        reqParam.put("activityType", 78)
        val acApi = HttpManager.AcApi
        val wipRequest: JSONObject = wrapRequestParam("activityReq", reqParam)

        emit(
            Net.post(HttpManager.instance.acSdkDataPath(1)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }
                .execute<GamResponse<SignInResponse>>()
        )
    }


    fun queryGiftDetail(giftId: Int): Flow<GamResponse<GiftWrapper>> =
        flow(BusinessRepositoryQueryGiftDetailClosure(giftId, this))


    fun changeHarssmentSetting(menuType: Int): Flow<GamResponse<Empty>> =
        flow(BusinessRepositoryChangeHarssmentSettingClosure(menuType, this))

    fun getHomeBanner(): Flow<GamResponse<BannerResponse>> = flow {
        val reqParam = JSONObject()
        reqParam.put("type", 102)
        val wipRequest: JSONObject = wrapRequestParam("appBanner", reqParam)
        emit(
            Net.post(HttpManager.instance.commonPath(93)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }
                .execute<GamResponse<BannerResponse>>()
        )
    }

    /**
     * The closure receives payConfigId before cardId, the reverse of this method's parameter
     * order, so keep both sides matched when changing either.
     */
    fun createNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int
    ): Flow<GamResponse<AlipayOrderEntity>> =
        flow(BusinessRepositoryCreateNobleOrderClosure(payType, userId, payConfigId, cardId, this))

    /**
     * This method passes the same arguments in the same order as createNobleOrder, but its reply
     * is parsed as WechatOrderEntity.
     */
    fun createWechatPayNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int
    ): Flow<GamResponse<WechatOrderEntity>> =
        flow(BusinessRepositoryCreateWechatPayNobleOrderClosure(payType, userId, payConfigId, cardId, this))

    /**
     * openNobleDetail, getMyNobleDetail and getNobleSettings all post to commonPath(173) and
     * differ only in "type" (2, 1, 4) and the wrapper key. Here the key is empty, and in the other
     * two it is "noblePrivilegeReq".
     */
    fun openNobleDetail(): Flow<GamResponse<NobleRightCard>> = flow {
        val reqParam = JSONObject()
        reqParam.put("type", 2)
        val wipRequest: JSONObject = wrapRequestParam("", reqParam)
        emit(
            Net.post(HttpManager.instance.commonPath(173)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }.execute<GamResponse<NobleRightCard>>()
        )
    }

    fun getMyNobleDetail(): Flow<GamResponse<NobleRightCard>> = flow {
        val reqParam = JSONObject()
        reqParam.put("type", 1)
        val wipRequest: JSONObject = wrapRequestParam("noblePrivilegeReq", reqParam)
        emit(
            Net.post(HttpManager.instance.commonPath(173)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }.execute<GamResponse<NobleRightCard>>()
        )
    }

    /**
     * Type 4 goes to the same path as types 1 and 2, but its reply is parsed as NobleSetting
     * rather than NobleRightCard.
     */
    fun getNobleSettings(): Flow<GamResponse<NobleSetting>> = flow {
        val reqParam = JSONObject()
        reqParam.put("type", 4)
        val wipRequest: JSONObject = wrapRequestParam("noblePrivilegeReq", reqParam)
        emit(
            Net.post(HttpManager.instance.commonPath(173)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }.execute<GamResponse<NobleSetting>>()
        )
    }

    fun queryRecommend(page: Int):
            Flow<GamResponse<Visitors>> = flow(BusinessRepositoryQueryRecommendClosure(page, this))


    /**
     * The closure receives likeType before page, the reverse of this method's parameters.
     */
    fun queryFameleVisitors(page: Int, likeType: Int):
            Flow<GamResponse<Visitors>> = flow(BusinessRepositoryQueryFameleVisitorsClosure(likeType, page, this))

    fun doChangeHidden(hidden: Boolean):
            Flow<GamResponse<Empty>> = flow(BusinessRepositoryDoChangeHiddenClosure(hidden, this))

    fun getRewards(taskId: String): Flow<GamResponse<Empty>> =
        flow(BusinessRepositoryGetRewardsClosure(taskId, this))

    /** Fate match state of this user: IM request 57, sent with only the base request fields. */
    fun getFateMatch(): Flow<GamResponse<FateMatch>> = flow {
        // getFateMatch is the only method here that posts to imPath instead of commonPath or
        // acSdkDataPath.
        val wipRequest: JSONObject = wrapRequestParam("", JSONObject())
        emit(
            Net.post(HttpManager.instance.imPath(57)).apply {
                body = HttpManager.instance.toJsonRequestBody(wipRequest)
            }.execute<GamResponse<FateMatch>>()
        )
    }
}
