/*
 * Supplies the room layout with the fragment's context on each call, and throws if detached.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context

internal class RoomLayoutContextProvider(
    private val fragment: BaseRoomLiveFragment,
) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}
