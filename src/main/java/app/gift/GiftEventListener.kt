package app.gift

import com.zy.pelsatec.model.responseBean.GiftListBean

/**
 * 礼物事件回调接口 定义礼物相关事件的回调方法
 */
interface GiftEventListener {
    /**
     * 当用户点击礼物时回调
     *
     * @param bean 礼物数据对象
     */
    fun onGiftTapped(bean: GiftListBean, qty: Int)


    /**
     * @param bean 礼物数据对象
     */
    fun onGiftDelivered(bean: GiftListBean, qty: Int)

    /**
     * @param bean 礼物数据对象
     */
    fun onGiftRejected(bean: GiftListBean, qty: Int);
}
