/*
 * Fills the room header of the fragment's binding: owner name, owner number, background, avatar,
 * follow/manage button, family tag and announcement. loadRoomVisuals sets the visuals and the
 * button's first visibility. setupOwnerOrGuestControls then reuses the same likeBtn and forces it
 * visible for the owner, so it must run after loadRoomVisuals. bindOwnerNumber and
 * updateOwnerIdDisplay share fancyNumberIdDisplayer: the first picks the number and the second
 * shows it. Long-press tools are attached only in debuggable builds, and a non-admin announcement
 * opens itself one second after the update.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.os.Handler
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.ellipsize
import com.zy.gamlib.base.ktx.getRequestManager
import com.bumptech.glide.Glide

internal class RoomInfoBinderDelegate(
    private val fragment: BaseRoomLiveFragment,
) {
    /**
     * Captured at construction. If the fragment later replaces its binding or handler, this
     * delegate keeps the old references.
     */
    private val binding: FragmentRoomTalkLiveBaseBinding = fragment.binding
    private val handler: Handler = fragment.handler
    /**
     * Both values are read once, when the delegate is created, and not re-read afterwards. The
     * debug tools (long presses) are on only in a debuggable build.
     */
    private val isEnableFormTools = (BaseApplication.context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Holds the number last chosen by bindOwnerNumber. updateOwnerIdDisplay reads it.
     */
    private var fancyNumberIdDisplayer: String = ""
    /**
     * Used as both the placeholder and the error image for the owner avatar.
     */
    private val defaultAvatar = BaseApplication.instance.createComponent().defaultHeadRes

    fun loadRoomVisuals(
        voiceBean: VoiceRoomInfo,
        partyTitle: String,
        partyAvatar: String,
        onOwnerAvatarClick: () -> Unit,
        onToggleDebugLayout: () -> Unit,
    ) {
        binding.roomOwnerName.setText(partyTitle)
        bindOwnerNumber(voiceBean)
        // The background loads through the fragment's request manager. One room drawable serves as
        // both placeholder and error image.
        fragment.getRequestManager().load(voiceBean.partyBg)
            .placeholder(R.mipmap.zentetec_view_bg_talk_live_room)
            .error(R.mipmap.zentetec_view_bg_talk_live_room)
            .into(binding.ivPartyBg)

        Glide.with(binding.roomOwnerAvatar).load(partyAvatar)
            .placeholder(defaultAvatar)
            .error(defaultAvatar).into(binding.roomOwnerAvatar)
        // Hidden when the room is already liked. setupOwnerOrGuestControls later turns it back on
        // for the owner.
        binding.likeBtn.isVisible = !voiceBean.isLike

        binding.familyInfo.isVisible = !voiceBean.familyName.isNullOrBlank()
        binding.roomOwnerAvatar.setOnSingleClickListener { onOwnerAvatarClick() }

        if (isEnableFormTools) {
            binding.roomOwnerAvatar.setOnLongClickListener {
                onToggleDebugLayout.invoke()
                true
            }
        }
    }

    fun setupOwnerOrGuestControls(
        voiceBean: VoiceRoomInfo,
        initAfterEnterRoom: (Boolean) -> Unit,
        showRoomInfoDialog: () -> Unit,
        setupFollowButtonClickListener: () -> Unit,
    ) {
        // The owner test compares partyOwner, as a string, with the current user id. For example,
        // partyOwner 1001 and userId "1001" select the owner branch here and below.
        initAfterEnterRoom.invoke("${voiceBean.partyOwner}" == UserInfo.getInstance().userId)
        if ("${voiceBean.partyOwner}" == UserInfo.getInstance().userId) {
            binding.likeBtn.text = "管理"
            binding.likeBtn.setOnSingleClickListener {
                showRoomInfoDialog()
            }
            binding.likeBtn.isVisible = true

        } else {
            binding.likeBtn.text = "关注"
            // Guest branch: visibility stays as loadRoomVisuals set it, and the click handling is
            // left to the caller's callback.
            setupFollowButtonClickListener.invoke()
        }

        if (isEnableFormTools) {
            binding.likeBtn.setOnLongClickListener {
                if (isCustomEngine()) {
                    ToastUtils.showShort("即构room engine")
                } else {
                    ToastUtils.showShort("腾讯room engine")
                }
                true
            }
        }

        // With a blank family name, the tag keeps its earlier text and listener. Its visibility
        // was already set in loadRoomVisuals.
        if (!voiceBean.familyName.isNullOrBlank()) {
            binding.familyInfo.text = "家族：${voiceBean.familyName.ellipsize(4)}"
            binding.familyInfo.setOnSingleClickListener { showFamily(voiceBean.familyId.toLong()) }
        }
    }

    /**
     * true shows the number beside the fancy icon and hides the plain ID. false shows "ID:" before
     * the number and clears the fancy field.
     */
    private fun updateOwnerIdDisplay(flag: Boolean) {
        binding.roomOwnerFancyNumber.isVisible = flag
        binding.roomOwnerFancyIcon.isVisible = flag
        if (flag) {
            binding.roomOwnerId.isVisible = false
            binding.roomOwnerFancyNumber.text = fancyNumberIdDisplayer
        } else {
            binding.roomOwnerId.isVisible = true
            binding.roomOwnerId.text = "ID:$fancyNumberIdDisplayer"
            binding.roomOwnerFancyNumber.text = ""
        }
    }

    /**
     * Priority is niceNo, then partyNo, then partyOwner. For example, a blank niceNo with partyNo
     * "8888" shows "ID:8888".
     */
    internal fun bindOwnerNumber(voiceBean: VoiceRoomInfo) {
        if (!voiceBean.niceNo.isNullOrBlank()) {
            fancyNumberIdDisplayer = voiceBean.niceNo
            updateOwnerIdDisplay(true)

        } else if (voiceBean.partyNo.isNotBlank()) {
            fancyNumberIdDisplayer = voiceBean.partyNo
            updateOwnerIdDisplay(false)

        } else {
            fancyNumberIdDisplayer = "${voiceBean.partyOwner}"
            updateOwnerIdDisplay(false)
        }

    }
    private fun showFamily(familyId: Long) {
        BaseApplication.instance.createComponent().openFamilyPage(fragment.requireActivity(), familyId)
    }
    /**
     * Only partyChannel 1 counts as the custom engine for the debug toast. Every other value shows
     * the other engine's text.
     */
    private fun isCustomEngine() = fragment.voiceRoomManager.partyChannel == 1


    fun updateAnnouncement(isAdmin: Boolean, anContent: String?, anIsShow: Boolean) {
        // The tag is shown to admins even with no content, using the edit icon in that case.
        // Non-admins see it only when there is content.
        if (isAdmin || !anContent.isNullOrEmpty()) {
            binding.announcementInfo.isVisible = true
            if (anContent.isNullOrEmpty()) {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement_edit,
                    0,
                    0,
                    0
                )
            } else {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement,
                    0,
                    0,
                    0
                )
            }
        } else {
            binding.announcementInfo.isVisible = false
        }
        if (!isAdmin && !anContent.isNullOrEmpty() && anIsShow) {
            // Opens the announcement automatically only for a non-admin when content exists and
            // anIsShow is set, 1000 ms later on the fragment's handler.
            handler.postDelayed({ binding.announcementInfo.performClick() }, 1000L)
        }
    }
}
