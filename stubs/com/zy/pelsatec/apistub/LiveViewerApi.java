/* Part of the small working replacement of the app's HTTP API server (ApiServer): the live viewer's own requests: watch time and the fans group's tasks and privileges. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A viewer's time and deeds in an anchor's room, per server: the audience screen reports the
 * seconds watched (/live 19, every minute and on leaving); barrages and gifts come from LiveApi.
 * The fans group's tasks (/live 52) count them; each done task earns the viewer its romance
 * (浪漫值), {@link #LEVEL_ROMANCE} of which make a fans level; the privileges (/live 51) are those of
 * the levels reached and still to reach.
 */
final class LiveViewerApi implements ApiServer.Area {

    /** The fans group's tasks: id, name, the count that completes it, the romance it earns. */
    static final Object[][] TASKS = {
            {"watch", "观看直播300秒", 300, 10},
            {"barrage", "发送弹幕", 3, 10},
            {"gift", "送出礼物", 1, 10}};
    /** Romance a fans level takes. */
    static final int LEVEL_ROMANCE = 10;
    /** The privileges each fans level opens (the fans group's configuration). */
    static final String[][] PRIVILEGES = {{"粉丝灯牌"}, {"专属弹幕", "进场提示"}, {"专属礼物"}};

    private final ApiServer api;
    /** "viewer>anchor" -> task id -> count (seconds watched, barrages, gifts). */
    private final Map<String, Map<String, Integer>> counts = new HashMap<>();
    private static final Map<ApiServer, LiveViewerApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    LiveViewerApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    static LiveViewerApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/live|19": return watched(req);
            case "/live|52": return tasks(req);
            case "/live|51": return privileges(req);
            default:
                return null;
        }
    }

    // ---- what LiveApi tells ----

    synchronized void count(long viewer, long anchor, String task, int n) {
        counts.computeIfAbsent(viewer + ">" + anchor, k -> new HashMap<>()).merge(task, n, Integer::sum);
    }

    // ---- requests ----

    /** The seconds watched since the last report (dataType 1). */
    private String watched(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(401, "未登录");
        ApiState.User anchor = api.state().byId(LiveApi.parse(str(member(req, "liveReq", "anchorUserId"))));
        if (anchor == null) return fail(1, "主播不存在");
        long seconds = num(member(req, "liveReq", "dataNum"));
        if (num(member(req, "liveReq", "dataType")) != 1 || seconds <= 0) return fail(1, "参数错误");
        count(me.userId, anchor.userId, "watch", (int) seconds);
        return ok("");
    }

    /** The caller's fans group with the anchor: the summary and the tasks with his counts. */
    private synchronized String tasks(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User anchor = api.state().byId(LiveApi.parse(str(member(req, "requestParam", "anchorUserId"))));
        if (anchor == null) return fail(1, "主播不存在");
        JsonArray list = new JsonArray();
        for (Object[] t : TASKS) {
            int done = Math.min(done(me.userId, anchor.userId, (String) t[0]), (int) t[2]);
            list.add(obj("taskId", t[0], "taskName", t[1], "taskNum", t[2], "finishNum", done, "rewardNum", t[3],
                    "status", done >= (int) t[2] ? 1 : 0, "statusName", "去完成", "taskDsp", "浪漫值+" + t[3],
                    "taskIcon", "", "taskUrl", ""));
        }
        int romance = romance(me.userId, anchor.userId);
        int level = Math.min(romance / LEVEL_ROMANCE, PRIVILEGES.length);
        int members = 0;
        for (String pair : counts.keySet()) {
            if (pair.endsWith(">" + anchor.userId) && romance(LiveApi.parse(pair.substring(0, pair.indexOf('>'))), anchor.userId) >= LEVEL_ROMANCE) members++;
        }
        return ok(obj("taskDto", obj("anchorNickName", anchor.nickName, "joinDays", 0, "level", level, "memberNum", members,
                "nextLevelRomantic", level == PRIVILEGES.length ? 0 : LEVEL_ROMANCE,
                "nextRomantic", level == PRIVILEGES.length ? 0 : LEVEL_ROMANCE - romance % LEVEL_ROMANCE, "taskList", list)));
    }

    /** The privileges of the fans levels the caller has reached (hasList) and those above (notList). */
    private synchronized String privileges(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User anchor = api.state().byId(LiveApi.parse(str(member(req, "requestParam", "anchorUserId"))));
        if (anchor == null) return fail(1, "主播不存在");
        int level = romance(me.userId, anchor.userId) / LEVEL_ROMANCE;
        JsonArray has = new JsonArray(), not = new JsonArray();
        for (int i = 0; i < PRIVILEGES.length; i++) {
            JsonArray equities = new JsonArray();
            for (String name : PRIVILEGES[i]) equities.add(obj("level", i + 1, "name", name, "remark", "粉丝团Lv." + (i + 1) + "解锁", "status", 0, "url", ""));
            (i < level ? has : not).add(obj("level", i + 1, "icon", "", "equityList", equities));
        }
        return ok(obj("hasList", has, "notList", not));
    }

    private int done(long viewer, long anchor, String task) {
        return counts.getOrDefault(viewer + ">" + anchor, Map.of()).getOrDefault(task, 0);
    }

    /** The romance the viewer earned with the anchor: the rewards of his done tasks. */
    private int romance(long viewer, long anchor) {
        int romance = 0;
        for (Object[] t : TASKS) if (done(viewer, anchor, (String) t[0]) >= (int) t[2]) romance += (int) t[3];
        return romance;
    }
}
