/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.ITUIGiftMvpView;
import com.tencent.qcloud.tuikit.tuigift.presenter.TUIGiftCallBack;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/*
 * Sends gifts and likes to a live room's IM group as custom messages and hands the ones received
 * for that group to the presenter. Wire format (this stand-in's own):
 * {"businessID":"TUIGift","version":"1.0","data":<TUIGiftModel as JSON>} and
 * {"businessID":"TUIGift_like","version":"1.0","data":{"likeCount":n}}.
 */
public class TUIGiftIMService {
    private static final String GIFT = "TUIGift";
    private static final String LIKE = "TUIGift_like";
    private static final Gson GSON = new Gson();

    private final String groupId;
    private ITUIGiftMvpView presenter;
    private V2TIMSimpleMsgListener listener;

    public TUIGiftIMService(String groupId) {
        this.groupId = groupId;
        listener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                onReceive(groupID, sender, customData);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
    }

    public void setPresenter(ITUIGiftMvpView presenter) {
        this.presenter = presenter;
    }

    public void sendGroupGiftMessage(TUIGiftModel model, TUIGiftCallBack.ActionCallBack callback) {
        if (model == null) {
            if (callback != null) callback.onCallback(-1, "gift is null");
            return;
        }
        send(GIFT, GSON.toJsonTree(model), callback);
    }

    public void sendGroupLikeMessage(int likeCount, TUIGiftCallBack.ActionCallBack callback) {
        JsonObject data = new JsonObject();
        data.addProperty("likeCount", likeCount);
        send(LIKE, data, callback);
    }

    public void unInitImListener() {
        if (listener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(listener);
            listener = null;
        }
    }

    public void destroy() {
        unInitImListener();
        presenter = null;
    }

    private void send(String businessId, com.google.gson.JsonElement data, TUIGiftCallBack.ActionCallBack callback) {
        if (TextUtils.isEmpty(groupId)) {
            if (callback != null) callback.onCallback(-1, "groupId is empty");
            return;
        }
        JsonObject root = new JsonObject();
        root.addProperty("businessID", businessId);
        root.addProperty("version", "1.0");
        root.add("data", data);
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(root.toString().getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(msg, null, groupId, 0, false, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                if (callback != null) callback.onCallback(0, "send success");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        });
    }

    private void onReceive(String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        ITUIGiftMvpView p = presenter;
        if (p == null || customData == null || groupId == null || !groupId.equals(groupID)) return;
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String businessId = root.has("businessID") ? root.get("businessID").getAsString() : null;
        if (!root.has("data") || !root.get("data").isJsonObject()) return;
        JsonObject data = root.getAsJsonObject("data");
        if (GIFT.equals(businessId)) {
            TUIGiftModel model = GSON.fromJson(data, TUIGiftModel.class);
            if (model.extInfo == null) model.extInfo = new HashMap<>();
            if (sender != null) {
                if (TextUtils.isEmpty(model.userId)) model.userId = sender.getUserID();
                if (!model.extInfo.containsKey("userName")) model.extInfo.put("userName", sender.getNickName());
                if (!model.extInfo.containsKey("userAvatar")) model.extInfo.put("userAvatar", sender.getFaceUrl());
            }
            p.recvGroupGiftMessage(groupID, model);
        } else if (LIKE.equals(businessId)) {
            int count = data.has("likeCount") ? data.get("likeCount").getAsInt() : 0;
            p.recvGroupLikeMessage(groupID, count);
        }
    }
}
