/*
 * Shows a tip message whose custom element carries JSON that decodes into a TipCustomMessage. The
 * holder sets the description text and sends taps on both the task area and the recharge area to
 * the shared item-click callback. It picks a different tip background when the chat has a
 * background image.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageSendErrorHolder extends MessageEmptyHolder {
    public TextView tvDescribe;
    public TextView tvGotoTask;
    public TextView tvGotoRecharge;
    public ConstraintLayout clRoot;
    public View viewRecharge;
    public View viewTask;

    public MessageSendErrorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_send_error;
    }

    @Override
    public void initVariableViews() {
        tvDescribe = rootView.findViewById(R.id.tvDescribe);
        tvGotoTask = rootView.findViewById(R.id.tvGotoTask);
        tvGotoRecharge = rootView.findViewById(R.id.tvGotoRecharge);
        clRoot = rootView.findViewById(R.id.clRoot);
        viewRecharge = rootView.findViewById(R.id.viewRecharge);
        viewTask = rootView.findViewById(R.id.viewTask);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The base layout runs first. Every early return after it leaves the variable views as
        // they were from the last bind.
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }
        V2TIMMessage message = msg.getTimMessage();
        V2TIMCustomElem customElem = message.getCustomElem();
        if (customElem == null) {
            return;
        }
        // The custom element's bytes are decoded with the platform default charset before being
        // parsed as JSON.
        String data = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage tipCustomMessage = gson.fromJson(data, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }

        tvDescribe.setText(tipCustomMessage.getContent() + "");
        // Both areas report the same position and message, so the receiver can tell them apart
        // only by the clicked view v.
        viewTask.setOnClickListener(v -> {
            onItemClickListener.onMessageClick(v, position, msg);

        });
        viewRecharge.setOnClickListener(v -> {
            onItemClickListener.onMessageClick(v, position, msg);

        });
        // hasChatBg comes from the base holder and decides which of the two tip shapes is used.
        if (hasChatBg) {
            clRoot.setBackgroundResource(R.drawable.shape_tip_t3_bg);
        } else {
            clRoot.setBackgroundResource(R.drawable.shape_tip_bg);
        }
    }

}
