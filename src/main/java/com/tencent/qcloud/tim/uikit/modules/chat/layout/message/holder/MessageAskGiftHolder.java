/*
 * Shows a gift request card whose image source is the payload's content. The message sender sees
 * tvManHide and the plain tip message, and the card is not clickable for them. The receiver sees
 * the prefix 对方想要 followed by the describe text, with that text highlighted. For the receiver,
 * tapping the card forwards to onMessageClick.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;

public class MessageAskGiftHolder extends MessageEmptyHolder {
    private ImageView ivGift;
    private TextView tvDescribe, tvManHide;
    private ConstraintLayout clGift;

    /**
     * Rebuilt on each receiver bind and used only inside layoutViews.
     */
    private SpannableStringBuilder spannableStringBuilder;

    public MessageAskGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_ask_gift;
    }

    @Override
    public void initVariableViews() {
        ivGift = rootView.findViewById(R.id.tvGift);
        tvDescribe = rootView.findViewById(R.id.tvDescribe);
        tvManHide = rootView.findViewById(R.id.tvManHide);
        clGift = rootView.findViewById(R.id.clGift);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        V2TIMCustomElem custom  =  msg.getTimMessage().getCustomElem();
        if (custom == null) {
            return;
        }
        String s = new String(custom.getData());
        TipCustomMessage tipCustomMessage = new Gson().fromJson(s, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        GlideEngine.loadImage(ivGift, tipCustomMessage.getContent());
        // Compares the message sender with the logged-in user id from the UserInfo singleton.
        if (msg.getTimMessage().getSender().equals(UserInfo.getInstance().getUserId())) {
            tvManHide.setVisibility(View.VISIBLE);
            tvDescribe.setText(tipCustomMessage.getTipMessage());
            clGift.setOnClickListener(null);
        } else {
            tvManHide.setVisibility(View.GONE);
            tvDescribe.setTextColor(tvDescribe.getResources().getColor(R.color.textSecondTip));
            // setSignalSpanClick colours the describe substring inside the full text with
            // R.color.text_tip and no click handler. A describe of "Rose" gives 对方想要Rose with
            // "Rose" coloured.
            spannableStringBuilder = ColorTextUtils.setSignalSpanClick("对方想要" + tipCustomMessage.getDescribe(),
                    tipCustomMessage.getDescribe(), R.color.text_tip, null);
            tvDescribe.setText(spannableStringBuilder);
            // Only the receiver's card is clickable; the sender branch clears the listener when the
            // holder is reused for a sender card.
            clGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        }

    }
}
