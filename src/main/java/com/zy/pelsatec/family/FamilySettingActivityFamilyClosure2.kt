/*
 * Returns the current family from FamilyManager2 and throws NullPointerException when hasFamily()
 * is false.
 */
package com.zy.pelsatec.family

import manager.FamilyManager2

object FamilySettingActivityFamilyClosure2 : () -> Family {
    override fun invoke(): Family {
        return FamilyManager2.instance.run {
            (if (hasFamily()) familyWrap else null)!!.family
        }
    }
}
