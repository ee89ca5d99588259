/*
 * Shows a tip message as text with emoji and one clickable nickname. layoutVariableViews acts only
 * when the message body is a TipCustomMessage. It applies the font size from properties, turns the
 * content into emoji spans, and then adds a link span over the nickname taken from the expand
 * JSON. Link clicks go to onItemClickListener.onMessageContentClick. The icon helpers set or clear
 * a compound drawable on the same text view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.util.regex.Pattern;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络文本消息界面设置
 */
public class MessageManagerHolder extends MessageContentHolder {
    public static final Pattern AT_PATTERN = Pattern.compile("@[^\\s]+\\s");
    private TextView msgBodyText;

    public MessageManagerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    /**
     * Draws iconId beside the text: on the right for the sender's own messages and on the left for
     * others. The tint is the right-side font colour when isSelf and set, or the left-side colour
     * when not isSelf and set, and black_font_color otherwise.
     */
    private void showIcon(boolean isSelf, int iconId) {
        Context context = msgBodyText.getContext();
        Drawable leftIcon = context.getDrawable(iconId);
        // setCompoundDrawables draws with the bounds as given, so the drawable needs explicit
        // bounds at its minimum size or it would not appear.
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        if (isSelf && properties.getRightChatContentFontColor() != 0) {
            leftIcon.setTint(properties.getRightChatContentFontColor());
        } else if (!isSelf && properties.getLeftChatContentFontColor() != 0) {
            leftIcon.setTint(properties.getLeftChatContentFontColor());
        } else {
            leftIcon.setTint(msgBodyText.getContext().getResources().getColor(R.color.black_font_color));
        }
        msgBodyText.setCompoundDrawables(isSelf ? null : leftIcon, null, isSelf ? leftIcon : null, null);
        msgBodyText.setCompoundDrawablePadding(AutoSizeUtils.dp2px(rootView.getContext(), 5));
    }

    /**
     * Clears both icon slots and sets the drawable padding to zero, undoing showIcon.
     */
    private void showNoIcon() {
        msgBodyText.setCompoundDrawables(null, null, null, null);
        msgBodyText.setCompoundDrawablePadding(AutoSizeUtils.dp2px(rootView.getContext(), 0));
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);
        // A font size of 0 in properties means none is configured, so the text view keeps its
        // layout size.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.body instanceof TipCustomMessage) {
            TipCustomMessage tipCustomMessage = (TipCustomMessage) msg.body;
            String content = tipCustomMessage.getContent();
            // Emoji codes in the content become image spans at size 28. The nickname span below is
            // added on top of this builder.
            SpannableStringBuilder contentSpan = FaceManager.handlerEmojiText(tipCustomMessage.getContent(), 28);
            String expand = tipCustomMessage.getExpand();
            try {
                // The expand field holds a JSON array, and only its first element's "uriContent"
                // is used as the clickable nickname. Parse errors, or an empty array that gives a
                // null object, land in the catch block, which shows the text without the link.
                JSONArray jsonArray = new JSONArray(expand);
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                jsonObject.optString("uri");
                String nickName = jsonObject.optString("uriContent");
                // Only the first occurrence of the nickname is highlighted. If the nickname is
                // absent, nickStart is -1 and setSpan throws, so the text is shown without the link.
                int nickStart = content.indexOf(nickName);
                int linkColor = Color.parseColor("#487BFF");
                // The span is styled in the link colour with no underline. On click it forwards
                // the message and the span's mentionTextSubstring and s fields.
                contentSpan.setSpan(new MessageClickableSpan(msg, nickName, "") {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(linkColor); // 设置链接文字颜色
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        onItemClickListener.onMessageContentClick(msg, mentionTextSubstring, s);
                    }
                }, nickStart, nickStart + nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Without a movement method the ClickableSpan would get no taps. It is set only
                // once per text view, and the view is reused across bindings.
                if (msgBodyText.getMovementMethod() == null) {
                    msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                msgBodyText.setText(contentSpan);
            } catch (Exception e) {
                e.printStackTrace();
                // When parsing or span setup fails, the emoji text is still shown, just without a
                // link.
                msgBodyText.setText(contentSpan);
            }
        }
    }
}
