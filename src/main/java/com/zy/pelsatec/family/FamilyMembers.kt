/*
 * Bundles a family's member list with its positions, member count, at-all totals and a kick hint.
 */
package com.zy.pelsatec.family

import java.util.ArrayList

data class FamilyMembers(
    val familyPositions: List<FamilyPosition>,
    val memberNum: Int,
    val members: ArrayList<FamilyMemberListItem>,
    val atAllTotal: Int,
    val atAllCount: Int,
    val kickHint: String
)
