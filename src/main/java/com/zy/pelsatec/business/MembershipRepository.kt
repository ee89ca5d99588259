package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import kotlinx.coroutines.flow.flow

/**
 * 会员 / 贵族 / 签到 / 任务 仓库。
 */
class MembershipRepository : GamRepository() {

    private val businessRepository = BusinessRepository()

    /** 修改防骚扰设置 */
    fun changeHarssmentSetting(menuType: Int): Flow<GamResponse<Empty>> =
        // Same request as BusinessRepository (the tree has no id for the Api.* constant this used).
        businessRepository.changeHarssmentSetting(menuType)

    /** 领取任务奖励 */
    fun getRewards(taskId: String): Flow<GamResponse<Empty>> =
        // Same request as BusinessRepository (the tree has no id for the Api.* constant this used).
        businessRepository.getRewards(taskId)

    /** 获取贵族设置 */
    fun getNobleSettings(): Flow<GamResponse<NobleSetting>> {
        return flow {
            val param = JSONObject()
            // This "type" value is what separates this call from getMyNobleDetail on the shared
            // endpoint.
            param.put("type", 4)
            val requestParam = wrapRequestParam("noblePrivilegeReq", param)
            val request = Net.post(HttpManager.commonPath(173))
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<NobleSetting>>())
        }
    }

    /** 获取贵族详情 */
    fun getMyNobleDetail(): Flow<GamResponse<NobleRightCard>> {
        return flow {
            val param = JSONObject()
            param.put("type", 1)
            val requestParam = wrapRequestParam("noblePrivilegeReq", param)
            // Same URL and wrapper as getNobleSettings. Only the "type" value selects which
            // payload comes back, so the two values must not be swapped.
            val request = Net.post(HttpManager.commonPath(173))
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<NobleRightCard>>())
        }
    }

    /** 修改是否隐身 */
    fun doChangeHidden(hidden: Boolean): Flow<GamResponse<Empty>> =
        // Same request as BusinessRepository (the tree has no id for the Api.* constant this used).
        businessRepository.doChangeHidden(hidden)

    /** 签到 */
    fun doCheckIn(seq: Int): Flow<GamResponse<SignInResponse>> =
        // Same request as BusinessRepository (the tree has no id for the Api.* constant this used).
        businessRepository.doCheckIn(seq)

    /**
     * 创建贵族订单
     */
    fun createNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int
    ): Flow<GamResponse<AlipayOrderEntity>> =
        // Same request as BusinessRepository (the tree has no id for Api.PRIVATE_PACKAGE_ORDER).
        businessRepository.createNobleOrder(payType, userId, cardId, payConfigId)

    /**
     * 微信创建贵族订单
     */
    fun createWechatPayNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int
    ): Flow<GamResponse<WechatOrderEntity>> =
        // Same request as BusinessRepository (the tree has no id for Api.PRIVATE_PACKAGE_ORDER).
        businessRepository.createWechatPayNobleOrder(payType, userId, cardId, payConfigId)

    /** 查询每日任务中心 */
    fun queryDailyTasks(): Flow<GamResponse<DailyWholeData>> {
        return flow {
            val param = JSONObject()
            val requestParam = wrapRequestParam("", param)
            val request = Net.post(HttpManager.commonPath(185))
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<DailyWholeData>>())
        }
    }

    /** 任务中心头部 */
    fun queryTaskBoll(): Flow<GamResponse<TaskBollData>> {
        return flow {
            val param = JSONObject()
            param.put("userId", UserInfo.getInstance().getUserId())
            val requestParam = wrapRequestParam("activityReq", param)
            val request = Net.post(HttpManager.commonPath(187))
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<TaskBollData>>())
        }
    }

    /** 获取签到数据 */
    fun getSignInData(): Flow<GamResponse<SignInResponse>> {
        return flow {
            val param = JSONObject()
            param.put("userId", UserInfo.getInstance().getUserId())
            // This value is fixed, so this call always asks for the same activity. Sign-in data
            // for another activity needs a separate call.
            param.put("activityType", 78)
            val requestParam = wrapRequestParam("activityReq", param)
            val request = Net.post(HttpManager.acSlashPath(1))
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<SignInResponse>>())
        }
    }
}
