/*
 * Renders a pairing notice between two members: avatars, names, a gradient description and one of
 * three card styles. layoutViews pulls an inner JSON string from the custom element. In group
 * chats it comes from the content field of the outer JSON; in one-to-one chats it comes from the
 * expand field of a TipCustomMessage, whose parse is cached against the raw payload. processData
 * reads the members, desc and scene from that string. It then chooses the card style from the
 * scene and from whether the current user is one of the pair, and places each member by gender.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.ktx.GlideKt;

import org.json.JSONObject;

public class FamilyCpHolder extends MessageEmptyHolder {

    public String userId;
    private TextView tvCpTip1;
    private TextView tvCpTip;
    private Group groupLevel;
    private Group groupCpSuc;
    private ConstraintLayout container;
    private ImageView ivCpBlessing;
    private ImageView ivUserHead1, ivUserHead2;
    private TextView tvUserName1, tvUserName2;
    /**
     * Single-entry cache of the last raw payload and its parsed result. A recycled holder is
     * rebound to other messages, so only an equal payload reuses the earlier parse.
     */
    private TipCustomMessage cachedTipCustomMessage;
    private String lastProcessedData;

    public FamilyCpHolder(View itemView) {
        super(itemView);
    }

    /**
     * 带缓存的反序列化方法，节省重复数据反序列化开销
     */
    private TipCustomMessage getCachedTipCustomMessage(String jsonData) {
        // A hit is decided by string equality, not identity; for example, rebinding the same
        // message twice parses it only once.
        if (lastProcessedData == null || !lastProcessedData.equals(jsonData)) {
            lastProcessedData = jsonData;
            cachedTipCustomMessage = GsonUtils.fromJson(jsonData, TipCustomMessage.class);
        }
        return cachedTipCustomMessage;
    }

    /**
     * 解析CP消息数据并刷新界面
     */
    private void processData(MessageInfo messageInfo, int position, String dataJson) {
        // Any exception ends rendering silently, so views keep whatever the previous binding left
        // in them.
        try {
            JSONObject jsonObject;
            Object messageBody = messageInfo.body;
            if (messageBody instanceof JSONObject) {
                jsonObject = (JSONObject) messageBody;
            } else {
                // Parsing fails on text that is not a JSON object, which aborts the whole render
                // before any view is touched.
                jsonObject = new JSONObject(dataJson);
            }

            String desc = "";
            JSONObject toMember = null, fromMember = null;
            int scene = 1;

            // If extraction fails, the defaults above remain: an empty desc, no members and scene
            // 1.
            try {
                toMember = JsonUtils.getJSONObject(dataJson, "toMember", null);
                fromMember = JsonUtils.getJSONObject(dataJson, "fromMember", null);
                desc = JsonUtils.getString(dataJson, "desc");
                scene = JsonUtils.getInt(dataJson, "scene", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing member yields empty URL, ID and name, and gender 0.
            String toHeadUrl = toMember != null ? toMember.optString("headImgUrl", "") : "";
            String fromHeadUrl = fromMember != null ? fromMember.optString("headImgUrl", "") : "";
            String toUserId = toMember != null ? toMember.optString("userId", "") : "";
            String fromUserId = fromMember != null ? fromMember.optString("userId", "") : "";
            String toNickName = toMember != null ? toMember.optString("nickName", "") : "";
            String fromNickName = fromMember != null ? fromMember.optString("nickName", "") : "";
            int toGender = toMember != null ? toMember.optInt("gender", 0) : 0;
            int fromGender = fromMember != null ? fromMember.optInt("gender", 0) : 0;

            String currentUserId = UserInfo.getInstance().getUserId();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivUserHead1.getLayoutParams();

            boolean isCurrentUserInvolved = toUserId.equals(currentUserId) || fromUserId.equals(currentUserId);

            // Scene 1 with the current user in the pair has a group variant and a private variant.
            // Scene 2 gets the upgrade-style card. Every other case, including scene 1 when the
            // current user is not in the pair, falls to the last branch. For example, scene 1
            // between two other users shows the success card, and its blessing click passes
            // recordId.
            if (scene == 1 && isCurrentUserInvolved) {
                if (messageInfo.isGroup()) {
                    container.setBackgroundResource(R.drawable.zentetec_family_cp_bg);
                    groupLevel.setVisibility(View.VISIBLE);
                    groupCpSuc.setVisibility(View.GONE);
                    ivCpBlessing.setVisibility(View.GONE);
                    // A 56dp top margin leaves room for the level group above the first avatar.
                    layoutParams.topMargin = ConvertUtils.dp2px(56);
                } else {
                    container.setBackgroundResource(R.drawable.zentetec_family_cp_bg_suc);
                    groupLevel.setVisibility(View.INVISIBLE);
                    groupCpSuc.setVisibility(View.INVISIBLE);
                    ivCpBlessing.setVisibility(View.VISIBLE);
                    GlideKt.getRequestManager(ivCpBlessing).load(R.drawable.zentetec_family_cp_suc_chat).into(ivCpBlessing);
                    // The listener is set again on every bind so that it captures this message and
                    // position rather than those of a recycled row.
                    ivCpBlessing.setOnClickListener(v -> {
                        String url = JsonUtils.getString(dataJson, "url");
                        onItemClickListener.onMessageContentClick(messageInfo, position + "", url);
                    });
                }
            } else if (scene == 2) {
                container.setBackgroundResource(R.drawable.zentetec_family_cp_bg_up);
                groupLevel.setVisibility(View.VISIBLE);
                groupCpSuc.setVisibility(View.GONE);
                ivCpBlessing.setVisibility(View.GONE);
                layoutParams.topMargin = ConvertUtils.dp2px(56);
            } else {
                container.setBackgroundResource(R.drawable.zentetec_family_cp_bg_suc);
                groupLevel.setVisibility(View.GONE);
                groupCpSuc.setVisibility(View.VISIBLE);
                ivCpBlessing.setVisibility(View.VISIBLE);
                // With the level group gone, the first avatar moves up to a 6dp margin.
                layoutParams.topMargin = ConvertUtils.dp2px(6);
                ivCpBlessing.setOnClickListener(v -> {
                    String recordId = JsonUtils.getString(dataJson, "recordId");
                    onItemClickListener.onMessageContentClick(messageInfo, position + "", recordId);
                });
            }

            // layoutParams is the view's own params object after mutation; passing it back
            // requests a relayout so the new margin takes effect.
            ivUserHead1.setLayoutParams(layoutParams);

            tvCpTip1.setText(desc);
            tvCpTip.setText(desc);
            setTextShader(tvCpTip);

            // gender为1的成员显示在头像2，gender为2的成员显示在头像1
            GlideEngine.loadCircleImage(ivUserHead2, fromGender == 1 ? fromHeadUrl : (toGender == 1 ? toHeadUrl : ""));
            // When both members share a gender, fromMember wins that slot and the other slot gets
            // an empty URL and name. For example, two gender-1 members put fromMember in slot 2
            // and leave slot 1 blank. A gender-0 member appears in neither slot.
            tvUserName2.setText(fromGender == 1 ? fromNickName : (toGender == 1 ? toNickName : ""));
            GlideEngine.loadCircleImage(ivUserHead1, fromGender == 2 ? fromHeadUrl : (toGender == 2 ? toHeadUrl : ""));
            tvUserName1.setText(fromGender == 2 ? fromNickName : (toGender == 2 ? toNickName : ""));

            // Stores a JSONObject on the message body: the existing body if it already was one,
            // otherwise the freshly parsed inner JSON.
            messageInfo.body = jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextShader(TextView textView) {
        // The gradient runs horizontally across the width from the last measure pass, which is 0
        // before the view has been measured. It is set on the paint, so it colours all text this
        // view draws.
        Shader shader = new LinearGradient(0, 0, textView.getMeasuredWidth(), 0,
                Color.parseColor("#F752E7"), Color.parseColor("#FFAB7C"), Shader.TileMode.REPEAT);
        textView.getPaint().setShader(shader);
    }

    @Override
    public int getVariableLayout() {
        LogUtils.e(" getVariableLayout()====");
        return R.layout.message_adapter_family_cp;
    }

    @Override
    public void initVariableViews() {
        // These lookups must run before layoutViews, since processData dereferences every one of
        // these views.
        ivUserHead1 = rootView.findViewById(R.id.ivUserHead1);
        tvUserName1 = rootView.findViewById(R.id.tvUserName1);
        ivUserHead2 = rootView.findViewById(R.id.ivUserHead2);
        tvUserName2 = rootView.findViewById(R.id.tvUserName2);
        tvCpTip = rootView.findViewById(R.id.tvCpTip);
        tvCpTip1 = rootView.findViewById(R.id.tvCpTip1);
        container = rootView.findViewById(R.id.container);
        groupLevel = rootView.findViewById(R.id.groupLevel);
        groupCpSuc = rootView.findViewById(R.id.groupCpSuc);
        ivCpBlessing = rootView.findViewById(R.id.ivCpBlessing);
    }

    @Override
    public void layoutViews(final MessageInfo messageInfo, final int position) {
        super.layoutViews(messageInfo, position);

        // Group and one-to-one messages carry the inner JSON in different places, so the
        // extraction differs by chat type.
        if (messageInfo.isGroup()) {
            V2TIMMessage msg = messageInfo.getTimMessage();
            if (msg == null) return;
            V2TIMCustomElem customElem = msg.getCustomElem();
            if (customElem == null) return;
            if (customElem.getData() == null) return;
            // The byte payload is decoded with the platform default charset.
            String data = new String(customElem.getData());
            try {
                JSONObject jsonObject;
                Object messageBody = messageInfo.body;
                // The body is reused only if it carries a content field; otherwise the raw payload
                // is parsed again.
                if (messageBody instanceof JSONObject && ((JSONObject) messageBody).has("content")) {
                    jsonObject = (JSONObject) messageBody;
                } else {
                    jsonObject = new JSONObject(data);
                }
                // getString throws when content is absent; the exception is ignored, so nothing is
                // rendered.
                String dataJson = jsonObject.getString("content");
                processData(messageInfo, position, dataJson);
            } catch (Exception ignored) {
            }
        } else {
            V2TIMMessage msg = messageInfo.getTimMessage();
            V2TIMCustomElem customElem = msg.getCustomElem();
            if (customElem == null) return;
            if (customElem.getData() == null) return;
            String jsonData = new String(customElem.getData());

            TipCustomMessage tipCustomMessage = getCachedTipCustomMessage(jsonData);
            String dataJson = tipCustomMessage != null ? tipCustomMessage.getExpand() : null;
            // A payload with no expand field renders nothing.
            if (dataJson == null) {
                return;
            }
            processData(messageInfo, position, dataJson);
        }
    }

}
