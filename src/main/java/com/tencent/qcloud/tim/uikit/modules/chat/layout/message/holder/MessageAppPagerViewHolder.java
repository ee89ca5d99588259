/*
 * Shows a rich text tip from a TipCustomMessage. Its content may contain links, and its expand
 * field carries a JSON list of NewManUserBean. Link taps go to onMessageUrlClick, and user spans
 * built from that list go to onMessageIntentClick with the userId and nickname. The root
 * background follows the shared MessageBaseHolder.hasChatBg flag.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

import java.util.List;

public class MessageAppPagerViewHolder extends MessageEmptyHolder {

    private TextView tvChatTips;
    private ConstraintLayout clRoot;
    public MessageAppPagerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_web;
    }

    @Override
    public void initVariableViews() {
        tvChatTips = rootView.findViewById(R.id.tvChatTips);
        clRoot = rootView.findViewById(R.id.clRoot);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        V2TIMCustomElem custom  =  msg.getTimMessage().getCustomElem();
        if (custom == null) {
            return;
        }
        String s = new String(custom.getData());
        TipCustomMessage tipCustomMessage = new Gson().fromJson(s, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        String expand = tipCustomMessage.getExpand();
        try {
            // Any parse failure here or below is swallowed, which leaves tvChatTips with its
            // previous text.
            List<NewManUserBean> newManUserBeans = GsonUtils.fromJson(expand, new TypeToken<List<NewManUserBean>>() {}.getType());
            // The content passes through HTML handling, where raw newlines collapse to spaces, so
            // they become <br/> tags.
            String timTip = tipCustomMessage.getContent().replaceAll("\n", "<br/>");
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            tvChatTips.setMovementMethod(LinkMovementMethod.getInstance());
            // HTMLUtil turns links into spans that report their text to the callback, and
            // ColorTextUtils then adds user spans for the entries in newManUserBeans.
            tvChatTips.setText(ColorTextUtils.setIntentSpanClick(HTMLUtil.setTextLinkOpenByWebView(timTip, text -> {
                if (onItemClickListener != null) {
                    // URL taps report position 0 and no message, only the link text.
                    onItemClickListener.onMessageUrlClick(null, 0, null, text);
                }
            }), R.color.message_web_url, newManUserBeans, (view, userId, nickName) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageIntentClick(null, position, userId, nickName);
                }
            }));
        } catch (Exception e) {

        }

        // Chosen on every bind so a recycled row follows the current value of the shared flag.
        if (MessageBaseHolder.hasChatBg) {
            if (clRoot != null) {
                clRoot.setBackgroundResource(R.drawable.shape_tip_t3_bg);
            }
        } else {
            if (clRoot != null) {
                clRoot.setBackgroundResource(R.drawable.shape_tip_bg);
            }
        }
    }
}
