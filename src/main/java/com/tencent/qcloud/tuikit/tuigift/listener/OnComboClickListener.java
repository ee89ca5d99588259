package com.tencent.qcloud.tuikit.tuigift.listener;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

/**
 * Combo callbacks report a running count, a send with a combo id, an end, and the updated model
 * after the send request returns.
 */
public interface OnComboClickListener {
    /**
     * 点击连击按钮过后回调的点击次数
     * @param giftModel     送礼对象
     * @param comboCount    连击次数
     */
    void onComboCount(TUIGiftModel giftModel, int comboCount);

    /**
     * 点击连击按钮过后回调的送礼函数内容
     * @param giftModel     送礼对象
     * @param comboId       连击id
     */
    void onComboSend(TUIGiftModel giftModel, int comboId);

    /**
     * 点击连击按钮过后，回调连击结束
     * @param giftModel 连击送达的礼物对象
     */
    void onComboFinish(TUIGiftModel giftModel);

    /**
     * 请求送礼接口过后，回调礼物更新后的对象
     * @param giftModel 请求送礼过后的礼物对象
     */
    void onComboUpdate(TUIGiftModel giftModel);
}
