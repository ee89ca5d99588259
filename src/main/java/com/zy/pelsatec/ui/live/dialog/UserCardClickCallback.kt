/*
 * Passes a user-card click's club id, user id, nickname and avatar URL unchanged to the dialog's
 * onUserCardListener.
 */
package com.zy.pelsatec.ui.live.dialog

class UserCardClickCallback(private val dialog: LiveAudienceFansGroupDialog) : (String?, String?, String?, String?) -> Unit {
    override fun invoke(
        clubId: String?,
        userId: String?,
        nickName: String?,
        headUrl: String?
    ) {
        dialog.onUserCardListener.invoke(clubId, userId, nickName, headUrl)
    }
}
