/*
 * Turns Tencent IM traffic into voice-room events: listeners registered when the object is built
 * pass group custom data and custom messages, as strings, to `roomManager.messageCallback`.
 * Signaling invitations carrying a mute request switch the local microphone off and are accepted.
 * `requestUserMuteMic` sends that same request to another user, and `exitRoom` tells the
 * repository the user is leaving. The listeners read the shared `roomId` through
 * `getCurrentRoomId`, and `destroy` must run to unregister them from the SDK singletons.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.Request
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Holds the room id, room info and manager shared by the listeners, and leaves the audio
 * operations to subclasses.
 */
abstract class BaseVoiceRoom: IVoiceRoom {
    private val roomTag = BaseVoiceRoom::class.java.simpleName
    lateinit var roomId: String
    /**
     * The setter is renamed for the JVM because its default name, `setRoomInfo(RoomInfo)`, would
     * clash with the open method of the same signature below.
     */
    @set:JvmName("putRoomInfo") lateinit var roomInfo: RoomDefine.RoomInfo

    /**
     * Group ID that `groupListener` accepts besides the current room's.
     */
    val partyGroupId: String = "voiceParty"
    val logTag = BaseVoiceRoom::class.java.simpleName

    /**
     * While this is null, every forward and microphone-state update below is skipped through the
     * safe calls.
     */
    var roomManager: VoiceRoomManager? = null

    private var signalingListener: V2TIMSignalingListener = object : V2TIMSignalingListener() {
        override fun onReceiveNewInvitation(
            inviteID: String?,
            inviter: String?,
            groupID: String?,
            inviteeList: MutableList<String>?,
            data: String?
        ) {
            super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
            if (inviteeList == null) return
            if (data == null) return
            val appStore = AppStore
            // Acts only when this session's ID is among the invitees and ignores other
            // invitations.
            if(inviteeList.contains(appStore.getSessionId())) {
                // Gson returns null for empty JSON, so an empty payload ends here.
                val request = Gson().fromJson<Request?>(data, Request::class.java)
                if (request == null) return
                // Action 1: the inviter asks this user to mute the microphone
                if (request.requestAction == 1) {
                    // Each step runs before the invite is accepted, so the microphone stays off
                    // even if the accept call fails.
                    LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(Intent(
                        "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"))
                    Logger.logInfo(
                        roomTag,
                        "onReceiveNewInvitation: requestAction is REQUEST_ACTION_INVITE_MUTE_MIC"
                    )
                    muteRemoteAudioStream(appStore.getSessionId(), true)
                    muteLocalAudio()
                    closeLocalMicrophone()
                    // Keeps the manager's observable microphone flag in step with the closed
                    // microphone.
                    roomManager?.mediaState?.isMicrophoneAudio?.value = false
                    // Accepting with empty data answers the inviter's pending invite so it doesn't
                    // time out.
                    V2TIMManager.getSignalingManager().accept(
                        inviteID,
                        "",
                        object : V2TIMCallback {
                            override fun onError(code: Int, desc: String?) {
                                Logger.logError(
                                    roomTag,
                                    "onReceiveNewInvitation: accept error, code:$code, desc:$desc"
                                )
                            }

                            override fun onSuccess() {
                                Logger.logInfo(roomTag, "onReceiveNewInvitation: accept success")
                            }
                        })
                }
            }

        }
    }
    /**
     * Passes custom group data on; text messages are only logged.
     */
    val simpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            customData: ByteArray?
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            Logger.logNotice(
                logTag,
                "onRecvGroupCustomMessage:groupID:$groupID,customData:${String(customData ?: byteArrayOf())}"
            )
            // Uses the message's own group ID, while the other listeners report
            // `getCurrentRoomId()`; null data becomes an empty string.
            roomManager?.messageCallback?.invoke(
                groupID, String(customData ?: byteArrayOf())
            )
        }

        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text)
            Logger.logNotice(
                logTag,
                "onRecvGroupTextMessage,this:${this@BaseVoiceRoom},groupID:$groupID,currentRoomId:${getCurrentRoomId()}"
            )
        }


    }

    /**
     * Catches custom messages from one fixed sender that arrive outside the group callbacks.
     */
    val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            // Only messages sent by user "-10" are forwarded
            if (msg.userID != "-10") return
            Logger.logNotice(
                logTag,
                "msg.elemType:${msg.elemType},onRecvNewMessage:${msg.userID},${
                    String(
                        msg.customElem?.data ?: byteArrayOf()
                    )
                }"
            )

            // Passed under the current room ID, which is "" before `roomId` is set; a message with
            // no custom element passes an empty string.
            roomManager?.messageCallback?.invoke(
                getCurrentRoomId(), String(
                    msg.customElem?.data ?: byteArrayOf()
                )
            )
        }

    }
    val groupListener = object : V2TIMGroupListener() {
        override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
            super.onReceiveRESTCustomData(groupID, customData)
            Logger.logNotice(
                "BaseVoiceRoom",
                "onReceiveRESTCustomData,this:${this@BaseVoiceRoom},groupID:$groupID,currentRoomId:${getCurrentRoomId()} + onReceiveRESTCustomData:${
                    String(
                        customData
                    )
                }"
            )


            // With roomId "123": groupID "voiceParty" or "123" is forwarded, and "456" is dropped.
            if (groupID != partyGroupId && groupID != getCurrentRoomId()) return
            roomManager?.messageCallback?.invoke(
                getCurrentRoomId(), String(customData)
            )

        }

        // Attribute changes get no handling beyond the superclass.
        override fun onGroupAttributeChanged(
            groupID: String?,
            groupAttributeMap: MutableMap<String, String>?
        ) {
            super.onGroupAttributeChanged(groupID, groupAttributeMap)
        }

    }

    /**
     * Used only by `exitRoom`.
     */
    private val roomRepo = RoomRepo()

    /**
     * Every instance adds its own listeners to process-wide SDK managers, so an instance never
     * destroyed keeps receiving and forwarding events.
     */
    init{
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener)
        V2TIMManager.getInstance().addGroupListener(groupListener)
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    override fun destroy() {
        V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)

    }


    /**
     * Posts the exit to the server in the background and does nothing if no room ID is known.
     */
    override fun exitRoom(callback: RoomDefine.ActionCallback?) {
        val roomId = getCurrentRoomId()
        if (roomId.isBlank()) return
        // `GlobalScope` keeps the request alive after the caller is gone; `catch` drops flow
        // errors and each emitted result is logged.
        GlobalScope.launch(Dispatchers.IO) {
            roomRepo.exitRoom(roomId).catch {

            }.collect {
                Logger.logWarning(logTag, "exitRoom:${it.resultCode}")
            }
        }
    }

    /** Keeps the room's info; engine-backed rooms also hand it to their engine. */
    open fun setRoomInfo(roomInfo: RoomDefine.RoomInfo) {
        this.roomInfo = roomInfo
    }

    /**
     * Checks `isInitialized` first so callers get "" rather than an
     * `UninitializedPropertyAccessException` before a room is joined.
     */
    fun getCurrentRoomId(): String {
        return if (this::roomId.isInitialized) roomId else ""
    }

    override fun requestUserMuteMic(
        userId: String?,
        mute: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        val request = Request()
        // Action 1 is the value `signalingListener` treats as a mute request, and `userId` carries
        // the sender's own session ID.
        request.requestAction = 1
        request.userId = AppStore.getSessionId()
        val signalingManager = V2TIMManager.getSignalingManager()
        // Invites `userId` only while they are online, with a 5-second timeout; the result goes to
        // `callback`, with "Unknown error" when the SDK gives no message.
        signalingManager.invite(
            userId,
            request.toJsonString(),
            true,
            V2TIMOfflinePushInfo(),
            5,
            object : V2TIMCallback {
                override fun onSuccess() {
                    callback?.onSuccess()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    callback?.onError(null, errorMsg?:"Unknown error")
                }
            }
        )
    }
}
