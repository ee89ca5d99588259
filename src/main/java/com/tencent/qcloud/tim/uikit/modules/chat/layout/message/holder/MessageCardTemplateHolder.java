/*
 * Binds a card-style custom message made of an icon, a background image, a description and a link
 * button, all driven by a JSON "expand" string inside the message body. layoutViews lets the base
 * holder bind first and then decodes that string into a MessageTemplateItem. It loads both images
 * through GlideEngine and wires the whole item view so that a tap hands the link and its
 * parameters to the shared item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageTemplateItem;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

/**
 * 一种较丰富的消息展示形式，自定义消息体UI
 */
public class MessageCardTemplateHolder extends MessageEmptyHolder {

    private ImageView ivActivity;
    private TextView tvDescribe;
    private TextView jumpToBtn;
    private AppCompatImageView templateCardContainer;

    @Override
    public void initVariableViews() {
        ivActivity = rootView.findViewById(R.id.ivActivity);
        tvDescribe = rootView.findViewById(R.id.tvDescribe);
        templateCardContainer = rootView.findViewById(R.id.templateCardContainer);
        jumpToBtn = rootView.findViewById(R.id.jumpToBtn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_card_template;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }
        // Only messages that carry a custom element are bound here; any other message keeps
        // whatever the base holder drew.
        if (msg.getTimMessage().getCustomElem() == null) {
            return;
        }
        // The cast expects msg.body to hold an already parsed TipCustomMessage, because the
        // element bytes are not parsed in this method.
        TipCustomMessage tipCustomMessage = (TipCustomMessage) msg.body;

        LogUtils.e("tipCustomMessage.getExpand():", tipCustomMessage.getExpand());
        // Gson returns null for a null or empty expand string; such a card shows only its
        // description and has no link.
        MessageTemplateItem template = GsonUtils.fromJson(tipCustomMessage.getExpand(), MessageTemplateItem.class);
        if (template == null) {
            tvDescribe.setText(tipCustomMessage.getContent());
            // Holders are recycled, so the button text and click listener left by an earlier card
            // are cleared here; otherwise a card without a template would still open the previous
            // card's link.
            jumpToBtn.setText(null);
            itemView.setOnClickListener(null);
            return;
        }
        GlideEngine.loadOriginImage(ivActivity, template.getIcon());

        tvDescribe.setText(tipCustomMessage.getContent());

        GlideEngine.loadOriginImage(templateCardContainer, template.getBgImg());
        jumpToBtn.setText(template.getUriContent());

        // The listener captures this bind's template and position, and each rebind replaces it
        // with fresh values.
        itemView.setOnClickListener(v -> {
            String link = template.getUri();
            if (StringUtils.isEmpty(link)) return;
            // The extra values travel as tags on tvDescribe, getH() under the default tag and
            // getParams() under R.id.view_common. They are set before the callback so the listener
            // can read them from the view it receives.
            tvDescribe.setTag(template.getH());
            tvDescribe.setTag(R.id.view_common, template.getParams());
            onItemClickListener.onMessageIntentClick(tvDescribe, position, link, template.getParams());
        });
    }

    public MessageCardTemplateHolder(View itemView) {
        super(itemView);
    }
}
