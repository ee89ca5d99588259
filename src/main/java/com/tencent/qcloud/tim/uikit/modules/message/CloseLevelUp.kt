/*
 * Carries a sender id, an md5 key and three URLs, all immutable.
 */
package com.tencent.qcloud.tim.uikit.modules.message

data class CloseLevelUp (
    val fromUserId:String,
    val md5Key:String,
    val redirectUrl:String,
    val btnUrl:String,
    val mainUrl:String
){
}
