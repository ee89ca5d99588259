package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.imsdk.v2.V2TIMFollowInfo
import com.tencent.imsdk.v2.V2TIMFollowOperationResult
import com.tencent.imsdk.v2.V2TIMFollowTypeCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.trtc.TRTCCloud
import com.zentetec.trtc.talk.room.api.KtvPlaybackTimelinePort
import com.zentetec.trtc.talk.room.api.LiveStreamLog
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.Request
import com.zentetec.trtc.talk.room.common.ActionCallbackWrapper
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.GetRoomMetadataCallbackWrapper
import com.zentetec.trtc.talk.room.common.GetSeatListCallbackWrapper
import com.zentetec.trtc.talk.room.common.GetUserInfoCallbackWrapper
import com.zentetec.trtc.talk.room.common.GetUserListCallbackWrapper
import com.zentetec.trtc.talk.room.common.LiveInfoCallbackWrapper
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.ObserverWrapper
import com.zentetec.trtc.talk.room.common.RequestCallbackWrapper
import com.zentetec.trtc.talk.room.common.RequestListCallbackWrapper
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.common.RoomObserverWrapper
import com.zentetec.trtc.talk.room.common.toError
import com.zentetec.trtc.talk.room.common.toRequest
import com.zentetec.trtc.talk.room.common.toTuiLiveInfo
import com.zentetec.trtc.talk.room.common.toTuiLiveModifyFlag
import com.zentetec.trtc.talk.room.common.toTuiRole
import com.zentetec.trtc.talk.room.common.toTuiSeatLockParams
import com.zentetec.trtc.talk.room.common.toTuiSeatMode
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamlib.base.BaseApplication
import im.zego.lyricview.model.ZGKTVLyric

/**
 * Concrete BaseVoiceRoom backed by TUIRoomEngine; exitRoom and destroy run the base class logic
 * first, and the KTV members are overridden with empty bodies.
 */
internal class VoiceRoomImpl : BaseVoiceRoom() {
    private val implTag = "VoiceRoomImpl"
    /**
     * Assigned once in the init block below from the engine's own TRTCCloud, so direct TRTC calls
     * here act on the same cloud instance the room engine uses.
     */
    private val trtcCloud: TRTCCloud

    /**
     * Every engine call in this class goes through this one shared instance, so state such as the
     * current room and registered observers is shared with any other user of sharedInstance().
     */
    private val roomEngine: TUIRoomEngine = TUIRoomEngine.sharedInstance()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below roomEngine's declaration; placed above it, roomEngine would still be null here.
     */
    init {
        trtcCloud = roomEngine.trtcCloud
    }

    /**
     * Fetched from the engine as an extension and cast with as, which throws ClassCastException at
     * construction if the extension returned is not a TUILiveListManager.
     */
    private val liveListManager: TUILiveListManager = roomEngine
        .getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager

    /**
     * Maps each caller's RoomObserver to the RoomObserverWrapper registered with the engine; a
     * second add for the same observer stores a fresh wrapper in place of the first.
     */
    private val roomObserverWrappers: HashMap<RoomObserver?, RoomObserverWrapper> = HashMap()

    /**
     * Same scheme as roomObserverWrappers, for live-list observers wrapped in ObserverWrapper.
     */
    private val liveObserverWrappers: HashMap<LiveListManager.Observer?, ObserverWrapper> =
        HashMap()

    override fun addLiveListManagerObserver(observer: LiveListManager.Observer?) {
        // A null observer is ignored, so nothing is stored or registered.
        if (observer == null) return
        Logger.logInfo(implTag, " addLiveListManagerObserver:[observer:${observer.hashCode()}]")
        liveObserverWrappers[observer] = ObserverWrapper(observer)
        // Registers the wrapper just stored in the map, which is the instance
        // removeLiveListManagerObserver later takes out and unregisters.
        liveListManager.addObserver(liveObserverWrappers[observer])
    }

    override fun addRoomEngineObserver(observer: RoomObserver?) {
        if (observer == null) return
        // The wrapper is stored before the log line so the log can print it, and before
        // registration so the map and the engine hold the same instance.
        roomObserverWrappers[observer] = RoomObserverWrapper(observer)
        Logger.logInfo(
            implTag,
            "addRoomEngineObserver:[observer:${observer.hashCode()}],observer:${roomObserverWrappers[observer]}"
        )
        roomEngine.addObserver(roomObserverWrappers[observer])
    }

    override fun changeUserRole(
        userId: String?,
        role: RoomDefine.Role?,
        callback: RoomDefine.ActionCallback?
    ) {
        Logger.logInfo(
            implTag,
            "changeUserRole:[userId:$userId,role:$role]"
        )
        // A null role reaches the engine as null; engine errors are turned into the app's error
        // type with toError() before reaching the caller.
        roomEngine.changeUserRole(userId, role?.toTuiRole(), object: TUIRoomDefine.ActionCallback {

            override fun onError(error: TUICommonDefine.Error, message: String) {

                Logger.logError(
                    implTag,
                    "changeUserRole:[onError:[error:$error,message:$message]]"
                )
                // The caller receives the converted error and the engine's message unchanged.
                callback?.onError(error.toError(), message)


            }

            override fun onSuccess() {
                Logger.logInfo(
                    implTag,
                    "changeUserRole:[onSuccess]"
                )
                callback?.onSuccess()


            }
        })
    }

    override fun checkFollowType(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowTypeCheckResult?>>
    ) {
        Logger.logInfo(
            implTag,
            "checkFollowType:[userIDList:$userIDList]"
        ) 
        // Goes to the IM friendship manager, not the room engine, so it works without having
        // entered a room; the result list is forwarded unchanged.
        V2TIMManager.getFriendshipManager()
            .checkFollowType(userIDList, object : V2TIMValueCallback<List<V2TIMFollowTypeCheckResult>> {

                override fun onSuccess(results: List<V2TIMFollowTypeCheckResult>?) {

                    Logger.logInfo(
                        implTag,
                        "checkFollowType:[onSuccess:[results:${Gson().toJson(results)}]]"
                    )
                    // The results may be null; they are passed on as received, without filtering.
                    callback?.onSuccess(results)


                }

                override fun onError(code: Int, message: String) {

                    Logger.logError(
                        implTag,
                        "checkFollowType:[onSuccess:[code:${code},message:${message}]]"
                    )
                    callback?.onError(code, message)


                }
            })
    }

    override fun closeLocalMicrophone() {
        Logger.logDebug(implTag, "closeLocalMicrophone")
        // No callback is taken, so the caller is not told whether closing the microphone
        // succeeded.
        roomEngine.closeLocalMicrophone()
    }

    override fun disableSendingMessageByAdmin(
        userId: String?,
        isDisable: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        LiveStreamLog.info(
            "${implTag} disableSendingMessageByAdmin:[userId:${userId},isDisable:${isDisable}]"
        )
        // ActionCallbackWrapper is what the engine receives; it takes the app-level
        // RoomDefine.ActionCallback defined inline here, which logs and relays to the caller.
        roomEngine.disableSendingMessageByAdmin(userId, isDisable, ActionCallbackWrapper(
            object : RoomDefine.ActionCallback {

                override fun onError(error: CommonDefine.Error, message: String) {

                    LiveStreamLog.error(
                        "${implTag} disableSendingMessageByAdmin:[onError:[error:${error},message:${message}]]"
                    )
                    callback?.onError(error, message)


                }

                override fun onSuccess() {
                    LiveStreamLog.info(
                        "${implTag} disableSendingMessageByAdmin:[onSuccess]"
                    )
                    callback?.onSuccess()


                }
            }
        ))
    }

    override fun enterRoom(roomId: String, callback: RoomDefine.GetRoomInfoCallback?) {
        this.roomId = roomId // the room the system messages (sender "-10") are handed to
        // roomId is set before the engine call, so it holds the new id even if entering fails; the
        // room is entered as RoomType.LIVE and the result goes to VoiceRoomImplEnterRoomCallback
        // with the caller's callback.
        roomEngine.enterRoom(roomId, TUIRoomDefine.RoomType.LIVE, VoiceRoomImplEnterRoomCallback(callback))
    }

    override fun exitRoom(callback: RoomDefine.ActionCallback?) {
        // Base class exit logic runs first, then all remote audio is muted on TRTCCloud so nothing
        // from other users keeps playing while the engine's exit is in progress.
        super.exitRoom(callback)
        trtcCloud?.muteAllRemoteAudio(true)
        // The engine's completion, success or failure, is handled by VoiceRoomImplExitRoomCallback
        // together with the caller's callback.
        roomEngine.exitRoom(false, VoiceRoomImplExitRoomCallback(callback))
    }

    override fun followUser(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowOperationResult?>>
    ) {
        Logger.logInfo(
            implTag,
            "followUser:[userIDList:$userIDList]"
        )
        // Sends the follow request for every id in the list in one call; per-user outcomes come
        // back as a list of operation results.
        V2TIMManager.getFriendshipManager().followUser(userIDList, object : V2TIMValueCallback<List<V2TIMFollowOperationResult>> {

            override fun onSuccess(results: List<V2TIMFollowOperationResult>?) {
                Logger.logInfo(
                    implTag,
                    "followUser:[onSuccess:[results:${Gson().toJson(results)}]]"
                )
                callback?.onSuccess(results)
            }

            override fun onError(code: Int, message: String) {
                Logger.logError(
                    implTag,
                    "followUser:[onSuccess:[code:${code},message:${message}]]"
                )
                callback?.onError(code, message)
            }

        })
    }

    override fun getLiveInfo(liveId: String?, callback: LiveListManager.LiveInfoCallback?) {
        // No log line is written at call time; only the outcome is logged, with the live info
        // serialized to JSON by Gson.
        liveListManager.getLiveInfo(liveId, LiveInfoCallbackWrapper(object : LiveListManager.LiveInfoCallback{

            override fun onSuccess(liveInfo: LiveListManager.LiveInfo?) {
                Logger.logInfo(
                    implTag,
                    "getLiveInfo :[onSuccess:[liveInfo${Gson().toJson(liveInfo)}]]"
                )
                callback?.onSuccess(liveInfo)
            }

            override fun onError(error: CommonDefine.Error?, message: String?) {

                Logger.logError(
                    implTag,
                    "getLiveInfo:[onError:[error:${error},message:${message}]]"
                )
                callback?.onError(error, message)

            }
        }))
    }

    override fun getRoomMeta(
        keys: List<String?>,
        callback: RoomDefine.GetRoomMetadataCallback?
    ) {
        // Reads only the requested metadata keys; setRoomMetadataByAdmin is the matching writer.
        roomEngine.getRoomMetadata(keys, GetRoomMetadataCallbackWrapper(object : RoomDefine.GetRoomMetadataCallback{

            override fun onError(error: CommonDefine.Error, message: String) {

                Logger.logWarning(implTag, "getRoomMeta onError: error=$error, message=$message")
                callback?.onError(error, message)


            }

            // The map may be null or lack some requested keys; it is forwarded as received.
            override fun onSuccess(params: HashMap<String?, String?>?) {

                Logger.logDebug(implTag, "getRoomMeta onSuccess: ${params}")

                callback?.onSuccess(params)


            }
        }))

    }

    override fun getSeatApplicationList(callback: RoomDefine.RequestListCallback?) {
        Logger.logInfo(
            implTag,
            "getSeatApplicationList:[]"
        )
        // Fetches the pending seat applications held by the engine; the list is passed on without
        // logging its contents.
        roomEngine.getSeatApplicationList(RequestListCallbackWrapper(object : RoomDefine.RequestListCallback{

            override fun onError(error: CommonDefine.Error, message: String) {

                Logger.logError(
                    implTag,
                    "getSeatApplicationList:[onError:[error:${error},message:${message}]]"
                )
                callback?.onError(error, message)


            }

            override fun onSuccess(requestList: List<RoomDefine.Request?>) {

                Logger.logInfo(
                    implTag,
                    "getSeatApplicationList:[onSuccess]"
                )
                callback?.onSuccess(requestList)


            }
        }))
    }

    override fun getSeatList(callback: RoomDefine.GetSeatListCallback?) {
        Logger.logInfo(
            implTag,
            "getSeatList:[]"
        )
        // Fetches the current seats; the list is forwarded unchanged after logging success only.
        roomEngine.getSeatList(GetSeatListCallbackWrapper(object: RoomDefine.GetSeatListCallback{

            override fun onError(error: CommonDefine.Error, message: String) {

                Logger.logError(
                    implTag,
                    "getSeatList:[onError:[error:${error},message:${message}]]"
                )
                callback?.onError(error, message)


            }

            override fun onSuccess(seatList: List<RoomDefine.SeatInfo>) {

                Logger.logInfo(
                    implTag,
                    "getSeatList:[onSuccess]"
                )
                callback?.onSuccess(seatList)


            }
        }))
    }

    override fun getUserFollowInfo(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowInfo?>>
    ) {
        Logger.logInfo(
            implTag,
            "getUserFollowInfo:[userIDList:$userIDList]"
        )
        // Looks up follow information for each listed user through the IM friendship manager.
        V2TIMManager.getFriendshipManager().getUserFollowInfo(userIDList, object : V2TIMValueCallback<List<V2TIMFollowInfo>> {

            override fun onSuccess(infoList: List<V2TIMFollowInfo>?) {
                Logger.logInfo(
                    implTag,
                    "getUserFollowInfo:[onSuccess:[results:${Gson().toJson(infoList)}]]"
                )
                callback?.onSuccess(infoList)


            }

            override fun onError(code: Int, message: String) {

                Logger.logError(
                    implTag,
                    "getUserFollowInfo:[onSuccess:[code:${code},message:${message}]]"
                )
                callback?.onError(code, message)


            }
        })
    }

    override fun getUserInfo(userId: String, callback: RoomDefine.GetUserInfoCallback?) {
        Logger.logInfo(
            implTag,
            "getUserInfo:[userId:${userId}]"
        )
        // Fetches one user's details from the engine; GetUserInfoCallbackWrapper converts the
        // engine result into RoomDefine.UserInfo.
        roomEngine.getUserInfo(userId, GetUserInfoCallbackWrapper(object : RoomDefine.GetUserInfoCallback {

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logError(
                    implTag,
                    "getUserInfo:[onError:[error:${error},message:${message}]]"
                )
                callback?.onError(error, message)


            }

            override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                Logger.logInfo(
                    implTag,
                    "getUserInfo:[onSuccess]"
                )
                callback?.onSuccess(userInfo)


            }
        }))
    }

    override fun getUserList(nextSequence: Long, callback: RoomDefine.GetUserListCallback?) {
        Logger.logInfo(
            implTag,
            "getUserList:[nextSequence:${nextSequence}]"
        )
        // nextSequence is the paging cursor handed back to the engine. Success and errors are
        // passed on to the caller.
        roomEngine.getUserList(nextSequence, GetUserListCallbackWrapper(object: RoomDefine.GetUserListCallback{

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logError(
                    implTag,
                    "getUserList:[onError:[error:${error},message:${message}]]"
                )
                callback?.onError(error, message)
            }

            override fun onSuccess(userListResult: RoomDefine.UserListResult) {

                Logger.logInfo(
                    implTag,
                    "getUserList:[onSuccess]"
                )
                callback?.onSuccess(userListResult)

            }
        }))
    }

    override fun lockSeatByAdmin(
        seatIndex: Int,
        lockParams: RoomDefine.SeatLockParams?,
        actionCallback: RoomDefine.ActionCallback?
    ) {
        Logger.logDebug(implTag, "lockSeatByAdmin :$seatIndex, lockParams${lockParams?.toJsonString()}")
        // Seat lock parameters are converted with toTuiSeatLockParams; a null lockParams reaches
        // the engine as null.
        roomEngine.lockSeatByAdmin(seatIndex, lockParams?.toTuiSeatLockParams(), ActionCallbackWrapper(object: RoomDefine.ActionCallback{

            // Both outcomes are logged only at debug level, and the error code is not included in
            // the log.
            override fun onError(error: CommonDefine.Error?, message: String?) {

                Logger.logDebug(implTag, "lockSeatByAdmin onError, message:$message")
                actionCallback?.onError(error, message)

            }

            override fun onSuccess() {

                Logger.logDebug(implTag, "lockSeatByAdmin onSuccess")
                actionCallback?.onSuccess()

            }
        }))
    }

    override fun moveSeat(seatIndex: Int, callback: RoomDefine.ActionCallback?) {
        Logger.logInfo(
            implTag,
            " moveSeat:[moveSeat:${seatIndex}]"
        )
        // The engine's moveToSeat does the work; its result passes through ActionCallbackWrapper
        // into VoiceRoomImplMoveSeatCallback, which holds the caller's callback.
        roomEngine.moveToSeat(seatIndex, ActionCallbackWrapper(VoiceRoomImplMoveSeatCallback(callback)))
    }

    override fun muteAllRemoteAudio(isMute: Boolean) {
        Logger.logInfo(
            implTag,
            "muteAllRemoteAudio:[isMute:${isMute}]"
        )
        // Acts on TRTCCloud directly rather than the room engine; exitRoom uses the same call with
        // true.
        trtcCloud.muteAllRemoteAudio(isMute)
    }

    override fun muteLocalAudio() {
        Logger.logDebug(implTag, "muteLocalAudio")
        // No callback is taken, so no success or error is reported for muting.
        roomEngine.muteLocalAudio()
    }

    override fun muteRemoteAudioStream(userId: String, mute: Boolean) {
        Logger.logDebug(implTag, "muteRemoteAudioStream")
        // Forwards userId and the mute flag to the engine; no callback is taken, so nothing
        // reports completion.
        roomEngine.muteRemoteAudioStream(userId, mute)
    }

    override fun openLocalMicrophone(callback: RoomDefine.ActionCallback?) {
        // The microphone is always opened with AudioQuality.MUSIC; the caller cannot choose
        // another quality here.
        roomEngine.openLocalMicrophone(TUIRoomDefine.AudioQuality.MUSIC, ActionCallbackWrapper(object : RoomDefine.ActionCallback {

            override fun onError(error: CommonDefine.Error?, message: String?) {

                Logger.logDebug(implTag, "openLocalMicrophone onError, message:$message")
                callback?.onError(error, message)


            }

            override fun onSuccess() {

                Logger.logDebug(implTag, "openLocalMicrophone onSuccess")
                callback?.onSuccess()


            }
        }))
    }

    override fun removeLiveListManagerObserver(observer: LiveListManager.Observer?) {
        if (observer == null) return
        Logger.logInfo(
            implTag,
            " removeLiveListManagerObserver:[observer:${observer.hashCode()}]"
        )
        // remove() drops the map entry and returns the wrapper, so the engine is given the
        // instance it was registered with.
        liveListManager.removeObserver(liveObserverWrappers.remove(observer))
    }

    override fun removeRoomEngineObserver(observer: RoomObserver?) {
        // A null observer is ignored; if the observer was never added, remove() returns null and
        // null is what the engine receives.
        if (observer == null) return
        Logger.logInfo(
            implTag,
            "removeRoomEngineObserver:[observer:${observer.hashCode()}],remove:${roomObserverWrappers[observer]}"
        )
        // remove() both clears the map entry and returns the wrapper, so the engine unregisters
        // the instance it was given at add time.
        roomEngine.removeObserver(roomObserverWrappers.remove(observer))
    }

    override fun requestUserMuteMic(
        userId: String?,
        mute: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        // The invitation payload is a Request whose requestAction is set to 1 and whose userId is
        // the local session id, so the receiver learns who is asking.
        val applyMicEvent = Request()
        applyMicEvent.requestAction = 1
        applyMicEvent.userId = AppStore.getSessionId()
        val offlinePushInfo = V2TIMOfflinePushInfo()
        // Sent through IM signaling as a JSON string to userId, with onlineUserOnly true, an empty
        // offline push info and a timeout of 5 seconds; the result goes to
        // VoiceRoomImplRequestUserMuteMicCallback.
        V2TIMManager.getSignalingManager().invite(userId, applyMicEvent.toJsonString(), true, offlinePushInfo, 5, VoiceRoomImplRequestUserMuteMicCallback(callback))
    }

    override fun setLiveInfo(
        info: LiveListManager.LiveInfo?,
        flagList: List<LiveListManager.LiveModifyFlag>,
        callback: RoomDefine.ActionCallback?
    ) {

        Logger.logInfo(
            implTag,
            "setLiveInfo:[liveInfo:${Gson().toJson(info)},flag:${flagList}]"
        )
        // Each modify flag is converted one for one with toTuiLiveModifyFlag, so the order of
        // flagList is kept; a null info is passed to the engine as null.
        liveListManager.setLiveInfo(info?.toTuiLiveInfo(), flagList.map { it?.toTuiLiveModifyFlag() }, ActionCallbackWrapper(object : RoomDefine.ActionCallback{

            override fun onError(error: CommonDefine.Error, message: String) {

                Logger.logError(
                    implTag,
                    "setLiveInfo:[onError:[error:${error},message:${message}]]"
                )

                callback?.onError(error, message)


            }

            override fun onSuccess() {

                Logger.logInfo(
                    implTag,
                    "setLiveInfo:[onSuccess]"
                )
                callback?.onSuccess()


            }
        }))

    }

    override fun takeSeat(
        seatIndex: Int,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request {
        Logger.logInfo(
            implTag,
            " takeSeat:[seatIndex:${seatIndex},timeout:${timeout}]"
        )
        // The engine returns the request at once, before any callback fires, and timeout is passed
        // through unchanged.
        val request: TUIRoomDefine.Request = roomEngine.takeSeat(seatIndex,
            timeout,
            RequestCallbackWrapper(object : RoomDefine.RequestCallback{
                override fun onError(
                    requestId: String,
                    userId: String,
                    error: CommonDefine.Error,
                    message: String
                ) {
                    Logger.logError(
                        implTag,
                        "takeSeat:onError, [requestId:${requestId},userId:${userId},error:${error},message:${message}]"
                    )
                    callback?.onError(requestId, userId, error, message)
                }

                // The caller's onAccepted runs first and the broadcast below is sent after it, so
                // the caller sees the acceptance before any receiver of the broadcast.
                override fun onAccepted(requestId: String, userId: String) {
                    Logger.logInfo(
                        implTag,
                        "takeSeat:[onAccepted:[requestId:${requestId},userId:${userId}]]"
                    )
                    callback?.onAccepted(requestId, userId)

                    // Tell the rest of the app that the local user is now on a seat
                    LocalBroadcastManager.getInstance(BaseApplication.context)
                        .sendBroadcast(
                            Intent(
                                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"
                            )
                        )

                }

                // Cancellation, rejection and timeout are each relayed to the caller with the same
                // requestId and userId, with no broadcast.
                override fun onCancelled(requestId: String, userId: String) {
                    Logger.logInfo(
                        implTag,
                        "takeSeat:[onCancelled:[requestId:${requestId},userId:${userId}]]"
                    )
                    callback?.onCancelled(requestId, userId)
                }

                override fun onRejected(requestId: String, userId: String, message: String) {
                    Logger.logInfo(
                        implTag,
                        "takeSeat:[onRejected:[requestId:${requestId},userId:${userId}]]"
                    )
                    callback?.onRejected(requestId, userId, message)
                }

                override fun onTimeout(requestId: String, userId: String) {
                    Logger.logInfo(
                        implTag,
                        "takeSeat:[onTimeout:[requestId:${requestId},userId:${userId}]]"
                    )
                    callback?.onTimeout(requestId, userId)
                }
            })
        )
        // The returned request carries the id that can later be passed to cancelRequest while the
        // application is still pending.
        return request.toRequest()

    }

    override fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request {
        // Same flow as takeSeat, but for placing another user on a seat; nothing is logged at call
        // time and acceptance sends no broadcast.
        val tuiRequest: TUIRoomDefine.Request = roomEngine.takeUserOnSeatByAdmin(
            seatIndex,
            userId,
            timeout,
            RequestCallbackWrapper(object : RoomDefine.RequestCallback {
                override fun onError(
                    requestId: String,
                    userId: String,
                    error: CommonDefine.Error,
                    message: String
                ) {
                    Logger.logError(
                        implTag, "takeUserOnSeatByAdmin:onError, " +
                                "[requestId:${requestId},userId:${userId},error:${error},message:${message}]"
                    )

                    callback?.onError(requestId, userId, error, message)
                }

                override fun onAccepted(requestId: String, userId: String) {
                    Logger.logInfo(
                        implTag,
                        "takeUserOnSeatByAdmin:[onAccepted:[requestId:${requestId},userId:${userId}]]"
                    )

                    callback?.onAccepted(requestId, userId)
                }

                override fun onCancelled(requestId: String, userId: String) {
                    Logger.logInfo(
                        implTag,
                        "takeUserOnSeatByAdmin:[onCancelled:[requestId:${requestId},userId:${userId}]]"
                    )

                    callback?.onCancelled(requestId, userId)
                }

                override fun onRejected(requestId: String, userId: String, message: String) {
                    Logger.logInfo(
                        implTag,
                        "takeUserOnSeatByAdmin:[onRejected:[requestId:${requestId},userId:${userId}]]"
                    )

                    callback?.onRejected(requestId, userId, message)
                }

                override fun onTimeout(requestId: String, userId: String) {
                    Logger.logInfo(
                        implTag,
                        "takeUserOnSeatByAdmin:[onTimeout:[requestId:${requestId},userId:${userId}]]"
                    )

                    callback?.onTimeout(requestId, userId)
                }
            })
        )
        // Returned immediately, converted with toRequest, before the target user has answered.
        return tuiRequest.toRequest()
    }

    override fun unfollowUser(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowOperationResult?>>
    ) {
        Logger.logInfo(
            implTag,
            "unfollowUser:[userIDList:$userIDList]"
        )
        // Mirror of followUser: one call removes the follow for every listed id and returns
        // per-user results.
        V2TIMManager.getFriendshipManager()
            .unfollowUser(userIDList, object : V2TIMValueCallback<List<V2TIMFollowOperationResult>> {

                override fun onSuccess(results: List<V2TIMFollowOperationResult>?) {

                    Logger.logInfo(
                        implTag,
                        "unfollowUser:[onSuccess:[results:${Gson().toJson(results)}]]"
                    )
                    callback?.onSuccess(results)

                }

                override fun onError(code: Int, message: String) {
                    Logger.logError(
                        implTag,
                        "unfollowUser:[onSuccess:[code:${code},message:${message}]]"
                    )
                    callback?.onError(code, message)
                }
            })
    }

    override fun updateRoomSeatModeByAdmin(
        mode: RoomDefine.SeatMode,
        callback: RoomDefine.ActionCallback?
    ) {

        // The app seat mode is converted with toTuiSeatMode before reaching the engine.
        roomEngine.updateRoomSeatModeByAdmin(mode?.toTuiSeatMode(), ActionCallbackWrapper(
            object : RoomDefine.ActionCallback {

                override fun onError(error: CommonDefine.Error, message: String) {

                    Logger.logDebug(
                        implTag,
                        "Response updateRoomSeatModeByAdmin onError OID: error:${error} message:${message}"
                    )
                    callback?.onError(error, message)


                }

                override fun onSuccess() {

                    Logger.logDebug(
                        implTag,
                        "Response updateRoomSeatModeByAdmin onSuccess"
                    )
                    callback?.onSuccess()


                }
            }
        ))
    }

    override fun muteRemoteAudioStream(
        userId: String,
        mute: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        Logger.logDebug(
            implTag,
            "muteRemoteAudioStream"
        )
        roomEngine.muteRemoteAudioStream(userId, mute)
    }

    override fun initKtv() {

    }

    override fun fetchKtvLyric(song: KaraokeSong, onLyric: (Int, ZGKTVLyric?) -> Unit) {

    }

    override fun attachKtvPlaybackTimeline(port: KtvPlaybackTimelinePort?) {


    }

    override fun detachKtvPlaybackTimeline(port: KtvPlaybackTimelinePort?) {


    }

    override fun preloadKtvSong(
        song: KaraokeSong,
        resourceId: String?,
        onProgress: (Int) -> Unit,
        onResult: (Int, String?) -> Unit
    ) {

    }

    override fun startKtvSong(
        song: KaraokeSong,
        resourceId: String?,
        enabled: Boolean,
        onResult: (Int, String?) -> Unit
    ) {

    }

    override fun stopKtvSong() {

    }

    override fun setKtvVocalVolume(value: Int) {

    }

    override fun setKtvMusicVolume(value: Int) {

    }

    override fun setKtvPitch(value: Int) {

    }

    override fun setKtvEffect(value: Int) {

    }

    override fun getNetworkTimeMs(): Long {
        // Returns the device clock, System.currentTimeMillis, in milliseconds since the Unix
        // epoch.
        return System.currentTimeMillis()
    }

    override fun applyKtvSingerAlignment(value: Int) {
    }

    override fun applyKtvAudienceAlignment(singerUserId: String?) {
    }

    override fun resetKtvAlignment() {
    }

    override fun switchKtvTrack(enabled: Boolean) {
    }

    override fun enableKtvEarMonitor(enabled: Boolean) {
    }

    override fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?) {
        // Unlike muteLocalAudio, this takes a callback, so the caller learns whether unmuting
        // succeeded.
        roomEngine.unmuteLocalAudio(ActionCallbackWrapper(object: RoomDefine.ActionCallback{

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logDebug(
                    implTag,
                    "unmuteLocalAudio onError, message:$message"
                )
                callback?.onError(error, message)
            }

            override fun onSuccess() {
                Logger.logDebug(
                    implTag,
                    "unmuteLocalAudio onSuccess"
                )
                callback?.onSuccess()
            }
        }))
    }

    override fun exitRoomBeforeEnterRoom(callback: RoomDefine.ActionCallback?) {
        // Calls the same engine exitRoom as exitRoom but skips the base class exit logic and the
        // remote-audio mute, with its own completion handler
        // VoiceRoomImplExitRoomBeforeEnterRoomCallback.
        roomEngine.exitRoom(false, VoiceRoomImplExitRoomBeforeEnterRoomCallback(callback))
    }

    override fun cancelRequest(requestId: String?, callback: RoomDefine.ActionCallback?) {

        // requestId is one returned from a request such as takeSeat; the engine reports through
        // the wrapped callback whether the cancel took effect.
        roomEngine.cancelRequest(requestId, ActionCallbackWrapper(object : RoomDefine.ActionCallback {

            override fun onError(error: CommonDefine.Error, message: String) {

                Logger.logDebug(
                    implTag,
                    "Response cancelRequest onError OID: error:${error} message:${message}"
                )
                callback?.onError(error, message)


            }

            override fun onSuccess() {

                Logger.logDebug(
                    implTag,
                    "Response cancelRequest onSuccess"
                )
                callback?.onSuccess()


            }
        }))
    }
    override fun kickUserOffSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        actionCallback: RoomDefine.ActionCallback?
    ) {
        // Removes the given user from the given seat; the outcome is logged at debug level and
        // relayed to actionCallback.
        roomEngine.kickUserOffSeatByAdmin(seatIndex, userId, ActionCallbackWrapper(object : RoomDefine.ActionCallback {

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logDebug(implTag, "kickUserOffSeatByAdmin onError, message:$message")
                actionCallback?.onError(error, message)
            }

            override fun onSuccess() {
                Logger.logDebug(implTag, "kickUserOffSeatByAdmin onSuccess")
                actionCallback?.onSuccess()
            }
        }))
    }


    override fun kickRemoteUserOutOfRoom(
        userId: String?,
        callback: RoomDefine.ActionCallback?
    ) {
        // Removes the user from the room itself, not only from a seat as kickUserOffSeatByAdmin
        // does.
        roomEngine.kickRemoteUserOutOfRoom(userId, ActionCallbackWrapper(object : RoomDefine.ActionCallback {

            override fun onError(error: CommonDefine.Error?, message: String?) {

                Logger.logDebug(implTag, "kickRemoteUserOutOfRoom onError, message:$message")
                callback?.onError(error, message)


            }

            override fun onSuccess() {

                Logger.logDebug(implTag, "kickRemoteUserOutOfRoom onSuccess")
                callback?.onSuccess()


            }
        }))

    }
    override fun responseRemoteRequest(
        requestId: String?,
        agree: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {

        // The requestId and agree flag are forwarded as is; the inline callback only logs and
        // relays the engine's answer.
        roomEngine.responseRemoteRequest(requestId, agree, ActionCallbackWrapper(
            object : RoomDefine.ActionCallback {

                override fun onError(error: CommonDefine.Error, message: String) {

                    Logger.logDebug(
                        implTag,
                        "Response responseRemoteRequest onError OID: error:${error} message:${message}"
                    )
                    callback?.onError(error, message)


                }

                override fun onSuccess() {

                    Logger.logDebug(
                        implTag,
                        "Response responseRemoteRequest onSuccess"
                    )
                    callback?.onSuccess()


                }
            }
        ))
    }
    override fun setRoomMetadataByAdmin(
        metadata: HashMap<String?, String?>,
        callback: RoomDefine.ActionCallback?
    ) {

        // Writes the given key-value pairs as room metadata; getRoomMeta reads them back by key.
        roomEngine.setRoomMetadataByAdmin(metadata, ActionCallbackWrapper(
            object : RoomDefine.ActionCallback {

                override fun onError(error: CommonDefine.Error, message: String) {

                    Logger.logDebug(
                        implTag,
                        "Response setRoomMetadataByAdmin onError OID: error:${error} message:${message}"
                    )
                    callback?.onError(error, message)


                }

                override fun onSuccess() {

                    Logger.logDebug(
                        implTag,
                        "Response setRoomMetadataByAdmin onSuccess"
                    )
                    callback?.onSuccess()


                }
            }
        ))
    }

    override fun destroyKtv() {

    }
    override fun destroyRoom(callback: RoomDefine.ActionCallback?) {

        // Unlike most methods here, no logging layer is added; a null callback reaches the engine
        // as null instead of as a wrapper.
        roomEngine.destroyRoom(
            callback?.let { ActionCallbackWrapper(it) }
        )
    }
    override fun leaveSeat(callback: RoomDefine.ActionCallback?) {
        // Both the caller's callback and this instance are given to
        // VoiceRoomImplLeaveSeatCallback, which receives the engine's result through
        // ActionCallbackWrapper.
        roomEngine.leaveSeat(ActionCallbackWrapper(VoiceRoomImplLeaveSeatCallback(callback, this)))
    }

    override fun destroy() {
        // Cleanup here is only the base class's; nothing in this override touches the engine or
        // the observer maps.
        super.destroy()


    }
}
