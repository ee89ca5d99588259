/*
 * Declares what a chat screen exposes to message views: its chat id, the group-chat flag, avatar
 * hiding, the time text colour and the root view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message

import android.view.View

interface IChatMessage {

    /**
     * 获取聊天界面的聊天id
     * @return 聊天id
     */
    fun getChatId(): String?

    /**
     * 是否是群聊
     */
    fun isGroupChatting(): Boolean

    /**
     * 隐藏子类自己的头像和昵称
     */
    fun hideAvatar(): Boolean

    /**
     * 子类自己的聊天时间文字颜色
     */
    fun getChatTimeTextColor(): Int?

    fun getRootView(): View
}
