/*
 * Maps each dialog menu event to a UserCardListener method whose name often differs, e.g.
 * onAiteClick calls onShareCard and onMessageClick calls onReport. Only onMessageClick does more,
 * optionally sharing content through ServiceLocator.
 */
package com.zy.pelsatec.feature.profile

import android.content.Context

import com.zy.pelsatec.ui.live.dialog.LiveUserCardDialog

import service.ServiceLocator

import user.card.UserCardListener
import user.card.UserCardParams

/** Forwards user card dialog menu actions to the listener. */
internal class UserCardDialogListener(
    private val listener: UserCardListener,
    private val params: UserCardParams,
    private val context: Context
) : LiveUserCardDialog.MenuClickListener {
    override fun onAiteClick(userId: String, name: String) {
        listener.onShareCard(userId, name)
    }

    /**
     * The pk flag is passed straight through as the mute state.
     */
    override fun onFollowChanged(pk: Boolean) {
        listener.onMuteChanged(pk)
    }

    override fun onMoreClick(
        userid: String,
        index: Int,
        isSelf: Boolean,
        familyEntry: Boolean,
        voiceRoomEntry: Boolean
    ) {
        listener.onEnterRoom(userid, index, isSelf, familyEntry, voiceRoomEntry)
    }

    override fun onMessageClick(userId: String, name: String) {
        listener.onReport(userId, name)
        // Runs after the listener call and only when params request chat in the provider; a null
        // ServiceLocator result skips it.
        if (params.openChatInProvider) {
            ServiceLocator.get()?.shareContent(context, userId, name)
        }
    }

    override fun onFansGroupClick(
        userId: Int,
        hasFansGroup: Boolean,
        anchorAvatar: String,
        anchorName: String
    ) {
        listener.onFollowChanged(userId, hasFansGroup, anchorAvatar, anchorName)
    }

    override fun onInviteEntryClick(toUserId: String, nickName: String, avatarUrl: String) {
        listener.onSendMessage(toUserId, nickName, avatarUrl)
    }
}
