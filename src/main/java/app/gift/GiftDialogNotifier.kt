package app.gift

import com.zy.pelsatec.model.responseBean.CpBean
import com.zy.pelsatec.model.responseBean.GiftListBean

/**
 * Static forwarding helpers; only notifyGiftSent forwards anything, and it calls onGiftSent
 * with the bean and quantity.
 */
object GiftDialogNotifier {

    @JvmStatic
    fun notifyGiftClicked(callback: GiftDialogCallback, bean: GiftListBean) {

    }

    @JvmStatic
    fun notifyGiftSent(callback: GiftDialogCallback, bean: GiftListBean, qty: Int) {
        callback.onGiftSent(bean, qty)
    }

    @JvmStatic
    fun notifyGiftSelected(callback: GiftDialogCallback, bean: GiftListBean, qty: Int) {

    }

    @JvmStatic
    fun notifyCpSelected(callback: GiftDialogCallback, bean: CpBean){

    }
}
