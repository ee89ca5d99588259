/*
 * Draws a centred tip line for system-style chat messages: revoked messages, message types 0x101
 * to 0x108, and custom tips of type 0x100. layoutViews first applies styling from the shared
 * properties and the chat-background flag. Revoked and ranged types then show either a re-edit
 * link or the HTML of the message's extra. Custom tips parse the custom element's bytes as JSON
 * into a TipMessage, and its data type picks the link word, the icon or the click action. Every
 * action is sent either through the item click listener or as an EventMessage posted on the event
 * dispatcher.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;

import event.EventMessage;

import bus.EventDispatcher;

/**
 * 系统消息
 */
public class MessageTipsHolder extends MessageEmptyHolder {

    /**
     * The single text view that shows every tip variant. It is looked up in initVariableViews,
     * which must run before layoutViews uses it.
     */
    private TextView mChatTipsTv;

    public MessageTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);

        // Holders are recycled, so a listener left over from an earlier bind (data type 21 sets
        // one) is cleared before this message is drawn.
        mChatTipsTv.setOnClickListener(null);

        boolean isSelf = msg.isSelf();

        // Each style value from the properties is applied only when it has been set: a non-null
        // bubble, or a colour or size other than 0.
        if (properties.getTipsMessageBubble() != null) {
            mChatTipsTv.setBackground(properties.getTipsMessageBubble());
        }
        if (properties.getTipsMessageFontColor() != 0) {
            mChatTipsTv.setTextColor(properties.getTipsMessageFontColor());
        }
        if (properties.getTipsMessageFontSize() != 0) {
            mChatTipsTv.setTextSize(properties.getTipsMessageFontSize());
        }

        // This call comes after the properties bubble, so one of these two drawables always ends
        // up as the final background, chosen by whether the chat has a custom background.
        if (hasChatBg) {
            mChatTipsTv.setBackgroundResource(R.drawable.shape_tip_t3_bg);
        } else {
            mChatTipsTv.setBackgroundResource(R.drawable.shape_tip_bg);
        }

        // 275: revoked message status
        if (msg.getStatus() == 275) {
            // This is called before the check below reads msg.getExtra(), so revoked messages are
            // prepared first.
            MessageInfoUtil.applyRevokeExtra(msg);
        }

        // Revoked messages and message types 0x101 to 0x108 inclusive share this path. Nothing is
        // drawn here when the extra is null.
        if (msg.getStatus() == 275 || (msg.getMsgType() >= 0x101 && msg.getMsgType() <= 0x108)) {
            if (msg.getExtra() != null) {
                long serviceTime = V2TIMManager.getInstance().getServerTime();
                long msgTime = msg.getMsgTime();
                // The re-edit link is offered only for a one-to-one message you sent yourself that
                // still has its text element, was not revoked by the system, and is under 120
                // seconds old by server time. For example, a message sent 90 seconds ago gives 90
                // < 120 and shows the link, while one sent 130 seconds ago falls to the plain HTML
                // branch.
                if (!MessageInfoUtil.isSystemRevokeMessage(msg) && !msg.isGroup() && msg.isSelf() && ((int) (serviceTime - msgTime) < 2 * 60) && msg.getTimMessage() != null && msg.getTimMessage().getTextElem() != null) {
                    // The link span covers only the trailing fixed word. A debounced click hands
                    // the message, its position and the content frame to the item listener so the
                    // text can be edited again.
                    SpannableStringBuilder stringBuilder = ColorTextUtils
                            .setSignalSpanClick(TUIKit.getAppContext().getString(R.string.revoke_tips_you) + " " + "重新编辑", "重新编辑", R.color.text_click2,
                                    new ClickUtils.OnDebouncingClickListener() {
                                        @Override
                                        public void onDebouncingClick(View v) {
                                            onItemClickListener.onReEditRevokeMessage(msgContentFrame, position, msg);
                                        }
                                    });
                    // Without LinkMovementMethod the clickable spans in the text would not receive
                    // touches.
                    mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
                    mChatTipsTv.setText(stringBuilder);
                } else {
                    // The extra is rendered as HTML, so any markup it carries is formatted rather
                    // than shown as raw tags.
                    mChatTipsTv.setText(Html.fromHtml(msg.getExtra().toString()));
                }
            }
        }

        // For custom tips the custom element's bytes are parsed as a JSON TipMessage, whose data
        // type chooses the layout below.
        if (msg.getMsgType() == 0x100) {
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            String data = new String(customElem.getData());

            Gson gson = new Gson();
            TipMessage tipMessage = gson.fromJson(data, TipMessage.class);


            // The extra is required for every custom tip variant. Without it the view is left as
            // the recycled holder had it.
            if (msg.getExtra() != null) {

                SpannableStringBuilder stringBuilder = null;
                // Each case builds a span for one fixed word and sets or clears the left icon.
                // Cases that need no icon clear it so that one from an earlier bind does not stay
                // on the recycled view.
                switch (tipMessage.getDataType()) {
                    case 1:
                        stringBuilder = ColorTextUtils
                                .setSignalSpanClick(msg.getExtra().toString(), "举报", R.color.text_click, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventDispatcher.getInstance().post(new EventMessage(3));
                                    }
                                });
                        mChatTipsTv.setCompoundDrawables(null, null, null, null);
                        break;
                    case 5:
                        // The highlighted word has no click listener, so it is only coloured, and
                        // a small icon is shown at the start of the text.
                        stringBuilder = ColorTextUtils.setSignalSpanClick(msg.getExtra().toString(), "真人认证", R.color.text_tip, null);
                        Drawable drawable = mChatTipsTv.getContext().getDrawable(R.drawable.zentetec_ic_real_small);
                        // A drawable passed to setCompoundDrawables needs explicit bounds. Its
                        // minimum size is used so it draws at its natural size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), //设置边界
                                drawable.getMinimumHeight());
                        mChatTipsTv.setCompoundDrawables(drawable, null, null, null);
                        break;
                    case 6:
                        stringBuilder = ColorTextUtils.setSignalSpanClick(msg.getExtra().toString(), "前往充值", R.color.text_click,
                                16, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventDispatcher.getInstance().post(new EventMessage(4));
                                    }
                                });
                        mChatTipsTv.setCompoundDrawables(null, null, null, null);
                        break;
                    case 8:
                        // This case ignores the extra and uses fixed text. It builds the span only
                        // when the tip names a user other than the one logged in. Otherwise the
                        // builder stays null and the plain extra is shown further down.
                        if (!StringUtils.isEmpty(tipMessage.getUserId()) && !UserInfo.getInstance().getUserId().equals(tipMessage.getUserId())) {
                            stringBuilder = ColorTextUtils.setSignalSpanClick("由于您设置了音视频免打扰，本次通话未能接通，去开启接听通话", "去开启接听通话", R.color.text_click,
                                    14, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventDispatcher.getInstance().post(new EventMessage(50));
                                        }
                                    });
                        }
                        mChatTipsTv.setCompoundDrawables(null, null, null, null);
                        break;
                    // Data types 9 and 13 share a like icon. The empty link word means no part of
                    // the text is highlighted.
                    case 9:
                    case 13:
                        stringBuilder = ColorTextUtils.setSignalSpanClick(msg.getExtra().toString(), "", R.color.text_tip, null);
                        Drawable drawable1 = mChatTipsTv.getContext().getDrawable(R.drawable.zentetec_ic_tip_like);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), //设置边界
                                drawable1.getMinimumHeight());
                        mChatTipsTv.setCompoundDrawables(drawable1, null, null, null);
                        break;
                    case 10:
                        stringBuilder = ColorTextUtils.setSignalSpanClick(msg.getExtra().toString(), "", R.color.text_tip, null);
                        Drawable drawable11 = mChatTipsTv.getContext().getDrawable(R.drawable.zentetec_ic_friend_love);
                        drawable11.setBounds(0, 0, drawable11.getMinimumWidth(), //设置边界
                                drawable11.getMinimumHeight());
                        mChatTipsTv.setCompoundDrawables(drawable11, null, null, null);
                        break;
                    case 20:
                        stringBuilder = ColorTextUtils.setSignalSpanClick(msg.getExtra().toString(), "", R.color.text_tip, null);
                        Drawable drawable2 = mChatTipsTv.getContext().getDrawable(R.drawable.zentetec_ic_tip_sieve);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), //设置边界
                                drawable2.getMinimumHeight());
                        mChatTipsTv.setCompoundDrawables(drawable2, null, null, null);
                        break;
                    // This case sets no compound drawable, so any icon left from the view's
                    // previous bind is kept.
                    case 120004:
                        stringBuilder = ColorTextUtils.setSignalSpanClick(msg.getExtra().toString(), "在线客服", R.color.text_click, 14, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventDispatcher.getInstance().post(new EventMessage(49));
                            }
                        });
                        break;
                    // The whole text view becomes clickable instead of a span. A content type of 1
                    // opens the expand value as an intent target, and any other value opens it as
                    // a URL. The builder stays null, so the plain extra is shown.
                    case 21:
                        String url = tipMessage.getExpand();
                        int type = tipMessage.getContentType();
                        if (!StringUtils.isEmpty(url)) {
                            mChatTipsTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (type == 1) {
                                        onItemClickListener.onMessageIntentClick(null, position, url);
                                    } else {
                                        onItemClickListener.onMessageUrlClick(null, position, msg, url);
                                    }
                                }
                            });
                        }
                        break;
                }

                // If no span was built (data types 21, 8 without a match, or types not listed),
                // the icon is cleared and the extra is shown as plain text.
                if (stringBuilder != null) {
                    mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
                    mChatTipsTv.setText(stringBuilder);
                } else {
                    mChatTipsTv.setCompoundDrawables(null, null, null, null);
                    mChatTipsTv.setText(msg.getExtra().toString());
                }

                // The view is shown again only when an extra exists, so its visibility otherwise
                // stays as the recycled holder left it.
                mChatTipsTv.setVisibility(View.VISIBLE);
            }
        }
    }

}
