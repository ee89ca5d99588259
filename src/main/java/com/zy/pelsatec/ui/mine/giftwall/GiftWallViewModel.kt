/*
 * Requests gift-wall pages, gift details and suit gifts from the network and publishes each result
 * into its own LiveData for the screen to observe. It also sends a single gift to a user or to a
 * family member. Gift-wall paging keeps its state in pageIndex and isLoadingMore, which
 * loadGiftWall reads and updates. The load methods post an empty response object on failure, so
 * observers receive a value in both outcomes. The two send methods share sendResult, which carries
 * 0 on success or the failure code.
 */
package com.zy.pelsatec.ui.mine.giftwall

import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse
import com.zy.pelsatec.model.responseBean.GiftWallDetailResponse
import com.zy.pelsatec.model.responseBean.SuitGiftResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setLiveValue
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class GiftWallViewModel: BaseViewModel() {

    /**
     * Requested page size; a page returning at least this many items counts as full, meaning more
     * may follow.
     */
    val pageSize = 27

    /**
     * One-based page to request next; reset to 1 by a first load and advanced after each
     * successful response.
     */
    var pageIndex = 1

    /**
     * Set true when each gift-wall load starts and cleared only by a successful full page; a
     * failure or a short page leaves it true.
     */
    var isLoadingMore = false

    /**
     * Each posted map has one entry keyed by isFirst, so observers can tell a first-page result
     * (true) from a further page (false).
     */
    val dataLiveData = MutableLiveData<HashMap<Boolean, GiftWallDataResponse>>()

    val detailLiveData = MutableLiveData<GiftWallDetailResponse>()

    val suitLiveData = MutableLiveData<SuitGiftResponse>()

    /**
     * Shared by sendGift and sendGiftToFamily: 0 on success, otherwise the failure code.
     */
    var sendResult = MutableLiveData<Int>()

    fun loadGiftDetail(giftId: Int, scene: String) {
        val map = HashMap<String, Any>()
        map["giftId"] = giftId
        map["scene"] = scene
        NetUtils.postChatData(
            this,
            124,
            "requestParam",
            map,
            GiftWallDetailResponse::class.java,
            object : ResultCallback<GiftWallDetailResponse>() {
                override fun onSuccess(data: GiftWallDetailResponse) {
                    detailLiveData.setLiveValue(data.responseBean)
                }

                override fun onFailure(code: Int, error: String) {
                    // An empty default is posted so observers still receive a value when the
                    // request fails.
                    detailLiveData.setLiveValue(GiftWallDetailResponse())
                }
            }
        )
    }

    fun loadGiftWall(
        userId: String,
        type: String,
        subType: String,
        isFirst: Boolean
    ) {
        isLoadingMore = true
        val map = HashMap<String, Any>()
        if (isFirst) {
            // A first load restarts paging from page 1 whatever pages were fetched before.
            pageIndex = 1
        }
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        map["userId"] = userId
        map["type"] = type
        map["typeSub"] = subType
        map["version"] = 2
        NetUtils.postChatData(
            this,
            123,
            "requestParam",
            map,
            GiftWallDataResponse::class.java,
            object : ResultCallback<GiftWallDataResponse>() {
                override fun onSuccess(data: GiftWallDataResponse) {
                    // Advanced before the size check, so even an empty page moves on to the next
                    // index.
                    pageIndex++
                    val giftWall = data.responseBean
                    val size = giftWall?.giftWallList?.size ?: 0

                    // This map shadows the request map and holds only the result for the
                    // observers.
                    val map = HashMap<Boolean, GiftWallDataResponse>()
                    map[isFirst] = giftWall
                    dataLiveData.setLiveValue(map)

                    // With pageSize 27, a page of 27 items clears isLoadingMore, while a page of
                    // 10 leaves it true.
                    if (size >= pageSize) {
                        isLoadingMore = false
                    }
                }

                override fun onFailure(code: Int, error: String) {
                    val map = HashMap<Boolean, GiftWallDataResponse>()
                    // pageIndex is not changed here, so the next load asks for the same page
                    // again.
                    map[isFirst] = GiftWallDataResponse()
                    dataLiveData.setLiveValue(map)
                }
            }
        )
    }

    fun loadSuitGifts(userId: String) {
        NetUtils.postChatData(
            this,
            127,
            "requestParam",
            mapOf("userId" to userId),
            SuitGiftResponse::class.java,
            object : ResultCallback<SuitGiftResponse>() {
                override fun onSuccess(data: SuitGiftResponse) {
                    suitLiveData.setLiveValue(data.responseBean)
                }

                override fun onFailure(code: Int, error: String) {
                    suitLiveData.setLiveValue(SuitGiftResponse())
                }
            }
        )
    }

    fun sendGiftToFamily(familyId: String, giftId: Int, toUserId: Int) {
        val map = HashMap<String, Any>()
        // The sender is read from the UserInfo singleton when the call is made, not passed in.
        val userId = UserInfo.getInstance().userId
        map["formUserId"] = userId
        // The single recipient goes in a list, and the count is fixed at 1.
        map["toUserIdList"] = listOf(toUserId)
        map["familyId"] = familyId
        map["giftId"] = giftId
        map["giftCount"] = 1
        NetUtils.requestLiveDataWithParams(
            this, 231, "sendIM", map,
            object : ResultCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, error: String) {
                    sendResult.setLiveValue(code)
                    // The server's error text is shown to the user as well as posting the code.
                    ToastUtil.toastShortMessage(error)
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    sendResult.setLiveValue(0)
                }
            }
        )
    }

    /**
     * One-to-one variant: a single toUserId and a count sent under giftNumber instead of
     * giftCount.
     */
    fun sendGift(toUserId: Int, giftId: Int) {
        val map = HashMap<String, Any>()
        val userId = UserInfo.getInstance().userId
        map["formUserId"] = userId
        map["toUserId"] = toUserId
        map["giftId"] = giftId
        map["giftNumber"] = 1
        NetUtils.postChatData(
            this, 4, "sendIM", map,
            BaseResponse::class.java,
            object : ResultCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, error: String) {
                    sendResult.setLiveValue(code)
                    ToastUtil.toastShortMessage(error)
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    sendResult.setLiveValue(0)
                }
            }
        )
    }
}
