package com.zy.pelsatec.feature.family

import com.zy.pelsatec.model.responseBean.GiftListBean
import app.gift.GiftDialogCallback

class InteractGiftFragment {
    /**
     * Maps gift listener events onto GiftDialogCallback; the names do not line up one to one, e.g.
     * onGiftSelected forwards to onGiftPriceChanged and onGiftChanged to onGiftSelected.
     */
    class GiftCallbackAdapter(private val callback: GiftDialogCallback) : GiftActionListener{

        override fun onGiftSent(bean: GiftListBean, price: Int) {
            callback.onGiftSent(bean, price)
        }

        override fun onGiftSelected(bean: GiftListBean, price: Int, giftPrice: Double) {
            callback.onGiftPriceChanged(bean, price, giftPrice)
        }

        override fun onGiftChanged(bean: GiftListBean) {
            callback.onGiftSelected(bean)
        }

        override fun dismiss() {
            callback.onDismiss()
        }
    }

}
