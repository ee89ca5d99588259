/*
 * Shows a centred family tip whose text can hold line breaks, links and clickable member names.
 * layoutViews parses the custom element as a TipCustomMessage and turns newlines into break tags.
 * HTMLUtil adds links that report through onMessageUrlClick. ColorTextUtils then colours and links
 * the member names, reporting taps through onMessageIntentClick with the bound position.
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

public class FamilyMessageLinksTipsHolder extends MessageEmptyHolder {
    public TextView mChatTipsTv;

    public FamilyMessageLinksTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_family_tips;
    }

    @Override
    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        // The byte payload is decoded with the platform default charset. A null parse result stops
        // binding, so the view keeps its previous text.
        byte[] data = customElem.getData();
        TipCustomMessage tipCustomMessageBean = GsonUtils.fromJson(new String(data), TipCustomMessage.class);
        if (tipCustomMessageBean == null) {
            return;
        }
        // Plain content appears first and is overwritten by the styled text once the spans are
        // built.
        mChatTipsTv.setText(tipCustomMessageBean.getContent());
        //点击事件
        mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The member list comes either from the expands list or, when that is null, from the JSON
        // array string in expand. For example, with expands absent and expand holding two entries,
        // both entries get clickable spans.
        List<NewManUserBean> leftMembers = GsonUtils.fromJson(tipCustomMessageBean.getExpand(), new TypeToken<List<NewManUserBean>>() {
        }.getType());
        List<NewManUserBean> rightMembers = tipCustomMessageBean.getExpands();
        List<NewManUserBean> memberList = rightMembers == null ? leftMembers : rightMembers;
        // Replacing newlines with break tags keeps line breaks once the text passes through the
        // HTML link handling.
        String replaceStr = tipCustomMessageBean.getContent().replaceAll("\n", "<br/>");
        mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence message = ColorTextUtils.setIntentSpanClick(
                HTMLUtil.setTextLinkOpenByWebView(replaceStr, url -> {
                    if (onItemClickListener != null) {
                        // The URL callback carries only the URL; the view, position and message
                        // arguments are null or 0.
                        onItemClickListener.onMessageUrlClick(null, 0, null, url);
                    }
                }),
                "#0E90EF",
                memberList,
                (view, intentName, intentData) -> onItemClickListener.onMessageIntentClick(view, position, intentName, intentData));
        // The final text combines link spans and member spans coloured #0E90EF.
        mChatTipsTv.setText(message);
    }
}
