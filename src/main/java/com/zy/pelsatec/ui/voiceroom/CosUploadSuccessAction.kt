/*
 * Runs after a COS upload succeeds: it submits accessUrl as the room's "avatar" field, keyed by
 * the party number and the current user id.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.liteav.login.UserInfo

internal class CosUploadSuccessAction(
    private val activity: VoicePartyCreateActivity,
    private val accessUrl: String
) :
    Function0<Unit> {
    override fun invoke() {
        // 更新语聊房房间头像(Cos上传成功)
        activity.onUpdatePartyInfo(
            activity.getPartyNo(),
            "avatar",
            UserInfo.getInstance().userId,
            accessUrl
        )
    }
}
