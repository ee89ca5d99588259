/*
 * Turns a TipCustomMessage body whose content is a newline-separated list of suggestions into a
 * card showing three of them at a time. The index of the first visible suggestion lives in the
 * message's id field: getCurrentStart reads it on every bind and refreshItems writes the next
 * value back, moving forward by three and wrapping to zero. A tap on a suggestion reports an event
 * and hands the shown text to the item click listener for sending. A refresh also reports an event
 * and scrolls the enclosing RecyclerView to its end, and the card's exposure is reported once per
 * message id.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.utils.PointReporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageHelpThinkHolder extends MessageEmptyHolder {
    /**
     * Thread-safe static set of message ids whose exposure was already reported; ids are only
     * added, never removed, so each id triggers the report at most once while the process lives.
     */
    private static final Set<String> REPORTED_EXPOSURE_MSG_IDS = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private TextView tvTitle;
    private TextView tvRefresh;
    private ImageView ivRefresh;
    private TextView tvItem1;
    private TextView tvItem2;
    private TextView tvItem3;

    public MessageHelpThinkHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_help_think;
    }

    @Override
    public void initVariableViews() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvRefresh = rootView.findViewById(R.id.tvRefresh);
        ivRefresh = rootView.findViewById(R.id.ivRefresh);
        tvItem1 = rootView.findViewById(R.id.tvItem1);
        tvItem2 = rootView.findViewById(R.id.tvItem2);
        tvItem3 = rootView.findViewById(R.id.tvItem3);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        Object body = msg.body;
        if (!(body instanceof TipCustomMessage)) {
            return;
        }

        TipCustomMessage data = (TipCustomMessage) body;
        tvTitle.setText("帮你想想");
        tvRefresh.setText("换一换");
        // Empty content yields no items, so all three slots hide and refresh stays off; blank
        // lines stay in the array and hide their slot.
        String[] items = TextUtils.isEmpty(data.getContent()) ? new String[0] : data.getContent().split("\n");
        bindItems(data, items);
        // Refresh is offered only with more than three items; for example 5 items give windows
        // starting at 0 and 3.
        boolean canRefresh = items.length > 3;
        updateRefreshVisibility(canRefresh);
        reportExposure(msg);
        if (canRefresh) {
            View.OnClickListener refreshClickListener = v -> {
                reportBatchRefreshClick();
                refreshItems(data, items);
            };
            tvRefresh.setOnClickListener(refreshClickListener);
            if (ivRefresh != null) {
                ivRefresh.setOnClickListener(refreshClickListener);
            }
        }

        // Item listeners read the view's text at tap time, so they follow whichever window is
        // currently shown.
        if (onItemClickListener != null) {
            tvItem1.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem1));
            tvItem2.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem2));
            tvItem3.setOnClickListener(v -> sendItemMessage(v, position, msg, tvItem3));
        }
    }

    /**
     * 展示当前窗口的 3 条建议。
     */
    private void bindItems(TipCustomMessage data, String[] items) {
        int start = getCurrentStart(data, items);
        bindItem(tvItem1, items, start);
        bindItem(tvItem2, items, start + 1);
        bindItem(tvItem3, items, start + 2);
    }

    /**
     * 单条文案不存在或为空时直接隐藏。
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
     * 按当前窗口前进 3 条，越过末尾时回到第 1 组。
     */
    private void refreshItems(TipCustomMessage data, String[] items) {
        if (items.length == 0) return;
        // Example with 7 items: start 0 goes to 3, then 6, then 9, which is not below 7, so it
        // wraps to 0. Storing the start in the same TipCustomMessage lets a later bind show the
        // same window.
        int nextStart = getCurrentStart(data, items) + 3;
        data.setId(String.valueOf(nextStart >= items.length ? 0 : nextStart));
        bindItems(data, items);
        scrollParentToBottomAfterLayout();
    }

    /**
     * 从 Tip 消息 id 读取当前窗口起点，缺失或越界时回到第 1 组。
     */
    private int getCurrentStart(TipCustomMessage data, String[] items) {
        if (items.length == 0 || data == null || TextUtils.isEmpty(data.getId())) return 0;
        try {
            int value = Integer.parseInt(data.getId());
            // A number outside 0..length-1, or text that is not a number, falls back to the first
            // window.
            return value >= 0 && value < items.length ? value : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 没有可换的一组时隐藏刷新入口，并清除旧的点击监听。
     */
    private void updateRefreshVisibility(boolean visible) {
        tvRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Clearing here means a recycled holder never keeps an earlier message's refresh action;
        // layoutViews attaches a new one only when refresh is possible.
        tvRefresh.setOnClickListener(null);
        if (ivRefresh != null) {
            ivRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
            ivRefresh.setOnClickListener(null);
        }
    }

    /**
     * 刷新后异步把列表滚动到底部，立即执行一次，200ms 后再执行一次。
     */
    private void scrollParentToBottomAfterLayout() {
        // The layout request comes first so the changed item heights are measured before the list
        // scrolls.
        rootView.requestLayout();
        rootView.post(this::scrollParentToBottom);
        rootView.postDelayed(this::scrollParentToBottom, 200);
    }

    /**
     * 向上查找承载消息列表的 RecyclerView，并滚动到最后一条消息。
     */
    private void scrollParentToBottom() {
        RecyclerView recyclerView = findParentRecyclerView(rootView);
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }

    /**
     * 逐层向上查找最近的 RecyclerView 父容器。
     */
    private RecyclerView findParentRecyclerView(View view) {
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * 发送点击时条目上展示的文案。
     */
    private void sendItemMessage(View view, int position, MessageInfo msg, TextView textView) {
        String text = textView.getText().toString();
        // bindItem clears the text of hidden slots, so a tap on an empty slot sends and reports
        // nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        reportSendCopyClick(text);
        onItemClickListener.sendMessageClick(view, position, msg, text);
    }

    /**
     * 提示卡片曝光上报，按消息id去重。
     */
    private void reportExposure(MessageInfo msg) {
        String msgId = msg.getId();
        if (!TextUtils.isEmpty(msgId) && REPORTED_EXPOSURE_MSG_IDS.add(msgId)) {
            // 事件 ID 为 ai_card_show，无额外参数。
            PointReporter.INSTANCE.reportEventAlt("ai_card_show", null);
        }
    }

    /**
     * 用户点击提示条目发送的事件，result 为条目文案。
     */
    private void reportSendCopyClick(String result) {
        HashMap additional = new HashMap<>();
        additional.put("result", result);
        PointReporter.INSTANCE.reportEvent("ai_send_copy_click", additional);
    }

    /**
     * 用户点击换一换按钮的事件，不携带额外参数。
     */
    private void reportBatchRefreshClick() {
        PointReporter.INSTANCE.reportEvent("ai_batch_refresh_click", null);
    }
}
