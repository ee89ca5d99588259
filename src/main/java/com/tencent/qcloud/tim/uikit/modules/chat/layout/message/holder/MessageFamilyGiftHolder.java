/*
 * Renders a family gift chat message as one of two mirrored cards: the right-hand views when the
 * current user sent it, the left-hand views otherwise. layoutVariableViews reads the toHideMyself
 * flag from cloud custom data and gets the FamilyGiftModel from the message body, parsing it and
 * caching it in msg.body on first use. It then fills the gift icon, target avatar, description,
 * name-and-count line and label, and picks a style from the interact-reply state. The bind helpers
 * store a per-view tag keyed by the view's own id, so a recycled holder skips reloading an image
 * or rebuilding a span when the same value is bound again. Click listeners are rebuilt on every
 * bind so they capture the current message and position.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.Objects;

import app.view.ClickThrottleListener;

/**
 * initVariableViews must run before layoutVariableViews, since every view field below is null
 * until it does.
 */
public class MessageFamilyGiftHolder extends MessageContentHolder {

    /**
     * Views of the card for the current user's own messages; the left-hand fields further down
     * mirror them for received messages, and each bind makes only one of the two sets visible.
     */
    private FrameLayout messageLayout;
    private RelativeLayout rightLayout;
    private ImageView tvRightInteractionTag;
    private ImageView rightGiftIcon;
    private TextView rightGiftDescription;
    private TextView rightGiftValue;
    private ImageView rightHeadIv;
    private TextView rightSendTv;
    private RelativeLayout leftLayout;
    private ImageView tvLeftInteractionTag;
    private ImageView leftGiftIcon;
    private TextView leftGiftDescription;
    private TextView leftGiftValue;
    private ImageView leftHeadIv;
    private TextView leftSendTv;
    private RadiusTextView tvLeftTag;
    private RadiusTextView tvRightTag;

    public MessageFamilyGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_family_gift_layout;
    }

    @Override
    public void initVariableViews() {
        // Views are looked up from rootView; each id must exist in message_family_gift_layout, or
        // the field stays null and the first call on it during binding throws.
        messageLayout = rootView.findViewById(R.id.giftMessageLayout);
        rightLayout = rootView.findViewById(R.id.right_layout);
        tvRightInteractionTag = rootView.findViewById(R.id.tv_right_interaction_tag);
        rightGiftIcon = rootView.findViewById(R.id.right_gift_icon);
        rightGiftDescription = rootView.findViewById(R.id.right_gift_description_tv);
        rightGiftValue = rootView.findViewById(R.id.right_gift_value_tv);
        rightHeadIv = rootView.findViewById(R.id.right_head_iv);
        rightSendTv = rootView.findViewById(R.id.right_send_tv);
        leftLayout = rootView.findViewById(R.id.left_layout);
        tvLeftInteractionTag = rootView.findViewById(R.id.tv_left_interaction_tag);
        leftGiftIcon = rootView.findViewById(R.id.left_gift_icon);
        leftGiftDescription = rootView.findViewById(R.id.left_gift_description_tv);
        leftGiftValue = rootView.findViewById(R.id.left_gift_value_tv);
        leftHeadIv = rootView.findViewById(R.id.left_head_iv);
        leftSendTv = rootView.findViewById(R.id.left_send_tv);
        tvLeftTag = rootView.findViewById(R.id.tvLeftTag);
        tvRightTag = rootView.findViewById(R.id.tvRightTag);
    }

    /**
     * Shows the view and rebuilds its span only when tag differs from the one stored under the
     * view's id. Callers put the mode and the nickname into tag, so switching between mystery and
     * normal for the same nickname still re-renders. The full text, the name and a black colour
     * string are passed to ColorTextUtils.setSignalSpanClick.
     */
    private void bindGiftDescription(TextView view, String tag, String text, String name) {
        view.setVisibility(View.VISIBLE);
        Object oldTag = view.getTag(view.getId());
        if (!Objects.equals(oldTag, tag)) {
            view.setText(ColorTextUtils.setSignalSpanClick(text, name, "#000000", null));
            view.setTag(view.getId(), tag);
        }
    }

    /**
     * Calls GlideEngine.loadOriginImage unless isSameActiveRequest reports the same model still in
     * flight. It then records the model under the view id for the next comparison.
     */
    private void bindGiftImage(ImageView view, Object model) {
        if (!isSameActiveRequest(view, model)) {
            GlideEngine.loadOriginImage(view, model);
            view.setTag(view.getId(), model);
        }
    }

    /**
     * Same as bindGiftImage but loads through GlideEngine.loadCircleImage. The model is either a
     * URL string or a drawable resource id such as the mystery icon.
     */
    private void bindTargetAvatar(ImageView view, Object model) {
        if (!isSameActiveRequest(view, model)) {
            GlideEngine.loadCircleImage(view, model);
            view.setTag(view.getId(), model);
        }
    }

    /**
     * True only when the stored model equals the new one and isGlideRequestActive(view) also
     * holds; a matching tag with no active request still triggers a reload.
     */
    private boolean isSameActiveRequest(ImageView view, Object model) {
        return Objects.equals(view.getTag(view.getId()), model) && isGlideRequestActive(view);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Clears the shared content frame's background and padding and both interaction icons
        // first, because the holder is recycled and each branch below sets only its own side.
        msgContentFrame.setBackgroundResource(0);
        msgContentFrame.setPadding(0, 0, 0, 0);
        tvLeftInteractionTag.setImageResource(0);
        tvRightInteractionTag.setImageResource(0);

        boolean toHideMyself;
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        // Uses the CloudCustomDataBean already cached on msg, or else parses it from the SDK
        // message. A null result leaves toHideMyself false.
        Object cloudCustomData = msg.cloudCustomData;
        CloudCustomDataBean dataBean;
        if (cloudCustomData instanceof CloudCustomDataBean) {
            dataBean = (CloudCustomDataBean) cloudCustomData;
        } else {
            dataBean = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
        }

        if (dataBean != null) {
            toHideMyself = dataBean.toHideMyself;
        } else {
            toHideMyself = false;
        }

        FamilyGiftModel model;
        // A FamilyGiftModel in msg.body is the cache from an earlier bind. Otherwise the custom
        // element bytes become a String, its JSON field content is mapped with Gson, and the
        // result is stored back so later binds skip this parse.
        Object body = msg.body;
        if (body instanceof FamilyGiftModel) {
            model = (FamilyGiftModel) body;
        } else {
            V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
            String contentRaw = new String(timCustomElem.getData());
            String content = JsonUtils.getString(contentRaw, "content");
            model = new Gson().fromJson(content, FamilyGiftModel.class);
            msg.body = model;
            LogUtils.e("layoutVariableViews FamilyGiftModel 设置cache");
        }
        if (msg.isSelf()) {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            rightSendTv.setText("继续送礼");
            bindGiftImage(rightGiftIcon, ImageUrlKt.resizeUrl60(model.getImageUrl()));
            // extInfo holds the gift's target; when it is present, the avatar and description are
            // shown.
            if (model.getExtInfo() != null) {
                rightHeadIv.setVisibility(View.VISIBLE);
                if (toHideMyself) {
                    bindTargetAvatar(rightHeadIv, R.drawable.zentetec_ic_mystery);
                } else {
                    bindTargetAvatar(rightHeadIv, model.getExtInfo().getToUserHeadImgUrl());
                }

                // Both tags carry the target nickname, so a change of target always rebuilds the
                // span even when the visible text is the same mystery label.
                if (toHideMyself) {
                    bindGiftDescription(rightGiftDescription,
                            "mystery:" + model.getExtInfo().getToUserNickName(),
                            "送给 " + "神秘人",
                            model.getExtInfo().getToUserNickName());
                } else {
                    bindGiftDescription(rightGiftDescription,
                            "normal:" + model.getExtInfo().getToUserNickName(),
                            "送给 " + model.getExtInfo().getToUserNickName(),
                            model.getExtInfo().getToUserNickName());
                }
            } else {
                // With no target, the avatar and description are hidden and the description tag is
                // cleared, so a later message with a target on this holder rebuilds the span.
                rightHeadIv.setVisibility(View.GONE);
                rightGiftDescription.setVisibility(View.GONE);
                rightGiftDescription.setTag(rightGiftDescription.getId(), null);
            }
            // Joins name and count with a literal x; for example, Rose and 3 give Rosex3.
            rightGiftValue.setText(model.getGiftName() + "x" + model.getGiftNum());

            // The extra label shows only when it is non-empty; otherwise it is hidden so a
            // recycled view does not keep an old label.
            if (!TextUtils.isEmpty(model.getExtLabel())) {
                tvRightTag.setText(model.getExtLabel());
                tvRightTag.setVisibility(View.VISIBLE);
            } else {
                tvRightTag.setVisibility(View.GONE);
            }

            // getInteractReply is a three-state Boolean. null gives the normal background and
            // #FB517A button text; true gives the status3 icon; false gives the status1 icon. Both
            // non-null cases use the interact background with white button text.
            if (model.getInteractReply() == null) {
                tvRightInteractionTag.setImageResource(0);
                rightLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_right);
                rightSendTv.setTextColor(Color.parseColor("#FB517A"));
                rightSendTv.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
            } else if (model.getInteractReply()) {
                tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                rightSendTv.setTextColor(Color.WHITE);
                rightSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            } else {
                tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                rightSendTv.setTextColor(Color.WHITE);
                rightSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            }
        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            // The left card resizes the target avatar with resizeUrl40, while the right card
            // passes the raw URL.
            bindGiftImage(leftGiftIcon, ImageUrlKt.resizeUrl60(model.getImageUrl()));
            FamilyGiftModel.DataExtInfo extInfo = model.getExtInfo();
            // receiverSelf is true only when the gift has a target and that target's id equals the
            // logged-in user's id. It picks the button text and, when the interact reply is false,
            // the status2 icon in place of status1.
            boolean receiverSelf = extInfo != null
                    && TextUtils.equals(extInfo.getToUserId(), UserInfo.getInstance().getUserId());
            if (extInfo != null) {
                leftHeadIv.setVisibility(View.VISIBLE);
                if (toHideMyself) {
                    bindTargetAvatar(leftHeadIv, R.drawable.zentetec_ic_mystery);
                } else {
                    bindTargetAvatar(leftHeadIv, ImageUrlKt.resizeUrl40(extInfo.getToUserHeadImgUrl()));
                }
                if (toHideMyself) {
                    // The left mystery case uses the fixed tag mystery and an empty name, so
                    // back-to-back mystery binds on this view skip the rebuild whatever the
                    // target.
                    bindGiftDescription(leftGiftDescription,
                            "mystery",
                            "送给 " + "神秘人",
                            "");
                } else {
                    bindGiftDescription(leftGiftDescription,
                            "normal:" + extInfo.getToUserNickName(),
                            "送给 " + extInfo.getToUserNickName(),
                            extInfo.getToUserNickName());
                }
                // The recipient sees 回赠礼物 and every other viewer sees 赠送礼物.
                if (receiverSelf) {
                    leftSendTv.setText("回赠礼物");
                } else {
                    leftSendTv.setText("赠送礼物");
                }
                leftSendTv.setVisibility(View.VISIBLE);
            } else {
                leftHeadIv.setVisibility(View.GONE);
                leftGiftDescription.setVisibility(View.GONE);
                leftGiftDescription.setTag(leftGiftDescription.getId(), null);
                // The left send button is hidden when there is no target, whereas the right branch
                // never changes rightSendTv visibility.
                leftSendTv.setVisibility(View.GONE);
            }
            leftGiftValue.setText(model.getGiftName() + "x" + model.getGiftNum());

            if (!TextUtils.isEmpty(model.getExtLabel())) {
                tvLeftTag.setText(model.getExtLabel());
                tvLeftTag.setVisibility(View.VISIBLE);
            } else {
                tvLeftTag.setVisibility(View.GONE);
            }

            if (model.getInteractReply() == null) {
                tvLeftInteractionTag.setImageResource(0);
                leftLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_left);
                leftSendTv.setTextColor(Color.parseColor("#FB517A"));
                leftSendTv.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
            } else if (model.getInteractReply()) {
                tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                leftSendTv.setTextColor(Color.WHITE);
                leftSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            } else {
                // Only the left side tells the recipient apart when the interact reply is false.
                if (receiverSelf) {
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status2);
                } else {
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                }
                leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                leftSendTv.setTextColor(Color.WHITE);
                leftSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            }
        }

        // Tapping the whole card reports onMessageClick. Both send buttons report
        // onMessageSendGiftClick with the same msg and position; the hidden side's listener just
        // never fires.
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
        leftSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageSendGiftClick(v, position, msg);
            }
        });
        rightSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageSendGiftClick(v, position, msg);
            }
        });

        // Avatar and description taps go through ClickThrottleListener(500, ...) and report
        // onMessageContentClick with empty extra arguments. The lambda's return null satisfies its
        // declared return type.
        rightHeadIv.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
            return null;
        }));
        leftHeadIv.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
            return null;
        }));
        rightGiftDescription.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
            return null;
        }));
        leftGiftDescription.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
            return null;
        }));

        // Gift icon taps are throttled the same way but report onMessageClick, matching a tap on
        // the card.
        leftGiftIcon.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageClick(view, position, msg);
            return null;
        }));
        rightGiftIcon.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageClick(view, position, msg);
            return null;
        }));

    }
}
