/* Part of the small working replacement of the app's HTTP API server (ApiServer): a PaiPai room's applications and guests (/voice 222-226, 245). */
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
 */
final class VoicePaiPaiApi implements ApiServer.Area {

    /** What an application may choose: relations (name, code), durations (days), base prices (diamonds). */
    static final String[][] RELATIONS = {{"CP", "cp"}, {"师徒", "master"}, {"闺蜜", "bestie"}, {"兄弟", "brother"}};
    static final int[] DAYS = {1, 7, 30};
    static final int[] BASE_PRICES = {520, 1314, 5200};
    static final int PENDING = 0, AGREED = 1, REFUSED = 2;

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

    private final ApiServer api;
    /** Applications by id, in the order they came; a room's guests in queue order. */
    private final Map<Long, Apply> applies = new LinkedHashMap<>();
    private final Map<String, List<Apply>> queues = new LinkedHashMap<>();
    private long nextId = 1;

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
                if (a.roomId.equals(roomId) && a.applicant == u.userId && a.auditStatus != REFUSED) return fail(-1, "你已申请过");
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
            } else {
                if (!a.roomId.equals(str(member(req, "voiceReqDto", "roomId")))) return fail(-1, "嘉宾不存在");
                queue.remove(a);
                queue.add(0, a);
            }
        }
        sync(a.roomId, u.userId);
        return ok(new JsonObject());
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
            applied |= a.applicant == viewer && a.auditStatus != REFUSED;
        }
        boolean admin = viewer != 0 && TUIRoomServer.isAdmin(roomId, String.valueOf(viewer));
        return obj("roomId", roomId, "roomStatus", 0, "approvedGuests", guests, "guestQueueSize", guests.size(), "hasPendingApply", pending,
                "canApplyPaipai", viewer != 0 && r != null && r.owner != viewer && !applied, "canManagePaipai", admin,
                "canBidPaipai", false, "canEndPaipai", false, "bidOptions", new JsonArray(), "vipSeats", new JsonArray());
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

    private static void tell(String roomId, long from, JsonObject message) {
        IMServer.sendGroupCustom(roomId, String.valueOf(from), message.toString().getBytes(StandardCharsets.UTF_8));
    }
}
