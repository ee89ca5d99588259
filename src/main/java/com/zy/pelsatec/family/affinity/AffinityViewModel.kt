/*
 * Sends the affinity, invite, playmate and space requests through NetUtils.postLiveData and
 * publishes each result on a LiveData field that observers read. On failure most calls still
 * publish a value, either an empty response object or the error code, so an observer can finish
 * its loading state either way. The invite list keeps its paging state here, in invitePageIndex
 * and isLoadingMore. The two SingleLiveData fields carry one-shot results as a map from success
 * flag to the action that was sent.
 */
package com.zy.pelsatec.family.affinity

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.model.responseBean.AffinityInviteListResponse
import com.zy.pelsatec.model.responseBean.AffinitySpaceResponse
import com.zy.pelsatec.model.responseBean.AllRelationsResponse
import com.zy.pelsatec.model.responseBean.BuildRelationsResponse
import com.zy.pelsatec.model.responseBean.PlaymatesResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setLiveValue
import com.zy.gamlib.base.ktx.setSingleLiveValue
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.SingleLiveData

class AffinityViewModel : BaseViewModel() {
    /**
     * Set to true when an invite-list request starts, and cleared only when a successful page
     * holds at least one user, so it stays true after a failure or an empty page.
     */
    var isLoadingMore: Boolean = false
    val allRelationsResponseLiveData3 = MutableLiveData<AllRelationsResponse>()

    /**
     * Each value is a map with exactly one entry whose key is the refresh flag of the request, so
     * an observer can tell a reloaded first page from an appended one.
     */
    val inviteListLiveData = MutableLiveData<HashMap<Boolean, AffinityInviteListResponse>>()
    /**
     * Pages start at 1, go back to 1 on refresh and go up only after a successful response.
     */
    private var invitePageIndex = 1
    private var invitePageSize = 20

    val buildRelationResponseLiveData = MutableLiveData<BuildRelationsResponse>()

    /**
     * Set to 0 on success and to the failure code otherwise.
     */
    val inviteAffinityResultLiveDate = MutableLiveData<Int>()

    val applyRecordLiveData = MutableLiveData<AllRelationsResponse>()

    val playmatesResponseLiveData = MutableLiveData<PlaymatesResponse>()

    val applyResultLiveData = MutableLiveData<Int>()

    val affinitySpaceResponseLiveData = MutableLiveData<AffinitySpaceResponse>()

    val affinityTaskGetRewardLiveData = MutableLiveData<Int>()

    /**
     * Holds one entry, success flag to action, so the observer knows which action the result
     * belongs to.
     */
    val affinityOperationsLiveDate = SingleLiveData<Map<Boolean, Int>>()

    val taskOperationsLiveDate = SingleLiveData<Map<Boolean, Int>>()

    /**
     * Sends id and action with code 421 and reports the outcome on affinityOperationsLiveDate,
     * showing the server message as a toast on failure.
     */
    fun affinityOperations(id: Long, action: Int) {
        NetUtils.postLiveData(
            this,
            421,
            "requestParam",
            mapOf("id" to id, "action" to action),
            BaseResponse::class.java,
            object : ResultCallback<BaseResponse<*>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    affinityOperationsLiveDate.setSingleLiveValue(mapOf(false to action))
                    ToastUtil.toastShortMessage(msg)
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    affinityOperationsLiveDate.setSingleLiveValue(mapOf(true to action))
                }
            }
        )
    }

    /**
     * The action decides which LiveData gets the result: 1 and 3 update
     * affinitySpaceResponseLiveData, and 2 updates affinityTaskGetRewardLiveData.
     */
    fun affinitySpaceOperations(id: Long, action: Int) {
        NetUtils.postLiveData(
            this,
            422,
            "requestParam",
            mapOf("id" to id, "action" to action),
            AffinitySpaceResponse::class.java,
            object : ResultCallback<AffinitySpaceResponse?>() {
                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.toastShortMessage(msg)
                    // Any other action value only shows the toast, and no LiveData is updated.
                    when (action) {
                        1, 3 -> {
                            // An empty response is published so the space observer still receives
                            // a value on failure.
                            affinitySpaceResponseLiveData.setLiveValue(AffinitySpaceResponse())
                        }

                        2 -> {
                            affinityTaskGetRewardLiveData.setLiveValue(code)
                        }
                    }
                }

                override fun onSuccess(response: AffinitySpaceResponse?) {
                    when (action) {
                        1, 3 -> {
                            // The inner responseBean is published, falling back to an empty object
                            // when the response or its bean is null.
                            affinitySpaceResponseLiveData.setLiveValue(response?.responseBean
                                    ?: AffinitySpaceResponse()
                            )
                        }

                        2 -> {
                            // Success is reported as 0, while failure passes the server code
                            // through.
                            affinityTaskGetRewardLiveData.setLiveValue(0)
                        }
                    }
                }
            }
        )
    }

    fun buildAffinity(toUserId: Long) {
        NetUtils.postLiveData(
            this,
            416,
            "requestParam",
            mapOf("toUserId" to toUserId),
            BuildRelationsResponse::class.java,
            object : ResultCallback<BuildRelationsResponse?>() {
                override fun onSuccess(response: BuildRelationsResponse?) {
                    buildRelationResponseLiveData.setLiveValue(response?.responseBean ?: BuildRelationsResponse()
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    // On failure an empty BuildRelationsResponse is published, so observers get a
                    // value either way.
                    buildRelationResponseLiveData.setLiveValue(BuildRelationsResponse())
                }
            })
    }

    /**
     * Sends no parameters and an empty parameter name.
     */
    fun getApplyRecord() {
        NetUtils.postLiveData(
            this,
            420,
            "",
            null,
            AllRelationsResponse::class.java,
            object : ResultCallback<AllRelationsResponse?>() {
                override fun onSuccess(response: AllRelationsResponse?) {
                    applyRecordLiveData.setLiveValue(response?.responseBean ?: AllRelationsResponse()
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    applyRecordLiveData.setLiveValue(AllRelationsResponse())
                }
            })
    }

    /**
     * Uses code 418 when fromInvite is true and 425 otherwise, and adds familyId only when
     * withFamilyId is set.
     */
    fun getInviteAffinityList(fromInvite: Boolean, refresh: Boolean, withFamilyId: Boolean) {
        isLoadingMore = true
        // For example, a refresh requests page 1 and its success moves the index to 2, so the next
        // non-refresh call asks for page 2.
        if (refresh) {
            invitePageIndex = 1
        }
        val params = mutableMapOf("pageIndex" to invitePageIndex, "pageSize" to invitePageSize)
        if (withFamilyId) {
            params["familyId"] = 1
        }
        NetUtils.postLiveData(
            this,
            if (fromInvite) 418 else 425,
            "requestParam",
            params,
            AffinityInviteListResponse::class.java,
            object : ResultCallback<AffinityInviteListResponse?>() {
                override fun onFailure(code: Int, msg: String?) {
                    val map = HashMap<Boolean, AffinityInviteListResponse>()
                    // The failure result is still keyed by refresh, so the observer can tell which
                    // kind of load failed.
                    map[refresh] = AffinityInviteListResponse()
                    inviteListLiveData.setLiveValue(map)
                }

                override fun onSuccess(response: AffinityInviteListResponse?) {
                    // The index advances even when the page comes back empty.
                    invitePageIndex++
                    val responseBean = response?.responseBean ?: AffinityInviteListResponse()
                    // A null user list counts as size 0, so isLoadingMore stays true.
                    if ((responseBean.userBaseList?.size ?: 0) > 0) {
                        isLoadingMore = false
                    }
                    val map = HashMap<Boolean, AffinityInviteListResponse>()
                    map[refresh] = responseBean
                    inviteListLiveData.setLiveValue(map)
                }
            }
        )
    }

    /**
     * Unlike buildAffinity, toUserId is sent here as a String.
     */
    fun getMyAffinity(toUserId: String) {
        NetUtils.postLiveData(
            this,
            415,
            "requestParam",
            mapOf("toUserId" to toUserId),
            AllRelationsResponse::class.java,
            object : ResultCallback<AllRelationsResponse?>() {
                override fun onSuccess(response: AllRelationsResponse?) {
                    // Publishes onto allRelationsResponseLiveData3, or an empty response on null
                    // or failure.
                    allRelationsResponseLiveData3.setLiveValue(response?.responseBean ?: AllRelationsResponse()
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    allRelationsResponseLiveData3.setLiveValue(AllRelationsResponse())
                }

            })
    }

    /**
     * Takes no parameters, and the result or an empty PlaymatesResponse goes to
     * playmatesResponseLiveData.
     */
    fun getMyPlaymate(){
        NetUtils.postLiveData(
            this, 423, "", null,
            PlaymatesResponse::class.java,
            object :ResultCallback<PlaymatesResponse?>(){
                override fun onSuccess(response: PlaymatesResponse?) {
                    playmatesResponseLiveData.setLiveValue(response?.responseBean?: PlaymatesResponse())
                }

                override fun onFailure(code: Int, msg: String?) {
                    playmatesResponseLiveData.setLiveValue(PlaymatesResponse())
                }
            }
        )
    }

    /**
     * Builds the request body from the target user, subType and tokenGiftId.
     */
    fun inviteAffinity(toUserId: Long, subType: Int, tokenGiftId: Int, wbId: Long) {
        val map = mutableMapOf<String, Any>(
            "toUserId" to toUserId, "subType" to subType, "tokenGiftId" to tokenGiftId
        )
        // A wbId of 0 is left out of the request entirely rather than sent as 0.
        if (wbId != 0L) {
            map["wbId"] = wbId
        }
        NetUtils.postLiveData(
            this,
            417,
            "requestParam",
            map,
            BaseResponse::class.java,
            object : ResultCallback<BaseResponse<*>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    inviteAffinityResultLiveDate.setLiveValue(code)
                    // Falls back to a fixed message when the server returns none.
                    ToastUtil.toastShortMessage(msg ?: "邀请失败")
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    inviteAffinityResultLiveDate.setLiveValue(0)
                    ToastUtil.toastShortMessage("邀请成功")
                }
            }
        )
    }

    /**
     * Works like affinityOperations but with code 419, and it posts to taskOperationsLiveDate
     * instead.
     */
    fun inviteOperations(id: Long, action: Int) {
        NetUtils.postLiveData(
            this, 419, "requestParam",
            mapOf("id" to id, "action" to action),
            BaseResponse::class.java,
            object : ResultCallback<BaseResponse<*>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    // A null message is shown as an empty toast.
                    ToastUtil.toastShortMessage(msg ?: "")
                    taskOperationsLiveDate.setSingleLiveValue(mapOf(false to action))
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    taskOperationsLiveDate.setSingleLiveValue(mapOf(true to action))
                }
            }
        )
    }
    /**
     * Reports 0 on success and the failure code on failure through applyResultLiveData, and it
     * shows a toast only on failure.
     */
    fun playmateOperations(action:Int, userId:String,id:Int){
        NetUtils.postLiveData(
            this, 424, "requestParam",
            mapOf("action" to action, "userId" to userId,"id" to id),
            BaseResponse::class.java,
            object : ResultCallback<BaseResponse<*>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    applyResultLiveData.setLiveValue(code)
                    ToastUtil.toastShortMessage(msg ?:"邀请失败")

                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    applyResultLiveData.setLiveValue(0)

                }
            }
        )
    }
}
