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

    /** 修改防骚扰设置 */
    fun changeHarssmentSetting(menuType: Int): Flow<GamResponse<Empty>> {
        // The block runs only when the flow is collected, and again on every collection. Each
        // collector sends its own request.
        return flow {
            val param = JSONObject()
            // The user id is read when the flow is collected, not when this method is called. A
            // login change in between changes which user is sent.
            param.put("userId", UserInfo.getInstance().getUserId())
            param.put("autoType", menuType)
            val requestParam = wrapRequestParam("activityReq", param)
            val request = Net.post(Api.CHANGE_HARSSMENTSETTING)
            request.body = HttpManager.toRequestBody(requestParam)
            // A failing request throws inside the flow. Collectors need catch or an equivalent, or
            // the exception reaches their scope.
            emit(request.execute<GamResponse<Empty>>())
        }
    }

    /** 领取任务奖励 */
    fun getRewards(taskId: String): Flow<GamResponse<Empty>> {
        return flow {
            val param = JSONObject()
            param.put("taskId", taskId)
            val requestParam = wrapRequestParam("giftRewardsReq", param)
            val request = Net.post(Api.GIFT_REWARDS)
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<Empty>>())
        }
    }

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
    fun doChangeHidden(hidden: Boolean): Flow<GamResponse<Empty>> {
        return flow {
            val param = JSONObject()
            param.put("userId", UserInfo.getInstance().getUserId())
            // The flag goes out as the string "1" or "0", not as a boolean or int. Keep this form
            // when changing it.
            param.put("status", if (hidden) "1" else "0")
            val requestParam = wrapRequestParam("activityReq", param)
            val request = Net.post(Api.GET_INVISIBLE)
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<Empty>>())
        }
    }

    /** 签到 */
    fun doCheckIn(seq: Int): Flow<GamResponse<SignInResponse>> {
        return flow {
            val param = JSONObject()
            param.put("userId", UserInfo.getInstance().getUserId())
            param.put("seq", seq)
            val requestParam = wrapRequestParam("activityReq", param)
            // Collecting this flow more than once posts the check-in more than once. Keep a single
            // collector per tap.
            val request = Net.post(Api.DO_CHECK)
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<SignInResponse>>())
        }
    }

    /**
     * 创建贵族订单
     */
    fun createNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int
    ): Flow<GamResponse<AlipayOrderEntity>> {
        // The request body does not depend on the payment channel. The caller's payType must match
        // AlipayOrderEntity, or decoding of the response will not fit the payload.
        return flow {
            val param = JSONObject()
            param.put("pay_type", payType)
            // The payer is taken from the argument here, not from UserInfo as in the other calls.
            // The caller decides whose order this is.
            param.put("operator", userId)
            param.put("right_config_id", payConfigId)
            param.put("private_package_id", cardId)
            val requestParam = wrapRequestParam("privatePackageOrderReq", param)
            val request = Net.post(Api.PRIVATE_PACKAGE_ORDER)
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<AlipayOrderEntity>>())
        }
    }

    /**
     * 微信创建贵族订单
     */
    fun createWechatPayNobleOrder(
        payType: Int,
        userId: String,
        cardId: String,
        payConfigId: Int
    ): Flow<GamResponse<WechatOrderEntity>> {
        // Same endpoint and body as createNobleOrder. Only the decoded type differs, so the
        // payType sent must produce a WechatOrderEntity-shaped response.
        return flow {
            val param = JSONObject()
            param.put("pay_type", payType)
            param.put("operator", userId)
            param.put("right_config_id", payConfigId)
            param.put("private_package_id", cardId)
            val requestParam = wrapRequestParam("privatePackageOrderReq", param)
            val request = Net.post(Api.PRIVATE_PACKAGE_ORDER)
            request.body = HttpManager.toRequestBody(requestParam)
            emit(request.execute<GamResponse<WechatOrderEntity>>())
        }
    }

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
