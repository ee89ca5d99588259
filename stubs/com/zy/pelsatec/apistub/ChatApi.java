/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of conversations, chat charge checks, greetings, the chat square and group chat, and the face panel's stickers. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMBeforeSend;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMMessage;


/**
 * Chat's requests, with the chat state of one server (ChatState). The server also answers the IM
 * server's before-send callback: a man's one-to-one text, picture or voice to a woman costs
 * {@link ChatState#MESSAGE_PRICE} diamonds, which the woman earns as income.
 * Too few diamonds refuse the message with 120006 and the required amount after a "-", which the
 * chat screen turns into its recharge tip.
 */
public final class ChatApi implements ApiServer.Area {

    private final ApiServer api;
    final ChatState chat = new ChatState();
    private static final java.util.Map<ApiServer, ChatApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    ChatApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
        IMBeforeSend.set(this::beforeSend);
    }

    /** The chat part of a running server (for a test's own calls). */
    public static ChatApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            // chat screen: the chat detail (87 on open, 88 with the anti-cheat flag)
            case "/chat|87":
            case "/chat|88": return chatDetail(req);
            case "/chat|128": return subsidy(req);
            case "/chat|116": return sharedEmoticons(req); // hot GIF emoticons and the sticker search
            // greeting from the user detail screen (搭讪 / 心动)
            case "/chat|3": return greet(req);
            case "/chat|56": return quickGreet(req); // the chat's 快速搭讪: her greeting templates sent
            case "/chat|131": return aiReplies(req); // reply ideas, 2 s after the other's text
            case "/chat|120": return likedEmoticons(req);
            case "/chat|117": return addEmoticon(req);
            case "/chat|118": return deleteEmoticons(req);
            case "/chat|122": return sortEmoticons(req); // the sticker manager's order (drag, move to front)
            case "/chat|119": return emoticonToFront(req); // a sticker collected again goes first
            // messages tab
            case "|50": return closeFriends(req);
            case "/im|114": return fateMeeting(req); // the messages tab's 心动 for a man
            case "|63": return remark(req); // the chat's or the detail's 修改备注
            case "|112": return ok(obj("callSetting", obj("autoRejectVideoCall", false, "autoRejectVoiceCall", false)));
            case "|161": return ok(""); // no back-user gift bag
            case "|182": return ok(obj("decorateResources", new JsonArray(), "obtainedList", new JsonArray(),
                    "noObtainList", new JsonArray(), "urls", new JsonArray()));
            case "|207": return "{\"resultCode\":0,\"resultInfo\":\"success\"}"; // no active privilege prompt: no data
            case "/ac|131": return ok("{}");
            case "/live|257": return ok(""); // no CP nickname label
            // chat square
            case "/live|270": return squareTabs();
            case "/live|273": return joinSquare(req);
            // a mini game's page closed (act 4: the player leaves the games of the ids); act 3 is LiveApi's
            default:
                return null;
        }
    }

    // ---- the IM server's before-send callback ----

    private IMBeforeSend.Refusal beforeSend(String senderID, String receiverID, String groupID, V2TIMMessage m) {
        if (groupID != null && !groupID.isEmpty()) return null;
        int type = m.getElemType();
        if (type != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && type != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                && type != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) return null;
        ApiState.User from = user(senderID), to = user(receiverID);
        if (from == null || to == null) return null;
        importProfiles(from, to);
        synchronized (api.state()) {
            boolean paid = from.gender == 1 && to.gender == 2;
            if (paid) {
                if (from.diamond < ChatState.MESSAGE_PRICE) {
                    return new IMBeforeSend.Refusal(120006, "钻石不足-" + ChatState.MESSAGE_PRICE);
                }
            }
            if (paid) {
                from.diamond -= ChatState.MESSAGE_PRICE;
                to.quartz += ChatState.MESSAGE_PRICE;
            }
            chat.countMessage(from.userId, to.userId);
        }
        return null;
    }

    // ---- chat screen ----

    private String chatDetail(JsonObject req) {
        ApiState.User me = user(str(member(req, "sendIM", "formUserId")));
        if (me == null) me = api.caller(req, null);
        ApiState.User peer = user(str(member(req, "sendIM", "toUserId")));
        if (me == null) return fail(401, "未登录");
        if (peer == null) return fail(1, "用户不存在");
        importProfiles(me, peer);
        JsonObject toUser = obj("userId", peer.userId, "nickName", chat.remarkOr(me.userId, peer.userId, peer.nickName), "gender", peer.gender,
                "headImgUrl", peer.headImgUrl, "birthday", peer.birthday, "lastUpdateDate", peer.regDate);
        synchronized (api.state()) {
            return ok(obj("userBase", api.userBase(me), "toUserUB", toUser,
                    "isOnline", api.state().isOnline(peer.userId), "closeNum", chat.closeNum(me.userId, peer.userId),
                    "sendMsgNum", chat.sent(me.userId, peer.userId), "userDiamond", me.diamond,
                    "isBlack", 0, "blackMy", 0, "city", "", "distance", "",
                    "pictures", new JsonArray(), "sendFastMessage", new JsonArray(),
                    "askGift", me.gender == 2 && peer.gender == 1 ? 1 : 0, // a woman may ask a man for a gift (/chat 73)
                    "aiInspirationReplyConfig", obj("open", true, "recentMessageCount", AI_RECENT_MESSAGES)));
        }
    }

    /**
     * A woman's subsidy in her chat with a man: her messages to him counted against
     * {@link ChatState#SUBSIDY_MESSAGES}; other pairs have none (no record).
     */
    private String subsidy(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        ApiState.User peer = user(str(member(req, "toUserId")));
        if (me == null) return fail(401, "未登录");
        if (peer == null) return fail(1, "用户不存在");
        if (me.gender != 2 || peer.gender != 1) return ok(obj());
        JsonObject record = obj("femaleUid", me.userId, "maleUid", peer.userId, "mgsCount", chat.sent(me.userId, peer.userId),
                "msgLimit", ChatState.SUBSIDY_MESSAGES, "channelId", 0, "deviceId", "", "id", 0, "createTime", me.regDate,
                "modifyTime", System.currentTimeMillis());
        String config = obj("countLimit", 1, "msgLimit", ChatState.SUBSIDY_MESSAGES, "rewardTiers", new JsonArray()).toString();
        return ok(obj("subsidyConfig", config, "subsidyRecord", record, "rewardTips", new JsonArray()));
    }

    /** The caller's name for a user (trimmed; empty removes it), which his chat detail then shows; answers the user's own name. */
    private String remark(JsonObject req) {
        ApiState.User me = api.caller(req, "userNoteName");
        if (me == null) return fail(401, "未登录");
        ApiState.User target = user(str(member(req, "userNoteName", "targetUserId")));
        if (target == null) return fail(1, "用户不存在");
        String name = str(member(req, "userNoteName", "noteName")).trim();
        if (name.length() > 9) return fail(1, "最多9个字符");
        chat.remark(me.userId, target.userId, name);
        return ok(obj("nickName", target.nickName));
    }

    // ---- greeting ----

    /** A greeting goes to the target as a text from the sender; one greeting to one user. */
    private String greet(JsonObject req) {
        ApiState.User me = user(str(member(req, "sendIM", "formUserId")));
        if (me == null) me = api.caller(req, null);
        ApiState.User to = user(str(member(req, "sendIM", "toUserId")));
        if (me == null) return fail(401, "未登录");
        if (to == null) return fail(1001, "该用户已注销");
        importProfiles(me, to);
        if (!chat.greet(me.userId, to.userId)) return fail(1001, me.gender == 1 ? "已经搭讪过了" : "已经心动过了");
        String error = IMServer.sendC2CText(String.valueOf(me.userId), String.valueOf(to.userId), ChatState.GREETING);
        if (error != null) return fail(-1, error);
        return ok(obj("freeMsgLimit", false, "freeMsgTips", "", "usableBeckoningNum", -1));
    }

    /**
     * The chat's quick greet: the caller's greeting templates of the ids (|59's, GreetApi) go to the
     * user as she sent them: a text as a text, a photo as a picture, a voice as a voice; the answer
     * carries the pair's intimacy.
     */
    private String quickGreet(JsonObject req) {
        ApiState.User me = api.caller(req, "sayHello");
        if (me == null) return fail(401, "未登录");
        com.google.gson.JsonElement tos = member(req, "sayHello", "toUserIds");
        ApiState.User to = tos != null && tos.isJsonArray() && tos.getAsJsonArray().size() == 1 ? user(str(tos.getAsJsonArray().get(0))) : null;
        if (to == null || to.userId == me.userId) return fail(1001, "该用户已注销");
        java.util.List<String> ids = new java.util.ArrayList<>();
        com.google.gson.JsonElement many = member(req, "sayHello", "userSendVoiceIds");
        if (many != null && many.isJsonArray()) for (com.google.gson.JsonElement id : many.getAsJsonArray()) ids.add(str(id));
        else if (!str(member(req, "sayHello", "userSendVoiceId")).isEmpty()) ids.add(str(member(req, "sayHello", "userSendVoiceId")));
        if (ids.isEmpty()) return fail(1, "请选择搭讪方式");
        java.util.List<JsonObject> sent = new java.util.ArrayList<>();
        for (String id : ids) {
            JsonObject t = GreetApi.of(api).template(me.userId, id);
            if (t == null || t.get("status").getAsInt() != 1) return fail(1, "该内容不存在");
            sent.add(t);
        }
        importProfiles(me, to);
        for (JsonObject t : sent) {
            int type = t.get("messageType").getAsInt();
            String content = str(t.get("messageContent"));
            String error = type == 2 ? IMServer.sendC2CText(String.valueOf(me.userId), String.valueOf(to.userId), content)
                    : IMServer.sendC2CMedia(String.valueOf(me.userId), String.valueOf(to.userId), content,
                    type == 3 ? 0 : Math.max(1, (int) ApiServer.num(t.get("voiceDuration"))));
            if (error != null) return fail(-1, error);
            chat.countMessage(me.userId, to.userId);
        }
        return ok(obj("closeNum", chat.closeNum(me.userId, to.userId), "freeMsgLimit", false, "freeMsgTips", "", "usableBeckoningNum", -1));
    }

    /** Messages a chat may hold for the reply ideas (/chat 131): more and the app asks none. */
    static final int AI_RECENT_MESSAGES = 20;

    /**
     * Reply ideas for the caller's chat with the user, after the user's text: the stand-in has no
     * language model, so it offers the caller's own greeting texts (|59, GreetApi) that the recent
     * messages don't already hold; none (generated false) when she has no other.
     */
    private String aiReplies(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        if (user(str(member(req, "toUserId"))) == null) return fail(1, "用户不存在");
        java.util.Set<String> said = new java.util.HashSet<>();
        com.google.gson.JsonElement recent = member(req, "recentMessages");
        if (recent != null && recent.isJsonArray()) for (com.google.gson.JsonElement m : recent.getAsJsonArray()) said.add(str(member(m.getAsJsonObject(), "content")));
        JsonArray replies = new JsonArray();
        for (JsonObject t : GreetApi.of(api).templates(me.userId, 2)) {
            String text = str(t.get("messageContent"));
            if (!said.contains(text)) replies.add(text);
        }
        return ok(obj("generated", replies.size() > 0, "replies", replies, "tokenCost", 0, "reason", replies.size() > 0 ? "" : "没有可推荐的回复"));
    }

    // ---- face panel ----

    /** The caller's collected stickers, newest first (the face panel's sticker page). */
    private String likedEmoticons(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (ChatState.Emoticon e : chat.emoticons(me.userId)) list.add(row(e));
        return ok(obj("myEmoticons", list));
    }

    /** Adds the uploaded sticker (its address and the file's md5) to the caller's collection. */
    private String addEmoticon(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        String gif = str(member(req, "gif"));
        if (gif.isEmpty()) return fail(1, "参数错误");
        return ok(obj("emoticon", row(chat.collect(me.userId, gif, str(member(req, "md5"))))));
    }

    private static JsonObject row(ChatState.Emoticon e) {
        return obj("id", e.id, "emoticonId", e.id, "userId", e.userId, "gif", e.gif, "md5", e.md5,
                "updateTime", e.updateTime, "selectIndex", 0);
    }

    /** Removes the caller's stickers of the ids, which come as one JSON string such as "[3,7]". */
    private String deleteEmoticons(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        com.google.gson.JsonElement ids = com.google.gson.JsonParser.parseString(str(member(req, "requestParam", "delEmojiGifIds")));
        if (!ids.isJsonArray()) return fail(1, "参数错误");
        java.util.Set<Long> gone = new java.util.HashSet<>();
        for (com.google.gson.JsonElement id : ids.getAsJsonArray()) gone.add(id.getAsLong());
        chat.delete(me.userId, gone);
        return ok(obj());
    }

    /** The caller's stickers in the order of the ids sent ("sorts"), as the manager shows them; an id not his refuses it. */
    private String sortEmoticons(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        com.google.gson.JsonElement sorts = member(req, "sorts"); // a JSON array, or the list's text "[2, 1]"
        if (sorts != null && sorts.isJsonPrimitive()) sorts = com.google.gson.JsonParser.parseString(sorts.getAsString());
        if (sorts == null || !sorts.isJsonArray() || sorts.getAsJsonArray().size() == 0) return fail(1, "参数错误");
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement id : sorts.getAsJsonArray()) ids.add(id.getAsLong());
        return chat.reorder(me.userId, ids) ? ok(obj()) : fail(1, "表情不存在");
    }

    /** Moves one of the caller's stickers to the front. */
    private String emoticonToFront(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        return chat.reorder(me.userId, java.util.List.of(ApiServer.num(member(req, "id")))) ? ok(obj()) : fail(1, "表情不存在");
    }

    /**
     * The stickers on offer: without a keyword (the hot list) every user's collected stickers,
     * newest first; a keyword finds none, as the stickers carry no words.
     */
    private String sharedEmoticons(JsonObject req) {
        if (api.caller(req, "requestParam") == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        if (str(member(req, "requestParam", "keyword")).isEmpty()) {
            for (ChatState.Emoticon e : chat.allEmoticons()) {
                list.add(obj("dataId", String.valueOf(e.id), "gif", e.gif, "md5", e.md5, "w", 200, "h", 200, "hot", true));
            }
        }
        return ok(obj("emoticons", list));
    }

    // ---- messages tab ----

    /** Close friends: the users I have exchanged messages with both ways (onLine 1: those online only). */
    private String closeFriends(JsonObject req) {
        ApiState.User me = api.caller(req, "netizen");
        if (me == null) return fail(401, "未登录");
        boolean onlineOnly = ApiServer.num(member(req, "netizen", "onLine")) == 1;
        JsonArray list = new JsonArray();
        for (ApiState.User u : api.state().allUsers()) {
            if (onlineOnly && !api.state().isOnline(u.userId)) continue;
            if (u.userId != me.userId && chat.sent(me.userId, u.userId) > 0 && chat.sent(u.userId, me.userId) > 0) {
                list.add(obj("id", me.userId + "_" + u.userId, "userId", me.userId, "toUserId", u.userId,
                        "toUserName", u.nickName, "toUserImage", u.headImgUrl,
                        "declaration", ProfileState.of(api).field(u.userId, "declaration"),
                        "onLine", api.state().isOnline(u.userId) ? "1" : "0", "outLoginTime", "",
                        "closeNum", chat.closeNum(me.userId, u.userId), "toUserOfficialAccount", 0, "vipOffline", 0));
            }
        }
        return ok(obj("userNetizen", list));
    }

    /**
     * A fate meeting for the caller: a user of the other gender he has never met in a chat (no
     * message, no greeting either way), one online first; none (no data) when there is no such user.
     */
    private String fateMeeting(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        ApiState.User pick = null;
        for (ApiState.User u : api.state().allUsers()) {
            if (u.gender == me.gender || u.gender == 0 || !chat.strangers(me.userId, u.userId)) continue;
            if (pick == null || (!api.state().isOnline(pick.userId) && api.state().isOnline(u.userId))) pick = u;
        }
        if (pick == null) return "{\"resultCode\":0,\"resultInfo\":\"success\"}";
        return ok(obj("userBase", obj("userId", pick.userId, "nickName", pick.nickName, "gender", pick.gender,
                "headImgUrl", pick.headImgUrl, "age", pick.age(), "city", "", "distance", "",
                "declaration", ProfileState.of(api).field(pick.userId, "declaration"),
                "online", api.state().isOnline(pick.userId) ? 1 : 0, "firstSendMsg", 0, "realityAuth", 0)));
    }

    /** The caller leaves the mini games of the ids (comma-separated): each is kept as left by him. */
    // ---- chat square ----

    /** The square's channels: one IM group, made when first asked for. */
    private String squareTabs() {
        IMServer.createGroup(ChatState.SQUARE_GROUP, "Public", "聊天广场", "", ChatState.SQUARE_OWNER);
        JsonArray tabs = new JsonArray();
        tabs.add(obj("tab", "广场", "familyId", ChatState.SQUARE_ID, "groupId", ChatState.SQUARE_GROUP));
        return ok(obj("squareTabs", tabs, "familyRecruitNum", 0));
    }

    /** The backend side of joining a square channel; the app then joins the IM group itself. */
    private String joinSquare(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        long familyId = ApiServer.num(member(req, "requestParam", "familyId"));
        if (familyId != ChatState.SQUARE_ID) return fail(2007, "频道不存在");
        return ok("");
    }

    // ---- helpers ----

    /** The users' names and faces as IM shows them (the app server keeps IM's profiles in step). */
    private static void importProfiles(ApiState.User... users) {
        for (ApiState.User u : users) IMServer.setUserProfile(String.valueOf(u.userId), u.nickName, u.headImgUrl);
    }

    private ApiState.User user(String id) {
        try {
            return id == null || id.isEmpty() ? null : api.state().byId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
