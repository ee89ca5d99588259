/*
 * Shows a shared voice-party room as a card: its avatar, title, room type, on-mic count and on-mic
 * user avatars, plus a join button. The custom element holds a TipCustomMessage envelope whose
 * expand string is a second JSON document, which becomes VoicePartyShareBean. Tapping join is
 * reported to the item click listener as an ordinary message click.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.gamlib.widgets.RadiusTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.view.ClickThrottleListener;

/**
 * 语音房分享 自定义消息
 */
public class MessageVoiceShareHolder extends MessageContentHolder {
    private ImageView ivVoiceHead;
    private TextView tvVoiceName;
    private TextView tvRoomType;
    private RadiusTextView tvHoldMicNumber;
    private RadiusTextView btnJoin;
    private MarginRightImageListView imgListView;

    public MessageVoiceShareHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_voice_share;
    }


    @Override
    public void initVariableViews() {
        ivVoiceHead = rootView.findViewById(R.id.ivVoiceHead);
        tvVoiceName = rootView.findViewById(R.id.tvVoiceName);
        tvRoomType = rootView.findViewById(R.id.tvRoomType);
        tvHoldMicNumber = rootView.findViewById(R.id.tvHoldMicNumber);
        btnJoin = rootView.findViewById(R.id.btnJoin);
        imgListView = rootView.findViewById(R.id.imgListView);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // Drops the default bubble background and padding so the card layout fills the content
        // frame.
        msgContentFrame.setBackground(null);
        setContentFramePadding(0, 0, 0, 0);
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        String customStr = new String(customElem.getData());

        TipCustomMessage customMessage = new Gson().fromJson(customStr, TipCustomMessage.class);
        if (customMessage == null) return;
        // The real payload is nested: the envelope's expand field is itself JSON and is parsed a
        // second time.
        customStr = customMessage.getExpand();
        VoicePartyShareBean shareBean = GsonUtils.fromJson(customStr, VoicePartyShareBean.class);
        tvVoiceName.setText(shareBean.getPartyTitle());
        // 0：语聊派对，其他：家族语聊派对
        tvRoomType.setText(shareBean.getPartyVisible() == 0 ? "语聊派对" : "家族语聊派对");
        // Above five on-mic users the count badge appears and the avatar row shrinks to four; for
        // example, 7 shows badge "7" with 4 avatars, while 5 shows no badge and up to 5 avatars.
        if (shareBean.getOnMicCount() > 5) {
            tvHoldMicNumber.setText(shareBean.getOnMicCount() + "");
            tvHoldMicNumber.setVisibility(View.VISIBLE);
            int number = 4;
            imgListView.setMaxItem(number);
        } else {
            tvHoldMicNumber.setVisibility(View.GONE);
            int number = 5;
            imgListView.setMaxItem(number);
        }
        Context context = imgListView.getContext();
        // The 11 dp corner radius is half the 22 dp item width set below, which makes each avatar
        // round.
        int corner = AutoSizeUtils.dp2px(context, 11);
        imgListView.setCornerRadius(corner);
        int itemWidth = AutoSizeUtils.dp2px(context, 22);
        imgListView.setItemWidth(itemWidth);
        int margin = AutoSizeUtils.dp2px(context, 5.5f);
        imgListView.setMargin(margin);

        // A null or empty avatar list hides the row instead of passing empty data to the view.
        if (shareBean.getOnMicUserHeadImgUrls() == null || shareBean.getOnMicUserHeadImgUrls().isEmpty()) {
            imgListView.setVisibility(View.GONE);
        } else {
            imgListView.setData(shareBean.getOnMicUserHeadImgUrls());
            imgListView.setVisibility(View.VISIBLE);
        }
        GlideEngine.loadCircleImage(ivVoiceHead, shareBean.getPartyAvatar());
        // The click is wrapped in ClickThrottleListener with 500 and forwarded with this row's
        // position and message; returning null satisfies the wrapped function's type.
        btnJoin.setOnClickListener(new ClickThrottleListener(500, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
            return null;
        }));

    }
}
