/*
 * Binds a newcomer welcome card from a UserDetail held in msg.body: the avatar, the declaration
 * (or a fallback prompt), and a base-info line of city, height and age. The welcome button takes
 * one of three states, decided by whether the newcomer is the current user and whether the SDK
 * message carries local custom data. Only the active state gets a click listener, which passes the
 * adapter position to onMessageContentClick. The parent's bubble and padding hooks are overridden
 * as no-ops, so the card's own layout shows bare.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.UserDetail;

import app.image.ImageLoader2;

import app.view.ClickThrottleListener;

/**
 * 府里新人
 */
public class MessageFamilyNewcomerHolder extends MessageContentHolder {

    public MessageFamilyNewcomerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_newcomer_card_from;
    }

    @Override
    public void setResBubble(int res) {
        // 覆盖现有气泡
    }

    @Override
    public void setContentFramePadding() {
        // 不设置内边距
    }

    @Override
    public void setBubble(boolean isUsePoint, String bubbles) {
        // 不设置气泡
    }

    /**
     * initVariableViews fills these from itemView; the ids must exist in whichever layout
     * getVariableLayout returns, including a subclass's.
     */
    private AppCompatImageView avatar0;
    private AppCompatTextView content;
    private AppCompatTextView baseInfo;
    private AppCompatTextView confirmBtn;
    @Override
    public void initVariableViews() {
        avatar0 = itemView.findViewById(
                R.id.avatar0
        );
        content = itemView.findViewById(
                R.id.content
        );
        baseInfo = itemView.findViewById(
                R.id.baseInfo
        );
        confirmBtn = itemView.findViewById(
                R.id.confirmBtn
        );
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {

        Object body = msg.body;
        // A body of any other type returns before touching the views, so a recycled holder keeps
        // whatever the previous bind showed.
        if (!(body instanceof UserDetail)) {
            return;
        }
        UserDetail userDetail = (UserDetail) body;

        ImageLoader2.withView(avatar0)
                .load(userDetail.getHeadImgUrl())
                .into(avatar0);

        if (TextUtils.isEmpty(userDetail.getDeclaration())) {
            content.setText("快填写你的交友宣言，认识更多新朋友吧~");
        } else {
            content.setText(userDetail.getDeclaration());
        }

        // City or 未知 is always appended first, so the buffer is never empty when isAppenSpace
        // reads its last char. For example, Beijing, 175cm and 25 give Beijing | 175cm | 25岁.
        // Height is skipped when empty and age when not positive.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(userDetail.getCity())) {
            stringBuffer.append(userDetail.getCity());
        } else {
            stringBuffer.append("未知");
        }
        if (!TextUtils.isEmpty(userDetail.getHighly())) {
            stringBuffer.append(isAppenSpace(stringBuffer))
                    .append(" ")
                    .append(userDetail.getHighly());
        }
        if (userDetail.getAge() > 0) {
            stringBuffer.append(isAppenSpace(stringBuffer))
                    .append(" ")
                    .append(userDetail.getAge() + "岁");
        }
        baseInfo.setText(stringBuffer);

        V2TIMMessage timMessage = msg.getTimMessage();
        // Without an SDK message the button is left as last bound.
        if (timMessage == null) {
            return;
        }
        final String localCustomData = timMessage.getLocalCustomData();
        // userId + "" turns the id into a String to compare with the logged-in user. The
        // newcomer's own card gets a gray button with no listener; empty local custom data gives
        // the active button; anything else counts as already welcomed.
        if (TextUtils.equals(
                userDetail.getUserId() + "",
                UserInfo.getInstance().getUserId()
        )) {
            confirmBtn.setBackgroundResource(
                    R.drawable.shape_prop_text_bg_newcomer_welcome_gray
            );
            confirmBtn.setText(
                    "点击欢迎"
            );
            confirmBtn.setOnClickListener(
                    null
            );
        } else if (TextUtils.isEmpty(localCustomData)) {
            confirmBtn.setBackgroundResource(
                    R.drawable.shape_prop_text_bg_newcomer_welcome
            );
            confirmBtn.setText(
                    "欢迎TA"
            );
            confirmBtn.setOnClickListener(new ClickThrottleListener(500,
                    it -> {
                        if (onItemClickListener != null) {
                            // The position goes in the second argument as a decimal string.
                            String extParam = "" + position;
                            onItemClickListener.onMessageContentClick(
                                    msg,
                                    extParam,
                                    ""
                            );
                        }
                        return null;
                    }));
        } else {
            confirmBtn.setOnClickListener(
                    null
            );
            confirmBtn.setBackgroundResource(
                    R.drawable.shape_prop_text_bg_newcomer_welcome_gray
            );
            confirmBtn.setText(
                    "已欢迎"
            );
        }
    }

    /**
     * Returns the separator " |" unless the buffer already ends in |, in which case it returns
     * nothing; callers then append a space and the next field.
     */
    private static String isAppenSpace(StringBuffer buffer) {
        char c = buffer.charAt(buffer.length() - 1);
        if (c != '|') {
            return " |";
        }
        return "";
    }
}
