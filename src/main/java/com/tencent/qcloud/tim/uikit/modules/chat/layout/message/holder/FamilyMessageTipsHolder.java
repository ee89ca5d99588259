/*
 * Renders a family tip whose custom payload is JSON: a "content" template with "%s" placeholders,
 * a "replace" text and a "userId". A revoked message first gets its revoke wording stored in the
 * message's extra. The card is then built from the JSON. The replace text takes the place of the
 * first placeholder as a coloured, clickable span that forwards taps to
 * onItemClickListener.onMessageClick. The parsed JSON is also stored on msg.body.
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

public class FamilyMessageTipsHolder extends MessageEmptyHolder {

    public TextView mChatTipsTv;
    /**
     * Overwritten on each bind once parsing reaches them, so they describe the last message bound
     * to this holder.
     */
    public String nickName, userId;

    public FamilyMessageTipsHolder(View itemView) {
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
    public void layoutViews(MessageInfo msg, final int position) {
        super.layoutViews(msg, position);

        // 撤回的消息设置提示文字
        if (msg.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            if (msg.isSelf()) {
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                if (msg.isGroup()) {
                    msg.setExtra(TUIKitConstants.covert2HTMLString(TextUtils.isEmpty(msg.getGroupNameCard()) ? msg.getFromUser() : msg.getGroupNameCard()) + TUIKit.getAppContext().getString(R.string.revoke_tips));
                } else {
                    msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
                }
            }
        }

        // Each missing piece returns without touching mChatTipsTv.
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        if (v2TIMMessage == null) {
            return;
        }
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null) {
            return;
        }
        if (customElem.getData() == null) {
            return;
        }
        // Decodes the bytes with the platform default charset.
        String customContent = new String(customElem.getData());
        try {
            // getString throws JSONException when "content" or "userId" is absent; the catch below
            // swallows it, so nothing is rendered.
            JSONObject jsonObject = new JSONObject(customContent);
            String content = jsonObject.getString("content");
            if (!content.contains("%s")) {
                return;
            }
            // Only the text before the first and between the first and second "%s" is shown; for
            // "A%sB%sC", "C" is dropped. A template ending in "%s" keeps an empty trailing part.
            String[] parts = content.split("%s", -1);
            if (parts.length < 2) {
                return;
            }
            // optString yields "" when "replace" is absent, which still produces an empty
            // clickable span.
            nickName = jsonObject.optString("replace");
            userId = jsonObject.getString("userId");
            msg.body = jsonObject;
            // SpanUtils styles only the segment appended just before each setter, so the colour
            // and click apply to the replace text alone; create() writes the result to
            // mChatTipsTv. For content "Hi %s, welcome" and replace "X", the text is "Hi " + "X"
            // (clickable) + ", welcome".
            SpanUtils.with(mChatTipsTv)
                    .append(parts[0])
                    .append(jsonObject.optString("replace"))
                    .setForegroundColor(Color.parseColor("#0E90EF"))
                    .setClickSpan(Color.parseColor("#0E90EF"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is optional; without one the span is coloured but
                            // inert.
                            if (onItemClickListener != null) {
                                onItemClickListener.onMessageClick(v, position, msg);
                            }
                        }
                    })
                    .append(parts[1])
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
