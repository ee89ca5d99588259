/*
 * Shows a gift greeting by decoding the custom element's raw bytes as JSON into a TipCustomMessage
 * and binding its image URL, content and description. A missing custom element, or JSON that
 * parses to null, leaves the views as the base layout left them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import ui.lifecycle.MiscUtils;

public class MessageHiGiftHolder extends MessageEmptyHolder {

    public MessageHiGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_hi_gift;
    }

    @Override
    public void initVariableViews() {
        ivGift = itemView.findViewById(R.id.ivGift);
        tvGift = itemView.findViewById(R.id.tvGift);
        tvGiftName = itemView.findViewById(R.id.tvGiftName);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) return;
        // Both here and in the parse below, the bytes are turned into text with the platform
        // default charset.
        MiscUtils.logMessage("customElem0" + new String(customElem.getData()));
        TipCustomMessage customMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (customMessage == null) return;
        // The URL goes through resizeUrl60 before loading, and the content and description fill
        // the two text views.
        GlideEngine.loadNoLoadImage(ivGift, ImageUrlKt.resizeUrl60(customMessage.getUrl()));
        tvGift.setText(customMessage.getContent());
        tvGiftName.setText(customMessage.getDescribe());
    }
}
