/*
 * Applies the result of a party info update request to the room fragment. The type string chooses
 * which field changed. "avatar" stores the new cover URL, passes it to the popup delegate and
 * reloads the owner avatar. "tip" stores the new tip and shows the bullet dialog again. A nonzero
 * result code only toasts the server message.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import glide.GlideApp

class PartyInfoUpdateCallback(
    private val type: String,
    private val fragment: BaseRoomLiveFragment,
    private val value: String,
    lifecycleOwner: LifecycleOwner,
) : LifecycleResponseObserver<Empty>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            // Any other type string is accepted silently, and nothing on the fragment changes.
            if (type == "avatar") {
                fragment.partyAvatar = value
                fragment.roomPopupDelegate.setPartyCoverUrl(fragment.partyAvatar)
                GlideApp
                    .with(fragment.binding.roomOwnerAvatar)
                    .load(fragment.partyAvatar)
                    .placeholder(R.drawable.zentetec_default_head)
                    .error(R.drawable.zentetec_default_head)
                    .into(fragment.binding.roomOwnerAvatar)
            } else if (type == "tip") {
                fragment.partyTip = value
                fragment.showBulletDialog()
            }
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
