/*
 * Returns the current Family from FamilyManager2.CallStateChecker, and throws NullPointerException
 * when isInFamily is false or the wrap is null.
 */
package com.zy.pelsatec.family

import manager.FamilyManager2

/**
 * 当前所在家族
 */
internal object FamilyManageBottomSheetDialogFragmentFamilyClosure2 : () -> Family {
    override fun invoke(): Family {
        return FamilyManager2.CallStateChecker.run {
            (if (isInFamily()) getFamilyWrap() else null)!!
        }.family
    }

}
