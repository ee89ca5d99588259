/*
 * Wraps a single integer, so equality and copy act on that one value.
 */
package com.zy.pelsatec.family

data class Count(
        val count: Int
)
