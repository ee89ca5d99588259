package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 文本消息: the text of the message, with emoji codes drawn as images.
 */
public class MessageTextHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);
        FaceManager.handlerEmojiText(msgBodyText, getText(msg), false);
    }

    /**
     * The IM text element's text, else the text the row was built with (its extra).
     */
    static String getText(MessageInfo msg) {
        V2TIMMessage timMessage = msg.getTimMessage();
        if (timMessage != null && timMessage.getTextElem() != null && timMessage.getTextElem().getText() != null) {
            return timMessage.getTextElem().getText();
        }
        return msg.getExtra() == null ? "" : msg.getExtra().toString();
    }
}
