package com.zy.pelsatec.family

import java.io.Serializable

// 用户信息类
data class UserInfo(
    val age: Int, // 年龄
    val accountStatus: Int, // 帐号状态
    val banned: Int, // 封禁状态
    val autoRejectVideoCall: Boolean, // 自动拒绝视频
    val autoRejectVoiceCall: Boolean, // 自动拒绝语音
    var richLevel: Int?, // 富豪等级
    var charmLevel: Int?, // 魅力等级
    val baseData: Int,
    val cp: Boolean, // 用户是否是CP用户
    val dataDegree: Int, // 用户资料完备度
    val gender: Int, // 性别
    var headImgUrl: String, // 头像地址
    var nickName: String, // 昵称
    val nickNameStatus: Int, // 昵称状态
    val officialAccount: Int, // 是否是官方账号
    val online: Int, // 是否在线
    val realityAuth: Int, // 真人认证标志
    val receivePushMessage: Int, // 是否接收推送消息
    val tab: String,
    var userId: Int, // 用户id
    val userLevel: Int, // 用户等级
    val vipChecked: Boolean,// vip是否显示
    val nobleCardLevel: Int,  // 贵族卡等级
    val hideMyself: Boolean //隐藏自己
) : Serializable
