/*
 * Shows a fixed welcome notice to a new family head for a custom message: a bold title, tips in
 * grey, and two tappable phrases. The holder can also host a single replacement view:
 * addMessageItemView hides every child of the RelativeLayout root and appends the given view, and
 * layoutViews makes the body text visible again before binding. Binding goes on only when the
 * custom element holds non-empty TipCustomMessage JSON.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.util.List;

import event.EventMessage;

import bus.EventDispatcher;

public class MessageCustomFamilyNoticeHolder extends MessageBaseHolder implements ICustomMessageViewGroup {
    private MessageInfo mMessageInfo;
    private int mPosition;


    public MessageCustomFamilyNoticeHolder(View itemView) {
        super(itemView);
        // msgBodyText is found once at construction and reused for every bind.
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); ++i) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        // Every existing child is hidden first, so the added view is the only one visible until
        // layoutViews shows msgBodyText again.
        hideAll();
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    @Override
    public void addMessageContentView(View contentView) {

    }

    private TextView msgBodyText;

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        this.mMessageInfo = msg;
        this.mPosition = position;
        // Restores the body text in case an earlier addMessageItemView call hid it.
        msgBodyText.setVisibility(View.VISIBLE);
        if (msg.getTimMessage().getCustomElem() == null || msg.getTimMessage().getCustomElem().getData() == null) {
            return;
        }
        String str = new String(msg.getTimMessage().getCustomElem().getData());
        if (TextUtils.isEmpty(str)) return;

        TipCustomMessage customFamily = GsonUtils.fromJson(str, TipCustomMessage.class);
        if (customFamily == null) {
            return;
        }
        View.OnClickListener inviteClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite phrase reports a click through the shared item listener with this
                // bind's position and message, and does nothing when no listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            }
        };
        View.OnClickListener manageClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manage phrase posts EventMessage 118 on the default EventDispatcher instead
                // of calling the item listener.
                EventDispatcher.getDefault().post(new EventMessage(118));
            }
        };
        // The content is set first, but create() below writes the built span text into msgBodyText
        // and replaces it, so a parsed message always shows the fixed notice.
        msgBodyText.setText(customFamily.getContent());
        // Styling: the title is 16sp black, the body is 14sp grey #888888, and the two tappable
        // phrases are 14sp #FF3A76 with underline.
        SpanUtils.with(msgBodyText)
                .append("恭喜您成为该家族的家族长啦！\n")
                .setFontSize(16, true)
                .setForegroundColor(Color.BLACK)
                .append("这些是家族快速壮大的秘诀：\n" +
                        "1.完善资料 (封面、名称、宣言) ，提高家族吸引力\n" +
                        "2.")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#888888"))
                .append("邀请好友")
                .setFontSize(14, true)
                .setClickSpan(Color.parseColor("#FF3A76"), true, inviteClick)
                .append("，进家族一起畅玩；\n" +
                        "3.管理家族成员，维护家族秩序 (")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#888888"))
                .append("管理中心")
                .setFontSize(14, true)
                .setClickSpan(Color.parseColor("#FF3A76"), true, manageClick)
                .append("可以查看家族的概况哦~) 。\n" +
                        "快邀请您的亲朋好友加入吧~")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#888888"))
                .create();

    }

    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {
        this.mMessageInfo = msg;
        this.mPosition = position;

    }
}
