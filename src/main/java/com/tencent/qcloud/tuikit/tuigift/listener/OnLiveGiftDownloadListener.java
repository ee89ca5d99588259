package com.tencent.qcloud.tuikit.tuigift.listener;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

/**
 * Called once a gift resource has been downloaded, with the model and the local path it was saved
 * to.
 */
public interface OnLiveGiftDownloadListener {
    /**
     * 礼物资源下载完成后的回调
     * @param giftModel      送礼拓展对象
     * @param saveFileName   本地路径
     */
    void download(TUIGiftModel giftModel, String saveFileName);
}
