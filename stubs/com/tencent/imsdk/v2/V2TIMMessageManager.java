/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls. Messages go through IMStore to the users they are addressed to; a picture a user sends is
   uploaded first, and its receivers get its address. */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.cos.xml.transfer.TransferManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {
    private final IMStore store;

    V2TIMMessageManager(IMStore store) {
        this.store = store;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store.addListener(store.advancedListeners, listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store.removeListener(store.advancedListeners, listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = createCustomMessage(data);
        m.customElem.description = description;
        m.customElem.extension = extension == null ? null : new String(extension, java.nio.charset.StandardCharsets.UTF_8);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        return m;
    }

    /* duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        m.soundElem = new V2TIMSoundElem();
        m.soundElem.path = soundPath;
        m.soundElem.duration = duration;
        return m;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION;
        m.locationElem = new V2TIMLocationElem();
        m.locationElem.desc = desc;
        m.locationElem.longitude = longitude;
        m.locationElem.latitude = latitude;
        return m;
    }

    /* Exactly one of receiver (one-to-one) and groupID is set. Returns the message ID. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        if (store.loginUser == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return message.msgID;
        }
        message.offlinePushInfo = offlinePushInfo;
        String notKept = keepPicture(message);
        if (notKept != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, notKept);
            return message.msgID;
        }
        IMBeforeSend.Refusal refusal = IMServer.refusal(store.loginUser, receiver, groupID, message);
        if (refusal != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            store.fail(callback, refusal.code, refusal.desc);
            return message.msgID;
        }
        String error = store.send(message, receiver, groupID, onlineUserOnly);
        if (error != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            int code = IMStore.notEmpty(groupID)
                    ? (store.groups.containsKey(groupID) ? IMStore.ERR_SVR_GROUP_NOT_MEMBER : IMStore.ERR_SVR_GROUP_NOT_FOUND)
                    : IMStore.ERR_INVALID_PARAMETERS;
            store.fail(callback, code, error);
        } else {
            store.ok(callback, message);
        }
        return message.msgID;
    }

    /* Uploads a picture message's picture on its first send, as the IM service does: its bytes are kept in the
       COS stand-in's storage, in a bucket of the IM service's own, where the CDN stand-in serves them, and the element
       gets their address and sizes. Returns what went wrong, or null. */
    private static String keepPicture(V2TIMMessage message) {
        V2TIMImageElem image = message.imageElem;
        if (message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE || image == null || !image.imageList.isEmpty()) return null;
        byte[] bytes;
        try (InputStream in = image.path != null && image.path.startsWith("/") ? new FileInputStream(image.path)
                : IMOfflinePush.context.getContentResolver().openInputStream(Uri.parse(image.path))) { // the context initSDK was given
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return "cannot read the picture " + image.path;
        }
        String name = Uri.parse(image.path).getLastPathSegment();
        String key = "im/" + UUID.randomUUID() + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        File kept = new File(new File(TransferManager.STORE, "im-stand-in"), key);
        try {
            kept.getParentFile().mkdirs();
            Files.write(kept.toPath(), bytes);
        } catch (IOException e) {
            return "cannot keep the picture: " + e.getMessage();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        V2TIMImageElem.V2TIMImage picture = new V2TIMImageElem.V2TIMImage();
        picture.url = "http://cdn.example/" + key;
        picture.width = bounds.outWidth;
        picture.height = bounds.outHeight;
        picture.size = bytes.length;
        image.imageList.add(picture);
        return null;
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> out = new ArrayList<>();
        if (messageIDList != null) {
            for (String id : messageIDList) {
                V2TIMMessage m = store.findMessage(me, id);
                if (m != null) out.add(m);
            }
        }
        store.ok(callback, out);
    }

    /* Revokes the caller's own sent message for every user who holds it (one-to-one or group); the other holders
       hear onRecvMessageRevoked. Someone else's message answers 10007 in a group (no permission), 6017 one-to-one. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMMessage mine = message == null ? null : store.findMessage(me, message.msgID);
        if (mine == null || mine.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "message not found");
            return;
        }
        if (!me.equals(mine.sender)) {
            store.fail(callback, mine.groupID != null ? IMStore.ERR_SVR_GROUP_NOT_MEMBER : IMStore.ERR_INVALID_PARAMETERS,
                    "only the sender can revoke this message");
            return;
        }
        IMServer.revoke(store, mine.msgID, me, me);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        store.ok(callback);
    }

    /* Changes the cloud custom data of a sent message for every user who holds it. */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        String me = store.loginUser;
        if (me == null || message == null) {
            int code = me == null ? IMStore.ERR_SDK_NOT_LOGGED_IN : IMStore.ERR_INVALID_PARAMETERS;
            if (callback != null) store.post(() -> callback.onComplete(code, "cannot modify", message));
            return;
        }
        V2TIMMessage mine;
        List<V2TIMMessage> others = new ArrayList<>();
        synchronized (store) {
            mine = store.findMessage(me, message.msgID);
            if (mine != null) {
                for (V2TIMMessage copy : store.allCopies(message.msgID)) {
                    copy.cloudCustomData = message.cloudCustomData;
                    if (message.customElem != null && copy.customElem != null) copy.customElem = message.customElem;
                    if (copy != mine) others.add(copy);
                }
            }
        }
        if (mine == null) {
            if (callback != null) {
                store.post(() -> callback.onComplete(IMStore.ERR_INVALID_PARAMETERS, "message not found", message));
            }
            return;
        }
        if (callback != null) store.post(() -> callback.onComplete(0, "", mine));
        for (V2TIMMessage copy : others) {
            List<V2TIMAdvancedMsgListener> listeners;
            synchronized (store) {
                listeners = store.hearing(store.advancedListeners, holder(copy));
            }
            if (listeners.isEmpty()) continue;
            store.post(() -> {
                for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageModified(copy);
            });
        }
    }

    /* The user whose store holds this copy. */
    private String holder(V2TIMMessage copy) {
        for (Map.Entry<String, Map<String, List<V2TIMMessage>>> byOwner : store.messages.entrySet()) {
            for (List<V2TIMMessage> list : byOwner.getValue().values()) {
                for (V2TIMMessage m : list) {
                    if (m == copy) return byOwner.getKey();
                }
            }
        }
        return null;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /* Newest first, older than lastMsg when it is given. */
    private void history(String convID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (store) {
            List<V2TIMMessage> all = store.msgsOf(me, convID);
            for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
                V2TIMMessage m = all.get(i);
                if (lastMsg != null && m.seq >= lastMsg.seq) continue;
                out.add(m);
            }
        }
        store.ok(callback, out);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation c;
        synchronized (store) {
            c = store.convsOf(me).get("c2c_" + userID);
            if (c != null) {
                c.unreadCount = 0;
                for (V2TIMMessage m : store.msgsOf(me, "c2c_" + userID)) m.read = true;
                for (V2TIMMessage m : store.msgsOf(userID, "c2c_" + me)) {
                    if (m.self) m.peerRead = true;
                }
            }
        }
        if (c != null) store.notifyConversation(me, c, false);
        store.ok(callback);
    }

    /* opt: V2TIM_RECEIVE_MESSAGE, V2TIM_NOT_RECEIVE_MESSAGE or V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            store.groupRecvOpt.computeIfAbsent(me, k -> new java.util.HashMap<>()).put(groupID, opt);
            V2TIMConversation c = store.convsOf(me).get("group_" + groupID);
            if (c != null) c.recvOpt = opt;
        }
        store.ok(callback);
    }
}
