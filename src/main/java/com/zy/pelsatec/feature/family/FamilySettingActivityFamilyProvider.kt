package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.Family
import app.family.FamilyState

/**
 * Supplies the current family; the non-null assertion throws when the user has no family.
 */
internal object FamilySettingActivityFamilyProvider : () -> Family {

    // Throws when the user currently has no family.
    override fun invoke(): Family =
        (if (FamilyState.hasFamily()) FamilyState.getFamilyWrap() else null)!!.family
}
