/*
 * Wraps one ArrayList of strings; the list stays mutable even though the field is val.
 */
package com.zy.pelsatec.family

data class FamilyWelComeText(
    val texts: ArrayList<String>
)
