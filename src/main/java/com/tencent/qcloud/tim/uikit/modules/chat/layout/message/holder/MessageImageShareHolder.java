/*
 * Shows a custom IM message as a picture-share card using the live-share layout. The payload's
 * expand JSON string supplies a cover picture URL and an optional button label, the message
 * content becomes the description, and the live-only views are hidden. initVariableViews binds the
 * views from rootView once per holder, and layoutVariableViews fills them for each message. The
 * button forwards throttled taps to the item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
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

public class MessageImageShareHolder extends MessageContentHolder {
    private TextView tvLiveName;
    private TextView tvDescription;
    private RadiusTextView btnGoLive;

    private RadiusTextView tvLiveState;
    private ImageView ivCover;
    private RadiusTextView blurview;
    private ImageView ivFansGroupIcon;

    /**
     * Picks one of the six fixed lines with equal chance: Math.random() lies in [0,1), so
     * multiplying by 6 and truncating gives an index from 0 to 5. For example, 0.73 * 6 = 4.38
     * truncates to 4.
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
        // Both values are looked up by key in the expand JSON string. An absent or empty button
        // label falls back to the default text below.
        String pictureUrl = JsonUtils.getString(expand, "pictureUrl");
        String button = JsonUtils.getString(expand, "button");
        // dp2px turns the 10 dp corner radius into pixels for the device, so the rounding scales
        // with screen density.
        GlideEngine.loadRoundImg(pictureUrl, ivCover, AutoSizeUtils.dp2px(ivCover.getContext(), 10));
        // The blur overlay, live-state badge, fans-group icon and live name are hidden on every
        // bind, whatever the layout's defaults are, because this card uses only the cover,
        // description and button.
        blurview.setVisibility(View.GONE);
        tvDescription.setText(message.getContent());
        if (TextUtils.isEmpty(button)) {
            btnGoLive.setText("去看看");
        } else {
            btnGoLive.setText(button);
        }
        tvLiveState.setVisibility(View.GONE);
        ivFansGroupIcon.setVisibility(View.GONE);
        tvLiveName.setVisibility(View.GONE);
        // The tap handler is wrapped in ClickThrottleListener with 500. The wrapped action
        // forwards the button view, row position and message, and each bind replaces the previous
        // listener.
        btnGoLive.setOnClickListener(new ClickThrottleListener(500, view -> {
            onItemClickListener.onMessageClick(view, position, info);
            return null;
        }));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_live_share;
    }

    public MessageImageShareHolder(View itemView) {
        super(itemView);
    }
}
