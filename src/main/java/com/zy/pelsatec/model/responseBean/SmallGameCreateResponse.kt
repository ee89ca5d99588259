/*
 * Immutable result of creating a small game: status, desc, guid and the players, all declared
 * non-null.
 */
package com.zy.pelsatec.model.responseBean

data class SmallGameCreateResponse(
    val status: Int,
    val desc: String,
    val guid: String,
    val players: List<Player>
)
