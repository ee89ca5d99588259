/*
 * Sends IM messages through the V2TIM message manager with offline push info attached, and reports
 * each send as events on the default EventBus. sendTextMessage and sendGifMessage build a message
 * and pass it to sendMessage. sendMessage fills an OfflineMessageBean, serializes it with Gson
 * into the push extension, picks a receiver or a group from isGroup, and sends. A SENDING event is
 * posted once the send is started, and the callback later posts SUCCESS or FAIL; all three carry
 * the ticketId so listeners can match them.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.text.TextUtils
import logging.AppLogger
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS
import com.tencent.qcloud.tim.uikit.simple.event.SendMessageEvent
import com.tencent.qcloud.tim.uikit.simple.event.SimpleEvent
import org.greenrobot.eventbus.EventBus

object MessageHepler {
    /**
     * 发送gif动态表情
     */
    fun sendGifMessage(
        ticketId: String,
        emoji: Emoji,
        chatName: String,
        chatId: String,
        isGroup: Boolean
    ) {
        // The push content shows the fixed label in place of the emoji.
        val messageInfo = MessageInfoUtil.buildGifMessage(emoji, chatId)
        sendMessage(ticketId, messageInfo.timMessage, "[动态表情]", chatName, chatId, isGroup)
    }

    /**
     * 发送消息
     */
    fun sendMessage(
        ticketId: String,
        v2TIMMessage: V2TIMMessage,
        extra: String,
        chatName: String,
        chatId: String,
        isGroup: Boolean
    ) {
        val bean = OfflineMessageContainerBean()
        val entity = OfflineMessageBean()

        // These defaults suit a one-to-one chat; the group branch sets the same fields again, with
        // nickname replaced by chatName.
        entity.chatType = if (isGroup) 2 else 1
        entity.content = extra
        entity.sender = if (isGroup) chatId else v2TIMMessage.sender
        entity.nickname = TUIKitConfigs.getConfigs().generalConfig.userNickname
        entity.faceUrl = TUIKitConfigs.getConfigs().generalConfig.userFaceUrl
        // 消息推送
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("push_oplus_category_message")
        // desc starts as the plain content; in a group with a non-empty sender name it becomes
        // "name:content".
        v2TIMOfflinePushInfo.desc = extra
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM")
        var receiver = chatId
        var groupID = ""
        if (isGroup) {
            // 群聊：以群名称作为推送标题，消息发往群
            entity.chatType = 2
            entity.sender = chatId
            entity.nickname = chatName
            v2TIMOfflinePushInfo.title = chatName
            if (!TextUtils.isEmpty(UserInfo.getInstance().name)) {
                v2TIMOfflinePushInfo.desc = UserInfo.getInstance().name + ":" + extra
            }
            // The SDK gets either a receiver or a groupID with the other left empty: a group sends
            // to chatId as groupID, while a single chat sends to chatId as receiver.
            groupID = chatId
            receiver = ""
        } else {
            // The title falls back from the user's name to the configured nickname to the user id,
            // skipping null or empty values.
            v2TIMOfflinePushInfo.title =
                (UserInfo.getInstance().name.takeIf { !it.isNullOrEmpty() }
                    ?: entity.nickname.takeIf { !it.isNullOrEmpty() }
                    ?: UserInfo.getInstance().userId)
        }
        bean.entity = entity
        // The push extension is the Gson JSON of the container, encoded as UTF-8 bytes.
        val data = Gson().toJson(bean)
        val v2TIMOfflinePushInfoData = data.toByteArray(Charsets.UTF_8)
        v2TIMOfflinePushInfo.setExt(v2TIMOfflinePushInfoData)
        V2TIMManager.getMessageManager()
            .sendMessage(
                v2TIMMessage,
                receiver,
                groupID,
                1,
                false,
                v2TIMOfflinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                        // On failure the user sees a toast, and listeners get a FAIL event with
                        // the code, desc (empty when null) and the original message.
                        ToastUtils.showShort("发送消息失败: $code, $desc")
                        EventBus.getDefault().post(
                            SimpleEvent(
                                SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL,
                                SendMessageEvent(ticketId).apply {
                                    this.setCode(code)
                                    this.setDesc(desc ?: "")
                                    this.setV2TIMMessage(v2TIMMessage)
                                }
                            )
                        )
                    }

                    override fun onSuccess(data: V2TIMMessage?) {
                        AppLogger.d("MessageHepler", "sendMessage onSuccess: ${data?.toString()}")
                        // SUCCESS carries the message that was passed in; the callback's data is
                        // only logged.
                        EventBus.getDefault().post(
                            SimpleEvent(SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS).apply {
                                this.data = SendMessageEvent(ticketId).apply {
                                    this.setV2TIMMessage(v2TIMMessage)
                                }
                            }
                        )
                    }

                    override fun onProgress(progress: Int) {
                        AppLogger.d("onProgress", "onProgress:$progress")

                    }
                }
            )
        // Posted as soon as the send has been started, not when it finishes.
        EventBus.getDefault().post(
            SimpleEvent(SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING).apply {
                this.data = SendMessageEvent(ticketId).apply {
                    this.setV2TIMMessage(v2TIMMessage)
                }
            }
        )
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage(
        ticketId: String,
        text: String,
        chatName: String,
        chatId: String,
        isGroup: Boolean
    ) {
        // Null or empty text stops here with a toast and posts no event; text of only spaces is
        // still sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("消息内容不能为空")
            return
        }
        AppLogger.d("MessageHepler", "sendTextMessage: $text")
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        sendMessage(ticketId, message, text, chatName, chatId, isGroup)
    }
}
