/*
 * Callback object whose invoke does nothing, for places that require a no-argument action.
 */
package com.zy.pelsatec.feature.family

internal object LookMemberByDeputyNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
