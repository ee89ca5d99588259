/*
 * Switches the voice-room fragment's UI between a normal room and the mythical mode, and runs that
 * mode's HP bar, monster animation and cooldown countdown. renderState chooses the layout from a
 * RoomUiState. The mythical path sets a circular seat layout, loads the round background, animates
 * a two-stage HP bar, and either plays the monster animation or shows a grayed image with a
 * countdown. mergeRoundInfo folds JSON payloads into a round object, and resolveRoomType derives
 * the room type. The fields lastStatus, lastPhaseTwo and cooldownEndTime persist between render
 * calls so that animations and image loads happen only on transitions, and release stops the
 * per-second ticker posted on the fragment's shared handler.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.video.AnimPlayerManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.setInvisible
import com.zentetec.trtc.talk.room.ktx.setVisible
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.bean.XianShouRoundInfo
import com.zy.pelsatec.ui.voiceroom.dialog.MoreMenuDialog
import com.zy.pelsatec.ui.voiceroom.mythical.MythicalRankBottomSheetDialogFragment
import com.zy.pelsatec.ui.voiceroom.mythical.MythicalRankTab
import com.zy.pelsatec.ui.voiceroom.mythical.MythicalRecordBottomSheetDialogFragment
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.base.view.BaseXpopup
import app.glide.GlideRequests

/**
 * Binding and handler are read from the fragment once, at construction, so the delegate must be
 * created after the fragment's binding exists and keeps using that instance afterwards.
 */
class MythicalRoomDelegate(private val fragment: BaseRoomLiveFragment) {

    private val binding: FragmentRoomTalkLiveBaseBinding = fragment.binding
    private val handler: Handler = fragment.handler

    private var moreMenuDialog: MoreMenuDialog? = null

    /**
     * Null until the first HP update; afterwards records whether the previous update was in the
     * lower half, so a move back to the upper half can be detected.
     */
    private var lastPhaseTwo: Boolean? = null
    /**
     * Lowercased status from the previous mythical render; showNormalRoom resets it to null so the
     * next mythical render reloads the gray image or restarts playback.
     */
    private var lastStatus: String? = null
    /**
     * Epoch millis compared against System.currentTimeMillis; 0 means no countdown is running.
     */
    private var cooldownEndTime: Long = 0L

    /**
     * Reposts itself every 1000 ms indefinitely; only handler.removeCallbacks in stopCooldown ends
     * the loop, even after the countdown reaches zero.
     */
    private val cooldownTicker = object : Runnable {
        override fun run() {
            refreshCooldownText()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * When the room is already mythical, only a toast is shown; otherwise onConfirm runs only from
     * the dialog's confirm button, and cancelling does nothing.
     */
    fun requestOpenMythical(isMythicalRoom: Boolean, onConfirm: () -> Unit) {
        if (isMythicalRoom) {
            ToastUtil.toastShortMessage("当前已开启仙兽房间")
            return
        }
        showConfirmDialog(
            content = "开启仙兽房间，将关闭当前房间类型，是否继续",
            confirmText = "继续",
            onConfirm = onConfirm
        )
    }

    fun requestCloseMythical(onConfirm: () -> Unit) {
        showConfirmDialog(
            content = "关闭仙兽房间，将关闭当前房间类型，是否继续",
            confirmText = "确认",
            onConfirm = onConfirm
        )
    }

    fun renderState(state: RoomUiState) {
        val round = state.roundInfo
        // Both the play type must match and the round must be on; a null round always falls back
        // to the normal layout.
        if (state.partyPlayType == state.mythicalRoomType && round?.on == true) {
            showMythicalRoom(state.voiceRoomInfo, round)
        } else {
            showNormalRoom(state.voiceRoomInfo)
        }
    }

    private fun showMythicalRoom(info: VoiceRoomInfo, roundInfo: XianShouRoundInfo) {
        binding.root.findViewById<com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.seatLayoutMode = SeatLayoutMode.CIRCULAR
        binding.monsterPanel.setVisible()
        // The owner check compares the owner's string form with the app id; users who are neither
        // owner nor manager get the close button invisible rather than gone, so it keeps its
        // layout space.
        val isPartyOwner = info.partyOwner.toString() == BaseApplication.instance.getAppId()
        val isManager = fragment.voiceRoomManager.getSelfState().isManager()
        if (isPartyOwner || isManager) {
            binding.tvCloseMonster.setVisible()
        } else {
            binding.tvCloseMonster.setInvisible()
        }

        GlideRequests.withView(binding.root)
            .load(roundInfo.bg)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivPartyBg)

        updateMonsterHp(roundInfo.totalHp, roundInfo.remainHp)
        updateMonsterState(roundInfo)
    }

    private fun showNormalRoom(info: VoiceRoomInfo) {
        binding.root.findViewById<com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.seatLayoutMode = SeatLayoutMode.GRID
        binding.monsterPanel.setGone()
        binding.tvCloseMonster.setInvisible()
        // Stops the monster animation so it does not keep running behind the gone panel.
        binding.monsterView.stopPlay()
        val bgRes = R.mipmap.zentetec_view_bg_talk_live_room
        GlideRequests.withView(binding.root)
            .load(info.partyBg)
            .placeholder(bgRes)
            .error(bgRes)
            .into(binding.ivPartyBg)
        binding.monsterGrayView.setGone()
        binding.tvMonsterCooldown.setGone()
        binding.monsterGrayView.setImageDrawable(null)
        binding.monsterGrayView.colorFilter = null
        // Clearing lastStatus and the countdown makes a later return to mythical mode start from a
        // fresh state.
        lastStatus = null
        stopCooldown()
    }

    // The HP bar is split into two halves; each half fills the whole bar with its own drawable.
    fun updateMonsterHp(totalHp: Int, remainHp: Int) {
        // Example with totalHp 10: threshold is ceil(5) = 5. Remain 8 is stage one, showing 8-5 =
        // 3 of 5, so 60. Remain 5 is stage two at 100, and remain 0 gives 0. A non-positive total
        // leaves the bar untouched.
        if (totalHp <= 0) return
        val safeRemain = remainHp.coerceIn(0, totalHp)
        val stageThreshold =
            kotlin.math.ceil(totalHp / 2f).toInt().coerceAtLeast(1)
        val isStageTwo = safeRemain <= stageThreshold
        val stageHpTotal = stageThreshold
        val stageRemain = when {
            safeRemain <= 0 -> 0
            safeRemain > stageHpTotal -> safeRemain - stageHpTotal
            else -> safeRemain
        }
        val progress =
            ((stageRemain.toFloat() / stageHpTotal.toFloat()) * 100).toInt().coerceIn(0, 100)

        val drawableRes =
            if (isStageTwo) R.drawable.shape_monster_progress_stage2 else R.drawable.shape_monster_progress_stage1
        binding.monsterHitPoints.progressDrawable =
            ContextCompat.getDrawable(binding.root.context, drawableRes)
        val displayProgress =
            if (safeRemain <= 0) 0 else progress.coerceAtLeast(1)
        binding.monsterHitPoints.max = 100
        // Going from stage two back to stage one (HP rose above half) sets progress directly
        // instead of animating. lastPhaseTwo is updated before that early return.
        val jumpToStageTwo = lastPhaseTwo == true && !isStageTwo
        lastPhaseTwo = isStageTwo
        if (jumpToStageTwo) {
            binding.monsterHitPoints.progress = displayProgress
            return
        }

        // Animates from the bar's current progress over 400 ms; setAutoCancel cancels a
        // still-running animator on the same target and property, so rapid updates do not overlap.
        ObjectAnimator.ofInt(
            binding.monsterHitPoints,
            "progress",
            binding.monsterHitPoints.progress,
            displayProgress
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            setAutoCancel(true)
            start()
        }
    }

    /**
     * Only stops the countdown and drops the menu reference; the monster view and the HP animator
     * are left as they are.
     */
    fun release() {
        stopCooldown()
        moreMenuDialog = null
    }

    private fun updateMonsterState(roundInfo: XianShouRoundInfo) {
        // Status is compared case-insensitively; every value other than "cooldown" takes the
        // active branch below.
        val status = roundInfo.status.lowercase()
        if (status == "cooldown") {
            val justEntered = lastStatus != "cooldown"
            binding.monsterView.stopPlay()
            binding.monsterGrayView.setVisible()
            binding.tvMonsterCooldown.setVisible()
            // The grayscale filter and gray image are applied only on entering cooldown, so
            // repeated cooldown pushes do not reload the image.
            if (justEntered) {
                binding.monsterGrayView.colorFilter = monsterGrayFilter
                GlideRequests.withView(binding.root)
                    .load(roundInfo.grayMasterUrl)
                    .into(binding.monsterGrayView)
            }
            // The countdown restarts when the server end time changes or cooldown was just
            // entered; otherwise the running ticker continues.
            if (cooldownEndTime != roundInfo.cooldownEndTime || justEntered) {
                startCooldown(roundInfo.cooldownEndTime)
            }
            lastStatus = status
            return
        }

        stopCooldown()
        binding.monsterGrayView.setGone()
        binding.tvMonsterCooldown.setGone()
        binding.monsterGrayView.setImageDrawable(null)
        binding.monsterGrayView.colorFilter = null

        // Playback starts only if the previous status was not "active"; a stored status such as
        // another non-cooldown value makes the next render start playback again.
        if (lastStatus != "active") {
            binding.monsterView.setLoop(Int.MAX_VALUE)
            AnimPlayerManager.getInstance().startPlay(binding.monsterView, roundInfo.md5, roundInfo.masterUrl)
        }
        lastStatus = status
    }

    private fun refreshCooldownText() {
        val remaining = getRemainingMillis()
        // Once the end time passes, the text stays at 00:00:00 while the ticker keeps posting.
        binding.tvMonsterCooldown.text = "等待生成...\n倒计时:${formatCountdown(remaining)}"
    }

    private fun startCooldown(endTime: Long) {
        cooldownEndTime = endTime
        refreshCooldownText()
        // Removing before posting keeps at most one ticker chain queued on the shared handler.
        handler.removeCallbacks(cooldownTicker)
        handler.post(cooldownTicker)
    }

    private fun stopCooldown() {
        cooldownEndTime = 0L
        handler.removeCallbacks(cooldownTicker)
    }

    private fun getRemainingMillis(): Long {
        // An end time of 0 yields 0, and an end time already in the past is clamped to 0.
        if (cooldownEndTime <= 0L) return 0L
        return (cooldownEndTime - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    private fun formatCountdown(ms: Long): String {
        // Example: 3,725,999 ms is 3725 s, which gives 1 h, 2 min and 5 s, shown as 01:02:05;
        // hours are not capped at 24.
        val totalSeconds = ms / 1000
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    fun openStrategyGuide() {
        // The relative path is passed through appendCommonParams before the page opens, and no
        // extra parameters are added.
        WebUrlHelper.openWebPage(
            getContext(),
            WebUrlHelper.appendCommonParams("/social-front/index.html#/voice/fightMonster/rules?h=0.7"),
            "仙兽攻略",
            "mythical_strategy",
            HashMap()
        )
    }

    fun openMythicalHall() {
        WebUrlHelper.openWebPage(
            getContext(),
            WebUrlHelper.appendCommonParams("/social-front/index.html#/voice/fightMonster/dragonEgg?h=0.7"),
            "仙灵阁",
            "mythical_hall",
            HashMap()
        )
    }

    /**
     * The popup cannot be dismissed by touching outside or by pressing back, so only its buttons
     * close it; no callback is attached for cancel.
     */
    private fun showConfirmDialog(content: String, confirmText: String, onConfirm: () -> Unit) {
        val dialog = BaseXpopup(getActivity())
        dialog.setTitle("温馨提示")
        dialog.setContent(content)
        dialog.setConfirmText(confirmText)
        dialog.setCancelText("取消")
        dialog.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                onConfirm.invoke()
            }
        })
        XPopup.Builder(getActivity()).navigationBarColor(Color.BLACK).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show()
    }

    fun showMoreDialog(
        dressUpRes :String?,
        voiceRoomManager: VoiceRoomManager,
        isMythicalRoom: Boolean,
        isSongRoom: Boolean,
        isOriginalSong: Boolean,
        audienceSongSwitchOn: Boolean,
        onProbabilityRoomClick: () -> Unit,
        onAudienceSongSwitchToggle: (Boolean) -> Unit = {}
    ) {
        // While a menu is showing, the call is ignored; otherwise a new dialog is built each time
        // and replaces the previous reference.
        if (moreMenuDialog?.isShow == true) return
        moreMenuDialog = MoreMenuDialog(getActivity()).apply {
            this.voiceRoomManager = voiceRoomManager
            mythicalRoom = isMythicalRoom
            karaokeRoom = isSongRoom
            orinalRoom = isOriginalSong
            audienceSongSwitch = audienceSongSwitchOn
            setCallBack(object : MoreMenuDialog.CallBack {
                override fun onProbabilityRoomClicked() {
                    onProbabilityRoomClick.invoke()
                }

                override fun onAudienceSongToggled(isOn: Boolean) {
                    onAudienceSongSwitchToggle.invoke(isOn)
                }
            })
        }
        // dressUpUrl is assigned after construction, outside the apply block, on the newly created
        // dialog.
        moreMenuDialog?.dressUpUrl = dressUpRes
        XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(moreMenuDialog).show()
    }

    fun showRankSheet(partyOwnerId: Long, roomId: String, initialTab: MythicalRankTab) {
        // Any sheet with the same tag is removed, and executePendingTransactions applies that
        // removal before the new sheet is shown, so at most one copy is attached.
        val existing = getChildFragmentManager().findFragmentByTag("MythicalRankBottomSheetDialogFragment")
        if (existing is MythicalRankBottomSheetDialogFragment) {
            getChildFragmentManager().beginTransaction().remove(existing).commitAllowingStateLoss()
            getChildFragmentManager().executePendingTransactions()
        }
        // isPartyOwner is always passed as false from this delegate, whoever the user is.
        val dialog = MythicalRankBottomSheetDialogFragment.newInstance(partyOwnerId, roomId, initialTab, isPartyOwner = false)
        dialog.show(getChildFragmentManager(), "MythicalRankBottomSheetDialogFragment")
    }

    fun showRecordSheet(partyOwnerId: Long, roomId: String) {
        val existing = getChildFragmentManager().findFragmentByTag("MythicalRecordBottomSheetDialogFragment")
        if (existing is MythicalRecordBottomSheetDialogFragment) {
            getChildFragmentManager().beginTransaction().remove(existing).commitAllowingStateLoss()
            getChildFragmentManager().executePendingTransactions()
        }
        val dialog = MythicalRecordBottomSheetDialogFragment.newInstance(partyOwnerId, roomId, isPartyOwner = false)
        dialog.show(getChildFragmentManager(), "MythicalRecordBottomSheetDialogFragment")
    }

    /**
     * Without a base, the whole payload is parsed, and a parse failure returns null. With a base,
     * each field is taken from the payload if present and non-null, and otherwise kept. Example:
     * base remainHp 100 and payload {"remainHp":40} give a copy with only remainHp changed. The on
     * flag changes only when updateOn is true. In this path, errors from the Gson accessors are
     * not caught.
     */
    fun mergeRoundInfo(baseInfo: XianShouRoundInfo?, payload: JsonObject, updateOn: Boolean): XianShouRoundInfo? {
        val seed = baseInfo ?: return try {
            GsonUtils.fromJson(payload.toString(), XianShouRoundInfo::class.java)
        } catch (e: Throwable) {
            null
        }
        return seed.copy(
            bg = payload.optString("bg", seed.bg),
            cooldownEndTime = payload.optLong("cooldownEndTime", seed.cooldownEndTime),
            on = if (updateOn) payload.optBoolean("on", seed.on) else seed.on,
            remainHp = payload.optInt("remainHp", seed.remainHp),
            roundDate = payload.optString("roundDate", seed.roundDate),
            roundId = payload.optInt("roundId", seed.roundId),
            sequence = payload.optLong("sequence", seed.sequence),
            startTime = payload.optLong("startTime", seed.startTime),
            status = payload.optString("status", seed.status),
            styleId = payload.optInt("styleId", seed.styleId),
            totalHp = payload.optInt("totalHp", seed.totalHp),
            masterUrl = payload.optString("masterUrl", seed.masterUrl),
            md5 = payload.optString("md5", seed.md5),
            grayMasterUrl = payload.optString("grayMasterUrl", seed.grayMasterUrl)
        )
    }

    /**
     * An explicit non-null partyPlayType in the message takes precedence; otherwise the type
     * follows the round's on flag, and a null round gives the normal type.
     */
    fun resolveRoomType(message: JsonObject, roundInfo: XianShouRoundInfo?, mythicalRoomType: Int, normalRoomType: Int): Int {
        return if (message.has("partyPlayType") && !message.get("partyPlayType").isJsonNull) {
            message.get("partyPlayType").asInt
        } else {
            if (roundInfo?.on == true) mythicalRoomType else normalRoomType
        }
    }

    /**
     * Missing keys and JSON null both yield the default; present values are read with Gson's as*
     * accessors.
     */
    private fun JsonObject.optString(key: String, defaultValue: String): String {
        return if (has(key) && !get(key).isJsonNull) get(key).asString else defaultValue
    }

    private fun JsonObject.optInt(key: String, defaultValue: Int): Int {
        return if (has(key) && !get(key).isJsonNull) get(key).asInt else defaultValue
    }

    private fun JsonObject.optLong(key: String, defaultValue: Long): Long {
        return if (has(key) && !get(key).isJsonNull) get(key).asLong else defaultValue
    }

    private fun JsonObject.optBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (has(key) && !get(key).isJsonNull) get(key).asBoolean else defaultValue
    }

    /**
     * Saturation 0 renders the image in grayscale; the filter is built once, on first use in
     * cooldown, and then reused.
     */
    private val monsterGrayFilter: ColorMatrixColorFilter by lazy {
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        ColorMatrixColorFilter(matrix)
    }

    companion object

    /**
     * Input to renderState; mythicalRoomType is compared with partyPlayType to choose the layout.
     */
    data class RoomUiState(
        val voiceRoomInfo: VoiceRoomInfo,
        val partyPlayType: Int,
        val roundInfo: XianShouRoundInfo?,
        val mythicalRoomType: Int
    )

    /**
     * requireActivity and requireContext throw when the fragment is detached, so the dialog and
     * web-page methods must be called while it is attached.
     */
    private fun getActivity() = fragment.requireActivity()
    private fun getContext() = fragment.requireContext()
    private fun getChildFragmentManager() = fragment.childFragmentManager
}
