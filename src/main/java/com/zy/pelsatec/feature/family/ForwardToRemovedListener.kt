/*
 * Passes each removed member on to the fragment's removedListener, and does nothing while that
 * listener is null.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class ForwardToRemovedListener(private val fragment: FamilyManageBottomSheetDialogFragment) : (FamilyMemberListItem) -> Unit {

    override fun invoke(p1: FamilyMemberListItem) {
        fragment.removedListener?.invoke(p1)
    }
}
