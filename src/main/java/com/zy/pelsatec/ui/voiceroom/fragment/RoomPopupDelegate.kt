/*
 * Builds and shows the voice room's popups and bottom sheets for a host fragment, getting the
 * fragment manager, context and activity from providers each time one is built. XPopup dialogs and
 * the input dialog are kept in nullable fields. This lets a repeat call be skipped while one is
 * showing, lets later setters update the live popup, and lets dismissAll close and forget them.
 * Fragment sheets are not tracked; they go straight to the child fragment manager. Callers pass
 * lambdas, and small private listener classes forward each dialog callback to the matching lambda.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.dialogs.InputDialog
import com.zy.pelsatec.feature.api.IChatService
import com.zy.pelsatec.ui.voiceroom.bean.AudienceInfo
import com.zy.pelsatec.ui.voiceroom.dialog.AnnouncementBubbleAttachPopup
import com.zy.pelsatec.ui.voiceroom.dialog.RecentVoicePartyDialog
import com.zy.pelsatec.ui.voiceroom.dialog.VoicePartyInfoDialog
import com.lxj.xpopup.interfaces.SimpleCallback
import router.Router

/**
 * Providers are invoked at build time, so each popup uses whatever host objects they return at
 * that moment rather than ones captured at construction.
 */
class RoomPopupDelegate(
    private val childFragmentManagerProvider: () -> FragmentManager,
    private val contextProvider: () -> Context,
    private val activityProvider: () -> AppCompatActivity
) {
    /**
     * Each show method overwrites its field with the newest instance; setters and dismissAll act
     * only on that latest one.
     */
    private var recentPartyDialog: RecentVoicePartyDialog? = null
    private var partyInfoDialog: VoicePartyInfoDialog? = null
    private var announcementPopup: AnnouncementBubbleAttachPopup? = null
    private var inputDialog: InputDialog? = null

    // Chat service is resolved lazily through the router; null when the route is not an IChatService
    private val chatServiceLazy = lazy {
        Router.getInstance().build("/chat/service/simpleChat").navigation() as? IChatService
    }
    /**
     * Reading this property performs the router lookup on first access, so dismissAll,
     * isChatServiceAvailable and openMessageDialog all trigger it if it has not happened yet.
     */
    private val chatService: IChatService?
        get() = chatServiceLazy.value

    /**
     * Values copied into VoicePartyInfoDialog by showVoicePartyInfoDialog; partyVisible becomes
     * the dialog's type and partyTip its bulletin.
     */
    data class RoomInfoDialogState(
        val partyVisible: Int,
        val partyTitle: String,
        val partyAvatar: String,
        val partyTip: String?,
        val isAnchor: Boolean,
        val partyNo: Long,
        val roomId: String
    )

    /**
     * Each field is nulled after dismissing so the show guards start fresh and the setters below
     * become no-ops until a popup is shown again.
     */
    fun dismissAll() {
        recentPartyDialog?.dismiss()
        recentPartyDialog = null
        partyInfoDialog?.dismiss()
        partyInfoDialog = null
        announcementPopup?.dismiss()
        announcementPopup = null
        inputDialog?.dismiss()
        inputDialog = null
        chatService?.dismissChatSheet()
    }

    /**
     * A new sheet is created on every call under the tag "LiveRoomManager"; nothing here checks
     * for one already shown.
     */
    fun showRoomManagerDialog(voiceRoomManager: VoiceRoomManager) {
        RoomManagerBottomSheetFragment()
            .apply {
                this.voiceRoomManager = voiceRoomManager
            }
            .show(childFragmentManagerProvider(), "LiveRoomManager")
    }

    fun showAnnouncementBubble(
        text: String?,
        anchorView: TextView
    ) {
        // Null or empty text shows nothing and leaves any earlier announcementPopup reference in
        // place.
        if (text.isNullOrEmpty()) return
        val popup = AnnouncementBubbleAttachPopup(activityProvider()).apply {
            content = text
        }
        // Stored before showing so setAnnouncementContent and isAnnouncementShowing reach this
        // instance.
        announcementPopup = popup
        // The bubble attaches to anchorView without a shadow or keyboard focus and is destroyed on
        // dismiss; the listener resets the anchor's icon just before that.
        XPopup.Builder(activityProvider())
            .isDestroyOnDismiss(true)
            .atView(anchorView)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .hasShadowBg(false)
            .setPopupCallback(AnnouncementBubbleListener(anchorView))
            .asCustom(popup)
            .show()
    }

    fun showRoomInputDialog(
        initialText: String?,
        onSubmit: (String) -> Unit
    ) {
        // While the current input dialog is showing, further calls return at once, so repeated
        // taps do not stack dialogs.
        if (inputDialog?.isShowing == true) {
            return
        }
        val dialog = InputDialog(contextProvider()).apply {
            // Input is capped at 100 characters.
            setMaxLength(100)
            setDialogTitle("房间公告")
            setHint("输入您的房间公告")
            setLengthOnly(true)
            setInitialText(initialText)
            // The entered text goes to onSubmit unchanged.
            setSaveCallback { text -> onSubmit(text) }
        }
        dialog.show()
        inputDialog = dialog
    }

    fun showPartyOnlineDialog(
        voiceRoomManager: VoiceRoomManager,
        roomId: String,
        memberId: Long,
        onUserClick: (AudienceInfo) -> Unit
    ) {
        // Fields are set on the new fragment before it is handed to the child fragment manager.
        PartyOnlineDialogFragment()
            .apply {
                this.voiceRoomManager = voiceRoomManager
                this.roomId = roomId
                this.memberId = memberId
                onAudienceSelected = onUserClick
            }
            .showIfNotAdded(childFragmentManagerProvider())
    }

    fun showRecentPartyDialog(
        anchorUserId: Long,
        partyId: Long,
        isLike: Boolean,
        showFollow: Boolean,
        showMinimize: Boolean,
        onMinimize: () -> Unit,
        onExit: () -> Unit,
        onLikeOwner: (Boolean) -> Unit,
        onSwitchRoom: (String, Boolean, Long) -> Unit
    ) {
        // Skips building a second dialog while the tracked one is on screen.
        if (recentPartyDialog?.isShow == true) {
            return
        }
        val dialog = RecentVoicePartyDialog(contextProvider()).apply {
            this.anchorUserId = anchorUserId
            this.partyId = partyId
            this.isLike = isLike
            this.showFollow = showFollow
            this.showMinimize = showMinimize
            // The listener maps dialog actions onto the lambdas; a follow change is reported
            // through onLikeOwner.
            setListener(RecentPartyListener(onMinimize, onExit, onLikeOwner, onSwitchRoom))
        }
        recentPartyDialog = dialog
        // Slides in from the right; 0xFF000000.toInt() is opaque black ARGB, giving a black
        // navigation bar.
        XPopup.Builder(contextProvider())
            .navigationBarColor(0xFF000000.toInt())
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .asCustom(dialog)
            .show()
    }

    fun showVoicePartyInfoDialog(
        state: RoomInfoDialogState,
        onShowRoomManagerDialog: () -> Unit,
        onShowHostAuthorizationDialog: () -> Unit,
        onSelectPhoto: () -> Unit,
        onUpdateRoomType: (Int) -> Unit,
        onUpdateRoomName: (String) -> Unit,
        onUpdateBulletin: (String) -> Unit,
        hideHostAuthorization: Boolean
    ) {
        // Same guard as the recent-party dialog: no second info dialog while one is showing.
        if (partyInfoDialog?.isShow == true) {
            return
        }
        val dialog = VoicePartyInfoDialog(contextProvider()).apply {
            type = state.partyVisible
            roomName = state.partyTitle
            coverUrl = state.partyAvatar
            bulletin = state.partyTip
            // Always marked as opened from inside the room.
            isInRoom = true
            this.hideHostAuthorization = hideHostAuthorization
            // The anchor id comes from the signed-in UserInfo, not from state.
            anchorUserId = UserInfo.getInstance().userId
            partyNo = state.partyNo
            roomId = state.roomId
            setCallback(
                VoicePartyInfoListener(
                    onShowRoomManagerDialog,
                    onShowHostAuthorizationDialog,
                    onSelectPhoto,
                    onUpdateRoomType,
                    onUpdateRoomName,
                    onUpdateBulletin
                )
            )
        }
        partyInfoDialog = dialog
        // moveUpToKeyboard(false) keeps the dialog in place when the keyboard opens for name or
        // bulletin editing.
        XPopup.Builder(contextProvider())
            .navigationBarColor(0xFF000000.toInt())
            .moveUpToKeyboard(false)
            .asCustom(dialog)
            .show()
    }

    fun isAnnouncementShowing(): Boolean {
        return announcementPopup?.isShow == true
    }

    /**
     * Returns whether the chat sheet is currently showing; false when the router gave no
     * IChatService.
     */
    fun isChatServiceAvailable(): Boolean {
        return chatService?.isChatSheetShowing() == true
    }

    /**
     * Passes an empty completion lambda; does nothing when the chat service is null.
     */
    fun openMessageDialog() {
        chatService?.openMessageDialog(activityProvider(), false) {}
    }

    /**
     * Has effect only while an announcement popup is tracked, so it is a no-op before
     * showAnnouncementBubble or after dismissAll.
     */
    fun setAnnouncementContent(content: String?) {
        announcementPopup?.content = content
    }

    /**
     * Updates the open info dialog; a no-op when none is tracked.
     */
    fun setPartyCoverUrl(coverUrl: String) {
        partyInfoDialog?.updateCoverUrl(coverUrl)
    }

    fun setPartyRoomType(type: Int) {
        partyInfoDialog?.updateTypeDescription(type)
    }

    /**
     * Before the bubble closes, puts the announcement icon back as the anchor's start drawable and
     * clears the top, end and bottom drawables.
     */
    private class AnnouncementBubbleListener(
        private val anchorView: TextView
    ) : SimpleCallback() {
        override fun beforeDismiss(popup: BasePopupView) {
            super.beforeDismiss(popup)
            anchorView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.zentetec_view_icon_announcement,
                0,
                0,
                0
            )
        }
    }

    /**
     * Adapts RoomActionListener to the lambdas; onEnterRoom's arguments pass through to
     * onSwitchRoom in the same order.
     */
    private class RecentPartyListener(
        private val onMinimize: () -> Unit,
        private val onExit: () -> Unit,
        private val onLikeOwner: (Boolean) -> Unit,
        private val onSwitchRoom: (String, Boolean, Long) -> Unit
    ) : RecentVoicePartyDialog.RoomActionListener {
        override fun onExit() {
            onExit.invoke()
        }

        override fun onMinimize() {
            onMinimize.invoke()
        }

        override fun onEnterRoom(roomId: String, isAnchor: Boolean, partyId: Long) {
            onSwitchRoom.invoke(roomId, isAnchor, partyId)
        }

        override fun onFollowChanged(isFollowed: Boolean) {
            onLikeOwner.invoke(isFollowed)
        }
    }

    /**
     * Adapts VoicePartyInfoCallback to the lambdas: manager and host clicks open the related
     * dialogs, cover clicks start photo selection, and saved name, type and bulletin are forwarded
     * as given.
     */
    private class VoicePartyInfoListener(
        private val onShowRoomManagerDialog: () -> Unit,
        private val onShowHostAuthorizationDialog: () -> Unit,
        private val onSelectPhoto: () -> Unit,
        private val onUpdateRoomType: (Int) -> Unit,
        private val onUpdateRoomName: (String) -> Unit,
        private val onUpdateBulletin: (String) -> Unit
    ) : VoicePartyInfoDialog.VoicePartyInfoCallback {
        override fun onManagerClick() {
            onShowRoomManagerDialog()
        }

        override fun onHostClick() {
            onShowHostAuthorizationDialog()
        }

        override fun onRoomNameSaved(roomName: String) {
            onUpdateRoomName(roomName)
        }

        override fun onTypeSelected(type: Int) {
            onUpdateRoomType(type)
        }

        override fun onBulletinSaved(content: String) {
            onUpdateBulletin(content)
        }

        override fun onCoverClick() {
            onSelectPhoto()
        }
    }
}
