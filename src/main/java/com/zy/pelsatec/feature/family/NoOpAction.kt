/*
 * Empty no-argument callback; ExpelMemberAction passes it where a follow-up action is expected.
 */
package com.zy.pelsatec.feature.family

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
