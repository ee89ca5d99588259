/*
 * Loads one page of ban-talk entries for a party and sends every outcome to a single observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.catch

/**
 * 加载禁言列表。
 */
suspend fun RoomViewModel.loadBanTalkList(
    partyId: Long,
    page: Int,
    liveRequestCallbackV2: LifecycleResponseObserver<UsersBanTalk>
) {
    // catch sits before collect, so it only intercepts repository-side failures; an exception
    // thrown while posting in the collector reaches the caller instead.
    voiceRoomRepository.getBanTalkList(partyId, page)
        .catch { error -> banTalkListErrorHandler(liveRequestCallbackV2, error) }
        .collect(BanTalkListCollector(liveRequestCallbackV2))
}
