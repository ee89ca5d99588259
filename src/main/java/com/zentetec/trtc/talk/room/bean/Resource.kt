/*
 * Immutable, serializable decoration resource record holding url, md5, font color, type and user
 * id.
 */
package com.zentetec.trtc.talk.room.bean

import java.io.Serializable

data class Resource(
    val decorateId: Int,
    val fontColor: String,
    val md5: String,
    val name: String,
    val type: Int,
    val url: String,
    val userId: Int
) : Serializable
