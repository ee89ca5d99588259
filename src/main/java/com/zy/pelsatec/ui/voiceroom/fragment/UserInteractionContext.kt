/*
 * Provides the fragment's context on demand via requireContext, which throws IllegalStateException
 * while the fragment is detached.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class UserInteractionContext(val fragment: BaseRoomLiveFragment) : Lambda<Context>(0), () -> Context {
    override fun invoke(): Context {
        val context = fragment.requireContext()
        return context
    }
}
