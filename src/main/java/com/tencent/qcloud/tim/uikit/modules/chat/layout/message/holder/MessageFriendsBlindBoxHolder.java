/*
 * Binds a blind-box draw result shown as its own card. It first strips the shared bubble's
 * background, click handler and padding. It then parses the title, message text and an optional
 * picture URL from the custom element JSON. The sender sees a fixed title while the receiver sees
 * the content field, and taps on the card background are debounced before they reach the item
 * listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageFriendsBlindBoxHolder extends MessageContentHolder {
    private TextView tvTitle, tvMsg;

    private ImageView ivBoxPic;

    private ConstraintLayout clBg;

    public MessageFriendsBlindBoxHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_friends_blind_box;
    }

    @Override
    public void initVariableViews() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvMsg = rootView.findViewById(R.id.tvMsg);
        ivBoxPic = rootView.findViewById(R.id.ivBoxPic);
        clBg = rootView.findViewById(R.id.clBg);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Clearing the frame's background and listener leaves the card's own layout as the only
        // visible bubble and click target.
        msgContentFrame.setBackground(null);
        msgContentFrame.setOnClickListener(null);
        resetParentLayout();

        final V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) return;
        String jsonString = new String(customElem.getData());
        TipCustomMessage customMessage = new Gson().fromJson(jsonString, TipCustomMessage.class);
        if (customMessage == null) return;
        String content = customMessage.getContent();
        String describe = customMessage.getDescribe();
        String url = customMessage.getUrl();

        // On the sending side the title is a fixed line instead of the message content.
        if (msg.isSelf()) {
            tvTitle.setText("抽到了Ta的心动纸条");
        } else {
            tvTitle.setText(content);
        }

        clBg.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });

        tvMsg.setText(describe);

        // An empty or null URL hides the picture; otherwise the picture is loaded with 5 dp
        // rounded corners.
        if (StringUtils.isEmpty(url)) {
            ivBoxPic.setVisibility(View.GONE);
        } else {
            ivBoxPic.setVisibility(View.VISIBLE);
            GlideEngine.loadRoundImg(url, ivBoxPic, AutoSizeUtils.dp2px(ivBoxPic.getContext(), 5));
        }
    }

    /**
     * Casts the title's grandparent to FrameLayout, so a change to that nesting in the layout
     * makes the cast fail. Its padding is zeroed so the card fills the frame.
     */
    private void resetParentLayout() {
        FrameLayout parent = (FrameLayout) tvTitle.getParent().getParent();
        parent.setPadding(0, 0, 0, 0);
    }
}
