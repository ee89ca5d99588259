/*
 * Declares the events a gift dialog reports to its host: dismissal, gift clicks, selection, price
 * changes, CP choice, and send success or failure codes.
 */
package app.gift

import com.zy.pelsatec.model.responseBean.CpBean
import com.zy.pelsatec.model.responseBean.GiftListBean

interface GiftDialogCallback {
    fun onDismiss()
    fun onGiftClicked(bean: GiftListBean,qty: Int)
    fun onCpSelected(bean: CpBean)
    fun onGiftSent(bean: GiftListBean, qty: Int)
    fun onGiftFailed(bean: GiftListBean,code: Int)
    fun onGiftSelected(bean: GiftListBean)
    fun onGiftPriceChanged(bean: GiftListBean, qty: Int, price: Double)
}
