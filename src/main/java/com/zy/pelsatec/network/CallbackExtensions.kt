/*
 * Wraps a ResultCallback in an ownerless LifecycleCallback, so no result is suppressed.
 */
package com.zy.pelsatec.network

fun <T> ResultCallback<T>.toSafeCallback(): LifecycleCallback<T> {
    return LifecycleCallback(null, this)
}
