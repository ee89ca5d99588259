/*
 * Callback that decides whether the normal gift view still appears.
 */
package com.tencent.qcloud.tuikit.tuigift.listener

import com.tencent.qcloud.tuicore.model.TUIGiftModel

interface OnNormalGiftDisplayListener {
    /**
     * 返回true代表不再进行视图展示，返回false代表按照原本流程进行展示
     */
    fun onDisplay(giftModel: TUIGiftModel): Boolean
}
