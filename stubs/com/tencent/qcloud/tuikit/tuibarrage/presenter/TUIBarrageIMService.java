/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.function.Consumer;

/*
 * Sends a room's barrage messages to the room's IM group as custom messages and hands the ones
 * received for that group to a display view. Wire format (this stand-in's own):
 * {"businessID":"TUIBarrage","version":"1.0","data":<TUIBarrageModel as JSON>}.
 */
public final class TUIBarrageIMService {
    private static final String BARRAGE = "TUIBarrage";
    private static final Gson GSON = new Gson();

    private TUIBarrageIMService() {
    }

    /** Sends the barrage to the room's group; the result goes to the callback (0 on success). */
    public static void send(String roomId, TUIBarrageModel model, TUIBarrageCallBack.ActionCallback callback) {
        if (TextUtils.isEmpty(roomId) || model == null) {
            if (callback != null) callback.onCallback(-1, model);
            return;
        }
        JsonObject root = new JsonObject();
        root.addProperty("businessID", BARRAGE);
        root.addProperty("version", "1.0");
        root.add("data", GSON.toJsonTree(model));
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(root.toString().getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(msg, null, roomId, 0, false, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                named(model, message.getSender(), message.getNickName(), message.getFaceUrl()); // as the others' copies name him
                if (callback != null) callback.onCallback(0, model);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, model);
            }
        });
    }

    /** Hands each barrage received in the room's group to the receiver, until removed. */
    public static V2TIMSimpleMsgListener listen(String roomId, Consumer<TUIBarrageModel> receiver) {
        V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                TUIBarrageModel model = roomId == null || !roomId.equals(groupID) ? null : parse(sender, customData);
                if (model != null) receiver.accept(model);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
        return listener;
    }

    public static void remove(V2TIMSimpleMsgListener listener) {
        if (listener != null) V2TIMManager.getInstance().removeSimpleMsgListener(listener);
    }

    private static TUIBarrageModel parse(V2TIMGroupMemberInfo sender, byte[] customData) {
        if (customData == null) return null;
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!root.has("businessID") || !BARRAGE.equals(root.get("businessID").getAsString())
                || !root.has("data") || !root.get("data").isJsonObject()) return null;
        TUIBarrageModel model = GSON.fromJson(root.getAsJsonObject("data"), TUIBarrageModel.class);
        if (model.extInfo == null) model.extInfo = new HashMap<>();
        if (sender != null) named(model, sender.getUserID(), sender.getNickName(), sender.getFaceUrl());
        return model;
    }

    /* The sender's id, name and avatar where the barrage doesn't name them itself. */
    private static void named(TUIBarrageModel model, String userId, String userName, String userAvatar) {
        if (TextUtils.isEmpty(model.extInfo.get("userId"))) model.extInfo.put("userId", userId);
        if (TextUtils.isEmpty(model.extInfo.get("userName"))) model.extInfo.put("userName", userName);
        if (TextUtils.isEmpty(model.extInfo.get("userAvatar"))) model.extInfo.put("userAvatar", userAvatar);
    }
}
