/*
 * Callback that has the fragment set up its follow button's click listener.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class SetupFollowButtonAction(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setupFollowButtonClickListener()
    }
}
