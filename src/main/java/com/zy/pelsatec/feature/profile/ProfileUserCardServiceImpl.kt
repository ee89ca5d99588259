/*
 * Shows at most one live user card dialog at a time and keeps it in currentDialog, so callers can
 * ask whether it is showing, read a snapshot of its state, or dismiss it. showUserCard uses
 * preloaded or passed-in card JSON when present; otherwise requestLiveUserCard fetches it, and the
 * dialog opens only when the response callback delivers non-empty data. showUserCardDialog refuses
 * a hidden user's card, configures the dialog from UserCardParams, and clears currentDialog when
 * XPopup reports that same dialog dismissed.
 */
package com.zy.pelsatec.feature.profile

import android.content.Context
import android.graphics.Color

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zy.pelsatec.feature.api.usercard.IUserCardService
import com.zy.pelsatec.general.business.usercard.UserCardScene
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.ui.live.dialog.LiveUserCardDialog

import com.lxj.xpopup.interfaces.SimpleCallback

import user.card.UserCardListener
import user.card.UserCardParams
import user.card.UserCardState

/** Shows and tracks the live user card dialog. */
@Route(path = "/profile/service/userCard")
class ProfileUserCardServiceImpl : IUserCardService {

    /**
     * Set just before the popup is shown; cleared by dismiss() or by the popup's onDismiss
     * callback.
     */
    private var currentDialog: LiveUserCardDialog? = null

    override fun init(context: Context?) {}

    override fun isShowing(): Boolean = currentDialog?.isShow == true

    /**
     * Returns null when no dialog is tracked; otherwise the three values are read from the tracked
     * dialog.
     */
    override fun getCardData(): UserCardState? {
        val dialog = currentDialog ?: return null
        return UserCardState(
            existFamily = dialog.familyMemberPresent,
            positionLevel = dialog.positionLevel,
            isForbid = dialog.forbidden
        )
    }

    override fun dismiss() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    override fun showUserCard(context: Context, params: UserCardParams, listener: UserCardListener) {
        // A visible card blocks the call before any network request is made.
        if (currentDialog?.isShow == true) {
            return
        }

        // preloadData takes precedence over data; a null or blank result falls through to the
        // network request.
        val usercard = params.preloadData ?: params.data
        if (!usercard.isNullOrBlank()) {
            showUserCardDialog(context, params, usercard, listener)
            return
        }

        requestLiveUserCard(context, params) { data ->
            showUserCardDialog(context, params, data, listener)
        }
    }

    private fun showUserCardDialog(
        context: Context,
        params: UserCardParams,
        data: String,
        listener: UserCardListener
    ) {
        val liveRoom = JsonUtils.getJSONObject(data, "liveRoom", null)
        // The block applies only when the viewed user is not the anchor, e.g. hideMyself true with
        // toUserId equal to anchorId still shows the card; otherwise a toast is shown instead.
        if (liveRoom?.optBoolean("hideMyself", false) == true && params.toUserId != params.anchorId) {
            ToastUtils.showShort("无法查看神秘人身份信息！")
            return
        }

        // Checked again because the network path reaches here later, and another card may have
        // opened in the meantime.
        currentDialog?.let {
            if (it.isShow) {
                return
            }
        }

        val dialog = LiveUserCardDialog(context).apply {
            setToUserId(params.toUserId)
            setAnchorId(params.anchorId)
            // Optional values are set only when non-null, leaving the dialog's own values
            // otherwise.
            params.liveId?.let(::setLiveId)
            params.nickName?.let(::setNickName)
            params.anchorName?.let(::setAnchorName)
            setPKMember(params.isPKMember)
            setPKAnchor(params.isPKAnchor)
            setRankLiver(params.isRankLiver)
            setData(data)
            setSelf(params.isSelf)
            setFamilyEntry(params.familyEntry)
            setVoiceRoomEntry(params.isVoiceRoomEntry)
            setPartyEntry(params.isPartyEntry)
            inviteEntryVisible = params.isShowSeatInviteEntry
            setOnMenuClickListener(UserCardDialogListener(listener, params, context))
            setOnGiftClickListener { userId, name, avatarUrl ->
                listener.onPrivateChat(userId, name, avatarUrl)
            }
        }
        currentDialog = dialog

        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .moveUpToKeyboard(false)
            .setPopupCallback(
                object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // The identity check keeps a newer dialog tracked if an older one's
                        // dismissal arrives afterwards.
                        if (currentDialog === popupView) {
                            currentDialog = null
                        }
                    }
                }
            )
            .asCustom(currentDialog)
            .show()
    }

    private fun requestLiveUserCard(
        context: Context,
        params: UserCardParams,
        callback: (String) -> Unit
    ) {
        val map = ArrayMap<String, Any>()
        map["toUserId"] = params.toUserId
        // Chat family and chat square scenes fall back to "11" when liveId is null; other scenes
        // fall back to empty, which omits liveId from the request.
        val liveId = when (params.scene) {
            UserCardScene.CHAT_FAMILY,
            UserCardScene.CHAT_SQUARE -> params.liveId ?: "11"
            else -> params.liveId ?: ""
        }
        if (liveId.isNotEmpty()) {
            map["liveId"] = liveId
        }
        params.familyId?.let { map["familyId"] = it }

        val requestCallback = UserCardResponseCallback(callback)

        // A LifecycleOwner context is handed to NetUtils; any other context uses a fixed string
        // tag instead.
        if (context is LifecycleOwner) {
            NetUtils.requestLive(context, 4, "liveReq", map, BaseResponse::class.java, requestCallback)
        } else {
            NetUtils.requestLive("LiveUserCardDialog", 4, "liveReq", map, BaseResponse::class.java, requestCallback)
        }
    }
}
