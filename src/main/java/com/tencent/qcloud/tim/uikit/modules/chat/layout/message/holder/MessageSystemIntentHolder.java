/*
 * Renders a system text message from the JSON in its custom element. The content is first shown as
 * plain text. If the expand field parses into a list of NewManUserBean, the content is re-rendered
 * as HTML. In that version, links go to the URL-click callback and the listed entries become spans
 * coloured "#475DFF" that fire the content-click callback.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

import java.util.List;

public class MessageSystemIntentHolder extends MessageContentHolder {
    private TextView msgBodyText;


    public MessageSystemIntentHolder(View itemView) {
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
        V2TIMMessage message = msg.getTimMessage();
        V2TIMCustomElem customElem = message.getCustomElem();
        if (customElem == null) {
            return;
        }
        String data = new String(customElem.getData());
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(data, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        // The plain content is set first, so the text still shows when the expand field yields no
        // list and the method returns early.
        msgBodyText.setText(tipCustomMessage.getContent());
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());

        List<NewManUserBean> list = GsonUtils.fromJson(tipCustomMessage.getExpand(), new TypeToken<List<NewManUserBean>>() {
        }.getType());

        if (list == null) {
            return;
        }
        // Newlines become "<br/>" because HTML conversion would otherwise collapse them into
        // spaces.
        String content = tipCustomMessage.getContent().replaceAll("\n", "<br/>");
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        msgBodyText.setText(ColorTextUtils.setSignalSpanClick(HTMLUtil.setTextLinkOpenByWebView(content, url -> {
            // Copies the listener into a local variable and checks it for null, because no
            // listener may be set when a link is tapped. Only the URL is passed on, together with
            // a null view, position 0 and a null message.
            MessageLayout.OnItemClickListener onItemClickListener = this.onItemClickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onMessageUrlClick(null, 0, null, url);
            }
        }), "#475DFF",
                list, name -> onItemClickListener.onMessageContentClick(msg, tipCustomMessage.getUrl(), "")));
    }
}
