/*
 * Immutable value holding one family level's numbers and its setting text.
 */
package com.zy.pelsatec.family

data class FamilyLevel(
    val difference: Int,
    val exp: Int,
    val id: Int,
    val level: Int,
    val memberNum: Int,
    val setting: String
)
