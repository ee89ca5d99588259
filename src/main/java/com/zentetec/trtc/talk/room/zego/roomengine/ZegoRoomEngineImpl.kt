/*
 * Connects a room API to two services. ZegoExpressEngine carries the audio: engine login, room
 * login, and publishing and playing streams named "roomId-userId". The V2TIM group with the same
 * id carries membership, roles, mutes, group attributes and server-pushed events, and RoomRepo
 * coroutine flows carry seat, request and token calls to the backend. A caller runs login, then
 * bindRoomInfo, then enterRoom, which joins the group and installs a fresh ZegoEventHandler;
 * loginRTC logs into the engine room and registers the V2TIM listeners. Listener callbacks and
 * repo results become notifications to each registered RoomObserver, and events whose group or
 * stream is not currentRoomId are dropped. userMap caches members and roles, requests keeps
 * pending seat requests, and exitRoom clears both before quitting the group and logging out of the
 * engine room.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.VideoView
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.drake.net.utils.runMain
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.api.KtvPlaybackTimelinePort
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload
import com.zentetec.trtc.talk.room.bean.ApplyMicEvent
import com.zentetec.trtc.talk.room.bean.InviteOnMicEvent
import com.zentetec.trtc.talk.room.bean.SeatChangedData
import com.zentetec.trtc.talk.room.bean.SystemEvent
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.GetUserInfoCallbackWrapper0
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.MicMode
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.common.toRequest
import com.zentetec.trtc.talk.room.common.toSeatInfo
import com.zentetec.trtc.talk.room.common.toUserInfo
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zentetec.trtc.talk.room.zego.internal.StreamManager
import com.zentetec.trtc.talk.room.zego.internal.ZegoEventHandler
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.randomId as generateUuid
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.lyricview.model.ZGKTVLyric
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

class ZegoRoomEngineImpl: RoomEngine() {
    internal val TAG = "ZegoRoomEngineImpl"
    companion object{
        /**
         * The one engine for the process, shared by all instances through the companion. It is
         * assigned only near the end of a first login, and reading it before that throws
         * IllegalStateException from Delegates.notNull.
         */
        internal var engine: ZegoExpressEngine by Delegates.notNull()
            private set
        /**
         * Double-checked singleton: the volatile read lets later callers return without locking,
         * and the second read inside synchronized keeps two racing first callers from building two
         * instances.
         */
        @Volatile
        private var instance:RoomEngine? = null
        @JvmStatic
        fun sharedInstanceInternal(): RoomEngine {
            val existing = instance
            if (existing != null) {
                return existing
            }
            return synchronized(ZegoRoomEngineImpl::class.java) {
                val lockedInstance = instance
                if (lockedInstance != null) {
                    lockedInstance
                } else {
                    val createInstance = ZegoRoomEngineImpl()
                    instance = createInstance
                    createInstance
                }
            }
        }

        /**
         * Reports whether login has built the engine; login returns early when it is true. The
         * flag lives in the companion, so it is shared by every instance, and logout sets it back
         * to false without touching the engine object.
         */
        fun isCompanionVarInitialized(): Boolean {
            return isEngineInitialized
        }

        private var isEngineInitialized = false
    }
    /**
     * Replaced on every login call, even when the engine already exists. muteLocalAudio,
     * unmuteLocalAudio, doSeatChange and onMemberKicked read it, so login must run before them or
     * lateinit throws; getUserId checks isInitialized and returns "" instead.
     */
    internal lateinit var zegoUser: ZegoUser
    private val roomRepo = RoomRepo()
    /**
     * Bound by bindRoomInfo before enterRoom, which fails with FAILED while it is null. Its token
     * feeds loginRTC, its ownerId marks the owner role in notifyUserInfoChange, and exitRoom sets
     * it back to null.
     */
    private var roomInfo: RoomDefine.RoomInfo? = null
    /**
     * Observers to notify, in registration order. It is a plain ArrayList with no locking.
     */
    private val listRoomObservers = ArrayList<RoomObserver>()
    /**
     * The room and group id that every callback is compared against. It is null before the first
     * enterRoom, and exitRoom stores "" rather than null, so after exit guards written as ?:
     * return let the call through while isNullOrBlank guards stop it.
     */
    private var currentRoomId: String? = null

    /** Bumped for each new ZegoEventHandler, so callbacks from a replaced handler are dropped. */
    private var roomEventGeneration = 0L

    /** Receives the singer's lyric timeline carried in stream SEI. */
    private var playbackTimelinePort: KtvPlaybackTimelinePort? = null
    /**
     * Callers that asked for members before the full list loaded: GetUserListCallback entries from
     * getUserList and GetUserInfoCallbackWrapper0 entries from getUserInfo. notifyUserInfoChange
     * answers each one and then clears the list, and exitRoom also clears it.
     */
    private val userListListener = ArrayList<Any>()
    /**
     * Becomes true once notifyUserInfoChange has filled userMap from the paged load. Until then
     * onMemberEnter ignores joins, and user lookups that miss are queued in userListListener;
     * exitRoom resets it.
     */
    private var isLoadAllUser = false
    /**
     * Only logs group custom messages and takes no other action on them.
     */
    val v2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            Logger.logInfo(TAG, "onRecvGroupCustomMessage:${groupID},${String(customData ?: byteArrayOf())}")
        }
    }
    /**
     * Handles server system events sent as custom message elements, whose JSON is a SystemEvent
     * with a type and a nested JSON content. Mic applications and invitations reach observers as
     * received requests, while answers to the local user's own applications settle the matching
     * entry in requests.
     */
    val v2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            // Only messages whose sender id equals "-10" are handled; every other message returns
            // here, before the room check.
            if (msg.userID != "-10") return
            Logger.logInfo(TAG, "msg.elemType:${msg.elemType},onRecvNewMessage:${msg.userID},${String(msg.customElem?.data ?: byteArrayOf())}")
            // Nothing is done while no room has been entered.
            val roomId = currentRoomId ?: return
            val content = String(msg.customElem.data)
            val systemEvent = GsonUtils.fromJson(content, SystemEvent::class.java)
            // A body that Gson cannot map, or one with a blank type, is logged and dropped.
            if (systemEvent == null || systemEvent.type.isNullOrBlank()) {
                Logger.logNotice(TAG, "onRecvNewMessage,unknown message:${content}")
                return
            }
            when (systemEvent.type) {
                "kVoiceAgreeMicApply" -> {
                    // The content is parsed again, as an ApplyMicEvent, and events for another
                    // room are ignored. agree, reject and timeout settle the local request keyed
                    // by the event's seq; applying tells observers a request arrived; any other
                    // status does nothing.
                    val applyMicEvent = GsonUtils.fromJson(systemEvent.content, ApplyMicEvent::class.java)
                    if (applyMicEvent.roomId != roomId) return
                    when (applyMicEvent.status) {
                        "agree" -> {
                            doRequestAgree(applyMicEvent)
                        }
                        "reject" -> {
                            doRequestReject(applyMicEvent)
                        }
                        "timeout" -> {
                            doRequestTimeOut(applyMicEvent)
                        }
                        "applying" ->{
                            // toRequest is called inside the loop, so each observer receives its
                            // own Request built from the same event.
                            for (listRoomObserver in listRoomObservers) {
                                listRoomObserver.notifyRequestReceived(applyMicEvent.toRequest())
                            }
                        }
                    }
                }
                "kVoiceInviteUserOnMic" -> {
                    val inviteRequest = GsonUtils.fromJson(systemEvent.content, InviteOnMicEvent::class.java)
                    // Invitations for another room are dropped; the rest reach each observer as a
                    // received request.
                    if (inviteRequest.roomId != roomId) return
                    for (listRoomObserver in listRoomObservers) {
                        listRoomObserver.notifyRequestReceived(inviteRequest.toRequest())
                    }
                }
                "kVoiceGhostMic"->{
                    // The local user quits the group, each observer hears of a kick with reason
                    // BY_ADMIN, and publishing stops. currentRoomId is not cleared here, and the
                    // quit result goes to QuitGroupCallback.
                    V2TIMManager.getInstance().quitGroup(roomId, QuitGroupCallback(this@ZegoRoomEngineImpl))
                    for (listRoomObserver in listRoomObservers) {
                        listRoomObserver.notifyKickedOutOfRoom(currentRoomId ?: "", RoomDefine.KickedOutOfRoomReason.BY_ADMIN, "GhostMickickedOut")
                    }
                    muteLocalAudio()
                }
                else -> {}
            }
        }
    }
    /**
     * Cache of group members by user id, read by getUserInfo and getUserList. Roles are rewritten
     * in place by reflection: 300 is what changeUserRole sends for MANAGER, 200 for any other
     * role, and notifyUserInfoChange sets 400 on the room owner.
     */
    private val userMap = HashMap<String, V2TIMGroupMemberFullInfo>()
    private val v2TIMSignalingListener = ZegoRoomEngineImplV2TIMSignalingListenerClosure()
    /**
     * Group events. Handlers that compare groupID with currentRoomId drop events from other
     * groups.
     */
    private val v2TImGroupListener = object : V2TIMGroupListener() {
        // The last attribute map seen, kept so that only keys whose value changed are forwarded.
        val groupAttributes = ConcurrentHashMap<String, String>()
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            if (groupID != currentRoomId) return
            for (listRoomObserver in listRoomObservers) {
                listRoomObserver.notifyRoomDismissed(groupID ?: "", RoomDefine.RoomDismissedReason.BY_OWNER)
            }
        }

        override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
            super.onMemberEnter(groupID, memberList)
            if (groupID != currentRoomId) return
            // Joins that arrive before the full load has finished are not cached here.
            if (!isLoadAllUser) return
            Logger.logInfo(TAG, "onMemberEnter:" + groupID + "," + memberList.toJson())
            for (member in memberList) {
                if (!userMap.containsKey(member.userID)) {
                    // The lighter member info is copied into a V2TIMGroupMemberFullInfo by a Gson
                    // round trip, so only fields with matching names carry over. Members already
                    // cached keep their existing entry, including any role set on it.
                    userMap[member.userID] = GsonUtils.fromJson(
                        GsonUtils.toJson(member),
                        V2TIMGroupMemberFullInfo::class.java
                    )
                }
            }
        }

        override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>) {
            super.onMemberKicked(groupID, opUser, memberList)
            if (groupID != currentRoomId) return
            // Only a kick that includes the local user matters. Observers hear BY_ADMIN and
            // leaveSeat(null) releases the seat through the backend; kicks of others change
            // nothing here.
            val firstOrNull = memberList.firstOrNull { it.userID == zegoUser.userID }
            if (firstOrNull != null) {
                for (listRoomObserver in listRoomObservers) {
                    listRoomObserver.notifyKickedOutOfRoom(groupID ?: "", RoomDefine.KickedOutOfRoomReason.BY_ADMIN, "")
                }
                leaveSeat(null)
            }
        }

        override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
            super.onMemberLeave(groupID, member)
            if (groupID != currentRoomId) return
            // Observers are told of the departure, and the member's cached entry in userMap stays.
            val userInfo = member.toUserInfo()
            for (listRoomObserver in listRoomObservers) {
                listRoomObserver.notifyRemoteUserLeaveRoom(groupID, userInfo)
            }
        }

        override fun onGroupCounterChanged(groupID: String?, opUser: String?, newCount: Long) {
            super.onGroupCounterChanged(groupID, opUser, newCount)
            if (groupID != currentRoomId) return
            for (listRoomObserver in listRoomObservers) {
                // The new member count is narrowed to Int for observers.
                listRoomObserver.notifyRoomUserCountChanged(
                    groupID ?: "", newCount.toInt()
                )
            }
        }

        override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
            super.onAllGroupMembersMuted(groupID, isMute)
        }

        override fun onMemberInfoChanged(groupID: String, changeInfos: List<V2TIMGroupMemberChangeInfo>) {
            super.onMemberInfoChanged(groupID, changeInfos)
            if (groupID != currentRoomId) return
            for (changeInfo in changeInfos) {
                // Only members already cached get their mute time updated, via reflection on
                // setShutUpTime; other ids are skipped.
                userMap.get(changeInfo.userID)?.apply {
                    ReflectUtils.reflect(this).method("setShutUpTime", changeInfo.muteTime)
                    Logger.logInfo(TAG, "onMemberInfoChanged:" + this.toJson())
                }
            }
        }

        override fun onGrantAdministrator(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onGrantAdministrator(groupID, opUser, memberList)
            Logger.logInfo(
                TAG,
                "onGrantAdministrator:" + groupID + "," + memberList?.toJson()
            )
            memberList ?: return
            for (member in memberList) {
                // Cached members granted admin get role 300 through reflection, and uncached ones
                // are skipped. This handler does not compare groupID with currentRoomId.
                userMap.get(member.userID)?.apply {
                    ReflectUtils.reflect(this).method("setRole", 300)
                }
            }
        }

        override fun onRevokeAdministrator(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onRevokeAdministrator(groupID, opUser, memberList)
            Logger.logInfo(
                TAG,
                "onRevokeAdministrator:" + groupID + "," + memberList?.toJson()
            )
            memberList ?: return
            for (member in memberList) {
                // Revoked admins drop back to role 200 in the cache, with the same skipping as the
                // grant handler.
                userMap.get(member.userID)?.apply {
                    ReflectUtils.reflect(this).method("setRole", 200)
                }
            }
        }

        override fun onGroupAttributeChanged(groupID: String?, groupAttributeMap: Map<String, String>) {
            super.onGroupAttributeChanged(groupID, groupAttributeMap)
            Logger.logInfo(
                TAG,
                "onGroupAttributeChanged:" + groupID + "," + Gson().toJson(groupAttributeMap)
            )
            // Shadowing currentRoomId gives a stable, non-null copy for the comparison.
            val currentRoomId = currentRoomId ?: return
            if (currentRoomId != groupID) return
            for (listRoomObserver in listRoomObservers) {
                for ((key, value) in groupAttributeMap) {
                    // userRelationMap is forwarded on every event, even when its value has not
                    // changed.
                    if (key == "userRelationMap"){
                        listRoomObserver.notifyRoomMetadataChanged(key, value)
                    }else if (groupAttributes[key] != value) {
                        if (key == "roomManager") {
                            doRoomManagerChange(value)
                        }
                        listRoomObserver.notifyRoomMetadataChanged(key, value)
                    } else {
                        Logger.logInfo(TAG, "onGroupAttributeChanged,ignore same value:$key")
                    }
                }
            }
            // The snapshot becomes exactly this event's map. Keys absent from it are forgotten and
            // count as changed if they come back, and the snapshot is updated even when no
            // observers exist.
            groupAttributes.clear()
            groupAttributes.putAll(groupAttributeMap)
        }

        override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
            super.onReceiveRESTCustomData(groupID, customData)
            Logger.logInfo(
                TAG,
                "onReceiveRESTCustomData,this:${this@ZegoRoomEngineImpl},groupID:$groupID,listRoomObservers:${listRoomObservers.toString()},currentRoomId:$currentRoomId,listRoomObservers:${listRoomObservers.size}, onReceiveRESTCustomData:${String(customData)}"
            )
            if (groupID != currentRoomId) return
            val fromJson = GsonUtils.fromJson<SystemEvent>(
                String(customData), SystemEvent::class.java
            )
            // Server-pushed group data, also a SystemEvent. Seat changes and seat-mode changes are
            // handled, and other types are only logged.
            when (fromJson.type) {
                "kVoiceMicSeatChange" -> {
                    val seatChangedData = GsonUtils.fromJson(
                        fromJson.content,
                        SeatChangedData::class.java
                    )
                    // Local audio side effects run before observers hear of the change, so by then
                    // publishing and playback are already stopped for users who left.
                    doSeatChange(seatChangedData)
                    for (listRoomObserver in listRoomObservers) {
                        listRoomObserver.notifySeatListChanged(
                            ArrayList(seatChangedData.seatList.map{it.toSeatInfo()}),
                            ArrayList(seatChangedData.seatedList.map{it.toSeatInfo()}),
                            ArrayList(seatChangedData.leftList.map{it.toSeatInfo()})
                        )
                    }
                }
                "kVoiceSeatModeChange"->{
                    val seatMode = GsonUtils.fromJson(fromJson.content, MicMode::class.java)
                    // Only the exact string "FreeToTake" maps to FREE_TO_TAKE; any other value,
                    // including null, becomes APPLY_TO_TAKE. updateRoomSeatModeByAdmin sends the
                    // same two strings.
                    val seatModeParsed = if(seatMode.micMode == "FreeToTake") RoomDefine.SeatMode.FREE_TO_TAKE else RoomDefine.SeatMode.APPLY_TO_TAKE
                    for (listRoomObserver in listRoomObservers) {
                        listRoomObserver.notifyRoomSeatModeChanged(groupID, seatModeParsed)
                    }
                }
                else -> {
                    Logger.logInfo(TAG, "onReceiveRESTCustomData,unknown type:${fromJson.type}")
                }
            }
        }
    }

    /**
     * Makes cached roles agree with the managerList array in the roomManager attribute JSON.
     * Role-300 members missing from the list go to 200, listed members get 300, and role 400 is
     * never touched. Example: list ["a"] and cache a=200, b=300, c=400 give a=300, b=200, c=400.
     * Members not in userMap are not added.
     */
    private fun doRoomManagerChange(roomManagerJson: String) {
        val jsonObj = JSONObject(roomManagerJson)
        val jsonArrayManager = jsonObj.optJSONArray("managerList")
        //检查userMap里的管理员是否失效了
        val managerIds = LinkedHashSet<String>()
        // Blank ids in the array are skipped, and the set drops duplicates.
        for (i in 0 until jsonArrayManager.length()) {
            val managerId = jsonArrayManager.optString(i)
            if (!managerId.isNullOrBlank()) {
                managerIds.add(managerId)
            }
        }
        Logger.logInfo(TAG, "doRoomManagerChange,setManagers:$managerIds")
        for (userInfo in userMap.values) {
            if (userInfo.role == 300) {
                if (!managerIds.contains(userInfo.userID)) {
                    ReflectUtils.reflect(userInfo).method("setRole", 200)
                    userMap[userInfo.userID] = userInfo
                }
                continue
            }
            // The owner keeps role 400 even when it is listed as a manager.
            if (userInfo.role == 400) continue
            if (managerIds.contains(userInfo.userID)) {
                ReflectUtils.reflect(userInfo).method("setRole", 300)
                userMap[userInfo.userID] = userInfo
            }
        }
    }

    /**
     * Settles the request keyed by the event's seq. Because the request is removed first, at most
     * one of agree, reject or timeout fires for it. An unknown seq, or an extra that is not a
     * RequestCallback, does nothing.
     */
    private fun doRequestAgree(applyMicEvent: ApplyMicEvent) {
        val request = requests.remove(applyMicEvent.seq) ?: return
        val extra = request.extra
        if (extra is RoomDefine.RequestCallback) {
            extra.onAccepted(request.requestId, request.userId)
        }
    }

    /**
     * Same lookup as doRequestAgree; it reports a rejection with an empty message.
     */
    private fun doRequestReject(applyMicEvent: ApplyMicEvent) {
        val request = requests.remove(applyMicEvent.seq) ?: return
        val extra = request.extra
        if (extra is RoomDefine.RequestCallback) {
            extra.onRejected(request.requestId, request.userId, "")
        }
    }

    /**
     * Same lookup as doRequestAgree; it reports a timeout.
     */
    private fun doRequestTimeOut(applyMicEvent: ApplyMicEvent) {
        val request = requests.remove(applyMicEvent.seq) ?: return
        val extra = request.extra
        if (extra is RoomDefine.RequestCallback) {
            extra.onTimeout(request.requestId, request.userId)
        }
    }

    /**
     * Applies a seat change to local audio. A user who is in both leftList and seatedList moved
     * seats, so nothing is stopped for them. Example: left [u1] and seated [u1] keep u1's stream,
     * while left [u2] and seated [] stop playing "roomId-u2".
     */
    private fun doSeatChange(seatChangedDataSource: SeatChangedData) {
        // The local user stops publishing only when leaving without taking another seat.
        if (seatChangedDataSource.leftList.any{it.userId == zegoUser.userID}){
            if (seatChangedDataSource.seatedList.none{it.userId == zegoUser.userID}){
                muteLocalAudio()
            }
        }
        seatChangedDataSource.leftList.forEach { seat->
            if (seatChangedDataSource.seatedList.none{it.userId == seat.userId}){
                engine.stopPlayingStream(concatStreamId(seat.userId))
            }
        }
    }


    override fun addCategoryTagForUsers(
        tag: Int,
        userIdList: MutableList<String>?,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    /**
     * Observers are compared with equals, so a registered one is not added twice.
     */
    override fun addObserver(observer: RoomObserver?) {
        if (observer == null) return
        if (listRoomObservers.contains(observer)) {
            return
        }
        listRoomObservers.add(observer)
        Logger.logInfo(
            TAG,
            "addObserver,this:$this, listRoomObservers:$listRoomObservers ,size:${listRoomObservers.size},observer:${observer.toString()}"
        )
    }

    override fun applyToAdminToOpenLocalDevice(
        device: RoomDefine.MediaDevice?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request? {
        return RoomDefine.Request()
    }

    /**
     * Stores the info that enterRoom needs after the base class handles it; call this before
     * enterRoom.
     */
    override fun bindRoomInfo(roomInfo: RoomDefine.RoomInfo) {
        super.bindRoomInfo(roomInfo)
        this@ZegoRoomEngineImpl.roomInfo = roomInfo
    }

    override fun callExperimentalAPI(param: String?, callback: Any?): Any? {
        return null
    }

    /**
     * The repo flow runs on the main dispatcher, with errors going to the catch handler and
     * results to the collector, both built with the callback. Without a current room nothing runs
     * and the callback is never called.
     */
    override fun cancelRequest(requestId: String?, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.cancelRequest(requestId ?: "", roomId)
                .catch(ZegoRoomEngineImplCancelRequestClosure1x1(callback))
                .collect(CancelRequestCollector(callback))
        }
    }

    override fun changeUserNameCard(
        roomId: String?,
        userName: String?,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    override fun changeUserRole(
        userId: String?,
        role: RoomDefine.Role?,
        callback: RoomDefine.ActionCallback?
    ) {
        // Sends role 300 for MANAGER and 200 for any other role. If the room or userId is null,
        // the ?: return inside the argument list ends the method before the call, and the callback
        // is not invoked.
        V2TIMManager.getGroupManager().setGroupMemberRole(
            currentRoomId ?: return, userId ?: return,
            if (role == RoomDefine.Role.MANAGER) 300 else 200
        ,
            ZegoRoomEngineImplChangeUserRoleClosure(callback)
        )
    }

    override fun closeLocalCamera() {
    }

    /**
     * Mutes microphone capture while the stream keeps publishing; muteLocalAudio instead stops
     * publishing. openLocalMicrophone reverses this.
     */
    override fun closeLocalMicrophone() {
        engine.muteMicrophone(true)
    }

    override fun closeRemoteDeviceByAdmin(
        userId: String?,
        device: RoomDefine.MediaDevice?,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    override fun createRoom(info: RoomDefine.RoomInfo?, callback: RoomDefine.ActionCallback?) {

    }

    override fun destroyRoom(callback: RoomDefine.ActionCallback?) {

    }

    override fun disableDeviceForAllUserByAdmin(
        device: RoomDefine.MediaDevice?,
        disable: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    override fun disableSendingMessageByAdmin(
        userId: String?,
        isDisable: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        // Int.MAX_VALUE mutes the member for that many seconds, and 0 lifts the mute. A null room
        // or user is passed on as "".
        V2TIMManager.getGroupManager()
            .muteGroupMember(currentRoomId ?: "", userId ?: "", if (isDisable) Int.MAX_VALUE else 0, ZegoRoomEngineImplDisableSendingMessageByAdminClosure(callback))
    }

    override fun disableSendingMessageForAllUser(
        isDisable: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        V2TIMManager.getGroupManager().muteAllGroupMembers(currentRoomId ?: "", isDisable, ZegoRoomEngineImplDisableSendingMessageForAllUserClosure(callback))
    }

    override fun enableGravitySensor(enable: Boolean) {

    }

    override fun enableSystemAudioSharing(enable: Boolean) {

    }

    /**
     * The two-argument form always enters as LIVE.
     */
    override fun enterRoom(roomId: String?, callback: RoomDefine.GetRoomInfoCallback?) {
        enterRoom(roomId, RoomDefine.RoomType.LIVE, callback)
    }

    override fun enterRoom(
        roomId: String?,
        roomType: RoomDefine.RoomType?,
        callback: RoomDefine.GetRoomInfoCallback?
    ) {
        // The local copy gives the asynchronous callbacks below a stable, non-null roomInfo.
        val roomInfo = roomInfo
        if (roomInfo == null) {
            callback?.onError(CommonDefine.Error.FAILED, "Login room failed , roomInfo is null")
            Logger.logNotice(TAG, "Login room failed , roomInfo is null")
            return
        }
        // Re-entering the room that is already current reports success at once, without rejoining
        // or resetting the handler.
        if (!currentRoomId.isNullOrBlank() && currentRoomId == roomId) {
            callback?.onSuccess(roomInfo)
            Logger.logNotice(TAG, "enterRoom, same room, ignore")
            return
        }
        Logger.logNotice(TAG, "loginRoom:$roomId,extendedData:$callback")
        // currentRoomId is set before the blank check, so a blank roomId leaves it as "" and the
        // call then fails.
        setCurrentRoom(roomId ?: "")
        if (roomId.isNullOrBlank()) {
            callback?.onError(CommonDefine.Error.FAILED, "roomId is null or empty")
            return
        }
        // The old handler is detached and a new one is built with the next generation, so
        // handleRemoteSei drops SEI that the replaced handler still delivers.
        engine.setEventHandler(null)
        engine.setEventHandler(ZegoEventHandler(engine, this, ++roomEventGeneration))
        Logger.logInfo(TAG, "joinGroup start ")
        // Joining the group comes first. Both outcomes are carried back to the main thread by
        // runMain, where the action objects receive roomId, roomInfo and the callback.
        V2TIMManager.getInstance().joinGroup(roomId, "live", object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                runMain(
                    EnterRoomOnErrorAction(
                        this@ZegoRoomEngineImpl, code, desc, roomId, roomInfo, callback
                    )
                )
            }

            override fun onSuccess() {
                runMain(
                    EnterRoomOnSuccessAction(
                        this@ZegoRoomEngineImpl, roomId, roomInfo, callback
                    )
                )
            }
        })
    }

    override fun enterRoom(
        roomId: String?,
        roomType: RoomDefine.RoomType?,
        options: RoomDefine.EnterRoomOptions?,
        callback: RoomDefine.GetRoomInfoCallback?
    ) {
    }

    /**
     * Local state is cleared before any network call, and the listeners are removed, so events
     * arriving during exit find no room and are dropped. The group is then quit, and the engine
     * room is logged out whether quitting succeeded or failed.
     */
    override fun exitRoom(syncWaiting: Boolean, callback: RoomDefine.ActionCallback?) {
        Logger.logNotice(TAG, "exitRoom,syncWaiting:$syncWaiting,currentRoomId:$currentRoomId")
        // The id is captured before setCurrentRoom clears it, because quitGroup needs it.
        val roomId = currentRoomId
        setCurrentRoom("")
        unRegisterListener()
        userMap.clear()
        userListListener.clear()
        requests.clear()
        roomInfo = null
        isLoadAllUser = false

        fun logoutRTC() {
            engine.logoutRoom { errorCode, extendedData ->
                Logger.logWarning(TAG, "logoutRoom:$errorCode,extendedData:$extendedData")
                // The event handler is detached only after the engine answers the logout, so
                // engine events up to that point still reach this object. Error code 0 means
                // success.
                engine.setEventHandler(null)
                if (errorCode == 0) {
                    callback?.onSuccess()
                } else {
                    callback?.onError(
                        // Zego's codes have no CommonDefine counterpart; the raw code goes in the message.
                        CommonDefine.Error.FAILED,
                        "Logout room failed: $errorCode, $extendedData"
                    )
                }
            }
        }

        // With no room entered there is no group to quit, so logout runs directly.
        if (roomId.isNullOrBlank()) {
            logoutRTC()
        } else {
            V2TIMManager.getInstance().quitGroup(roomId, object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.logNotice(TAG, "quitGroup onSuccess,roomId:$roomId")
                    logoutRTC()
                }

                override fun onError(code: Int, desc: String) {
                    Logger.logNotice(TAG, "quitGroup roomId:$roomId,onError:$code,desc:$desc")
                    logoutRTC()
                }
            })
        }
    }

    override fun fetchRoomInfo(callback: RoomDefine.GetRoomInfoCallback?) {

    }

    override fun fetchRoomInfo(
        roomId: String?,
        roomType: RoomDefine.RoomType?,
        callback: RoomDefine.GetRoomInfoCallback?
    ) {

    }

    /**
     * Returns a new LiveListManager on every call, whatever extension type is asked for.
     */
    override fun getExtension(extensionType: CommonDefine.ExtensionType?): Any? {
        return LiveListManager()
    }

    override fun getLiveBattleManager(): Any? {
        return null
    }

    override fun getLiveConnectionManager(): Any? {
        return null
    }

    override fun getMediaDeviceManager(): Any? {
        return null
    }

    override fun getRoomMetadata(
        keys: MutableList<String>?,
        callback: RoomDefine.GetRoomMetadataCallback?
    ) {
        // Reads the group attributes for the given keys; the callback is not invoked when no room
        // is current.
        V2TIMManager.getGroupManager()
            .getGroupAttributes(currentRoomId ?: return, keys, ZegoRoomEngineImplGetRoomMetadataClosure(callback))
    }

    override fun getSeatApplicationList(callback: RoomDefine.RequestListCallback?) {
        // Fetches pending seat applications from the backend on the main dispatcher; with no
        // current room, the callback is never called.
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getSeatApplicationList(roomId)
                .catch(ZegoRoomEngineImplGetSeatApplicationListClosure1x1(callback))
                .collect(GetSeatApplicationListCollector(callback))
        }
    }

    override fun getSeatList(callback: RoomDefine.GetSeatListCallback?) {
        val roomId = currentRoomId ?: return
        Logger.logInfo(TAG, "thread:${Thread.currentThread().name},getSeatList call")
        // The error handler is built without the callback, so only the collector can answer it.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Logger.logNotice(TAG, "thread:${Thread.currentThread().name} CoroutineScope")
            roomRepo.getSeatList(roomId)
                .catch(ZegoRoomEngineImplGetSeatListClosure1x1())
                .collect(GetSeatListCollector(this@ZegoRoomEngineImpl, callback))
        }
    }

    override fun getTRTCCloud(): Any? {
        return null
    }

    fun getUserId(): String {
        // Returns "" before any login.
        return if (this::zegoUser.isInitialized) zegoUser.userID else ""
    }

    /**
     * Resolves one member in tiers: first userMap, then the V2TIM member query, then either the
     * backend API or a queue until the full list loads. Nothing is reported when no room is
     * current or userId is null.
     */
    override fun getUserInfo(userId: String?, callback: RoomDefine.GetUserInfoCallback?) {
        val roomId = currentRoomId ?: return
        if (userId == null) return
        val cachedMember = userMap.get(userId)
        if (cachedMember != null) {
            Logger.logInfo(
                TAG,
                "getUserInfo success from cache, roomId:$roomId userId:$userId,role:${cachedMember.role}"
            )
            callback?.onSuccess(cachedMember.toUserInfo())
            return
        }
        Logger.logInfo(TAG, "getUserInfo roomId:$roomId userId:$userId")
        val userIdList = listOf(userId)
        V2TIMManager.getGroupManager().getGroupMembersInfo(roomId, userIdList, object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(members: List<V2TIMGroupMemberFullInfo>) {
                // An empty answer means the group query returned nothing for this user. After the
                // full load, the backend is asked; before it, the callback waits in
                // userListListener until notifyUserInfoChange runs getUserInfo again for it.
                if (members.isEmpty()) {
                    if (isLoadAllUser) {
                        getUserInfoFromApi(userId, callback)
                    } else {
                        callback?.let {
                            userListListener.add(
                                GetUserInfoCallbackWrapper0(
                                    userId,
                                    it
                                )
                            )
                        }
                    }
                } else {
                    // Every returned member is cached so later calls hit the cache; only the first
                    // one is reported.
                    for (v2TIMGroupMemberFullInfo in members) {
                        userMap[v2TIMGroupMemberFullInfo.userID] = v2TIMGroupMemberFullInfo
                    }
                    Logger.logInfo(
                        TAG,
                        "getUserInfo success:" + userIdList.toJson() + ",p0:" + members.map { it.userID })
                    callback?.onSuccess(members[0].toUserInfo())
                }
            }

            // Query errors are reported as FAILED with an empty message, and the SDK's code and
            // description are not passed on.
            override fun onError(code: Int, desc: String?) {
                callback?.onError(CommonDefine.Error.FAILED, "")
                Logger.logError(
                    TAG,
                    "getUserInfo failed: empty user info, roomId:$roomId userId:$userId"
                )
            }
        })
    }

    /**
     * Backend lookup keyed by the numeric party id from getPartyId. The collector also receives
     * roomId and userId along with the callback.
     */
    private fun getUserInfoFromApi(
        userId: String,
        callback: RoomDefine.GetUserInfoCallback?
    ) {
        val roomId = currentRoomId ?: return
        Logger.logNotice(TAG, "getUserInfoFromApi")
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getUserInfo(getPartyId(roomId), userId)
                .catch(ZegoRoomEngineImplGetUserInfoFromApiClosure1x1())
                .collect(
                    GetUserInfoFromApiCollector(
                        this@ZegoRoomEngineImpl, callback, roomId, userId
                    )
                )
        }
    }

    /**
     * Once the full list has loaded, all cached members are returned in one page with nextSequence
     * 0, and seq is ignored. Before that, the callback is queued and answered by
     * notifyUserInfoChange.
     */
    override fun getUserList(seq: Long, callback: RoomDefine.GetUserListCallback?) {
        if (isLoadAllUser) {
            val result = RoomDefine.UserListResult()
            result.nextSequence = 0
            val userInfoList = ArrayList<RoomDefine.UserInfo>()
            for ((_, value) in userMap) {
                userInfoList.add(value.toUserInfo())
            }
            result.userInfoList = userInfoList
            callback?.onSuccess(result)
        } else {
            callback?.let { userListListener.add(it) }
        }
    }

    override fun getUserListByTag(
        tag: Int,
        seq: Long,
        callback: RoomDefine.GetUserListCallback?
    ) {

    }

    /**
     * Nothing happens, and the callback is not called, when the user or the room is blank.
     */
    override fun kickRemoteUserOutOfRoom(userId: String?, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId
        if (userId.isNullOrBlank() || roomId.isNullOrBlank()) return
        V2TIMManager.getGroupManager().kickGroupMember(roomId, listOf(userId), "by admin", Int.MAX_VALUE, ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure(callback))
    }

    override fun kickUserOffSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        callback: RoomDefine.ActionCallback?
    ) {
        UUID.randomUUID().toString()
        // Seat index and user id go to the backend. The collector holds the callback, and the
        // error handler is built without it.
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.kickUserOffSeatByAdmin(roomId, seatIndex, userId)
                .catch(ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x1())
                .collect(ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x2(callback))
        }
    }

    /**
     * Releases the seat through the backend with fixed -1 and 0 arguments. onMemberKicked calls
     * this with a null callback.
     */
    override fun leaveSeat(callback: RoomDefine.ActionCallback?) {
        UUID.randomUUID().toString()
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.leaveSeat(roomId, -1, 0)
                .catch(ZegoRoomEngineImplLeaveSeatClosure1x1(callback))
                .collect(LeaveSeatCollector(this@ZegoRoomEngineImpl, callback))
        }
    }

    override fun lockSeatByAdmin(
        seatIndex: Int,
        params: RoomDefine.SeatLockParams?,
        callback: RoomDefine.ActionCallback?
    ) {
        // The room id is read when the coroutine runs on the main thread, not at call time.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val roomId = currentRoomId ?: return@launch
            roomRepo.lockSeatByAdmin(roomId, seatIndex, 0, params!!.lockSeat)
                .catch(ZegoRoomEngineImplLockSeatByAdminClosure1x1())
                .collect(ZegoRoomEngineImplLockSeatByAdminClosure1x2(callback))
        }
    }

    override fun login(
        context: Context,
        appID: Long,
        userId: String?,
        appSign: String?,
        callback: RoomDefine.ActionCallback?
    ) {
        // zegoUser is replaced first, even when the engine already exists and the method returns
        // early below.
        this.zegoUser = ZegoUser(userId)
        if (isCompanionVarInitialized()) {
            Logger.logWarning(TAG, "ZegoExpressEngine had initialized")
            callback?.onSuccess()
            return
        }
        val zegoEngineProfile = ZegoEngineProfile()
        zegoEngineProfile.appID = appID
        zegoEngineProfile.appSign = appSign
        zegoEngineProfile.scenario = ZegoScenario.GENERAL
        // The profile needs an Application, so context must be one; any other Context makes the
        // cast throw.
        zegoEngineProfile.application = context as Application
        //加载定制的 SO 库
        val zegoEngineConfig = ZegoEngineConfig()
        // A custom native library from ZegoSoLoader is used when present. Otherwise soFullPath
        // keeps its default, and the MD5 below is taken of that path.
        val soFile = ZegoSoLoader.soFile
        if (soFile != null) {
            zegoEngineConfig.soFullPath = soFile.path
        }
        Logger.logWarning(TAG, "soFullPath:" + zegoEngineConfig.soFullPath)
        val md5 = EncryptUtils.encryptMD5File2String(zegoEngineConfig.soFullPath)
        Logger.logWarning(TAG, "so md5:" + md5)
        zegoEngineConfig.advancedConfig["max_channels"] = "12"    //声道数
        zegoEngineConfig.advancedConfig["enable_dtx"] = "true"    //不连续传输
        zegoEngineConfig.advancedConfig["prep_high_pass_filter"] = "false"    //前置高通滤波器
        zegoEngineConfig.advancedConfig["music_detection_mode"] = "2"
        zegoEngineConfig.advancedConfig["enable_earphone_aec_adaptive"] = "true"
        zegoEngineConfig.advancedConfig["jitter_level_compensation"] = "true"
        // The config is set before createEngine, so the new engine is built with these settings.
        ZegoExpressEngine.setEngineConfig(zegoEngineConfig, zegoEngineProfile.application)
        val zegoExpressEngine = ZegoExpressEngine.createEngine(
            zegoEngineProfile, null
        )
        //关闭视频功能
        zegoExpressEngine.enableCamera(false)
        val zegoAudioConfig = ZegoAudioConfig(ZegoAudioConfigPreset.STANDARD_QUALITY)
        zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3
        zegoAudioConfig.channel = ZegoAudioChannel.MONO
        zegoExpressEngine.setAudioConfig(zegoAudioConfig)
        zegoExpressEngine.setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode.NONE)
        // The handler gets the next generation number, in the same way as the one set in
        // enterRoom.
        zegoExpressEngine.setEventHandler(null)
        zegoExpressEngine.setEventHandler(ZegoEventHandler(zegoExpressEngine, this, ++roomEventGeneration))
        zegoExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
        zegoExpressEngine.setANSMode(ZegoANSMode.AI_BALANCED)
        //关闭耳机下的回声消除
        zegoExpressEngine.enableHeadphoneAEC(false)
        // Starts sound level callbacks at a 300 ms interval.
        zegoExpressEngine.startSoundLevelMonitor(300)
        // The engine is stored before the flag is set, so a later login that sees the flag can
        // read engine.
        engine = zegoExpressEngine
        isEngineInitialized = true
        callback?.onSuccess()
    }

    /**
     * Only clears the flag: the engine is neither destroyed nor logged out here, and the next
     * login builds and stores a new one. The callback is not called.
     */
    override fun logout(callback: RoomDefine.ActionCallback?) {
        isEngineInitialized = false
    }

    override fun moveToSeat(seatIndex: Int, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.moveSeat(roomId, seatIndex, 0)
                .catch(ZegoRoomEngineImplMoveToSeatClosure1x1())
                .collect(ZegoRoomEngineImplMoveToSeatClosure1x2(callback))
        }
    }

    /**
     * Stops publishing and removes the local id from StreamManager, so applyPlayStreamBuffer no
     * longer applies the buffer range. Observers are not notified here, unlike in
     * unmuteLocalAudio.
     */
    override fun muteLocalAudio() {
        engine.stopPublishingStream()
        StreamManager.removeStream(zegoUser.userID)
        Logger.logInfo(TAG, "stopPublishingStream,roomId:${currentRoomId},userId:${zegoUser.userID}")
    }

    /**
     * The stream id comes from the current room, so this reaches only users of the room now
     * entered.
     */
    override fun muteRemoteAudioStream(userId: String?, isMute: Boolean) {
        engine.mutePlayStreamAudio(concatStreamId(userId), isMute)
        Logger.logInfo(TAG, "muteRemoteAudioStream,userId:${userId},isMute:$isMute")
    }

    /**
     * Turns per-stream sound levels into per-user levels. Only the first key is checked for the
     * "roomId-" prefix, and if it matches, every key has that prefix removed. Example: in room
     * VOICE_12, {"VOICE_12-u1": 40} becomes {"u1": 40}.
     */
    fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: Map<String, Int>) {
        val roomId = currentRoomId ?: return
        if (soundLevelInfos.isEmpty()) {
            return
        }
        val firstKey = soundLevelInfos.keys.firstOrNull()
        if (firstKey.isNullOrBlank() || !firstKey.startsWith("$roomId-")) {
            Logger.logInfo(TAG, "onRemoteSoundLevelInfoUpdate firstKey not match,firstKey:$firstKey")
            return
        }
        val targetMap = LinkedHashMap<String, Int>()
        for ((streamId, soundLevel) in soundLevelInfos) {
            // replace removes every occurrence of the prefix, not only the leading one.
            val userId = streamId.replace("$roomId-", "")
            targetMap[userId] = soundLevel
        }
        for (listRoomObserver in listRoomObservers) {
            listRoomObserver.notifyVoiceVolumeChanged(targetMap)
        }
    }

    /**
     * A warning for the current room fetches a new token from the backend, and
     * RoomTokenRenewCollector receives it with the room id. Warnings for other rooms are ignored.
     */
    fun onRoomTokenWillExpire(roomID: String, remainTimeInSecond: Int) {
        if (roomID != currentRoomId) return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getRoomToken(roomID)
                .catch(ZegoRoomEngineImplOnRoomTokenWillExpireClosure1x1())
                .catch(ZegoRoomEngineImplOnRoomTokenWillExpireClosure1x2())
                .collect(RoomTokenRenewCollector(this@ZegoRoomEngineImpl, roomID))
        }
    }

    /**
     * A stream whose id starts with the current room id makes every observer hear, on the main
     * thread, that the user signature expired.
     */
    fun onTokenExpired(streamId: String) {
        val roomId = currentRoomId ?: return
        if (streamId.startsWith(roomId)) {
            runMain {
                Logger.logInfo(TAG, "onTokenExpired,roomID:${roomId}, getRoomToken")
                for (listRoomObserver in listRoomObservers) {
                    listRoomObserver.notifyUserSigExpired()
                }
            }
        }
    }

    /**
     * Forwarded to every observer unchanged; no room check is made here.
     */
    fun onUserAudioStateChanged(
        userID: String,
        isTalking: Boolean,
        bySelf: RoomDefine.ChangeReason
    ) {
        for (listRoomObserver in listRoomObservers) {
            listRoomObserver.notifyUserAudioStateChanged(userID, isTalking, bySelf)
        }
    }

    override fun openLocalCamera(
        isFrontCamera: Boolean,
        quality: RoomDefine.VideoQuality?,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    /**
     * Unmutes capture only; for others to hear it, publishing must already be running through
     * unmuteLocalAudio.
     */
    override fun openLocalMicrophone(quality: RoomDefine.AudioQuality?, callback: RoomDefine.ActionCallback?) {
        engine.muteMicrophone(false)
    }

    override fun openRemoteDeviceByAdmin(
        userId: String?,
        device: RoomDefine.MediaDevice?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request? {
        return RoomDefine.Request()
    }

    /**
     * Removing an observer that was never registered only logs.
     */
    override fun removeObserver(observer: RoomObserver?) {
        if (observer == null) return
        listRoomObservers.remove(observer)
        Logger.logInfo(
            TAG,
            "removeObserver,this:$this,listRoomObservers:${listRoomObservers.toString()} size:${listRoomObservers.size},observer:${observer.toString()}"
        )
    }

    override fun removeCategoryTagForUsers(
        tag: Int,
        userIdList: MutableList<String>?,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    /**
     * Pending seat requests by requestId, filled by takeSeat and takeUserOnSeatByAdmin and emptied
     * by the doRequest methods and by exitRoom. A request's extra holds the caller's
     * RequestCallback.
     */
    internal val requests = ConcurrentHashMap<String, RoomDefine.Request>()
    /**
     * Request ids containing "-161" are answered as mic invitations, with that marker stripped;
     * all other ids go to the plain request endpoint. Example: "abc-161" sends "abc" to
     * responseRemoteInviteOnMicRequest.
     */
    override fun responseRemoteRequest(
        requestId: String?,
        agree: Boolean,
        callback: RoomDefine.ActionCallback?
    ) {
        val roomId = currentRoomId ?: return
        if ((requestId ?: "").contains("-161")) {
            val inviteId = (requestId ?: "").replace("-161", "")
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                roomRepo.responseRemoteInviteOnMicRequest(inviteId, roomId, agree)
                    .catch(RemoteRequestErrorHandler())
                    .collect(RemoteRequestCollectorOne(callback))
            }
        } else {
            val inviteId = (requestId ?: "").replace("-161", "")
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                roomRepo.responseRemoteRequest(inviteId, roomId, agree)
                    .catch(RemoteRequestErrorHandlerTwo())
                    .collect(RemoteRequestCollectorTwo(callback))
            }
        }
    }

    override fun setBeautyLevel(beautyStyle: Int, beautyLevel: Float) {

    }

    override fun setCustomInfoForUser(
        userId: String?,
        customInfo: HashMap<String, ByteArray>?,
        callback: RoomDefine.ActionCallback?
    ) {

    }

    override fun setLocalVideoView(canvas: VideoView?) {

    }

    override fun setRemoteVideoView(
        userId: String?,
        streamType: RoomDefine.VideoStreamType?,
        videoView: Any?
    ) {

    }

    /**
     * A null map is sent to setGroupAttributes as an empty map.
     */
    override fun setRoomMetadataByAdmin(
        metaData: HashMap<String, String>?,
        callback: RoomDefine.ActionCallback?
    ) {
        val roomId = currentRoomId ?: return
        val groupAttributeMap = metaData ?: HashMap()
        V2TIMManager.getGroupManager()
            .setGroupAttributes(roomId, groupAttributeMap, ZegoRoomEngineImplSetRoomMetadataByAdminClosure(callback))
    }

    override fun setSelfInfo(userName: String?, avatarURL: String?, callback: RoomDefine.ActionCallback?) {

    }

    override fun setVideoResolutionMode(
        streamType: RoomDefine.VideoStreamType?,
        mode: RoomDefine.ResolutionMode?
    ) {

    }

    override fun setWhitenessLevel(whitenessLevel: Float) {
        TODO("Not yet implemented")
    }

    override fun startPlayRemoteVideo(
        userId: String?,
        streamType: RoomDefine.VideoStreamType?,
        videoView: RoomDefine.PlayCallback?
    ) {

    }

    override fun startPushLocalVideo() {

    }

    override fun startScreenSharing() {

    }

    override fun stopPlayRemoteVideo(
        userId: String?,
        streamType: RoomDefine.VideoStreamType?
    ) {

    }

    override fun stopPushLocalVideo() {

    }

    override fun stopScreenSharing() {

    }

    /**
     * Returns a request the caller can hold at once, while the backend call runs on the main
     * dispatcher. That dispatcher posts the block, so a call made from the main thread registers
     * the request in requests before the flow is collected.
     */
    override fun takeSeat(
        seatIndex: Int,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request {
        val requestId = generateUuid()
        // An empty room id is still sent to the backend when no room is current.
        val roomId = if (currentRoomId.isNullOrBlank()) "" else currentRoomId!!
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.takeSeat(requestId, roomId, seatIndex, timeout)
                .catch(TakeSeatErrorHandler(this@ZegoRoomEngineImpl, callback, requestId))
                .collect(TakeSeatResponseCollector(callback, requestId, this@ZegoRoomEngineImpl))
        }
        val request = RoomDefine.Request()
        request.requestId = requestId
        request.extra = callback
        // The request's userId comes from the app's logged-in user, not from zegoUser.
        request.userId = BaseApplication.instance.getUserId().toString()
        requests.set(request.requestId, request)
        return request
    }

    /**
     * Like takeSeat, this returns a request at once; the backend call and its collector get the
     * same requestId and target userId.
     */
    override fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        timeout: Int,
        callback: RoomDefine.RequestCallback?
    ): RoomDefine.Request {
        val requestId = generateUuid()
        val result = RoomDefine.Request()
        result.requestId = requestId
        result.userId = userId
        // With no current room, the returned request has no extra, is not stored, and no backend
        // call is made.
        val roomId = currentRoomId ?: return result
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.takeUserOnSeatByAdmin(requestId, roomId, userId ?: "")
                .catch(TakeUserOnSeatErrorHandler())
                .collect(TakeUserOnSeatByAdminCollector(callback, requestId, userId ?: ""))
        }
        result.extra = callback
        requests[requestId] = result
        return result
    }

    /**
     * Requires a current room; otherwise it logs and returns without calling the callback. Success
     * is reported as soon as publishing is started, not when the engine confirms it.
     */
    override fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?) {
        if (currentRoomId.isNullOrBlank()) {
            Logger.logError(TAG, "currentRoomId is empty")
            return
        }
        Logger.logInfo(TAG, "startPublishingStream,roomId:${currentRoomId},userId:${zegoUser.userID}")
        // The published stream id has the same "roomId-userId" form that concatStreamId gives
        // remote users. Example: in room VOICE_12, user u1 publishes "VOICE_12-u1".
        engine.startPublishingStream(concatStreamId(zegoUser.userID))
        // Streams already listed in StreamManager get a buffer range of 300 to 4000 while this
        // user publishes; the local id is only added afterwards.
        for (userId in StreamManager.listStreams()) {
            engine.setPlayStreamBufferIntervalRange(concatStreamId(userId), 300, 4000)
        }
        // Registering the local stream is what makes applyPlayStreamBuffer give streams played
        // later the same range.
        StreamManager.addStream(zegoUser.userID)
        for (listRoomObserver in listRoomObservers) {
            listRoomObserver.notifyUserAudioStateChanged(zegoUser.userID, true, RoomDefine.ChangeReason.BY_SELF)
        }
        callback?.onSuccess()
    }

    /**
     * While the local user publishes, a remote stream about to be played gets the same 300 to 4000
     * buffer range that unmuteLocalAudio gives the streams already playing.
     */
    fun applyPlayStreamBuffer(streamId: String, userId: String) {
        if (userId != zegoUser.userID && StreamManager.containsStream(zegoUser.userID)) {
            engine.setPlayStreamBufferIntervalRange(streamId, 300, 4000)
        }
    }

    override fun updateAudioQuality(quality: RoomDefine.AudioQuality?) {

    }

    override fun updateRoomNameByAdmin(name: String?, callback: RoomDefine.ActionCallback?) {

    }

    override fun updateRoomPasswordByAdmin(password: String?, callback: RoomDefine.ActionCallback?) {

    }

    /**
     * Translates the seat mode into the backend's string; errors go to
     * handleUpdateRoomSeatModeError.
     */
    override fun updateRoomSeatModeByAdmin(
        seatMode: RoomDefine.SeatMode?,
        callback: RoomDefine.ActionCallback?
    ) {
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Logger.logNotice(TAG, "thread:${Thread.currentThread().name} CoroutineScope")
            // Any value other than FREE_TO_TAKE, including null, is sent as ApplyToTake.
            val micMode =
                if (seatMode == RoomDefine.SeatMode.FREE_TO_TAKE) "FreeToTake" else "ApplyToTake"
            roomRepo.updateRoomSeatModeByAdmin(roomId, micMode)
                .catch { handleUpdateRoomSeatModeError(it) }
                .collect(UpdateRoomSeatModeByAdminCollector(callback))
        }
    }

    override fun updateVideoQuality(quality: RoomDefine.VideoQuality?) {

    }

    override fun updateVideoQualityEx(
        type: RoomDefine.VideoStreamType?,
        params: RoomDefine.RoomVideoEncoderParams?
    ) {

    }

    private fun setCurrentRoom(roomId: String) {
        currentRoomId = roomId
    }

    /**
     * Logs into the engine room with user status notifications on, then registers the V2TIM
     * listeners. The roomInfo argument is only handed back to the callback; the token comes from
     * the bound roomInfo field, or "" when that is unset.
     */
    internal fun loginRTC(roomInfo: RoomDefine.RoomInfo, roomId: String?, roomParam: RoomDefine.GetRoomInfoCallback?) {
        val roomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true
        roomConfig.token = this.roomInfo?.token ?: ""
        Logger.logInfo(
            TAG,
            "loginRTC roomId:$roomId,isUserStatusNotify:${roomConfig.isUserStatusNotify},hasToken:${roomConfig.token.isNotEmpty()}"
        )
        // Code 0 reports success with roomInfo, and nonzero codes other than the one handled below
        // report FAILED with the extended data text.
        engine.loginRoom(roomId, zegoUser, roomConfig) { errorCode, extendedData ->
            Logger.logInfo(TAG, "loginRTC errorCode:$errorCode,extendedData:${extendedData.toJson()}")
            if (errorCode != 0) {
                // 1002001 表示已登录该房间，按成功处理
                if (errorCode != 1002001) {
                    roomParam?.onError(CommonDefine.Error.FAILED, "Login room failed: $extendedData")
                } else {
                    roomParam?.onSuccess(roomInfo)
                }
            } else {
                roomParam?.onSuccess(roomInfo)
            }
        }
        // Listeners are registered right after the login request is sent, without waiting for its
        // result.
        registerListener()
    }

    /**
     * Removing first keeps each listener registered only once when this runs more than once.
     */
    private fun registerListener() {
        unRegisterListener()
        V2TIMManager.getSignalingManager().addSignalingListener(v2TIMSignalingListener)
        V2TIMManager.getInstance().addGroupListener(v2TImGroupListener)
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    private fun unRegisterListener() {
        V2TIMManager.getSignalingManager().removeSignalingListener(v2TIMSignalingListener)
        V2TIMManager.getInstance().removeGroupListener(v2TImGroupListener)
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    /**
     * Sets the port that handleRemoteSei delivers to; null stops delivery.
     */
    override fun setPlaybackTimelinePort(port: KtvPlaybackTimelinePort?) {
        playbackTimelinePort = port
    }

    /**
     * A port is cleared only if it is still the current one, so releasing an old port does not
     * drop a newer one.
     */
    override fun releasePlaybackPort(port: KtvPlaybackTimelinePort) {
        if (playbackTimelinePort === port) playbackTimelinePort = null
    }

    /**
     * SEI from a remote stream: a JSON KtvLyricSeiPayload, handed to the timeline port on the main
     * thread. Data from an older handler generation or that does not parse is dropped.
     */
    fun handleRemoteSei(generation: Long, streamId: String, data: ByteArray) {
        if (generation != roomEventGeneration) return
        val payload = runCatching {
            Gson().fromJson(String(data, Charsets.UTF_8), KtvLyricSeiPayload::class.java)
        }.getOrNull() ?: return
        Logger.logVerbose(TAG, "handleRemoteSei: streamId=$streamId, songId=${payload.songId}")
        // The port is read on the main thread at delivery time, so a port cleared in between
        // receives nothing.
        runMain { playbackTimelinePort?.onRemoteTimelineUpdated(payload) }
    }

    fun getRoomId(): String {
        return currentRoomId ?: ""
    }

    /**
     * Last step of the paged member load. It caches every member, forces role 300 on admins and
     * 400 on the room owner, marks the load done and answers each queued caller. It does nothing
     * when no room is current.
     */
    private fun notifyUserInfoChange(
        list: ArrayList<V2TIMGroupMemberFullInfo>,
        adminList: ArrayList<V2TIMGroupMemberFullInfo>
    ) {
        val roomId = currentRoomId ?: return
        Logger.logInfo(
            TAG,
            "notifyUserInfoChange call,roomId:$roomId,userMap:${userMap.size},list:${list.size}"
        )
        for (it in list) {
            userMap[it.userID] = it
        }
        for (v2TIMGroupMemberInfo in adminList) {
            Logger.logInfo(TAG, "admin userId:${v2TIMGroupMemberInfo.userID},role:${v2TIMGroupMemberInfo.role}")
            // Admins from the admin pass are also in list, so this rewrites the same cached entry
            // with role 300.
            ReflectUtils.reflect(v2TIMGroupMemberInfo).method("setRole", 300)
            userMap[v2TIMGroupMemberInfo.userID] = v2TIMGroupMemberInfo
        }
        // The owner gets 400 only if already cached; an uncached owner is not added.
        if (!roomInfo?.ownerId.isNullOrBlank()) {
            userMap[roomInfo?.ownerId!!]?.apply {
                ReflectUtils.reflect(this).method("setRole", 400)
            }
        }
        // Set before the queue is drained, so the getUserInfo calls below take the post-load path
        // and do not queue again.
        isLoadAllUser = true
        for (listener in userListListener) {
            if (listener is RoomDefine.GetUserListCallback) {
                val result = RoomDefine.UserListResult()
                result.nextSequence = 0
                val userInfoList = ArrayList<RoomDefine.UserInfo>()
                for ((_, value) in userMap) {
                    userInfoList.add(value.toUserInfo())
                }
                result.userInfoList = userInfoList
                listener.onSuccess(result)
            } else if (listener is GetUserInfoCallbackWrapper0) {
                // Queued single-user lookups run again through getUserInfo, now against the filled
                // cache, with the wrapper itself passed as the callback.
                getUserInfo(listener.userId, listener)
            }

        }
        Logger.logInfo(
            TAG,
            "notifyUserInfoChange getAllUserList roomId:$roomId,userMap size:${userMap.size},userListListener size:${userListListener.toJson()},userMap:${
                userMap.mapValues { it.value.role }.toJson()
            }"
        )
        // Cleared after the loop, so each queued caller is answered once.
        userListListener.clear()
    }

    /**
     * Walks the member list page by page with filter 4, then fetches one page with filter 2 as the
     * admin pass, then hands everything to notifyUserInfoChange. Example: if pages return nextSeq
     * 5 and then 0, three requests run: seq 0, seq 5, and the admin pass at seq 0.
     */
    private fun getAllUserList(seq: Long = 0L, roomId: String?, list: ArrayList<V2TIMGroupMemberFullInfo>, isLoadAdmin: Boolean = false) {
        Logger.logInfo(
            TAG,
            "getAllUserList getGroupMemberList call,roomId:$roomId,seq:$seq,list size:${list.size},isAdmin:$isLoadAdmin"
        )
        val currentRoomId = currentRoomId ?: return
        val role = if (isLoadAdmin) 2 else 4
        V2TIMManager.getGroupManager().getGroupMemberList(
            currentRoomId,
            role,
            seq,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(memberResult: V2TIMGroupMemberInfoResult) {
                    Logger.logInfo(
                        TAG,
                        "getAllUserList getGroupMemberList success,roomId:$currentRoomId,nextSeq:${memberResult.nextSeq},memberInfoList size:${memberResult.memberInfoList.size},isAdmin:$isLoadAdmin"
                    )
                    list.addAll(memberResult.memberInfoList)
                    // A nonzero nextSeq means more normal pages follow, and the recursion keeps
                    // adding to the shared list.
                    if (memberResult.nextSeq != 0L && !isLoadAdmin) {
                        getAllUserList(memberResult.nextSeq, currentRoomId, list)
                    } else if (!isLoadAdmin) {
                        getAllUserList(memberResult.nextSeq, currentRoomId, list, true)
                    } else {
                        // The admin pass is not paged: only its first page is treated as admins,
                        // and its members were also added to list.
                        notifyUserInfoChange(list, ArrayList(memberResult.memberInfoList))
                    }
                }

                // A failed page still finishes the load with whatever was gathered and no admins,
                // so queued callers are answered.
                override fun onError(code: Int, desc: String?) {
                    notifyUserInfoChange(list, ArrayList())
                    Logger.logInfo(TAG, "getAllUserList getGroupMemberList failed:$code,desc:$desc")
                }
            })
    }

    /**
     * Strips "VOICE_" and parses the rest. Example: "VOICE_12" gives 12, and an id that is not
     * numeric after stripping gives 0.
     */
    private fun getPartyId(roomId: String): Long {
        return roomId.replace("VOICE_", "").toLongOrNull() ?: 0L
    }

    /**
     * Example: room VOICE_12 and user u1 give "VOICE_12-u1", and a null userId gives
     * "VOICE_12-null". With no room entered, the result is "".
     */
    private fun concatStreamId(userId: String?): String {
        val roomId = currentRoomId ?: return ""
        return "$roomId-$userId"
    }

    /**
     * Entry point for the member load. It is ignored unless roomId is the current room, and it
     * runs on the main thread, moving there when called from another thread. Each call starts with
     * a fresh list.
     */
    internal fun getAllUserList(roomId: String?, seq: Long = 0L) {
        if (roomId != currentRoomId) {
            Logger.logInfo(
                TAG,
                "getAllUserList return for roomId not match,roomId:$roomId,currentRoomId:${currentRoomId}"
            )
            return
        }
        if(Looper.myLooper() != Looper.getMainLooper()) {
            CoroutineScope(Dispatchers.Main).launch {
                getAllUserList(seq, roomId, ArrayList(), false)
            }
        }else{
            getAllUserList(seq, roomId, ArrayList(), false)
        }
    }


    // region karaoke
    /** Music instance of the KTV session; null until initKtv and after destroyKtv. */
    internal var copyrightedMusic: ZegoCopyrightedMusic? = null
        private set
    private var currentKtvSong: KaraokeSong? = null
    private var ktvPaused = false
    private var ktvUseOriginalTrack = false
    /** Stream alignment of the KTV session: the singer's low-latency value, or the audience's singer id. */
    private var ktvStreamAlignment = 0
    private var ktvAlignedSingerId: String? = null
    private var ktvVoicePitch = 0
    private var ktvReverbPreset = 0

    /**
     * Creates the music instance once; later calls keep the existing one.
     */
    override fun initKtv() {
        if (copyrightedMusic == null) copyrightedMusic = ZegoCopyrightedMusic()
        Logger.logInfo(TAG, "initKtv")
    }

    /**
     * Stops the song and clears alignment before dropping the instance, so fetchKtvLyric answers
     * started earlier find a different instance and never call back.
     */
    override fun destroyKtv() {
        stopKtvSong()
        resetKtvAlignment()
        copyrightedMusic = null
        Logger.logInfo(TAG, "destroyKtv")
    }

    /** Stops the current song locally; the music instance stays for the next one. */
    fun stopKtvSong() {
        currentKtvSong = null
        ktvPaused = false
    }

    /**
     * The callback always succeeds, since stopping only clears local state.
     */
    override fun stopKtv(callback: RoomDefine.ActionCallback) {
        stopKtvSong()
        callback.onSuccess()
    }

    /** The music service grants resources only through the SDK; without it the request fails with -1. */
    override fun fetchKtvResource(song: KaraokeSong, callback: (Int, String, KtvAuthorizedResource) -> Unit) {
        Logger.logInfo(TAG, "fetchKtvResource: songId=${song.songId}, hasMusic=${copyrightedMusic != null}")
        callback(-1, "copyrighted music resource unavailable", KtvAuthorizedResource("", "", "", 0L))
    }

    /** Loads the KRC lyric by the song's token; a failed or unparsable answer gives a null lyric. */
    override fun fetchKtvLyric(song: KaraokeSong, callback: (Int, ZGKTVLyric?) -> Unit) {
        // The instance is captured so that the answer can be checked against it later.
        val music = copyrightedMusic
        if (music == null || song.krcToken.isBlank()) {
            callback(-1, null)
            return
        }
        music.getKrcLyricByToken(song.krcToken) { errorCode, lyrics ->
            runMain {
                // If destroyKtv or a new initKtv has replaced the instance in the meantime, the
                // answer is dropped and the callback is never called.
                if (copyrightedMusic !== music) return@runMain
                val lyric = if (errorCode == 0 && !lyrics.isNullOrBlank()) {
                    runCatching { Gson().fromJson(lyrics, ZGKTVLyric::class.java) }.getOrNull()
                } else null
                // The KRC flag is set only when the parsed lyric has lines.
                if (!lyric?.lines.isNullOrEmpty()) lyric?.setHasKrcFormat(true)
                // Reports 0 when a lyric parsed, otherwise the SDK's nonzero code, otherwise -1.
                // Example: errorCode 0 with text that does not parse gives -1 and a null lyric.
                callback(if (lyric != null) 0 else if (errorCode != 0) errorCode else -1, lyric)
            }
        }
    }

    override fun preloadKtvSong(song: KaraokeSong, authToken: String, onProgress: (Int) -> Unit, onComplete: (Int, String) -> Unit) {
        if (copyrightedMusic == null || authToken.isBlank()) {
            onComplete(-1, "ktv not initialized or token blank")
            return
        }
        onComplete(-1, "copyrighted music download unavailable")
    }

    override fun startKtvSong(song: KaraokeSong, authToken: String, shouldPlay: Boolean, callback: (Int, String) -> Unit) {
        if (copyrightedMusic == null || authToken.isBlank()) {
            callback(-1, "ktv not initialized or token blank")
            return
        }
        callback(-1, "copyrighted music playback unavailable")
    }

    override fun pauseKtvSong() {
        // Pausing with no current song changes nothing.
        if (currentKtvSong != null) ktvPaused = true
    }

    override fun switchKtvTrack(isOriginal: Boolean) {
        // Only records the choice of track.
        ktvUseOriginalTrack = isOriginal
    }

    override fun loadKtvResource(resourceId: String, authKey: String, callback: (Int, String, String) -> Unit) {
        if (resourceId.isBlank()) {
            callback(-1, "resourceId blank", "")
            return
        }
        callback(-1, "copyrighted music resource unavailable", resourceId)
    }

    /**
     * Records which singer the audience aligns to; resetKtvAlignment clears it.
     */
    fun applyKtvAudienceAlignment(singerUserId: String?) {
        ktvAlignedSingerId = singerUserId
        Logger.logInfo(TAG, "applyKtvAudienceAlignment: singer=$singerUserId")
    }

    /**
     * Records the singer's low-latency value; resetKtvAlignment sets it back to 0.
     */
    fun applyStreamAlignment(lowLatency: Int) {
        ktvStreamAlignment = lowLatency
        Logger.logInfo(TAG, "applyStreamAlignment: $lowLatency")
    }

    fun resetKtvAlignment() {
        ktvStreamAlignment = 0
        ktvAlignedSingerId = null
    }
    // endregion

    override fun setCaptureVolume2(volume: Int) {
        // Sets the capture volume of the local microphone on the engine.
        engine.setCaptureVolume(volume)
    }

    override fun setVolume(volume: Int) {
        // Applies one playback volume to every stream the engine plays.
        engine.setAllPlayStreamVolume(volume)
    }

    override fun setHeadphoneMonitorEnabled(isEnabled: Boolean) {
        // Turns the engine's headphone monitoring of the local voice on or off.
        engine.enableHeadphoneMonitor(isEnabled)
    }

    override fun setVoicePitch(voicePitch: Int) {
        ktvVoicePitch = voicePitch
    }

    override fun setReverb(reverbPreset: Int) {
        ktvReverbPreset = reverbPreset
    }

    /** The local clock stands in for the SDK's network time. */
    override fun getNetworkTimestamp(): Long = System.currentTimeMillis()
}
