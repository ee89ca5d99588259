/*
 * Provides a lazy property delegate whose cached value can be cleared, so that the next read runs
 * the initializer again.
 */
package com.zy.gamlib.base.constant

import kotlin.reflect.KProperty

/**
 * 可重置的LazyDelegate
 */
class ResettableLazy<T>(private val initializer: () -> T) {
    /**
     * A private sentinel object that no initializer result can equal, so a null result still
     * counts as initialized.
     */
    private val UNINITIALIZED_VALUE = Any()

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    val value: T
        get() {
            // Double-checked locking: the volatile field lets reads skip the lock once a value is
            // set, and the second check stops two threads from both running the initializer.
            if (_value == UNINITIALIZED_VALUE) {
                synchronized(this) {
                    if (_value == UNINITIALIZED_VALUE) {
                        _value = initializer()
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    fun reset() = synchronized(this) { _value = UNINITIALIZED_VALUE }
    fun isInitialized(): Boolean = _value != UNINITIALIZED_VALUE
}

fun <T> resettableLazy(initializer: () -> T): ResettableLazy<T> = ResettableLazy(initializer)

/**
 * Lets "val x by resettableLazy { }" read through value.
 */
operator fun <T> ResettableLazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T {
    return this.value
}
