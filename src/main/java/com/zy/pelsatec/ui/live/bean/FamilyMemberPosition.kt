/*
 * Immutable value wrapping one position name; data class equality compares that name.
 */
package com.zy.pelsatec.ui.live.bean

data class FamilyMemberPosition(
    val positionName: String
)
