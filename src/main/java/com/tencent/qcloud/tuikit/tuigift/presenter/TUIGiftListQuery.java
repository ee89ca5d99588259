/*
 * Abstract source of the gift list that reports its result through OnGiftListQueryCallback.
 */
package com.tencent.qcloud.tuikit.tuigift.presenter;

public abstract class TUIGiftListQuery {
    /**
     * 查询礼物列表
     */
    public abstract void queryGiftInfoList(TUIGiftCallBack.OnGiftListQueryCallback callback);
}
