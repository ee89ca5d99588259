/* Part of the small working replacement of the app's HTTP API server (ApiServer): a PaiPai room's applications and guests (/voice 222-226, 245), its rounds (227, 228, 246, 247, 255) and the relations they made (229). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A PaiPai room's guests: a member applies (223) with one of the offered relations, durations and
 * base prices (222); the owner or a manager sees the applications (224 type 2) and agrees or
 * refuses (225); the agreed ones queue as the room's guests (224 type 1), which a manager may move
 * to the head (245) or remove (226). Each change goes to the room's members as kVoicePaipaiSync
 * (the room's PaiPai info), an application also as kVoiceAgreePaipaiApply (the owner's tip).
 *
 * Rounds: no request in the tree starts one, so the server does: when the room is free (no round, or
 * the last round's result showing) and a guest is agreed (225) or moved to the head (245), the
 * queue's head guest is invited (round status 1, room status 1; kVoicePaipaiInvite to the guest
 * from the system user "-10"). The guest accepts or declines (227; a decline, or the invite
 * dialog's time running out, cancels the round and the next head guest is invited). While bidding
 * (room status 2) the room's members but the guest raise the price by an offered step (246; the
 * new price must be within the bidder's diamonds, nothing is taken yet; kVoicePaipaiBidQuote to the
 * room); the owner or a manager ends the bidding (228): without bids the round fails, else the
 * highest bidder has five minutes to send the price in gifts to the guest (room status 3; the room
 * gifts of VoiceRoomApi count) or to pay the rest at
 * once (247); the owner or a manager may end the gifting (255). The result (kVoicePaipaiResult, room
 * status 4) stands until the next round starts; a round paid in full makes the relation, which the
 * relation rank (229) lists while it lasts. While a round runs the room hears its state every two
 * seconds (the gifting's progress and time left).
 */
final class VoicePaiPaiApi implements ApiServer.Area {

    /** What an application may choose: relations (name, code), durations (days), base prices (diamonds). */
    static final String[][] RELATIONS = {{"CP", "cp"}, {"师徒", "master"}, {"闺蜜", "bestie"}, {"兄弟", "brother"}};
    static final int[] DAYS = {1, 7, 30};
    static final int[] BASE_PRICES = {520, 1314, 5200};
    static final int PENDING = 0, AGREED = 1, REFUSED = 2, DONE = 3;
    /** The bid steps offered while bidding; the relation levels a price reaches; gifting's time. */
    static final int[] BID_STEPS = {10, 100, 520};
    static final int[] LEVEL_MARKS = {0, 1314, 5200, 13140, 52000, 131400};
    static final long GIFTING_MILLIS = 5 * 60 * 1000, TICK_MILLIS = 2000;
    /** Round statuses as the app names them (PaipaiRoundStatus). */
    static final int INVITING = 1, BIDDING = 2, SUCCESS = 3, FAILED = 4, CANCELED = 5;

    /** An application: who, for which relation, and its audit. */
    private static final class Apply {
        long id;
        long partyId;
        String roomId;
        long applicant;
        String relationName, relationSource;
        int seconds, basePrice;
        int auditStatus = PENDING;
        long createTime = System.currentTimeMillis(), auditTime;
    }

    /** A round: its guest's application, its bids, and once bidding ended its winner's gifting and its result. */
    private static final class Round {
        long id;
        Apply apply;
        int status = INVITING;
        long createTime = System.currentTimeMillis(), startTime, updateTime = createTime;
        /** Each bidder's latest bid, and the price (the highest bid, or the base price before any). */
        final Map<Long, Long> bids = new LinkedHashMap<>();
        long price;
        long winner, target, progress, deadline;
        java.util.concurrent.ScheduledFuture<?> ticker;
        JsonObject result;

        boolean gifting() {
            return status == BIDDING && winner != 0;
        }
    }

    /** A relation a round made: the guest and the winner, for the applied time. */
    private static final class Relation {
        long guest, winner, finalPrice, createTime = System.currentTimeMillis();
        String name;
        int seconds;
    }

    private static final java.util.concurrent.ScheduledExecutorService TICKS = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "paipai-gifting");
        t.setDaemon(true);
        return t;
    });

    private final ApiServer api;
    /** Applications by id, in the order they came; a room's guests in queue order. */
    private final Map<Long, Apply> applies = new LinkedHashMap<>();
    private final Map<String, List<Apply>> queues = new LinkedHashMap<>();
    /** Each room's current round (a finished one while its result shows); the relations rounds made. */
    private final Map<String, Round> rounds = new LinkedHashMap<>();
    private final List<Relation> relations = new ArrayList<>();
    private long nextId = 1, nextRoundId = 1;

    private static final Map<ApiServer, VoicePaiPaiApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    VoicePaiPaiApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    static VoicePaiPaiApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (!prefix.equals("/voice")) return null;
        switch (id) {
            case 222: return options(req);
            case 223: return apply(req);
            case 224: return list(req);
            case 225: case 226: case 245: return manage(id, req);
            case 227: return confirm(req);
            case 228: case 255: return end(id, req);
            case 246: return quote(req);
            case 247: return quickReach(req);
            case 229: return rank(req);
            default:
                return null;
        }
    }

    private String options(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(401, "未登录");
        JsonArray relations = new JsonArray(), durations = new JsonArray(), prices = new JsonArray();
        for (String[] r : RELATIONS) relations.add(obj("name", r[0], "source", "system", "code", r[1]));
        for (int d : DAYS) durations.add(obj("seconds", d * 86400, "name", d + "天"));
        for (int p : BASE_PRICES) prices.add(obj("name", p + "钻石", "value", p));
        return ok(obj("relations", relations, "durations", durations, "basePrices", prices));
    }

    /** A member of a PaiPai room (not its owner) applies once at a time, with an offered relation and duration and a base price from the lowest offered to 100000. */
    private String apply(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        VoiceRoomApi.Room r = VoiceRoomApi.of(api).byRoomId(roomId);
        if (r == null || !r.open || !"paipai".equals(r.biz)) return fail(-1, "房间不存在");
        if (!roomId.equals(TUIRoomServer.roomOf(String.valueOf(u.userId)))) return fail(-1, "不在房间中");
        if (r.owner == u.userId) return fail(-1, "房主不能申请");
        String relation = str(member(req, "voiceReqDto", "relationName"));
        boolean offered = false;
        for (String[] x : RELATIONS) offered |= x[0].equals(relation) && x[1].equals(str(member(req, "voiceReqDto", "relationCode")));
        if (!offered) return fail(-1, "关系不存在");
        int seconds = (int) num(member(req, "voiceReqDto", "relationDurationSeconds"));
        boolean day = false;
        for (int d : DAYS) day |= d * 86400 == seconds;
        if (!day) return fail(-1, "时长不存在");
        int price = (int) num(member(req, "voiceReqDto", "basePrice"));
        if (price < BASE_PRICES[0] || price > 100000) return fail(-1, "底价不正确");
        synchronized (this) {
            for (Apply a : applies.values()) {
                if (a.roomId.equals(roomId) && a.applicant == u.userId && (a.auditStatus == PENDING || a.auditStatus == AGREED)) return fail(-1, "你已申请过");
            }
            Apply a = new Apply();
            a.id = nextId++;
            a.partyId = r.id;
            a.roomId = roomId;
            a.applicant = u.userId;
            a.relationName = relation;
            a.relationSource = str(member(req, "voiceReqDto", "relationSource"));
            a.seconds = seconds;
            a.basePrice = price;
            applies.put(a.id, a);
        }
        tell(roomId, u.userId, obj("type", "kVoiceAgreePaipaiApply"));
        sync(roomId, u.userId);
        return ok(new JsonObject());
    }

    /** The room's guests in queue order (type 1, for its members) or its applications waiting (type 2, for its managers). */
    private String list(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        boolean admin = TUIRoomServer.isAdmin(roomId, String.valueOf(u.userId));
        boolean guests = num(member(req, "voiceReqDto", "type")) == 1;
        if (!guests && !admin) return fail(-1, "没有权限");
        JsonArray records = new JsonArray();
        synchronized (this) {
            List<Apply> list = guests ? queues.getOrDefault(roomId, List.of()) : new ArrayList<>(applies.values());
            for (Apply a : list) {
                if (a.roomId.equals(roomId) && a.auditStatus == (guests ? AGREED : PENDING)) records.add(record(a));
            }
        }
        return ok(obj("canManage", admin, "records", records));
    }

    /** A manager of the application's room agrees (225 type 1) or refuses (type 2) it, removes a guest (226) or moves one to the head of the queue (245). */
    private String manage(int id, JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        Apply a;
        synchronized (this) {
            a = applies.get(num(member(req, "voiceReqDto", "paipaiApplyId")));
            if (a == null) return fail(-1, "申请不存在");
            if (!TUIRoomServer.isAdmin(a.roomId, String.valueOf(u.userId))) return fail(-1, "没有权限");
            List<Apply> queue = queues.computeIfAbsent(a.roomId, k -> new ArrayList<>());
            if (id == 225) {
                if (a.auditStatus != PENDING) return fail(-1, "申请已处理");
                int type = (int) num(member(req, "voiceReqDto", "type"));
                if (type != 1 && type != 2) return fail(-1, "参数错误");
                a.auditStatus = type == 1 ? AGREED : REFUSED;
                a.auditTime = System.currentTimeMillis();
                if (type == 1) queue.add(a);
            } else if (a.auditStatus != AGREED) {
                return fail(-1, "嘉宾不存在");
            } else if (id == 226) {
                queue.remove(a);
                a.auditStatus = REFUSED;
                Round invited = rounds.get(a.roomId);
                if (invited != null && invited.apply == a && invited.status == INVITING) rounds.remove(a.roomId);
            } else {
                if (!a.roomId.equals(str(member(req, "voiceReqDto", "roomId")))) return fail(-1, "嘉宾不存在");
                queue.remove(a);
                queue.add(0, a);
            }
        }
        startNext(a.roomId);
        sync(a.roomId, u.userId);
        return ok(new JsonObject());
    }

    /** The room is free (no round, or a result showing) and has a guest: the head guest is invited. */
    private void startNext(String roomId) {
        Round n;
        synchronized (this) {
            Round cur = rounds.get(roomId);
            List<Apply> queue = queues.getOrDefault(roomId, List.of());
            if ((cur != null && cur.status <= BIDDING) || queue.isEmpty()) return;
            n = new Round();
            n.id = nextRoundId++;
            n.apply = queue.get(0);
            n.price = n.apply.basePrice;
            rounds.put(roomId, n);
            n.ticker = TICKS.scheduleAtFixedRate(() -> tick(roomId, n), TICK_MILLIS, TICK_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        JsonObject invite = obj("id", n.id, "partyId", n.apply.partyId, "applyId", n.apply.id, "guestUid", n.apply.applicant,
                "relationName", n.apply.relationName, "basePrice", n.apply.basePrice, "status", INVITING);
        IMServer.sendC2CCustom("-10", String.valueOf(n.apply.applicant),
                obj("type", "kVoicePaipaiInvite", "content", invite.toString()).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The room's round of the request, if its id is the one sent; null otherwise. */
    private Round round(JsonObject req) {
        Round r = rounds.get(str(member(req, "voiceReqDto", "roomId")));
        return r != null && r.id == (long) num(member(req, "voiceReqDto", "paipaiRoundId")) ? r : null;
    }

    /** The invited guest accepts (bidding starts, he leaves the queue) or declines (the round is cancelled, the next guest invited). */
    private String confirm(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        synchronized (this) {
            Round r = round(req);
            if (r == null || r.status != INVITING) return fail(-1, "邀请已失效");
            if (r.apply.applicant != u.userId) return fail(-1, "没有权限");
            boolean yes = member(req, "voiceReqDto", "confirm") != null && member(req, "voiceReqDto", "confirm").getAsBoolean();
            queues.getOrDefault(roomId, new ArrayList<>()).remove(r.apply);
            r.apply.auditStatus = DONE;
            r.updateTime = System.currentTimeMillis();
            if (yes) {
                r.status = BIDDING;
                r.startTime = r.updateTime;
            } else {
                r.status = CANCELED;
                rounds.remove(roomId);
            }
        }
        startNext(roomId);
        sync(roomId, u.userId);
        return ok(new JsonObject());
    }

    /** A member but the guest raises the price by an offered step; the new price must be within his diamonds. */
    private String quote(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        long step = (long) num(member(req, "voiceReqDto", "quoteIncrement")), price;
        synchronized (this) {
            Round r = round(req);
            if (r == null || r.status != BIDDING || r.gifting()) return fail(-1, "本轮竞拍已结束");
            if (r.apply.applicant == u.userId) return fail(-1, "嘉宾不能出价");
            if (!roomId.equals(TUIRoomServer.roomOf(String.valueOf(u.userId)))) return fail(-1, "不在房间中");
            boolean offered = false;
            for (int s : BID_STEPS) offered |= s == step;
            if (!offered) return fail(-1, "出价不正确");
            price = r.price + step;
            if (u.diamond < price) return fail(9, "钻石余额不足");
            r.price = price;
            r.bids.put(u.userId, price);
            r.updateTime = System.currentTimeMillis();
        }
        tell(roomId, u.userId, obj("type", "kVoicePaipaiBidQuote", "content",
                obj("incrementAmount", step, "nickName", u.nickName, "quoteUid", u.userId, "quotedPrice", price).toString()));
        sync(roomId, u.userId);
        return ok(new JsonObject());
    }

    /** The owner or a manager ends the bidding (228: the highest bidder's gifting starts, or without bids the round fails) or the gifting (255). */
    private String end(int id, JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        if (!TUIRoomServer.isAdmin(roomId, String.valueOf(u.userId))) return fail(-1, "没有权限");
        Round r;
        synchronized (this) {
            r = round(req);
            if (r == null || r.status != BIDDING || r.gifting() != (id == 255)) return fail(-1, id == 255 ? "当前不在送礼环节" : "本轮竞拍已结束");
            if (id == 228 && !r.bids.isEmpty()) {
                r.winner = top(r);
                r.target = r.price;
                r.deadline = System.currentTimeMillis() + GIFTING_MILLIS;
                r.updateTime = System.currentTimeMillis();
                r = null;
            }
        }
        if (r != null) finish(roomId, r);
        else sync(roomId, u.userId);
        return ok(new JsonObject());
    }

    /** The winner pays what the gifts still lack at once: the guest gets it as gifts, the round succeeds. */
    private String quickReach(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        Round r;
        synchronized (this) {
            r = round(req);
            if (r == null || !r.gifting()) return fail(-1, "当前不在送礼环节");
            if (r.winner != u.userId) return fail(-1, "没有权限");
            long remain = Math.max(0, r.target - r.progress);
            ApiState.User guest = api.state().byId(r.apply.applicant);
            synchronized (api.state()) {
                if (u.diamond < remain) return fail(9, "钻石余额不足");
                u.diamond -= remain;
                if (guest != null) guest.quartz += remain * WalletApi.QUARTZ_PER_DIAMOND;
            }
            r.progress = r.target;
        }
        finish(roomId, r);
        return ok(new JsonObject());
    }

    /** A room gift (VoiceRoomApi) from the gifting winner to the guest counts toward the price. */
    void gifted(String roomId, long from, List<ApiState.User> to, long price) {
        Round r;
        synchronized (this) {
            Round cur = rounds.get(roomId);
            if (cur == null || !cur.gifting() || cur.winner != from || to.stream().noneMatch(x -> x.userId == cur.apply.applicant)) return;
            cur.progress += price;
            r = cur.progress < cur.target ? null : cur;
        }
        if (r != null) finish(roomId, r);
        else sync(roomId, from);
    }

    /** Every two seconds of a running round the room hears its state (the gifting's progress and time); at the gifting's deadline the round ends. */
    private void tick(String roomId, Round r) {
        VoiceRoomApi.Room room = VoiceRoomApi.of(api).byRoomId(roomId);
        boolean over;
        synchronized (this) {
            if (r.status > BIDDING || rounds.get(roomId) != r || room == null || !room.open) {
                r.ticker.cancel(false);
                return;
            }
            over = r.gifting() && System.currentTimeMillis() >= r.deadline;
        }
        if (over) finish(roomId, r);
        else sync(roomId, 0);
    }

    private static long top(Round r) {
        long best = 0, who = 0;
        for (Map.Entry<Long, Long> b : r.bids.entrySet()) if (b.getValue() > best) { best = b.getValue(); who = b.getKey(); }
        return who;
    }

    /** The round ends: paid in full it makes the relation; the room hears the result, which shows until the next round. */
    private void finish(String roomId, Round r) {
        JsonObject result;
        synchronized (this) {
            if (r.status != BIDDING) return;
            if (r.ticker != null) r.ticker.cancel(false);
            boolean success = r.winner != 0 && r.progress >= r.target;
            r.status = success ? SUCCESS : FAILED;
            r.updateTime = System.currentTimeMillis();
            ApiState.User w = api.state().byId(r.winner);
            result = obj("success", success, "finalPrice", r.winner != 0 ? r.target : r.price, "roundId", r.id, "roomId", roomId,
                    "relationName", r.apply.relationName, "relationDurationSeconds", r.apply.seconds, "effectUrl", "", "effectMd5", "",
                    "effectTips", success ? "恭喜结成" + r.apply.relationName + "关系" : "", "guest", guest(r.apply),
                    "winner", w == null ? null : seat(r.winner, r.target, 1));
            r.result = result;
            if (success) {
                Relation rel = new Relation();
                rel.guest = r.apply.applicant;
                rel.winner = r.winner;
                rel.finalPrice = r.target;
                rel.name = r.apply.relationName;
                rel.seconds = r.apply.seconds;
                relations.add(rel);
            }
        }
        tell(roomId, r.winner, obj("type", "kVoicePaipaiResult", "content", result.toString()));
        sync(roomId, r.winner);
    }

    /** The relations rounds made that still last: by final price (type 1) or newest first (type 2). */
    private String rank(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(401, "未登录");
        boolean byPrice = num(member(req, "voiceReqDto", "type")) != 2;
        List<Relation> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (Relation x : relations) if (x.createTime + x.seconds * 1000L > now) list.add(x);
        }
        list.sort(byPrice ? (a, b) -> Long.compare(b.finalPrice, a.finalPrice) : (a, b) -> Long.compare(b.createTime, a.createTime));
        JsonArray records = new JsonArray();
        for (Relation x : list) {
            ApiState.User g = api.state().byId(x.guest), w = api.state().byId(x.winner);
            records.add(obj("rank", records.size() + 1, "guestUid", x.guest, "guestName", g == null ? "" : g.nickName,
                    "guestAvatar", g == null ? "" : g.headImgUrl, "winnerUid", x.winner, "winnerName", w == null ? "" : w.nickName,
                    "winnerAvatar", w == null ? "" : w.headImgUrl, "relationName", x.name, "relationDurationSeconds", x.seconds,
                    "finalPrice", x.finalPrice, "finalPriceText", String.valueOf(x.finalPrice), "createTime", x.createTime));
        }
        return ok(obj("records", records));
    }

    /** The round's guest as the info and the result show him. */
    private JsonObject guest(Apply a) {
        ApiState.User g = api.state().byId(a.applicant);
        return obj("basePrice", a.basePrice, "decorateResources", new JsonArray(), "headImgUrl", g == null ? "" : g.headImgUrl,
                "nickName", g == null ? "" : g.nickName, "relationDurationSeconds", a.seconds, "relationName", a.relationName, "userId", a.applicant);
    }

    /** A bidder as the info's seats and the result's winner show him. */
    private JsonObject seat(long userId, long bid, int rank) {
        ApiState.User w = api.state().byId(userId);
        return obj("bidValue", bid, "decorateResources", new JsonArray(), "headImgUrl", w == null ? "" : w.headImgUrl,
                "nickName", w == null ? "" : w.nickName, "rank", rank, "userId", userId);
    }

    /** The level a price reaches and its band: {level, band start, band end}. */
    private static int[] level(long price) {
        int i = 0;
        while (i + 1 < LEVEL_MARKS.length && price >= LEVEL_MARKS[i + 1]) i++;
        return new int[]{i + 1, LEVEL_MARKS[i], LEVEL_MARKS[Math.min(i + 1, LEVEL_MARKS.length - 1)]};
    }

    /** The room's PaiPai info as the viewer (0 for the room's members at large) sees it (the room info's paipaiSummaryInfo). */
    synchronized JsonObject info(String roomId, long viewer) {
        VoiceRoomApi.Room r = VoiceRoomApi.of(api).byRoomId(roomId);
        JsonArray guests = new JsonArray();
        int queueNo = 0;
        for (Apply a : queues.getOrDefault(roomId, List.of())) {
            ApiState.User g = api.state().byId(a.applicant);
            guests.add(obj("id", a.id, "partyId", a.partyId, "applicantUid", a.applicant, "applicantName", g == null ? "" : g.nickName,
                    "applicantAvatar", g == null ? "" : g.headImgUrl, "relationName", a.relationName, "relationSource", a.relationSource,
                    "relationDurationSeconds", a.seconds, "basePrice", a.basePrice, "auditStatus", a.auditStatus, "machineAuditStatus", 1,
                    "queueNo", ++queueNo, "operatorUid", r == null ? 0 : r.owner, "createTime", a.createTime, "auditTime", a.auditTime, "updateTime", a.auditTime));
        }
        boolean pending = false, applied = false;
        for (Apply a : applies.values()) {
            if (!a.roomId.equals(roomId)) continue;
            pending |= a.auditStatus == PENDING;
            applied |= a.applicant == viewer && (a.auditStatus == PENDING || a.auditStatus == AGREED);
        }
        boolean admin = viewer != 0 && TUIRoomServer.isAdmin(roomId, String.valueOf(viewer));
        Round c = rounds.get(roomId);
        int status = c == null ? 0 : c.status == INVITING ? 1 : c.gifting() ? 3 : c.status == BIDDING ? 2 : 4;
        JsonObject info = obj("roomId", roomId, "roomStatus", status, "approvedGuests", guests, "guestQueueSize", guests.size(), "hasPendingApply", pending,
                "canApplyPaipai", viewer != 0 && r != null && r.owner != viewer && !applied, "canManagePaipai", admin,
                "canBidPaipai", status == 2 && viewer != 0 && viewer != c.apply.applicant, "canEndPaipai", admin && (status == 2 || status == 3),
                "bidOptions", new JsonArray(), "vipSeats", new JsonArray());
        if (c == null) return info;
        Apply a = c.apply;
        info.add("currentRound", obj("applyId", a.id, "basePrice", a.basePrice, "createTime", c.createTime, "guestUid", a.applicant, "id", c.id,
                "partyId", a.partyId, "relationDurationSeconds", a.seconds, "relationName", a.relationName, "startTime", c.startTime,
                "status", c.status, "updateTime", c.updateTime));
        info.add("currentGuest", guest(a));
        List<Map.Entry<Long, Long>> bids = new ArrayList<>(c.bids.entrySet());
        bids.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        JsonArray seats = new JsonArray();
        for (Map.Entry<Long, Long> b : bids) seats.add(seat(b.getKey(), b.getValue(), seats.size() + 1));
        info.add("vipSeats", seats);
        if (status == 2) {
            JsonArray options = new JsonArray();
            for (int s : BID_STEPS) options.add(obj("nextPrice", c.price + s, "step", s));
            info.add("bidOptions", options);
        }
        int[] lv = level(c.winner != 0 ? c.target : c.price);
        info.addProperty("expectedRelationLevel", lv[0]);
        info.addProperty("expectedCurrentLevelValue", lv[1]);
        info.addProperty("expectedNextLevelValue", lv[2]);
        info.addProperty("expectedCompletedValue", c.winner != 0 ? c.target : c.price);
        if (c.winner != 0) {
            info.add("giftingInfo", obj("canQuickReach", true, "canSendGift", true, "currentProgress", c.progress, "deadline", c.deadline,
                    "remainPrice", Math.max(0, c.target - c.progress), "targetPrice", c.target, "winnerUid", c.winner));
        }
        if (c.result != null) info.add("result", c.result);
        return info;
    }

    private JsonObject record(Apply a) {
        ApiState.User g = api.state().byId(a.applicant);
        return obj("id", a.id, "partyId", a.partyId, "applicantUid", a.applicant, "relationName", a.relationName,
                "relationDurationSeconds", a.seconds, "basePrice", a.basePrice, "auditStatus", a.auditStatus,
                "applicantName", g == null ? "" : g.nickName, "applicantAvatar", g == null ? "" : g.headImgUrl);
    }

    /** The room's PaiPai info to its members. */
    private void sync(String roomId, long from) {
        tell(roomId, from, obj("type", "kVoicePaipaiSync", "content", info(roomId, 0).toString()));
    }

    /** A message to the room's IM group, in the name of the user who caused it (the room's owner for the server's own). */
    private void tell(String roomId, long from, JsonObject message) {
        VoiceRoomApi.Room r = VoiceRoomApi.of(api).byRoomId(roomId);
        if (from == 0 && r != null) from = r.owner;
        IMServer.sendGroupCustom(roomId, String.valueOf(from), message.toString().getBytes(StandardCharsets.UTF_8));
    }
}
