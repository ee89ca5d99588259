/*
 * Groups detail text, a nick, a CPToMember and a source type; every field is read-only.
 */
package com.zy.pelsatec.family

data class CPDetail(
        val detail: String,
        val nick: String,
        val toMember: CPToMember,
        val sourceType: String
)
