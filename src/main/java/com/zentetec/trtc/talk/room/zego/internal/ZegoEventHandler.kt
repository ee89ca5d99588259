/*
 * Receives Zego engine callbacks and turns them into calls on the room engine implementation.
 * Captured and remote sound levels become integer maps, and SEI data and token-expiry error codes
 * are forwarded. Stream add and delete events start or stop playback, update the shared
 * StreamManager set by user ID and report an audio state change for each stream. The handler keeps
 * no state beyond its constructor values, and every override calls the base implementation first.
 */
package com.zentetec.trtc.talk.room.zego.internal

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine.ChangeReason
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoRoomEngineImpl
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoResourceType
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoCustomPlayerResourceConfig
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/**
 * The engine is used only to start and stop playing streams, and roomEventGeneration is passed
 * along unchanged with every SEI payload.
 */
internal class ZegoEventHandler(
    private val engine: ZegoExpressEngine,
    private val zegoRoomEngineImpl: ZegoRoomEngineImpl,
    private val roomEventGeneration: Long,
) : IZegoEventHandler() {

    private val logTag = "ZegoEventHandler"

    // region capture sound level

    override fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo) {
        super.onCapturedSoundLevelInfoUpdate(soundLevelInfo)
        // The local level goes through the same remote-level path under a key made of room ID, a
        // dash and user ID, so room r1 and user u9 give r1-u9; this variant passes the level
        // through without scaling.
        zegoRoomEngineImpl.onRemoteSoundLevelInfoUpdate(
            mapOf(
                zegoRoomEngineImpl.getRoomId() + "-${zegoRoomEngineImpl.getUserId()}" to (soundLevelInfo.soundLevel).toInt()
            )
        )
    }
    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        super.onCapturedSoundLevelUpdate(soundLevel)
        // The float level is multiplied by 20 and truncated toward zero, so 3.57 becomes 71.
        zegoRoomEngineImpl.onRemoteSoundLevelInfoUpdate(
            mapOf(
                zegoRoomEngineImpl.getRoomId() + "-${zegoRoomEngineImpl.getUserId()}" to (soundLevel*20).toInt()
            )
        )
    }

    // endregion

    override fun onPlayerRecvSEI(s: String?, bytes: ByteArray?) {
        super.onPlayerRecvSEI(s, bytes)
        // Events with a null or blank stream ID, or with null or empty SEI bytes, are dropped
        // before they reach the room engine.
        val streamId = s?.takeIf { it.isNotBlank() } ?: return
        val seiData = bytes ?: return
        if (seiData.isEmpty()) return
        zegoRoomEngineImpl.handleRemoteSei(roomEventGeneration, streamId, seiData)
    }

    override fun onPlayerStateUpdate(s: String?, state: ZegoPlayerState?, i: Int, jsonObject: JSONObject?) {
        super.onPlayerStateUpdate(s, state, i, jsonObject)
        Logger.logNotice(logTag, "onPlayerStateUpdate: streamID=$s, state=$state, errorCode=$i")
        // Only these two error codes trigger onTokenExpired, with an empty string when the stream
        // ID is null; every other code is only logged.
        if (i == 1002078 || i == 1003072) {
            zegoRoomEngineImpl.onTokenExpired(s ?: "")
        }
    }

    override fun onPublisherStateUpdate(s: String?, state: ZegoPublisherState?, i: Int, jsonObject: JSONObject?) {
        super.onPublisherStateUpdate(s, state, i, jsonObject)
        Logger.logNotice(logTag, "onPublisherStateUpdate: streamID=$s, state=$state, errorCode=$i")
        if (i == 1002078 || i == 1003072) {
            zegoRoomEngineImpl.onTokenExpired(s ?: "")
        }
    }

    override fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: HashMap<String, ZegoSoundLevelInfo>) {
        super.onRemoteSoundLevelInfoUpdate(soundLevelInfos)
        // Each level is scaled by 20 and truncated, so 2.5 becomes 50; the new map keeps the
        // incoming keys and their iteration order.
        val soundLevels = soundLevelInfos.mapValuesTo(linkedMapOf()) { (_, info) ->
            (info.soundLevel * 20).toInt()
        }
        zegoRoomEngineImpl.onRemoteSoundLevelInfoUpdate(soundLevels)
    }

    override fun onRoomStateChanged(roomId: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int, extra: JSONObject?) {
        super.onRoomStateChanged(roomId, reason, errorCode, extra)
        Logger.logNotice(logTag, "onRoomStateChanged: roomID=$roomId, reason=$reason, errorCode=$errorCode")
    }

    override fun onRoomStreamUpdate(roomId: String?, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extraInfo: JSONObject?) {
        super.onRoomStreamUpdate(roomId, updateType, streamList, extraInfo)
        Logger.logNotice(logTag, "onRoomStreamUpdate: roomID=$roomId, updateType=$updateType, streamList=${streamList.toJsonString()}")
        // 使用自定义流回复配置 beforePublish 和 afterPublish 需要配置为 L3
        for (stream in streamList) {
            // On ADD each stream is played in the custom resource mode, using RTC while it is
            // publishing and L3 before and after.
            if (updateType == ZegoUpdateType.ADD) {
                val streamId = stream.streamID
                val playerConfig = ZegoPlayerConfig().apply {
                    val customResourceConfig = ZegoCustomPlayerResourceConfig().apply {
                        beforePublish = ZegoResourceType.L3
                        publishing = ZegoResourceType.RTC
                        afterPublish = ZegoResourceType.L3
                    }
                    this.customResourceConfig = customResourceConfig
                    this.resourceMode = ZegoStreamResourceMode.CUSTOM
                }
                // This buffer call comes before startPlayingStream; swapping the two would start
                // playback before the room engine has applied its buffer setting for this stream.
                zegoRoomEngineImpl.applyPlayStreamBuffer(streamId, stream.user.userID)
                engine.startPlayingStream(streamId, playerConfig)
                // StreamManager is keyed by the publishing user's ID, not the stream ID, so two
                // streams from one user share one entry, and deleting either of them removes it.
                StreamManager.addStream(stream.user.userID)
            } else if (updateType == ZegoUpdateType.DELETE) {
                val streamId = stream.streamID
                engine.stopPlayingStream(streamId)
                StreamManager.removeStream(stream.user.userID)
            }
            // This runs for every stream of every update type and reports audio as on only for
            // ADD; DELETE and any other type report it as off.
            zegoRoomEngineImpl.onUserAudioStateChanged(stream.user.userID, updateType == ZegoUpdateType.ADD, ChangeReason.BY_SELF)
        }
    }

    override fun onRoomTokenWillExpire(roomId: String, remainingTimeInSecond: Int) {
        super.onRoomTokenWillExpire(roomId, remainingTimeInSecond)
        zegoRoomEngineImpl.onRoomTokenWillExpire(roomId, remainingTimeInSecond)
    }

    /**
     * Nothing beyond the base call happens here; remote levels reach the room engine only through
     * onRemoteSoundLevelInfoUpdate.
     */
    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        super.onRemoteSoundLevelUpdate(soundLevels)
    }
}
