/*
 * Holds the network requests behind the gift wall screens and publishes each result through its
 * own LiveData: paged gift lists, gift detail, the suit gift summary and the outcome of sending a
 * gift. Every call goes through NetUtils with a numbered request code and a callback that posts to
 * LiveData. On failure it posts an empty response object or, for sends, the error code, so
 * observers fire either way. Paging state for the gift list lives in pageIndex and loading, which
 * only requestGiftWallList changes.
 */
package com.zy.pelsatec.ui.mine.giftwall

import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse
import com.zy.pelsatec.model.responseBean.GiftWallDetailResponse
import com.zy.pelsatec.model.responseBean.SuitGiftResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import java.util.HashMap

class SuitGiftWallViewModel : BaseViewModel() {

    /**
     * The next page to fetch, counted from 1. A refresh resets it, and it advances only after a
     * successful response, so a failed request is retried at the same page.
     */
    var pageIndex = 1
    val pageSize = 27
    /**
     * Set true when a list request starts and cleared on failure or when a full page arrives; a
     * short page leaves it true.
     */
    var loading = false
    /**
     * Each posted map holds one entry whose key is the isRefresh flag of the request that produced
     * it.
     */
    val giftWallLiveData: MutableLiveData<HashMap<Boolean, GiftWallDataResponse>> = MutableLiveData()
    val giftDetailLiveData = MutableLiveData<GiftWallDetailResponse>()
    val suitGiftLiveData = MutableLiveData<SuitGiftResponse>()
    val sendResultLiveData = MutableLiveData<Int>()

    fun requestGiftWallList(userId: String, type: String, subType: String, isRefresh: Boolean) {
        loading = true
        val params = HashMap<String, Any>()
        if (isRefresh) {
            pageIndex = 1
        }
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["userId"] = userId
        params["type"] = type
        params["typeSub"] = subType
        params["version"] = 2
        NetUtils.requestChat(this, 123,
            "requestParam", params, GiftWallDataResponse::class.java,
            object :
                ApiCallback<GiftWallDataResponse>() {
                override fun onFailure(code: Int, error: String) {
                    val result = HashMap<Boolean, GiftWallDataResponse>()
                    result[isRefresh] = GiftWallDataResponse()
                    giftWallLiveData.setValueSafe(result)
                    loading = false
                }

                override fun onData(data: GiftWallDataResponse) {
                    // Example: a refresh sends pageIndex 1 and, on success, leaves it at 2 for the
                    // next non-refresh call.
                    pageIndex++
                    val response = data.responseBean
                    val size = response?.giftWallList?.size ?: 0
                    val result = HashMap<Boolean, GiftWallDataResponse>()
                    result[isRefresh] = response
                    giftWallLiveData.setValueSafe(result)
                    // A page of 27 or more items may be followed by another, so loading is cleared
                    // only then; for example, 20 items leave it true.
                    if(size >= pageSize){
                        //有可能还有更多数据
                        loading = false
                    }
                }
            })
    }

    fun requestGiftDetail(giftId: Int, scene: String) {
        val params = HashMap<String, Any>()
        params["giftId"] = giftId
        params["scene"] = scene
        NetUtils.requestChat(this, 124,
            "requestParam", params,GiftWallDetailResponse::class.java, object : ApiCallback<GiftWallDetailResponse>() {
                override fun onFailure(code: Int, error: String) {
                    // Posting an empty object on failure still notifies observers and replaces any
                    // earlier detail.
                    giftDetailLiveData.setValueSafe(GiftWallDetailResponse())
                }
                override fun onData(data: GiftWallDetailResponse) {
                    giftDetailLiveData.setValueSafe(data.responseBean)
                }
            })
    }

    fun requestSuitGift(userId: String) {
        NetUtils.requestChat(
            this,
            127,
            "requestParam",
            mapOf("userId" to userId),
            SuitGiftResponse::class.java,
            object : ApiCallback<SuitGiftResponse>() {
                override fun onFailure(code: Int, error: String) {
                    // The activity turns this empty object into a "0/0" header and gives the
                    // adapter an empty template list.
                    suitGiftLiveData.setValueSafe(SuitGiftResponse())
                }

                override fun onData(data: SuitGiftResponse) {
                    suitGiftLiveData.setValueSafe(data.responseBean)
                }
            }
        )
    }

    fun sendFamilyGift(familyId: String, giftId: Int, toUserId: Int) {
        val params = HashMap<String, Any>()
        params["formUserId"] = UserInfo.getInstance().userId
        // The single recipient is wrapped in a list, and the gift count is fixed at one.
        params["toUserIdList"] = listOf(toUserId)
        params["familyId"] = familyId
        params["giftId"] = giftId
        params["giftCount"] = 1
        // Sent through requestLiveSimple, which, unlike the other calls, takes no response class.
        NetUtils.requestLiveSimple(this,
            231, "sendIM", params,
            object : ApiCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, error: String) {
                    // Observers of sendResultLiveData get the failure code here and 0 on success;
                    // the error text is also shown as a toast.
                    sendResultLiveData.setValueSafe(code)
                    ToastUtil.toastShortMessage(error)
                }

                override fun onData(response: BaseResponse<*>?) {
                    sendResultLiveData.setValueSafe(0)
                }
            }
        )
    }

    /**
     * Uses the same result contract as sendFamilyGift, but sends to one user by id, with the count
     * under giftNumber.
     */
    fun sendGift(toUserId: Int, giftId: Int) {
        val params = HashMap<String, Any>()
        params["formUserId"] = UserInfo.getInstance().userId
        params["toUserId"] = toUserId
        params["giftId"] = giftId
        params["giftNumber"] = 1
        NetUtils.requestChat(this,
            4,
            "sendIM", params, BaseResponse::class.java,
            object : ApiCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, error: String) {
                    sendResultLiveData.setValueSafe(code)
                    ToastUtil.toastShortMessage(error)
                }

                override fun onData(response: BaseResponse<*>?) {
                    sendResultLiveData.setValueSafe(0)
                }
            }
        )
    }
}
