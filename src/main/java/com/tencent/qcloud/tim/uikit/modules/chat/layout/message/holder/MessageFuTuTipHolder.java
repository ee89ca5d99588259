/*
 * Shows a tip message as plain text in the standard text bubble, taking the text from the
 * message's extra object rather than from the parsed custom JSON.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageFuTuTipHolder extends MessageContentHolder {

    private TextView msgBodyText;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    public MessageFuTuTipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        final V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) return;
        String jsonString = new String(customElem.getData());
        TipCustomMessage customMessage = GsonUtils.fromJson(jsonString, TipCustomMessage.class);
        // The parsed payload is never read; it only stops binding when parsing returns null.
        if (customMessage == null) return;
        // With no extra, the text view keeps whatever an earlier binding set.
        if (msg.getExtra() != null){
            msgBodyText.setText(msg.getExtra().toString());
        }
    }
}
