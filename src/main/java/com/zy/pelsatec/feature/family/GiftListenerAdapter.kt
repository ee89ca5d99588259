package com.zy.pelsatec.feature.family

import app.gift.GiftDialogCallback
import com.zy.pelsatec.model.responseBean.GiftListBean

/**
 * 礼物监听器适配器，将 GiftDialogCallback 转换为 FamilyGiftFragment.GiftActionListener
 */
class GiftListenerAdapter(
    private val callback: GiftDialogCallback,
) : FamilyGiftFragment.GiftActionListener {
    override fun onGiftSend(bean: GiftListBean, giftSum: Int) {
        callback.onGiftSent(bean, giftSum)
    }

    override fun onGiftSendWithRate(bean: GiftListBean, giftSum: Int, rate: Double) {
        callback.onGiftPriceChanged(bean, giftSum, rate)
    }

    override fun onGiftChanged(bean: GiftListBean) {
        callback.onGiftSelected(bean)
    }

    override fun dismiss() {
        callback.onDismiss()
    }
}
