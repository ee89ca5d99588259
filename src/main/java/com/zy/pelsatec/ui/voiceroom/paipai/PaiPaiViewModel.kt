/*
 * Runs the voice-room "paipai" requests for the UI: applying, listing and managing guests,
 * confirming, quoting, ending rounds and gifting, and loading the relation rank. Every request
 * method starts a coroutine in viewModelScope on Dispatchers.IO, collects the Flow from the
 * matching PaiPaiRepository call, and hands each response to the caller's observer through
 * postValue. replyInvite does this by delegating to confirmRound. An exception raised inside a
 * flow is turned into a postValue call with -1000 and the exception's message instead of escaping
 * the coroutine. The mutable roomId is shared state read by submitApply, loadGuestList and
 * topGuest, so it has to be assigned before those calls, while the other room-scoped methods take
 * their own roomId argument.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyBasePrice
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyDuration
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyOptionsResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyRelation
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestListResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiRelationRankResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import com.zy.pelsatec.network.model.GamResponse

/**
 * All work is launched in viewModelScope, so requests still pending when the view model is cleared
 * are cancelled and their observers get nothing.
 */
class PaiPaiViewModel : BaseViewModel() {

    /**
     * One repository instance per view model, shared by every request method and by module code
     * through paiPaiRepository.
     */
    private val repository = PaiPaiRepository()
    // Lets the view model's extension helpers in this module reach the repository.
    internal val paiPaiRepository: PaiPaiRepository get() = repository

    /** 当前派派房间 ID */
    var roomId: String = ""

    /**
     * 加载派派申请可选项
     *
     * Bean: [PaiPaiApplyOptionsResponse]
     */
    fun loadApplyOptions(callback: ToastResponseObserver<PaiPaiApplyOptionsResponse?>) {
        // Collecting on the IO dispatcher keeps the network flow off the main thread; the only
        // route back to the UI is the observer's postValue.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getApplyOptions()
                .catch { e ->
                    e.printStackTrace()
                    // catch only intercepts exceptions thrown upstream of it, so a failure inside
                    // the observer while it handles a response is not converted here; a
                    // message-less exception yields the text "null".
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 提交派派申请
     *
     * @param relation 选中的关系
     * @param duration 选中的时长
     * @param basePrice 选中的底价
     * @param callback 回调观察者
     */
    fun submitApply(
        relation: PaiPaiApplyRelation,
        duration: PaiPaiApplyDuration,
        basePrice: PaiPaiApplyBasePrice,
        callback: ToastResponseObserver<Any?>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The picked options are flattened into plain values: the relation's name, source and
            // code, the duration in seconds and the price's value. roomId is read from the shared
            // field, not passed in.
            repository.submitApply(
                roomId = roomId,
                relationName = relation.name,
                relationSource = relation.source,
                relationCode = relation.code,
                relationDurationSeconds = duration.seconds,
                basePrice = basePrice.value,
            )
                .catch { e ->
                    e.printStackTrace()
                    // Failures and successes both end at the same observer, so the caller never
                    // sees the exception itself.
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 加载嘉宾列表
     *
     * @param type 列表类型
     * @param page 未使用
     * @param callback 回调观察者，返回 [PaiPaiGuestListResponse]
     */
    fun loadGuestList(type: Int, page: Int, callback: LifecycleResponseObserver<PaiPaiGuestListResponse?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only roomId from the field and type reach the repository.
            repository.getGuestList(roomId, type)
                .catch { e ->
                    e.printStackTrace()
                    // On failure the observer receives the same postValue(code, message) form used
                    // by every other method here.
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 置顶嘉宾
     *
     * @param paipaiApplyId 派派申请 ID
     * @param callback 回调观察者
     */
    fun topGuest(paipaiApplyId: Long, callback: ToastResponseObserver<Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the shared roomId field together with the application ID.
            repository.topGuest(roomId, paipaiApplyId)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 审核派派申请
     *
     * @param paipaiApplyId 派派申请 ID
     * @param type 审核类型
     * @param callback 回调观察者
     */
    fun reviewApply(paipaiApplyId: Long, type: Int, callback: ToastResponseObserver<Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike topGuest, no room ID is sent: the application ID and the review type are the
            // whole request.
            repository.reviewApply(paipaiApplyId, type)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 删除派对嘉宾
     *
     * @param paipaiApplyId 派对申请ID
     * @param callback 回调观察者
     */
    fun deleteGuest(paipaiApplyId: Long, callback: ToastResponseObserver<Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Like reviewApply, the delete request is keyed by the application ID alone.
            repository.deleteGuest(paipaiApplyId)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 确认轮次
     *
     * @param roomId 房间ID
     * @param confirm 是否确认
     * @param paipaiRoundId 派对轮次ID
     * @param callback 回调观察者
     */
    fun confirmRound(
        roomId: String, confirm: Boolean, paipaiRoundId: Long,
        callback: ToastResponseObserver<Any?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The roomId parameter shadows the field, so the caller's room is sent even if it
            // differs from this.roomId.
            repository.confirmRound(roomId, confirm, paipaiRoundId)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /** Answers an invitation to go on stage: the guest confirms or declines the invited round. */
    fun replyInvite(
        roomId: String, content: com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInviteContent, accepted: Boolean,
        activity: androidx.fragment.app.FragmentActivity,
    ) = confirmRound(roomId, accepted, content.id, object : ToastResponseObserver<Any?>(activity) {})

    /** 结束派对礼物赠送（结束按钮，赠礼中） */
    fun takeSeat(roomId: String, index: Int, callback: ToastResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls the repository's end-gifting request with index in the round position, the
            // same request endGifting makes with paipaiRoundId.
            repository.endGifting(roomId, index)
                .catch { e ->
                    e.printStackTrace()
                    // Each response is posted through a lambda here rather than through the file's
                    // collect helper.
                    callback.postValue(-1000, e.message.toString())
                }
                .collect { callback.postValue(it) }
        }
    }

    /** 结束轮次（结束按钮） */
    fun releaseSeat(roomId: String, index: Int, callback: ToastResponseObserver<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls the repository's end-round request with index in the round position, the same
            // request endRound makes with paipaiRoundId.
            repository.endRound(roomId, index)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect { callback.postValue(it) }
        }
    }

    /**
     * 快速送达
     *
     * @param roomId 房间ID
     * @param paipaiRoundId 派对轮次ID
     * @param callback 回调观察者
     */
    fun quickReach(
        roomId: String, paipaiRoundId: Int,
        callback: LifecycleResponseObserver<Empty?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The round ID is an Int in this and the following round methods, while confirmRound
            // takes a Long.
            repository.quickReach(roomId, paipaiRoundId)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 派对报价
     *
     * @param roomId 房间ID
     * @param paipaiRoundId 派对轮次ID
     * @param quoteIncrement 报价增量
     * @param callback 回调观察者
     */
    fun quote(
        roomId: String, paipaiRoundId: Int, quoteIncrement: Int,
        callback: LifecycleResponseObserver<Empty?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // quoteIncrement is forwarded as given; nothing here checks its range, so zero or
            // negative increments reach the repository unchanged.
            repository.quote(roomId, paipaiRoundId, quoteIncrement)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 结束轮次
     *
     * @param roomId 房间ID
     * @param paipaiRoundId 派对轮次ID
     * @param callback 回调观察者
     */
    fun endRound(
        roomId: String, paipaiRoundId: Int,
        callback: ToastResponseObserver<Empty?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same repository call as releaseSeat, but the response goes through the collect
            // helper to a callback typed Empty?.
            repository.endRound(roomId, paipaiRoundId)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 结束派对礼物赠送
     *
     * @param roomId 房间ID
     * @param paipaiRoundId 派对轮次ID
     * @param callback 回调观察者
     */
    fun endGifting(
        roomId: String, paipaiRoundId: Int,
        callback: ToastResponseObserver<Empty?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same repository call as takeSeat, but collected with the helper into an Empty?
            // callback.
            repository.endGifting(roomId, paipaiRoundId)
                .catch { e ->
                    e.printStackTrace()
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }

    /**
     * 加载派对关系榜单
     *
     * @param type 榜单类型
     * @param callback 回调观察者
     */
    fun loadRelationRank(
        type: Int, callback: LifecycleResponseObserver<PaiPaiRelationRankResponse?>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Not tied to a room: the ranking type is the only argument sent.
            repository.getRelationRank(type)
                .catch { e ->
                    e.printStackTrace()
                    // As in every method above, a failed flow posts one error and then completes,
                    // so the observer gets no further responses from this call.
                    callback.postValue(-1000, e.message.toString())
                }
                .collect(callback)
        }
    }
}

/** Hands each response of the flow to the observer, which delivers it on the main thread. */
@Suppress("UNCHECKED_CAST")
private suspend fun <D> Flow<GamResponse<D>>.collect(observer: LifecycleResponseObserver<D?>) =
    collect { observer.postValue(it as GamResponse<D?>) }
