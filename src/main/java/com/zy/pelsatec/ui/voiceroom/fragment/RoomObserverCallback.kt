/*
 * Given a room id, asks the application-wide navigator to open that room using the fragment's
 * context.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.gamlib.base.BaseApplication

internal class RoomObserverCallback(
    private val fragment: BaseRoomLiveFragment,
) : (Long) -> Unit {
    override fun invoke(roomId: Long) {
        BaseApplication
            .getInstance()
            .getNavigator()
            .navigate(fragment.requireContext(), roomId)
    }
}
