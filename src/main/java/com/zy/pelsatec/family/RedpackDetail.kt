/*
 * Wrapper holding a single RedPacket0 in its redPacketDetail field and nothing else.
 */
package com.zy.pelsatec.family

data class RedpackDetail(
    val redPacketDetail: RedPacket0
)
