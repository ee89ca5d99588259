/*
 * Loads TV-wall data through NetUtils and publishes each result on its own MutableLiveData, so
 * screens observe results rather than receiving return values. The netizen and like lists are
 * paged: each keeps a page counter and a no-more flag, a refresh resets both before requesting,
 * and each response either advances the page or marks the end. A failure still posts an empty
 * response object, so observers get a value on every completed request. TV loop polling re-issues
 * itself after a failure while retryCount is below 3, and tags every result with "onSuccess",
 * "onFailure" or "onServerFailure".
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.CpWallListBean
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse
import com.zy.pelsatec.model.responseBean.TvEventsListBean
import com.zy.pelsatec.model.responseBean.TvLoopResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class TvWallViewModel : BaseViewModel() {
    // 分页相关
    var netizenPage = 1
    /**
     * Becomes true after an empty page or any failure, and then blocks loadNetizens(false) with a
     * toast until a refresh clears it.
     */
    var netizenNoMore = false
    /**
     * Next like page to request, sent as "curPage"; it starts at 1 and is reset to 1 by a refresh.
     */
    var likePage = 1
    var likeNoMore = false

    // CP 墙与 TV 节目单
    val cpWallLiveData = MutableLiveData<CpWallListBean>()
    val tvEventsLiveData = MutableLiveData<TvEventsListBean>()

    // 网民/喜欢/搜索/隐私/轮询/发起请求
    val closeFriendsLiveData = MutableLiveData<Pair<Boolean, CloseFriendsResponse>>()
    /**
     * The Boolean is the isRefresh flag of the request that produced the response, so observers
     * can choose between replacing and appending.
     */
    val targetUsersLiveData = MutableLiveData<Pair<Boolean, GetTargetUsersResponse>>()
    val searchLiveData = MutableLiveData<TvWallSearchResponse>()
    val privacySettingLiveData = MutableLiveData<PrivacySettingResponse>()
    /**
     * The String tags the outcome: "onSuccess", "onFailure" (network failure) or "onServerFailure"
     * (warning callback).
     */
    val tvLoopLiveData = MutableLiveData<Pair<String, TvLoopResponse>>()
    /**
     * Posts 0 on success, or the failure code passed to onFailure.
     */
    val tvReqLiveData = MutableLiveData<Int>()

    // 轮询失败后的重试次数
    var retryCount = 0

    /** 按用户ID搜索 */
    fun searchUserById(userId: String) {
        val params = mapOf("searchKey" to userId)
        NetUtils.requestInterface(
            this,
            60,
            "userBase",
            params,
            TvWallSearchResponse::class.java,
            object : ApiCallback<TvWallSearchResponse>() {
                override fun onFailure(code: Int, message: String?) {
                    // On failure observers get an empty TvWallSearchResponse, not the previous
                    // result.
                    searchLiveData.setValueSafe(TvWallSearchResponse())
                }

                override fun onData(data: TvWallSearchResponse) {
                    searchLiveData.setValueSafe(data.responseBean)
                }
            }
        )
    }

    /** 网民列表（分页） */
    fun loadNetizens(isRefresh: Boolean) {
        // The reset runs before the no-more check, so a refresh always sends a request even after
        // the end was reached.
        if (isRefresh) {
            netizenPage = 1
            netizenNoMore = false
        }
        if (netizenNoMore) {
            ToastUtil.toastShortMessage("暂无更多数据~")
            return
        }
        val params = mapOf(
            "pageNum" to netizenPage,
            "sortType" to 1,
            "onLine" to 0
        )
        NetUtils.requestInterface(
            this,
            50,
            "netizen",
            params,
            CloseFriendsResponse::class.java,
            object : ApiCallback<CloseFriendsResponse>() {
                override fun onFailure(code: Int, message: String?) {
                    // A failure also ends paging, so later non-refresh calls only toast until
                    // loadNetizens(true) is called.
                    netizenNoMore = true
                    closeFriendsLiveData.setValueSafe(isRefresh to CloseFriendsResponse())
                }

                override fun onData(data: CloseFriendsResponse) {
                    val list = data.responseBean.userNetizen
                    if (list.isNullOrEmpty()) {
                        netizenNoMore = true
                    } else {
                        // The page advances only after a non-empty page: after pages 1 and 2 both
                        // return users, netizenPage is 3.
                        netizenPage++
                    }
                    // Posted on both paths, including an empty last page, so the UI can stop its
                    // loading state.
                    closeFriendsLiveData.setValueSafe(isRefresh to data.responseBean)
                }
            }
        )
    }

    /** CP 墙 */
    fun loadCpWall() {
        // This call sends empty strings as both the method name and the params.
        NetUtils.requestIm(
            this,
            138,
            "",
            "",
            CpWallListBean::class.java,
            object : ApiCallback<CpWallListBean>() {
                override fun onFailure(code: Int, message: String?) {
                    cpWallLiveData.setValueSafe(CpWallListBean())
                }

                override fun onData(data: CpWallListBean) {
                    cpWallLiveData.setValueSafe(data.responseBean)
                }
            }
        )
    }

    /** 节目单（事件列表） */
    fun loadTvEvents() {
        NetUtils.requestIm(
            this,
            139,
            "",
            "",
            TvEventsListBean::class.java,
            object : ApiCallback<TvEventsListBean>() {
                override fun onFailure(code: Int, message: String?) {
                    tvEventsLiveData.setValueSafe(TvEventsListBean())
                }

                override fun onData(data: TvEventsListBean) {
                    tvEventsLiveData.setValueSafe(data.responseBean)
                }
            }
        )
    }

    /** 用户喜欢列表（分页） */
    fun loadUserLikes(isRefresh: Boolean) {
        if (isRefresh) {
            likePage = 1
            likeNoMore = false
        }
        if (likeNoMore) {
            ToastUtil.toastShortMessage("暂无更多数据~")
            return
        }
        // The user id is read from the UserInfo singleton each time the method is called.
        val userId = UserInfo.getInstance().userId
        val params = mapOf(
            "userId" to userId,
            "likeType" to 1,
            "curPage" to likePage
        )
        NetUtils.requestInterface(
            this,
            17,
            "userLike",
            params,
            GetTargetUsersResponse::class.java,
            object : ApiCallback<GetTargetUsersResponse>() {
                override fun onFailure(code: Int, message: String?) {
                    // As with netizens, a failure stops paging until a refresh.
                    likeNoMore = true
                    targetUsersLiveData.setValueSafe(isRefresh to GetTargetUsersResponse())
                }

                override fun onData(data: GetTargetUsersResponse) {
                    val list = data.responseBean.userList
                    if (list.isNullOrEmpty()) {
                        likeNoMore = true
                    } else {
                        likePage++
                    }
                    targetUsersLiveData.setValueSafe(isRefresh to data.responseBean)
                }
            }
        )
    }

    /** 隐私设置 */
    fun loadPrivacySetting() {
        NetUtils.requestInterface(
            this,
            88,
            "module",
            "privacySetting",
            PrivacySettingResponse::class.java,
            object : ApiCallback<PrivacySettingResponse>() {
                override fun onFailure(code: Int, message: String?) {
                    privacySettingLiveData.setValueSafe(PrivacySettingResponse())
                }

                override fun onData(response: PrivacySettingResponse?) {
                    // A null response or a null responseBean falls back to an empty
                    // PrivacySettingResponse.
                    privacySettingLiveData.setValueSafe(response?.responseBean ?: PrivacySettingResponse())
                }
            }
        )
    }

    /** 轮询电视墙数据，失败时最多重试 3 次 */
    fun loadTvLoop(timestamp: String?) {
        val params = ArrayMap<String, String>()
        // The timestamp is sent only when it is non-empty, so a first poll can pass null and get
        // an empty param map.
        if (!timestamp.isNullOrEmpty()) {
            params["timestamp"] = timestamp
        }
        NetUtils.requestIm(
            this,
            85,
            "",
            params,
            TvLoopResponse::class.java,
            object : ApiCallback<TvLoopResponse>() {
                override fun onFailure(code: Int, message: String?) {
                    tvLoopLiveData.setValueSafe("onFailure" to TvLoopResponse())
                    // Each failure posts "onFailure" first and then retries while retryCount is
                    // below 3. Starting from 0, four failures in a row give one call plus three
                    // retries, and then polling stops. Only a successful onData resets the
                    // counter.
                    if (retryCount < 3) {
                        retryCount++
                        loadTvLoop(timestamp)
                    }
                }

                override fun onWarning(warnCode: Int, msg: String?) {
                    super.onWarning(warnCode, msg)
                    // A warning posts "onServerFailure" after the base handling, without retrying
                    // and without touching retryCount.
                    tvLoopLiveData.setValueSafe("onServerFailure" to TvLoopResponse())
                }

                override fun onData(response: TvLoopResponse?) {
                    tvLoopLiveData.setValueSafe("onSuccess" to (response?.responseBean ?: TvLoopResponse()))
                    // The reset comes after a success, so a later run of failures gets the full
                    // three retries again.
                    retryCount = 0
                }
            }
        )
    }

    /**
     * 发起上电视请求
     * isAnonymous: 0 / 1
     */
    fun sendTvRequest(toUserId: String, content: String, lockTime: Int, isAnonymous: Int) {
        val params = mapOf(
            "toUserId" to toUserId,
            "content" to content,
            "lockTime" to lockTime,
            "isAnonymous" to isAnonymous
        )
        NetUtils.requestIm(
            this,
            140,
            "onTvReq",
            params,
            BaseResponse::class.java,
            object : ApiCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, message: String?) {
                    tvReqLiveData.setValueSafe(code)
                    // The toast is shown only when the failure carries a message.
                    message?.let { ToastUtil.toastShortMessage(it) }
                }

                override fun onData(response: BaseResponse<*>?) {
                    tvReqLiveData.setValueSafe(0)
                }
            }
        )
    }
}
