/*
 * Shows a one-line tip for a custom message whose element data is TipCustomMessage JSON, and
 * places it centered, right or left. layoutViews parses the raw element bytes on every bind and
 * sets the text view's gravity inside its LinearLayout parent.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

/**
 * 卡片消息展示
 */
public class MessageCardTipsHolder extends MessageEmptyHolder {

    private TextView tvCardTip;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_card_tips;
    }

    @Override
    public void initVariableViews() {
        tvCardTip = rootView.findViewById(R.id.tvCardTip);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);

        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        // The element bytes are decoded with the platform default charset before Gson parses them.
        String jsonStr = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage tipCustomMessage = gson.fromJson(jsonStr, TipCustomMessage.class);
        if (tipCustomMessage == null)
            return;
        tvCardTip.setText(tipCustomMessage.getContent());

        String expand = tipCustomMessage.getExpand();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvCardTip.getLayoutParams();
        // Placement rule: an expand of exactly "1" centers the tip. Any other value, including
        // empty, puts it on the right when the sender id equals the logged-in user's id and on the
        // left otherwise. Every branch assigns gravity, so a recycled view never keeps an old
        // placement.
        if (!StringUtils.isEmpty(expand) && expand.equals("1")) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            if (msg.getTimMessage().getSender().equals(UserInfo.getInstance().getUserId())) {
                layoutParams.gravity = Gravity.RIGHT;
            } else {
                layoutParams.gravity = Gravity.LEFT;
            }
        }
        // Assigning the params again makes the view lay out with the new gravity.
        tvCardTip.setLayoutParams(layoutParams);
    }

    public MessageCardTipsHolder(View itemView) {
        super(itemView);
    }
}
