/*
 * Carries game-player creation data; every field is nullable and defaults to null.
 */
package com.zy.pelsatec.model.responseBean

/**
 * The first ten fields stay mutable; end time, room code and category are fixed once the object is
 * built.
 */
data class CreateGamePlayerDTO(
    var account: String? = null,
    var userid: String? = null,
    var gameurl: String? = null,
    var continueToken: String? = null,
    var token: String? = null,
    var watchToken: String? = null,
    var add_money_result: String? = null,
    var toAccount: String? = null,
    var gameId: String? = null,
    var sameGender: String? = null,
    val endTime: Long? = null, //  结束时间 时间戳
    val confCode: String? = null, // 房间码
    val category: Int? = null // 游戏分类
)
