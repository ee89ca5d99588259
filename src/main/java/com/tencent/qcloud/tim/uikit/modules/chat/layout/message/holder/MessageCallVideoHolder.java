/*
 * Draws a video call message from a JSON custom payload, filling two text fields and forwarding
 * taps on the call button. layoutViews runs the parent bind, decodes the element into a
 * TipCustomMessage, sets the describe and content texts and re-binds the button's click listener
 * for the current row.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import analytics.EventTracker;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.BaseApplication;

public class MessageCallVideoHolder extends MessageEmptyHolder {
    private TextView tv_call_video;
    private TextView tv_describe;
    private TextView tv_content;

    @Override
    public void initVariableViews() {
        tv_call_video = (TextView) rootView.findViewById(R.id.tv_call_video);
        tv_describe = (TextView) rootView.findViewById(R.id.tv_describe);
        tv_content = (TextView) rootView.findViewById(R.id.tv_content);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        // The parent bind runs first, so it still happens when the checks below return early.
        super.layoutViews(msg, position);
        if (msg == null) return;
        V2TIMCustomElem v2TIMCustomElem = msg.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) {
            return;
        }
        String str = new String(v2TIMCustomElem.getData());
        TipCustomMessage customMessage = new Gson().fromJson(str, TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        tv_describe.setText("" + customMessage.getDescribe());
        tv_content.setText("" + customMessage.getContent());


        // A new listener is set on every bind, so the captured position and msg always match the
        // row currently shown.
        tv_call_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is logged to analytics before being forwarded as a message click.
                EventTracker.trackEvent("chat_callmsg_click");
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
    }


    public MessageCallVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_callvideo;
    }
}
