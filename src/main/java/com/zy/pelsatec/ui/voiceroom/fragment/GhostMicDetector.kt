/*
 * Flags speakers who are heard while missing from the seat list and stops their audio, reading
 * both LiveData streams on the fragment's view lifecycle. A speaker who is not seated gets a
 * counter that only rises when more than 1000 ms have passed since that user was last seen. At
 * six, the local user is taken off the seat with the microphone closed, while a remote user is
 * muted locally and remembered. The case is reported when the local user is seated or the seat
 * list is empty. A muted user is unmuted on reappearing in the seat list, and reset() unmutes
 * everyone and allows startObserving() to register again.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zy.pelsatec.ui.voiceroom.RoomViewModel
import com.zy.gamlib.base.BaseApplication
import java.util.concurrent.ConcurrentHashMap

/**
 * Detects suspected ghost microphones based on speaking signals and seat list.
 */
class GhostMicDetector(
    private val fragment: Fragment,
    private val voiceRoomManagerProvider: () -> VoiceRoomManager,
    private val viewModelProvider: () -> RoomViewModel,
    private val tagProvider: () -> String,
    private val debugMode: Boolean
) {
    /**
     * Maps userId to the elapsedRealtime of the last unseated sighting and the count reached so
     * far.
     */
    private val pendingChecks = ConcurrentHashMap<String, Pair<Long, Int>>()
    /**
     * Holds only users muted by this detector, so unmuting never touches audio muted elsewhere.
     */
    private val mutedUserIds = mutableSetOf<String>()
    private var started = false

    /**
     * 开始监听麦位和说话状态，用于检测幽灵麦
     */
    fun startObserving() {
        // 只允许启动一次，避免重复注册监听回调
        if (started) return
        started = true

        val manager = voiceRoomManagerProvider.invoke()
        // seatList 变化会在麦位列表更新时触发，用于感知麦位占用状态
        manager.seatState.seatList.observe(fragment.viewLifecycleOwner) { list ->
            onSeatListChanged(list)
        }
        // speakingUsers 变化表示当前说话的用户集合
        manager.mediaState.speakingUsers().observe(fragment.viewLifecycleOwner) {
            onSpeakingUsersChanged(it)
        }
    }

    /**
     * 重置检测器状态，恢复之前被 mute 的远端音频
     */
    fun reset() {
        // If the provider throws, manager is null and no unmute calls are made, but the sets are
        // still cleared.
        val manager = runCatching { voiceRoomManagerProvider.invoke() }.getOrNull()
        // 遍历所有被 mute 的用户，调用 TRTC 解除静音
        mutedUserIds.toList().forEach { userId ->
            manager?.voiceRoom?.muteRemoteAudioStream(userId, false)
        }
        // 清理缓存的 mute 列表和待检测任务
        mutedUserIds.clear()
        pendingChecks.clear()
        // 标记为未启动，允许下次重新注册监听
        started = false
    }

    /**
     * 麦位列表变化回调：当用户上麦/下麦时会触发
     */
    private fun onSeatListChanged(list: List<SeatState.SeatInfo>) {
        // 没有麦位数据时忽略
        if (list.isEmpty()) return
        // 找出在麦位列表中的用户，如果之前被 mute，则恢复其远端音频
        list.forEach { seat ->
            val userId = seat.userId.value.orEmpty()
            // userId 为空时跳过
            if (userId.isBlank()) return@forEach
            // 只处理之前被 mute 的用户，若存在则移除并恢复音频
            if (mutedUserIds.remove(userId)) {
                voiceRoomManagerProvider.invoke().voiceRoom.muteRemoteAudioStream(userId, false)
                Logger.logInfo(tagProvider.invoke(), "恢复远端音频")
                if (debugMode) {
                    ToastUtil.toastShortMessage("恢复远端音频:$userId")
                }
            }
        }
    }

    /**
     * 说话用户集合变化回调：检测说话用户是否都在麦位上
     */
    private fun onSpeakingUsersChanged(speakingUsers: HashSet<String>) {
        // 计算当前麦位用户集合，后续用于判断说话者是否在麦位上
        val seatUserIds = voiceRoomManagerProvider.invoke().seatState
            .seatList.value
            ?.mapNotNull { it.userId.value?.takeIf { id -> id.isNotBlank() } }
            ?.toSet()
            .orEmpty()
        // 遍历所有说话者，如果不在麦位列表中则进入待检测队列
        speakingUsers.forEach { userId ->
            // 获取当前时间戳，用于计数
            val now = SystemClock.elapsedRealtime()
            // Seated speakers drop their pending count, so only consecutive unseated sightings add
            // up.
            if (userId in seatUserIds) {
                // 说话者在麦位上，清理待检测并恢复其远端音频（如果此前被 mute）
                pendingChecks.remove(userId)
                if (mutedUserIds.remove(userId)) {
                    voiceRoomManagerProvider.invoke().voiceRoom.muteRemoteAudioStream(userId, false)
                    Logger.logInfo(tagProvider.invoke(), "恢复远端音频")
                    if (debugMode) {
                        ToastUtil.toastShortMessage("恢复远端音频:$userId")
                    }
                }
                return@forEach
            }
            // 按时间窗口累计说话次数：间隔大于 1s 则视为新一轮计数
            val entry = pendingChecks[userId]
            // The timestamp is refreshed on every sighting, so the gap is measured from the latest
            // one. For example, sightings at 0, 500 and 1600 ms give counts 1, 1 and 2. Reaching 6
            // therefore needs five gaps over one second each, which takes more than 5 s.
            val count = when {
                entry == null -> 1
                now - entry.first > 1000L -> entry.second + 1
                else -> entry.second
            }
            pendingChecks[userId] = now to count
            // 达到 6 次检测阈值，触发“幽灵麦”判定
            if (count >= 6) {
                // The entry is removed after handling, so a later sighting of the same user starts
                // again at 1.
                handleSuspectedGhost(userId, seatUserIds)
                pendingChecks.remove(userId)
                return@forEach
            }
            // 未达到阈值仅记录检测次数并提示 Debug
            if (count > 1) {
                Logger.logInfo(tagProvider.invoke(), "出现幽灵麦:$userId,检测次数:$count")
                if (debugMode) {
                    ToastUtil.toastShortMessage("出现幽灵麦:$userId,检测次数:$count")
                }
            }
        }
    }

    /**
     * 处理疑似幽灵麦：自己则下麦，远端用户则 mute，并按条件上报后端
     */
    private fun handleSuspectedGhost(userId: String, seatUserIds: Set<String>) {
        val manager = voiceRoomManagerProvider.invoke()
        // 如果检测到的“幽灵麦”是自己，直接下麦并关闭本地采集
        if (userId == BaseApplication.application.getAppId()) {
            // The local user is detected by comparing with getAppId(). The code leaves the seat
            // and closes the microphone, then posts false so the mic state follows.
            manager.voiceRoom.leaveSeat(null)
            manager.voiceRoom.unmuteLocalAudio(null)
            manager.voiceRoom.closeLocalMicrophone()
            manager.mediaState.isMicrophoneAudio.postValue(false)
        } else {
            // 远端用户则本地 mute 其远端音频流
            manager.voiceRoom.muteRemoteAudioStream(userId, true)
            // This entry lets onSeatListChanged or a seated speaking signal restore the stream
            // later.
            mutedUserIds.add(userId)
        }

        // 自己在麦位上时才上报；麦位为空时所有用户都上报
        val myUserId = BaseApplication.application.getAppId()
        // With a non-empty seat list, only a seated local user reports. With an empty list, every
        // client reports.
        if (seatUserIds.isNotEmpty()) {
            if (myUserId in seatUserIds) {
                reportGhostMic(userId)
            }
        } else {
            Logger.logInfo(tagProvider.invoke(), "所用用户都上报")
            reportGhostMic(userId)
        }
    }

    /**
     * 调用 ViewModel 上报幽灵麦
     */
    private fun reportGhostMic(targetUserId: String) {
        Logger.logInfo(tagProvider.invoke(), "reportGhostMic:$targetUserId")
        // partyId is read at report time, so it belongs to the room current at that moment.
        viewModelProvider.invoke().reportGhostMic(
            userId = targetUserId,
            partyId = voiceRoomManagerProvider.invoke().roomState.partyId,
            onSuccess = {

            },
            onError = {
            }
        )
    }
}
