/*
 * Handles the server reply to an info update. On resultCode 0 with type "avatar", it stores
 * avatarUrl on the activity, refreshes the dialog cover if the dialog exists, and loads the image
 * with rounded corners into the header view.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

class AvatarUploadCallback(
    private val type: String,
    private val activity: VoicePartyCreateActivity,
    private val avatarUrl: String
) : ResponseLiveData<Empty>() {
    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            // A successful reply for any other type changes nothing.
            if (type == "avatar") {
                activity.avatarUrl = avatarUrl
                activity.infoDialog?.loadCover(activity.avatarUrl)
                GlideKtxUtils.loadRoundedImage(activity, activity.avatarUrl, activity.binding.ivHead, 6)
            }
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
