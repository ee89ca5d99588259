/* Part of the small working replacement of the app's HTTP API server (ApiServer): the chat's gift paths beside the gift panel (the asked-for gift, the free bag, the nobles' privilege gifts) and a paid message's reward. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMBeforeSend;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chat's gifts beside the panel's /chat 4 (WalletApi), per server. 索要礼物 (/chat 73 with a
 * giftId): the asker's card (row 533, its button 赠送) goes to the other user, whose tap pays the
 * gift through the panel's /chat 4. The free bag (/chat 115): a man's first chat with a woman holds
 * one free {@link #FREE_GIFT}, sent once with /chat 74 (no diamonds move; the gift row goes to both
 * chats). The gift wall's gift detail (/chat 124) and suits (/chat 127) read the gifts received
 * from WalletApi's wall. The gift panel's 特权 tab (/chat 113) lists the privilege gifts of the
 * noble ranks up to the one the caller holds (WalletApi's noble card). A man's paid message to a
 * woman reaches her carrying its reward (msgReward in her copy's cloud custom data); its details are
 * /chat 105.
 */
final class ChatGiftApi implements ApiServer.Area {

    /** The gift wall's suits (the configuration): id, title, the gift ids that light it. */
    static final Object[][] SUITS = {{1, "甜蜜套装", new int[]{1, 2, 3}}, {2, "豪华套装", new int[]{4, 5}}};

    /** The free bag's gift: WalletApi's first gift (玫瑰). */
    static final int FREE_GIFT = 1;

    /** The nobles' privilege gifts (the configuration), one a rank of WalletApi.NOBLES in its order: id, title, diamonds. */
    static final Object[][] NOBLE_GIFTS = {{401, "骑士之剑", 66}, {402, "男爵权杖", 188}, {403, "子爵披风", 520},
            {404, "伯爵王冠", 1314}, {405, "侯爵战马", 3344}, {406, "公爵城堡", 5200}, {407, "国王宝座", 9999}, {408, "皇帝玉玺", 19999}};

    private final ApiServer api;
    private final Set<String> freeUsed = new HashSet<>(); // "from>to": the free bag sent

    ChatGiftApi(ApiServer api) {
        this.api = api;
        IMBeforeSend.setDelivery(this::reward);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/chat|73": return seekGift(req);
            case "/chat|74": return sendFree(req);
            case "/chat|115": return freeBag(req);
            case "/chat|124": return giftDetail(req); // a gift of the gift wall
            case "/chat|127": return suits(req);      // the gift wall's 套装 page
            case "/chat|113": return nobleGifts(req); // the gift panel's 特权 tab
            case "/chat|105": return rewardDetails(req); // a tap on the reward of a message she received
            default:
                return null;
        }
    }

    /** The privilege gifts the caller's noble rank (held and running) gives: those of his rank and the ranks below it. */
    private String nobleGifts(JsonObject req) {
        ApiState.User u = api.caller(req, "gift");
        if (u == null) return fail(401, "未登录");
        long rank = WalletApi.of(api).progress("noble", u.userId);
        JsonArray list = new JsonArray();
        for (int i = 0; i < rank && i < NOBLE_GIFTS.length; i++) {
            Object[] g = NOBLE_GIFTS[i];
            list.add(obj("id", g[0], "title", g[1], "diamond", g[2], "giftType", 1, "enable", true, "isShow", 1, "disable", false,
                    "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "giftFunction", "", "typeIconUrl", ""));
        }
        return ok(obj("diamond", u.diamond, "giftList", list, "closeRate", 0.1));
    }

    /** The asker's card for the gift goes to the other user, who may pay it (/chat 4). */
    private String seekGift(JsonObject req) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        Object[] g = WalletApi.gift((int) num(member(req, "sendIM", "giftId")));
        if (g == null) return fail(1, "礼物不存在");
        JsonObject card = obj("id", String.valueOf(g[0]), "tipMessage", "0", "extra", p[0].nickName + "向你索要礼物",
                "describe", g[1], "extraTip", g[2] + "钻石", "expand", String.valueOf(g[2]), "content", "", "url", "");
        String error = IMServer.sendC2CCustom(String.valueOf(p[0].userId), String.valueOf(p[1].userId),
                card.toString().getBytes(StandardCharsets.UTF_8), "533", obj("msgState", 0).toString());
        return error == null ? ok(obj("giftList", new JsonArray())) : fail(-1, error);
    }

    /** The free bag of the caller's chat with the user: the free gift until he sends it, for a man with a woman. */
    private String freeBag(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        ApiState.User to = user(str(member(req, "toUserId")));
        if (me == null) return fail(401, "未登录");
        if (to == null) return fail(1, "用户不存在");
        JsonArray buttons = new JsonArray();
        if (hasFree(me, to)) {
            Object[] g = WalletApi.gift(FREE_GIFT);
            buttons.add(obj("controlType", "gift", "bizId", String.valueOf(FREE_GIFT), "taskId", "free" + to.userId,
                    "taskName", "免费送" + g[1], "taskIcon", ""));
        }
        return ok(obj("buttons", buttons));
    }

    /** Sends the free bag's gift: the gift row to both chats; refused once used or for another gift. */
    private String sendFree(JsonObject req) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        int giftId = (int) num(member(req, "sendIM", "giftId"));
        synchronized (this) {
            if (giftId != FREE_GIFT || !hasFree(p[0], p[1])) return fail(1, "免费礼物已领完");
            freeUsed.add(p[0].userId + ">" + p[1].userId);
        }
        Object[] g = WalletApi.gift(giftId);
        String error = IMServer.sendC2CCustom(String.valueOf(p[0].userId), String.valueOf(p[1].userId), WalletApi.giftMessage(g, 1), "144");
        if (error != null) return fail(-1, error);
        return ok(obj("allCloseNum", "", "effectImgUrl", "", "md5Key", ""));
    }

    /** A gift of the gift wall: its price and how many of it the caller has received. */
    private String giftDetail(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        Object[] g = WalletApi.gift((int) num(member(req, "requestParam", "giftId")));
        if (g == null) return fail(1, "礼物不存在");
        int n = received(me).getOrDefault((int) g[0], 0);
        return ok(obj("giftWallDetail", obj("giftId", g[0], "title", g[1], "diamond", g[2], "staticImgUrl", "",
                "lightState", n > 0 ? 1 : 0, "lightNum", n, "source", n > 0 ? "已收到" + n + "个" : "尚未收到，可在礼物面板赠送")));
    }

    /** The user's suits: each lit once every gift of it has been received. */
    private String suits(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User u = user(str(member(req, "requestParam", "userId")));
        if (u == null) u = me;
        java.util.Map<Integer, Integer> got = received(u);
        JsonArray list = new JsonArray();
        int lit = 0;
        for (Object[] suit : SUITS) {
            int[] gifts = (int[]) suit[2];
            int have = 0;
            for (int id : gifts) if (got.getOrDefault(id, 0) > 0) have++;
            if (have == gifts.length) lit++;
            list.add(obj("id", suit[0], "type", "suit", "typeSub", "suit" + suit[0], "title", suit[1], "num", gifts.length,
                    "lightNum", have, "lightState", have == gifts.length, "state", 1, "serial", suit[0], "staticUrl", "", "bgUrl", ""));
        }
        return ok(obj("userBase", api.userBase(u), "giftWallTemplateList", list, "giftWallAllNum", SUITS.length, "giftWallLightNum", lit));
    }

    /** The gifts the user has received (gift id -> count), as the gift wall (/chat 123, WalletApi) counts them. */
    private java.util.Map<Integer, Integer> received(ApiState.User u) {
        String wall = WalletApi.of(api).answer("/chat", 123, obj("userId", u.userId, "requestParam", obj("userId", u.userId, "pageIndex", 1)));
        JsonObject data = com.google.gson.JsonParser.parseString(str(com.google.gson.JsonParser.parseString(wall).getAsJsonObject().get("data"))).getAsJsonObject();
        java.util.Map<Integer, Integer> got = new java.util.HashMap<>();
        for (com.google.gson.JsonElement g : data.getAsJsonArray("giftWallList")) {
            got.put(g.getAsJsonObject().get("giftId").getAsInt(), g.getAsJsonObject().get("lightNum").getAsInt());
        }
        return got;
    }

    private synchronized boolean hasFree(ApiState.User from, ApiState.User to) {
        return from.gender == 1 && to.gender == 2 && !freeUsed.contains(from.userId + ">" + to.userId);
    }


    /** The sender (the caller) and the other user (toUserId), their IM profiles set. */
    private ApiState.User[] pair(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        ApiState.User to = user(str(member(req, "sendIM", "toUserId")));
        if (me == null || to == null || me.userId == to.userId) return null;
        IMServer.setUserProfile(String.valueOf(me.userId), me.nickName, me.headImgUrl);
        IMServer.setUserProfile(String.valueOf(to.userId), to.nickName, to.headImgUrl);
        return new ApiState.User[]{me, to};
    }

    // ---- a message's reward ----

    private final Map<Long, List<Object[]>> rewards = new HashMap<>(); // receiver -> {sender, diamonds paid, her income}, oldest first

    /**
     * The receiver's copy of a man's one-to-one text, picture or voice to a woman: ChatApi's before-send
     * check charged him {@link ChatState#MESSAGE_PRICE} diamonds and gave her the same in quartz (水晶),
     * which her copy carries as msgReward beside what his app set. His own message stays as sent.
     */
    private String reward(String senderID, String receiverID, V2TIMMessage copy) {
        int type = copy.getElemType();
        if (type != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && type != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                && type != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) return null;
        ApiState.User from = user(senderID), to = user(receiverID);
        if (from == null || to == null || from.gender != 1 || to.gender != 2) return null;
        JsonObject data;
        try {
            data = com.google.gson.JsonParser.parseString(copy.getCloudCustomData()).getAsJsonObject();
        } catch (RuntimeException e) { // none, or not an object
            data = new JsonObject();
        }
        int income = ChatState.MESSAGE_PRICE;
        data.addProperty("msgReward", income);
        synchronized (this) {
            rewards.computeIfAbsent(to.userId, k -> new ArrayList<>()).add(new Object[]{from, ChatState.MESSAGE_PRICE, income});
        }
        return data.toString();
    }

    /** The details of the reward of the income on a message the caller received: the latest such reward's sender, his price, her income. */
    private String rewardDetails(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return fail(401, "未登录");
        long income = (long) num(member(req, "sendIM", "income"));
        Object[] r = null;
        synchronized (this) {
            for (Object[] x : rewards.getOrDefault(me.userId, List.of())) if ((int) x[2] == income) r = x;
        }
        if (r == null) return fail(1, "没有这条消息的奖励");
        ApiState.User from = (ApiState.User) r[0];
        long quartz;
        synchronized (api.state()) {
            quartz = me.quartz;
        }
        return ok(obj("content", from.nickName + "发给你的这条消息花费" + r[1] + "钻石，你获得" + r[2] + "水晶奖励，已计入你的收益（现有"
                + quartz + "水晶）。"));
    }

    private ApiState.User user(String id) {
        return api.state().byId(LiveApi.parse(id));
    }
}
