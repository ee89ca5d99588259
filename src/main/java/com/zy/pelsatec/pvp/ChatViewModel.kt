/*
 * Connects the chat screen to ChatRepository and NetUtils for emoticon collection edits, chat-side
 * lookups and an AI reply suggestion. Most methods launch on viewModelScope's main dispatcher and
 * collect one repository flow. Flow errors go to the caller's observer through onError, and
 * non-null responses go through postValue. Emoticon edits also update EmoticonCollectionManager
 * after a successful response. The AI reply path keeps shared state in scheduledJob and
 * registered. scheduleAiInspirationReply cancels any earlier job, checks its gates, attaches a
 * process lifecycle observer and starts an IO job. cancelScheduledReply, which runs on reschedule,
 * app ON_STOP and onCleared, detaches the observer and clears the job.
 */
package com.zy.pelsatec.pvp

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.business.PriviegeJump
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse
import com.zy.pelsatec.model.responseBean.CupidNoReplyUserResponse
import com.zy.pelsatec.model.responseBean.GetLuckyBagResponse
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger

class ChatViewModel : BaseViewModel() {

    /**
     * Holds the recent messages sent for an AI reply together with msgKey, the key of the newest
     * reply-candidate message in the window; only toMessageSource builds it.
     */
    data class AiInspirationReplyMessageSource(
        val recentMessagesOverride: List<AiInspirationRecentMessage>,
        val msgKey: String
    )

    private val repository = ChatRepository()

    /**
     * Each loadLuckyBag call sets a value here: the server bean on success, or an empty
     * GetLuckyBagResponse on failure or warning.
     */
    val luckyBagLiveData = MutableLiveData<GetLuckyBagResponse>()

    /**
     * Each loadNoReplyUsers call fills this, falling back to an empty CupidNoReplyUserResponse
     * when the request fails or warns or no bean arrives.
     */
    val noReplyUserLiveData = MutableLiveData<CupidNoReplyUserResponse>()

    /**
     * Posted from the IO job only when runDelayedReplyCheck returns a non-null result, so an
     * observer sees nothing for skipped or throttled checks.
     */
    val aiReplyLiveData = MutableLiveData<AiInspirationReplyResponse>()

    val textLiveData = MutableLiveData<String>()

    /**
     * Attached to the process lifecycle only while a reply is scheduled; ON_STOP fires when the
     * whole app goes to the background, and it cancels the pending job.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            cancelScheduledReply("app 退到后台")
        }
    }

    /**
     * Serves as the debounce timer for emoticon search; removeCallbacksAndMessages(null) clears
     * every pending runnable on it, including any posted by other callers.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Tracks whether lifecycleObserver is attached, so that repeated register or unregister calls
     * add or remove it only once.
     */
    private var registered = false

    /**
     * The single pending AI reply job, or null; each new schedule cancels the previous one before
     * replacing it.
     */
    private var scheduledJob: Job? = null

    /**
     * When the collection is already loaded, it skips the network and posts a synthetic success
     * (resultCode 0) that wraps the current origin list.
     */
    fun getMyLikeEmoticonList(liveRequestCallbackV2: ToastResponseObserver<EmoticonPackget>) {
        val collection = EmoticonCollectionManager
        if (collection.isLoaded()) {
            val wrapper = GamResponse<EmoticonPackget>().apply {
                resultCode = 0
                data = EmoticonPackget(collection.origin())
            }
            liveRequestCallbackV2.postValue(wrapper)
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            repository.getMyLikeEmoticonList()
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<EmoticonPackget>?> {
                    override suspend fun emit(value: GamResponse<EmoticonPackget>?) {
                        value?.let {
                            // Because this return leaves emit, an unsuccessful response or one
                            // without data is never posted to the observer.
                            if (!it.isSuccessful) return
                            val packget = it.data ?: return
                            // Runs as a child coroutine on IO, so the postValue below does not
                            // wait for initLike to finish.
                            launch(Dispatchers.IO) {
                                collection.initLike(collection.origin(), packget.myEmoticons)
                            }
                        }
                        if (value != null) liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    fun likeEmoticon(
        md5: String,
        gif: String,
        liveRequestCallbackV2: ToastResponseObserver<EmoticonWrapper>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.addLikeEmoticon(md5, gif)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<EmoticonWrapper>?> {
                    override suspend fun emit(value: GamResponse<EmoticonWrapper>?) {
                        val wrapper = value?.data
                        // The local like list is only extended when the server confirms success
                        // and returns the new wrapper; the response is posted either way.
                        if (value?.isSuccessful == true && wrapper != null) {
                            launch {
                                EmoticonCollectionManager.addLike(wrapper)
                            }
                        }
                        if (value != null) liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    fun moveEmoticon(
        selectList: MutableList<Int>,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Each call starts its own job and waits 200 ms first; quick repeated calls are not
            // merged and each one sends its own request.
            delay(200)
            repository.moveLikeEmoticon(selectList)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<Empty>> {
                    override suspend fun emit(value: GamResponse<Empty>) {
                        liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    fun moveLikeEmotionToFront(id: Int, liveRequestCallbackV2: ToastResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.moveLikeEmotionToFront(id)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<Empty>> {
                    override suspend fun emit(value: GamResponse<Empty>) {
                        // Local reordering follows server success, so a failed move leaves the
                        // cached order unchanged while the observer still gets the response.
                        if (value.isSuccessful) {
                            launch {
                                EmoticonCollectionManager.moveToTop(id)
                            }
                        }
                        liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    fun deleteEmoticon(
        selectList: MutableList<Emoticon>,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            delay(200)
            // The server receives only ids, while the local delete below gets the original
            // Emoticon objects from the same list.
            val ids = selectList.map { it.id }
            repository.deleteEmoticon(ids)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<Empty>> {
                    override suspend fun emit(value: GamResponse<Empty>) {
                        if (value.isSuccessful) {
                            launch {
                                EmoticonCollectionManager.delete(selectList)
                            }
                        }
                        liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    /**
     * Like deleteEmoticon but takes ids directly and has no 200 ms wait; it edits the origin()
     * list in place.
     */
    fun deleteEmoticon0(
        selectList: MutableList<Int>,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.deleteEmoticon(selectList)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<Empty>> {
                    override suspend fun emit(value: GamResponse<Empty>) {
                        if (value.isSuccessful) {
                            launch {
                                EmoticonCollectionManager.origin().apply {
                                    selectList.forEach {
                                        // Each id removes every entry with that id, so duplicate
                                        // ids in selectList do nothing more.
                                        removeAll { e -> e.id == it }
                                    }
                                }
                            }
                        }
                        liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    /**
     * Example: calls at 0 ms and 400 ms cancel the first; one query runs at 1000 ms with the
     * second call's hot and keyword.
     */
    fun queryEmoticonListWithDelay(
        hot: Boolean,
        keyword: String,
        liveRequestCallback: LifecycleResponseObserver<GifEmojiResponse>
    ) {
        // 输入防抖：600ms 内只保留最后一次查询
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            queryEmoticonListDelay(hot, keyword, liveRequestCallback)
        }, 600)
    }

    private fun queryEmoticonListDelay(
        hot: Boolean,
        keyword: String,
        liveRequestCallback: LifecycleResponseObserver<GifEmojiResponse>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.queryEmoticonList(keyword, hot)
                .catch { liveRequestCallback.onError(it) }
                .collect(object : FlowCollector<GamResponse<GifEmojiResponse>?> {
                    override suspend fun emit(value: GamResponse<GifEmojiResponse>?) {
                        if (value != null) liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    fun queryNewFateMeeting(liveRequestCallback: LifecycleResponseObserver<FateMeeting>) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.queryNewFateMeeting()
                .catch { liveRequestCallback.onError(it) }
                .collect(object : FlowCollector<GamResponse<FateMeeting>?> {
                    override suspend fun emit(value: GamResponse<FateMeeting>?) {
                        if (value != null) liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    /**
     * params goes to the repository as given; a null flow value is dropped, and anything else is
     * posted whether it succeeded or not.
     */
    fun doRewardRequestAction(params: String, liveRequestCallback: LifecycleResponseObserver<LuckyBagEvent>) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.doRewardRequestAction(params)
                .catch { liveRequestCallback.onError(it) }
                .collect(object : FlowCollector<GamResponse<LuckyBagEvent>?> {
                    override suspend fun emit(value: GamResponse<LuckyBagEvent>?) {
                        if (value != null) liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    fun queryChatFreeBag(toUserId: String, liveRequestCallback: LifecycleResponseObserver<BottomTaskResponse>) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.queryChatFreeBag(toUserId)
                .catch { liveRequestCallback.onError(it) }
                .collect(object  : FlowCollector<GamResponse<BottomTaskResponse>?>{
                    override suspend fun emit(value: GamResponse<BottomTaskResponse>?) {
                        if (value != null) liveRequestCallback.postValue(value)
                    }

                })
        }
    }

    fun activityCheck(liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.activityCheck()
                .catch { liveRequestCallback.onError(it) }
                .collect(object : FlowCollector<GamResponse<Empty>?> {
                    override suspend fun emit(value: GamResponse<Empty>?) {
                        if (value != null) liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    /**
     * seq and createTime are passed straight to doRevokerMsg; the response is posted without
     * checking success, so the observer decides what a failure means.
     */
    fun revokeMessage(
        seq: Long,
        createTime: Long,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.doRevokerMsg(seq, createTime)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<Empty>> {
                    override suspend fun emit(value: GamResponse<Empty>) {
                        liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    fun queryVoiceRoomStatus(
        partyId: Long,
        liveRequestCallbackV2: ToastResponseObserver<VoiceRoomStatus>
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Starts the status request 200 ms after the call; nothing cancels an earlier call, so
            // overlapping calls each post a result.
            delay(200)
            repository.queryVoiceRoomStatus(partyId)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<VoiceRoomStatus>> {
                    override suspend fun emit(value: GamResponse<VoiceRoomStatus>) {
                        liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    fun getFemaleUserSubsily(
        toUser: String,
        liveRequestCallbackV2: ToastResponseObserver<UserSubsidyRecord>
    ) {
        // Posts every result unchanged; the observer's own type handles failure codes.
        viewModelScope.launch(Dispatchers.Main) {
            repository.getFemaleUserSubsily(toUser)
                .catch { liveRequestCallbackV2.onError(it) }
                .collect(object : FlowCollector<GamResponse<UserSubsidyRecord>> {
                    override suspend fun emit(value: GamResponse<UserSubsidyRecord>) {
                            liveRequestCallbackV2.postValue(value)
                    }
                })
        }
    }

    /**
     * The gates run in order: blank or non-C2C conversation, keyboard shown, fragment inactive,
     * rate limit, then a non-numeric id. Example: conversationId "abc" passes the first four and
     * stops at toLongOrNull.
     */
    fun scheduleAiInspirationReply(
        conversationId: String?,
        isC2CChat: Boolean,
        isKeyboardShown: Boolean,
        isChatFragmentActive: Boolean,
        getRecentMessages: () -> List<MessageInfo>
    ) {
        // Cancelling first means a call rejected by any gate still drops the earlier job and
        // detaches the observer.
        cancelScheduledReply("重新调度前取消旧协程")
        if (conversationId.isNullOrBlank() || !isC2CChat) {
            AppLogger.log("aiRecommend", "不调度：会话为空或不是 C2C，conversationId:$conversationId，isC2C:$isC2CChat")
            return
        }
        if (isKeyboardShown) {
            AppLogger.log("aiRecommend", "不调度：软键盘已弹起，conversationId:$conversationId")
            return
        }
        if (!isChatFragmentActive) {
            AppLogger.log("aiRecommend", "不调度：ChatFragment 非活跃，conversationId:$conversationId")
            return
        }
        if (AiInspirationRateLimiter.isConversationLimited(conversationId)) {
            AppLogger.log("aiRecommend", "不调度：当前会话已达到空回复限流，conversationId:$conversationId")
            return
        }
        // The conversation id doubles as the peer's numeric user id sent with the request.
        val requestUserId = conversationId.toLongOrNull()
        if (requestUserId == null) {
            AppLogger.log("aiRecommend", "不调度：conversationId 无法转成用户 id，conversationId:$conversationId")
            return
        }
        AppLogger.log("aiRecommend", "启动延迟检查协程，conversationId:$conversationId")
        // The observer is attached before launch, so an ON_STOP during the delay cancels the job.
        registerLifecycleObserver()
        // isKeyboardShown and isChatFragmentActive are passed as the values captured at schedule
        // time; later changes reach this job only through a new schedule or cancel.
        scheduledJob = viewModelScope.launch(Dispatchers.IO) {
            AiInspirationRateLimiter.runDelayedReplyCheck(
                conversationId = conversationId,
                requestUserId = requestUserId,
                isKeyboardShown = isKeyboardShown,
                isChatFragmentActive = isChatFragmentActive
            ) {
                // Passed as a lambda, so the messages are read only when runDelayedReplyCheck
                // invokes it, not when scheduling happens.
                toMessageSource(getRecentMessages())
            }?.let { replyResult ->
                aiReplyLiveData.postValue(replyResult)
            }
        }
    }

    /**
     * Always nulls scheduledJob and detaches the observer; with no job present it only logs, which
     * makes repeated calls harmless.
     */
    fun cancelScheduledReply(reason: String) {
        scheduledJob?.let {
            AppLogger.log("aiRecommend", "取消协程，原因：$reason")
            it.cancel()
        } ?: run {
            AppLogger.log("aiRecommend", "忽略取消协程：当前没有活跃协程，原因：$reason")
        }
        scheduledJob = null
        unregisterLifecycleObserver()
    }

    /**
     * Uses ProcessLifecycleOwner, so the observer reacts to the whole app's foreground state
     * rather than one screen.
     */
    private fun registerLifecycleObserver() {
        if (registered) return
        registered = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        AppLogger.log("aiRecommend", "注册 app 前后台监听")
    }

    private fun unregisterLifecycleObserver() {
        if (!registered) return
        registered = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        AppLogger.log("aiRecommend", "移除 app 前后台监听")
    }

    /**
     * Example: the last ten are [target text "hi", self image, self text "ok"]. The candidates are
     * "hi" and "ok", and the last one is from self, so the result is null. With [self text "ok",
     * target greeting whose extra is "hey"], both are added and msgKey is the greeting's key.
     */
    private fun toMessageSource(
        messageList: List<MessageInfo>?
    ): AiInspirationReplyMessageSource? {
        if (messageList.isNullOrEmpty()) return null
        // Only the last ten messages are considered, so older context never reaches the request.
        val recentMessageSource = messageList.takeLast(10)
        val messages = mutableListOf<AiInspirationRecentMessage>()
        var msgKey: String? = null
        var lastTextMessageIsSelf: Boolean? = null
        recentMessageSource.forEach { messageInfo ->
            if (!isReplyCandidate(messageInfo)) {
                return@forEach
            }
            // Recorded before the blank-content check, so a blank last candidate still decides
            // whether its sender was self.
            lastTextMessageIsSelf = messageInfo.isSelf
            // Prefers the SDK message id when it is non-blank and otherwise uses MessageInfo.id; a
            // blank key keeps the previous msgKey.
            val messageKey = messageInfo.timMessage?.msgID?.takeIf { it.isNotBlank() }
                ?: messageInfo.id
            if (!messageKey.isNullOrBlank()) {
                msgKey = messageKey
            }
            val content = getMessageText(messageInfo)
            if (content.isBlank()) return@forEach
            messages.add(
                AiInspirationRecentMessage(
                    speaker = if (messageInfo.isSelf) "self" else "target",
                    content = content,
                    msgTime = getMessageTimestamp(messageInfo)
                )
            )
        }
        // With no usable key, the server cannot tie the reply to a message, so nothing is
        // requested.
        val resolvedMsgKey = msgKey ?: return null
        // A reply is suggested only when the other side spoke last among the candidates.
        if (lastTextMessageIsSelf == true) {
            AppLogger.log("aiRecommend", "延迟后不请求：最后一条文本消息为自己发送")
            return null
        }
        if (messages.isEmpty()) return null
        return AiInspirationReplyMessageSource(messages, resolvedMsgKey)
    }

    private fun isReplyCandidate(messageInfo: MessageInfo): Boolean {
        return isTextMessage(messageInfo) || isGreetingMessage(messageInfo)
    }

    private fun isTextMessage(messageInfo: MessageInfo): Boolean {
        return messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT
    }

    private fun isGreetingMessage(messageInfo: MessageInfo): Boolean {
        // Greetings count only when they come from the other side, carry the fixed label in their
        // cloud custom data and have non-empty extra.
        if (messageInfo.msgType != 128 || messageInfo.isSelf) return false
        val cloudCustomData = MessageInfoUtil.getCloudCustomData(messageInfo)
        return TextUtils.equals(cloudCustomData?.getlText(), "搭讪") &&
                !TextUtils.isEmpty(messageInfo.extra?.toString())
    }

    /**
     * Text messages use the SDK text element; greetings, which lack one, fall back to extra's
     * string form, and an empty result makes the caller skip the message.
     */
    private fun getMessageText(messageInfo: MessageInfo): String {
        val text = messageInfo.timMessage?.textElem?.text
        return if (!TextUtils.isEmpty(text)) {
            text.orEmpty()
        } else {
            messageInfo.extra?.toString().orEmpty()
        }
    }

    private fun getMessageTimestamp(messageInfo: MessageInfo): Long {
        // Falls back to the SDK timestamp when msgTime is not positive, and to 0 when there is no
        // SDK message.
        if (messageInfo.msgTime > 0) return messageInfo.msgTime
        return messageInfo.timMessage?.timestamp ?: 0
    }

    /**
     * The lifecycle observer captures this ViewModel, so detaching it here stops the process-wide
     * lifecycle from holding it after clearing.
     */
    override fun onCleared() {
        cancelScheduledReply("ViewModel 销毁")
        unregisterLifecycleObserver()
        super.onCleared()
    }

    /**
     * Uses the callback API instead of the repository; failure and warning both post an empty
     * response and show the error text as a toast.
     */
    fun loadNoReplyUsers() {
        val urlApi = 228
        NetUtils.requestInterface(
            this,
            urlApi,
            "",
            "",
            CupidNoReplyUserResponse::class.java,
            object : ApiCallback<CupidNoReplyUserResponse>() {
                override fun onFailure(code: Int, error: String) {
                    noReplyUserLiveData.setValueSafe(CupidNoReplyUserResponse())
                    ToastUtil.toastShortMessage(error)
                }

                override fun onWarning(code: Int, error: String) {
                    noReplyUserLiveData.setValueSafe(CupidNoReplyUserResponse())
                    ToastUtil.toastShortMessage(error)
                }

                override fun onData(response: CupidNoReplyUserResponse?) {
                    // The payload comes from responseBean on the returned object, with an empty
                    // instance when either is null.
                    noReplyUserLiveData.setValueSafe(response?.responseBean ?: CupidNoReplyUserResponse())
                }
            }
        )
    }

    /**
     * The single bizId entry is sent under the "requestParam" field through requestIm, with the
     * same empty-on-failure and toast handling as loadNoReplyUsers.
     */
    fun loadLuckyBag(bizId: String) {
        // 1. 构造请求的参数
        val params = HashMap< String, String>().apply {
            put("bizId", bizId)
        }

        // 2. 调用网络请求
        NetUtils.requestIm(
            this@ChatViewModel,
            141,
            "requestParam",
            params,                        // 请求参数
            GetLuckyBagResponse::class.java,  // 返回的数据类型
            object : ApiCallback<GetLuckyBagResponse>() {
                override fun onFailure(code: Int, error: String) {
                    luckyBagLiveData.setValueSafe(GetLuckyBagResponse())
                    ToastUtil.toastShortMessage(error)
                }

                override fun onWarning(code: Int, error: String) {
                    luckyBagLiveData.setValueSafe(GetLuckyBagResponse())
                    ToastUtil.toastShortMessage(error)
                }

                override fun onData(response: GetLuckyBagResponse?) {
                    luckyBagLiveData.setValueSafe(response?.responseBean ?: GetLuckyBagResponse())
                }
            }
        )
    }
    /**
     * Same collect pattern as the other lookups: flow errors go to onError, and a non-null
     * response is posted whether or not it succeeded.
     */
    fun getPrivilegeActive(liveRequestCallback: LifecycleResponseObserver<PriviegeJump>) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.privilegeActive()
                .catch { liveRequestCallback.onError(it) }
                .collect(object : FlowCollector<GamResponse<PriviegeJump>?> {
                    override suspend fun emit(value: GamResponse<PriviegeJump>?) {
                        if (value != null) liveRequestCallback.postValue(value)
                    }
                })
        }
    }

    companion object
}
