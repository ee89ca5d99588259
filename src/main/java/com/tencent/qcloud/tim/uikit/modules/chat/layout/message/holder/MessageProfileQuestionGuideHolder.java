/*
 * Shows a card of up to four suggested questions, taken from the tip message content split on
 * newlines, with paging through longer lists. The current page start is stored as a number string
 * in the message body's id. refreshItems advances it by four and wraps to zero, and bindItems
 * fills the four item views from it, so a rebound card shows the page the user last saw. Tapping
 * an item removes the card and sends its text. The close button removes the card without sending.
 * An exposure event fires at most once per message id within the process.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.utils.PointReporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageProfileQuestionGuideHolder extends MessageEmptyHolder {

    private TextView tvTitle;
    private TextView tvRefresh;
    private TextView tvItem1;
    private TextView tvItem2;
    private TextView tvItem3;
    private TextView tvItem4;
    private ImageView ivClose;
    private ImageView ivRefresh;

    /**
     * Static concurrent set shared by every holder instance. add returns false for an id already
     * reported, which stops the exposure event from firing again when views are recycled or
     * rebound.
     */
    private static final Set<String> REPORTED_EXPOSURE_MSG_IDS =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    public MessageProfileQuestionGuideHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_profile_question_guide;
    }

    @Override
    public void initVariableViews() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvRefresh = rootView.findViewById(R.id.tvRefresh);
        tvItem1 = rootView.findViewById(R.id.tvItem1);
        tvItem2 = rootView.findViewById(R.id.tvItem2);
        tvItem3 = rootView.findViewById(R.id.tvItem3);
        tvItem4 = rootView.findViewById(R.id.tvItem4);
        ivClose = rootView.findViewById(R.id.ivClose);
        ivRefresh = rootView.findViewById(R.id.ivRefresh);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (!(msg.body instanceof TipCustomMessage)) {
            return;
        }
        TipCustomMessage customMessage = (TipCustomMessage) msg.body;
        tvTitle.setText("猜你想要了解");
        tvRefresh.setText("换一换");

        String[] items = TextUtils.isEmpty(customMessage.getContent())
                ? new String[0]
                : customMessage.getContent().split("\n");
        bindItems(customMessage, items);
        // Paging is offered only with more than four items. For exactly four or fewer, the refresh
        // controls are hidden and get no listener.
        boolean showRefresh = items.length > 4;
        updateRefreshVisibility(showRefresh);
        reportExposure(msg);

        // Item and refresh listeners are set only when onItemClickListener exists. The close
        // button is wired either way.
        if (onItemClickListener != null) {
            if (showRefresh) {
                View.OnClickListener refreshListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PointReporter.INSTANCE.reportEvent("batch_refresh_click", null);
                        refreshItems(customMessage, items);
                    }
                };
                ivRefresh.setOnClickListener(refreshListener);
                tvRefresh.setOnClickListener(refreshListener);
            }
            tvItem1.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem1));
            tvItem2.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem2));
            tvItem3.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem3));
            tvItem4.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem4));
        }

        ivClose.setOnClickListener(v -> removeLocalMessageCard(msg, position));
    }

    private void bindItems(TipCustomMessage customMessage, String[] items) {
        int start = getCurrentStart(customMessage, items);
        bindItem(tvItem1, items, start);
        bindItem(tvItem2, items, start + 1);
        bindItem(tvItem3, items, start + 2);
        bindItem(tvItem4, items, start + 3);
    }

    /**
     * Hides the row and clears its text when index is past the end or the entry is empty. For
     * example, the line between two consecutive newlines leaves a hidden row.
     */
    private void bindItem(TextView textView, String[] items, int index) {
        if (items.length > index && !TextUtils.isEmpty(items[index])) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(items[index]);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    /**
     * With 10 items the start goes 0, 4, 8 and then 12, which is at least 10, so it wraps to 0. On
     * the page starting at 8, only two rows are visible.
     */
    private void refreshItems(TipCustomMessage customMessage, String[] items) {
        if (items.length == 0) {
            return;
        }
        int nextStart = getCurrentStart(customMessage, items) + 4;
        customMessage.setId(String.valueOf(nextStart >= items.length ? 0 : nextStart));
        bindItems(customMessage, items);
    }

    /**
     * Falls back to 0 when there is no id, when the id is not a number, or when it lies outside 0
     * to items.length - 1. A stale or foreign id therefore never indexes past the array.
     */
    private int getCurrentStart(TipCustomMessage customMessage, String[] items) {
        if (items.length == 0 || customMessage == null || TextUtils.isEmpty(customMessage.getId())) {
            return 0;
        }
        try {
            int start = Integer.parseInt(customMessage.getId());
            return start >= 0 && start < items.length ? start : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text is read from the tapped view, so it is the suggestion currently shown after any
     * refresh. Hidden rows have empty text and do nothing.
     */
    private void sendItemMessage(View view, int position, MessageInfo msg, TextView textView) {
        String content = textView.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            reportSendTextClick(content);
            removeLocalMessageCard(msg, position);
            onItemClickListener.sendProfileQuestionGuideMessageClick(view, position, msg, content);
        }
    }

    private void reportSendTextClick(String textValue) {
        Map<String, String> params = new HashMap<>();
        params.put("result", textValue);
        PointReporter.INSTANCE.reportEvent("send_text_click", params);
    }

    /**
     * Clears the old listeners on both refresh controls so a reused view does not keep the
     * previous card's handler. layoutViews sets them again when paging applies.
     */
    private void updateRefreshVisibility(boolean visible) {
        tvRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvRefresh.setOnClickListener(null);
        ivRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
        ivRefresh.setOnClickListener(null);
    }

    /**
     * The provider entry is removed only when msg.remove() returns true and the adapter's provider
     * is a ChatProvider. The index used is position - 1.
     */
    private void removeLocalMessageCard(MessageInfo msg, int position) {
        if (msg.remove() && mAdapter != null && mAdapter.iChatProvider instanceof ChatProvider) {
            ((ChatProvider) mAdapter.iChatProvider).remove(position - 1);
        }
    }

    /**
     * Messages without an id are never reported.
     */
    private void reportExposure(MessageInfo msg) {
        String msgId = msg.getId();
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        if (REPORTED_EXPOSURE_MSG_IDS.add(msgId)) {
            PointReporter.INSTANCE.reportEventAlt("ard_1st_msg_show", null);
        }
    }

}
