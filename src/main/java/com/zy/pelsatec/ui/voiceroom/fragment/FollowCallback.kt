/*
 * Handles the follow response: a result code of 0 hides the like button, sets isLike and toasts
 * success, while any other code toasts resultInfo.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.View
import com.pelsatec.base.ToastResponseObserver
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

class FollowCallback(
    private val fragment: BaseRoomLiveFragment
) : ToastResponseObserver<Empty>(fragment) {

    override fun onSuccessful(resp: GamResponse<Empty>) {
        if (resp.resultCode == 0) {
            fragment.binding.likeBtn.visibility = View.GONE
            fragment.isLike = true
            ToastUtil.toastShortMessage("关注成功")
        } else {
            ToastUtil.toastShortMessage(resp.resultInfo)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        // The base failure handling runs first, and then msg is also toasted here.
        super.onFailure(code, msg)
        ToastUtil.toastShortMessage(msg)
    }
}
