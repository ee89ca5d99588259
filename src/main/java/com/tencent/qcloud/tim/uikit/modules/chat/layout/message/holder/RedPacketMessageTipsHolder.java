/*
 * Renders red-packet claim notices as one line of styled spans, chosen by the "type" field of the
 * custom element's JSON. Three types are handled: claiming one's own packet, someone claiming the
 * user's packet, and the user claiming someone's packet. Each ends in a " 红包" span that reports a
 * message click. The other party's name is a separate span that reports a content click, unless
 * the JSON marks that user as hidden; in that case a fixed label replaces the name and the tap
 * does nothing. The parsed JSON is stored on msg.body before the spans are built.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import org.json.JSONObject;

/**
 * Chat window chat record custom prompt item
 */
public class RedPacketMessageTipsHolder extends MessageEmptyHolder {
    public RedPacketMessageTipsHolder(View itemView) {
        super(itemView);
    }

    /**
     * Filled with spans on each bind; binds whose type is unrecognized leave it untouched.
     */
    private TextView mChatTipsTv;
    public String userId;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_redpacket_tips;
    }

    @Override
    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
    }

    /**
     * Revoked messages get revoke wording in their extra first. Custom-element parsing then
     * continues regardless of revoke status.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            if (msg.isSelf()) {
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you));
            } else if (msg.isGroup()) {
                msg.setExtra(TUIKitConstants.covert2HTMLString(
                        TextUtils.isEmpty(msg.getGroupNameCard())
                                ? msg.getFromUser() : msg.getGroupNameCard()) + TUIKit.getAppContext().getString(R.string.revoke_tips));
            } else {
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
            }
        }
        V2TIMMessage timMessage = msg.getTimMessage();
        if (timMessage == null) return;

        V2TIMCustomElem customElem = timMessage.getCustomElem();

        if (customElem == null) return;

        if (customElem.getData() == null) return;

        try {
            //解析json
            String customMessage = new String(customElem.getData());
            JSONObject jsonObject = new JSONObject(customMessage);

            String type = jsonObject.optString("type");
            // optBoolean yields false when "hideMyself" is absent, so names are shown and
            // clickable by default.
            boolean isMystery = jsonObject.optBoolean("hideMyself");
            // Exposed on the holder so other code can read the id of the user named in the last
            // bound notice; it is "" when the field is missing.
            userId = jsonObject.optString("userId");

            //点击事件
            View.OnClickListener clickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(v, position, msg);
                    }
                }
            };
            //昵称点击事件
            View.OnClickListener mysteryOnClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    // isMystery is captured at bind time, so a hidden user's name span swallows
                    // taps.
                    if (onItemClickListener != null && !isMystery) {
                        onItemClickListener.onMessageContentClick(msg, "", "");
                    }
                }
            };
            SpanUtils spanUtils = SpanUtils.with(mChatTipsTv);

            // Stored before the type check, so msg.body holds the JSON even when no branch
            // matches.
            msg.body = jsonObject;
            //自己领取红包
            if ("SELF_GET_RED_PACKET".equals(type)) {
                // 你领取了自己的 红包
                spanUtils.append("你领取了自己的")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .append(" 红包")
                        .setClickSpan(Color.parseColor("#FF4D4D"), false, clickListener)
                        .create();

            } else if ("OTHERS_GET_MY_RED_PACKET".equals(type)) {
                // xx领取了我的 红包
                String nickName = jsonObject.optString("nickName");

                // A hidden user's real nickname is never displayed; a fixed label takes its place.
                nickName = isMystery ? "神秘人" : nickName;

                // The nickname is padded with a space on each side within its clickable span.
                spanUtils.append(" " + nickName + " ")
                        .setClickSpan(Color.parseColor("#0E90EF"), false, mysteryOnClickListener)
                        .append("领取了我的")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .append(" 红包")
                        .setClickSpan(Color.parseColor("#FF4D4D"), false, clickListener)
                        .create();
            } else if ("GET_RED_PACKET".equals(type)) {
                // 我领取了 xx 的 红包
                String nickName = jsonObject.optString("nickName");
                // Same hiding rule as the previous branch, applied to the packet owner's name.
                nickName = isMystery ? "神秘人" : nickName;

                spanUtils.append("我领取了")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .append(" " + nickName + " ")
                        .setClickSpan(Color.parseColor("#0E90EF"), false, mysteryOnClickListener)
                        .append("的")
                        .setForegroundColor(Color.parseColor("#706F74"))
                        .append(" 红包")
                        .setClickSpan(Color.parseColor("#FF4D4D"), false, clickListener)
                        .create();
            }

        } catch (Exception e) {
            // JSON that fails to parse is logged, and the text view keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }
}
