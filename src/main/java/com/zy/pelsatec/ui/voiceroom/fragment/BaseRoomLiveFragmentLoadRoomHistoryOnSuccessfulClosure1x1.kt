/*
 * Converts a successful room-history response into barrage models and schedules
 * ShowRecentHistoryAction through launchMain to display them.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.family.BridgeHelper
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.gamlib.base.ktx.launchMain

class BaseRoomLiveFragmentLoadRoomHistoryOnSuccessfulClosure1x1(
    private val response: GamResponse<RoomRecentMgs>,
    private val fragment: BaseRoomLiveFragment
) : () -> Unit {
    override fun invoke() {
        // Throws if the response data is null.
        val arrays = BridgeHelper.transform(response.data!!)
        fragment.launchMain(ShowRecentHistoryAction(fragment, arrays))
    }
}
