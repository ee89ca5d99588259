/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/* Builds chat rows (MessageInfo) over IM SDK messages and reads their custom payloads. Custom payloads are the
   app's TipCustomMessage JSON (what the message holders parse) or, where a caller hands a bean, that bean as
   Gson writes it. */
public class MessageInfoUtil {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_LOCATION = 96;
    public static final int MSG_TYPE_CUSTOM_FACE = 112;
    public static final int MSG_TYPE_CUSTOM = 128;
    public static final int MSG_TYPE_LIKE_DYNAMIC = 145;
    public static final int MSG_TYPE_CALL = 146;
    public static final int MSG_TYPE_PUSH_DYNAMIC = 153;
    public static final int MSG_TYPE_TIPS = 256;
    public static final int MSG_TYPE_RED_PACKET = 272;
    public static final int MSG_TYPE_GUESS_BOX = 519;
    public static final int MSG_TYPE_SIEVE = 520;
    public static final int MSG_TYPE_TRUTH = 521;
    public static final int MSG_TYPE_GIF = 529;
    public static final int MSG_TYPE_HELP_THINK = 585;
    public static final int MSG_TYPE_PROFILE_QUESTION_GUIDE = 592;

    /* Anti-cheat token the app sets after sign-in; chat screens copy it into outgoing cloud custom data. */
    public static String ydToken;

    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();

    // ---- building ----

    private static MessageInfo fromNew(V2TIMMessage timMessage, int msgType, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setMsgType(msgType);
        info.setExtra(extra);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000L);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    private static MessageInfo custom(String data, int msgType, Object extra) {
        byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        // The row type travels in the element's description, so that the receiver's row has the sender's type.
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(bytes, String.valueOf(msgType), null);
        MessageInfo info = fromNew(m, msgType, extra);
        info.body = parseTip(data);
        return info;
    }

    private static MessageInfo tip(int msgType, String id, String content, String expand) {
        TipCustomMessage t = new TipCustomMessage();
        t.setId(id);
        t.setContent(content);
        t.setExpand(expand);
        return custom(GSON.toJson(t), msgType, content == null ? "" : content);
    }

    public static MessageInfo buildTextMessage(String text) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(text);
        return fromNew(m, MSG_TYPE_TEXT, text);
    }

    /* A text that goes out as a free message (the row is flagged free). */
    public static MessageInfo buildFreeTextMessage(String text) {
        MessageInfo info = buildTextMessage(text);
        info.setFree(true);
        return info;
    }

    /* The greeting a dynamic page opens the chat with: an empty text row the chat screen fills in. */
    public static MessageInfo buildDynamicTextMessage() {
        return buildTextMessage("");
    }

    /* Text with @ mentions. The IM stand-in cannot attach the mentioned user list, so it goes out as text. */
    public static MessageInfo buildTextAtMessage(List<String> atUserList, Map<String, String> atUserNames, String text) {
        return buildTextMessage(text);
    }

    public static MessageInfo buildTextAtMessage(List<String> atUserList, Map<String, String> atUserNames, String text,
                                                 String originalText) {
        return buildTextMessage(text);
    }

    /* A picture: the IM image message of the file (a file Uri's path, else the Uri itself); the row's extra is
       that source, which the picture holder loads. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String source = uri == null ? "" : "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        V2TIMMessage m = V2TIMManager.getMessageManager().createImageMessage(source);
        return fromNew(m, MSG_TYPE_IMAGE, source);
    }

    /* A voice: the IM sound message of the recording (duration in milliseconds); the row's extra is its path. */
    public static MessageInfo buildAudioMessage(String recordPath, int duration) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration / 1000);
        return fromNew(m, MSG_TYPE_AUDIO, recordPath);
    }

    /* A sticker: the emoji, as Gson writes it, in the payload's expand field (what the GIF holder reads). */
    public static MessageInfo buildGifMessage(Emoji emoji, String chatId) {
        return tip(MSG_TYPE_GIF, null, null, GSON.toJson(emoji));
    }

    /* Rock-paper-scissors: the drawn hand (1..3) is the payload's id. */
    public static MessageInfo buildGuessTheBoxMessage(String chatId) {
        return tip(MSG_TYPE_GUESS_BOX, String.valueOf(1 + RANDOM.nextInt(3)), null, null);
    }

    /* Dice: the rolled face (1..6) is the payload's id. */
    public static MessageInfo buildSieveMessage(String chatId) {
        return tip(MSG_TYPE_SIEVE, String.valueOf(1 + RANDOM.nextInt(6)), null, null);
    }

    /* A truth question with the answer: question as content, answer as expand. */
    public static MessageInfo buildTruthAnswerMessage(String question, String answer) {
        return tip(MSG_TYPE_TRUTH, null, question, answer);
    }

    /* Suggested replies, one per line of the content. */
    public static MessageInfo buildHelpThinkMessage(List<String> replies) {
        if (replies == null || replies.isEmpty()) return null;
        return tip(MSG_TYPE_HELP_THINK, null, TextUtils.join("\n", replies), null);
    }

    /* Suggested profile questions, one per line of the content. */
    public static MessageInfo buildProfileQuestionGuideMessage(List<String> questions) {
        if (questions == null || questions.isEmpty()) return null;
        return tip(MSG_TYPE_PROFILE_QUESTION_GUIDE, null, TextUtils.join("\n", questions), null);
    }

    /* A like on a dynamic: the caller's JSON as the payload. */
    public static MessageInfo buildDynamicMessage(String data) {
        return custom(data, MSG_TYPE_LIKE_DYNAMIC, "");
    }

    /* The peer's latest dynamic, shown locally: the moment as Gson writes it. */
    public static MessageInfo buildPushDynamicMessage(MomentData moment) {
        return custom(GSON.toJson(moment), MSG_TYPE_PUSH_DYNAMIC, "");
    }

    /* A tip row; data is the caller's JSON payload. */
    public static MessageInfo buildTipMessage(String data, boolean group) {
        MessageInfo info = custom(data, MSG_TYPE_TIPS, data);
        info.setGroup(group);
        return info;
    }

    /* A call record row (e.g. "未接通"); callType is the caller's call kind. */
    public static MessageInfo buildC2CMessageToLocalStorage(String text, int callType) {
        TipCustomMessage t = new TipCustomMessage();
        t.setContent(text);
        t.setCustomType(callType);
        MessageInfo info = custom(GSON.toJson(t), MSG_TYPE_CALL, text);
        info.setCallType(callType);
        return info;
    }

    // ---- TRTC command payloads (read back as TipCustomMessage by the call screens) ----

    public static byte[] getCameraStateMessage(int state) {
        TipCustomMessage t = new TipCustomMessage();
        t.setCustomType(state);
        return GSON.toJson(t).getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] getMuteStateMessage(int state) {
        return getCameraStateMessage(state);
    }

    public static byte[] getCallStateMessage(String message) {
        TipCustomMessage t = new TipCustomMessage();
        t.setContent(message);
        return GSON.toJson(t).getBytes(StandardCharsets.UTF_8);
    }

    // ---- reading ----

    /** The custom element's JSON as a TipCustomMessage, or null when it is empty or not a JSON object. */
    public static TipCustomMessage parseTip(String data) {
        if (TextUtils.isEmpty(data) || !data.trim().startsWith("{")) return null;
        try {
            return GSON.fromJson(data, TipCustomMessage.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static int status(V2TIMMessage m) {
        switch (m.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING: return MessageInfo.MSG_STATUS_SENDING;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC: return MessageInfo.MSG_STATUS_SEND_SUCCESS;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL: return MessageInfo.MSG_STATUS_SEND_FAIL;
            case V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED: return MessageInfo.MSG_STATUS_DELETE;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED: return MessageInfo.MSG_STATUS_REVOKE;
            default: return MessageInfo.MSG_STATUS_NORMAL;
        }
    }

    /* The chat row for an IM message. Custom messages come back with the row type their description carries
       (MSG_TYPE_CUSTOM without one), their payload in extra (as text) and body (as TipCustomMessage when it
       parses as one). */
    public static MessageInfo createMessageInfo(V2TIMMessage m) {
        if (m == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(m);
        info.setFromUser(m.getSender());
        info.setSelf(m.isSelf());
        info.setGroup(!TextUtils.isEmpty(m.getGroupID()));
        info.setGroupNameCard(getGroupSenderNameCard(m));
        info.setHeadUrl(m.getFaceUrl());
        info.setMsgTime(m.getTimestamp());
        info.setPeerRead(m.isPeerRead());
        info.setStatus(status(m));
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MSG_TYPE_TEXT);
                info.setExtra(m.getTextElem() == null ? "" : m.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM: {
                V2TIMCustomElem e = m.getCustomElem();
                String data = e == null || e.getData() == null ? "" : new String(e.getData(), StandardCharsets.UTF_8);
                String type = e == null ? null : e.getDescription();
                info.setMsgType(type != null && type.matches("\\d+") ? Integer.parseInt(type) : MSG_TYPE_CUSTOM);
                info.setExtra(data);
                info.body = parseTip(data);
                if (FamilyMsgTypeConstants.SEND_RED_PACKET.equals(typeOf(data))) { // its holder reads the packet
                    info.setMsgType(MSG_TYPE_RED_PACKET);
                    info.body = GSON.fromJson(data, RedPacketMsgBody.class);
                }
                if (info.getMsgType() == 568 && FamilyMsgTypeConstants.SEND_GIFT_BAG.equals(typeOf(data))) { // the airdrop row reads the bag
                    info.body = GSON.fromJson(GSON.fromJson(data, com.google.gson.JsonObject.class).get("content").getAsString(), Airdrop.class);
                }
                if (info.getMsgType() == 566 && FamilyMsgTypeConstants.NEW_FAMILY_MEMBER.equals(typeOf(data))) { // the newcomer's card reads the user
                    info.body = GSON.fromJson(GSON.fromJson(data, com.google.gson.JsonObject.class).get("content").getAsString(), UserDetail.class);
                }
                break;
            }
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info.setMsgType(MSG_TYPE_LOCATION);
                info.setExtra(m.getLocationElem() == null ? "" : m.getLocationElem().getDesc());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MSG_TYPE_IMAGE);
                // the sender's own picture by its local path; a received one by the address the IM service kept it at
                V2TIMImageElem image = m.getImageElem();
                info.setExtra(image == null ? "" : TextUtils.isEmpty(image.getPath()) && !image.getImageList().isEmpty()
                        ? image.getImageList().get(0).getUrl() : image.getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MSG_TYPE_AUDIO);
                info.setExtra(m.getSoundElem() == null ? "" : m.getSoundElem().getPath());
                break;
            default:
                info.setMsgType(MSG_TYPE_TIPS);
                info.setExtra("");
                break;
        }
        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            info.setMsgType(MessageInfo.MSG_STATUS_REVOKE); // shown as the revoke tip
            applyRevokeExtra(info);
        }
        return info;
    }

    /* The "type" of a custom payload that is a JSON object, else null. */
    private static String typeOf(String data) {
        try {
            com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(data);
            return e.isJsonObject() && e.getAsJsonObject().has("type") ? e.getAsJsonObject().get("type").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> messages, boolean isGroup) {
        List<MessageInfo> out = new ArrayList<>();
        if (messages == null) return out;
        for (V2TIMMessage m : messages) {
            MessageInfo info = createMessageInfo(m);
            if (info != null) out.add(info);
        }
        return out;
    }

    public static String getGroupSenderNameCard(V2TIMMessage m) {
        if (m == null) return "";
        if (!TextUtils.isEmpty(m.getNameCard())) return m.getNameCard();
        if (!TextUtils.isEmpty(m.getFriendRemark())) return m.getFriendRemark();
        if (!TextUtils.isEmpty(m.getNickName())) return m.getNickName();
        return m.getSender() == null ? "" : m.getSender();
    }

    /* The revoke notice shown in place of a revoked row: in a group the sender's name before revoke_tips, one-to-one
       revoke_tips_other alone, as the app's own tip holders write them. */
    public static void applyRevokeExtra(MessageInfo info) {
        if (info == null || TUIKit.getAppContext() == null) return;
        if (info.isSelf()) {
            info.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you));
        } else if (info.isGroup()) {
            String who = info.getTimMessage() == null ? "" : getGroupSenderNameCard(info.getTimMessage());
            info.setExtra(who + TUIKit.getAppContext().getString(R.string.revoke_tips));
        } else {
            info.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
        }
    }

    /* Whether the row was revoked by someone other than its sender; the IM stand-in's revokes (the sender's own
       through revokeMessage, the server's recall of a group message) keep no revoker, so no row is taken for one. */
    public static boolean isSystemRevokeMessage(MessageInfo info) {
        return false;
    }

    /** The custom data of the last message composed in each chat (chat id -> data), kept on this device only. */
    private static final Map<String, CloudCustomDataBean> LOCAL_MESSAGE_INFO = new java.util.HashMap<>();

    /** Keeps the custom data of the message being composed in the chat as that chat's local message info. */
    public static void addLocalMessageInfo(CloudCustomDataBean data, String chatId) {
        if (data != null && chatId != null) LOCAL_MESSAGE_INFO.put(chatId, data);
    }

    public static CloudCustomDataBean getCloudCustomData(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, CloudCustomDataBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static CloudCustomDataBean getCloudCustomData(V2TIMMessage m) {
        return m == null ? null : getCloudCustomData(m.getCloudCustomData());
    }

    public static CloudCustomDataBean getCloudCustomData(MessageInfo info) {
        return info == null ? null : getCloudCustomData(info.getTimMessage());
    }

    public static CloudCustomDataBean getLocalCloudCustomData(V2TIMMessage m) {
        return m == null ? null : getCloudCustomData(m.getLocalCustomData());
    }
}
