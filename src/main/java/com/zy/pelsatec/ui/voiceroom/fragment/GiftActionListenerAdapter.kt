/*
 * Forwards PartyGiftFragment listener events to a GiftDialogCallback under different method names.
 * The three gift events return early via `?: return` when gift is null, so the callback only ever
 * receives a non-null gift; dismiss is always forwarded.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.model.responseBean.GiftListBean
import app.gift.GiftDialogCallback

class GiftActionListenerAdapter(private val callback: GiftDialogCallback) : PartyGiftFragment.GiftActionListener {
    override fun onSend(gift: GiftListBean?, count: Int) {
        callback.onGiftSent(gift ?: return, count)
    }

    override fun updateGiftInfo(gift: GiftListBean?, count: Int, closeRate: Double) {
        callback.onGiftPriceChanged(gift ?: return, count, closeRate)
    }

    /**
     * A gift change is reported to the callback as a failure, passing count through
     * unchanged.
     */
    override fun onGiftChanged(gift: GiftListBean?, count: Int) {
        callback.onGiftFailed(gift ?: return, count)
    }

    override fun dismiss() {
        callback.onDismiss()
    }
}
