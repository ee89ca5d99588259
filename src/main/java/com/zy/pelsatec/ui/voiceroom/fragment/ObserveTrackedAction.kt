/*
 * A value class holds a no-argument action, and its companion factory builds one that detaches one
 * specific observer from the given LiveData when invoked.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@JvmInline
internal value class ObserveTrackedAction(val callback: () -> Unit) {
    operator fun invoke() = callback()

    companion object {
        inline operator fun invoke(
            liveData: LiveData<Any?>,
            observer: Observer<Any?>
        ) = ObserveTrackedAction { liveData.removeObserver(observer) }
    }
}
