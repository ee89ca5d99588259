/*
 * Adapts AffinityGiftFragment's selection listener onto a GiftDialogCallback, forwarding each
 * event to a differently named callback method.
 */
package com.zy.pelsatec.feature.family.affinity

import app.gift.GiftDialogCallback
import com.zy.pelsatec.model.responseBean.GiftListBean

class GiftListenerAdapter(private val callback: GiftDialogCallback) :
    AffinityGiftFragment.GiftSelectListener {

    /**
     * Null beans are dropped silently; selection is forwarded as onGiftSent and confirmation as
     * onGiftPriceChanged.
     */
    override fun onGiftSelected(bean: GiftListBean?, i: Int) {
        bean?.let { callback.onGiftSent(it,i) }
    }

    override fun onGiftConfirmed(bean: GiftListBean?, i: Int, price: Double) {
        bean?.let { callback.onGiftPriceChanged(it,i,price) }
    }

    override fun onGiftPreview(bean: GiftListBean?) {
        bean?.let { callback.onGiftSelected(it) }
    }

    override fun dismiss() {
       callback.onDismiss()
    }
}
