/*
 * Supplies the fragment's child fragment manager on each call, so anything shown through it is
 * nested inside this fragment rather than the activity.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda

internal class UserInteractionFragmentManager(val fragment: BaseRoomLiveFragment) : Lambda<FragmentManager>(0), () -> FragmentManager {
    override fun invoke(): FragmentManager {
        val childFragmentManager = fragment.getChildFragmentManager()
        return childFragmentManager
    }
}
