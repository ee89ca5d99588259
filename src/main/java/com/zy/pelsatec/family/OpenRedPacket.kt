/*
 * Single-field immutable wrapper holding one Record as redPacketRecord.
 */
package com.zy.pelsatec.family

data class OpenRedPacket(
    val redPacketRecord: Record
)
