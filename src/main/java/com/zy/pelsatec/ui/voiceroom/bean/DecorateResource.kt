/*
 * Serializable immutable record of one decoration: id, name, type, font color, url and user id.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class DecorateResource(
    val decorateId: Int,
    val fontColor: String,
    val name: String,
    val type: Int,
    val url: String,
    val userId: Int
):Serializable
