/*
 * Describes a live room and its host, and is Serializable so instances can go through Java
 * serialization. Every field is optional except liveState, which defaults to 0.
 */
package com.zy.pelsatec.model.responseBean

import java.io.Serializable

data class LiveInfo(
    val userId: String? = null,
    val nickName: String? = null,
    val job: String? = null,
    val age: String? = null,
    val declaration: String? = null,
    val liveName: String? = null,   //直播标题
    val liveCoverUrl: String? = null,
    val headImgUrl: String? = null,
    val liveState: Int = 0          //直播状态
) : Serializable
