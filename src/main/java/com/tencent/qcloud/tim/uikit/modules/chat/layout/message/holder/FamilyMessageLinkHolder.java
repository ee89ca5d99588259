/*
 * Renders a system text message whose content may contain line breaks, web links and named member
 * spans. It parses the custom element payload as a TipCustomMessage and turns newlines into HTML
 * breaks. HTMLUtil then makes links that report through onMessageUrlClick. ColorTextUtils then
 * colours the member spans and makes them clickable, reporting through onMessageIntentClick with
 * the bound position.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

import java.util.List;

/**
 * 系统文字：文字+链接url
 */
public class FamilyMessageLinkHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public FamilyMessageLinkHolder(View itemView) {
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
    public void layoutVariableViews(MessageInfo msg, final int position) {
        // The text view is made visible before the early returns, so a payload that fails to parse
        // leaves the previous text visible.
        msgBodyText.setVisibility(View.VISIBLE);
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        byte[] data = customElem.getData();
        // The payload is decoded with the platform default charset.
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(data), TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        // The plain content is shown first and replaced by the styled text at the end of this
        // method.
        msgBodyText.setText(tipCustomMessage.getContent());
        //点击事件
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Members can arrive as a JSON string in expand or as a list in expands, and the list wins
        // whenever it is present. For example, if expands is null and expand holds a JSON array,
        // the parsed array is used.
        List<NewManUserBean> leftMembers = GsonUtils.fromJson(tipCustomMessage.getExpand(), new TypeToken<List<NewManUserBean>>() {
        }.getType());
        List<NewManUserBean> rightMembers = tipCustomMessage.getExpands();
        List<NewManUserBean> memberList = rightMembers == null ? leftMembers : rightMembers;
        // Newlines become break tags so that line breaks survive the HTML handling of links.
        String replaceStr = tipCustomMessage.getContent().replaceAll("\n", "<br/>");
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence message = ColorTextUtils.setIntentSpanClick(
                HTMLUtil.setTextLinkOpenByWebView(replaceStr, url -> {
                    if (onItemClickListener != null) {
                        // URL clicks pass only the URL, with a null view, position 0 and a null
                        // message.
                        onItemClickListener.onMessageUrlClick(null, 0, null, url);
                    }
                }),
                "#0E90EF",
                memberList,
                (view, intentName, intentData) -> onItemClickListener.onMessageIntentClick(view, position, intentName, intentData));
        // The span-built text replaces the plain content set earlier.
        msgBodyText.setText(message);
    }
}
