/*
 * Callback that asks the fragment to switch the room to the normal type.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class SwitchRoomTypeNormalAction(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.switchRoomTypeToNormal()
    }
}
