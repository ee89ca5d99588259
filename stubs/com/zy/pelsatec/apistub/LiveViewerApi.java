/* Part of the small working replacement of the app's HTTP API server (ApiServer): the live viewer's own requests: watch time, the free gifts, the fans group (joined with its gift), its tasks and privileges, the share report, the noble rank a noble gift needs. */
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
 * A viewer joins an anchor's fans group by sending its gift in the room ({@link #FANS_GIFT}, /live 10
 * without a receiver): a member is Lv.1 (the 粉丝灯牌), and the anchor's fans group (LiveRoomApi's
 * /live 53) lists the members. The fans group's tasks (/live 52) count what he does; each done task
 * earns the viewer its romance (浪漫值), {@link #LEVEL_ROMANCE} of which raise a member one level; the
 * privileges (/live 51) are those of the levels reached and still to reach.
 * The free gift ({@link #FREE_GIFT}, the gift panel's 鲜花): a viewer holds at most {@link #FREE_MAX};
 * from the first one sent, one comes back every {@link #FREE_PERIOD_MS} (the panel's countdown, whose
 * end the screen reports, /live 18).
 * A share of the room from its share dialog (/live 25) to his family (shareType 2) or to friends (1)
 * counts as his fans group's share task and sends them the live's card (row 549, 去直播间) in his name:
 * to the family's group chat, or to each friend's chat.
 */
public final class LiveViewerApi implements ApiServer.Area {

    /** The fans group's tasks: id, name, the count that completes it, the romance it earns. */
    static final Object[][] TASKS = {
            {"watch", "观看直播300秒", 300, 10},
            {"chat_cnt", "发送弹幕", 3, 10},
            {"send_gift", "送出礼物", 1, 10},
            {"share", "分享直播间", 1, 10}};
    /** Romance a fans level takes. */
    static final int LEVEL_ROMANCE = 10;
    /** The privileges each fans level opens (the fans group's configuration). */
    static final String[][] PRIVILEGES = {{"粉丝灯牌"}, {"专属弹幕", "进场提示"}, {"专属礼物"}};
    /** The fans group's gift (id, name, diamonds): sent in an anchor's room it joins his fans group. */
    static final Object[] FANS_GIFT = {182, "粉丝团灯牌", 5};
    /** The free gift (id, name, diamonds), the most a viewer holds, and the time one takes to come back. */
    static final Object[] FREE_GIFT = {181, "鲜花", 0};
    static final int FREE_MAX = 5;
    static final long FREE_PERIOD_MS = 120_000;

    /** A viewer's free gifts: how many he holds, and since when the next one is coming back (0: none missing). */
    public static final class Free {
        public int num = FREE_MAX;
        public long countdownEnd;

        /** The ones that came back by now. */
        void regain(long now) {
            while (num < FREE_MAX && countdownEnd > 0 && now - countdownEnd >= FREE_PERIOD_MS) {
                num++;
                countdownEnd += FREE_PERIOD_MS;
            }
            if (num >= FREE_MAX) countdownEnd = 0;
        }
    }

    private final ApiServer api;
    /** "viewer>anchor" -> task id -> count (seconds watched, barrages, gifts). */
    private final Map<String, Map<String, Integer>> counts = new HashMap<>();
    /** "viewer>anchor" -> the time he joined the anchor's fans group, in the order they joined. */
    private final Map<String, Long> joined = new java.util.LinkedHashMap<>();
    private final Map<Long, Free> free = new HashMap<>();
    private static final Map<ApiServer, LiveViewerApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    LiveViewerApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    public static LiveViewerApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/live|19": return watched(req);
            case "/live|52": return tasks(req);
            case "/live|51": return privileges(req);
            case "/live|18": return freeGiftBack(req);
            case "/live|25": return shared(req);
            default:
                return null;
        }
    }

    // ---- what LiveApi tells ----

    synchronized void count(long viewer, long anchor, String task, int n) {
        counts.computeIfAbsent(viewer + ">" + anchor, k -> new HashMap<>()).merge(task, n, Integer::sum);
    }

    /** The viewer's free gifts as of now. */
    public synchronized Free free(long viewer) {
        Free f = free.computeIfAbsent(viewer, k -> new Free());
        f.regain(System.currentTimeMillis());
        return f;
    }

    /**
     * Whether the viewer's noble rank lets him send the gift: a noble gift (ChatGiftApi.NOBLE_GIFTS,
     * the 特权 tab's, one a rank) needs its rank or a higher one, held and running (WalletApi's card);
     * any other gift, yes.
     */
    boolean mayGive(long viewer, Object[] gift) {
        for (int i = 0; i < ChatGiftApi.NOBLE_GIFTS.length; i++) {
            if (ChatGiftApi.NOBLE_GIFTS[i] == gift) return WalletApi.of(api).progress("noble", viewer) > i;
        }
        return true;
    }

    /** Takes count free gifts; false (none taken) when he holds fewer. */
    synchronized boolean takeFree(long viewer, int count) {
        Free f = free(viewer);
        if (f.num < count) return false;
        if (f.countdownEnd == 0) f.countdownEnd = System.currentTimeMillis();
        f.num -= count;
        return true;
    }

    /** The viewer joins the anchor's fans group (his fans gift): the day's how-many-th member who joined. */
    synchronized int join(long viewer, long anchor) {
        long now = System.currentTimeMillis();
        joined.putIfAbsent(viewer + ">" + anchor, now);
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (Map.Entry<String, Long> e : joined.entrySet()) {
            if (e.getKey().endsWith(">" + anchor) && e.getValue() >= today) n++;
            if (e.getKey().equals(viewer + ">" + anchor)) break;
        }
        return n;
    }

    synchronized boolean joined(long viewer, long anchor) {
        return joined.containsKey(viewer + ">" + anchor);
    }

    /** A member's fans level: Lv.1 on joining, one more for each LEVEL_ROMANCE; 0 for others. */
    synchronized int level(long viewer, long anchor) {
        if (!joined(viewer, anchor)) return 0;
        return Math.min(PRIVILEGES.length, 1 + romance(viewer, anchor) / LEVEL_ROMANCE);
    }

    synchronized int joinDays(long viewer, long anchor) {
        Long at = joined.get(viewer + ">" + anchor);
        return at == null ? 0 : (int) ((System.currentTimeMillis() - at) / 86_400_000L) + 1;
    }

    /** The anchor's fans group members, most romance first (LiveRoomApi's /live 53 lists them); status 1 in her room, 2 signed in elsewhere, 3 signed out. */
    synchronized JsonArray members(long anchor) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (String pair : joined.keySet()) if (pair.endsWith(">" + anchor)) ids.add(LiveApi.parse(pair.substring(0, pair.indexOf('>'))));
        ids.sort((a, b) -> romance(b, anchor) - romance(a, anchor));
        java.util.Set<Long> inRoom = LiveApi.viewers(api, anchor);
        JsonArray list = new JsonArray();
        for (long id : ids) {
            ApiState.User u = api.state().byId(id);
            if (u == null) continue;
            list.add(obj("userId", String.valueOf(id), "nickName", u.nickName, "headImg", u.headImgUrl, "age", u.age(),
                    "gender", u.gender, "level", level(id, anchor), "romantic", romance(id, anchor),
                    "joinDays", joinDays(id, anchor), "rankNo", String.valueOf(list.size() + 1),
                    "status", inRoom.contains(id) ? 1 : api.state().isOnline(id) ? 2 : 3));
        }
        return list;
    }

    // ---- requests ----

    /** The panel's countdown ended: one free gift came back (when its time is up); the caller's count. */
    private String freeGiftBack(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return fail(401, "未登录");
        if (num(member(req, "sendIM", "giftId")) != (int) FREE_GIFT[0]) return fail(1, "礼物不存在");
        Free f = free(me.userId);
        return ok(obj("freeNum", f.num, "defaultFreeNum", FREE_MAX, "countdownEnd", f.countdownEnd));
    }

    /** The room shared to the caller's family or to friends: the live's card goes to their chats. */
    private String shared(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(401, "未登录");
        LiveApi.Room r = LiveApi.roomOf(api, LiveApi.parse(str(member(req, "liveReq", "anchorUserId"))));
        if (r == null || !r.open) return fail(1, "直播已结束");
        long shareType = num(member(req, "liveReq", "shareType"));
        ApiState.User anchor = api.state().byId(r.anchor);
        JsonObject card = obj("businessType", 1, "fansShare", num(member(req, "liveReq", "fansShare")),
                "anchorUserId", String.valueOf(r.anchor), "liveId", String.valueOf(r.liveId), "liveName", r.name,
                "liveCoverUrl", r.cover);
        byte[] message = obj("content", me.nickName + "邀请你来看" + (anchor == null ? "" : anchor.nickName) + "的直播",
                "expand", card.toString()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (shareType == 2) {
            FamilyApi.Family f = FamilyApi.of(api).familyOfUser(me.userId);
            if (f == null || f.id != num(member(req, "liveReq", "familyId"))) return fail(1, "你不是该家族成员");
            String error = com.tencent.imsdk.v2.IMServer.sendGroupCustom(f.groupId(), String.valueOf(me.userId), message, "549");
            if (error != null) return fail(1, error);
        } else if (shareType == 1) {
            com.google.gson.JsonElement ids = member(req, "liveReq", "toUserIdList");
            int sent = 0;
            if (ids != null && ids.isJsonArray()) for (com.google.gson.JsonElement id : ids.getAsJsonArray()) {
                ApiState.User to = api.state().byId(id.getAsLong());
                if (to != null && to.userId != me.userId
                        && com.tencent.imsdk.v2.IMServer.sendC2CCustom(String.valueOf(me.userId), String.valueOf(to.userId), message, "549") == null) sent++;
            }
            if (sent == 0) return fail(1, "请选择分享对象");
        }
        count(me.userId, r.anchor, "share", 1);
        return ok(new JsonObject());
    }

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
        int level = level(me.userId, anchor.userId);
        return ok(obj("taskDto", obj("anchorNickName", anchor.nickName, "joinDays", joinDays(me.userId, anchor.userId),
                "level", level, "memberNum", members(anchor.userId).size(),
                "nextLevelRomantic", level == PRIVILEGES.length ? 0 : LEVEL_ROMANCE,
                "nextRomantic", level == PRIVILEGES.length ? 0 : LEVEL_ROMANCE - romance % LEVEL_ROMANCE, "taskList", list)));
    }

    /** The privileges of the fans levels the caller has reached (hasList) and those above (notList). */
    private synchronized String privileges(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User anchor = api.state().byId(LiveApi.parse(str(member(req, "requestParam", "anchorUserId"))));
        if (anchor == null) return fail(1, "主播不存在");
        int level = level(me.userId, anchor.userId);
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
