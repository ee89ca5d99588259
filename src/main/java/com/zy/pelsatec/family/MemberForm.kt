/*
 * Immutable record pairing an Int count and a Double ratio for each of active, birth year, gender
 * and province.
 */
package com.zy.pelsatec.family

data class MemberForm(
    val activeNum: Int,
    val genderNum: Int,
    val activeRatio: Double,
    val birthYear: String,
    val birthYearNum: Int,
    val birthYearRatio: Double,
    val gender: Int,
    val genderRatio: Double,
    val province: String,
    val provinceNum: Int,
    val provinceRatio: Double
)
