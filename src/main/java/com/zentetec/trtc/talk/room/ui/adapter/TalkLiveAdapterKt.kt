/*
 * Renders one voice-room seat onto an AvatarLiveCenterView and decides whether a seat's user is
 * the current karaoke singer. bindSeatPanel first applies seat 8 or normal styling, then either
 * draws an empty seat (index or title, lock state) and returns, or fills an occupied seat from
 * VoiceRoomManager with avatar, mute icon, singing or seat tag and party decorations.
 * isCurrentSinger compares the receiver with the first singer in the KTV sync state held by
 * roomState.
 */
@file:JvmName("TalkLiveAdapterKt")

package com.zentetec.trtc.talk.room.ui.adapter

import android.graphics.Color
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity
import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView

private val highlightColor: Int = Color.parseColor("#FFCA67") // 贵宾位标题及波纹的高亮色
private val whiteColor: Int = Color.parseColor("#FFFFFF") // 普通麦位波纹颜色
/**
 * 在单个麦位 View 上渲染 [item]，覆盖空/已占用两种状态。
 */
internal fun bindSeatPanel(
    panel: AvatarLiveCenterView,
    item: SeatEntity,
    voiceRoomManager: VoiceRoomManager
) {
    // A null or blank user id is what marks the seat as unoccupied below.
    val value = item.seatInfo?.userId?.value

    val isCurrentSinger = item.seatInfo?.getUserId().isCurrentSinger(voiceRoomManager)

    // Styling is applied before the empty/occupied split, so both states get the matching default
    // image, title colour and wave colour.
    if (item.getSeatIndex() == 8) {
        panel.setTitleColor(highlightColor)
        panel.defaultSeatRes = R.mipmap.zentetec_common_default_noble_seat_empty
        panel.setWaveColor(highlightColor)
    } else {
        panel.defaultSeatRes = R.mipmap.zentetec_common_default_seat_empty
        panel.setTitleColor(Color.WHITE)
        panel.setWaveColor(whiteColor)
    }

    if (value.isNullOrBlank()) {
        panel.setWaveState(false)
        panel.reset()
        if (item.getSeatIndex() == 8) panel.setTitle("贵宾位") else panel.setIndex(item.getSeatIndex())
        panel.setMuteStatus(0)
        panel.setPartyValueVisible(false)
        panel.setBindInfo(false)

        // 判断麦位是否被锁定
        if(item.seatInfo?.isLocked?.value == true){
            panel.showLockedAvatar()

            if(item.getSeatIndex() == 8) {
                panel.showLockedSeat(highlightColor)
            } else return
        }

        return
    }


    panel.setWaveState(false)
    panel.setBindInfo(true)
    panel.setTitle(item.seatInfo?.name?.value ?: "")
    val avatarLoadUrl = voiceRoomManager.userManager.resolveAvatarUrl(
        value,
        item.seatInfo?.avatarUrl?.value
    )
    panel.loadAvatar(avatarLoadUrl)

    // A user found in newOnSeatInfoMap is shown unmuted once and then removed, so later binds use
    // the audio-stream flag; binding therefore changes shared seat state.
    if (voiceRoomManager.seatState.newOnSeatInfoMap.get(value) != null) {
        panel.setMuteStatus(0)
        voiceRoomManager.seatState.newOnSeatInfoMap.remove(value)
    } else {
        // Only an explicit false shows the muted icon; true or a missing value both show unmuted.
        if ((item.userInfo?.hasAudioStream?.value) != null) {
            if (item.userInfo?.hasAudioStream?.value == false) {
                panel.setMuteStatus(1)  // 麦克风关闭
            } else {
                panel.setMuteStatus(0) // 麦克风开启
            }
        } else {
            panel.setMuteStatus(0)
        }
    }

    // K 歌模式下仅当前演唱者显示「演唱中」TAG，否则显示麦位 TAG
    if (voiceRoomManager.isKtvMode()) {
        if (isCurrentSinger) {
            // 仅演唱麦位显示「演唱中」TAG
            panel.showLiveTag()
        } else {
            // 其余麦位不显示「演唱中」TAG
            panel.hideLiveTag()
        }
    } else {
        panel.hideLiveTag()
        panel.setSeatTag(item.getSeatIndex())
    }

    // Score, gender and decorations are set only when party metadata exists; a missing decoration
    // URL is passed as a blank string.
    val mSeatParty = voiceRoomManager.userManager.getPartyMeta(value)
    mSeatParty?.let {
        panel.setPartyValue(it.score)
        panel.setSeatGender(it.gender)
        panel.updateSvgaFrame(it.getAvatarDecorate()?.url ?: "")
        panel.updateWaveImage(it.getWaveDecorate()?.url ?: "") // 更新麦位波形图片
    }

}

/**
 * 当前麦位用户是否为演唱者（`currentSinger0`），用于控制演唱图标。
 */
fun String?.isCurrentSinger(
    voiceRoomManager: VoiceRoomManager,
): Boolean {
    if (isNullOrBlank()) return false
    val current = voiceRoomManager.roomState.ktvSyncMeta.value
    val singerId = getCurrentSingerId(voiceRoomManager, current)
    return singerId == this
}


private fun getCurrentSingerId(
    voiceRoomManager: VoiceRoomManager,
    syncState: KtvSyncMeta.CurrentState?
): String? {
    // A null state, missing singer or blank id all give null, which never equals a non-blank
    // receiver, so isCurrentSinger returns false.
    return (syncState?.currentSinger0?.userId?.toString() ?: "").ifBlank { null }
}
