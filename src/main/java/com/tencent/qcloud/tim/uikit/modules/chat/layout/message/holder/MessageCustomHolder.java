package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 自定义消息 (type 128): a text bubble with the message's text, unless the chat screen draws the
 * message itself through addMessageItemView / addMessageContentView.
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView msgBodyText;

    public MessageCustomHolder(View itemView) {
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
        String text = msg.getExtra() == null ? "" : msg.getExtra().toString();
        msgBodyText.setText(TextUtils.isEmpty(text) ? "[自定义消息]" : text);
    }

    /**
     * Shows the view in place of the whole row: every other child of the row is hidden.
     */
    @Override
    public void addMessageItemView(View view) {
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setVisibility(View.GONE);
        }
        if (view != null) {
            detach(view);
            root.addView(view);
        }
    }

    /**
     * Shows the view in the bubble in place of the text.
     */
    @Override
    public void addMessageContentView(View view) {
        if (view == null) {
            return;
        }
        msgBodyText.setVisibility(View.GONE);
        detach(view);
        msgContentFrame.addView(view);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
