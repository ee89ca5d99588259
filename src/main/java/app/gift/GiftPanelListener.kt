package app.gift

import android.content.Context

/**
 * 礼物面板监听接口
 */
interface GiftPanelListener {
    /**
     * 当礼物面板打开时回调
     *
     * @param context 上下文
     */
    fun onOpen(context: Context)


    /**
     * @param context 上下文
     * @param eventId 事件ID
     */
    fun onSelect(context: Context, eventId: String)

    /**
     * 当礼物面板关闭时回调
     *
     * @param context 上下文
     */
    fun onClose(context: Context?)

    /** Opens recharge, e.g. when the balance is short for a gift. */
    fun showRecharge(context: Context)

    /** Tells the user a gift cannot be sent (limit reached); message is the server's text. */
    fun showGiftLimitTip(context: Context, message: String)

    /** Opens the VIP purchase, for VIP-only gifts. */
    fun showBuyVip(context: Context)
}
