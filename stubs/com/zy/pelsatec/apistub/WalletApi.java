/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of gifts, balances, recharge orders, income and withdraw, VIP, noble, drill (and its upgrade gifts), gift and medal walls. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Balances are ApiState.User.diamond (what recharges add and gifts and diamond purchases spend)
 * and quartz (the income that received gifts add). Orders (recharge, VIP) are created unpaid, as
 * the billing services answer; only {@link #markPaid} (a test's own call, standing for the
 * payment provider's notice) pays one, which credits what it bought.
 */
public final class WalletApi implements ApiServer.Area {

    private static final Map<ApiServer, WalletApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** What the server offers: the recharge tiers (price in yuan, diamonds), VIP packages and gifts. */
    static final int[][] RECHARGE_TIERS = {{1, 6, 60}, {2, 30, 300}, {3, 98, 980}, {4, 298, 2980}};
    static final Object[][] VIP_PACKAGES = {{1, "1个月", 30, 30, 100}, {2, "3个月", 78, 90, 300}, {3, "12个月", 268, 365, 1200}};
    static final Object[][] GIFTS = {{1, "玫瑰", 1}, {2, "棒棒糖", 10}, {3, "爱心", 52}, {4, "跑车", 520}, {5, "城堡", 1314}};
    /** The noble ranks, lowest first (NobleActivity's pages): key, name, price of a month in yuan. */
    static final Object[][] NOBLES = {{"knight", "骑士", 30}, {"baron", "男爵", 100}, {"viscount", "子爵", 300},
            {"earl", "伯爵", 1000}, {"marquis", "侯爵", 3000}, {"duke", "公爵", 5000}, {"king", "国王", 10000}, {"emperor", "皇帝", 30000}};
    /** A noble card's three terms: months. */
    static final int[] NOBLE_MONTHS = {1, 3, 12};
    /** The drill (crystal privilege) levels: the gift diamonds spent that reach each, 1 to 7. */
    static final long[] DRILL_EXP = {100, 500, 2000, 5000, 10000, 30000, 100000};
    /** The charm and rich levels: the diamonds of the gifts received (charm) or given (rich) that reach each, 1 to 10. */
    static final long[] LEVEL_EXP = {1, 10, 50, 100, 500, 1000, 5000, 10000, 50000, 100000};
    /** Each drill level's upgrade gift (升级礼包), put in the knapsack when claimed: gift id, count. */
    static final int[][] DRILL_GIFTS = {{1, 10}, {2, 5}, {3, 3}, {4, 1}, {4, 2}, {5, 1}, {5, 2}};
    /** The drill privileges: level n holds the first n + 1 of them. */
    static final String[] DRILL_PRIVILEGES = {"晶钻勋章", "专属头像框", "进场特效", "专属气泡", "炫彩昵称", "隐身访问", "礼物特效", "专属客服"};
    static final String[] VIP_PRIVILEGES = {"专属标识", "免费视频", "私信无限", "礼物折扣"};
    /** Quartz the receiver gets for each diamond of a gift. */
    static final int QUARTZ_PER_DIAMOND = 10;
    static final int WITHDRAW_MIN_QUARTZ = 10000;

    public static final class Order {
        public final String outTradeNo;
        public final long userId;
        public final long targetUserId;
        public final String kind;       // "recharge", "vip" or "noble"
        public final int configId;
        public final String price;
        public final int payType;       // 1 Alipay, 2 WeChat pay
        public boolean paid;

        Order(String outTradeNo, long userId, long targetUserId, String kind, int configId, String price, int payType) {
            this.outTradeNo = outTradeNo;
            this.userId = userId;
            this.targetUserId = targetUserId;
            this.kind = kind;
            this.configId = configId;
            this.price = price;
            this.payType = payType;
        }
    }

    private final ApiServer api;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Long> vipUntil = new LinkedHashMap<>();
    /** Noble cards held: user id to {level (1-based), expiry}. */
    private final Map<Long, long[]> nobleCard = new LinkedHashMap<>();
    private final Map<Long, Boolean> recharged = new LinkedHashMap<>();
    /** The anti-harassment setting (|173 type 6's muteType) per user. */
    private final Map<Long, Integer> muteMsg = new LinkedHashMap<>();
    /** Hide myself (|173 type 5's hidden) per user: a marquis' or higher noble's invisibility. */
    private final Map<Long, Boolean> hidden = new LinkedHashMap<>();
    /** Diamonds spent on gifts: the drill experience. */
    private final Map<Long, Long> spent = new LinkedHashMap<>();
    /** The drill levels whose upgrade gift the user claimed. */
    private final Map<Long, Set<Integer>> drillGifts = new LinkedHashMap<>();
    /** Gifts received: user id to gift id to count. */
    private final Map<Long, Map<Integer, Integer>> received = new LinkedHashMap<>();
    /** Balance records per user, newest first: type 1 income (quartz), 2 diamonds, 3 withdrawals. */
    private final Map<Long, List<JsonObject>> records = new LinkedHashMap<>();
    /** The withdraw account bound per user (|30's payAccount, from the withdraw page's bridge call bindAli). */
    private final Map<Long, String> payAccounts = Collections.synchronizedMap(new LinkedHashMap<>());
    private int nextOrder = 1;
    private final WalletMedals medals;

    WalletApi(ApiServer api) {
        this.api = api;
        this.medals = new WalletMedals(api, this);
        BY_SERVER.put(api, this);
    }

    /** The wallet of the running server, for tests. */
    public static WalletApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "|25":
            case "|94": return rechargeInfo(req);
            case "|26": return createOrder(req, "recharge");
            case "|99": return createOrder(req, "vip");
            case "|27": return ok("");
            case "|98": return vipInfo(req);
            case "|29": return income(req);
            case "|109": return balanceRecords(req);
            case "|30": return bindAccount(req);
            case "/chat|1": return giftList(req);
            case "|89": return backpack(req);
            case "/chat|4": return sendGift(req, "sendIM");
            case "/chat|123": return giftWall(req);
            // |173 and |175 are the red packet cover's current cover and take-off too (FamilyApi's),
            // told apart by their body: a cover request sends requestParam.decorateType
            case "|173": return coverRequest(req) ? null : noble(req);
            case "|175": return coverRequest(req) ? null : drill(req);
            case "|176": return claimDrillGift(req);
            default:
                return medals.answer(prefix, id, req);
        }
    }

    private static boolean coverRequest(JsonObject req) {
        return member(req, "requestParam", "decorateType") != null;
    }

    // ---- for tests: the payment provider's notice ----

    /** The orders that the user placed, oldest first. */
    public synchronized List<Order> ordersOf(ApiState.User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == u.userId) out.add(o);
        return out;
    }

    /** Marks the order paid and credits what it bought: the recharge's diamonds, or the VIP time and its diamonds. */
    public synchronized void markPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null) throw new IllegalArgumentException("no order " + outTradeNo);
        if (o.paid) return;
        o.paid = true;
        ApiState.User buyer = api.state().byId(o.userId);
        if (o.kind.equals("recharge")) {
            int[] tier = tier(o.configId);
            synchronized (api.state()) {
                buyer.diamond += tier[2];
            }
            recharged.put(buyer.userId, true);
            record(buyer.userId, 2, tier[2], "充值", buyer.diamond);
        } else if (o.kind.equals("noble")) {
            int level = o.configId / 10, months = NOBLE_MONTHS[o.configId % 10];
            long[] held = nobleCard.get(o.targetUserId);
            long from = held != null && held[0] == level ? Math.max(System.currentTimeMillis(), held[1]) : System.currentTimeMillis();
            nobleCard.put(o.targetUserId, new long[]{level, from + months * 30L * 86400000L});
        } else {
            Object[] p = vipPackage(o.configId);
            ApiState.User target = api.state().byId(o.targetUserId);
            long from = Math.max(System.currentTimeMillis(), vipUntil.getOrDefault(target.userId, 0L));
            vipUntil.put(target.userId, from + (int) p[3] * 86400000L);
            synchronized (api.state()) {
                target.diamond += (int) p[4];
            }
            record(target.userId, 2, (int) p[4], "开通会员赠送", target.diamond);
        }
    }

    /** For tests: a recharge paid earlier: the order of the tier as |26 places it (Alipay), paid as {@link #markPaid} pays it. */
    public synchronized Order paidRecharge(ApiState.User u, int configId) {
        String no = String.format("R%d%06d", System.currentTimeMillis(), nextOrder++);
        orders.put(no, new Order(no, u.userId, u.userId, "recharge", configId, String.valueOf(tier(configId)[1]), 1));
        markPaid(no);
        return orders.get(no);
    }

    /** What the medals count for the user: gifts received, diamonds given in gifts, a paid recharge (1), the noble rank held. */
    synchronized long progress(String what, long userId) {
        switch (what) {
            case "received": return received.getOrDefault(userId, Map.of()).values().stream().mapToLong(Integer::longValue).sum();
            case "spent": return spent.getOrDefault(userId, 0L);
            case "charm": {
                long diamonds = 0;
                for (Map.Entry<Integer, Integer> e : received.getOrDefault(userId, Map.of()).entrySet()) {
                    for (Object[] g : GIFTS) if ((int) g[0] == e.getKey()) diamonds += (long) (int) g[2] * e.getValue();
                }
                return diamonds;
            }
            case "recharged": return recharged.getOrDefault(userId, false) ? 1 : 0;
            default:
                long[] held = nobleCard.get(userId);
                return held != null && held[1] > System.currentTimeMillis() ? held[0] : 0;
        }
    }

    /** The level that have reaches: how many of the marks (lowest first) it has passed; the drill's, a medal's, charm and rich. */
    static int levelOf(long have, long[] marks) {
        int level = 0;
        while (level < marks.length && have >= marks[level]) level++;
        return level;
    }

    /** The user's charm level (the diamonds of the gifts received) or rich level (of the gifts given). */
    int level(ApiState.User u, boolean charm) {
        return levelOf(progress(charm ? "charm" : "spent", u.userId), LEVEL_EXP);
    }

    /** The level screen's part for the charm or the rich level: the level, the experience and the way to the next. */
    JsonObject levelInfo(ApiState.User u, boolean charm) {
        long exp = progress(charm ? "charm" : "spent", u.userId);
        int level = level(u, charm);
        boolean top = level == LEVEL_EXP.length;
        long from = level == 0 ? 0 : LEVEL_EXP[level - 1], to = top ? from : LEVEL_EXP[level];
        return obj("id", level, "type", charm ? 1 : 2, "level", String.valueOf(level), "userId", String.valueOf(u.userId),
                "headImgUrl", u.headImgUrl, "nickName", u.nickName, "gender", u.gender, "currentExp", String.valueOf(exp),
                "nextExp", top ? "" : String.valueOf(to), "nextLevel", top ? "" : String.valueOf(level + 1),
                "needExp", String.valueOf(to - Math.min(exp, to)), "schedule", top ? 1.0 : (double) (exp - from) / (to - from));
    }

    /** The medals the user claimed; for tests. */
    public int medalsClaimed(ApiState.User u) {
        return medals.count(u.userId);
    }

    /** The medal the user wears, {id, level}, or null; for tests. */
    public long[] wornMedal(ApiState.User u) {
        return medals.wornBy(u.userId);
    }

    synchronized boolean isVip(ApiState.User u) {
        return vipUntil.getOrDefault(u.userId, 0L) > System.currentTimeMillis();
    }

    /** The mine tab's (|23) fields of this area: VIP, first recharge, the noble and drill entries, the charm and rich levels. */
    synchronized JsonObject addMine(ApiState.User u, JsonObject mine) {
        mine.getAsJsonObject("userBaseInfo").addProperty("vipChecked", isVip(u));
        mine.addProperty("finishedFirstRecharge", recharged.getOrDefault(u.userId, false));
        mine.addProperty("nobleShow", 1);
        mine.addProperty("crystalShow", 1);
        mine.addProperty("crystalTipState", 0);
        mine.addProperty("badgeCount", medals.count(u.userId));
        mine.getAsJsonObject("userInfo").addProperty("richLevel", level(u, false));
        mine.getAsJsonObject("userInfo").addProperty("charmLevel", level(u, true));
        return mine;
    }

    // ---- recharge and VIP ----

    private String rechargeInfo(JsonObject req) {
        ApiState.User u = api.caller(req, "userBase");
        if (u == null) return fail(401, "未登录");
        boolean first;
        synchronized (this) {
            first = !recharged.getOrDefault(u.userId, false);
        }
        JsonArray list = new JsonArray();
        for (int[] t : RECHARGE_TIERS) {
            list.add(obj("rechargeConfigId", t[0], "rechargePrice", t[1], "rechargeAmount", t[2],
                    "isDefault", t[0] == 1 ? 1 : 0, "firstRechargeFlag", first, "firstRechargeReward", ""));
        }
        String required = str(member(req, "userBase", "requiredDiamond"));
        return ok(obj("diamond", u.diamond, "rewardDiamond", "0", "firstRecharged", !first, "requiredDiamond", required,
                "rechargeConfigList", list, "appBannerList", new JsonArray()));
    }

    private String createOrder(JsonObject req, String kind) {
        ApiState.User u = api.caller(req, "userRechargeRecord");
        if (u == null) return fail(401, "未登录");
        int configId = (int) num(member(req, "userRechargeRecord", "rechargeConfigId"));
        int payType = (int) num(member(req, "userRechargeRecord", "rechargeType"));
        String price;
        long target = u.userId;
        if (kind.equals("recharge")) {
            int[] t = tier(configId);
            if (t == null) return fail(1013, "充值档位不存在");
            price = String.valueOf(t[1]);
        } else {
            Object[] p = vipPackage(configId);
            if (p == null) return fail(1013, "会员套餐不存在");
            price = String.valueOf(p[2]);
            String t = str(member(req, "userRechargeRecord", "targetUserId"));
            if (!t.isEmpty()) {
                try {
                    target = Long.parseLong(t);
                } catch (NumberFormatException e) {
                    return fail(1, "用户不存在");
                }
                if (api.state().byId(target) == null) return fail(1, "用户不存在");
            }
        }
        if (payType != 1 && payType != 2) return fail(1, "没有选择支付方式");
        Order o;
        synchronized (this) {
            String no = String.format("%s%d%06d", kind.equals("vip") ? "V" : "R", System.currentTimeMillis(), nextOrder++);
            o = new Order(no, u.userId, target, kind, configId, price, payType);
            orders.put(no, o);
        }
        ApiServer.log("order " + o.outTradeNo + " (" + kind + " " + configId + ", " + price + " yuan) unpaid");
        if (payType == 1) {
            // An app-pay order string as the Alipay SDK takes it (URL-encoded biz_content).
            String orderInfo = "app_id=0&biz_content=%7B%22out_trade_no%22%3A%22" + o.outTradeNo
                    + "%22%2C%22subject%22%3A%22" + (kind.equals("vip") ? "vip" : "diamond")
                    + "%22%2C%22total_amount%22%3A%22" + price + "%22%7D&charset=utf-8&method=alipay.trade.app.pay&version=1.0";
            return ok(obj("orderInfo", orderInfo, "userReport", false));
        }
        return ok(obj("userReport", false, "orderInfoBean", obj("appid", "", "partnerid", "", "prepayId", o.outTradeNo,
                "nonceStr", o.outTradeNo, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "packageX", "Sign=WXPay", "paySign", "", "outTradeNo", o.outTradeNo)));
    }

    private String vipInfo(JsonObject req) {
        // The app sends this request without the user (its base body's userId comes from
        // BaseApplication.getAppId(), which App leaves ""): the packages then come without the user's VIP state.
        ApiState.User u = api.caller(req, null);
        JsonArray prices = new JsonArray();
        for (Object[] p : VIP_PACKAGES) {
            prices.add(obj("id", p[0], "title", p[1], "sellingPrice", String.valueOf(p[2]),
                    "originalPrice", String.valueOf(p[2]), "vipExpire", String.valueOf(p[3]),
                    "rewardDiamond", String.valueOf(p[4]), "isDefault", (int) p[0] == 1 ? 1 : 0, "vipType", 1,
                    "desc01", "", "desc02", "", "tips", "", "remark", ""));
        }
        JsonArray privileges = new JsonArray();
        for (int i = 0; i < VIP_PRIVILEGES.length; i++) {
            privileges.add(obj("id", i + 1, "name", VIP_PRIVILEGES[i], "description", VIP_PRIVILEGES[i],
                    "resume", "", "iconUrl", ""));
        }
        long until;
        synchronized (this) {
            until = u == null ? 0 : vipUntil.getOrDefault(u.userId, 0L);
        }
        return ok(obj("vipChecked", u != null && isVip(u), "vipExpireTime", until == 0 ? "" : String.valueOf(until),
                "vipPriceConfigList", prices, "vipEquityContentList", privileges, "userBase", u == null ? null : api.userBase(u)));
    }

    // ---- noble ----

    /** Request 173: type 1 my noble card and the ranks, 2 (inside noblePrivilegeReq) a noble order, 4 the settings, 5 sets hide myself, 6 sets the anti-harassment one. */
    private String noble(JsonObject req) {
        JsonObject r = member(req, "noblePrivilegeReq") == null ? req : member(req, "noblePrivilegeReq").getAsJsonObject();
        int type = (int) num(member(r, "type"));
        ApiState.User u = api.caller(req, "noblePrivilegeReq");
        if (u == null) return fail(401, "未登录");
        if (type == 4) return ok(obj("leftTrialInfo", "", "muteUserCount", 0, "hideMyself", hidden(u), "muteMsg", muteMsg(u)));
        if (type == 5) return hide(u, member(r, "hidden") != null && member(r, "hidden").getAsBoolean());
        if (type == 6) synchronized (this) { muteMsg.put(u.userId, (int) num(member(r, "muteType"))); return ok(new JsonObject()); }
        if (type == 2 && member(req, "noblePrivilegeReq") != null) return nobleOrder(u, r);
        JsonObject cards = new JsonObject();
        for (int i = 0; i < NOBLES.length; i++) {
            JsonArray prices = new JsonArray();
            for (int t = 0; t < NOBLE_MONTHS.length; t++) {
                int price = (int) NOBLES[i][2] * NOBLE_MONTHS[t];
                prices.add(obj("id", (i + 1) * 10 + t, "configId", (i + 1) * 10 + t, "amount", NOBLE_MONTHS[t],
                        "title", NOBLE_MONTHS[t] + "个月", "price", price, "srcPrice", price, "discount", "",
                        "bizType", "noble", "subType", NOBLES[i][0], "option", t, "recommand", t == 0 ? 1 : 0, "modifyTime", 0));
            }
            cards.add((String) NOBLES[i][0], obj("cardId", NOBLES[i][0], "cardName", NOBLES[i][1], "cardLevel", i + 1,
                    "cardType", NOBLES[i][0], "tips", "", "id", i + 1, "createTime", 0, "modifyTime", 0,
                    "price", NOBLES[i][2], "priceConfigs", prices, "trialCount", 0));
        }
        long[] held;
        synchronized (this) {
            held = nobleCard.get(u.userId);
        }
        JsonObject mine = null;
        if (held != null && held[1] > System.currentTimeMillis()) {
            Object[] n = NOBLES[(int) held[0] - 1];
            mine = obj("cardId", n[0], "cardLevel", held[0], "cardType", n[0], "cardName", n[1], "createTime", 0,
                    "expireTime", held[1], "fullVersion", true, "id", held[0], "modifyTime", 0, "seq", "",
                    "srcUid", u.userId, "trialCount", 0, "userId", u.userId);
        }
        return ok(obj("cardInfo", cards, "leftTrialInfo", "", "userPrivilegeCard", mine, "crystalLevel", 0));
    }

    /** Hide myself: only a running card of marquis (level 5) or higher holds it. */
    private synchronized String hide(ApiState.User u, boolean hide) {
        long[] held = nobleCard.get(u.userId);
        if (held == null || held[1] <= System.currentTimeMillis() || held[0] < 5) return fail(1, "侯爵及以上贵族才能隐身");
        hidden.put(u.userId, hide);
        return ok(new JsonObject());
    }

    /** Whether the user is hidden (false until set); for tests too. */
    public synchronized boolean hidden(ApiState.User u) {
        return hidden.getOrDefault(u.userId, false);
    }

    /** The user's anti-harassment setting (0 until set); for tests too. */
    public synchronized int muteMsg(ApiState.User u) {
        return muteMsg.getOrDefault(u.userId, 0);
    }

    private String nobleOrder(ApiState.User u, JsonObject r) {
        int configId = (int) num(member(r, "priceConfigId"));
        int level = configId / 10, term = configId % 10;
        if (level < 1 || level > NOBLES.length || term >= NOBLE_MONTHS.length) return fail(1013, "贵族套餐不存在");
        int payType = (int) num(member(r, "rechargeType"));
        if (payType != 1 && payType != 2) return fail(1, "没有选择支付方式");
        String price = String.valueOf((int) NOBLES[level - 1][2] * NOBLE_MONTHS[term]);
        Order o;
        synchronized (this) {
            String no = String.format("N%d%06d", System.currentTimeMillis(), nextOrder++);
            o = new Order(no, u.userId, u.userId, "noble", configId, price, payType);
            orders.put(no, o);
        }
        ApiServer.log("order " + o.outTradeNo + " (noble " + configId + ", " + price + " yuan) unpaid");
        if (payType == 1) {
            return ok(obj("orderInfo", "app_id=0&biz_content=%7B%22out_trade_no%22%3A%22" + o.outTradeNo
                    + "%22%2C%22subject%22%3A%22noble%22%2C%22total_amount%22%3A%22" + price
                    + "%22%7D&charset=utf-8&method=alipay.trade.app.pay&version=1.0", "userReport", false));
        }
        return ok(obj("userReport", false, "orderInfo", obj("appid", "", "partnerid", "", "prepayId", o.outTradeNo,
                "nonceStr", o.outTradeNo, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "paySign", "")));
    }

    // ---- drill ----

    private String drill(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(401, "未登录");
        long exp;
        synchronized (this) {
            exp = spent.getOrDefault(u.userId, 0L);
        }
        int level = levelOf(exp, DRILL_EXP);
        JsonArray cards = new JsonArray();
        for (int i = 0; i < DRILL_EXP.length; i++) {
            cards.add(obj("previousExp", DRILL_EXP[i], "retainExp", DRILL_EXP[i] / 2, "price", DRILL_EXP[i]));
        }
        JsonObject privileges = new JsonObject(), gifts = new JsonObject();
        synchronized (this) {
            Set<Integer> claimedGifts = drillGifts.getOrDefault(u.userId, Set.of());
            for (int l = 1; l <= level; l++) {
                if (!claimedGifts.contains(l)) gifts.add(String.valueOf(l), obj("id", l, "itemPropType", "gp_upgrade"));
            }
        }
        for (int l = 1; l <= DRILL_EXP.length; l++) {
            JsonArray items = new JsonArray();
            for (int i = 0; i <= l && i < DRILL_PRIVILEGES.length; i++) {
                items.add(obj("id", l * 10 + i, "cardId", "drill" + l, "cardType", "drill", "cardLevel", l,
                        "itemName", DRILL_PRIVILEGES[i], "remark", "晶钻" + l + "级及以上可用", "itemPropType", "privilege",
                        "itemIcon", "", "itemPic", "", "extJson", "", "fullVersion", true));
            }
            privileges.add(String.valueOf(l), items);
        }
        long next = level < DRILL_EXP.length ? DRILL_EXP[level] - exp : 0;
        return ok(obj("privilegeCardList", cards, "itemMap", gifts, "cardItemMap", privileges,
                "privilegeRecord", obj("state", level > 0 ? 1 : 0, "expInt", exp, "nextExpDistance", next,
                        "level", level, "expireDay", level > 0 ? 30 : 0, "singleExp", 1.0),
                "rechargeFlag", 1));
    }

    /** |176: the upgrade gift of a drill level reached (its id is the level), once; its gifts go to the knapsack. */
    private String claimDrillGift(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        int level = (int) num(member(req, "requestParam", "id"));
        synchronized (this) {
            if (level < 1 || level > levelOf(spent.getOrDefault(u.userId, 0L), DRILL_EXP)) return fail(1, "未达到该等级");
            if (!drillGifts.computeIfAbsent(u.userId, k -> new HashSet<>()).add(level)) return fail(1, "礼包已领取");
        }
        Knapsack.of(api).reward(u.userId, DRILL_GIFTS[level - 1][0], DRILL_GIFTS[level - 1][1]);
        return ok("");
    }

    // ---- income and records ----

    /** The weekly income reward levels, lowest first: the week's quartz that reaches each, and its reward. */
    static final Object[][] INCOME_REWARDS = {{1, 10000, "2%"}, {2, 50000, "4%"}, {3, 200000, "6%"}, {4, 500000, "8%"}};

    private String income(JsonObject req) {
        ApiState.User u = api.caller(req, "userInfo");
        if (u == null) return fail(401, "未登录");
        JsonArray levels = new JsonArray();
        for (Object[] l : INCOME_REWARDS) levels.add(obj("level", l[0], "requiredIncome", l[1], "rewardPercent", l[2]));
        // the week starts on Monday; last week's income is settled then, at its level's rate
        long week = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long thisWeek = incomeBetween(u.userId, week, Long.MAX_VALUE), lastWeek = incomeBetween(u.userId, week - 7 * 86400000L, week);
        long next = 0, reward = 0;
        for (Object[] l : INCOME_REWARDS) {
            if (next == 0 && thisWeek < (int) l[1]) next = (int) l[1] - thisWeek;
            if (lastWeek >= (int) l[1]) reward = lastWeek * Integer.parseInt(((String) l[2]).replace("%", "")) / 100;
        }
        return ok(obj("currentQuartz", String.valueOf(u.quartz), "nickName", u.nickName, "headImg", u.headImgUrl,
                "bannedCount", "0", "withdrawalMinLimit", WITHDRAW_MIN_QUARTZ / 1000, "incomeRewardConfig", levels,
                "userWeeklyIncomeReward", obj("userId", u.userId, "income", thisWeek, "nextLevel", next, "totalIncomeReward", reward),
                "payAccount", payAccounts.getOrDefault(u.userId, ""), "accountType", 0));
    }

    /** The user's income (type 1 records) from {@code from} until before {@code to}. */
    private synchronized long incomeBetween(long userId, long from, long to) {
        long sum = 0;
        for (JsonObject r : records.getOrDefault(userId, List.of())) {
            long t = r.get("createTime").getAsLong();
            if (r.get("type").getAsInt() == 1 && t >= from && t < to) sum += r.get("amount").getAsLong();
        }
        return sum;
    }

    private String balanceRecords(JsonObject req) {
        ApiState.User u = api.caller(req, "balanceDetailQuery");
        if (u == null) return fail(401, "未登录");
        int type = (int) num(member(req, "balanceDetailQuery", "type"));
        int page = Math.max(1, (int) num(member(req, "balanceDetailQuery", "currentPage")));
        int size = 20;
        JsonArray list = new JsonArray();
        synchronized (this) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : records.getOrDefault(u.userId, List.of())) {
                if (r.get("type").getAsInt() == type) mine.add(r);
            }
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(mine.get(i));
        }
        return ok(obj("detailList", list, "pageSize", size));
    }

    /** Request 30 (userAuthInfo): binds the account that withdrawals go to. */
    private String bindAccount(JsonObject req) {
        ApiState.User u = api.caller(req, "userAuthInfo");
        if (u == null) return fail(401, "未登录");
        String account = str(member(req, "userAuthInfo", "payAccount")).trim();
        if (account.isEmpty()) return fail(1, "请输入支付宝账号");
        payAccounts.put(u.userId, account);
        return ok("");
    }

    /**
     * For tests: the withdraw page's own request (the page is not in the tree and no requestId of
     * it is known): quartz to the bound account, at least |29's withdrawalMinLimit, at most the
     * balance; taken at once and recorded (type 3) for review. Answers as a request would.
     */
    public synchronized String withdraw(ApiState.User u, long quartz) {
        String account = payAccounts.get(u.userId);
        if (account == null) return fail(1, "请先绑定提现账户");
        if (quartz < WITHDRAW_MIN_QUARTZ) return fail(1, "提现金额不能低于" + WITHDRAW_MIN_QUARTZ / 1000 + "元");
        synchronized (api.state()) {
            if (quartz > u.quartz) return fail(1, "余额不足");
            u.quartz -= quartz;
        }
        record(u.userId, 3, -quartz, "提现到 " + account, u.quartz);
        records.get(u.userId).get(0).addProperty("statusDesc", "审核中");
        return ok("");
    }

    synchronized void record(long userId, int type, long amount, String source, long balance) {
        JsonObject r = obj("type", type, "userId", String.valueOf(userId), "amount", amount,
                "amountDesc", (amount >= 0 ? "+" : "") + amount, "amountType", amount >= 0 ? 1 : 2,
                "balanceDesc", String.valueOf(balance), "sourceDesc", source, "sourceType", 0,
                "sourceUserId", 0, "statusDesc", "", "createTime", System.currentTimeMillis());
        records.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, r);
    }

    // ---- gifts ----

    private String giftList(JsonObject req) {
        ApiState.User u = api.caller(req, "gift");
        if (u == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (Object[] g : GIFTS) list.add(giftBean(g));
        return ok(obj("diamond", u.diamond, "giftList", list, "closeRate", 0.1));
    }

    private static JsonObject giftBean(Object[] g) {
        return obj("id", g[0], "title", g[1], "diamond", g[2], "giftType", 1, "enable", true, "isShow", 1,
                "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "giftFunction", "");
    }

    private String backpack(JsonObject req) {
        ApiState.User u = api.caller(req, "knapsack");
        if (u == null) return fail(401, "未登录");
        return ok(obj("closeRate", 0.1, "knapsack", obj("userKnapsackList", Knapsack.of(api).list(u.userId), "diamond", u.diamond)));
    }

    private String sendGift(JsonObject req, String group) {
        ApiState.User from = api.caller(req, group);
        if (from == null) return fail(401, "未登录");
        String to = str(member(req, group, "toUserId"));
        ApiState.User receiver;
        try {
            receiver = api.state().byId(Long.parseLong(to));
        } catch (NumberFormatException e) {
            receiver = null;
        }
        if (receiver == null) return fail(1, "用户不存在");
        if (receiver.userId == from.userId) return fail(1, "不能给自己送礼物");
        Object[] g = gift((int) num(member(req, group, "giftId")));
        if (g == null) return fail(1, "礼物不存在");
        int count = (int) Math.max(1, num(member(req, group, "giftNumber")));
        long price = (long) (int) g[2] * count;
        synchronized (api.state()) {
            if (from.diamond < price) {
                return failWith(9, "余额不足，请充值", obj("requiredDiamond", price - from.diamond));
            }
            from.diamond -= price;
            receiver.quartz += price * QUARTZ_PER_DIAMOND;
        }
        synchronized (this) {
            received.computeIfAbsent(receiver.userId, k -> new LinkedHashMap<>()).merge((int) g[0], count, Integer::sum);
            spent.merge(from.userId, price, Long::sum);
        }
        record(from.userId, 2, -price, "送给" + receiver.nickName + "的" + g[1] + "x" + count, from.diamond);
        record(receiver.userId, 1, price * QUARTZ_PER_DIAMOND, "收到" + from.nickName + "的" + g[1] + "x" + count, receiver.quartz);
        // The gift message in the chat, sent in the sender's name as the app's server does (row type 144, MessageGiftHolder, reads a GiftBean).
        String sent = IMServer.sendC2CCustom(String.valueOf(from.userId), String.valueOf(receiver.userId), giftMessage(g, count), "144");
        if (sent != null) ApiServer.log("gift message not delivered: " + sent);
        return ok(obj("diamond", g[2], "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "allCloseNum", "", "joinNum", count));
    }

    private String giftWall(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        String of = str(member(req, "requestParam", "userId"));
        ApiState.User u;
        try {
            u = api.state().byId(Long.parseLong(of));
        } catch (NumberFormatException e) {
            u = me;
        }
        if (u == null) return fail(1, "用户不存在");
        int page = Math.max(1, (int) num(member(req, "requestParam", "pageIndex")));
        JsonArray list = new JsonArray();
        int lit = 0;
        synchronized (this) {
            Map<Integer, Integer> got = received.getOrDefault(u.userId, Map.of());
            for (Object[] g : GIFTS) {
                int n = got.getOrDefault((int) g[0], 0);
                if (n > 0) lit++;
                if (page == 1) {
                    list.add(obj("giftId", g[0], "title", g[1], "diamond", g[2], "staticImgUrl", "",
                            "lightState", n > 0 ? 1 : 0, "lightNum", n, "source", ""));
                }
            }
        }
        return ok(obj("giftWallAllNum", GIFTS.length, "giftWallLightNum", lit, "giftWallList", list,
                "userBase", api.userBase(u)));
    }

    // ---- configuration lookups ----

    private static int[] tier(int id) {
        for (int[] t : RECHARGE_TIERS) if (t[0] == id) return t;
        return null;
    }

    private static Object[] vipPackage(int id) {
        for (Object[] p : VIP_PACKAGES) if ((int) p[0] == id) return p;
        return null;
    }

    static Object[] gift(int id) {
        for (Object[] g : GIFTS) if ((int) g[0] == id) return g;
        return null;
    }

    /** A 1:1 chat's gift message (row type 144): the keys its GiftBean and ChatPresenter.parseGiftModel read. */
    static byte[] giftMessage(Object[] g, int count) {
        return obj("giftId", g[0], "giftNumber", count, "desc", g[1], "name", g[1], "giftGifPath", "", "giftIconPath", "", "md5Key", "")
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    static String failWith(int code, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultInfo", info);
        o.addProperty("data", new Gson().toJson(data));
        return new Gson().toJson(o);
    }
}
