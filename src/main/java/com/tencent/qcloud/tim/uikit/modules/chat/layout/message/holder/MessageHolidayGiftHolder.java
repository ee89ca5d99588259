/*
 * Renders a custom IM message as a gift card. The custom element's bytes are parsed as JSON into a
 * TipCustomMessage, whose fields fill the title, gift name, description and gift image. The
 * message's cloud custom data decides the state of the send button. initVariableViews binds the
 * views once per holder, and layoutViews refills them for each bound message after the superclass
 * has laid out the shared parts.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageHolidayGiftHolder extends MessageEmptyHolder {
    private TextView tv_title, tv_gift, tv_des;
    private ImageView iv_gift;
    private TextView tv_send;

    @Override
    public void initVariableViews() {
        tv_title = itemView.findViewById(R.id.tv_title);
        iv_gift = itemView.findViewById(R.id.iv_gift);
        tv_gift = itemView.findViewById(R.id.tv_gift);
        tv_des = itemView.findViewById(R.id.tv_des);
        tv_send = itemView.findViewById(R.id.tv_send);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        V2TIMMessage timMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        // A message with no custom element, or whose JSON Gson parses to null, ends the bind and
        // leaves these views as a previous bind set them.
        if (customElem == null) return;
        TipCustomMessage message = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (message == null) return;
        tv_title.setText(message.getExtra());
        tv_gift.setText(message.getDescribe());
        tv_des.setText(message.getExtraTip());
        GlideEngine.loadOriginImage(iv_gift, message.getContent());
        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(timMessage);
        // Without cloud custom data the message is treated as not yet handled.
        int msgState = cloudCustomData==null ? 0 : cloudCustomData.getMsgState();
        String tipMessage = message.getTipMessage();
        // In both branches a tipMessage of "1" picks the request-style label; any other value,
        // null included, picks the plain send label.
        if (msgState==1) {
            tv_send.setText("1".equals(tipMessage)?"已求赠":"已赠送");
            // Holders are recycled, so the listener is cleared here; otherwise a row that last
            // showed an unhandled message would keep forwarding taps.
            tv_send.setOnClickListener(null);
        }else {
            tv_send.setText("1".equals(tipMessage)?"求赠送":"赠送");
            tv_send.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // onItemClickListener is read when the tap happens, and the tap passes the
                    // button view, the bound row position and the message.
                    onItemClickListener.onMessageClick(tv_send, position, msg);
                }
            });
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_holiday_gift;
    }

    public MessageHolidayGiftHolder(View itemView) {
        super(itemView);
    }
}
