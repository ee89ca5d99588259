/*
 * Sets the current user's "avatar" field to the captured access URL through the fragment's
 * updateInfo.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.liteav.login.UserInfo

class BaseRoomLiveFragmentToCosCosUploadSuccessClosure1x1x1(
    private val fragment: BaseRoomLiveFragment,
    private val accessUrl: String
) : () -> Unit {
    override fun invoke() {
        fragment.updateInfo("avatar", UserInfo.getInstance().userId, accessUrl)
    }
}
