/*
 * Shows a welcome-guide text message with web links and clickable intent phrases.
 * layoutVariableViews decodes the custom element's bytes as a TipCustomMessage and first shows its
 * plain content. It then parses the expand field as a list of NewManUserBean. Only when that list
 * parses does it replace the text with a version carrying link and intent spans, whose clicks go
 * to the item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

import java.util.List;

/**
 * 新人聊天引导
 */
public class MessageNewManUserHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public MessageNewManUserHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    /**
     * Returns early when there is no custom element or the JSON parses to null. When the expand
     * list fails to parse, it logs the raw expand string and leaves the plain content from the
     * earlier setText.
     */
    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);

        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem ve = v2TIMMessage.getCustomElem();
        if(ve == null) {
            return;
        }
        byte[] data = ve.getData();

        String jsonData = new String(data);
        TipCustomMessage customMessage = GsonUtils.fromJson(jsonData, TipCustomMessage.class);


        if (customMessage == null) {
            return;
        }

        msgBodyText.setText(customMessage.getContent());

        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());

        String extendedCC = customMessage.getExpand();


        // A TypeToken subclass keeps the generic List<NewManUserBean> type for Gson, which a plain
        // List.class cannot carry.
        java.lang.reflect.Type type = new TypeToken<List<NewManUserBean>>(){}.getType();
        List<NewManUserBean> newManUserBean = null;
        try {
            newManUserBean = GsonUtils.fromJson(extendedCC, type);
        }catch (Throwable e){
            LogUtils.e("expand:"+extendedCC);
        }

        if (newManUserBean == null){
            return;
        }

        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Each newline becomes <br/> before the content goes through
        // HTMLUtil.setTextLinkOpenByWebView, whose callback passes the view to onMessageUrlClick.
        // setIntentSpanClick then applies #475DFF with the bean list, and its callback passes
        // view, uri and content to onMessageIntentClick with this position.
        msgBodyText.setText(ColorTextUtils.setIntentSpanClick(HTMLUtil.setTextLinkOpenByWebView(customMessage.getContent().replaceAll("\n", "<br/>"), v ->
        {
            if(onItemClickListener != null) onItemClickListener.onMessageUrlClick(null,0,null,v);

        }), "#475DFF", newManUserBean, (view, uri, content) -> onItemClickListener.onMessageIntentClick(view,position,uri,content)));
    }
}
