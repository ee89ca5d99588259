/*
 * Maps the BaseVoiceRoom voice-room API onto the engine from RoomEngine.getInstance(). Most
 * methods forward the call and wrap the caller's callback, so the outcome is logged before it is
 * passed on; a null callback just drops the result. Follow and follow-check requests skip the
 * engine and go straight to the IM friendship manager. A room observer is stored here and reaches
 * the engine from addRoomEngineObserver only if setObserverEnabled(true) was called first. Several
 * KTV and exit paths first cast the engine to ZegoRoomEngineImpl and do nothing when it is another
 * type.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFollowInfo
import com.tencent.imsdk.v2.V2TIMFollowOperationResult
import com.tencent.imsdk.v2.V2TIMFollowTypeCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.api.KtvPlaybackTimelinePort
import com.zentetec.trtc.talk.room.api.LiveStreamLog
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.ObserverWrapper
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoRoomEngineImpl
import com.zy.gamlib.base.BaseApplication
import im.zego.lyricview.model.ZGKTVLyric

/**
 * Each instance takes its engine from RoomEngine.getInstance() when it is created. The observer
 * fields below belong to this instance only.
 */
class ZegoVoiceRoomImpl: BaseVoiceRoom() {
    val tag = "ZegoVoiceRoomImpl"
    /**
     * Holds the observer last given to addRoomEngineObserver or attachRoomObserver. It stays set
     * after removeRoomEngineObserver, which only detaches the observer from the engine.
     */
    private var roomObserver: RoomObserver? = null
    private val liveListManager: LiveListManager
    /**
     * Keyed by the caller's observer. Adding the same observer twice replaces its wrapper instead
     * of adding a second one, and removal must use an observer equal to that key.
     */
    private val observerWrappers: HashMap<LiveListManager.Observer, ObserverWrapper> = HashMap()
    private val roomEngine: RoomEngine = RoomEngine.getInstance()
    /**
     * Read only by addRoomEngineObserver. While it is false, observers are stored but not
     * registered with the engine. It starts as false.
     */
    private var observerEnabled = false

    init {
        // Resolved once, at construction. The cast throws ClassCastException here if the engine
        // returns another type for this extension, so the object cannot be built without it.
        liveListManager = roomEngine.getExtension(CommonDefine.ExtensionType.LIVE_LIST_MANAGER) as LiveListManager
    }

    /**
     * Exits the engine's current room before a new enter only when that room differs from
     * getCurrentRoomId(). Example: if the engine is in "1001" and the current id is "1002",
     * exitRoomInternal runs. If both are "1002", or the engine id is blank, the callback gets
     * success with no exit.
     */
    override fun exitRoomBeforeEnterRoom(callback: RoomDefine.ActionCallback?) {
        // The engine's room id can only be read through ZegoRoomEngineImpl. With any other engine
        // type, nothing below this line runs.
        val engine = roomEngine as? ZegoRoomEngineImpl ?: return
        val currentRoomId = engine.getRoomId()
        Logger.logInfo(tag, "exitRoomBeforeEnterRoom: current room id:$currentRoomId, need exit room id:${getCurrentRoomId()}")
        // isBlank also counts an id made only of whitespace as not being in a room.
        if (currentRoomId.isBlank()) {
            callback?.onSuccess()
            Logger.logInfo(tag, "exitRoomBeforeEnterRoom: not in any room, no need exit")
            return
        }
        if (currentRoomId == getCurrentRoomId()) {
            callback?.onSuccess()
            Logger.logInfo(tag, "exitRoomBeforeEnterRoom: same room, no need exit")
            return
        }
        exitRoomInternal(callback)
    }

    /**
     * Uses the same false flag as exitRoom but skips BaseVoiceRoom.exitRoom, so the base-class
     * exit steps do not run on this path.
     */
    fun exitRoomInternal(callback: RoomDefine.ActionCallback?) {
        roomEngine.exitRoom(false, ZegoVoiceRoomImplExitRoomInternalCallback(callback))
    }

    override fun destroyRoom(callback: RoomDefine.ActionCallback?) {
        roomEngine.destroyRoom(callback)
    }

    /**
     * Registers with the engine at once, whatever observerEnabled says, and also replaces the
     * stored observer. Each call hands the observer to addObserver again.
     */
    fun attachRoomObserver(observer: RoomObserver) {
        Logger.logInfo(tag, "addRoomEngineObserver:[observer:${observer.hashCode()}]")
        roomObserver = observer
        roomEngine.addObserver(observer)
    }

    /**
     * Exposes the engine so callers can reach engine calls that this class does not wrap.
     */
    fun getRoomEngine(): RoomEngine {
        return roomEngine
    }

    /**
     * Stores the info in the base class first, then binds the same object to the engine.
     */
    override fun setRoomInfo(roomInfo: RoomDefine.RoomInfo) {
        super.setRoomInfo(roomInfo)
        roomEngine.bindRoomInfo(roomInfo)
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * Forwards to the engine and logs both outcomes through Logger before passing them on.
     */
    override fun changeUserRole(userId: String?, role: RoomDefine.Role?, callback: RoomDefine.ActionCallback?) {
        Logger.logInfo(tag, "changeUserRole:[userId:${userId},role:${role}]")
        roomEngine.changeUserRole(userId, role, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logInfo(tag, "changeUserRole:[onSuccess]")
                if(callback != null) {
                    callback.onSuccess()
                }
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logError(tag, "changeUserRole:[onError:[error:${error},message:${message}]]")
                if(callback != null) {
                    callback.onError(error, message)
                }
            }

        })
    }

    override fun closeLocalMicrophone() {
        Logger.logDebug(tag, "closeLocalMicrophone")
        roomEngine.closeLocalMicrophone()
    }

    /**
     * Works like changeUserRole, but its log lines go to LiveStreamLog, with the tag written into
     * the message.
     */
    override fun disableSendingMessageByAdmin(userId: String?, isDisable: Boolean, callback: RoomDefine.ActionCallback?) {
        LiveStreamLog.info("$tag disableSendingMessageByAdmin:[userId:${userId},isDisable:${isDisable}]")
        roomEngine.disableSendingMessageByAdmin(userId, isDisable, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                LiveStreamLog.info("$tag disableSendingMessageByAdmin:[onSuccess]")
                if(callback != null) {
                    callback.onSuccess()
                }
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                LiveStreamLog.error("$tag disableSendingMessageByAdmin:[onError:[error:${error},message:${message}]]")
                if(callback != null) {
                    callback.onError(error, message)
                }
            }
        })
    }

    override fun enterRoom(roomId: String, callback: RoomDefine.GetRoomInfoCallback?) {
        this.roomId = roomId // the room the system messages (sender "-10") are handed to
        // Always enters as RoomType.LIVE. The callback wrapper receives this object along with the
        // caller's callback.
        roomEngine.enterRoom(roomId, RoomDefine.RoomType.LIVE, ZegoVoiceRoomImplEnterRoomCallback(callback, this))
    }

    override fun destroyKtv() {
        roomEngine.destroyKtv()
    }

    /**
     * Ear monitoring maps onto the engine's headphone monitor switch, with the flag passed
     * unchanged.
     */
    override fun enableKtvEarMonitor(enable: Boolean) {
        roomEngine.setHeadphoneMonitorEnabled(enable)
    }

    override fun initKtv() {
        roomEngine.initKtv()
    }

    /**
     * Takes effect only when the engine is a ZegoRoomEngineImpl; with another engine type the call
     * is dropped.
     */
    override fun applyKtvAudienceAlignment(singerUserId: String?) {
        (roomEngine as? ZegoRoomEngineImpl)?.applyKtvAudienceAlignment(singerUserId)
    }

    /**
     * Forwarded as stream alignment with the lowLatency value unchanged. Like the audience
     * variant, it runs only on ZegoRoomEngineImpl.
     */
    override fun applyKtvSingerAlignment(lowLatency: Int) {
        (roomEngine as? ZegoRoomEngineImpl)?.applyStreamAlignment(lowLatency)
    }

    /**
     * A null port is passed through to setPlaybackTimelinePort as it is.
     */
    override fun attachKtvPlaybackTimeline(port: KtvPlaybackTimelinePort?) {
        roomEngine.setPlaybackTimelinePort(port)
    }

    override fun detachKtvPlaybackTimeline(port: KtvPlaybackTimelinePort?) {
        // A null port returns before the engine is touched. This differs from attach, which
        // forwards null.
        roomEngine.releasePlaybackPort(port ?: return)
    }

    /**
     * Dropped unless the engine is a ZegoRoomEngineImpl.
     */
    override fun resetKtvAlignment() {
        (roomEngine as? ZegoRoomEngineImpl)?.resetKtvAlignment()
    }

    /**
     * The effect value becomes the engine's reverb setting with no range check or mapping here.
     */
    override fun setKtvEffect(effect: Int) {
        roomEngine.setReverb(effect)
    }

    /**
     * Music volume goes to the engine's setVolume unchanged.
     */
    override fun setKtvMusicVolume(volume: Int) {
        roomEngine.setVolume(volume)
    }

    /**
     * Pitch goes to setVoicePitch unchanged.
     */
    override fun setKtvPitch(pitch: Int) {
        roomEngine.setVoicePitch(pitch)
    }

    /**
     * Vocal volume is applied as capture volume through setCaptureVolume2, with no scaling here.
     */
    override fun setKtvVocalVolume(volume: Int) {
        roomEngine.setCaptureVolume2(volume)
    }

    override fun switchKtvTrack(accompany: Boolean) {
        roomEngine.switchKtvTrack(accompany)
    }

    /**
     * Runs BaseVoiceRoom.exitRoom before asking the engine to leave, and passes the same callback
     * object to both calls.
     */
    override fun exitRoom(callback: RoomDefine.ActionCallback?) {
        super.exitRoom(callback)
        roomEngine.exitRoom(false, ZegoVoiceRoomImplExitRoomCallback(callback))
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        Logger.logInfo(tag, "muteAllRemoteAudio:[isMute:${mute}]")
    }

    /**
     * Goes straight to the IM friendship manager. The result list is logged as JSON via Gson and
     * then handed to the caller, including a null result.
     */
    override fun followUser(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowOperationResult?>>) {
        Logger.logInfo(tag, "followUser:[userIDList:$userIDList]")
        // The IM SDK reports a MutableList of results, while the caller's type declares a List of
        // nullable results. The same list object is passed on without being copied.
        V2TIMManager.getFriendshipManager().followUser(userIDList, object : V2TIMValueCallback<MutableList<V2TIMFollowOperationResult>> {
            override fun onSuccess(result: MutableList<V2TIMFollowOperationResult>?) {
                Logger.logInfo(tag, "followUser:[onSuccess:[results:${Gson().toJson(result)}]]")
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, message: String) {
                Logger.logError(tag, "followUser:[onSuccess:[code:$code,message:$message]]")
                callback?.onError(code, message)
            }

        })
    }

    /**
     * Same path as followUser, but calls unfollowUser on the friendship manager.
     */
    override fun unfollowUser(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowOperationResult?>>) {
        Logger.logInfo(tag, "unfollowUser:[userIDList:$userIDList]")
        V2TIMManager.getFriendshipManager().unfollowUser(userIDList, object : V2TIMValueCallback<MutableList<V2TIMFollowOperationResult>> {
            override fun onSuccess(result: MutableList<V2TIMFollowOperationResult>?) {
                Logger.logInfo(tag, "unfollowUser:[onSuccess:[results:${Gson().toJson(result)}]]")
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, message: String) {
                Logger.logError(tag, "unfollowUser:[onSuccess:[code:$code,message:$message]]")
                callback?.onError(code, message)
            }

        })
    }

    /**
     * Reads follow info for every id in the list through the friendship manager and forwards the
     * result list as it arrives.
     */
    override fun getUserFollowInfo(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowInfo?>>) {
        Logger.logInfo(tag, "getUserFollowInfo:[userIDList:$userIDList]")
        V2TIMManager.getFriendshipManager().getUserFollowInfo(userIDList, object : V2TIMValueCallback<MutableList<V2TIMFollowInfo>> {
            override fun onSuccess(result: MutableList<V2TIMFollowInfo>?) {
                Logger.logInfo(tag, "getUserFollowInfo:[onSuccess:[results:${Gson().toJson(result)}]]")
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, message: String) {
                Logger.logError(tag, "getUserFollowInfo:[onSuccess:[code:$code,message:$message]]")
                callback?.onError(code, message)
            }

        })
    }

    /**
     * Checks follow type for each id through the friendship manager. Results are logged as JSON
     * and then passed on unchanged.
     */
    override fun checkFollowType(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowTypeCheckResult?>>) {
        Logger.logInfo(tag, "checkFollowType:[userIDList:$userIDList]")
        V2TIMManager.getFriendshipManager().checkFollowType(userIDList, object : V2TIMValueCallback<MutableList<V2TIMFollowTypeCheckResult>> {
            override fun onSuccess(result: MutableList<V2TIMFollowTypeCheckResult>?) {
                Logger.logInfo(tag, "checkFollowType:[onSuccess:[results:${Gson().toJson(result)}]]")
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, message: String) {
                Logger.logError(tag, "checkFollowType:[onSuccess:[code:$code,message:$message]]")
                callback?.onError(code, message)
            }

        })
    }

    /**
     * Forwards the seat mode change and logs both outcomes at debug level.
     */
    override fun updateRoomSeatModeByAdmin(seatMode: RoomDefine.SeatMode, callback: RoomDefine.ActionCallback?) {
        roomEngine.updateRoomSeatModeByAdmin(seatMode, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logDebug(tag, "Response updateRoomSeatModeByAdmin onSuccess")
                callback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logDebug(tag, "Response updateRoomSeatModeByAdmin onError OID: error:$error message:$message")
                callback?.onError(error, message)
            }
        })
    }

    override fun setRoomMetadataByAdmin(metadata: HashMap<String?, String?>, callback: RoomDefine.ActionCallback?) {
        // This cast is unchecked because generic types are erased at runtime. Nothing is checked,
        // so null keys or values reach the engine as they are.
        @Suppress("UNCHECKED_CAST")
        roomEngine.setRoomMetadataByAdmin(metadata as HashMap<String, String>,
            object : RoomDefine.ActionCallback {
                override fun onSuccess() {
                    Logger.logDebug(tag, "Response setRoomMetadataByAdmin onSuccess")
                    callback?.onSuccess()
                }

                override fun onError(error: CommonDefine.Error, message: String) {
                    Logger.logDebug(tag, "Response setRoomMetadataByAdmin onError OID: error:$error message:$message")
                    callback?.onError(error, message)
                }
            })
    }

    /**
     * Answers a pending request by its id. The agree flag and a null requestId are both passed
     * through unchanged.
     */
    override fun responseRemoteRequest(requestId: String?, agree: Boolean, callback: RoomDefine.ActionCallback?) {
        roomEngine.responseRemoteRequest(requestId, agree,
            object : RoomDefine.ActionCallback {
                override fun onSuccess() {
                    Logger.logDebug(tag, "Response responseRemoteRequest onSuccess")
                    callback?.onSuccess()
                }

                override fun onError(error: CommonDefine.Error, message: String) {
                    Logger.logDebug(tag, "Response responseRemoteRequest onError OID: error:$error message:$message")
                    callback?.onError(error, message)
                }
            })
    }

    override fun getRoomMeta(keyList: List<String?>, callback: RoomDefine.GetRoomMetadataCallback?) {
        // Null keys are dropped first. For example, ["a", null, "b"] asks the engine for ["a",
        // "b"]. An empty or all-null list becomes an empty mutable list.
        roomEngine.getRoomMetadata(keyList.filterNotNull().toMutableList(), object : RoomDefine.GetRoomMetadataCallback {
            override fun onSuccess(metadata: HashMap<String, String>?) {
                Logger.logDebug(tag, "getRoomMeta onSuccess: $metadata")
                callback?.onSuccess(metadata)
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logWarning(tag, "getRoomMeta onError: error=$error, message=$message")
                callback?.onError(error, message)
            }
        })
    }

    /**
     * Success is logged without the list contents, and the list is forwarded as the engine returns
     * it.
     */
    override fun getSeatApplicationList(callback: RoomDefine.RequestListCallback?) {
        Logger.logInfo(tag, "getSeatApplicationList:[]")
        roomEngine.getSeatApplicationList(object : RoomDefine.RequestListCallback {
            override fun onSuccess(list: List<RoomDefine.Request>) {
                Logger.logInfo(tag, "getSeatApplicationList:[onSuccess]")
                callback?.onSuccess(list)
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logError(tag, "getSeatApplicationList:[onError:[error:${error},message:${message}]]")
                callback?.onError(error, message)
            }

        })
    }

    /**
     * Same pass-through as getSeatApplicationList, carrying SeatInfo entries instead of requests.
     */
    override fun getSeatList(callback: RoomDefine.GetSeatListCallback?) {
        Logger.logInfo(tag, "getSeatList:[]")
        roomEngine.getSeatList(object : RoomDefine.GetSeatListCallback {
            override fun onSuccess(list: List<RoomDefine.SeatInfo>) {
                Logger.logInfo(tag, "getSeatList:[onSuccess]")
                callback?.onSuccess(list)
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logError(tag, "getSeatList:[onError:[error:${error},message:${message}]]")
                callback?.onError(error, message)
            }
        })
    }

    /**
     * Forwards the UserInfo object from the engine without reading any of its fields.
     */
    override fun getUserInfo(userId: String, callback: RoomDefine.GetUserInfoCallback?) {
        Logger.logInfo(tag, "getUserInfo:[userId:${userId}]")
        roomEngine.getUserInfo(userId, object : RoomDefine.GetUserInfoCallback {
            override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                Logger.logInfo(tag, "getUserInfo:[onSuccess]")
                callback?.onSuccess(userInfo)
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logError(tag, "getUserInfo:[onError:[error:${error},message:${message}]]")
                callback?.onError(error, message)
            }
        })
    }

    /**
     * nextSequence is forwarded unchanged, and the whole UserListResult goes to the caller without
     * being read here.
     */
    override fun getUserList(nextSequence: Long, callback: RoomDefine.GetUserListCallback?) {
        Logger.logInfo(tag, "getUserList:[nextSequence:${nextSequence}]")

        roomEngine.getUserList(nextSequence, object : RoomDefine.GetUserListCallback {
            override fun onSuccess(userListResult: RoomDefine.UserListResult) {
                Logger.logInfo(tag, "getUserList:[onSuccess]")
                callback?.onSuccess(userListResult)
            }

        })
    }

    override fun lockSeatByAdmin(seatIndex: Int, lockParams: RoomDefine.SeatLockParams?, actionCallback: RoomDefine.ActionCallback?) {
        // lockParams is logged as JSON through toJsonString. If lockParams is null, the string
        // template logs "null" and null is still forwarded.
        Logger.logDebug(tag, "lockSeatByAdmin :$seatIndex, lockParams${lockParams?.toJsonString()}")
        roomEngine.lockSeatByAdmin(seatIndex, lockParams, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logDebug(tag, "lockSeatByAdmin onSuccess")
                actionCallback?.onSuccess()
            }

            // In this override, error and message are nullable and are passed on as they are.
            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logDebug(tag, "lockSeatByAdmin onError, message:$message")
                actionCallback?.onError(error, message)
            }
        })
    }

    /**
     * Forwards seatIndex and userId unchanged and logs both outcomes at debug level.
     */
    override fun kickUserOffSeatByAdmin(seatIndex: Int, userId: String?, actionCallback: RoomDefine.ActionCallback?) {
        roomEngine.kickUserOffSeatByAdmin(seatIndex, userId, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logDebug(tag, "kickUserOffSeatByAdmin onSuccess")
                actionCallback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logDebug(tag, "kickUserOffSeatByAdmin onError, message:$message")
                actionCallback?.onError(error, message)
            }
        })
    }

    override fun leaveSeat(callback: RoomDefine.ActionCallback?) {
        // The callback is wrapped in a dedicated class that also receives this object, unlike most
        // calls here, which use inline wrappers.
        roomEngine.leaveSeat(ZegoVoiceRoomImplLeaveSeatCallback(callback, this))
    }

    override fun moveSeat(seatIndex: Int, callback: RoomDefine.ActionCallback?) {
        Logger.logInfo(tag, " moveSeat:[moveSeat:$seatIndex]")
        // Maps to the engine's moveToSeat, with the caller's callback wrapped in a dedicated
        // class.
        roomEngine.moveToSeat(seatIndex, ZegoVoiceRoomImplMoveSeatCallback(callback))
    }

    /**
     * Fire-and-forget: no callback, and the engine's outcome is not reported.
     */
    override fun muteLocalAudio() {
        Logger.logDebug(tag, "muteLocalAudio")
        roomEngine.muteLocalAudio()
    }

    /**
     * This overload reports nothing back. The overload below with a callback reports success right
     * away.
     */
    override fun muteRemoteAudioStream(userId: String, mute: Boolean) {
        Logger.logDebug(tag, "muteRemoteAudioStream")
        roomEngine.muteRemoteAudioStream(userId, mute)
    }

    /**
     * The callback is told of success once the engine call returns.
     */
    override fun muteRemoteAudioStream(userId: String, mute: Boolean, callback: RoomDefine.ActionCallback?) {
        Logger.logDebug(tag, "muteRemoteAudioStream")
        roomEngine.muteRemoteAudioStream(userId, mute)
        callback?.onSuccess()
    }

    /**
     * Always opens with AudioQuality.MUSIC; the method takes no quality parameter.
     */
    override fun openLocalMicrophone(callback: RoomDefine.ActionCallback?) {
        roomEngine.openLocalMicrophone(RoomDefine.AudioQuality.MUSIC, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logDebug(tag, "openLocalMicrophone onSuccess")
                callback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logDebug(tag, "openLocalMicrophone onError, message:$message")
                callback?.onError(error, message)
            }
        })
    }

    override fun preloadKtvSong(
        song: KaraokeSong,
        resourceId: String?,
        onProgress: (Int) -> Unit,
        onComplete: (Int, String?) -> Unit
    ) {
        // A null resourceId reaches the engine as an empty string. The progress and completion
        // lambdas are forwarded unchanged.
        roomEngine.preloadKtvSong(song, resourceId.orEmpty(), onProgress, onComplete)
    }

    /**
     * Null is ignored. Otherwise the observer replaces the stored one and is registered with the
     * engine only if observerEnabled is already true. Example: setObserverEnabled(true) then add
     * means it is registered. Add then setObserverEnabled(true) means it is stored only, until
     * attachRoomObserver is called with it.
     */
    override fun addRoomEngineObserver(observer: RoomObserver?) {
        if (observer == null) return
        Logger.logInfo(tag, "addRoomEngineObserver:[observer:${observer.hashCode()}]")
        roomObserver = observer
        if(observerEnabled){
            attachRoomObserver(observer)
        }
    }

    /** The observer last given to addRoomEngineObserver, or null. */
    internal fun currentRoomObserver(): RoomObserver? = roomObserver

    /**
     * Only changes the flag. Turning it on does not register an observer stored earlier, and
     * turning it off does not remove one already on the engine.
     */
    fun setObserverEnabled(enable: Boolean){
        observerEnabled = enable

    }

    /**
     * Removes the observer from the engine only and keeps roomObserver set. A null observer is
     * passed through, and Kotlin's nullable hashCode logs 0 for it.
     */
    override fun removeRoomEngineObserver(observer: RoomObserver?) {
        Logger.logInfo(tag, "removeRoomEngineObserver:[observer:${observer.hashCode()}]")
        roomEngine.removeObserver(observer)
    }

    /**
     * No unit conversion happens here; the value is returned exactly as getNetworkTimestamp gives
     * it.
     */
    override fun getNetworkTimeMs(): Long {
        return roomEngine.getNetworkTimestamp()
    }

    /**
     * Null is ignored. Otherwise a new ObserverWrapper replaces any wrapper already kept for the
     * same observer.
     */
    override fun addLiveListManagerObserver(observer: LiveListManager.Observer?) {
        if (observer == null) return
        Logger.logInfo(tag, " addLiveListManagerObserver:[observer:${observer.hashCode()}]")
        val wrapper = ObserverWrapper(observer)
        observerWrappers[observer] = wrapper
    }

    /**
     * Removes the wrapper under the same key. Null and unknown observers leave the map unchanged.
     */
    override fun removeLiveListManagerObserver(observer: LiveListManager.Observer?) {
        if (observer == null) return
        Logger.logInfo(tag, " removeLiveListManagerObserver:[observer:${observer.hashCode()}]")
        observerWrappers.remove(observer)
    }

    override fun setLiveInfo(liveInfo: LiveListManager.LiveInfo?, flagList: List<LiveListManager.LiveModifyFlag>, callback: RoomDefine.ActionCallback?) {
    }

    override fun getLiveInfo(liveId: String?, callback: LiveListManager.LiveInfoCallback?) {
    }

    /**
     * Returns the Request object that the engine's takeSeat gives back, which may be null. The
     * outcome arrives later through one of the five wrapped callbacks.
     */
    override fun takeSeat(seatIndex: Int, timeout: Int, callback: RoomDefine.RequestCallback?): RoomDefine.Request? {
        Logger.logInfo(tag, " takeSeat:[seatIndex:${seatIndex},timeout:${timeout}]")
        return roomEngine.takeSeat(seatIndex, timeout, object : RoomDefine.RequestCallback {

            override fun onAccepted(requestId: String, userId: String) {
                Logger.logInfo(tag, "takeSeat:[onAccepted:[requestId:${requestId},userId:${userId}]]")
                callback?.onAccepted(requestId, userId)

                // After the caller's callback runs, this action is broadcast in-process through
                // LocalBroadcastManager with the application context. Only an accepted takeSeat
                // sends it; takeUserOnSeatByAdmin does not.
                var broadcastIntent = Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT")
                LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(broadcastIntent)
            }

            override fun onRejected(requestId: String, userId: String, message: String) {
                Logger.logInfo(tag, "takeSeat:[onRejected:[requestId:${requestId},userId:${userId}]]")
                callback?.onRejected(requestId, userId, message)
            }

            override fun onCancelled(requestId: String, userId: String) {
                Logger.logInfo(tag, "takeSeat:[onCancelled:[requestId:${requestId},userId:${userId}]]")
                callback?.onCancelled(requestId, userId)
            }

            override fun onTimeout(requestId: String, userId: String) {
                Logger.logInfo(tag, "takeSeat:[onTimeout:[requestId:${requestId},userId:${userId}]]")
                callback?.onTimeout(requestId, userId)
            }

            override fun onError(requestId: String, userId: String, error: CommonDefine.Error, message: String) {
                Logger.logError(tag, "takeSeat:onError, [requestId:${requestId},userId:${userId},error:${error},message:${message}]")
                callback?.onError(requestId, userId, error, message)
            }

        })
    }

    /**
     * Unlike takeSeat, this declares a non-null Request return, logs nothing when the request is
     * made, and sends no broadcast on acceptance.
     */
    override fun takeUserOnSeatByAdmin(seatIndex: Int, userId: String?, timeout: Int, callback: RoomDefine.RequestCallback?): RoomDefine.Request {
        return roomEngine.takeUserOnSeatByAdmin(seatIndex, userId, timeout, object : RoomDefine.RequestCallback {

            override fun onAccepted(requestId: String, userId: String) {
                Logger.logInfo(tag, "takeUserOnSeatByAdmin:[onAccepted:[requestId:${requestId},userId:${userId}]]")
                callback?.onAccepted(requestId, userId)
            }

            override fun onRejected(requestId: String, userId: String, message: String) {
                Logger.logInfo(tag, "takeUserOnSeatByAdmin:[onRejected:[requestId:${requestId},userId:${userId}]]")
                callback?.onRejected(requestId, userId, message)
            }

            override fun onCancelled(requestId: String, userId: String) {
                Logger.logInfo(tag, "takeUserOnSeatByAdmin:[onCancelled:[requestId:${requestId},userId:${userId}]]")
                callback?.onCancelled(requestId, userId)
            }

            override fun onTimeout(requestId: String, userId: String) {
                Logger.logInfo(tag, "takeUserOnSeatByAdmin:[onTimeout:[requestId:${requestId},userId:${userId}]]")
                callback?.onTimeout(requestId, userId)
            }

            override fun onError(requestId: String, userId: String, error: CommonDefine.Error, message: String) {
                Logger.logError(tag, "takeUserOnSeatByAdmin:onError, [requestId:${requestId},userId:${userId},error:${error},message:${message}]")
                callback?.onError(requestId, userId, error, message)
            }

        })
    }

    /**
     * Forwards a null requestId unchanged, and the result comes back through the wrapped callback.
     */
    override fun cancelRequest(requestId: String?, callback: RoomDefine.ActionCallback?) {
        roomEngine.cancelRequest(requestId, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logDebug(tag, "Response cancelRequest onSuccess")
                callback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logDebug(tag, "Response cancelRequest onError OID: error:$error message:$message")
                callback?.onError(error, message)
            }
        })

    }

    /**
     * Removes the user through the engine and passes a nullable error and message on unchanged.
     */
    override fun kickRemoteUserOutOfRoom(userId: String?, callback: RoomDefine.ActionCallback?) {
        roomEngine.kickRemoteUserOutOfRoom(userId, object : RoomDefine.ActionCallback{
            override fun onSuccess() {
                Logger.logDebug(tag, "kickRemoteUserOutOfRoom onSuccess")
                callback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logDebug(tag, "kickRemoteUserO, message:$message")
                callback?.onError(error, message)
            }

        })
    }

    override fun startKtvSong(song: KaraokeSong, resourceId: String?, singOwner: Boolean, onSongReady: (Int, String?) -> Unit) {
        // Like preloadKtvSong, a null resourceId becomes an empty string. singOwner and the ready
        // lambda pass through unchanged.
        roomEngine.startKtvSong(song, resourceId.orEmpty(), singOwner, onSongReady)
    }

    /**
     * Runs only when the engine is a ZegoRoomEngineImpl.
     */
    override fun stopKtvSong() {
        (roomEngine as? ZegoRoomEngineImpl)?.stopKtvSong()
    }

    override fun fetchKtvLyric(song: KaraokeSong, onLyricReady: (Int, ZGKTVLyric?) -> Unit) {
        // The lambda receives an Int and a lyric object, which may be null.
        roomEngine.fetchKtvLyric(song, onLyricReady)
    }

    /**
     * Unlike muteLocalAudio, this reports the engine's outcome through the wrapped callback, with
     * both cases logged at info level.
     */
    override fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?) {
        roomEngine.unmuteLocalAudio(object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                Logger.logInfo(tag, "unmuteLocalAudio onSuccess")
                callback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error?, message: String?) {
                Logger.logInfo(tag, "unmuteLocalAudio onError, message:$message")
                callback?.onError(error, message)
            }
        })
    }


}
