/*
 * Supplies popups with the fragment's context on each call, and throws if the fragment is
 * detached.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context

internal class PopupContextProvider(
    private val fragment: BaseRoomLiveFragment,
) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}
