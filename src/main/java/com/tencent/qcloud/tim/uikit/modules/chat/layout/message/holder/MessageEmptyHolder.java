package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Base of chat rows built on message_adapter_item_empty: a time line (chat_time_tv) above a frame
 * (msg_content_fl) into which the subclass's variable layout is inflated.
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {

    public TextView chatTimeText;
    public FrameLayout msgContentFrame;
    // Gift row views shared by the gift holders; each subclass finds them in its own layout.
    public ImageView ivGift;
    public TextView tvGift;
    public TextView tvGiftName;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        initVariableLayout();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    private void initVariableLayout() {
        int resId = getVariableLayout();
        if (resId != 0 && msgContentFrame != null && msgContentFrame.getChildCount() == 0) {
            View.inflate(itemView.getContext(), resId, msgContentFrame);
        }
        initVariableViews();
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        if (chatTimeText == null || msg == null) {
            return;
        }
        // The time line shows on the first row and whenever five minutes passed since the row above.
        MessageInfo last = position > 0 && mAdapter != null ? mAdapter.getItem(position - 1) : null;
        if (last == null || msg.getMsgTime() - last.getMsgTime() >= 5 * 60) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * True when the message carries an IM custom element with data, the payload of the custom
     * message rows.
     */
    protected boolean validateMessage(MessageInfo msg) {
        return msg != null && msg.getTimMessage() != null && msg.getTimMessage().getCustomElem() != null
                && msg.getTimMessage().getCustomElem().getData() != null;
    }

    /**
     * The custom element's JSON as a TipCustomMessage, or null when there is none or it is not
     * valid JSON.
     */
    protected TipCustomMessage parseCustomMessage(MessageInfo msg) {
        if (!validateMessage(msg)) {
            return null;
        }
        return MessageInfoUtil.parseTip(new String(msg.getTimMessage().getCustomElem().getData()));
    }

    @Override
    public void layoutViews(MessageInfo msg, int position, List<Object> payloads) {
        layoutViews(msg, position);
    }
}
