package com.tencent.qcloud.tim.uikit.modules.bean

/**
 * 会话皮肤
 */
data class ChatSkin(
    /** 聊天背景图*/
    var chatBgUrl: String,
    /** 标题背景图*/
    val titleBgUrl: String,
    /** 标题Icon*/
    val titleIconUrl: String,
    /** 标题补充文案背景图*/
    val titleDecorateUrl: String,
    /** 会话等级*/
    val chatLevelUrl: String,
)
