/*
 * Shows a notice that someone posted a new feed entry, as a card with an image, a description, a
 * time text and a video marker. layoutViews runs the base layout, then decodes the custom
 * element's bytes as a TipCustomMessage. It fills the card from that message's fields and sends a
 * tap on the whole item to onMessageClick.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 推送动态消息界面设置
 */
public class MessagePushDynamicHolder extends MessageEmptyHolder {

    public ImageView ivDynamicImage;
    public TextView tvDynamicDes;
    public TextView tvDynamicTime;
    public ImageView ivPlay;


    public MessagePushDynamicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_push_dynamic;
    }

    @Override
    public void initVariableViews() {
        ivDynamicImage = rootView.findViewById(R.id.ivDynamicImage);
        tvDynamicDes = rootView.findViewById(R.id.tvDynamicDes);
        tvDynamicTime = rootView.findViewById(R.id.tvDynamicTime);
        ivPlay = rootView.findViewById(R.id.ivPlay);
    }

    /**
     * Returns after the base layout when there is no custom element or the JSON parses to null. In
     * that case no click listener is set.
     */
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg,position);

        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
        if(v2TIMCustomElem == null) {
            return;
        }
        byte[] data = v2TIMCustomElem.getData();

        String jsonData = new String(data);
        TipCustomMessage customMessage = GsonUtils.fromJson(jsonData,TipCustomMessage.class);


        if (customMessage == null){
            return;
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });

        // The content field holds the image address. When it is empty the image view is hidden,
        // and otherwise it loads with 5dp rounded corners.
        if (StringUtils.isEmpty(customMessage.getContent())) {
            ivDynamicImage.setVisibility(View.GONE);
        } else {
            ivDynamicImage.setVisibility(View.VISIBLE);
            GlideEngine.loadRoundImg(customMessage.getContent(), ivDynamicImage, AutoSizeUtils.dp2px(ivDynamicImage.getContext(),5));
        }

        // An empty description falls back to the fixed text. A non-empty one gets emoji spans at
        // size 15.
        tvDynamicDes.setText(StringUtils.isEmpty(customMessage.getDescribe()) ? "ta发布了新的动态" : FaceManager.handlerEmojiText(customMessage.getDescribe(),15));
        tvDynamicTime.setText(customMessage.getTipMessage());

        //2：投稿动态（视频）
        if ("2".equals(customMessage.getExpand())) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);

        }
    }
}
