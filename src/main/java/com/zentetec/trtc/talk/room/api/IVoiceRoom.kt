/*
 * Declares the voice-room contract: room lifecycle, room and live metadata, seats and seat
 * requests, audio muting, follow relations through Tencent IM V2TIM types, and a KTV section for
 * lyrics, song preload and playback, tracks and voice alignment. Results arrive asynchronously,
 * through RoomDefine callbacks, V2TIMValueCallback or Kotlin lambdas, while ongoing events go to
 * observers that are added and removed in pairs. Seat requests return a RoomDefine.Request handle,
 * and request IDs are answered or withdrawn by string. The KTV playback timeline runs through a
 * KtvPlaybackTimelinePort that is attached and detached by the caller.
 */
package com.zentetec.trtc.talk.room.api

import com.tencent.imsdk.v2.V2TIMFollowInfo
import com.tencent.imsdk.v2.V2TIMFollowOperationResult
import com.tencent.imsdk.v2.V2TIMFollowTypeCheckResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.lyricview.model.ZGKTVLyric

/**
 * IVoiceRoom 同时含 非 KTV 房间 API（麦位、用户、管理员等）与 KTV 语音房专用接口（歌曲、歌词、原唱/伴奏切换等）。
 */
interface IVoiceRoom {

    fun getUserList(cursor: Long, callBack: RoomDefine.GetUserListCallback?)

    fun getUserInfo(userID: String, callBack: RoomDefine.GetUserInfoCallback?)

    fun enterRoom(enterRoomId: String, callBack: RoomDefine.GetRoomInfoCallback?)

    fun exitRoom(callBack: RoomDefine.ActionCallback?)

    fun exitRoomBeforeEnterRoom(callBack: RoomDefine.ActionCallback?)

    fun destroyRoom(callBack: RoomDefine.ActionCallback?)

    fun setLiveInfo(liveInfo: LiveListManager.LiveInfo?, modifyFlag: List<LiveListManager.LiveModifyFlag>, callBack: RoomDefine.ActionCallback?)

    /**
     * Both the key list here and the metadata map below allow null keys, and the map also allows
     * null values.
     */
    fun getRoomMeta(keys: List<String?>, callBack: RoomDefine.GetRoomMetadataCallback?)

    fun setRoomMetadataByAdmin(metadata: HashMap<String?, String?>, callBack: RoomDefine.ActionCallback?)

    /**
     * 在当前房间内「请求」将某人抱上麦：向该用户发出上麦请求，由对方同意后才真正占麦。
     */
    fun takeUserOnSeatByAdmin(seatIndex: Int, userId: String?, timeout: Int, callback: RoomDefine.RequestCallback?): RoomDefine.Request

    fun leaveSeat(callback: RoomDefine.ActionCallback?)

    fun getSeatList(callback: RoomDefine.GetSeatListCallback?)

    fun getSeatApplicationList(callback: RoomDefine.RequestListCallback?)

    /**
     * Counterpart of removeLiveListManagerObserver; the observer type is nullable in both.
     */
    fun addLiveListManagerObserver(observer: LiveListManager.Observer?)

    fun removeLiveListManagerObserver(observer: LiveListManager.Observer?)

    fun getLiveInfo(roomId: String?, callback: LiveListManager.LiveInfoCallback?)

    fun muteAllRemoteAudio(isMuteAll: Boolean)

    fun closeLocalMicrophone()

    fun muteLocalAudio()

    fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?)

    fun requestUserMuteMic(userID: String?, isMute: Boolean, callback: RoomDefine.ActionCallback?)

    /**
     * Overload with no completion callback; the form that takes isMuted and an ActionCallback is
     * declared further down.
     */
    fun muteRemoteAudioStream(userId: String, isMute: Boolean)

    /**
     * Each of the four follow methods takes a batch of user IDs and reports a list of nullable
     * V2TIM result objects through its callback.
     */
    fun followUser(userIdList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowOperationResult?>>)

    fun unfollowUser(userIdList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowOperationResult?>>)

    fun getUserFollowInfo(userIdList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowInfo?>>)

    fun checkFollowType(userIdList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowTypeCheckResult?>>)

    fun destroy()

    /**
     * Counterpart of removeRoomEngineObserver, and it takes the same nullable RoomObserver type.
     */
    fun addRoomEngineObserver(observer: RoomObserver?)

    fun removeRoomEngineObserver(observer: RoomObserver?)

    fun enableKtvEarMonitor(enable: Boolean)

    // ===== KTV =====

    /**
     * 绑定播放时间轴端口。
     */
    fun attachKtvPlaybackTimeline(port: KtvPlaybackTimelinePort?)

    /**
     * Counterpart of attachKtvPlaybackTimeline; it takes the same nullable port type.
     */
    fun detachKtvPlaybackTimeline(port: KtvPlaybackTimelinePort?)

    fun getNetworkTimeMs(): Long

    fun initKtv()

    fun setKtvMusicVolume(volume: Int)

    fun setKtvVocalVolume(vocalVolume: Int)

    fun setKtvPitch(pitch: Int)

    fun setKtvEffect(effect: Int)

    fun applyKtvSingerAlignment(pitchShift: Int)

    fun applyKtvAudienceAlignment(effect: String?)

    fun resetKtvAlignment()

    /**
     * The callback carries the songId together with a nullable lyric, so a caller can match each
     * reply to the song it asked for.
     */
    fun fetchKtvLyric(song: KaraokeSong, callback: (songId: Int, lyric: ZGKTVLyric?) -> Unit)

    /**
     * onProgress reports an Int while the download runs; onResult returns the songId with a
     * nullable destination path.
     */
    fun preloadKtvSong(song: KaraokeSong, songUrl: String?, onProgress: (Int) -> Unit, onResult: (songId: Int, dstPath: String?) -> Unit)

    /**
     * songUrl may be null; onStart reports the songId together with a nullable error string.
     */
    fun startKtvSong(song: KaraokeSong, songUrl: String?, enableUpstream: Boolean, onStart: (songId: Int, error: String?) -> Unit)

    fun stopKtvSong()

    fun destroyKtv()

    fun switchKtvTrack(useAccompany: Boolean)

    /**
     * Unlike takeUserOnSeatByAdmin, this returns a nullable Request handle.
     */
    fun takeSeat(seatIndex: Int, timeout: Int, callback: RoomDefine.RequestCallback?): RoomDefine.Request?

    fun moveSeat(roomId: Int, callback: RoomDefine.ActionCallback?)

    fun updateRoomSeatModeByAdmin(seatMode: RoomDefine.SeatMode, callback: RoomDefine.ActionCallback?)

    fun kickRemoteUserOutOfRoom(userId: String?, callback: RoomDefine.ActionCallback?)

    fun disableSendingMessageByAdmin(userId: String?, isDisable: Boolean, callback: RoomDefine.ActionCallback?)

    fun changeUserRole(userId: String?, role: RoomDefine.Role?, callback: RoomDefine.ActionCallback?)

    fun lockSeatByAdmin(seatIndex: Int, lockParam: RoomDefine.SeatLockParams?, callback: RoomDefine.ActionCallback?)

    fun kickUserOffSeatByAdmin(seatIndex: Int, userId: String?, callback: RoomDefine.ActionCallback?)

    fun openLocalMicrophone(callback: RoomDefine.ActionCallback?)

    fun muteRemoteAudioStream(userId: String, isMuted: Boolean, callback: RoomDefine.ActionCallback?)

    /**
     * Both request methods identify the request by a nullable string ID, and the result comes back
     * through an ActionCallback.
     */
    fun responseRemoteRequest(requestId: String?, agree: Boolean, callback: RoomDefine.ActionCallback?)

    fun cancelRequest(requestID: String?, callback: RoomDefine.ActionCallback?)
}
