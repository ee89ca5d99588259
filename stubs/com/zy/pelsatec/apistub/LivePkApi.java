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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PKs of the live rooms kept by LiveApi: the PK list (/live 39) pages the anchors live now other
 * than the caller; the invite (/live 36) opens a PK from the caller to toUserId; the answer
 * (/live 37, pkAct 1 accepts, 2 declines) is the invitee's; the close (/live 38) ends it. While a
 * PK runs, the diamonds of the gifts to either anchor add up to that anchor's score. Both rooms'
 * groups carry the PK as the group attribute live_pk_record (the PK's id, state 1 while it runs,
 * each anchor's score as contValue; no id once it ended), as the live screens read it.
 */
final class LivePkApi {

    static final int DURATION = 300;

    /** A PK between two anchors. */
    static final class Pk {
        final long id;
        final long from;
        final long to;
        long startTime;
        boolean started;
        boolean ended;
        final Map<Long, Long> scores = new LinkedHashMap<>();

        Pk(long id, long from, long to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    private final ApiServer api;
    private final LiveApi live;
    private final Map<Long, Pk> pks = new LinkedHashMap<>();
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
        if (running(u.userId) != null || running(to) != null) return fail(1, "对方正在PK中");
        Pk pk = new Pk(nextPkId++, u.userId, to);
        pks.put(pk.id, pk);
        return ok(obj("pkId", String.valueOf(pk.id), "visual", 0, "pkDuration", DURATION,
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
        return ok(obj("pkDuration", DURATION));
    }

    private synchronized String close(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        Pk pk = pks.get(LiveApi.parse(str(member(req, "requestParam", "pkId"))));
        if (pk == null || (pk.from != u.userId && pk.to != u.userId)) return fail(1, "PK不存在");
        boolean wasRunning = pk.started && !pk.ended;
        pk.ended = true;
        if (wasRunning) publish(pk);
        return ok(obj("pkDuration", DURATION));
    }

    /** A gift of this many diamonds to the anchor: while the anchor is in a PK, it adds to the anchor's score. */
    synchronized void gift(long anchor, long diamonds) {
        Pk pk = running(anchor);
        if (pk == null) return;
        pk.scores.merge(anchor, diamonds, Long::sum);
        publish(pk);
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
                        "voiceClose", 0, "userList", new JsonArray()));
            }
            long left = DURATION - (System.currentTimeMillis() - pk.startTime) / 1000;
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
