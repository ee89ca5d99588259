/*
 * Wraps one Int count as a value compared by content.
 */
package com.zy.pelsatec.family

data class OnlineCount(
    val onlineCount: Int
)
