/*
 * Keeps the room part of the shared VoiceRoomState in step with the room service. It pulls room
 * metadata on demand, applies metadata change events, seat-mode, user-count, destroy and live-info
 * events, and answers owner and host questions. Metadata arrives as one JSON string per key; Gson
 * parses each string into a bean, which is then published into a roomState holder. Host status
 * always comes from the hostList in roomManagerMeta, so it reflects only the last fetch or
 * roomManager change, and observeHostState turns changes of that value into callbacks.
 */
package com.zentetec.trtc.talk.room.manager

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.api.LiveStreamLog
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.bean.OnlineUsersMeta
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.bean.Relation
import com.zentetec.trtc.talk.room.bean.RoomManagerMeta
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.VoiceRoomState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.launchIo

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 房间相关维护：元数据、房间基础信息、观众、房主，通知性房间APi
 */
internal class RoomManager(val state: VoiceRoomState, private val service: IVoiceRoom) :
    BaseManager(state, service) {
    companion object

    /**
     * roomId is used only in the log line, and a null mode is posted as it is.
     */
    fun onRoomSeatModeChanged(roomId: String?, mode: RoomDefine.SeatMode?) {
        Logger.logInfo(
            "RoomManager",
            "onRoomSeatModeChanged:[roomId:" + roomId + ",seatMode:" + mode?.name + "]"
        )
        seatState.seatMode.postValue(mode)
    }

    /**
     * Counts of zero or below are ignored. For a count of 5, userCount becomes 4, and a
     * maxAudienceCount of 3 is raised to 4. The comparison uses count while the stored value is
     * count - 1, so a maxAudienceCount of 4 is rewritten as 4.
     */
    fun onUserCountChanged(roomId: String?, count: Int) {
        if (count > 0) {
            roomState.userCount.setValue(count - 1)

            if (count > roomState.liveExtraInfo.maxAudienceCount) {
                roomState.liveExtraInfo.maxAudienceCount = count - 1
            }
        }
    }

    /**
     * Returns 0 when the key is absent or its value cannot be read as a long, such as "abc", a
     * JSON null or a nested object, because asLong throws and the Throwable is caught.
     */
    private fun parseLongOrZero(json: JsonObject, key: String): Long {
        val el: JsonElement = json.get(key) ?: return 0L
        return try {
            el.asLong
        } catch (e: Throwable) {
            0L
        }
    }

    /**
     * Expects a JSON object that holds a "current" object; without one, parsing or asJsonObject
     * throws, and both callers catch that. The current object becomes the CurrentState bean.
     * syncTimeMs is then set from the top-level "syncTime" and songStartTimeMs from
     * room.updateTime. For example, {"current":{},"syncTime":1000,"room":{"updateTime":400}} gives
     * 1000 and 400, while a missing or non-object room gives 0.
     */
    private fun parseKtvSync(rawKtvSync: String): KtvSyncMeta.CurrentState {
        val root = JsonParser().parse(rawKtvSync).asJsonObject
        val currentStr = root.get("current").asJsonObject.toString()
        val state = GsonUtils.fromJson(currentStr, KtvSyncMeta.CurrentState::class.java)
        state.syncTimeMs = parseLongOrZero(root, "syncTime")
        val roomEl = root.get("room")
        state.songStartTimeMs = if (roomEl != null && roomEl.isJsonObject)
            parseLongOrZero(roomEl.asJsonObject, "updateTime") else 0L
        return state
    }

    /**
     * A Unit property whose getter starts a fetch. Each read sends one getRoomMeta request for the
     * five keys and returns at once; roomState changes only when the callback fires.
     */
    val roomMeta: Unit
        get() {
            Logger.logDebug("RoomManager", " getRoomMeta --")
            service.getRoomMeta(
                listOf("micUserScoreList", "onlineUsers", "userRelationMap", "roomManager", "ktvSync"),
                object : RoomDefine.GetRoomMetadataCallback {
                    // Errors are logged and passed to ErrorLocalized, and no state changes.
                    override fun onError(error: CommonDefine.Error, message: String) {
                        LiveStreamLog.error("RoomManager getRoomMeta failed:error:" + error + ",errorCode:" + error.value + "message:" + message)
                        ErrorLocalized.onError(error, message)
                    }

                    override fun onSuccess(metadata: java.util.HashMap<String, String>?) {
                        Logger.logVerbose("RoomManager", " getRoomMeta success:metadata:" + GsonUtils.toJson(metadata))
                        // A null map leaves all state untouched.
                        if (metadata == null) {
                            return
                        }

                        val metaJson = metadata.get("micUserScoreList")
                        Logger.logVerbose("RoomManager", " getRoomMeta success:metaJson:" + metaJson)
                        // Each key is handled on its own. An absent or blank value is skipped, and
                        // a parse failure is printed and swallowed, so one bad key does not block
                        // the others.
                        if (!metaJson.isNullOrBlank()) {
                            try {
                                val meta = GsonUtils.fromJson(metaJson, PartyValueMeta::class.java)
                                voiceRoomState.roomState.partyValueMeta.setValue(meta)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        val onlineUsers = metadata.get("onlineUsers")
                        if (!onlineUsers.isNullOrBlank()) {
                            try {
                                val meta = GsonUtils.fromJson(
                                    metadata.get("onlineUsers"),
                                    OnlineUsersMeta::class.java
                                )
                                voiceRoomState.roomState.onLineUsersMeta.setValue(meta)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        val userRelationMap = metadata.get("userRelationMap")
                        if (!userRelationMap.isNullOrBlank()) {
                            try {
                                // The TypeToken subclass keeps the generic map type, so Gson
                                // builds Relation values instead of plain maps.
                                val userRelationMap: HashMap<String, Relation> = GsonUtils.fromJson(
                                    metadata.get("userRelationMap"),
                                    RoomMetaRelationListType().type
                                )
                                voiceRoomState.roomState.userRelationMap.setValue(userRelationMap)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

//                    房管
                        val roomManager = metadata.get("roomManager")
                        if (!roomManager.isNullOrBlank()) {
                            try {
                                val meta =
                                    GsonUtils.fromJson(
                                        metadata.get("roomManager"),
                                        RoomManagerMeta::class.java
                                    )
                                voiceRoomState.roomState.roomManagerMeta.setValue(meta)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
//                    ktv 同步
                        val ktvSync = metadata.get("ktvSync")
                        if (!ktvSync.isNullOrBlank()) {
                            try {
                                // The !! holds because the blank check above has already shown the
                                // value is not null.
                                voiceRoomState.roomState.ktvSyncMeta.setValue(parseKtvSync(metadata.get("ktvSync")!!))
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        }

    /**
     * Both conditions must hold: the session id is in hostList, and the seat with index 0 holds
     * that same id. A null seat list or no seat at index 0 yields null, and so false.
     */
    fun isSelfOnFirstSeat(): Boolean {
        if (!isHost(AppStore.getSessionId())) {
            return false
        }
        val firstSeatUserId = seatState.seatList.value
            ?.firstOrNull { it.index == 0 }
            ?.getUserId()
        return firstSeatUserId == AppStore.getSessionId()
    }

    fun isSelfOwner(): Boolean {
        val userId = AppStore.getSessionId()
        // An empty session id returns false early, so it can never match an empty owner id.
        if (TextUtils.isEmpty(userId)) return false
        return userId == roomState.ownerInfo.userId
    }

    /**
     * Calls onChanged only when the self host flag differs from the last value seen. lastIsHost is
     * a mutable box captured by the observer, so the value survives between emissions. With
     * forceNotify the box starts at null, so the first emission always fires. Otherwise it starts
     * at the current isHost result: if self is already a host and still listed, nothing fires
     * until self is removed, and then onChanged(false) runs.
     */
    fun observeHostState(
        lifecycleOwner: LifecycleOwner,
        forceNotify: Boolean = false,
        onChanged: (Boolean) -> Unit
    ) {
        // Host checks here use the application appId as the self id, while isSelfOwner and
        // isSelfOnFirstSeat use AppStore.getSessionId().
        val selfUserId = BaseApplication.instance.getAppId()
        val lastIsHost = Ref.ObjectRef<Boolean?>().apply {
            element = if (forceNotify) null else isHost(selfUserId)
        }
        // The observer is tied to lifecycleOwner, and every new roomManagerMeta value is checked,
        // including null, which counts as not host.
        voiceRoomState.roomState.roomManagerMeta.observe(lifecycleOwner) {
            updateHostState(selfUserId, lastIsHost, onChanged, it)
        }
    }

    /**
     * Flags are applied in list order; applyLiveModifyFlag decides which of them change state.
     */
    fun applyLiveModifyFlags(
        liveInfo: LiveListManager.LiveInfo,
        modifyFlagList: List<LiveListManager.LiveModifyFlag?>
    ) {
        for (flag in modifyFlagList) {
            applyLiveModifyFlag(flag, liveInfo)
        }
    }

    fun applyLiveModifyFlag(
        flag: LiveListManager.LiveModifyFlag?,
        info: LiveListManager.LiveInfo
    ) {
        // Only the cover and background URL flags are applied. A null flag and every other flag
        // fall to the empty branch, so no other LiveInfo field is copied here.
        when (flag) {
            LiveListManager.LiveModifyFlag.COVER_URL -> roomState.coverURL.setValue(info.coverUrl)
            LiveListManager.LiveModifyFlag.BACKGROUND_URL -> roomState.backgroundURL.setValue(info.backgroundUrl)
            else -> {}
        }
    }

    fun onRoomDestroyed(roomId: String?) {
        ToastUtil.toastShortMessage(BaseApplication.appContext.getString(R.string.common_room_destroy))
        // The toast is shown first, then liveStatus moves to DASHBOARD.
        setLiveStatus(RoomState.LiveStatus.DASHBOARD)
    }

    /**
     * Handles one changed metadata key per call, and keys not listed here are ignored. Error
     * handling differs by branch: ktvSync, userRelationMap and roomManager catch parse failures,
     * while a malformed micUserScoreList or onlineUsers value throws out of this method.
     */
    fun onRoomMetadataChanged(key: String, value: String) {
        when (key) {
            "ktvSync" -> try {
                voiceRoomState.roomState.ktvSyncMeta.postValue(parseKtvSync(value))
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            "micUserScoreList" -> {
                val meta = GsonUtils.fromJson(value, PartyValueMeta::class.java)
                roomState.partyValueMeta.setValue(meta)
            }
            "voicePartyInfo" -> {
                // The raw voicePartyInfo string is not parsed here; it is forwarded in-process as
                // the "voicePartyInfo" extra of a local broadcast.
                val it = Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE").apply { putExtra("voicePartyInfo", value) }
                LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(it)
            }
            "userRelationMap" -> {
                // The box holds the parsed map, so the coroutine below can read it after this
                // branch returns.
                val relationMapRef = Ref.ObjectRef<HashMap<String, Relation>>()
                try {
                    val userRelationMap: HashMap<String, Relation> =
                        GsonUtils.fromJson(value, RoomMetadataRelationListType().type)
                    relationMapRef.element = userRelationMap
                    Logger.logInfo(
                        "RoomManager",
                        "onRoomMetadataChanged userRelationMap0:" + relationMapRef.element.toJsonString()
                    )
                    // The map is published from an IO coroutine after about 50 ms, so readers of
                    // userRelationMap still see the old map during that time.
                    launchIo {
                        delay(50)
                        voiceRoomState.roomState.userRelationMap.postValue(relationMapRef.element)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            "onlineUsers" -> {
                val meta = GsonUtils.fromJson(value, OnlineUsersMeta::class.java)
                roomState.onLineUsersMeta.setValue(meta)
            }
            "roomManager" -> {
                try {
                    val meta =
                        GsonUtils.fromJson(value, RoomManagerMeta::class.java)
                    voiceRoomState.roomState.roomManagerMeta.postValue(meta)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The broadcast is sent after the try/catch, so receivers are notified even when
                // parsing failed and roomManagerMeta kept its old value.
                val it = Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE")
                LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(it)
            }
        }
    }

    /** Fetches the room's "onlineUsers" metadata and publishes it to roomState.onLineUsersMeta. */
    fun refreshOnlineUsers() {
        service.getRoomMeta(listOf("onlineUsers"), object : RoomDefine.GetRoomMetadataCallback {
            override fun onError(error: CommonDefine.Error, message: String) {
                LiveStreamLog.error("RoomManager refreshOnlineUsers failed:error:" + error + ",message:" + message)
            }

            override fun onSuccess(metadata: java.util.HashMap<String, String>?) {
                val onlineUsers = metadata?.get("onlineUsers")
                // A null map or an absent or blank key leaves the current value in place, and
                // errors are only logged.
                if (onlineUsers.isNullOrBlank()) return
                try {
                    roomState.onLineUsersMeta.postValue(GsonUtils.fromJson(onlineUsers, OnlineUsersMeta::class.java))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun setLiveStatus(status: RoomState.LiveStatus?) {
        roomState.liveStatus.setValue(status)
    }

    fun onRoomIdUpdated(roomId: String?) {
    }

    fun updateRoomInfo(info: RoomDefine.RoomInfo?) {
        // All mapping of the info onto state fields happens in roomState.updateState.
        roomState.updateState(info)
    }

    fun destroy() {
        Logger.logInfo("RoomManager", " destroy")
    }

    val ownerId: String
        get() {
            // Falls back to an empty string when no owner id is set.
            return roomState.ownerInfo.userId ?: ""
        }

    val isSelfHost: Boolean
        get() {
            // Checks the application appId against hostList, as observeHostState does.
            return isHost(BaseApplication.instance.getAppId())
        }

    fun isHost(userId: String): Boolean {
        // Returns false when roomManagerMeta or its hostList is null, so nobody counts as host
        // until that metadata arrives.
        return voiceRoomState.roomState.roomManagerMeta.value?.hostList?.contains(userId) == true
    }

    fun isOwner(userId: String): Boolean {
        // A null owner id is compared as "", so isOwner("") is true while the owner is unknown.
        return userId == (roomState.ownerInfo.userId ?: "")
    }

    fun isOwnerOrHost(): Boolean {
        // The two checks use different ids: isSelfOwner uses the session id and isSelfHost uses
        // the appId.
        return isSelfOwner() || isSelfHost
    }

    fun isOwnerOrOnSeat(): Boolean {
        // The seat part counts only when self is also a host, because isSelfOnFirstSeat checks
        // hostList first.
        return isSelfOwner() || isSelfOnFirstSeat()
    }

    private fun updateHostState(
        selfUserId: String,
        lastIsHost: Ref.ObjectRef<Boolean?>,
        onChanged: (Boolean) -> Unit,
        meta: RoomManagerMeta?
    ) {
        val isHost = meta?.hostList?.contains(selfUserId) == true
        // Equal values return without a callback. A null box never equals a Boolean, so the forced
        // first call always gets through.
        if (lastIsHost.element == isHost) {
            return
        }
        // The box is updated before onChanged runs, so a callback that causes another emission is
        // compared against the new value.
        lastIsHost.element = isHost
        onChanged(isHost)
    }
}
