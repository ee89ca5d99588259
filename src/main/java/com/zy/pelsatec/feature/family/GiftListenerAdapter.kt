/*
 * Forwards gift fragment events to a GiftDialogCallback under the callback's own method names.
 * Events whose bean is null are dropped, while dismiss is always forwarded.
 */
package com.zy.pelsatec.feature.family

import app.gift.GiftDialogCallback
import com.zy.pelsatec.model.responseBean.GiftListBean

/**
 * 礼物监听器适配器，将 GiftDialogCallback 转换为 FamilyGiftFragment.GiftActionListener
 */
class GiftListenerAdapter(
    private val callback: GiftDialogCallback,
) : FamilyGiftFragment.GiftActionListener {
    override fun onGiftSend(bean: GiftListBean?, giftSum: Int) {
        // A null bean skips the callback entirely; giftSum is passed on unchecked.
        bean?.let { callback.onGiftSent(it, giftSum) }
    }

    override fun onGiftSendWithRate(bean: GiftListBean?, giftSum: Int, rate: Double) {
        // The rate passes through unchanged to the price-change callback.
        bean?.let { callback.onGiftPriceChanged(it, giftSum, rate) }
    }

    override fun onGiftChanged(bean: GiftListBean?) {
        bean?.let { callback.onGiftSelected(it) }
    }

    override fun dismiss() {
        callback.onDismiss()
    }
}
