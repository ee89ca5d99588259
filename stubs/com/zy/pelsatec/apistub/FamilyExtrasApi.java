/* Part of the small working replacement of the app's HTTP API server (ApiServer): a family's management beside FamilyApi (muting, the blacklist, clearing members, the operation records, statistics and the manager's guide). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What a family's managers do to its members and read about it, on the families of FamilyApi (each handler holds
 * the FamilyApi while it reads or changes them): what they do goes into the family's events, which the records,
 * the statistics and the guide's tasks count.
 */
final class FamilyExtrasApi implements ApiServer.Area {

    /** Who the member list's clear (request 258) asks to leave; the list shows it as its kickHint (request 206). */
    static final String CLEAR_RULE = "1. 职位为普通成员\n2. 当前未登录";
    private static final long DAY = 86_400_000L;

    /** The manager's guide: each task's id, name, what it counts, how many a day, and its diamonds. */
    private static final Object[][] GUIDE = {
            {1, "审核入族申请", "join", 1, 10},
            {2, "任命家族管理", "position", 1, 10},
            {3, "发送家族红包", "packet", 1, 20},
    };

    private final ApiServer api;
    /** The guide rewards taken: user id, task id and day (request 239). */
    private final Set<String> claimed = new HashSet<>();

    FamilyExtrasApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (prefix.isEmpty() && id == 178) return FamilyApi.inlineData(users(req)); // the share list's recent contacts
        if (!prefix.equals("/live")) return null;
        String answer;
        switch (id) {
            case 233: answer = mute(req); break;
            case 237: answer = invite(req); break;
            case 216: answer = blacklist(req); break;
            case 217: answer = blacklisted(req); break;
            case 258: answer = clear(req); break;
            case 228: answer = records(req); break;
            case 229: answer = statistics(req); break;
            case 243: answer = activeStatistics(req); break;
            case 238: answer = guideTasks(req); break;
            case 239: answer = guideReward(req); break;
            default: return null;
        }
        return FamilyApi.inlineData(answer);
    }

    /** A success whose resultInfo the screen shows. */
    private static String done(String info) {
        return obj("resultCode", 0, "resultInfo", info, "data", "").toString();
    }

    // ---- members ----

    private String mute(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long target = num(member(req, "requestParam", "toUserId"));
        long seconds = num(member(req, "requestParam", "muteTime"));
        FamilyApi families = FamilyApi.of(api);
        String groupId;
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            FamilyApi.Member mine = f.members.get(me.userId);
            FamilyApi.Member other = f.members.get(target);
            if (other == null) return fail(2011, "该用户不是家族成员");
            // the owner, deputies and elders mute the members below them
            if (mine.position == FamilyApi.POSITION_MEMBER || other.position <= mine.position) return fail(2003, "您没有权限");
            other.mutedUntil = seconds <= 0 ? 0 : System.currentTimeMillis() + seconds * 1000;
            f.events.add(new FamilyApi.Event(seconds <= 0 ? "unforbid" : "forbid", me.userId, target, Math.max(0, seconds)));
            groupId = f.groupId();
        }
        IMServer.muteMember(groupId, String.valueOf(target), Math.max(0, seconds)); // the family chat refuses his messages meanwhile
        return ok("");
    }

    /** deleted 0 puts the user on the family's blacklist (out of the family, no new application); 1 takes him off. */
    private String blacklist(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        long target = num(member(req, "requestParam", "userId"));
        boolean remove = num(member(req, "requestParam", "deleted")) == 1;
        FamilyApi families = FamilyApi.of(api);
        FamilyApi.Family f;
        boolean wasMember;
        synchronized (families) {
            f = families.families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            if (me == null || !FamilyApi.isManager(f, me.userId)) return fail(2003, "您没有权限");
            if (remove) {
                if (!f.blacklist.remove(target)) return fail(2011, "该用户不在黑名单中");
                f.events.add(new FamilyApi.Event("unblack", me.userId, target, 0));
                return done("已移出黑名单");
            }
            FamilyApi.Member other = f.members.get(target);
            if (other != null && other.position <= f.members.get(me.userId).position) return fail(2003, "您没有权限");
            if (api.state().byId(target) == null) return fail(2011, "用户不存在");
            f.blacklist.add(target);
            f.events.add(new FamilyApi.Event("black", me.userId, target, 0));
            wasMember = other != null;
            if (wasMember) families.leave(f, target);
        }
        if (wasMember) IMServer.removeMember(f.groupId(), String.valueOf(target));
        return done("已拉入家族黑名单");
    }

    private String blacklisted(JsonObject req) {
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        FamilyApi families = FamilyApi.of(api);
        JsonArray list = new JsonArray();
        synchronized (families) {
            FamilyApi.Family f = families.families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            List<Long> all = new ArrayList<>(f.blacklist);
            java.util.Collections.reverse(all); // the last put on first
            for (long userId : page(all, req, "pageNum")) {
                ApiState.User u = api.state().byId(userId);
                list.add(obj("accountStatus", 0, "gender", u.gender, "headImgUrl", u.headImgUrl, "nickName", u.nickName,
                        "userId", userId, "age", u.age()));
            }
        }
        return ok(obj("userList", list));
    }

    /** Request 258: the members that CLEAR_RULE names leave the family. */
    private String clear(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        FamilyApi.Family f;
        List<Long> cleared = new ArrayList<>();
        synchronized (families) {
            f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (!FamilyApi.isManager(f, me.userId)) return fail(2003, "您没有权限");
            for (FamilyApi.Member m : new ArrayList<>(f.members.values())) {
                if (m.position != FamilyApi.POSITION_MEMBER || api.state().isOnline(m.userId)) continue;
                f.events.add(new FamilyApi.Event("clear", me.userId, m.userId, 0));
                families.leave(f, m.userId);
                cleared.add(m.userId);
            }
        }
        for (long userId : cleared) IMServer.removeMember(f.groupId(), String.valueOf(userId));
        return done(cleared.isEmpty() ? "暂无符合条件的族员" : "已请出" + cleared.size() + "名族员");
    }

    /** The users of the ids (the recent chats' peers), with whether each is signed in. */
    private String users(JsonObject req) {
        JsonArray list = new JsonArray();
        // the app puts its List into org.json as is, which writes it as the string "[id, id]"
        com.google.gson.JsonElement ids = member(req, "requestParam", "userIdList");
        String text = ids == null ? "" : ids.isJsonArray() ? ids.toString() : ApiServer.str(ids);
        for (String id : text.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            ApiState.User u = id.matches("\\d{1,18}") ? api.state().byId(Long.parseLong(id)) : null;
            if (u == null) continue;
            list.add(obj("gender", u.gender, "headImgUrl", u.headImgUrl, "nickName", u.nickName,
                    "online", api.state().isOnline(u.userId) ? 1 : 0, "userId", u.userId));
        }
        return ok(obj("userList", list));
    }

    /** A member invites a user to his family: the user gets the family's card (custom message 544) from him. */
    private String invite(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        long target = num(member(req, "requestParam", "toUserId"));
        FamilyApi families = FamilyApi.of(api);
        JsonObject card;
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (!f.settings.get("INVITE").get("enabled").getAsBoolean() && !FamilyApi.isManager(f, me.userId)) {
                return fail(2003, "家族未开启成员邀请");
            }
            if (api.state().byId(target) == null) return fail(2011, "用户不存在");
            if (families.familyOfUser(target) != null) return fail(2001, "对方已加入家族");
            if (f.blacklist.contains(target)) return fail(2009, "对方在家族黑名单中");
            card = obj("content", families.familyJson(f, null).toString(), "familyId", String.valueOf(f.id));
        }
        IMServer.sendC2CCustom(String.valueOf(me.userId), String.valueOf(target),
                card.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "544");
        return ok("");
    }

    // ---- records and statistics ----

    /** The managers' operations, newest first, with the user ids in the content that the screen turns into names. */
    private String records(JsonObject req) {
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        FamilyApi families = FamilyApi.of(api);
        JsonArray list = new JsonArray();
        synchronized (families) {
            FamilyApi.Family f = families.families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            List<FamilyApi.Event> ops = new ArrayList<>();
            for (int i = f.events.size() - 1; i >= 0; i--) {
                FamilyApi.Event e = f.events.get(i);
                if (e.from != 0 && recordText(e) != null) ops.add(e);
            }
            for (FamilyApi.Event e : page(ops, req, "curPage")) {
                list.add(obj("fromUserId", e.from, "toUserId", e.to, "content", recordText(e), "createTime", e.at,
                        "fromNickName", nickName(e.from), "toNickName", nickName(e.to),
                        "operationType", e.type, "muteTime", e.type.equals("forbid") ? e.value : 0));
            }
        }
        return ok(obj("list", list));
    }

    private static String recordText(FamilyApi.Event e) {
        switch (e.type) {
            case "join": return e.from + "同意了" + e.to + "的入族申请";
            case "kick": return e.from + "将" + e.to + "移出了家族";
            case "forbid": return e.from + "禁言" + e.to; // the screen adds how long
            case "unforbid": return e.from + "解除了" + e.to + "的禁言";
            case "black": return e.from + "将" + e.to + "拉入了家族黑名单";
            case "unblack": return e.from + "将" + e.to + "移出了家族黑名单";
            case "clear": return e.from + "将低活跃族员" + e.to + "请出了家族";
            case "position":
                return e.value == FamilyApi.POSITION_DEPUTY ? e.from + "任命" + e.to + "为副族长"
                        : e.value == FamilyApi.POSITION_ELDER ? e.from + "任命" + e.to + "为长老"
                        : e.from + "解除了" + e.to + "的职位";
            default: return null;
        }
    }

    /** dataType 1 yesterday, 2 today, 3 the last seven days, each with its difference to the span before it. */
    private String statistics(JsonObject req) {
        int dataType = (int) num(member(req, "requestParam", "dataType"));
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        long today = startOfToday();
        long from = dataType == 1 ? today - DAY : dataType == 3 ? today - 6 * DAY : today;
        long to = dataType == 1 ? today : Long.MAX_VALUE;
        long span = dataType == 3 ? 7 * DAY : DAY;
        FamilyApi families = FamilyApi.of(api);
        synchronized (families) {
            FamilyApi.Family f = families.families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            int joins = count(f, "join", from, to), exits = count(f, "exit", from, to);
            int online = 0;
            for (FamilyApi.Member m : f.members.values()) if (api.state().isOnline(m.userId)) online++;
            // the week's active members: who joined, sent or opened a red packet in the family since Monday
            int active = weekActive(families, f, startOfWeek()), before = weekActive(families, f, startOfWeek() - 7 * DAY)
                    - active;
            int percent = active >= 30 ? 15 : active >= 10 ? 10 : 5;
            Integer next = active >= 30 ? null : (active >= 10 ? 30 : 10) - active;
            Integer nextPercent = active >= 30 ? null : percent + 5;
            JsonObject data = obj("chatNum", 0, "onlineNum", online, "joinNum", joins, "exitNum", exits, "giftNum", 0,
                    "curPercent", percent, "incrActiveNum", active - before, "nextActiveNum", next,
                    "nextPercent", nextPercent, "rewardAmount", packetDiamonds(families, f, startOfWeek()) * percent / 100,
                    "boxTaskState", 0, "chatNumYestDiff", 0, "onlineNumYestDiff", 0,
                    "joinNumYestDiff", joins - count(f, "join", from - span, from),
                    "exitNumYestDiff", exits - count(f, "exit", from - span, from), "giftNumYestDiff", 0);
            return ok(obj("data", data, "famlies", obj("families", new JsonArray(), "appBannerList", new JsonArray())));
        }
    }

    /** The members' tasks of today, each with how many members did it. */
    private String activeStatistics(JsonObject req) {
        int familyId = (int) num(member(req, "requestParam", "familyId"));
        long today = startOfToday();
        FamilyApi families = FamilyApi.of(api);
        JsonArray tasks = new JsonArray();
        synchronized (families) {
            FamilyApi.Family f = families.families.get(familyId);
            if (f == null) return fail(2011, "家族不存在");
            if (num(member(req, "requestParam", "curPage")) > 1) return ok(obj("tasks", tasks));
            Set<Long> joined = new HashSet<>(), senders = new HashSet<>(), openers = new HashSet<>();
            for (FamilyApi.Event e : f.events) if (e.type.equals("join") && e.at >= today) joined.add(e.to);
            for (FamilyApi.Packet p : families.packets.values()) {
                if (p.familyId != f.id) continue;
                if (p.createDate >= today) senders.add(p.senderId);
                for (java.util.Map.Entry<Long, Long> t : p.takenAt.entrySet()) if (t.getValue() >= today) openers.add(t.getKey());
            }
            tasks.add(task(1, "加入家族", joined.size(), 0, 0, 0));
            tasks.add(task(2, "发送家族红包", senders.size(), 0, 0, 0));
            tasks.add(task(3, "领取家族红包", openers.size(), 0, 0, 0));
        }
        return ok(obj("tasks", tasks));
    }

    // ---- the manager's guide ----

    private String guideTasks(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        JsonArray tasks = new JsonArray();
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            for (Object[] t : GUIDE) {
                int done = guideDone(families, f, me.userId, (String) t[2]);
                tasks.add(task((int) t[0], (String) t[1], 0, Math.min(done, (int) t[3]), (int) t[3], (int) t[4]));
                tasks.get(tasks.size() - 1).getAsJsonObject().addProperty("rewardStatus", guideStatus(me.userId, t, done));
            }
        }
        return ok(obj("tasks", tasks));
    }

    private String guideReward(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int taskId = (int) num(member(req, "requestParam", "taskId"));
        FamilyApi families = FamilyApi.of(api);
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            for (Object[] t : GUIDE) {
                if ((int) t[0] != taskId) continue;
                int status = guideStatus(me.userId, t, guideDone(families, f, me.userId, (String) t[2]));
                if (status == 0) return fail(2020, "任务未完成");
                if (status == 2) return fail(2021, "奖励已领取");
                claimed.add(me.userId + "/" + taskId + "/" + startOfToday());
                synchronized (api.state()) {
                    me.diamond += (int) t[4];
                }
                return ok("");
            }
            return fail(2011, "任务不存在");
        }
    }

    /** 0 to do, 1 done and its reward waiting, 2 reward taken (today). */
    private int guideStatus(long userId, Object[] task, int done) {
        if (claimed.contains(userId + "/" + task[0] + "/" + startOfToday())) return 2;
        return done >= (int) task[3] ? 1 : 0;
    }

    /** What the manager did today of the task's kind. */
    private static int guideDone(FamilyApi families, FamilyApi.Family f, long userId, String kind) {
        long today = startOfToday();
        int n = 0;
        if (kind.equals("packet")) {
            for (FamilyApi.Packet p : families.packets.values()) if (p.familyId == f.id && p.senderId == userId && p.createDate >= today) n++;
            return n;
        }
        for (FamilyApi.Event e : f.events) if (e.type.equals(kind) && e.from == userId && e.at >= today) n++;
        return n;
    }

    private static JsonObject task(int id, String name, int activeNum, int scheduleTimes, int completedTimes, int diamonds) {
        JsonArray rewards = new JsonArray();
        if (diamonds > 0) {
            rewards.add(obj("createDate", 0, "deleted", false, "gender", 0, "id", id, "name", "钻石", "num", diamonds,
                    "sort", 1, "taskConfId", id, "taskId", id, "type", "DIAMOND", "updateDate", 0));
        }
        return obj("completedTimes", completedTimes, "createDate", 0, "deleted", false, "id", id, "name", name,
                "activeNum", activeNum, "rewardStatus", 0, "rewards", rewards, "scale", 0, "scheduleTimes", scheduleTimes,
                "taskConfId", id, "taskType", "FAMILY_LEADER_TASK", "updateDate", 0);
    }

    // ---- helpers (called holding the FamilyApi) ----

    private static int count(FamilyApi.Family f, String type, long from, long to) {
        int n = 0;
        for (FamilyApi.Event e : f.events) if (e.type.equals(type) && e.at >= from && e.at < to) n++;
        return n;
    }

    private static int weekActive(FamilyApi families, FamilyApi.Family f, long since) {
        Set<Long> active = new HashSet<>();
        for (FamilyApi.Event e : f.events) if (e.type.equals("join") && e.at >= since && f.members.containsKey(e.to)) active.add(e.to);
        for (FamilyApi.Packet p : families.packets.values()) {
            if (p.familyId != f.id) continue;
            if (p.createDate >= since) active.add(p.senderId);
            for (java.util.Map.Entry<Long, Long> t : p.takenAt.entrySet()) if (t.getValue() >= since) active.add(t.getKey());
        }
        return active.size();
    }

    private static long packetDiamonds(FamilyApi families, FamilyApi.Family f, long since) {
        long sum = 0;
        for (FamilyApi.Packet p : families.packets.values()) if (p.familyId == f.id && p.createDate >= since) sum += p.amount;
        return sum;
    }

    private String nickName(long userId) {
        ApiState.User u = api.state().byId(userId);
        return u == null ? "" : u.nickName;
    }

    static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long startOfWeek() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfToday());
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        return c.getTimeInMillis() - fromMonday * DAY;
    }

    /** The requested page (the page field from 1, pageSize, 20 when not given) of the list. */
    static <T> List<T> page(List<T> all, JsonObject req, String pageField) {
        int page = Math.max(1, (int) num(member(req, "requestParam", pageField)));
        int size = (int) num(member(req, "requestParam", "pageSize"));
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
