package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 图片、视频和自定义表情消息: the picture (a video's cover) with rounded corners; videos get a play
 * button. Taps go through the content frame's click listener set by MessageContentHolder.
 */
public class MessageImageHolder extends MessageContentHolder {

    private ImageView contentImage;
    private ImageView videoPlayBtn;
    private TextView videoDurationText;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void initVariableViews() {
        contentImage = rootView.findViewById(R.id.content_image_iv);
        videoPlayBtn = rootView.findViewById(R.id.video_play_btn);
        videoDurationText = rootView.findViewById(R.id.video_duration_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The picture has no bubble behind it.
        msgContentFrame.setBackgroundColor(0);
        boolean isVideo = msg.getMsgType() == MessageInfoUtil.MSG_TYPE_VIDEO;
        videoPlayBtn.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        videoDurationText.setVisibility(View.GONE);
        // The row's extra holds the picture's uri or url.
        Object source = msg.getExtra();
        if (source == null || TextUtils.isEmpty(source.toString())) {
            contentImage.setImageDrawable(null);
            return;
        }
        if (msg.getMsgType() == MessageInfoUtil.MSG_TYPE_CUSTOM_FACE) {
            GlideEngine.loadImage(contentImage, source.toString());
        } else {
            GlideEngine.loadRoundImg(source.toString(), contentImage, AutoSizeUtils.dp2px(contentImage.getContext(), 8));
        }
    }

    @Override
    public void setContentFramePadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        msgContentFrame.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setContentFramePadding() {
        setContentFramePadding(0, 0, 0, 0);
    }

    @Override
    public void setDefaultBubble(boolean isRight) {

    }

    @Override
    public void setResBubble(int resId) {

    }

    @Override
    public void setBubble(boolean isRight, String path) {

    }
}
