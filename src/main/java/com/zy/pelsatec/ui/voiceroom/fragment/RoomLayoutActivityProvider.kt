/*
 * Supplies the room layout with the host activity at call time, and throws if the fragment is
 * detached.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.fragment.app.FragmentActivity

internal class RoomLayoutActivityProvider(
    private val fragment: BaseRoomLiveFragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
