/*
 * Passes the enter-room success flag to the fragment's setup that runs after entry.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class InitAfterEnterRoomCallback(
    private val fragment: BaseRoomLiveFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.initAfterEnterRoom(success)
    }
}
