/*
 * Passes accessUrl to the activity's updateInfo as the "avatar" value for the current user's id.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.liteav.login.UserInfo

internal class VoicePartyCreateActivityToCosCosUploadSuccessClosure1x1(
    private val activity: VoicePartyCreateActivity,
    private val accessUrl: String
) : () -> Unit {
    override fun invoke() {
        activity.updateInfo("avatar", UserInfo.getInstance().userId, accessUrl)
    }
}
