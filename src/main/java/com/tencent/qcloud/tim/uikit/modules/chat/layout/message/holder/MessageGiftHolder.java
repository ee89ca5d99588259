/*
 * Binds a chat message whose custom element carries a gift as JSON into a two-sided card. The
 * payload is parsed with Gson into a GiftBean, and its icon and described count fill both the
 * sender-side and receiver-side views. Only one side is then shown, chosen by whether the current
 * user sent the message, and the gift's interact-reply flag picks one of three card styles. An
 * SVGACallBack set on the holder is asked to play the gift animation for unread incoming gifts,
 * and taps are forwarded to the item click listener inherited from MessageContentHolder.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.gamlib.base.ktx.ImageUrlKt;

public class MessageGiftHolder extends MessageContentHolder {

    private ImageView              giftIcon;
    private TextView               giftDescription;
    private TextView               giftValue;
    private RelativeLayout         leftLayout;
    private ImageView              leftGiftIcon;
    private TextView               leftGiftDescription;
    private TextView               leftGiftValue;
    private FrameLayout            messageLayout;
    private RelativeLayout         rightLayout;
    private TextView               tvSendTextRight;
    private TextView               tvSendTextLeft;
    private ImageView              tvRightInteractionTag;
    private ImageView              tvLeftInteractionTag;
    /**
     * Stays null until setSvgaCallBack is called; while null, incoming gifts bind without
     * requesting any animation.
     */
    private SVGACallBack svgaCallBack;

    public MessageGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        // Views are looked up once per holder and reused on every later bind, so
        // layoutVariableViews must reset anything an earlier message changed.
        messageLayout = rootView.findViewById(R.id.gift_message_layout);
        rightLayout = rootView.findViewById(R.id.right_layout);
        giftIcon = rootView.findViewById(R.id.left_gift_icon);
        giftDescription = rootView.findViewById(R.id.right_gift_description_tv);
        giftValue = rootView.findViewById(R.id.right_gift_value_tv);
        leftLayout = rootView.findViewById(R.id.left_layout);
        leftGiftIcon = rootView.findViewById(R.id.right_gift_icon);
        leftGiftDescription = rootView.findViewById(R.id.left_gift_description_tv);
        leftGiftValue = rootView.findViewById(R.id.left_gift_value_tv);

        tvLeftInteractionTag = rootView.findViewById(R.id.tv_left_interaction_tag);
        tvRightInteractionTag = rootView.findViewById(R.id.tv_right_interaction_tag);
        tvSendTextLeft = rootView.findViewById(R.id.tv_send_text_left);
        tvSendTextRight = rootView.findViewById(R.id.tv_send_text_right);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The holder is recycled across messages, so the shared frame's background and padding and
        // both interaction tags are cleared before this message's state is applied.
        msgContentFrame.setBackgroundResource(0);
        msgContentFrame.setPadding(0,0,0,0);
        tvLeftInteractionTag.setImageResource(0);
        tvRightInteractionTag.setImageResource(0);

        V2TIMCustomElem v2TimCustomElem = msg.getTimMessage().getCustomElem();
        Gson gson = new Gson();
        LogUtils.e("customElem", v2TimCustomElem.toString());
        // The payload may be wrapped in a JSON array; strip the brackets to parse a single object.
        String motion = new String(v2TimCustomElem.getData()).replace("[", "").replace("]", "");
        LogUtils.e("customElem", motion);
        GiftBean giftBean = gson.fromJson(motion, GiftBean.class);
        // Both sides get the same resized icon and description text, since only one side becomes
        // visible below; a desc of Rose with a number of 3 reads Rose ×3.
        String icon = ImageUrlKt.resizeUrlDefault(giftBean.getGiftIconPath());
        GlideEngine.loadOriginImage(giftIcon, icon);
        giftDescription.setText(giftBean.getDesc() + " ×" + giftBean.getGiftNumber());
        giftValue.setText("继续送礼");
        GlideEngine.loadOriginImage(leftGiftIcon, icon);
        leftGiftDescription.setText(giftBean.getDesc() + " ×" + giftBean.getGiftNumber());
        leftGiftValue.setText("回赠礼物");

        // An animation is requested only for a message sent by someone else that the SDK still
        // reports as unread, and only when a callback is set.
        if (!msg.getTimMessage().isRead() && !msg.isSelf()) {
            if (svgaCallBack != null) {
                svgaCallBack.playSvga(giftBean);
            }
        }

        // Own messages show the right card and hide the left one. The Boolean interact-reply flag
        // has three cases: null gives the plain style, with hex-coloured button text and the send
        // text shown; true gives the interact style with the status3 tag; false gives the interact
        // style with the status1 tag.
        if (msg.isSelf()) {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            if (giftBean.getInteractReply() == null) {
                tvRightInteractionTag.setImageResource(0);
                rightLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_right);
                giftValue.setTextColor(Color.parseColor("#FB517A"));
                giftValue.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
                tvSendTextRight.setVisibility(View.VISIBLE);
            } else if (giftBean.getInteractReply()) {
                tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                giftValue.setTextColor(Color.WHITE);
                giftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                tvSendTextRight.setVisibility(View.GONE);
            } else {
                tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                giftValue.setTextColor(Color.WHITE);
                giftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                tvSendTextRight.setVisibility(View.GONE);
            }
        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            // Same three-way choice as the right side, except that a false flag shows the status2
            // tag instead of status1.
            if (giftBean.getInteractReply() == null) {
                tvLeftInteractionTag.setImageResource(0);
                leftLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_left);
                leftGiftValue.setTextColor(Color.parseColor("#FB517A"));
                leftGiftValue.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
                tvSendTextLeft.setVisibility(View.VISIBLE);
            } else if (giftBean.getInteractReply()) {
                tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                leftGiftValue.setTextColor(Color.WHITE);
                leftGiftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                tvSendTextLeft.setVisibility(View.GONE);
            } else {
                tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status2);
                leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                leftGiftValue.setTextColor(Color.WHITE);
                leftGiftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                tvSendTextLeft.setVisibility(View.GONE);
            }
        }

        // Listeners are reattached on every bind so the lambdas capture this message and position,
        // not those of a message the recycled holder showed before. The value buttons report a
        // send-gift click; the icons and the whole card report a plain message click.
        leftGiftValue.setOnClickListener(v -> onItemClickListener.onMessageSendGiftClick(v, position, msg));
        giftValue.setOnClickListener(v -> onItemClickListener.onMessageSendGiftClick(v, position, msg));
        giftIcon.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));
        leftGiftIcon.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));
        messageLayout.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_gift_layout;
    }

    public SVGACallBack getSvgaCallBack() {
        return svgaCallBack;
    }

    public void setSvgaCallBack(SVGACallBack svgaCallBack) {
        this.svgaCallBack = svgaCallBack;
    }

    /**
     * Implemented by the host to play a gift animation; it receives the GiftBean parsed for the
     * message being bound.
     */
    public interface SVGACallBack {
        void playSvga(GiftBean giftBean);
    }
}
