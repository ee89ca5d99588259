/*
 * Gives popups the fragment's child fragment manager, so their dialogs are tied to this fragment.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.fragment.app.FragmentManager

internal class PopupFragmentManagerProvider(
    private val fragment: BaseRoomLiveFragment,
) : () -> FragmentManager {
    override fun invoke(): FragmentManager = fragment.childFragmentManager
}
