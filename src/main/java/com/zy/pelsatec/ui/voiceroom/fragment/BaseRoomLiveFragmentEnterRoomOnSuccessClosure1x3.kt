/*
 * Runs after entering a room succeeds: it rebinds the barrage send listener, sets up barrage,
 * reports the entry for non-anchors, then adjusts the public screen height.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter

internal class BaseRoomLiveFragmentEnterRoomOnSuccessClosure1x3(
    private val fragment: BaseRoomLiveFragment
) : () -> Unit {
    override fun invoke() {
        // The old barrage listener is removed before the fragment's send callback is set.
        TUIBarragePresenter.getInstance().removeBarrageListener()
        TUIBarragePresenter.getInstance().setSendBarrageListener(fragment.barrageSendCallBack)
        fragment.initBarrage()
        if (!fragment.isAnchor) {
            fragment.viewModel.reportEnterRoom(
                fragment.roomId, fragment.from, fragment.shareUser, EnterRoomCallback(fragment)
            )
        }
        fragment.handler.post { fragment.adjustPublicScreenHeight() }
        // A second height adjustment runs 800 ms later, after the first one posted to the handler.
        fragment.handler.postDelayed({
            fragment.adjustPublicScreenHeightFix()
        }, 800)
    }
}
