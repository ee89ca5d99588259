/*
 * Renders a notification that a moment was liked. A MomentData payload, parsed from the custom
 * element, supplies an optional description and an image URL, while the title comes from the
 * message's extra field. The whole left area forwards debounced taps to the item click listener. A
 * fixed fallback line is shown when the payload has no description.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLikeDynamicHolder extends MessageContentHolder {
    private TextView tv_title;
    private TextView tv_msg;
    private ImageView iv_image;
    private LinearLayout left_layout;

    @Override
    public void initVariableViews() {
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_msg = rootView.findViewById(R.id.tv_msg);
        iv_image = rootView.findViewById(R.id.iv_image);
        left_layout = rootView.findViewById(R.id.left_layout);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The listener is attached before parsing, so the row stays clickable even when the
        // payload parses to null.
        left_layout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        MomentData liveData = GsonUtils.fromJson(new String(customElem.getData()), MomentData.class);
        // This default caption is replaced only when the payload parsed and its description is
        // non-empty.
        String title = "你的动态很赞！";
        if (liveData != null){
            if(!TextUtils.isEmpty(liveData.getDescription())){
                title = liveData.getDescription();
            }
        }
        tv_msg.setText(title);
        // The title shows the string form of whatever object getExtra holds.
        tv_title.setText(msg.getExtra().toString());
        // Loads the first image URL of the parsed payload; without a payload the image is cleared.
        if (liveData != null) {
            GlideEngine.loadRoundImg(liveData.getUrl().get(0), iv_image, 15);
        } else {
            iv_image.setImageDrawable(null);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_like_dynamic;
    }

    public MessageLikeDynamicHolder(View itemView) {
        super(itemView);
    }
}
