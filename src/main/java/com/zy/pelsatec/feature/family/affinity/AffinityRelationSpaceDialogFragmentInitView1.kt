/*
 * Supplies a no-argument callback whose invocation does nothing.
 */
package com.zy.pelsatec.feature.family.affinity

internal object AffinityRelationSpaceDialogFragmentInitView1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
