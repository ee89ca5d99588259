/*
 * Marks a conversation's draft by first fetching the conversation from the IM SDK and then writing
 * back a JSON draft whose redPacketType is 1. The write runs only inside the fetch's success
 * callback, so the two asynchronous calls always happen in that order. Errors from either call are
 * only logged, and the draft is left as it was.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import org.json.JSONObject

object ConversationDraft {
    private const val TAG = "ConversationDraft"

    private fun clearNewMemberApplyNotice(conversationId: String) {
        // Local helper that stores draftText as the conversation's draft; success and failure are
        // only logged, nothing is returned.
        fun setDraft(conversationId: String, draftText: String) {
            V2TIMManager.getConversationManager()
                .setConversationDraft(conversationId, draftText, object : V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        TUIKitLog.e(TAG,"set draft error : $code $desc")
                    }

                    override fun onSuccess() {
                        TUIKitLog.i(TAG,"set draft success " )
                    }
                })
        }

        V2TIMManager.getConversationManager()
            .getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("getConversation error : $code $desc conversationId:$conversationId")
                }

                override fun onSuccess(conversation: V2TIMConversation?) {
                    // With no conversation returned, no draft is written.
                    if (conversation == null) {
                        return
                    }
                    val draft = conversation.draftText
                    // A draft counts as JSON when it is non-blank and contains "{". For example,
                    // {"a":2} keeps key a and gains redPacketType 1, while a plain-text draft such
                    // as "hi" is replaced by {"redPacketType":1}.
                    if (!draft.isNullOrBlank() && draft.contains("{")) {
                        // 有草稿：在原 JSON 上设置 redPacketType
                        val draftTextJSON = JSONObject(draft)
                        draftTextJSON.put(
                            "redPacketType",
                            1
                        )
                        val finalText = draftTextJSON.toString()
                        setDraft(conversationId, finalText)
                    } else {
                        // 无草稿：新建只含 redPacketType 的 JSON
                        val draftTextJSON = JSONObject()
                        draftTextJSON.put(
                            "redPacketType",
                            1
                        )
                        val finalText = draftTextJSON.toString()
                        setDraft(conversationId, finalText)
                    }
                }
            })
    }
}
