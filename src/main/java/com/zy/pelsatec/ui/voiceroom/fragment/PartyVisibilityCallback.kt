/*
 * Applies the result of a party visibility request: when the server accepts it, the requested
 * value is stored on the fragment and forwarded to the room popup delegate.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver

class PartyVisibilityCallback(
    val fragment: BaseRoomLiveFragment,
    val visible: Int,
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseObserver<Empty>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
        // A nonzero resultCode leaves partyVisible untouched and toasts the server's resultInfo.
        if (response.resultCode == 0) {
            fragment.partyVisible = visible
            fragment.roomPopupDelegate.setPartyRoomType(fragment.partyVisible)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }

    }
}
