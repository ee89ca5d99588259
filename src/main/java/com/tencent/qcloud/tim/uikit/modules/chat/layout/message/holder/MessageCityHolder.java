/*
 * Binds a custom tip message that shows two round avatars, a main text with one optionally
 * highlighted part, and a second text. Everything comes from TipCustomMessage JSON in the custom
 * element, which layoutViews parses again on each bind.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;

public class MessageCityHolder extends MessageEmptyHolder {

    private ImageView iv_left;
    private ImageView iv_right;
    private TextView tv_content;
    private TextView tv_close_num;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_city;
    }

    @Override
    public void initVariableViews() {
        iv_left = rootView.findViewById(R.id.iv_left);
        iv_right = rootView.findViewById(R.id.iv_right);
        tv_content = rootView.findViewById(R.id.tv_content);
        tv_close_num = rootView.findViewById(R.id.tv_close_num);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        String jsonStr = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage tipCustomMessage = gson.fromJson(jsonStr, TipCustomMessage.class);
        if (tipCustomMessage == null)
            return;


        // Concatenating an empty string turns the describe value into text for setText.
        tv_close_num.setText(tipCustomMessage.getDescribe()+"");

        //颜色改变
        if (!StringUtils.isEmpty(tipCustomMessage.getTipMessage())) {
            // With a non-empty tipMessage, the content and tipMessage go to
            // ColorTextUtils.setSignalSpanClick together with R.color.text_main and a null click
            // listener, and the returned builder is shown. Otherwise the plain content is shown.
            SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(tipCustomMessage.getContent(), tipCustomMessage.getTipMessage(), R.color.text_main, null);
            tv_content.setText(builder);
        } else {
            tv_content.setText(tipCustomMessage.getContent() + "");
        }

        //头像赋值
        GlideEngine.loadCircleImage(iv_right, UserInfo.getInstance().getAvatar());
        // The right avatar is always the logged-in user's avatar from UserInfo, while the left one
        // loads whatever expand holds as its image source.
        GlideEngine.loadCircleImage(iv_left, tipCustomMessage.getExpand());
    }

    public MessageCityHolder(View itemView) {
        super(itemView);
    }
}
