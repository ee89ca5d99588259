/* Part of the small working replacement of the app's HTTP API server (ApiServer): PK between two live anchors, asked by LiveApi. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PKs of the live rooms kept by LiveApi: the PK list (/live 39) pages the anchors live now other
 * than the caller; the invite (/live 36) opens a PK from the caller to toUserId, unless the
 * invitee's live is closed to PKs, lasting the inviter's PK duration; the answer (/live 37, pkAct
 * 1 accepts, 2 declines) is the invitee's; the close (/live 38) ends it. While a PK runs, the
 * diamonds of the gifts to either anchor add up to that anchor's score (and its givers' parts, the
 * top three of whom the record lists as userList); either anchor may close
 * the other's sound (/live 46). Both rooms' groups carry the PK as the group attribute
 * live_pk_record (the PK's id, state 1 while it runs, each anchor's score as contValue and
 * voiceClose; no id once it ended), as the live screens read it. The anchor's settings (/live 43,
 * set by /live 35): PK open for this live (pkOpen, with its liveId) and the PK duration
 * (pkDuration, in seconds), and the anchor link open for this live (micOpen, set by /live 70); the thanks after a PK last THANK_DURATION (/live 47). The history
 * (/live 40): the caller's PKs that started, newest first, each with its result.
 */
final class LivePkApi {

    static final int DURATION = 300;
    static final int THANK_DURATION = 60;

    /** A PK between two anchors. */
    static final class Pk {
        final long id;
        final long from;
        final long to;
        long startTime;
        final int duration;
        boolean started;
        boolean ended;
        final Map<Long, Long> scores = new LinkedHashMap<>();
        final Map<Long, Map<Long, Long>> givers = new LinkedHashMap<>(); // anchor -> giver -> diamonds
        final Set<Long> muted = new HashSet<>(); // anchors whose sound the other closed

        Pk(long id, long from, long to, int duration) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.duration = duration;
        }
    }

    private final ApiServer api;
    private final LiveApi live;
    private final Map<Long, Pk> pks = new LinkedHashMap<>();
    private final Map<Long, Integer> durations = new LinkedHashMap<>(); // anchor -> PK duration set
    private long nextPkId = 7001;

    LivePkApi(ApiServer api, LiveApi live) {
        this.api = api;
        this.live = live;
    }

    String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/live|39": return list(req);
            case "/live|36": return invite(req);
            case "/live|37": return respond(req);
            case "/live|38": return close(req);
            case "/live|40": return history(req);
            case "/live|43": return settings(req);
            case "/live|35": return setSettings(req);
            case "/live|46": return voice(req);
            case "/live|47": return ok(obj("pkDuration", THANK_DURATION));
            default: return null;
        }
    }

    private synchronized String list(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        int page = Math.max(1, (int) num(member(req, "requestParam", "curPage")));
        int size = Math.max(1, (int) num(member(req, "requestParam", "pageSize")));
        List<LiveApi.Room> open = new ArrayList<>();
        for (LiveApi.Room r : live.rooms.values()) if (r.open && r.anchor != u.userId) open.add(r);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(open.size(), page * size); i++) {
            LiveApi.Room r = open.get(i);
            ApiState.User a = api.state().byId(r.anchor);
            Pk pk = running(r.anchor);
            list.add(obj("userId", String.valueOf(r.anchor), "nickName", a == null ? "" : a.nickName,
                    "headImgUrl", a == null ? "" : a.headImgUrl, "age", a == null ? 0 : a.age(),
                    "gender", a == null ? 0 : a.gender, "viewerNum", r.viewers.size(),
                    "pkId", pk == null ? "" : String.valueOf(pk.id), "pkUserCount", pk == null ? 0 : 2));
        }
        return ok(obj("userList", list, "pkDuration", DURATION));
    }

    private synchronized String invite(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        long to = LiveApi.parse(str(member(req, "requestParam", "toUserId")));
        LiveApi.Room mine = live.rooms.get(u.userId);
        LiveApi.Room theirs = live.rooms.get(to);
        if (mine == null || !mine.open) return fail(1, "你未在直播");
        if (to == u.userId || theirs == null || !theirs.open) return fail(1, "对方未在直播");
        if (theirs.pkClosed) return fail(1, "对方已关闭PK");
        if (running(u.userId) != null || running(to) != null) return fail(1, "对方正在PK中");
        Pk pk = new Pk(nextPkId++, u.userId, to, durations.getOrDefault(u.userId, DURATION));
        pks.put(pk.id, pk);
        return ok(obj("pkId", String.valueOf(pk.id), "visual", 0, "pkDuration", pk.duration,
                "toRtcPlayUrl", LiveApi.playUrl(theirs), "rtcPlayUrl", LiveApi.playUrl(mine)));
    }

    private synchronized String respond(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        Pk pk = pks.get(LiveApi.parse(str(member(req, "requestParam", "pkId"))));
        if (pk == null || pk.to != u.userId || pk.started || pk.ended) return fail(1, "邀请已失效");
        if (num(member(req, "requestParam", "pkAct")) == 1) {
            pk.started = true;
            pk.startTime = System.currentTimeMillis();
            pk.scores.put(pk.from, 0L);
            pk.scores.put(pk.to, 0L);
            publish(pk);
        } else {
            pk.ended = true;
        }
        return ok(obj("pkDuration", pk.duration));
    }

    private synchronized String close(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        Pk pk = pks.get(LiveApi.parse(str(member(req, "requestParam", "pkId"))));
        if (pk == null || (pk.from != u.userId && pk.to != u.userId)) return fail(1, "PK不存在");
        boolean wasRunning = pk.started && !pk.ended;
        pk.ended = true;
        if (wasRunning) publish(pk);
        return ok(obj("pkDuration", pk.duration));
    }

    private synchronized String settings(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(-1, "未登录");
        LiveApi.Room r = live.rooms.get(u.userId);
        return ok(obj("pkOpen", r != null && r.pkClosed ? 0 : 1, "pkDuration", durations.getOrDefault(u.userId, DURATION),
                "micOpen", r != null && r.anchorLinkClosed ? 0 : 1));
    }

    /** PK open or closed for the live (pkOpen with liveId), or the anchor's PK duration (pkDuration). */
    private synchronized String setSettings(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        if (member(req, "requestParam", "pkDuration") != null) {
            long seconds = num(member(req, "requestParam", "pkDuration"));
            if (seconds < 60 || seconds > 3600) return fail(1, "PK时长不正确");
            durations.put(u.userId, (int) seconds);
        } else {
            LiveApi.Room r = live.rooms.get(u.userId);
            if (r == null || !r.open || !String.valueOf(r.liveId).equals(str(member(req, "requestParam", "liveId")))) {
                return fail(1, "你未在直播");
            }
            r.pkClosed = num(member(req, "requestParam", "pkOpen")) == 0;
        }
        return ok(obj("pkDuration", durations.getOrDefault(u.userId, DURATION)));
    }

    /** An anchor in a PK closes (voiceClose 1) or opens the other anchor's (toUserId) sound. */
    private synchronized String voice(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        Pk pk = running(u.userId);
        long other = LiveApi.parse(str(member(req, "requestParam", "toUserId")));
        if (pk == null || other == u.userId || (pk.from != other && pk.to != other)) return fail(1, "PK已结束");
        if (num(member(req, "requestParam", "voiceClose")) == 1) pk.muted.add(other);
        else pk.muted.remove(other);
        publish(pk);
        return ok(obj("pkDuration", pk.duration));
    }

    /** The caller's started PKs, newest first: the other anchor, the start, the score and the result once ended. */
    private synchronized String history(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        List<Pk> mine = new ArrayList<>();
        for (Pk pk : pks.values()) if (pk.started && (pk.from == u.userId || pk.to == u.userId)) mine.add(0, pk);
        int page = Math.max(1, (int) num(member(req, "requestParam", "curPage")));
        int size = Math.max(1, (int) num(member(req, "requestParam", "pageSize")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            Pk pk = mine.get(i);
            long other = pk.from == u.userId ? pk.to : pk.from;
            ApiState.User a = api.state().byId(other);
            long my = pk.scores.getOrDefault(u.userId, 0L);
            long their = pk.scores.getOrDefault(other, 0L);
            list.add(obj("userId", String.valueOf(other), "pkId", String.valueOf(pk.id), "nickName", a == null ? "" : a.nickName,
                    "headImgUrl", a == null ? "" : a.headImgUrl, "pkUserCount", 2, "conValue", my,
                    "createTime", String.valueOf(pk.startTime), "result", !pk.ended ? 0 : my > their ? 2 : my < their ? 4 : 1));
        }
        return ok(obj("userList", list, "pkDuration", DURATION));
    }

    /** A gift of this many diamonds to the anchor: while the anchor is in a PK, it adds to the anchor's score and the giver's part. */
    synchronized void gift(long anchor, long from, long diamonds) {
        Pk pk = running(anchor);
        if (pk == null) return;
        pk.scores.merge(anchor, diamonds, Long::sum);
        pk.givers.computeIfAbsent(anchor, k -> new LinkedHashMap<>()).merge(from, diamonds, Long::sum);
        publish(pk);
    }

    /** The anchor's three biggest givers in the PK, most first (the heads beside the PK bar). */
    private JsonArray topGivers(Pk pk, long anchor) {
        Map<Long, Long> given = pk.givers.getOrDefault(anchor, Map.of());
        List<Long> ids = new ArrayList<>(given.keySet());
        ids.sort((a, b) -> Long.compare(given.get(b), given.get(a)));
        JsonArray list = new JsonArray();
        for (long id : ids.subList(0, Math.min(3, ids.size()))) {
            ApiState.User u = api.state().byId(id);
            if (u != null) list.add(obj("userId", String.valueOf(id), "nickName", u.nickName, "headImgUrl", u.headImgUrl));
        }
        return list;
    }

    /** Tells both rooms' groups the PK's state (live_pk_record). */
    private void publish(Pk pk) {
        JsonObject record;
        if (pk.ended) {
            record = obj("state", 0);
        } else {
            JsonArray members = new JsonArray();
            for (Map.Entry<Long, Long> e : pk.scores.entrySet()) {
                ApiState.User a = api.state().byId(e.getKey());
                members.add(obj("anchorUserId", String.valueOf(e.getKey()), "nickName", a == null ? "" : a.nickName,
                        "headImgUrl", a == null ? "" : a.headImgUrl, "contValue", e.getValue(), "winNum", 0,
                        "voiceClose", pk.muted.contains(e.getKey()) ? 1 : 0, "userList", topGivers(pk, e.getKey())));
            }
            long left = pk.duration - (System.currentTimeMillis() - pk.startTime) / 1000;
            record = obj("id", String.valueOf(pk.id), "state", 1, "type", 0, "startTime", pk.startTime,
                    "initDuration", Math.max(0, left), "memberList", members);
        }
        Map<String, String> attrs = Map.of("live_pk_record", record.toString());
        IMServer.setGroupAttributes(String.valueOf(pk.from), attrs);
        IMServer.setGroupAttributes(String.valueOf(pk.to), attrs);
    }

    /** The PK the anchor is in now (started, not ended), or null. */
    private Pk running(long anchor) {
        for (Pk pk : pks.values()) if (!pk.ended && (pk.from == anchor || pk.to == anchor) && pk.started) return pk;
        return null;
    }
}
