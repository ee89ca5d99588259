/*
 * Renders a live-room custom message as a cover image, the room text and a button. The payload is
 * parsed from the custom element's bytes into a TipCustomMessage: its url loads into the image
 * with corner radius 6, and its content becomes the name. Only the button forwards taps to the
 * item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageLiveHolder extends MessageContentHolder {
    private TextView tvLiveName;
    private ImageView ivLive;
    private TextView tvGoLive;

    @Override
    public void initVariableViews() {
        ivLive = rootView.findViewById(R.id.ivLive);
        tvLiveName = rootView.findViewById(R.id.tvLiveName);
        tvGoLive = rootView.findViewById(R.id.tvGoLive);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        // A missing element, or a payload that Gson parses to null, ends the bind with the views
        // left unchanged.
        if (customElem == null) return;
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage==null) return;
        GlideEngine.loadRoundImg(tipCustomMessage.getUrl(), ivLive, 6);
        tvLiveName.setText(tipCustomMessage.getContent());
        tvGoLive.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The listener forwards the button view, not the whole row, along with the bound
                // position and message.
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_live;
    }

    public MessageLiveHolder(View itemView) {
        super(itemView);
    }
}
