/*
 * Created by the dial callback for failure code 16 and scheduled with a 200 ms delay; the failure
 * message becomes the tip content, and the peer comes from the callback's userId.
 */
package com.zy.pelsatec.helper;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.zy.pelsatec.utils.ThreadUtils;

/**
 * Delayed task that writes a type-8 tip message into the dialled peer's conversation;
 * doInBackground() does no background work and onSuccess() does the sending.
 */
public class TipMessageSender extends ThreadUtils.SimpleTask<Object> {
    public final String content;
    public final TRTCCallHelper$9 dialCallback;

    public TipMessageSender(TRTCCallHelper$9 dialCallback, String content) {
        this.dialCallback = dialCallback;
        this.content = content;
    }

    @Override
    public Object doInBackground() throws Throwable {
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        TipMessage tip = new TipMessage();
        tip.setContent(content);
        tip.setDataType(8);
        // The tip carries the signed-in user's id, read when the task succeeds rather than when it
        // was scheduled.
        tip.setUserId(UserInfo.getInstance().getUserId());
        MessageInfo msg = MessageInfoUtil.buildTipMessage(GsonUtils.toJson(tip), false);
        // Points C2CChatManagerKit at the dialled peer just before sending, in the same order the
        // dial callback uses.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(dialCallback.helper.buildChatInfo(dialCallback.userId));
        C2CChatManagerKit.getInstance().sendMessage(msg, false, true, null);
    }
}
