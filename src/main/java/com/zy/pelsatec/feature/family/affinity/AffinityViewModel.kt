/*
 * Sends the affinity requests through ApiClient.requestLive, each with its own fixed integer, and
 * publishes the replies into LiveData fields that screens observe. Query calls never leave
 * observers with null: a failed call, a null response or a null bean is replaced by an empty
 * response object. Action calls report through a result code or a one-shot SingleLiveEvent. A code
 * is 0 on success and the failure code otherwise. An event holds a single-entry map from the
 * success flag to the action that was sent. Invite-list paging keeps pageIndex and loading between
 * calls.
 */
package com.zy.pelsatec.feature.family.affinity

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.model.responseBean.AffinityInviteListResponse
import com.zy.pelsatec.model.responseBean.AffinitySpaceResponse
import com.zy.pelsatec.model.responseBean.AllRelationsResponse
import com.zy.pelsatec.model.responseBean.BuildRelationsResponse
import com.zy.pelsatec.model.responseBean.PlaymatesResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setValueSafe as setEventSafe
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.SingleLiveEvent

class AffinityViewModel:BaseViewModel(){
    val relationsWith: MutableLiveData<AllRelationsResponse> = MutableLiveData()
    /**
     * Each emission holds exactly one entry, keyed by whether the request was a refresh, so an
     * observer can tell replacing the list from appending a page.
     */
    val inviteList: MutableLiveData<HashMap<Boolean, AffinityInviteListResponse>> = MutableLiveData()
    /**
     * Set true when an invite-list request starts and cleared only when a page arrives with at
     * least one user, so it stays true after a failure or an empty page.
     */
    var loading: Boolean = false
    /**
     * Next page to request, starting at 1; a refresh resets it and each successful list reply
     * advances it, even an empty one.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 20
    val buildRelations: MutableLiveData<BuildRelationsResponse> = MutableLiveData()//密切关系
    /**
     * 0 after sendInvite succeeds, otherwise the failure code from the callback.
     */
    val inviteError: MutableLiveData<Int> = MutableLiveData()
    val allRelations: MutableLiveData<AllRelationsResponse> = MutableLiveData()
    val playmates: MutableLiveData<PlaymatesResponse> = MutableLiveData()//玩伴
    /**
     * 0 after updateRelationStatus succeeds, otherwise the failure code; being plain LiveData, it
     * is redelivered to any newly attached observer.
     */
    val updateError: MutableLiveData<Int> = MutableLiveData()
    val affinitySpace: MutableLiveData<AffinitySpaceResponse> = MutableLiveData()
    /**
     * Only written for loadAffinitySpace action 2: 0 on success, the failure code otherwise.
     */
    val affinitySpaceError: MutableLiveData<Int> = MutableLiveData()
    /**
     * One-shot result of handleRelationAction, e.g. mapOf(true to 2) after action 2 succeeds, so
     * the consumer knows which action finished and how.
     */
    val relationActionResult:SingleLiveEvent<Map<Boolean, Int>> = SingleLiveEvent()
    val inviteActionResult:SingleLiveEvent<Map<Boolean, Int>> = SingleLiveEvent()
    fun loadRelationsWith(toUserId: String){
        ApiClient.requestLive(
            this,
            415,
            "requestParam",
            mapOf("toUserId" to toUserId),
            AllRelationsResponse::class.java,
            object: ApiCallback<AllRelationsResponse>(){
                override fun onData(response: AllRelationsResponse?) {
                    // Success and failure both end in a non-null value, so observers need no null
                    // check.
                    relationsWith.setValueSafe(response?.getResponseBean()?:AllRelationsResponse())
                }

                override fun onFailure(code: Int, message: String?) {
                    relationsWith.setValueSafe(AllRelationsResponse())
                }
            }
        )
    }
    /**
     * 发起关系
     */
    fun sendInvite(toUserId: Long, subType: Int, tokenGiftId:Int, wbId:Long){
        val params = mutableMapOf<String,Any>(
            "toUserId" to toUserId,
            "subType" to subType,
            "tokenGiftId" to tokenGiftId,
        )
        // wbId is sent only when non-zero, e.g. sendInvite(5, 1, 10, 0L) sends just toUserId,
        // subType and tokenGiftId.
        if (wbId!=0L) {
            params.put("wbId",wbId)
        }
        ApiClient.requestLive(
            this,
            417,
            "requestParam",
            params,
            BaseResponse::class.java,
            object: ApiCallback<BaseResponse<*>>(){
                override fun onFailure(code: Int, message: String?) {
                    inviteError.setValueSafe(code)
                    // Falls back to fixed text when the server sends no message.
                    ToastUtil.toastShortMessage(message?:"邀请失败")
                }

                override fun onData(response: BaseResponse<*>?) {
                    inviteError.setValueSafe(0)
                    ToastUtil.toastShortMessage("邀请成功")
                }
            }
        )
    }
    /**
     * 接受or拒绝邀请
     */
    fun handleInviteAction(id:Long, action:Int){
        ApiClient.requestLive(
            this,
            419,
            "requestParam",
            mapOf(Pair("id",id),Pair("action",action)),
            BaseResponse::class.java,
            object:ApiCallback<BaseResponse<*>>(){
                override fun onFailure(code: Int, message: String?) {
                    ToastUtil.toastShortMessage(message?:"")
                    // The action is echoed back so observers can tell accept from reject; the
                    // response body is not read on success either.
                    inviteActionResult.setEventSafe(mapOf(Pair(false,action)))
                }
                override fun onData(response: BaseResponse<*>?) {

                    inviteActionResult.setEventSafe(mapOf(Pair(true,action)))
                }
            },

            )
    }

    /**
     * 更新关系状态
     */
    fun updateRelationStatus(action:Int, userId:String, id:Int){
        // Unlike handleInviteAction, the outcome goes to updateError as a code rather than as a
        // one-shot event.
        ApiClient.requestLive(
            this,
            424,
            "requestParam",
            mapOf(Pair("action",action),Pair("userId",userId),Pair("id",id)),
            BaseResponse::class.java,
            object:ApiCallback<BaseResponse<*>>(){
                override fun onFailure(code: Int, message: String?) {
                    updateError.setValueSafe(code)
                    ToastUtil.toastShortMessage(message?:"邀请失败")
                }
                override fun onData(response: BaseResponse<*>?) {

                    updateError.setValueSafe(0)
                }
            },

            )
    }
    /**
     * 解除、修改关系
     */
    fun handleRelationAction(id:Long, action:Int){
        ApiClient.requestLive(
            this,
            421,
            "requestParam",
            mapOf(Pair("id",id),Pair("action",action)),
            BaseResponse::class.java,
            object:ApiCallback<BaseResponse<*>>(){
                override fun onFailure(code: Int, message: String?) {
                    relationActionResult.setEventSafe(mapOf(Pair(false,action)))
                    ToastUtil.toastShortMessage(message)

                }
                override fun onData(response: BaseResponse<*>?) {
                    relationActionResult.setEventSafe(mapOf(Pair(true,action)))
                }
            },

            )
    }

    /**
     * 查询亲密空间
     * action：1、3 回传亲密空间数据，2 只回传结果码
     */
    fun loadAffinitySpace(id:Long, action:Int){
        // AffinitySpaceCallback routes the reply by action: 1 and 3 feed affinitySpace, 2 feeds
        // affinitySpaceError, and any other action publishes nothing beyond the failure toast.
        ApiClient.requestLive(
            this,
            422,
            "requestParam",
            mapOf(Pair("id",id),Pair("action",action)),
            AffinitySpaceResponse::class.java,
            AffinitySpaceCallback(action,this)

        )
    }

    /**
     * Keeps the action and the view model so the reply reaches the matching LiveData. On failure,
     * actions 1 and 3 get an empty AffinitySpaceResponse and action 2 gets the error code. On
     * success, action 2 gets 0 and the response body is ignored.
     */
    class AffinitySpaceCallback(private val action:Int, private val viewModel: AffinityViewModel):
        ApiCallback<AffinitySpaceResponse>(){
        override fun onFailure(code: Int, message: String?) {
            ToastUtil.toastShortMessage(message)
            when(action){
                1,3->{
                    viewModel.affinitySpace.setValueSafe(AffinitySpaceResponse())
                }
                2->{
                    viewModel.affinitySpaceError.setValueSafe(code)
                }
            }

        }

        override fun onData(response: AffinitySpaceResponse?) {
            when(action){
                1,3->{
                    viewModel.affinitySpace.setValueSafe(response?.getResponseBean()?:AffinitySpaceResponse())
                }
                2->{
                    viewModel.affinitySpaceError.setValueSafe(0)
                }
            }

        }

    }
    /**
     * 查询密切关系
     */
    fun loadBuildRelations(toUserId:Long){
        ApiClient.requestLive(
            this,
            416,
            "requestParam",
            mapOf(Pair("toUserId",toUserId)),
            BuildRelationsResponse::class.java,
            object:ApiCallback<BuildRelationsResponse>(){
                override fun onData(response: BuildRelationsResponse?) {
                    buildRelations.setValueSafe(response?.getResponseBean()?: BuildRelationsResponse())
                }
                override fun onFailure(code: Int, message: String?) {
                    buildRelations.setValueSafe(BuildRelationsResponse())

                }
            }
        )
    }
    /**
     * 查询所有关系
     */
    fun loadAllRelations(){
        // Sent with an empty key and null params, unlike the other calls, which wrap their
        // arguments under "requestParam".
        ApiClient.requestLive(
            this,
            420,
            "",
            null,
            AllRelationsResponse::class.java,
            object:ApiCallback<AllRelationsResponse>(){
                override fun onData(response: AllRelationsResponse?) {
                    allRelations.setValueSafe(response?.getResponseBean()?: AllRelationsResponse())

                }
                override fun onFailure(code: Int, message: String?) {
                    allRelations.setValueSafe(AllRelationsResponse())

                }
            }
        )
    }
    /**
     * 查询邀请信息列表
     */
    fun loadInviteList(isInvite:Boolean,isRefresh:Boolean,isNearby:Boolean){
        // Marks a load in progress before the request is built; the caller can read this to avoid
        // firing overlapping page loads.
        loading = true
        // The reset must happen before params are built so a refresh always asks for page 1.
        if (isRefresh) {
            pageIndex = 1
        }
        val params = mutableMapOf<String,Any>().also {
            it.put("pageIndex",pageIndex)
            it.put("pageSize",pageSize)
        }
        // The nearby variant adds familyId fixed at 1; the page fields are sent either way.
        if (isNearby) params.put("familyId",1)
        // isInvite picks which of the two list requests is sent; both share the same paging state.
        ApiClient.requestLive(
            this,
            if (isInvite) 418 else 425,
            "requestParam",
            params,
            AffinityInviteListResponse::class.java,
            object:ApiCallback<AffinityInviteListResponse>(){
                override fun onFailure(code: Int, message: String?) {
                    // On failure pageIndex is not advanced, so the next call retries the same
                    // page, and loading stays true.
                    val map: HashMap<Boolean, AffinityInviteListResponse> = HashMap()
                    map.put(isRefresh,AffinityInviteListResponse())
                    inviteList.setValueSafe(map)


                }

                override fun onData(response: AffinityInviteListResponse?) {
                    // Advances before the content is checked: refresh requests page 1, and the
                    // following non-refresh calls request 2, then 3.
                    pageIndex ++
                    val list = response?.getResponseBean()?:AffinityInviteListResponse()
                    // Only a page with users clears loading; an empty page leaves it true.
                    if ((list.userBaseList?.size?:0) > 0) {
                        loading = false
                    }

                    val map: HashMap<Boolean, AffinityInviteListResponse> = HashMap()
                    map.put(isRefresh,list)
                    inviteList.setValueSafe(map)
                }
            }
        )
    }
    /**
     * 玩伴接口
     */
    fun loadPlaymates(){
        ApiClient.requestLive(
            this,
            423,
            "",
            null,
            PlaymatesResponse::class.java,
            object:ApiCallback<PlaymatesResponse>(){
                override fun onData(response: PlaymatesResponse?) {
                    playmates.setValueSafe(response?.getResponseBean()?: PlaymatesResponse())

                }
                override fun onFailure(code: Int, message: String?) {
                    playmates.setValueSafe(PlaymatesResponse())

                }
            }
        )
    }
}
