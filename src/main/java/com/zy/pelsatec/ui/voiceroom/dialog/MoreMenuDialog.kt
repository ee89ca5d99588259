/*
 * Builds a bottom popup of voice-room actions: a play section with a probability-room entry and a
 * relation web page, a vehicle-effect toggle, a seat-mode toggle, a dress-up web page and an
 * audience song switch. Callers must set voiceRoomManager and the room flags before the popup is
 * created, because onCreate reads them once to decide which buttons appear and how they look. A
 * click either forwards to the CallBack, changes a shared setting or the room seat mode, or opens
 * a web page, and each click that acts also dismisses the popup. The update methods are public, so
 * the caller can redraw buttons after state changes.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.pelsatec.network.AppConfig
import com.lxj.xpopup.core.BottomPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.DialogRoomMoreMenuBinding
import com.zentetec.trtc.talk.room.ktx.setClickListener
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.TranslucentWebActivity

class MoreMenuDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogRoomMoreMenuBinding
    /**
     * Optional; when null, the forwarding clicks do nothing except dismiss the popup.
     */
    private var callBack: CallBack? = null
    /**
     * Must be assigned before onCreate runs, since onCreate and every update method read it, and a
     * lateinit read before assignment throws.
     */
    lateinit var voiceRoomManager: VoiceRoomManager
    var mythicalRoom = false
    var karaokeRoom = false
    /**
     * Current audience song state; it is flipped locally on click and reported through
     * onAudienceSongToggled, so the caller should seed it with the room's value.
     */
    var audienceSongSwitch = false
    var paiPaiRoom = false
    /**
     * Together with showInteractivePlayEntry and the owner or first-seat check, this decides
     * whether the probability-room entry shows.
     */
    var orinalRoom = false
    /**
     * Appended after AppConfig.deviceId to form the page address; null or empty makes the dress
     * button ignore clicks.
     */
    var dressUpUrl: String? = ""
    var showInteractivePlayEntry = true

    interface CallBack {
        fun onAudienceSongToggled(enabled: Boolean)
        fun onProbabilityRoomClicked()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_more_menu
    }
    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }
    override fun onCreate() {
        super.onCreate()
        // If the popup was dismissed before creation, binding is never set, so no update method
        // may be called afterwards.
        if (isDismiss) return

        binding = DialogRoomMoreMenuBinding.bind(popupImplView)
        updatePlayEntries()
        updateProbabilityRoomButton()
        binding.probabilityRoom.setClickListener {
            callBack?.onProbabilityRoomClicked()
            dismiss()
        }

        binding.relationAtlas.setClickListener {
            TranslucentWebActivity.start(context, WebUrlHelper.appendCommonParams(WebUrlHelper.familyBonds), "关系图鉴")
            dismiss()
        }

        binding.effectSwitch.setOnClickListener {
            onEffectSwitchClicked(it)
        }
        binding.ivApply.apply {
            // The seat-mode toggle is offered only to the owner or the user on the first seat.
            visibility = if (voiceRoomManager.roomManager.isSelfOwner() ||
                voiceRoomManager.roomManager.isSelfOnFirstSeat()
            ) {
                VISIBLE
            } else {
                GONE
            }

            setClickListener {
                // Flips the mode: APPLY_TO_TAKE becomes FREE_TO_TAKE, and any other mode becomes
                // APPLY_TO_TAKE; local state changes only in onSuccess.
                if (voiceRoomManager.voiceRoomState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                    voiceRoomManager.voiceRoom.updateRoomSeatModeByAdmin(
                        RoomDefine.SeatMode.FREE_TO_TAKE,
                        object : RoomDefine.ActionCallback {
                            override fun onSuccess() {
                                ToastUtils.showShort("申请上麦模式已关闭")
                                // Mirrors the accepted change into local state so
                                // updateApplyButton reads the new mode.
                                voiceRoomManager.voiceRoomState.seatMode.value = RoomDefine.SeatMode.FREE_TO_TAKE
                                updateApplyButton()
                            }

                            override fun onError(error: CommonDefine.Error, message: String) {
                                ErrorLocalized.showError(error, message)
                            }
                        }
                    )
                } else {
                    voiceRoomManager.voiceRoom.updateRoomSeatModeByAdmin(
                        RoomDefine.SeatMode.APPLY_TO_TAKE,
                        object : RoomDefine.ActionCallback {
                            override fun onSuccess() {
                                ToastUtils.showShort("申请上麦模式已生效")
                                voiceRoomManager.voiceRoomState.seatMode.value = RoomDefine.SeatMode.APPLY_TO_TAKE
                                updateApplyButton()
                            }

                            override fun onError(error: CommonDefine.Error, message: String) {
                                ErrorLocalized.showError(error, message)
                            }
                        }
                    )
                }

                // Runs before the request returns, so it draws the mode as it was at click time;
                // onSuccess redraws with the new mode.
                updateApplyButton()
                dismiss()
            }
        }
        binding.ivDress.setClickListener {
            if (dressUpUrl.isNullOrEmpty()) {
                return@setClickListener
            }
            TranslucentWebActivity.start(context, AppConfig.deviceId + dressUpUrl, "语聊装扮")
            dismiss()
        }
        // Initial drawing happens after the listeners are wired, using the flags the caller set.
        doEffectSwitch()
        updateApplyButton()
        updateDressVisibility()
        updateAudienceSongSection()
    }

    private fun onEffectSwitchClicked(view: View) {
        // effectDisabled lives in the shared userAppSettings, so this flip is seen outside this
        // popup too.
        userAppSettings.effectDisabled = !userAppSettings.effectDisabled
        if (userAppSettings.effectDisabled) {
            ToastUtils.showShort("已关闭座驾动效")

        } else {
            ToastUtils.showShort("已开启座驾动效")

        }
        doEffectSwitch()
        dismiss()
    }

    fun updateApplyButton() {
        // The label shows the action a tap will take: in APPLY_TO_TAKE it offers closing,
        // otherwise opening.
        if (voiceRoomManager.voiceRoomState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.ivApply.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.zentetec_ic_apply_close, 0, 0)
            binding.ivApply.text="关闭申请"
        } else {
            binding.ivApply.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.zentetec_ic_apply_open, 0, 0)
            binding.ivApply.text="申请上麦"
        }
    }

    fun updateAudienceSongSection() {
        // For example, karaokeRoom false hides the switch even for the owner; karaokeRoom true
        // with the user on the first seat shows it.
        val shouldShow = karaokeRoom && (
            voiceRoomManager.roomManager.isSelfOwner() ||
                voiceRoomManager.roomManager.isSelfOnFirstSeat()
            )
        binding.ivAudienceSongSwitch.visibility = if (shouldShow) VISIBLE else GONE
        // The click listener is attached only when the switch is visible.
        if (!shouldShow) {
            return
        }
        updateAudienceSongSwitchView()
        binding.ivAudienceSongSwitch.setClickListener {
            audienceSongSwitch = !audienceSongSwitch
            updateAudienceSongSwitchView()
            callBack?.onAudienceSongToggled(audienceSongSwitch)
            dismiss()
        }
    }



    fun updateDressVisibility() {
        // Unlike the other checks, this uses isHost with the user's own id instead of the
        // first-seat test.
        binding.ivDress.visibility = if (
            (voiceRoomManager.roomManager.isSelfOwner() ||
                voiceRoomManager.roomManager.isHost(voiceRoomManager.userState.selfInfo.userId))
        ) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun updateAudienceSongSwitchView() {
        if (audienceSongSwitch) {
            binding.ivAudienceSongSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.zentetec_ic_song_enable, 0, 0)
            binding.ivAudienceSongSwitch.text="麦下可点歌"
        } else {
            binding.ivAudienceSongSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.zentetec_ic_song_disable, 0, 0)
            binding.ivAudienceSongSwitch.text="麦下禁止点歌"
        }
    }

    fun updatePlayEntries() {
        // For example, showInteractivePlayEntry and orinalRoom both true with the user on the
        // first seat shows the entry; orinalRoom false hides it whatever the role.
        val showProbabilityRoom = showInteractivePlayEntry &&
            orinalRoom &&
            (
                voiceRoomManager.roomManager.isSelfOwner() ||
                voiceRoomManager.roomManager.isSelfOnFirstSeat()
                )
        // The section title and the relation entry are always visible; only the probability entry
        // depends on role and flags.
        binding.tvPlayTitle.visibility = VISIBLE
        binding.probabilityRoom.visibility = if (showProbabilityRoom) VISIBLE else GONE
        binding.relationAtlas.visibility = VISIBLE

    }

    fun doEffectSwitch() {
        if (userAppSettings.effectDisabled) {
            // Icons come from the showlive module's resources, chosen by the current
            // effectDisabled value.
            binding.effectSwitch.setCompoundDrawablesWithIntrinsicBounds(0, com.tencent.liteav.showlive.R.drawable.zentetec_ic_live_effect_switch_btn_disable, 0, 0)
        } else {
            binding.effectSwitch.setCompoundDrawablesWithIntrinsicBounds(0,
                com.tencent.liteav.showlive.R.drawable.zentetec_ic_live_effect_switch_btn, 0, 0)
        }
    }

    fun updateProbabilityRoomButton() {
        // Text and icon are fixed and do not depend on room state.
        binding.probabilityRoom.text = "仙兽"
        binding.probabilityRoom.setCompoundDrawablesWithIntrinsicBounds(
            0,
            com.tencent.liteav.showlive.R.drawable.zentetec_ic_live_effect_probability,
            0,
            0
        )
    }

}
