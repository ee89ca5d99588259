/*
 * Callbacks the chat layout raises for avatar taps and long presses, liking an emoticon message,
 * tree clicks and title taps.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface ChatLayoutEventListener {
    void onLoveTreeClickListener(String userId);

    void onAvatarClickListener(String userId, String type);

    void onLikeEmoticon(MessageInfo message);

    void onAvatarLongClickListener(String userId, String type);

    void onTitleClickListener();
}
