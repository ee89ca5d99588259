/*
 * Open, serializable holder of a user's id, nickname, avatar URL, state and gender.
 */
package com.zy.pelsatec.model.responseBean

import java.io.Serializable

open class CpBean(
    val userId: Int,
    val nickName: String,
    val headImgUrl: String,
    val state: Int,
    val gender: Int,
) : Serializable
