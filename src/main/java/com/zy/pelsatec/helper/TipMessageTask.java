/*
 * Sends a tip message into the one-to-one chat with the closure's user once a thread task
 * finishes. The background step does no work, so the task only serves to run the send from
 * onSuccess, which builds the tip, serializes it to JSON and sends it.
 */
package com.zy.pelsatec.helper;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.zy.pelsatec.utils.ThreadUtils;

public class TipMessageTask extends ThreadUtils.ThreadTask<Object> {

    public final TRTCCallHelperClosure5 closure;
    public final String content;

    public TipMessageTask(TRTCCallHelperClosure5 closure, String content) {
        this.closure = closure;
        this.content = content;
    }

    @Override
    public void onSuccess(Object result) {
        TipMessage tipMessage = new TipMessage();
        tipMessage.setContent(content);
        tipMessage.setDataType(8);
        tipMessage.setUserId(UserInfo.getInstance().getUserId());
        MessageInfo msgInfo = MessageInfoUtil.buildTipMessage(GsonUtils.toJson(tipMessage), false);
        // The send call below names no recipient, so the current chat info must be set first to
        // choose the target conversation.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(closure.helper.buildChatInfo(closure.userId));
        C2CChatManagerKit.getInstance().sendMessage(msgInfo, false, true, null);
    }

    @Override
    public Object doInBackground() throws Throwable {
        return null;
    }
}
