/*
 * Holds the isDirectjoin value as a raw integer; it is not converted to Boolean.
 */
package com.zy.pelsatec.family

data class JoinWays(
    val isDirectjoin: Int
)
