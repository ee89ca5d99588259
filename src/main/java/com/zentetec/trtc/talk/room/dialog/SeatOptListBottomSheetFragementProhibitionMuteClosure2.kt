/*
 * Failure handler for a mute request: it ignores the code's value, hides loading and shows a
 * network-error toast.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil

internal class SeatOptListBottomSheetFragementProhibitionMuteClosure2(
    private val fragment: SeatOptListBottomSheetFragement
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        fragment.hideLoading()
        ToastUtil.toastShortMessage("网络异常")
    }
}
