/*
 * Stores a fetched MyFamilyWrap in FamilyManager2, family first, then its toFamilyWrap conversion;
 * any Throwable is printed and swallowed.
 */
package com.zy.pelsatec.family

import manager.FamilyManager2

class FamilyViewModelFetchMyFamilyClosure1x1x1(
    private val wrap: MyFamilyWrap
) : () -> Unit {
    override fun invoke() {
        try {
            FamilyManager2.setMyFamily(wrap.myFamily)
            FamilyManager2.setFamilyWrap(wrap.toFamilyWrap())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
