/*
 * Holds a list of box entries plus two integer activity counts.
 */
package com.zy.pelsatec.family

import java.util.ArrayList

data class FamilyBox(
        val boxList: ArrayList<FamilyBoxItem>,
        val familyActiveNum: Int,
        val nextActiveNum: Int
)
