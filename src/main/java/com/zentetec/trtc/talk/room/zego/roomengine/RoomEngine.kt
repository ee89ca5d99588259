package com.zentetec.trtc.talk.room.zego.roomengine

import android.content.Context
import com.zentetec.trtc.talk.room.api.KtvPlaybackTimelinePort
import com.zentetec.trtc.talk.room.common.CommonDefine.ExtensionType
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.AudioQuality
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomMetadataCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetSeatListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.LoginUserInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomType
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatLockParams
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import com.zy.gamlib.base.constant.getCurrentUserExt
import im.zego.lyricview.model.ZGKTVLyric

/**
 * Room, seat, audio and karaoke API. Callers obtain it through getInstance instead of building an
 * implementation.
 */
abstract class RoomEngine {
    companion object {
        /**
         * Always returns the ZegoRoomEngineImpl singleton, so every caller shares one engine and
         * its observers.
         */
        fun getInstance(): RoomEngine = ZegoRoomEngineImpl.getInstance()
    }

    abstract fun addObserver(observer: RoomObserver)

    abstract fun removeObserver(observer: RoomObserver)

    abstract fun setPlaybackTimelinePort(port: KtvPlaybackTimelinePort?)

    /**
     * Optional hook. The default does nothing, so implementations are not required to handle it.
     */
    open fun updateRoomInfo(roomInfo: RoomInfo) {}

    abstract fun destroyKtv()

    // region bridge

    abstract fun initialize(context: Context, appId: Long, userId: String, userSig: String, callback: ActionCallback)

    abstract fun reset()

    abstract fun enterRoom(roomId: String, roomType: RoomType, callback: GetRoomInfoCallback)

    abstract fun leaveSeat(callback: ActionCallback)

    /**
     * Returns the Request straight away. Its outcome is delivered later through the callback,
     * within the given timeout.
     */
    abstract fun takeSeat(seatIndex: Int, timeout: Int, callback: RequestCallback): Request

    /**
     * Like takeSeat, but issued by an admin on behalf of userId.
     */
    abstract fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String,
        timeout: Int,
        callback: RequestCallback
    ): Request

    abstract fun updateRoomSeatModeByAdmin(mode: SeatMode, callback: ActionCallback)

    abstract fun kickUserOffSeatByAdmin(seatIndex: Int, userId: String, callback: ActionCallback)

    abstract fun moveToSeat(targetIndex: Int, callback: ActionCallback)

    abstract fun lockSeat(seatIndex: Int, params: SeatLockParams, callback: ActionCallback)

    abstract fun changeUserRole(userId: String, role: Role, callback: ActionCallback)

    abstract fun disableSendingMessage(userId: String, isDisable: Boolean, callback: ActionCallback)

    abstract fun responseRemoteRequest(requestId: String, agree: Boolean, callback: ActionCallback)

    abstract fun setRoomMetadataByAdmin(roomMetaData: HashMap<String, String>, callback: ActionCallback)

    /**
     * stopRoom chooses whether the room itself is ended, or only this user leaves it.
     */
    abstract fun exitRoom(stopRoom: Boolean, callback: ActionCallback)

    abstract fun muteRemoteAudio(userId: String, isMute: Boolean)

    abstract fun stopPublishing()

    abstract fun startPublishing(callback: ActionCallback)

    abstract fun getSeatList(callback: GetSeatListCallback)

    /**
     * nextSequence pages through the user list. Pass the value from the previous page to continue.
     */
    abstract fun getUserList(nextSequence: Long, callback: GetUserListCallback)

    abstract fun getUserInfo(userId: String, callback: GetUserInfoCallback)

    abstract fun cancelRequest(requestId: String, callback: ActionCallback)

    abstract fun kickRemoteUserOutOfRoom(userId: String, callback: ActionCallback)

    abstract fun getSeatApplicationList(callback: RequestListCallback)

    abstract fun getRoomMetadata(keys: List<String>, callback: GetRoomMetadataCallback)

    /**
     * Sets the capture volume. This is separate from setVolume, so playback and capture levels can
     * differ.
     */
    abstract fun setCaptureVolume2(volume: Int)

    abstract fun setVolume(volume: Int)

    abstract fun setHeadphoneMonitorEnabled(isEnabled: Boolean)

    abstract fun setVoicePitch(voicePitch: Int)

    abstract fun setReverb(reverbPreset: Int)

    abstract fun setAudioQuality(audioQuality: AudioQuality, callback: ActionCallback)

    /**
     * Built from getCurrentUserExt at each call, not cached, so it always reflects the current
     * login.
     */
    fun getLoginUserInfo(): LoginUserInfo {
        val currentUserExt = getCurrentUserExt()
        val info = LoginUserInfo()
        info.userId = currentUserExt.userId
        info.nickname = currentUserExt.nickname
        info.avatar = currentUserExt.avatar
        return info
    }

    abstract fun getExtension(extensionType: ExtensionType): Any?

    abstract fun getNetworkTimestamp(): Long

    // region karaoke
    abstract fun initKtv()

    abstract fun stopKtv(callback: ActionCallback)

    /**
     * The callback gets a code, a message and the authorized resource. The resource is non-null
     * even on failure.
     */
    abstract fun fetchKtvResource(
        song: KaraokeSong,
        callback: (Int, String, KtvAuthorizedResource) -> Unit
    )

    /**
     * The lyric is nullable, so callers must handle a null result alongside the code.
     */
    abstract fun fetchKtvLyric(song: KaraokeSong, callback: (Int, ZGKTVLyric?) -> Unit)

    /**
     * onProgress may fire many times. onComplete fires once, with a code and a message.
     */
    abstract fun preloadKtvSong(song: KaraokeSong, authToken: String, onProgress: (Int) -> Unit, onComplete: (Int, String) -> Unit)

    /**
     * When shouldPlay is false, the song is started without beginning playback.
     */
    abstract fun startKtvSong(song: KaraokeSong, authToken: String, shouldPlay: Boolean, callback: (Int, String) -> Unit)

    abstract fun pauseKtvSong()

    abstract fun switchKtvTrack(isOriginal: Boolean)

    /**
     * Pairs with setPlaybackTimelinePort, so the port can be released when its owner is done with
     * it.
     */
    abstract fun releasePlaybackPort(port: KtvPlaybackTimelinePort)

    // endregion

    // region resource
    abstract fun loadKtvResource(resourceId: String, authKey: String, callback: (Int, String, String) -> Unit)
    // endregion
}
