/*
 * Error callback for the mute request that hides the fragment's loading indicator and shows a
 * network-error toast.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil

// On error
internal class SeatOptListBottomSheetFragmentProhibitionMute2(
    val fragment: SeatOptListBottomSheetFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The Int error code is ignored, so every failure shows the same message.
        fragment.hideLoading()
        ToastUtil.toastShortMessage("网络异常")
    }
}
