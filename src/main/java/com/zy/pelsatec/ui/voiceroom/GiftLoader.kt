/*
 * Loads gift resources for an anchor and reports both data and failures through one toast-style
 * observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import kotlinx.coroutines.flow.catch

/**
 * 加载礼物资源数据。
 */
suspend fun RoomViewModel.loadGiftData(
    anchorId: String,
    liveRequestCallback: ToastResponseObserver<GiftResourceResponse>
) {
    // catch precedes collect, so only failures from getGiftData's flow are turned into the -1000
    // error post.
    voiceRoomRepository.getGiftData(anchorId)
        .catch { error -> giftErrorHandler(liveRequestCallback, error) }
        .collect(GiftCollector(liveRequestCallback))
}
