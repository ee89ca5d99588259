/*
 * Fetches one page of blacklisted users and routes both responses and failures to the same
 * observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.catch

/**
 * 加载黑名单用户。
 */
suspend fun RoomViewModel.loadBlackList(
    page: Int,
    liveRequestCallback: LifecycleResponseObserver<Users>
) {
    // Upstream exceptions become an error post through catch; successful items pass through the
    // collector.
    voiceRoomRepository.getBlackList(page)
        .catch { error -> blackListErrorHandler(liveRequestCallback, error) }
        .collect(BlackListCollector(liveRequestCallback))
}
