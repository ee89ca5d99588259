/*
 * Holds one player's account, token and game URL data from a response; every field is nullable, so
 * any may be missing.
 */
package com.zy.pelsatec.model.responseBean

data class Player(
    val userid: Long?,
    val account: String?,
    val token: String?,
    val watchToken: String?,
    val add_money_result: Int?, // 加钱结果
    val gameurl: String?,
    val continueToken: String?,// 持续性token
    val guestWatchUrl: String?,//观看url
    val downzipurl: String?,//下载zip地址
    val version: String?,// 版本号
)
