/*
 * String key constants for the red-packet id, info, group id, sender flag and gid parameters.
 */
package com.zy.pelsatec.redpackage

object RedPacketConstants {
    const val PARAM_GID = "param_gid"
    const val RED_PACKET_ID = "redpacketid"
    const val RED_PACKET_INFO = "redpacketinfo"
    const val GROUP_ID = "groupid"
    const val IS_SENDER = "issender"
}
