/*
 * Renders a dice-game invitation: a list of text lines plus an action button whose label and
 * clickability follow the message's cloud custom data. layoutVariableViews removes the content
 * frame's bubble background and click handler and zeroes the padding of an ancestor FrameLayout.
 * It then reads two JSON sources: the custom element supplies the lines and getCloudCustomData
 * supplies the state. The nested adapter turns each string into one row.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.lang.reflect.Type;
import java.util.List;

public class MessageChatterboxesHolder extends MessageContentHolder {

    private RecyclerView rcvChatterBox;
    private ConstraintLayout clView;
    private TextView tvAccept;

    @Override
    public void initVariableViews() {
        rcvChatterBox = rootView.findViewById(R.id.rcvChatterBox);
        clView = rootView.findViewById(R.id.clViewSelf);
        tvAccept = rootView.findViewById(R.id.tvAccept);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_chatterboxes;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The base holder's bubble background and frame click are removed, so only this layout's
        // own views are shown and react to taps.
        msgContentFrame.setBackground(null);
        msgContentFrame.setOnClickListener(null);
        resetParentLayout();
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }

        String jsonStr = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage tipCustomMessage = gson.fromJson(jsonStr, TipCustomMessage.class);
        if (tipCustomMessage == null)
            return;

        // A new layout manager and adapter are attached on each bind, so rows from a previously
        // bound message never carry over.
        rcvChatterBox.setLayoutManager(new LinearLayoutManager(rcvChatterBox.getContext()));
        MessageChatterboxesAdapter messageChatterboxesAdapter = new MessageChatterboxesAdapter();
        rcvChatterBox.setAdapter(messageChatterboxesAdapter);
        String content = tipCustomMessage.getExpand();
        tipCustomMessage.getContent();
        CloudCustomDataBean customDataBean = GsonUtils.fromJson(msg.getTimMessage().getCloudCustomData(), CloudCustomDataBean.class);
        // expand holds a JSON array of strings; for example ["a","b"] yields two rows. Without an
        // expand value the whole box around the lines is hidden.
        if (!StringUtils.isEmpty(content)) {
            Type listType = new TypeToken<List<String>>(){}.getType();
            List<String> originalList = GsonUtils.fromJson(content, listType);
            messageChatterboxesAdapter.setList(originalList);
            clView.setVisibility(View.VISIBLE);
        } else {
            clView.setVisibility(View.GONE);
        }

        // The button state is chosen in order. A msgState of 2 means expired and gives an inert
        // button. Otherwise the sender sees a waiting label with no listener, and the receiver
        // gets the "摇骰子" button, which reports the tap through onMessageClick.
        if (customDataBean.getMsgState() == 2) {
            tvAccept.setText("已过期");
            tvAccept.setBackgroundResource(R.drawable.bg_message_chatterbox_r20);
            tvAccept.setOnClickListener(null);
        } else {
            if (msg.isSelf()) {
                tvAccept.setText("等待对方接受");
                tvAccept.setBackgroundResource(R.drawable.bg_message_chatterbox_r20);
                tvAccept.setOnClickListener(null);
            } else {
                tvAccept.setText("摇骰子");
                tvAccept.setBackgroundResource(R.drawable.bg_message_chatterbox_nor_r20);
                tvAccept.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));
            }
        }

        // This check runs last, so a true state overrides every label set above with the finished
        // look and removes any listener.
        if (customDataBean.isState()) {
            tvAccept.setText("已完成");
            tvAccept.setBackgroundResource(R.drawable.bg_message_chatterbox_r20);
            tvAccept.setOnClickListener(null);
        }
    }

    public MessageChatterboxesHolder(View itemView) {
        super(itemView);
    }

    /**
     * One row per string, each bound to tvContent.
     */
    public static class MessageChatterboxesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MessageChatterboxesAdapter() {
            super(R.layout.item_message_chatterboxes);
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tvContent, item);
        }
    }

    private void resetParentLayout() {
        // Precondition: the view three levels above rcvChatterBox must be a FrameLayout, or the
        // cast throws ClassCastException. Its padding is zeroed so the card fills the row.
        FrameLayout msgLayoutRoot = (FrameLayout) rcvChatterBox.getParent().getParent().getParent();
        msgLayoutRoot.setPadding(0, 0, 0, 0);
    }
}
