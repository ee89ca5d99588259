package com.zy.pelsatec.family.affinity

// Callback that does nothing.
internal object AffinityRelationSpaceDialogFragmentInitViewClosure : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override operator fun invoke() {
    }
}
