package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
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

    @Override
    public void layoutViews(MessageInfo msg, int position, List<Object> payloads) {
        layoutViews(msg, position);
    }
}
