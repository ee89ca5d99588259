/*
 * Watches incoming IM messages after init registers a single listener, and routes them by kind.
 * Messages without a group id go to systemEventMessage, which only accepts custom payloads from
 * sender "-10" and caches family reciprocal-gift events in KeyValueStore. Group messages whose id
 * contains "@TGS" are split by element type. Text flagged as danmu in its cloud custom data is
 * posted on EventBus. Custom JSON payloads either mark the group conversation draft with
 * redPacketType or call TUIKitImpl.postJoin0 when the current user joined. The red-packet path
 * chains two async SDK calls, getConversation and then setConversationDraft, through
 * settingConversation and setDraft.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.filter

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import storage.KeyValueStore
import org.json.JSONObject
import event.EventMessage
import org.greenrobot.eventbus.EventBus

object MessageFilter {

        /**
         * Set by the first init call so that repeated calls do not register a second listener; it
         * is public and is never reset here.
         */
        var isInit:Boolean =false
        private val TAG: String = "MessageFilter"

    /**
     * Returns the uid of the other party in the lucky bag event: the helper when the current user
     * is the gainer, otherwise the gainer. Example: current user 7, gainer 7 and helper 9 give
     * "9".
     */
    private fun getSessionId(luckyBagEvent: LuckyBagEvent): String {
        return if (UserInfo.getInstance().getUserId() == luckyBagEvent.getGainerUid().toString()) {
            luckyBagEvent.getHelperUid().toString()
        } else {
            luckyBagEvent.getGainerUid().toString()
        }
    }


    /**
     * Adds redPacketType 1 to the draft of the message's group conversation and keeps any existing
     * JSON fields. A draft {"a":2} becomes {"a":2,"redPacketType":1}; a blank, null or plain-text
     * draft such as "hi" is replaced by {"redPacketType":1}. If the SDK returns a null
     * conversation nothing is written, and errors are only logged.
     */
    private fun settingConversation(message: V2TIMMessage) {
        //增加红包类型数据
        val conversationId: String? = "group_" + message.getGroupID()
        // Both the lookup and the draft write are asynchronous, so the draft may be set after
        // onNewMessage has returned.
        V2TIMManager.getConversationManager()
                .getConversation(
                        conversationId,
                        object : V2TIMValueCallback<V2TIMConversation> {
                            override fun onSuccess(conversation: V2TIMConversation?) {
                                if (conversation != null) {
                                    val draftText: String? = conversation.getDraftText()
                                    if (draftText != null && !draftText.isBlank()) {
                                        // A draft containing "{" that is not valid JSON is
                                        // replaced by a fresh object.
                                        if (draftText.contains("{")) {
                                            val jsonObject = try { JSONObject(draftText) } catch (e: Exception) { JSONObject() }
                                            jsonObject.put("redPacketType", 1)
                                            val jsonString: String = jsonObject.toString()
                                            setDraft(message, jsonString)
                                            return
                                        }
                                    }
                                    // Reached for a blank draft or one without "{", so any plain
                                    // draft text is overwritten.
                                    val jsonObject = JSONObject()
                                    jsonObject.put("redPacketType", 1)
                                    val jsonString: String = jsonObject.toString()
                                    setDraft(message, jsonString)
                                }
                            }

                            override fun onError(code: Int, desc: String?) {
                                LogUtils.e("getConversation error : $code $desc conversationId:$conversationId")
                            }
                        })
    }

    /**
     * Writes the JSON string as the draft of the same "group_"-prefixed conversation id that
     * settingConversation read; the outcome is only logged.
     */
    private fun setDraft(message: V2TIMMessage, jsonString: String) {
        V2TIMManager.getConversationManager()
                .setConversationDraft(
                        "group_" + message.getGroupID(),
                        jsonString,
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                TUIKitLog.i(TAG, "set draft success ")
                            }

                            override fun onError(code: Int, desc: String) {
                                TUIKitLog.e(TAG, "set draft error : $code $desc")
                            }
                        })
    }



    /**
     * Returns true once a payload from sender "-10" parses as SystemEventMessage, whatever its
     * eventType. Returns false for any other sender, or when reading or parsing customElem data
     * throws, including a message without a custom element.
     */
    fun systemEventMessage(v2TIMMessage: V2TIMMessage): Boolean {
        if ("-10" != v2TIMMessage.getSender()) {// -10是官方信息
            return false
        }
        val systemEventMessage = try {
            GsonUtils.fromJson(
                    String(v2TIMMessage.customElem.data),
                    SystemEventMessage::class.java
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }

        LogUtils.e("SystemEventMessage:" + GsonUtils.toJson(systemEventMessage))
        if (systemEventMessage.eventType == 5) {

        } else if (systemEventMessage.eventType == 6) { // 家族 给回礼 发消息
            // The bean is stored as JSON under a key ending in its familyId, so a newer event for
            // the same family overwrites the older one.
            val bean = GsonUtils.fromJson(systemEventMessage.eventData, GiftEvent::class.java)
            KeyValueStore.getInstance()
                    .putString("key_gift_reciprotocal_" + bean.familyId, GsonUtils.toJson(bean))
        }
        return true
    }

    /**
     * Must be called before group messages can be filtered; the listener is added to TUIKitImpl
     * and is never removed here.
     */
    fun init() {
        if (isInit) {
            return
        }
        isInit = true
        // 注册im消息监听
         var mIMEventListener: IMEventListener = object : IMEventListener() {
            override fun onNewMessage(v2TIMMessage: V2TIMMessage) {
                super.onNewMessage(v2TIMMessage)
                val messageType: Int = v2TIMMessage.getElemType()
                val groupID = v2TIMMessage.getGroupID()
                // One-to-one and system messages carry no group id; the boolean result of
                // systemEventMessage is not used.
                if (TextUtils.isEmpty(groupID)) {
                    systemEventMessage(v2TIMMessage)
                    return
                }
                if (!TextUtils.isEmpty(groupID)) {
                    if (groupID.contains("@TGS")) {
                        // 文本消息或自定义消息
                        when (messageType) {
                            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                                val cloudCustomData: String? = v2TIMMessage.getCloudCustomData()
                                try {
                                    // A null or non-JSON cloudCustomData throws and is caught
                                    // below; optBoolean gives false when isDanmu is absent, so
                                    // only an explicit true posts the event.
                                    val customJSONObject = JSONObject(cloudCustomData)
                                    val isDanmu: Boolean = customJSONObject.optBoolean("isDanmu");
                                    LogUtils.e(
                                            "showDanmuMessage",
                                            isDanmu,
                                            " this:" + this + ", customJSONObject：" + cloudCustomData
                                    )
                                    if (isDanmu) {
                                        // Event code 132 carries the whole message to EventBus
                                        // subscribers.
                                        EventBus.getDefault().post(EventMessage(132, v2TIMMessage))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                                val customElem = v2TIMMessage.customElem
                                val data: ByteArray = customElem.data
                                // Custom data that is not a JSON object is logged and the message
                                // is ignored.
                                val jsonObject = try { JSONObject(String(data)) } catch (e: Exception) { e.printStackTrace(); return }
                                // A payload without "type" matches none of the branches below and
                                // is only logged.
                                val messageType1: String = jsonObject.optString("type")
                                LogUtils.e("messageType:$messageType1")
                                // 红包消息
                                if ("SEND_RED_PACKET" == messageType1) {
                                    settingConversation(v2TIMMessage)
                                } else if ("NEW_MEMBER" == messageType1) {
                                    // 自己加群
                                    if (jsonObject.optString("userId") == UserInfo.getInstance().getUserId()) {
                                        TUIKitImpl.postJoin0(v2TIMMessage.getGroupID())
                                    }
                                } else if ("NEW_FAMILY_MEMBER" == messageType1) {
                                    val userId: String? = v2TIMMessage.getSender()
                                    LogUtils.e("NEW_FAMILY_MEMBER userId:$userId")
                                    // 自己加群
                                    if (userId == UserInfo.getInstance().getUserId()) {
                                        TUIKitImpl.postJoin0(v2TIMMessage.getGroupID())
                                    }
                                } else if ("GROUP_CREATE" == messageType1 ) {
                                }
                            }
                        }
                    }
                }
            }
        }


        TUIKitImpl.addIMEventListener(mIMEventListener)

    }

    private fun atMe(message: V2TIMMessage) {
        LogUtils.e(TAG, " 有人at 我")
    }


}
