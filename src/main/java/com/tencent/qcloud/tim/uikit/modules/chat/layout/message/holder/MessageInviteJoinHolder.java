/*
 * Renders a family-invite custom message. The custom element's bytes become a TipCustomMessage,
 * whose content is itself a JSON string holding the family's cover image, member count, name and
 * declaration. The parsed JSONObject is stored on msg.body, so it travels with the MessageInfo
 * that the click listener receives. Sender and receiver see different sub-captions, and only the
 * receiver gets a visible join button, which reports a content click. setBubble applies the
 * default bubble to this type.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import org.json.JSONObject;

public class MessageInviteJoinHolder extends MessageContentHolder {

    private ShapeableImageView avatarFamily;
    private AppCompatTextView number;
    private AppCompatTextView title;
    private AppCompatTextView content;
    private AppCompatTextView subContent;
    private AppCompatTextView joinBtn;
    private View container;

    @Override
    public void initVariableViews() {
        avatarFamily = rootView.findViewById(R.id.avatarFamily);
        number = rootView.findViewById(R.id.number);
        title = rootView.findViewById(R.id.title);
        content = rootView.findViewById(R.id.content);
        subContent = rootView.findViewById(R.id.subContent);
        joinBtn = rootView.findViewById(R.id.joinBtn);
        container = rootView.findViewById(R.id.container);

    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // A missing element, or a payload that parses to null, logs an error and returns before
        // any view or listener is touched.
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (customElem == null) {
            LogUtils.e("customElem is null");
            return;
        }
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage==null){
            LogUtils.e("tipCustomMessage is null");
            return;
        }
        String json = tipCustomMessage.getContent();
        // The caption depends only on isSelf, so it is set before the inner parse and stays even
        // if that parse fails.
        String subContentText = msg.isSelf() ? "邀请ta加入家族" : "邀请你加入家族";
        subContent.setText(subContentText);
        try {
            // The catch takes any Exception from a malformed inner JSON. msg.body is then left
            // unset, the title, count and cover keep what an earlier bind left, and the method
            // still goes on to the button setup.
            JSONObject jsonObject = new JSONObject(json);
            msg.body = jsonObject;
            String coverImage = jsonObject.optString("coverImage");
            // optString returns the string form of the value, so {"memberNum":12} gives "12" and
            // the label "12人". An absent key gives "" and the label is just the suffix.
            String memberNum = jsonObject.optString("memberNum");
            String familyName = jsonObject.optString("familyName");
            // The cover URL passes through ImageUrlKt.resizeUrl60 before Glide loads it into the
            // avatar.
            GlideEngine.loadOriginImage(avatarFamily, ImageUrlKt.resizeUrl60(coverImage));
            title.setText(familyName);
            number.setText(memberNum + "人");
            String declaration = jsonObject.optString("declaration");
            // An empty declaration clears any previous text on a recycled row.
            if (!TextUtils.isEmpty(declaration)) {
                content.setText(declaration);
            } else {
                content.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sender's own invite hides the button with INVISIBLE, which keeps its space in the
        // layout, unlike GONE. The listener is also dropped, so a recycled row cannot fire a stale
        // join.
        if (msg.isSelf()){
            joinBtn.setOnClickListener(null);
            joinBtn.setVisibility(View.INVISIBLE);
        }else {
            joinBtn.setVisibility(View.VISIBLE);
            joinBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // The outer holder's listener is read at tap time and null-checked, so a tap
                    // before a listener is set does nothing. The two empty strings fill the extra
                    // arguments.
                    MessageLayout.OnItemClickListener onItemClickListener = MessageInviteJoinHolder.this.onItemClickListener;
                    if (onItemClickListener!=null){
                        onItemClickListener.onMessageContentClick(msg, "","");
                    }
                }
            });
        }
    }

    public MessageInviteJoinHolder(View itemView) {
        super(itemView);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_family_invite;
    }

    @Override
    public void setBubble(boolean isSelf, String cacheDir) {
        setDefaultBubble(isSelf);
    }
}
