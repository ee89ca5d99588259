/*
 * Defines the abstract room engine contract, reached through getInstance, which hands out the
 * object returned by ZegoRoomEngineImpl.sharedInstanceInternal. Almost every member is abstract: a
 * room, seat, user and media-device API whose arguments and callbacks are mostly nullable, audio
 * tuning setters, karaoke playback steps and resource loading. Only getInstance and
 * getLoginUserInfo carry logic, and updateRoomInfo and bindRoomInfo default to doing nothing. Many
 * operations take a callback parameter, and four of them also return a Request.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import android.content.Context
import android.widget.VideoView
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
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
 * A concrete subclass must implement every abstract member, so adding one here forces each
 * concrete subclass to implement it as well.
 */
abstract class RoomEngine {
    companion object {
        /**
         * Each call delegates to ZegoRoomEngineImpl.sharedInstanceInternal; whether callers share
         * one object depends on that method.
         */
        fun getInstance(): RoomEngine = ZegoRoomEngineImpl.sharedInstanceInternal()
    }

    /**
     * This setter accepts null, while releasePlaybackPort requires a non-null port.
     */
    abstract fun setPlaybackTimelinePort(port: KtvPlaybackTimelinePort?)

    /**
     * The body is empty, so a subclass that does not override this method, or bindRoomInfo,
     * silently ignores the room info it is given.
     */
    open fun updateRoomInfo(roomInfo: RoomInfo) {}

    abstract fun destroyKtv()

    // region bridge (the TUIRoomEngine-style room API that ZegoRoomEngineImpl implements)

    abstract fun addCategoryTagForUsers(
        tag: Int,
        userIdList: MutableList<String>?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun addObserver(observer: RoomObserver?)

    /**
     * This returns a nullable Request, and so does openRemoteDeviceByAdmin, while takeSeat and
     * takeUserOnSeatByAdmin declare a non-null one.
     */
    abstract fun applyToAdminToOpenLocalDevice(
        device: RoomDefine.MediaDevice?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request?

    open fun bindRoomInfo(roomInfo: RoomDefine.RoomInfo) {}

    /**
     * Both the callback parameter and the result are typed Any?, so callers must cast whatever the
     * implementation passes back.
     */
    abstract fun callExperimentalAPI(param: String?, callback: Any?): Any?

    abstract fun cancelRequest(requestId: String?, callback: RoomDefine.ActionCallback?)

    abstract fun changeUserNameCard(
        roomId: String?,
        userName: String?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun changeUserRole(
        userId: String?,
        role: RoomDefine.Role?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun closeLocalCamera()

    abstract fun closeLocalMicrophone()

    abstract fun closeRemoteDeviceByAdmin(
        userId: String?,
        device: RoomDefine.MediaDevice?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun createRoom(info: RoomDefine.RoomInfo?, callback: RoomDefine.ActionCallback?)

    abstract fun destroyRoom(callback: RoomDefine.ActionCallback?)

    abstract fun disableDeviceForAllUserByAdmin(
        device: RoomDefine.MediaDevice?,
        disable: Boolean,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun disableSendingMessageByAdmin(
        userId: String?,
        isDisable: Boolean,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun disableSendingMessageForAllUser(
        isDisable: Boolean,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun enableGravitySensor(enable: Boolean)

    abstract fun enableSystemAudioSharing(enable: Boolean)

    /**
     * There are three enterRoom overloads, each taking a nullable room ID; they differ only in
     * whether a room type and entry options are supplied.
     */
    abstract fun enterRoom(roomId: String?, callback: RoomDefine.GetRoomInfoCallback?)

    abstract fun enterRoom(
        roomId: String?,
        roomType: RoomDefine.RoomType?,
        callback: RoomDefine.GetRoomInfoCallback?
    )

    abstract fun enterRoom(
        roomId: String?,
        roomType: RoomDefine.RoomType?,
        options: RoomDefine.EnterRoomOptions?,
        callback: RoomDefine.GetRoomInfoCallback?
    )

    abstract fun exitRoom(syncWaiting: Boolean, callback: RoomDefine.ActionCallback?)

    abstract fun fetchRoomInfo(callback: RoomDefine.GetRoomInfoCallback?)

    abstract fun fetchRoomInfo(
        roomId: String?,
        roomType: RoomDefine.RoomType?,
        callback: RoomDefine.GetRoomInfoCallback?
    )

    /**
     * Like the manager getters and getTRTCCloud, this returns Any?, so the concrete type is left
     * to the implementation and callers must cast.
     */
    abstract fun getExtension(extensionType: CommonDefine.ExtensionType?): Any?

    abstract fun getLiveBattleManager(): Any?

    abstract fun getLiveConnectionManager(): Any?

    abstract fun getMediaDeviceManager(): Any?

    abstract fun getRoomMetadata(
        keys: MutableList<String>?,
        callback: RoomDefine.GetRoomMetadataCallback?
    )

    abstract fun getSeatApplicationList(callback: RoomDefine.RequestListCallback?)

    abstract fun getSeatList(callback: RoomDefine.GetSeatListCallback?)

    abstract fun getTRTCCloud(): Any?

    abstract fun getUserInfo(userId: String?, callback: RoomDefine.GetUserInfoCallback?)

    abstract fun getUserList(seq: Long, callback: RoomDefine.GetUserListCallback?)

    /**
     * Tags are plain Ints, the same kind passed to addCategoryTagForUsers and
     * removeCategoryTagForUsers.
     */
    abstract fun getUserListByTag(
        tag: Int,
        seq: Long,
        callback: RoomDefine.GetUserListCallback?
    )

    abstract fun kickRemoteUserOutOfRoom(userId: String?, callback: RoomDefine.ActionCallback?)

    abstract fun kickUserOffSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun leaveSeat(callback: RoomDefine.ActionCallback?)

    abstract fun lockSeatByAdmin(
        seatIndex: Int,
        params: RoomDefine.SeatLockParams?,
        callback: RoomDefine.ActionCallback?
    )

    /**
     * Unlike most bridge calls, context is non-null and appID is a primitive Long, while userId,
     * appSign and callback may be null.
     */
    abstract fun login(
        context: Context,
        appID: Long,
        userId: String?,
        appSign: String?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun logout(callback: RoomDefine.ActionCallback?)

    abstract fun moveToSeat(seatIndex: Int, callback: RoomDefine.ActionCallback?)

    abstract fun muteLocalAudio()

    abstract fun muteRemoteAudioStream(userId: String?, isMute: Boolean)

    abstract fun openLocalCamera(
        isFrontCamera: Boolean,
        quality: RoomDefine.VideoQuality?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun openLocalMicrophone(quality: RoomDefine.AudioQuality?, callback: RoomDefine.ActionCallback?)

    abstract fun openRemoteDeviceByAdmin(
        userId: String?,
        device: RoomDefine.MediaDevice?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request?

    abstract fun removeObserver(observer: RoomObserver?)

    abstract fun removeCategoryTagForUsers(
        tag: Int,
        userIdList: MutableList<String>?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun responseRemoteRequest(
        requestId: String?,
        agree: Boolean,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun setBeautyLevel(beautyStyle: Int, beautyLevel: Float)

    abstract fun setCustomInfoForUser(
        userId: String?,
        customInfo: HashMap<String, ByteArray>?,
        callback: RoomDefine.ActionCallback?
    )

    /**
     * This takes an Android VideoView, whereas setRemoteVideoView accepts any object as its view.
     */
    abstract fun setLocalVideoView(canvas: VideoView?)

    abstract fun setRemoteVideoView(
        userId: String?,
        streamType: RoomDefine.VideoStreamType?,
        videoView: Any?
    )

    /**
     * Metadata is written as string-to-string pairs and read back through getRoomMetadata by a
     * list of keys.
     */
    abstract fun setRoomMetadataByAdmin(
        metaData: HashMap<String, String>?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun setSelfInfo(userName: String?, avatarURL: String?, callback: RoomDefine.ActionCallback?)

    abstract fun setVideoResolutionMode(
        streamType: RoomDefine.VideoStreamType?,
        mode: RoomDefine.ResolutionMode?
    )

    abstract fun setWhitenessLevel(whitenessLevel: Float)

    abstract fun startPlayRemoteVideo(
        userId: String?,
        streamType: RoomDefine.VideoStreamType?,
        videoView: RoomDefine.PlayCallback?
    )

    abstract fun startPushLocalVideo()

    abstract fun startScreenSharing()

    abstract fun stopPlayRemoteVideo(
        userId: String?,
        streamType: RoomDefine.VideoStreamType?
    )

    abstract fun stopPushLocalVideo()

    abstract fun stopScreenSharing()

    /**
     * The declared return type is non-null, so every implementation must return a Request object
     * on every path.
     */
    abstract fun takeSeat(
        seatIndex: Int,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request

    abstract fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request

    /**
     * This method takes a callback, while muteLocalAudio takes none.
     */
    abstract fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?)

    abstract fun updateAudioQuality(quality: RoomDefine.AudioQuality?)

    abstract fun updateRoomNameByAdmin(name: String?, callback: RoomDefine.ActionCallback?)

    abstract fun updateRoomPasswordByAdmin(password: String?, callback: RoomDefine.ActionCallback?)

    abstract fun updateRoomSeatModeByAdmin(
        seatMode: RoomDefine.SeatMode?,
        callback: RoomDefine.ActionCallback?
    )

    abstract fun updateVideoQuality(quality: RoomDefine.VideoQuality?)

    abstract fun updateVideoQualityEx(
        type: RoomDefine.VideoStreamType?,
        params: RoomDefine.RoomVideoEncoderParams?
    )

    // endregion

    abstract fun setCaptureVolume2(volume: Int)

    abstract fun setVolume(volume: Int)

    abstract fun setHeadphoneMonitorEnabled(isEnabled: Boolean)

    abstract fun setVoicePitch(voicePitch: Int)

    abstract fun setReverb(reverbPreset: Int)

    /**
     * This builds a fresh LoginUserInfo on every call from getCurrentUserExt, copying only the
     * user ID, nickname and avatar; other fields keep their defaults, and no engine state is read.
     * It is not open, so subclasses cannot override it.
     */
    fun getLoginUserInfo(): LoginUserInfo {
        val currentUserExt = getCurrentUserExt()
        val info = LoginUserInfo()
        info.userId = currentUserExt.userId
        info.nickname = currentUserExt.nickname
        info.avatar = currentUserExt.avatar
        return info
    }

    abstract fun getNetworkTimestamp(): Long

    // region karaoke
    abstract fun initKtv()

    /**
     * The callback is non-null here, unlike the nullable callbacks of the bridge region.
     */
    abstract fun stopKtv(callback: ActionCallback)

    /**
     * Being internal, this method can be called or overridden only within the same module; its
     * callback always receives a non-null KtvAuthorizedResource along with an Int and a String.
     */
    internal abstract fun fetchKtvResource(
        song: KaraokeSong,
        callback: (Int, String, KtvAuthorizedResource) -> Unit
    )

    /**
     * The lyric handed to the callback may be null.
     */
    abstract fun fetchKtvLyric(song: KaraokeSong, callback: (Int, ZGKTVLyric?) -> Unit)

    /**
     * Preloading reports through two separate lambdas: onProgress with an Int, and onComplete with
     * an Int and a String.
     */
    abstract fun preloadKtvSong(song: KaraokeSong, authToken: String, onProgress: (Int) -> Unit, onComplete: (Int, String) -> Unit)

    abstract fun startKtvSong(song: KaraokeSong, authToken: String, shouldPlay: Boolean, callback: (Int, String) -> Unit)

    abstract fun pauseKtvSong()

    abstract fun switchKtvTrack(isOriginal: Boolean)

    abstract fun releasePlaybackPort(port: KtvPlaybackTimelinePort)

    // endregion

    // region resource
    abstract fun loadKtvResource(resourceId: String, authKey: String, callback: (Int, String, String) -> Unit)
    // endregion
}
