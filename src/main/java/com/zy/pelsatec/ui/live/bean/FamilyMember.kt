/*
 * Immutable value of three family-member fields; data class equality compares all three.
 */
package com.zy.pelsatec.ui.live.bean

data class FamilyMember(
    val positionLevel: Int,
    val newFamilyMemberMark: Int,
    val isForbid: Boolean
)
