package com.zy.pelsatec.family

/**
 * Shared callback that does nothing when invoked.
 */
internal object FamilyManageBottomSheetDialogFragmentLookMemberByDeputyClosure1x1 : () -> Unit {
    override fun invoke() {}
}
