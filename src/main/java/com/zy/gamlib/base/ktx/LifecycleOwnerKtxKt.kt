/*
 * Adds LifecycleOwner helpers: one observes a LiveData and passes only non-null values to the
 * action, the other removes every observer registered under this owner.
 */
package com.zy.gamlib.base.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { value ->
        value?.let { action(it) }
    }
}

fun <T> LifecycleOwner.removeAllObservers(liveData: LiveData<T>) {
    liveData.removeObservers(this)
}
