/*
 * Handles the reply to a follow request in the room. Result code 0 hides the follow button, marks
 * the fragment as liked and confirms with a toast. Any other code toasts the server's message.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

class FollowRequestCallback(
    private val fragment: BaseRoomLiveFragment,
    lifecycleOwner: LifecycleOwner,
) : ToastResponseObserver<Empty>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            fragment.binding.likeBtn.visibility = View.GONE
            fragment.isLike = true
            ToastUtil.toastShortMessage("关注成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }

    override fun onFailure(
        code: Int,
        msg: String,
    ) {
        super.onFailure(code, msg)
        // After the base class has handled the failure, the failure message is also shown as a
        // short toast.
        ToastUtil.toastShortMessage(msg)
    }
}
