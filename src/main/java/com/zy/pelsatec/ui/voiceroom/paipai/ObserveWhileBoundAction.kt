/*
 * Deferred action that holds a LiveData and an Observer, and passes the observer to data.m when
 * invoked.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class ObserveWhileBoundAction(
    private val data: LiveData<*>,
    private val observer: Observer<Any?>
) : () -> Unit {
    override fun invoke() {
        data.m(observer)
    }
}
