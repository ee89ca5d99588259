/*
 * Immutable tab record pairing a string code and integer id with a remake string.
 */
package com.zy.pelsatec.family

data class HomeTab(
    val code: String,
    val id: Int,
    val remake: String
)
