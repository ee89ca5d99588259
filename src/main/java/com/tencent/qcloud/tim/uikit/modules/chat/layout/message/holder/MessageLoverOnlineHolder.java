/*
 * Shows a custom text message from the message's custom element, with one bracketed phrase made
 * clickable. layoutVariableViews decodes the element's bytes as a JSON TipCustomMessage. It then
 * shows the content with the bracketed tip message highlighted, and a tap on the highlight goes to
 * the item click listener's onMessageNameClick.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;

/**
 * line Text message
 */
public class MessageLoverOnlineHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public MessageLoverOnlineHolder(View itemView) {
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

    /**
     * Returns without changing the text when there is no custom element or the JSON parses to
     * null.
     */
    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem ve = v2TIMMessage.getCustomElem();
        if(ve == null) {
            return;
        }
        byte[] data = ve.getData();

        String jsonData = new String(data);
        TipCustomMessage customMessage = GsonUtils.fromJson(jsonData,TipCustomMessage.class);


        if (customMessage == null) {
            return;
        }

        msgBodyText.setText(customMessage.getContent());

        // The movement method lets spans in the text get taps. It is set before the spanned text
        // below replaces the plain content from the previous step.
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The phrase searched for is the tip message in square brackets, for example "[Say hi]",
        // coloured #475DFF. The click passes the tapped view, the bound position and the message.
        msgBodyText.setText(ColorTextUtils.setSignalSpanClick(customMessage.getContent(), "[" + customMessage
                .getTipMessage() + "]", "#475DFF", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageNameClick(v,position,msg);
            }
        }));
    }
}
