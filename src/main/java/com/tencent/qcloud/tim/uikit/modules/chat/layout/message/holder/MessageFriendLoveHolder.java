/*
 * Binds an invite row whose title and tip come from the custom element's JSON, with a confirm
 * button whose text depends on the local and cloud custom data. Non-empty local custom data marks
 * the invite as accepted: the button turns grey and the row is disabled. Otherwise the cloud
 * data's lovers flag chooses between the renew label and the first-time confirm label. When the
 * current user is not male, the button and its divider are hidden. Clicks on the row are forwarded
 * to the item listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageFriendLoveHolder extends MessageEmptyHolder {

    private TextView tvLoveTitle, tvInviteTip, tvSure;
    private View view;


    public MessageFriendLoveHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_friend_love;
    }

    @Override
    public void initVariableViews() {
        tvLoveTitle = rootView.findViewById(R.id.tvLoveTitle);
        tvInviteTip = rootView.findViewById(R.id.tvInviteTip);
        tvSure = rootView.findViewById(R.id.tvSure);
        view = rootView.findViewById(R.id.view);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }

        V2TIMMessage timMessage = msg.getTimMessage();
        String localCustomData = timMessage.getLocalCustomData();
        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(timMessage);

        final V2TIMCustomElem customElem = timMessage.getCustomElem();
        // Without a custom element there is no data to read, so the row is not bound.
        if (customElem == null) return;

        // The element bytes are decoded with the platform default charset before Gson parses them.
        String jsonString = new String(customElem.getData());

        TipCustomMessage customMessage = new Gson().fromJson(jsonString, TipCustomMessage.class);
        if (customMessage == null) return;
        // Null cloud data counts as not lovers, so the first-time confirm label is used.
        boolean isLoveType = cloudCustomData != null && cloudCustomData.isLovers();

        // Any non-empty local custom data counts as accepted; its content is not inspected.
        if (!TextUtils.isEmpty(localCustomData)){
            tvSure.setText("已接受");
            tvSure.setTextColor(Color.parseColor("#828793"));
            rootView.setEnabled(false);
        }else {
            rootView.setEnabled(true);
            if (isLoveType){
                tvSure.setText("确认续费守护");
            }else {
                tvSure.setText("确认守护");
            }
        }

        if (!UserInfo.getInstance().isMan()){
            tvSure.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        tvLoveTitle.setText(customMessage.getContent()+"");
        tvInviteTip.setText(customMessage.getDescribe()+"");

        // The whole row is the click target, and the listener receives the position and message
        // from this bind.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
    }

}
