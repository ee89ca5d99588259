/*
 * Draws a card-style tip from a custom message: an optional rounded top image, a title from the
 * extra field, a body text, and one paragraph per entry of a JSON string list. The text fields are
 * parsed from the custom element's JSON. Links in the body and the paragraphs go to the item click
 * listener. In paragraphs, links that do not start with "http" are sent as intent clicks together
 * with a user id, using user entries parsed from the expand field. The views are rebuilt from
 * scratch on every bind.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageUserTipHolder extends MessageEmptyHolder {

    public MessageUserTipHolder(View itemView) {
        super(itemView);
    }

    private ImageView ivTopImg;
    private LinearLayout llContent;
    private TextView tvTitle;

    @Override
    public void initVariableViews() {
        // Views are looked up on the whole item view, unlike the content-frame lookups in some
        // other holders.
        ivTopImg = itemView.findViewById(R.id.ivTopImg);
        llContent = itemView.findViewById(R.id.llContent);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);

        // 拿到customelem里面的bean并转换成json字符串
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null)
            return;
        String data = new String(customElem.getData());
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(data, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        String ipm2 = tipCustomMessage.getExpand();
        String describe = tipCustomMessage.getDescribe();
        String url = tipCustomMessage.getUrl();

        // The expand and describe fields are themselves JSON strings, one holding a list of user
        // entries and the other a list of paragraph strings.
        List<NewManUserBean> userBeans = GsonUtils.fromJson(ipm2,
                new TypeToken<List<NewManUserBean>>() {
                }.getType());
        List<String> contentList = GsonUtils.fromJson(describe,
                new TypeToken<List<String>>() {
                }.getType());
        String content = tipCustomMessage.getContent();
        // Old paragraph views are removed first, because the recycled container still holds the
        // views added for a previous message.
        llContent.removeAllViews();

        // The image view is hidden when the URL is empty, but the load call below still runs with
        // that URL.
        ivTopImg.setVisibility(StringUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        GlideEngine.loadTwoRoundImg(itemView.getContext(), tipCustomMessage.getUrl(), ivTopImg, AutoSizeUtils.dp2px(itemView.getContext(), 12));
        tvTitle.setText(tipCustomMessage.getExtra());

        TextView textView = new TextView(itemView.getContext());
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTextSize(15);
        // Links in the body are turned into spans whose click sends the link to the URL handler.
        // The null check is there in case no item listener is set.
        textView.setText(HTMLUtil.setTextLinkOpenByWebView(content, link -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageUrlClick(null, 0, null, link);
            }
        }));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setPadding(0, 0, 0, AutoSizeUtils.dp2px(itemView.getContext(), 15));

        llContent.addView(textView);

        // When there are no paragraphs, the card shows only the image, the title and the body,
        // which was already added above.
        if (contentList == null || contentList.size() == 0) {
            return;
        }
        // Each paragraph gets a 15 dp top padding. Every paragraph except the last also gets a 15
        // dp bottom padding, so the card ends without extra space.
        for (int i = 0; i < contentList.size(); i++) {
            String s = contentList.get(i);
            TextView temp = new TextView(itemView.getContext());
            temp.setTextColor(Color.parseColor("#606060"));
            temp.setTextSize(15);

            SpannableStringBuilder stringBuilder = ColorTextUtils
                    .setIntentSpanClick(HTMLUtil.setTextLinkOpenByWebView(s, link -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMessageUrlClick(null, 0, null, link);
                        }
                    }), "#2455D3", userBeans, (v, link, userId) -> {
                        // Targets that do not start with "http" go to the intent handler together
                        // with the user id matched by the span. Web links go to the URL handler
                        // with position 0 and no message.
                        if (!link.startsWith("http")) {
                            onItemClickListener.onMessageIntentClick(null, position, link, userId);
                        } else {
                            onItemClickListener.onMessageUrlClick(null, 0, null, link);
                        }
                    });

            temp.setMovementMethod(LinkMovementMethod.getInstance());
            temp.setText(stringBuilder);
            if (i == contentList.size() - 1) {
                temp.setPadding(0, AutoSizeUtils.dp2px(itemView.getContext(), 15), 0, 0);
            } else {
                temp.setPadding(0, AutoSizeUtils.dp2px(itemView.getContext(), 15), 0, AutoSizeUtils.dp2px(itemView.getContext(), 15));
            }
            llContent.addView(temp);
        }
    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_user_tip;
    }

}
