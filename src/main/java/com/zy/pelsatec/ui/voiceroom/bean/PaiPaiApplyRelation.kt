/*
 * Three text values, name, source and code, each optional at construction.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiApplyRelation(
    val name: String = "",
    val source: String = "",
    val code: String = "",
)
