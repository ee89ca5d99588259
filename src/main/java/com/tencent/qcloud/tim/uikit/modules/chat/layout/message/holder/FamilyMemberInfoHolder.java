/*
 * Shows a system tip whose text comes from a MemberRichText body with two clickable parts. For a
 * revoked message it first stores a revoke notice in the message's extra field. The notice is
 * worded for the sender, for a group revoker named by name card or user ID, or for the other
 * party. The two parts report clicks to the item listener with "0" and "1" as the second argument.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridge;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import app.view.ClickThrottleListener;

public class FamilyMemberInfoHolder extends MessageEmptyHolder {
    public TextView mChatTipsTv;
    public String userId;
    public FamilyMemberInfoHolder(View itemView) {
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
        // 消息已撤回
        if (msg.getStatus() == 275) {
            // Inside the revoked branch, the self check comes first, so a message the user revoked
            // in a group gets the personal wording.
            if (msg.isSelf()) {
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you));
            } else if (msg.isGroup()) {
                final String revoker;
                // The group name card is preferred, with the user ID as fallback. The name is
                // escaped for HTML before the notice text is appended.
                if (TextUtils.isEmpty(msg.getGroupNameCard())) {
                    revoker = msg.getFromUser();
                } else {
                    revoker = msg.getGroupNameCard();
                }
                msg.setExtra(TUIKitConstants.covert2HTMLString(revoker) + TUIKit.getAppContext().getString(R.string.revoke_tips));
            } else {
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
            }
        }
        // Without the underlying IM message, no rich text is built.
        if (msg.getTimMessage() == null) {
            return;
        }
        if (msg.body instanceof MemberRichText) {
            final MemberRichText memberRichText = ((MemberRichText) msg.body);
            // A movement method is needed for span clicks to fire. The null check avoids replacing
            // it on every rebind.
            if (mChatTipsTv.getMovementMethod() == null) {
                mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Each click lambda returns null because the listener type expects a return value. The
            // first part reports "0" and the second "1", both with an empty third argument.
            SpannableStringBuilder sp = KtxBridge.INSTANCE.richText(memberRichText, new ClickThrottleListener(500, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageContentClick(msg, "0", "");
                }
                return null;
            }), new ClickThrottleListener(500, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageContentClick(msg, "1", "");
                }
                return null;
            }));
            mChatTipsTv.setText(sp);
        }

    }

}
