/*
 * Shared callback that does nothing, used where an operation needs a completion callback.
 */
package com.zy.pelsatec.family

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
