/*
 * Supplies popups with the host activity as an AppCompatActivity. The call throws if the fragment
 * is detached or the host is not an AppCompatActivity.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.appcompat.app.AppCompatActivity

internal class PopupActivityProvider(
    private val fragment: BaseRoomLiveFragment,
) : () -> AppCompatActivity {
    override fun invoke(): AppCompatActivity =
        fragment.requireActivity() as AppCompatActivity
}
