/*
 * Yields the fragment's host activity as an AppCompatActivity on demand.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda

internal class UserInteractionActivity(val fragment: BaseRoomLiveFragment) : Lambda<AppCompatActivity>(0), () -> AppCompatActivity {
    override fun invoke(): AppCompatActivity {
        val activity = fragment.requireActivity()
        // Throws ClassCastException unless the host is an AppCompatActivity.
        return activity as AppCompatActivity
    }
}
