/*
 * One visitor entry; firstSendMsg alone is a var, so it can change after construction.
 */
package com.zy.pelsatec.model.responseBean

data class VisitorItem (

    val userId:String,
    val userName:String,
    val headImgUrl:String,
    val updateDate:Long,
    //是否有发消息
    var firstSendMsg:Int,
    val viewNum:Int,
    val topTip:String,
    val bottomTip:String,
    val age:Int
)
