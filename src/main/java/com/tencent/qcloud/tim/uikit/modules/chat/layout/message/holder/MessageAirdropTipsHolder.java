/*
 * Renders a gift-bag tip from an AirdropTip that must already sit in msg.body. One of three
 * sentences is chosen by type, each built with SpanUtils. The user-name span calls
 * onMessageContentClick with the tip's nickname and userId, unless the user is hidden. The
 * gift-bag word span calls onMessageClick.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropTip;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageAirdropTipsHolder extends MessageEmptyHolder {

    private TextView mChatTipsTv;

    public MessageAirdropTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_airdrop_tips;
    }

    @Override
    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // A precondition: msg.body must hold an AirdropTip, or the cast throws ClassCastException.
        AirdropTip airdropTip = (AirdropTip) msg.body;

        String type = airdropTip.getType();
        boolean hideMyself = airdropTip.getHideMyself();
        String nickName = airdropTip.getNickName();

        // Used for the gift-bag word in all three sentences.
        View.OnClickListener mClickListener2 = v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        };
        View.OnClickListener mClickListener = v -> {
            // When hideMyself is set, the name span stays coloured, but tapping it opens nothing.
            if (onItemClickListener != null && !hideMyself) {
                onItemClickListener.onMessageContentClick(msg, airdropTip.getNickName(), airdropTip.getUserId());
            }
        };
        SpanUtils spanUtils = SpanUtils.with(mChatTipsTv);
        // type must be non-null for the switch. An unmatched value never reaches create(), so the
        // TextView keeps whatever text it had.
        switch (type) {
            case "GET_GIFT_BAG":
                // A fixed placeholder name replaces the real nickname when the user is hidden.
                String name = hideMyself ? "神秘人" : nickName;
                // Each setForegroundColor or setClickSpan styles only the segment appended just
                // before it. The name is padded with spaces so its click area is separated from
                // the grey text.
                spanUtils.append("我在").setForegroundColor(Color.parseColor("#706F74"))
                        .append(" " + name +" ").setClickSpan(Color.parseColor("#0E90EF"), false, mClickListener)
                        .append("的").setForegroundColor(Color.parseColor("#706F74"))
                        .append(" 福袋").setClickSpan(Color.parseColor("#FF4D4D"), false, mClickListener2)
                        .append(" 里抢到了 " + airdropTip.getGiftName() + "*1")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .create();
                break;
            case "OTHERS_GET_MY_GIFT_BAG":
                spanUtils
                        .append(" " + (hideMyself ? "神秘人" : nickName) + " ")
                        .setClickSpan(Color.parseColor("#0E90EF"), false, mClickListener)
                        .append("在我的").setForegroundColor(Color.parseColor("#706F74"))
                        .append(" 福袋").setClickSpan(Color.parseColor("#FF4D4D"), false, mClickListener2)
                        .append(" 里抢到了 " + airdropTip.getGiftName() + "*1")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .create();
                break;
            // Has no name segment, so mClickListener is not attached in this case.
            case "SELF_GET_GIFT_BAG":
                spanUtils.append("你在自己的").setForegroundColor(Color.parseColor("#706F74"))
                        .append(" 福袋").setClickSpan(Color.parseColor("#FF4D4D"), false, mClickListener2)
                        .append(" 里抢到了 " + airdropTip.getGiftName() + "*1")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .create();
                break;
        }

    }
}
