/*
 * Callback that asks the fragment to switch the room to the XianShou type.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class SwitchRoomTypeXianShouAction(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.switchRoomTypeXianShou()
    }
}
