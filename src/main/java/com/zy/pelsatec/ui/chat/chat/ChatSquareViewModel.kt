/*
 * Loads the chat-square screen's data and publishes each result to LiveData the screen observes,
 * failures included: the square list, banners, per-square task configs, paged member lists and
 * nickname searches. Joining a square runs as a chain. checkIsQuitGroup asks the Tencent IM SDK
 * for the joined groups, joinOurGroup then asks the backend with an anti-cheat token, and only
 * after backend success does joinGroup2 join the IM group. The chain ends by posting one
 * joinStatus code. Member paging keeps its cursor in createDate and hasMore, which only non-search
 * loadMembers calls change.
 */
package com.zy.pelsatec.ui.chat.chat

import androidx.lifecycle.MutableLiveData
import anticheat.AntiCheatTokenProvider
import anticheat.RequestParamBuilder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.ChatSquareMembersResponse
import com.zy.pelsatec.model.responseBean.ChatSquareResponse
import com.zy.pelsatec.model.responseBean.SquareTasksResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.bean.BannerBean
import kotlinx.coroutines.Job
import logging.AppLogger

/**
 *
 * description 话题页面逻辑处理类
 */
class ChatSquareViewModel : BaseViewModel() {

    private val tag = "ChatSquareViewModel"

    /**
     * Never receives null from loadSquare: a failed request or a missing body posts an empty
     * ChatSquareResponse instead.
     */
    val squareLiveData = MutableLiveData<ChatSquareResponse>()
    /**
     * Receives an empty list, never null, when the banner request fails or its list is missing.
     */
    val bannerList = MutableLiveData<List<BannerBean>>()
    /**
     * Receives only non-search member pages. An empty ChatSquareMembersResponse here means either
     * a failed request or the end of paging, and only hasMore tells them apart.
     */
    val membersResult = MutableLiveData<ChatSquareMembersResponse?>()
    /**
     * Receives only nickname-search results, with an empty response for both failure and no hits;
     * searches never touch createDate or hasMore.
     */
    val searchResult = MutableLiveData<ChatSquareMembersResponse?>()
    // 1:加入成功 2:已经加过 3:无法加入 4:加入失败
    val joinStatus = MutableLiveData<Int>()
    /**
     * Filled by loadSquareTasks, with an empty list on failure or when the body has no confs.
     */
    val taskConfs = MutableLiveData<List<Conf?>>()

    /** 加入频道失败时的提示文案 */
    var joinFailMessage: String = "加入频道失败，去其他频道看看吧~"

    /**
     * Paging cursor: the createDate of the last member on the latest non-empty, non-search page.
     * Null means the first page. Nothing in this class resets it, so restarting from the top needs
     * the caller to set it back to null.
     */
    var createDate: Long? = null
    /**
     * Set true after a non-empty page and false after an empty one; a failed request leaves it
     * unchanged.
     */
    var hasMore: Boolean = true
    /**
     * Holds the coroutine of the latest joinOurGroup call so the next call can cancel it.
     */
    var job: Job? = null


    /**
     * 先请求后端加入频道，成功后再加入腾讯IM群组
     */
    private fun joinOurGroup(groupId: String) {
        // The backend request is keyed by this familyId extracted from the IM group ID, not by the
        // group ID itself.
        val familyId = ChatSquareMemoryCache.extractTgsNumber(groupId)
        // Cancels any earlier join coroutine before starting a new one, so repeated joins do not
        // run side by side.
        job?.cancel()
        job = launchUI {
            val requestMap = mapOf(
                "familyId" to familyId,
            )
            // The token for the SQUARE scene is wrapped together with requestMap by
            // RequestParamBuilder under the "requestParam" name.
            val antiCheatToken = AntiCheatTokenProvider.getToken(
                scene = MultiSceneAntiCheatScene.SQUARE
            )
            NetUtils.requestLiveMap(
                this@ChatSquareViewModel,
                273,
                RequestParamBuilder.build(
                    paramName = "requestParam",
                    requestMap = requestMap,
                    antiCheatToken = antiCheatToken
                ),
                BaseResponse::class.java,
                object : ApiCallback<BaseResponse<*>>() {

                    override fun onFailure(resultCode: Int, msg: String?) {
                        AppLogger.debug("fkTestChat","joinOurGroup error:" + msg + "|resultCode:" + resultCode)
                        // Result code 2007 maps to status 3. Any other failure maps to 4 and
                        // stores msg and code joined with no separator, e.g. msg "busy" with code
                        // 500 gives "busy500".
                        if(resultCode == 2007){
                            joinStatus.setValueSafe(3)
                        }else{
                            // A null msg keeps the previous joinFailMessage, whether that is the
                            // default text or an earlier failure.
                            if (msg != null) {
                                joinFailMessage = msg + resultCode
                            }
                            joinStatus.setValueSafe(4)
                        }
                    }

                    override fun onData(result: BaseResponse<*>?) {
                        AppLogger.debug("fkTestChat","joinOurGroup success")
                        // The response body is ignored; backend success alone moves the flow on to
                        // the IM join.
                        joinGroup2(groupId)
                    }

                }

            )
        }
    }

    /**
     * 获取已加入的群组列表，检查是否已在该群组中
     */
    fun checkIsQuitGroup(groupId: String) {
        AppLogger.debug("fkTestChat","checkIsQuitGroup")
        V2TIMManager.getGroupManager().getJoinedGroupList(
            object : V2TIMValueCallback<List<V2TIMGroupInfo?>> {
                override fun onSuccess(groups: List<V2TIMGroupInfo?>?) {
                    // 检查 groupId 是否在已加入的群组列表中
                    val joinedGroupIDs = groups?.map { it?.groupID } ?: emptyList()
                    AppLogger.debug("fkTestChat","joined group list:"+joinedGroupIDs)
                    if (!joinedGroupIDs.contains(groupId)) {
                        // 用户不在群组中
                        joinOurGroup(groupId)
                    } else {
                        // 用户已经在群组中
                        joinStatus.setValueSafe(2)
                    }
                }

                // If the joined-group query fails, status 4 is posted and no backend join is
                // tried.
                override fun onError(errorCode: Int, desc: String) {
                    // 处理获取群组列表失败的情况
                    joinStatus.setValueSafe(4)
                }
            }
        )
    }

    /**
     * 删除会话
     */
    fun deleteConversations(conversationIDList: MutableList<String>) {
         // The result of the deletion is only logged; no LiveData changes, so callers get no
         // signal of success or failure.
         V2TIMManager.getConversationManager().deleteConversationList(conversationIDList, false, object : V2TIMValueCallback<List<V2TIMConversationOperationResult?>> {
            override fun onSuccess(v2TIMConversationOperationResults: List<V2TIMConversationOperationResult?>?) {
                AppLogger.debug(tag,"delete conversation success")
            }

            override fun onError(code: Int, desc: String?) {
                AppLogger.debug(tag,"delete conversation error|code:" + code + "|desc:" + desc)
            }
        })
    }

    /**
     * 加载banner
     */
    fun loadBanners(type:Int) {
        NetUtils.requestInterface(this,
            93,
            "appBanner",
            mapOf("type" to type),
            BannerResponse::class.java,
            object : ApiCallback<BannerResponse>() {
                override fun onData(result: BannerResponse?) {
                    // A null response or missing banner list becomes an empty list, so observers
                    // always get a list.
                    val list = result?.responseBean?.appBannerList ?: emptyList()
                    bannerList.setValueSafe(list)
                }

                override fun onFailure(resultCode: Int, msg: String?) {
                    bannerList.setValueSafe(emptyList())
                }
            })
    }

    /**
     * 加载频道任务配置
     */
    fun loadSquareTasks(groupKey: String) {
        NetUtils.requestLive(
            this,
            272,
            "requestParam",
            mapOf("groupKey" to groupKey),
            SquareTasksResponse::class.java,
            object : ApiCallback<SquareTasksResponse?>() {
                override fun onData(result: SquareTasksResponse?) {
                    // A missing body is replaced by a fresh SquareTasksResponse, so a null confs
                    // also ends up as an empty list.
                    val d = result?.responseBean ?: SquareTasksResponse()
                    taskConfs.setValueSafe(d.confs ?: emptyList())
                }

                override fun onFailure(resultCode: Int, msg: String?) {
                    taskConfs.setValueSafe(emptyList())
                }
            })
    }

    /**
     * 获取指定的频道的成员列表
     */
    fun loadMembers(SquareID: Int, partName: String? = null) {
        val pageMap = mutableMapOf<String, Any>()
        pageMap["familyId"] = (SquareID)
        // With a nickname, the search sends no createDate, so it always starts from the top and
        // leaves the paging cursor alone. Without one, createDate is sent only once a previous
        // page has set it.
        if (partName != null){
            pageMap["nickName"] = partName
        }else{//特殊处理，有搜索人名时，光搜，上啦不加载
            if (createDate != null) {
                pageMap["createDate"] = createDate!!
            }
        }
        NetUtils.requestLive(
            this,
            274,
            "requestParam",
            pageMap,
            ChatSquareMembersResponse::class.java,
            object : ApiCallback<ChatSquareMembersResponse?>() {
                override fun onFailure(resultCode: Int, msg: String?) {
                    // On failure, an empty response goes to whichever LiveData matches the mode.
                    // The cursor is left as it was, so a retry asks for the same page.
                    if (partName != null) {
                        searchResult.setValueSafe(ChatSquareMembersResponse())
                    } else {
                        membersResult.setValueSafe(ChatSquareMembersResponse())
                    }
                }

                override fun onData(result: ChatSquareMembersResponse?) {
                    val d = result?.responseBean
                    val data = d?.familySquareMembers
                    // A page counts as data only when the body exists and its member list is
                    // non-empty; anything else is handled as "no results".
                    if (d != null && data != null && data.isNotEmpty()) {
                        if (partName != null) {
                            searchResult.setValueSafe(d)
                        } else {
                            hasMore = true
                            // Advances the cursor: if the page's last member has createDate 5000,
                            // the next non-search call sends createDate 5000.
                            createDate = data.last().createDate
                            membersResult.setValueSafe(d)
                        }
                    } else {
                        if (partName != null) {
                            searchResult.setValueSafe(ChatSquareMembersResponse())
                        } else {
                            // An empty page marks the end of paging; createDate keeps its last
                            // value.
                            hasMore = false
                            membersResult.setValueSafe(ChatSquareMembersResponse())
                        }
                    }
                }
            })
    }


    /**
     * 加载所有的广场
     */
    fun loadSquare() {
        NetUtils.requestLive(
            this,
            270,
            "",
            "",
            ChatSquareResponse::class.java,
            object : ApiCallback<ChatSquareResponse?>() {
                override fun onFailure(resultCode: Int, msg: String?) {
                    AppLogger.error(tag, "onFailure: " + msg)
                    squareLiveData.setValueSafe(ChatSquareResponse())
                }

                override fun onData(result: ChatSquareResponse?) {
                    val d = result?.responseBean
                    // A null body becomes an empty ChatSquareResponse, matching the failure path.
                    squareLiveData.setValueSafe(d ?: ChatSquareResponse())
                }
            })
    }

    // 加入腾讯IM频道
    fun joinGroup2(groupId: String) {
        AppLogger.debug("fkTestChat","joinGroup")
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onError(i: Int, s: String?) {
                AppLogger.error("fkTestChat", "enter room fail, code:$i msg:$s")
                // IM join errors map 10013 to status 2, 10014 to 3 and anything else to 4.
                // joinFailMessage is not updated here, so status 4 from this path shows whatever
                // message was stored before.
                when (i) {
                    10013 -> { // 群组已经加入了
                        joinStatus.setValueSafe(2)
                    }
                    10014 -> {
                        joinStatus.setValueSafe(3)
                    }
                    else -> {
                        joinStatus.setValueSafe(4)
                    }
                }
            }

            override fun onSuccess() {
                AppLogger.debug("fkTestChat", "enter room success. roomId: $groupId")
                // Status 1 is posted only here, after both the backend and IM joins succeed.
                joinStatus.setValueSafe(1)
            }
        })
    }

    /**
     * Leaves the IM group and only logs the outcome; joinStatus and the paging state are not
     * touched.
     */
    fun quitGroup2(groupId: String) {
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onError(i: Int, s: String?) {
                AppLogger.error(tag, "exit room fail, code:$i msg:$s")
            }

            override fun onSuccess() {
                AppLogger.debug(tag, "exit room success")
            }
        })
    }

}
