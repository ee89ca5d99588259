/*
 * Renders a share card that is either a live-room share or a picture share, chosen by businessType
 * in the payload's expand JSON string. A live share shows the live cover, the blur overlay and the
 * live name, then splits again on fansShare. Fan-group invites get a random line from a fixed pool
 * and the fans-group icon; other live shares show the message content and the live-state badge.
 * Each branch sets the visibility of all four optional views, so a recycled holder carries none
 * over from the other kind. In every case the button forwards throttled taps to the item click
 * listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.widgets.RadiusTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.view.ClickThrottleListener;

public class MessageLiveShareHolder extends MessageContentHolder {
    private TextView tvLiveName;
    private TextView tvDescription;
    private RadiusTextView btnGoLive;

    private RadiusTextView tvLiveState;
    private ImageView ivCover;
    private RadiusTextView blurview;
    private ImageView ivFansGroupIcon;

    /**
     * Picks one of the six lines with equal chance: Math.random() lies in [0,1), and times 6 it
     * truncates to 0 to 5. For example, 0.2 * 6 = 1.2 gives index 1.
     */
    private String getRandomDescription() {
        String[] descriptions = {
                "我很想念你在直播间跟我互动的时光，来看看我吧~",
                " 好久不见！我今天开播了，主题是想你~",
                "好久没有见到你啦，可以来直播间跟我聊聊吗~",
                "今天的直播准备了很多有趣的内容，希望你能~",
                "每一次直播时，我都会在弹幕中寻找你的名字...",
                "你好久没来我的直播间了，我的心里就像少了一块..."
        };
        int randomIndex = (int) (Math.random() * descriptions.length);
        return descriptions[randomIndex];
    }

    @Override
    public void initVariableViews() {
        tvLiveName = rootView.findViewById(R.id.tvLiveName);
        tvDescription = rootView.findViewById(R.id.tvDescription);
        btnGoLive = rootView.findViewById(R.id.btnGoLive);
        tvLiveState = rootView.findViewById(R.id.tvLiveState);
        ivCover = rootView.findViewById(R.id.ivCover);
        blurview = rootView.findViewById(R.id.blurview);
        ivFansGroupIcon = rootView.findViewById(R.id.ivFansGroupIcon);

    }

    @Override
    public void layoutVariableViews(MessageInfo info, int position) {
        // Clears the content frame's background, so no bubble drawable shows behind the card.
        msgContentFrame.setBackground(null);
        V2TIMMessage timMessage = info.getTimMessage();
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        String s = new String(customElem.getData());
        TipCustomMessage message = new Gson().fromJson(s, TipCustomMessage.class);
        if (message == null) {
            return;
        }
        String expand = message.getExpand();
        // Only a businessType of exactly 1 takes the live branch. Any other value, including
        // whatever getInt yields for an absent key, takes the picture branch.
        int businessType = JsonUtils.getInt(expand, "businessType");
        int fansShare = JsonUtils.getInt(expand, "fansShare");
        if (businessType == 1) {
            String liveCoverUrl = JsonUtils.getString(expand, "liveCoverUrl");
            // dp2px turns 10 dp into device pixels, so the corner radius scales with density; on a
            // screen of density 3 it is 30 px.
            GlideEngine.loadRoundImg(liveCoverUrl, ivCover, AutoSizeUtils.dp2px(ivCover.getContext(), 10));
            blurview.setVisibility(View.VISIBLE);
            if (fansShare == 1) {
                // A fresh random line is drawn on every bind, so the same message can show
                // different text after it scrolls off and back.
                String randomDesc = getRandomDescription();
                tvDescription.setText(randomDesc);
                btnGoLive.setText("粉丝团专属邀请");
                tvLiveState.setVisibility(View.GONE);
                ivFansGroupIcon.setVisibility(View.VISIBLE);
            } else {
                // An ordinary live share uses the sender's content text and shows the live-state
                // badge instead of the fans-group icon.
                tvDescription.setText(message.getContent());
                btnGoLive.setText("去直播间");
                tvLiveState.setVisibility(View.VISIBLE);
                ivFansGroupIcon.setVisibility(View.GONE);
            }
            String liveName = JsonUtils.getString(expand, "liveName");
            tvLiveName.setText(liveName);
            tvLiveName.setVisibility(View.VISIBLE);
        } else {
            // The picture branch reads pictureUrl instead of liveCoverUrl and hides all four
            // live-only views.
            String pictureUrl = JsonUtils.getString(expand, "pictureUrl");
            GlideEngine.loadRoundImg(pictureUrl, ivCover, AutoSizeUtils.dp2px(ivCover.getContext(), 10));
            blurview.setVisibility(View.GONE);
            tvDescription.setText(message.getContent());
            btnGoLive.setText("我也去钓");
            tvLiveState.setVisibility(View.GONE);
            ivFansGroupIcon.setVisibility(View.GONE);
            tvLiveName.setVisibility(View.GONE);
        }
        // The tap handler is wrapped in ClickThrottleListener with 500. It forwards the button
        // view, row position and message, and each bind replaces the previous listener.
        btnGoLive.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageClick(view, position, info);
            return null;
        }));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_live_share;
    }

    public MessageLiveShareHolder(View itemView) {
        super(itemView);
    }
}
