/*
 * A value class holds a no-argument action, and its companion factory creates an action that
 * removes every observer the given lifecycle owner registered on the event.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamlib.base.utils.SingleLiveEvent

@JvmInline
internal value class ObserveSingleEventAction(val callback: () -> Unit) {
    operator fun invoke() = callback()

    companion object {
        inline operator fun invoke(
            event: SingleLiveEvent<Any?>,
            owner: LifecycleOwner
        ) = ObserveSingleEventAction { event.removeObservers(owner) }
    }
}
