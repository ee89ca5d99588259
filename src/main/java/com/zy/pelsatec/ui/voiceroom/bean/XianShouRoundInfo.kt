/*
 * Serializable data class for one round's data, so it can be passed in an Intent or Bundle. Only
 * remainHp is var, so it alone can be changed in place.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class XianShouRoundInfo(
    val bg: String,
    val cooldownEndTime: Long,
    val on: Boolean,
    var remainHp: Int,
    val roundDate: String,
    val roundId: Int,
    val sequence: Long,
    val startTime: Long,
    val status: String,
    val styleId: Int,
    val totalHp: Int,
    val masterUrl: String,
    val md5: String,
    val grayMasterUrl: String,
) : Serializable
