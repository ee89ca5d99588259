/*
 * Builds the "new member joined" tip line from a JSON template whose content holds a "%s"
 * placeholder for the member's name. The parsed JSONObject is cached on msg.body, so later binds
 * of the same message skip parsing the custom element. The name becomes a clickable span that
 * reports a message click. The text after it ends with a welcome prompt, which is clickable only
 * while the message has no local custom data and the member is not the current user. The two taps
 * share one listener interface and are told apart by the value written to msg.cloudCustomDataProp.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import org.json.JSONObject;

/**
 * 新成员进群提示信息
 */
public class NewMemberTipsHolder extends MessageEmptyHolder {
    public TextView mChatTipsTv;
    public String userId;
    public String nickName;

    public NewMemberTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_family_tips;
    }

    @Override
    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);

    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        // A revoked message gets revoke wording in its extra, varying by whether the current user
        // sent it, it is in a group (using the name card or the sender), or it is a one-to-one
        // chat.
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

        String customStr = new String(customElem.getData());

        try {
            JSONObject jsonObject;
            // Reuses the JSONObject stored by an earlier bind of this same message; otherwise it
            // parses the custom element data.
            Object body = msg.body;
            if (body instanceof JSONObject) {
                jsonObject = (JSONObject) body;
            } else {
                jsonObject = new JSONObject(customStr);
            }
            String content = jsonObject.getString("content");
            // Without a placeholder nothing is rendered, and the text view keeps its previous
            // contents.
            if (!content.contains("%s")) return;
            // The -1 limit keeps trailing empty pieces, so "%s" alone gives ["", ""]. For
            // "A%sB%sC", the split has length 3, and only "A" and "B" are used.
            String[] split = content.split("%s", -1);
            if (split.length < 2) return;
            // optString gives "" when "replace" is missing, while getString for userId throws,
            // which the catch below absorbs.
            nickName = jsonObject.optString("replace");
            userId = jsonObject.getString("userId");
            msg.body = jsonObject;

            String localCustomData = timMessage.getLocalCustomData();
            SpanUtils spanUtils = SpanUtils.with(mChatTipsTv)
                    .append(split[0])
                    .append(jsonObject.optString("replace"))
                    .setForegroundColor(Color.parseColor("#0E90EF"))
                    .setClickSpan(Color.parseColor("#0E90EF"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            // -2 marks a tap on the member's name, and the welcome span below uses
                            // -1, so the listener can tell the two taps apart.
                            msg.cloudCustomDataProp = -2;
                            if (onItemClickListener != null) {
                                onItemClickListener.onMessageClick(widget, position, msg);
                            }
                        }
                    });

            // Compares the member's id with the logged-in user's id, so a member never gets a
            // clickable welcome for their own join.
            boolean isSelf = TextUtils.equals(userId, UserInfo.getInstance().getUserId());
            // The welcome prompt is clickable only when local custom data is empty and the member
            // is someone else; otherwise the same text is appended as plain text.
            if (TextUtils.isEmpty(localCustomData)
                    && !isSelf) {
                spanUtils.append(split[1]).append("，").append("点击欢迎")
                        .setClickSpan(Color.parseColor("#0E90EF"), false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rapid repeated taps are dropped before any state is written.
                                if (DoubleClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                if (onItemClickListener != null) {
                                    msg.cloudCustomDataProp = -1;
                                    // The position is passed as a string in the second argument,
                                    // with an empty third argument.
                                    onItemClickListener.onMessageContentClick(msg, position + "", "");
                                }
                            }
                        });
            } else {
                spanUtils.append(split[1]).append("，").append("点击欢迎");
            }
            // create applies the accumulated spans to mChatTipsTv.
            spanUtils.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
