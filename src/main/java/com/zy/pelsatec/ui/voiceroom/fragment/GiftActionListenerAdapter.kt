package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.model.responseBean.GiftListBean
import app.gift.GiftDialogCallback

/**
 * Forwards each gift fragment event to the dialog callback one to one, so the callback sees every
 * event the fragment raises.
 */
class GiftActionListenerAdapter(private val callback: GiftDialogCallback) : PartyGiftFragment.GiftActionListener {
    override fun onSend(bean: GiftListBean?, num: Int) {
        callback.onGiftSent(bean ?: return, num)
    }

    override fun updateGiftInfo(bean: GiftListBean?, num: Int, charmAmount: Double) {
        callback.onGiftPriceChanged(bean ?: return, num, charmAmount)
    }

    /**
     * A gift change is reported to the callback as a failure, passing unlimitedNum through
     * unchanged.
     */
    override fun onGiftChanged(bean: GiftListBean?, unlimitedNum: Int) {
        callback.onGiftFailed(bean ?: return, unlimitedNum)
    }

    override fun dismiss() {
        callback.onDismiss()
    }
}
