/* Part of the small working replacement of the app's HTTP API server (ApiServer): affinity (亲密关系) and playmates between users, opened from the family chat's task entry. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Relations between two users: one invites the other to a relation (subType 1-7, AffinityUtils' kinds) with a token
 * gift of the catalogue (WalletApi.GIFTS, its diamonds paid on the invite), the other accepts or refuses it within a
 * day; an accepted relation shows on both users' affinity page, can be pinned, put up for release and released, and
 * its space lists what happened in it. Playmates are relations of subType 0 (玩伴) asked for without a token; a user
 * may also apply for one (免费申请), and his playmate page shows the application until it runs out a day later.
 */
final class FamilyAffinityApi implements ApiServer.Area {

    static final int STATE_INVITED = 0;
    static final int STATE_ACTIVE = 1;
    static final int STATE_REFUSED = 2;
    static final int STATE_RELEASED = 3;
    static final long INVITE_LIFE = 86_400_000L;
    static final int PLAYMATE = 0;
    static final int CP = 2; // 宝贝 (AffinityUtils.IR_BAO_BEI): the relation the gift panel's CP tab gives to

    static final class Relation {
        final long id;
        final long fromUserId;
        final long toUserId;
        final int subType;
        final Object[] gift; // a row of WalletApi.GIFTS, or null (a playmate)
        final long createTime = System.currentTimeMillis();
        int state = STATE_INVITED;
        boolean top;
        boolean breaking;
        final List<String> notes = new ArrayList<>(); // what happened, oldest first

        Relation(long id, long fromUserId, long toUserId, int subType, Object[] gift) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.subType = subType;
            this.gift = gift;
        }

        boolean of(long userId) {
            return fromUserId == userId || toUserId == userId;
        }

        boolean pending() {
            return state == STATE_INVITED && System.currentTimeMillis() < createTime + INVITE_LIFE;
        }
    }

    private final ApiServer api;
    private final Map<Long, Relation> relations = new LinkedHashMap<>();
    /** Free applications for a playmate (request 424 action 1): the applicant's id and when he applied, for a day. */
    private final Map<Long, Long> applications = new LinkedHashMap<>();
    private long nextId = 9001;

    FamilyAffinityApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (!prefix.equals("/live")) return null;
        switch (id) {
            case 415: return myAffinity(req);
            case 416: return buildInfo(req);
            case 417: return invite(req);
            case 418:
            case 425: return inviteList(req);
            case 419: return answerInvite(req);
            case 420: return applyRecords(req);
            case 421: return operate(req);
            case 422: return space(req);
            case 423: return playmates(req);
            case 424: return playmateInvite(req);
            case 259: return FamilyApi.inlineData(heartRank(req));
            case 230: return cpGifts(req);
            default: return null;
        }
    }

    /** The caller's relations (active ones, pinned first) and whether an invitation waits for him. */
    private synchronized String myAffinity(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        boolean newApply = false;
        for (Relation r : relations.values()) {
            if (r.toUserId == me.userId && r.pending()) newApply = true;
            if (r.of(me.userId) && r.state == STATE_ACTIVE && r.top) list.add(recordJson(r));
        }
        for (Relation r : relations.values()) {
            if (r.of(me.userId) && r.state == STATE_ACTIVE && !r.top) list.add(recordJson(r));
        }
        return ok(obj("haveNewApply", newApply, "recordList", list, "userBase", api.userBase(me)));
    }

    /** The token gifts of an invitation and the kinds the two already share (which can't be asked again). */
    private synchronized String buildInfo(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long to = num(member(req, "requestParam", "toUserId"));
        if (me == null) return fail(401, "未登录");
        JsonArray gifts = new JsonArray();
        for (int i = 0; i < WalletApi.GIFTS.length; i++) gifts.add(giftJson(WalletApi.GIFTS[i], i + 1));
        JsonArray disabled = new JsonArray();
        for (Relation r : relations.values()) {
            if (r.of(me.userId) && r.of(to) && (r.state == STATE_ACTIVE || r.pending())) disabled.add(r.subType);
        }
        return ok(obj("userBase", api.userBase(me), "giftList", gifts, "disableInviteList", disabled, "configList", new JsonArray()));
    }

    private String invite(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long to = num(member(req, "requestParam", "toUserId"));
        int subType = (int) num(member(req, "requestParam", "subType"));
        Object[] gift = WalletApi.gift((int) num(member(req, "requestParam", "tokenGiftId")));
        if (me == null) return fail(401, "未登录");
        if (api.state().byId(to) == null || to == me.userId) return fail(2011, "用户不存在");
        if (subType < 1 || subType > 7) return fail(2011, "请选择关系");
        if (gift == null) return fail(2011, "请选择信物");
        synchronized (this) {
            for (Relation r : relations.values()) {
                if (r.of(me.userId) && r.of(to) && r.subType == subType && (r.state == STATE_ACTIVE || r.pending())) {
                    return fail(2030, "你们已有该关系或邀请");
                }
            }
            synchronized (api.state()) {
                if (me.diamond < (int) gift[2]) return fail(9, "钻石余额不足，请充值");
                me.diamond -= (int) gift[2];
            }
            Relation r = new Relation(nextId++, me.userId, to, subType, gift);
            r.notes.add(me.nickName + "赠送" + gift[1] + "，邀请结为" + kind(subType));
            relations.put(r.id, r);
        }
        return ok("");
    }

    /** The users the caller may invite: his family's other members (familyId given), else the users he has relations with. */
    private String inviteList(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        List<Long> ids = new ArrayList<>();
        if (member(req, "requestParam", "familyId") != null) {
            FamilyApi families = FamilyApi.of(api);
            synchronized (families) {
                FamilyApi.Family f = families.familyOfUser(me.userId);
                if (f != null) for (long u : f.members.keySet()) if (u != me.userId) ids.add(u);
            }
        } else {
            synchronized (this) {
                for (Relation r : relations.values()) {
                    long other = r.fromUserId == me.userId ? r.toUserId : r.fromUserId;
                    if (r.of(me.userId) && !ids.contains(other)) ids.add(other);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (long u : FamilyExtrasApi.page(ids, req, "pageIndex")) list.add(api.userBase(api.state().byId(u)));
        return ok(obj("userBaseList", list));
    }

    /** Action 2 accepts, 1 refuses an invitation to the caller. */
    private synchronized String answerInvite(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        Relation r = relations.get(num(member(req, "requestParam", "id")));
        int action = (int) num(member(req, "requestParam", "action"));
        if (me == null || r == null || r.toUserId != me.userId) return fail(2011, "邀请不存在");
        if (!r.pending()) return fail(2031, "邀请已失效");
        r.state = action == 2 ? STATE_ACTIVE : STATE_REFUSED;
        r.notes.add(me.nickName + (action == 2 ? "接受了邀请，结为" + kind(r.subType) : "拒绝了邀请"));
        if (action != 2 && r.gift != null) {
            ApiState.User from = api.state().byId(r.fromUserId);
            synchronized (api.state()) {
                from.diamond += (int) r.gift[2]; // a refused token goes back
            }
        }
        return ok("");
    }

    /** The invitations the caller sent or got that still wait for an answer. */
    private synchronized String applyRecords(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (Relation r : relations.values()) if (r.of(me.userId) && r.pending() && r.gift != null) list.add(recordJson(r));
        return ok(obj("recordList", list, "haveNewApply", false, "userBase", api.userBase(me)));
    }

    /** Action 1 releases the relation, 2 takes back a release, 3 pins it, 4 unpins it. */
    private synchronized String operate(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        Relation r = relations.get(num(member(req, "requestParam", "id")));
        int action = (int) num(member(req, "requestParam", "action"));
        if (me == null || r == null || !r.of(me.userId) || r.state != STATE_ACTIVE) return fail(2011, "关系不存在");
        switch (action) {
            case 1:
                r.state = STATE_RELEASED;
                r.notes.add(me.nickName + "解除了" + kind(r.subType) + "关系");
                break;
            case 2: r.breaking = false; break;
            case 3:
                for (Relation o : relations.values()) if (o.of(me.userId)) o.top = false;
                r.top = true;
                break;
            case 4: r.top = false; break;
            default: return fail(2011, "未知操作");
        }
        return ok("");
    }

    /** The relation's space: action 1 the relation and its tasks, 3 its memory records; 2 (a task's reward) has none to give. */
    private synchronized String space(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        Relation r = relations.get(num(member(req, "requestParam", "id")));
        int action = (int) num(member(req, "requestParam", "action"));
        if (me == null || r == null || !r.of(me.userId)) return fail(2011, "关系不存在");
        if (action == 2) return fail(2020, "任务未完成");
        JsonArray notes = new JsonArray();
        for (int i = r.notes.size() - 1; i >= 0; i--) {
            notes.add(obj("id", i + 1, "recordId", r.id, "recordType", 1, "type", 1, "content", r.notes.get(i),
                    "value", r.notes.get(i), "giftName", r.gift == null ? "" : r.gift[1]));
        }
        return ok(obj("relationRecord", recordJson(r), "notebookList", notes, "taskList", new JsonArray(),
                "taskRewardList", new JsonArray(), "userBaseList", new JsonArray(), "rewardStatus", 0));
    }

    private synchronized String playmates(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (Relation r : relations.values()) {
            if (r.of(me.userId) && r.subType == PLAYMATE && r.state == STATE_ACTIVE) list.add(recordJson(r));
        }
        Long applied = applications.get(me.userId);
        JsonObject apply = applied == null || applied + INVITE_LIFE <= System.currentTimeMillis() ? null
                : obj("userId", me.userId, "state", 0, "action", 1, "createTime", String.valueOf(applied),
                "expireTime", String.valueOf(applied + INVITE_LIFE), "expireDuration", (applied + INVITE_LIFE - System.currentTimeMillis()) / 1000);
        return ok(obj("relationRecordList", list, "applyRecord", apply));
    }

    /** Action 1 with the caller's own id is his free application for a playmate, open a day (the playmate page counts it down). */
    private String playmateApply(ApiState.User me) {
        Long applied = applications.get(me.userId);
        if (applied != null && applied + INVITE_LIFE > System.currentTimeMillis()) return fail(2030, "您已申请，请耐心等待");
        applications.put(me.userId, System.currentTimeMillis());
        return ok("");
    }

    /** Action 2 asks the user (userId) to be the caller's playmate: an invitation of subType 0 without a token. */
    private synchronized String playmateInvite(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long to = Long.parseLong("0" + str(member(req, "requestParam", "userId")).replaceAll("\\D", ""));
        if (me == null) return fail(401, "未登录");
        if (num(member(req, "requestParam", "action")) == 1 && to == me.userId) return playmateApply(me);
        if (api.state().byId(to) == null || to == me.userId) return fail(2011, "用户不存在");
        for (Relation r : relations.values()) {
            if (r.of(me.userId) && r.of(to) && r.subType == PLAYMATE && (r.state == STATE_ACTIVE || r.pending())) {
                return fail(2030, "你们已是玩伴或已邀请");
            }
        }
        Relation r = new Relation(nextId++, me.userId, to, PLAYMATE, null);
        r.notes.add(me.nickName + "邀请结为玩伴");
        relations.put(r.id, r);
        return ok("");
    }

    /** The week rank (心动榜) of the caller's family: its members' relations, by the diamonds of their tokens. */
    private String heartRank(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        java.util.Set<Long> members;
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            members = new java.util.HashSet<>(f.members.keySet());
        }
        List<Relation> pairs = new ArrayList<>();
        synchronized (this) {
            for (Relation r : relations.values()) {
                if (r.state == STATE_ACTIVE && r.gift != null && members.contains(r.fromUserId) && members.contains(r.toUserId)) pairs.add(r);
            }
        }
        pairs.sort((x, y) -> Integer.compare((int) y.gift[2], (int) x.gift[2]));
        JsonArray ranks = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < pairs.size(); i++) {
            Relation r = pairs.get(i);
            JsonObject rank = obj("rank", i + 1, "rankValue", r.gift[2], "distanceValue", i == 0 ? 0 : (int) pairs.get(i - 1).gift[2] - (int) r.gift[2],
                    "userId", r.fromUserId, "userBase", api.userBase(api.state().byId(r.fromUserId)),
                    "toUserBase", api.userBase(api.state().byId(r.toUserId)));
            ranks.add(rank);
            if (mine == null && r.of(me.userId)) mine = rank;
        }
        return ok(obj("ranks", ranks, "myRank", mine));
    }

    /**
     * The gift panel's CP tab (GiftCpFragment, giftType 8): the gift panel's catalogue and balance as WalletApi answers
     * them, and the caller's CP (cpToUser): the other one of his active 宝贝 relation, the pinned one first; none
     * without one.
     */
    private String cpGifts(JsonObject req) {
        ApiState.User me = api.caller(req, "gift");
        if (me == null) return fail(401, "未登录");
        JsonObject wallet = JsonParser.parseString(WalletApi.of(api).answer("/chat", 1, req)).getAsJsonObject();
        if (wallet.get("resultCode").getAsInt() != 0) return wallet.toString();
        JsonObject data = JsonParser.parseString(str(wallet.get("data"))).getAsJsonObject();
        Relation cp = null;
        synchronized (this) {
            for (Relation r : relations.values()) {
                if (r.of(me.userId) && r.subType == CP && r.state == STATE_ACTIVE && (cp == null || r.top)) cp = r;
            }
        }
        if (cp != null) {
            ApiState.User other = api.state().byId(cp.fromUserId == me.userId ? cp.toUserId : cp.fromUserId);
            data.add("cpToUser", obj("userId", other.userId, "nickName", other.nickName, "headImgUrl", other.headImgUrl,
                    "state", cp.state, "gender", other.gender));
        }
        return ok(data);
    }

    // ---- answers ----

    private JsonObject recordJson(Relation r) {
        ApiState.User from = api.state().byId(r.fromUserId), to = api.state().byId(r.toUserId);
        return obj("id", r.id, "fromUserId", r.fromUserId, "toUserId", r.toUserId, "fromUserGender", from.gender,
                "toUserGender", to.gender, "state", r.state, "expLevel", 1, "longExpValue", 0, "maxExpValue", 100,
                "topUpState", r.top ? 1 : 0, "fromUserBreak", r.breaking ? 1 : 0, "toUserBreak", 0,
                "inviteExpireTime", r.createTime + INVITE_LIFE, "createTime", String.valueOf(r.createTime),
                "tokenGiftId", r.gift == null ? 0 : (int) r.gift[0], "gift", r.gift == null ? null : giftJson(r.gift, 1),
                "fromUserBase", api.userBase(from), "toUserBase", api.userBase(to),
                "relationConfig", obj("subType", r.subType, "title", kind(r.subType), "type", 1));
    }

    private static JsonObject giftJson(Object[] g, int level) {
        return obj("id", g[0], "title", g[1], "diamond", g[2], "level", level, "staticImgUrl", "", "effectImgUrl", "");
    }

    /** AffinityUtils.getAffinityText's names of the kinds. */
    private static String kind(int subType) {
        String[] names = {"玩伴", "知己", "宝贝", "兄弟", "闺蜜", "家人", "跟班", "师徒"};
        return subType >= 0 && subType < names.length ? names[subType] : "玩伴";
    }

}
