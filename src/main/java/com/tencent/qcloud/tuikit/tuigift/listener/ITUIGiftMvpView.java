package com.tencent.qcloud.tuikit.tuigift.listener;

import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;

/**
 * View side of the gift MVP contract; the implementer receives group gift, like and multi-anchor
 * receipt events.
 */
public interface ITUIGiftMvpView {
    /**
     * Directory the implementer supplies for saving gift files; nothing shown checks it for null
     * or existence.
     */
    String getSaveFileDir();
    /**
     * 收到礼物消息
     *
     * @param userId    发送方Id
     * @param giftModel 礼物信息
     */
    void recvGroupGiftMessage(String userId, TUIGiftModel giftModel);

    /**
     * 收到点赞消息
     *
     * @param userId    发送方Id
     * @param likeCount 点赞次数
     */
    void recvGroupLikeMessage(String userId, int likeCount);


    /**
     * 多主播送礼回执数据
     *
     * @param giftId                 送礼Id
     * @param multiAnchorGiftReceipt 回执数据
     */
    void recvMultiAnchorGiftReceipt(String giftId, MultiAnchorGiftReceiptData multiAnchorGiftReceipt);
}
