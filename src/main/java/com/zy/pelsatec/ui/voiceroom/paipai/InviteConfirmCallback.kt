/*
 * Sends the user's answer to an invite through the view model, using the room id and the invite
 * content's id.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.fragment.app.FragmentActivity
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInviteContent

internal class InviteConfirmCallback(
    private val viewModel: PaiPaiViewModel,
    private val roomId: String,
    private val content: PaiPaiInviteContent,
    private val activity: FragmentActivity
) : (Boolean) -> Unit {
    override fun invoke(isAccept: Boolean) {
        // A new callback is built for each answer, bound to the activity given at construction.
        val callback = InviteResponseCallback(activity)
        viewModel.respondInvite(roomId, isAccept, content.id, callback)
    }
}
