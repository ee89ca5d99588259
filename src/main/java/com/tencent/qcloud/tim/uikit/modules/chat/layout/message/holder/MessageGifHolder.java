/*
 * Displays a custom emoji message as an animated image. The bubble's background, click handler and
 * padding are cleared first. The custom element JSON is then parsed into a TipCustomMessage, whose
 * expand field is parsed again into an Emoji. The Emoji's image URL is loaded at a fixed 200 by
 * 200 size.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageGifHolder extends MessageContentHolder {

    private ImageView ivGif;

    public MessageGifHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_message_gif;
    }

    @Override
    public void initVariableViews() {
        ivGif = rootView.findViewById(R.id.ivGif);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgContentFrame.setBackground(null);
        msgContentFrame.setOnClickListener(null);
        resetParentLayout();

        final V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) return;
        String jsonString = new String(customElem.getData());
        TipCustomMessage customMessage = new Gson().fromJson(jsonString, TipCustomMessage.class);
        if (customMessage == null) return;

        // The expand field holds a second JSON document; a null result stops binding and leaves
        // the previous image in place.
        Emoji emoji = GsonUtils.fromJson(customMessage.getExpand(), Emoji.class);
        if (emoji == null) {
            return;
        }

        if (emoji.getImageUrl() != null){
            Object imgUri = emoji.getImageUrl();
            GlideEngine.loadGif(ivGif.getContext(), 200, 200, ivGif, (String) imgUri);
        }
    }

    /**
     * Casts the image view's direct parent to FrameLayout and zeroes its padding, so the gif is
     * not inset inside the bubble.
     */
    private void resetParentLayout() {
        FrameLayout frameLayout = (FrameLayout) ivGif.getParent();
        frameLayout.setPadding(0, 0, 0, 0);
    }
}
