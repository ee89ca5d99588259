/* Part of the small working replacement of the app's HTTP API server (ApiServer): what a member does from the family chat's input (airdrops, family gifts, the newcomer's welcome gift, the entrance push) and a message's recall. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Airdrops (福袋) in a family's chat: a member buys a bag of gifts of the gift catalogue (WalletApi.GIFTS) for
 * the family, the chat hears of it (group message SEND_GIFT_BAG) and each other member grabs one gift of it once,
 * after its countdown when sent delayed. Family gifts with their effect go to the chosen members and play in the
 * family's chat (group message FAMILY_GIFT). Diamonds move on the shared ApiState.User balances.
 */
final class FamilyChatApi implements ApiServer.Area {

    /** How many of its gift a bag holds, how long a delayed bag waits and how long a bag lasts. */
    static final int BAG_GIFTS = 5;
    static final int DELAY_SECONDS = 60;
    static final long BAG_LIFE = 86_400_000L;

    static final class Bag {
        final int id;
        final int familyId;
        final long senderId;
        final Object[] gift; // a row of WalletApi.GIFTS
        final long createDate = System.currentTimeMillis();
        final long openAt;
        final List<Long> grabbers = new ArrayList<>();

        Bag(int id, int familyId, long senderId, Object[] gift, boolean delay) {
            this.id = id;
            this.familyId = familyId;
            this.senderId = senderId;
            this.gift = gift;
            this.openAt = createDate + (delay ? DELAY_SECONDS * 1000L : 0);
        }

        int left() {
            return BAG_GIFTS - grabbers.size();
        }

        boolean expired() {
            return System.currentTimeMillis() > createDate + BAG_LIFE;
        }
    }

    /** One line of the family's airdrop records: a bag sent or a gift grabbed. */
    static final class Record {
        final int bagId;
        final boolean grab;
        final int familyId;
        final long userId;
        final long senderId;
        final Object[] gift;
        final String content;
        final long at = System.currentTimeMillis();

        Record(Bag bag, boolean grab, long userId, String content) {
            this(bag.id, grab, bag.familyId, userId, bag.senderId, bag.gift, content);
        }

        private Record(int bagId, boolean grab, int familyId, long userId, long senderId, Object[] gift, String content) {
            this.bagId = bagId;
            this.grab = grab;
            this.familyId = familyId;
            this.userId = userId;
            this.senderId = senderId;
            this.gift = gift;
            this.content = content;
        }
    }

    private final ApiServer api;
    private final Map<Integer, Bag> bags = new LinkedHashMap<>();
    private final List<Record> records = new ArrayList<>(); // oldest first
    private final Random random = new Random();
    private int nextBagId = 7001;

    FamilyChatApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (!prefix.equals("/live")) return null;
        switch (id) {
            case 277: return FamilyApi.inlineData(templates());
            case 278: return FamilyApi.inlineData(send(req));
            case 279: return FamilyApi.inlineData(grab(req));
            case 280: return FamilyApi.inlineData(details(req));
            case 281: return FamilyApi.inlineData(canGet(req));
            case 282: return FamilyApi.inlineData(records(req));
            case 236: return familyGift(req);
            case 260: return FamilyApi.inlineData(entrance(req));
            case 276: return FamilyApi.inlineData(welcomeGift(req));
            case 284: return FamilyApi.inlineData(recall(req));
            default: return null;
        }
    }

    // ---- airdrops ----

    /** The bags on offer: one of BAG_GIFTS of each gift of the catalogue. */
    private String templates() {
        JsonArray list = new JsonArray();
        for (Object[] g : WalletApi.GIFTS) list.add(template(g));
        return ok(obj("list", list));
    }

    private static JsonObject template(Object[] g) {
        int price = (int) g[2] * BAG_GIFTS;
        return obj("id", String.valueOf(g[0]), "name", g[1] + "福袋", "salePrice", String.valueOf(price),
                "originalPrice", price, "hint", BAG_GIFTS + "个" + g[1], "icon", "", "iconTimeOut", "",
                "giftName", g[1], "giftCount", BAG_GIFTS, "displayUrl", "", "displayMd5", "", "select", false,
                "templateDetails", FamilyApi.arr(obj("giftUnitPrice", String.valueOf(g[2]), "giftCount", String.valueOf(BAG_GIFTS),
                        "giftImgUrl", "")));
    }

    private String send(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        Object[] g = WalletApi.gift((int) num(member(req, "requestParam", "templateId")));
        boolean delay = member(req, "requestParam", "isDelay") != null && member(req, "requestParam", "isDelay").getAsBoolean();
        if (g == null) return fail(2011, "福袋不存在");
        FamilyApi families = FamilyApi.of(api);
        Bag bag;
        FamilyApi.Family f;
        synchronized (families) {
            f = families.families.get(familyId);
            if (me == null || f == null || !f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员");
            int price = (int) g[2] * BAG_GIFTS;
            synchronized (api.state()) {
                if (me.diamond < price) return fail(9, "钻石余额不足，请先充值");
                me.diamond -= price;
            }
            synchronized (this) {
                bag = new Bag(nextBagId++, familyId, me.userId, g, delay);
                bags.put(bag.id, bag);
                records.add(new Record(bag, false, me.userId, me.nickName + " 召唤了" + g[1] + "福袋"));
            }
        }
        JsonObject body = obj("type", "SEND_GIFT_BAG", "content", bagJson(bag).toString(), "familyId", familyId);
        IMServer.sendGroupCustom(f.groupId(), String.valueOf(me.userId), body.toString().getBytes(StandardCharsets.UTF_8), "568");
        return ok(obj("giftBag", bagJson(bag)));
    }

    /** 2025 grabbed already, 2026 none left, 2027 expired, 2028 still counting down (data.remainingSec). */
    private String grab(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        int bagId = (int) num(member(req, "requestParam", "bagId"));
        FamilyApi families = FamilyApi.of(api);
        synchronized (families) {
            synchronized (this) {
                Bag bag = bags.get(bagId);
                if (bag == null) return fail(2011, "福袋不存在");
                FamilyApi.Family f = families.families.get(bag.familyId);
                if (f == null || !f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员");
                JsonObject data = obj("giftBag", bagJson(bag));
                if (bag.grabbers.contains(me.userId)) return WalletApi.failWith(2025, "您已经抢过这个福袋了", data);
                if (bag.left() == 0) return WalletApi.failWith(2026, "福袋已被抢完", data);
                if (bag.expired()) return WalletApi.failWith(2027, "福袋已过期", data);
                long wait = (bag.openAt - System.currentTimeMillis() + 999) / 1000;
                if (wait > 0) {
                    data.addProperty("remainingSec", String.valueOf(wait));
                    return WalletApi.failWith(2028, "福袋倒计时中", data);
                }
                bag.grabbers.add(me.userId);
                ApiState.User sender = api.state().byId(bag.senderId);
                records.add(new Record(bag, true, me.userId, me.nickName + " 在"
                        + (sender == null ? "" : sender.nickName) + "的福袋里抢到了 " + bag.gift[1] + "*1"));
                JsonObject got = template(bag.gift);
                got.addProperty("id", String.valueOf(bag.id));
                return ok(obj("giftBag", bagJson(bag), "familyGiftBagReceive", got));
            }
        }
    }

    private String details(JsonObject req) {
        int bagId = (int) num(member(req, "requestParam", "bagId"));
        synchronized (this) {
            Bag bag = bags.get(bagId);
            if (bag == null) return fail(2011, "福袋不存在");
            JsonArray list = new JsonArray();
            for (Record r : records) if (r.bagId == bag.id && r.grab) list.add(recordJson(r));
            return ok(obj("giftBag", bagJson(bag), "records", list));
        }
    }

    /** The family's oldest bag that the caller can still grab (none: no giftBag). */
    private String canGet(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            synchronized (this) {
                for (Bag bag : bags.values()) {
                    if (bag.familyId != f.id || bag.left() == 0 || bag.expired() || bag.grabbers.contains(me.userId)
                            || bag.senderId == me.userId) continue;
                    long wait = Math.max(0, (bag.openAt - System.currentTimeMillis() + 999) / 1000);
                    return ok(obj("giftBag", bagJson(bag), "remainingSec", String.valueOf(wait)));
                }
            }
            return ok(obj("records", new JsonArray()));
        }
    }

    /** The caller's family's airdrop records, newest first, a page (pageNum, pageSize) at a time. */
    private String records(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        JsonArray list = new JsonArray();
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            synchronized (this) {
                List<Record> mine = new ArrayList<>();
                for (int i = records.size() - 1; i >= 0; i--) if (records.get(i).familyId == f.id) mine.add(records.get(i));
                for (Record r : FamilyExtrasApi.page(mine, req, "pageNum")) list.add(recordJson(r));
            }
        }
        return ok(obj("records", list));
    }

    private JsonObject bagJson(Bag bag) {
        JsonObject o = template(bag.gift);
        ApiState.User sender = api.state().byId(bag.senderId);
        o.addProperty("id", String.valueOf(bag.id));
        o.addProperty("balance", bag.left());
        o.addProperty("giftBalanceCount", bag.left());
        o.addProperty("status", bag.left() == 0 ? 2 : bag.expired() ? 3 : 0);
        o.addProperty("remainingSec", (int) Math.max(0, (bag.openAt - System.currentTimeMillis() + 999) / 1000));
        o.add("userBase", FamilyApi.userBase(sender, bag.senderId));
        return o;
    }

    private JsonObject recordJson(Record r) {
        return obj("giftName", r.gift[1], "giftImgUrl", "", "giftUnitPrice", String.valueOf(r.gift[2]),
                "receivedTime", r.at, "createdTime", r.at, "content", r.content, "senderId", String.valueOf(r.senderId),
                "userId", String.valueOf(r.userId), "userBase", FamilyApi.userBase(api.state().byId(r.userId), r.userId));
    }

    // ---- gifts in the family chat ----

    /** Each chosen member gets the gift (giftNumber of it); the chat plays it (FAMILY_GIFT); 9 when the diamonds don't reach. */
    private String familyGift(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return fail(401, "未登录");
        Object[] g = WalletApi.gift((int) num(member(req, "sendIM", "giftId")));
        if (g == null) return fail(1, "礼物不存在");
        int count = (int) Math.max(1, num(member(req, "sendIM", "giftNumber")));
        int familyId = (int) num(member(req, "sendIM", "familyId"));
        List<ApiState.User> to = new ArrayList<>();
        JsonElement ids = member(req, "sendIM", "toUserIdList");
        String text = ids == null ? "" : ids.isJsonArray() ? ids.toString() : str(ids);
        FamilyApi families = FamilyApi.of(api);
        FamilyApi.Family f;
        synchronized (families) {
            f = families.families.get(familyId);
            if (f == null || !f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员");
            for (String id : text.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (!id.matches("\\d{1,18}") || Long.parseLong(id) == me.userId || !f.members.containsKey(Long.parseLong(id))) continue;
                to.add(api.state().byId(Long.parseLong(id)));
            }
        }
        if (to.isEmpty()) return fail(1, "请选择送礼对象");
        long price = (long) (int) g[2] * count * to.size();
        synchronized (api.state()) {
            if (me.diamond < price) return fail(9, "钻石余额不足，请充值");
            me.diamond -= price;
            for (ApiState.User u : to) u.quartz += (long) (int) g[2] * count * WalletApi.QUARTZ_PER_DIAMOND;
        }
        for (ApiState.User u : to) play(f, me, u, g, count);
        return ok(obj("diamond", g[2], "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "enableCombo", true,
                "joinNum", count));
    }

    /** The gift (count of it) from one member to another in the family's chat: its card (row 276) and effect (FAMILY_GIFT). */
    private static void play(FamilyApi.Family f, ApiState.User me, ApiState.User u, Object[] g, int count) {
        JsonObject model = obj("giftId", String.valueOf(g[0]), "giftName", g[1], "giftNum", count, "giftDiamond", g[2],
                "imageUrl", "", "animationUrl", "", "md5Key", "", "message", me.nickName + " 送给 " + u.nickName,
                "timestamp", System.currentTimeMillis(), "extInfo", obj("userId", String.valueOf(me.userId),
                        "nickName", me.nickName, "headImgUrl", me.headImgUrl, "toUserId", String.valueOf(u.userId),
                        "toUserNickName", u.nickName, "toUserHeadImgUrl", u.headImgUrl));
        JsonObject body = obj("type", "FAMILY_GIFT", "content", model.toString(), "familyId", f.id);
        IMServer.sendGroupCustom(f.groupId(), String.valueOf(me.userId), body.toString().getBytes(StandardCharsets.UTF_8), "276");
    }

    /** A member's gift to a newcomer of the family (the catalogue's first gift, one of it), played in the chat. */
    private String welcomeGift(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        long target = num(member(req, "sendIM", "toUserId"));
        FamilyApi families = FamilyApi.of(api);
        FamilyApi.Family f;
        synchronized (families) {
            f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (target == me.userId || !f.members.containsKey(target)) return fail(2011, "该用户不是家族成员");
        }
        Object[] g = WalletApi.GIFTS[0];
        ApiState.User newcomer = api.state().byId(target);
        synchronized (api.state()) {
            if (me.diamond < (int) g[2]) return fail(9, "钻石余额不足，请充值");
            me.diamond -= (int) g[2];
            newcomer.quartz += (long) (int) g[2] * WalletApi.QUARTZ_PER_DIAMOND;
        }
        play(f, me, newcomer, g, 1);
        return ok("");
    }

    // ---- recalling a message ----

    /**
     * The family chat's message of this seq and createTime (ms) recalled through the IM server, for every member;
     * 2011 when the family's chat holds no such message, 2012 when it is another's and the caller is no owner or
     * deputy, or it is the owner's.
     */
    private String recall(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long seq = num(member(req, "seq"));
        long time = num(member(req, "createTime")) / 1000;
        FamilyApi families = FamilyApi.of(api);
        FamilyApi.Family f;
        synchronized (families) {
            f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            String sender = IMServer.groupMessageSender(f.groupId(), seq, time);
            if (sender == null) return fail(2011, "消息不存在或已撤回");
            if (!sender.equals(String.valueOf(me.userId))) {
                FamilyApi.Member mine = f.members.get(me.userId);
                FamilyApi.Member theirs = f.members.get(LiveApi.parse(sender));
                boolean manager = mine.position == FamilyApi.POSITION_OWNER || mine.position == FamilyApi.POSITION_DEPUTY;
                if (!manager || (theirs != null && theirs.position == FamilyApi.POSITION_OWNER)) return fail(2012, "您无法撤回该消息");
            }
        }
        if (!IMServer.revokeGroupMessage(f.groupId(), seq, time, String.valueOf(me.userId))) return fail(2011, "消息不存在或已撤回");
        return ok("");
    }

    /** The member entering the chat: nothing shows it to the others in the build (no EventMessage 131 is posted). */
    private String entrance(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        FamilyApi families = FamilyApi.of(api);
        synchronized (families) {
            FamilyApi.Family f = families.families.get(familyId);
            if (me == null || f == null || !f.members.containsKey(me.userId)) return fail(2017, "您不是该家族成员");
        }
        return ok("");
    }

}
