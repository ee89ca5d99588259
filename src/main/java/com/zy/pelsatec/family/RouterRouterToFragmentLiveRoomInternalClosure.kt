package com.zy.pelsatec.family

import android.app.Activity
import com.zy.pelsatec.m.GlobalGamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 *  直播界面
 * @param partyId 公会ID
 * @param top 当前activity
 * @param roomId 直播房间ID
 * @param anchor 是否主播
 * @param from 来源
 * @param shareUser 分享人，邀请者ID
 */
internal class RouterRouterToFragmentLiveRoomInternalClosure(
    private val partyId: Long,
    private val top: Activity,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect suspends until the enterParty flow completes, so invoke returns only after every
     * response has reached RouterRoomCollector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        GlobalGamRepository.getInstance()
            .enterParty(partyId)
            .catch(RouterRouterToFragmentLiveRoomInternalClosure1x1())
            .collect(RouterRoomCollector(top, partyId, roomId, anchor, from, shareUser))
    }
}
