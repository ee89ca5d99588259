/*
 * Turns a seat tap in a voice room into one action: showing a profile card, taking or moving a
 * seat, or opening the owner's lock/unlock menu. onSeatClicked allows one tap per second, then
 * routes by seat index, occupancy and the user's role; seat moves carry their own five-second
 * throttle. Everything it needs comes from the SeatActionHost, and a null from the host silently
 * drops the action. reset clears both throttles and recordedKeys.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Intent
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.dialog.BottomSheetListDialog
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity
import com.zy.gamlib.base.BaseApplication
import service.ServiceLocator

class SeatActionDispatcher(private val host: SeatActionHost) {

    private var lastSeatActionTime = 0L
    private var lastMoveTime = 0L
    private val recordedKeys: MutableSet<String> = LinkedHashSet()

    fun onSeatClicked(seatEntity: SeatEntity) {
        val roomManager = host.getActionRoomManager() ?: return
        val now = SystemClock.elapsedRealtime()
        // Taps under 1000ms apart are dropped; the timestamp is set only once a room manager
        // exists, so earlier taps don't start the window.
        if (now - lastSeatActionTime < 1000L) return
        lastSeatActionTime = now

        val userId = seatEntity.getUserId()
        // Tapping your own seat always opens your profile, before any role check.
        if (seatEntity.hasUserId() && userId == AppStore.getSessionId()) {
            showProfileCard(seatEntity)
            return
        }

        val managerImpl = roomManager.roomManager
        when {
            seatEntity.getSeatIndex() == 0 -> {
                // 第0麦只有房主或主持才能操作
                if (!managerImpl.isSelfOwner() && !managerImpl.isHost(AppStore.getSessionId())) {
                    ToastUtil.toastShortMessage("该麦序仅有房主或主持人才能上")
                    return
                }
                moveOrTakeSeat(roomManager, seatEntity)
                return
            }

            // Branch order matters: seat 0 is handled first, so an owner tapping an empty seat 0
            // takes or moves to it instead of getting the lock menu. This branch covers a user who
            // is neither owner nor on the first seat: occupied seats show the profile, and empty
            // ones seat the user.
            !managerImpl.isSelfOwner() && !managerImpl.isSelfOnFirstSeat() -> {
                if (seatEntity.hasUserId()) showProfileCard(seatEntity) else moveOrTakeSeat(roomManager, seatEntity)
                return
            }

            // The remaining users are the owner and whoever is on the first seat: occupied seats
            // show the profile, and empty ones open the lock menu.
            seatEntity.hasUserId() -> {
                showProfileCard(seatEntity)
                return
            }
            else -> showEmptySeatMenuByOwner(roomManager, seatEntity)
        }
    }

    private fun showEmptySeatMenuByOwner(roomManager: VoiceRoomManager, seatEntity: SeatEntity) {
        val activity = host.getActionFragment()?.activity as? AppCompatActivity ?: return
        // The lock state is read once here, so both the menu label and the toggled value reflect
        // the moment the menu opened.
        val isLocked = seatEntity.seatInfo?.isLocked?.value == true
        BottomSheetListDialog(activity).apply {
            datas = listOf(if (isLocked) "麦位解锁" else "麦位上锁")
            onItemClickListener = { position, _ ->
                if (position == 0) lockSeat(roomManager, seatEntity, !isLocked)
            }
        }.show()
    }

    private fun lockSeat(roomManager: VoiceRoomManager, seatEntity: SeatEntity, locked: Boolean) {
        val params = RoomDefine.SeatLockParams().apply { lockSeat = locked }
        roomManager.voiceRoom.lockSeatByAdmin(seatEntity.getSeatIndex(), params, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                // Locking clears the seat's occupant locally before the host redraws that index.
                if (locked) seatEntity.userInfo = null
                seatEntity.seatInfo?.isLocked?.value = locked
                host.notifySeatChanged(seatEntity.getSeatIndex())
                ToastUtils.showShort(if (locked) "麦位上锁成功" else "麦位已解锁")
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                ErrorLocalized.showError(error, message ?: "")
            }
        })
    }

    fun showProfileCard(seatEntity: SeatEntity) {
        val seatInfo = seatEntity.seatInfo ?: return
        val userId = seatInfo.userId.value.orEmpty()
        // A seat without info or with a blank user id opens nothing; a missing name is passed as
        // an empty string.
        if (userId.isBlank()) return
        host.getSeatOptApi()?.showUserProfileCard(userId, seatInfo.name.value ?: "") {}
    }

    private fun moveOrTakeSeat(roomManager: VoiceRoomManager, seatEntity: SeatEntity) {
        if (!isCurrentUserOnSeat()) {
            takeSeat(seatEntity)
            return
        }
        moveSeat(roomManager, seatEntity)
    }

    private fun moveSeat(roomManager: VoiceRoomManager, seatEntity: SeatEntity) {
        val now = SystemClock.elapsedRealtime()
        // Moves are limited to one per 5000ms; lastMoveTime is set before the request, so a failed
        // move still starts the cooldown.
        if (now - lastMoveTime < 5000L) {
            ToastUtil.toastShortMessage("更换麦位失败，请稍后再试")
            return
        }
        lastMoveTime = now
        roomManager.voiceRoom.moveSeat(seatEntity.getSeatIndex(), object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                // Success is announced through a local broadcast instead of a direct call to the
                // host.
                LocalBroadcastManager.getInstance(BaseApplication.appContext)
                    .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT"))
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                ErrorLocalized.showError(error, message ?: "")
            }
        })
    }

    private fun takeSeat(seatEntity: SeatEntity) {
        val activity = host.getActionFragment()?.activity as? AppCompatActivity ?: return
        // The take proceeds only if the app service's check (showRetryDialog: request the
        // permission, then call back) invokes the callback; without the service nothing happens.
        ServiceLocator.getService()?.showRetryDialog(activity) {
            takeSeatIfAllowed(seatEntity)
        }
    }

    private fun takeSeatIfAllowed(seatEntity: SeatEntity) {
        // isDarkMode: the current user hides themselves (noble mystery-person privilege).
        if (ServiceLocator.getService()?.isDarkMode() == true) {
            ToastUtil.toastShortMessage("贵族神秘人特权开启中，请关闭后上麦")
            return
        }
        if (seatEntity.seatInfo?.isLocked?.value == true) {
            // Only the message depends on findEmptySeat; either way, a locked seat is not taken.
            val emptySeat = host.findEmptySeat()
            if (emptySeat != null)
                ToastUtil.toastShortMessage("房主或主持已锁麦，请选择其他麦位")
            else
                ToastUtil.toastShortMessage("麦位已满，请等待他人下麦或联系房主或主持解锁麦位")
            return
        }
        // If the host fragment does not implement RoomOptApi, the take silently does nothing.
        val api = host.getActionFragment() as? RoomOptApi
        api?.takeSeat(seatEntity.getSeatIndex())
    }

    private fun isCurrentUserOnSeat(): Boolean {
        // Whether the user is seated is decided by matching the session id against each seat's
        // userId value.
        return host.getActionSeats().any { it.seatInfo?.userId?.value == AppStore.getSessionId() }
    }

    fun reset() {
        lastSeatActionTime = 0L
        lastMoveTime = 0L
        recordedKeys.clear()
    }

    companion object
}
