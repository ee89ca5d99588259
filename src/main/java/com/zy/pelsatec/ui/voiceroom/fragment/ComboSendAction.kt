/*
 * Binds a gift model and a count so that a later call with no arguments sends that combo gift.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.qcloud.tuicore.model.TUIGiftModel

internal class ComboSendAction(
    private val fragment: BaseRoomLiveFragment,
    private val model: TUIGiftModel,
    private val count: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.giftPanelDelegate.sendComboGift(model, count)
    }
}
