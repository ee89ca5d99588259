/* Part of the small working replacement of the app's HTTP API server (ApiServer): the chat's games (truth, chatterbox), a woman's guard invitation, the lovers' memorial days and tasks, the guard bid of a user's detail and the video push of home's recommend list. */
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

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The chat's games between two users, per server. 真心话 (/chat 101): the asker's question goes to
 * the other as a truth card (row 521) with its answers; the other's pick (type 2, the card's key
 * in qMsgKey) goes back to the asker as a text, once. 话匣子 (/chat 102, type 1): a card of topics
 * (row 528); the other's accept (type 2) rolls the dice and sends the topic it lands on. Each card
 * carries its key and time in the message's cloud custom data, as the app reads them back.
 */
final class ChatExtrasApi implements ApiServer.Area {

    /** The truth questions and their answers (the game's configuration), asked in turn. */
    static final String[][] TRUTHS = {
            {"你更喜欢白天还是夜晚？", "白天", "夜晚"},
            {"你相信一见钟情吗？", "相信", "不相信"},
            {"周末你更想宅在家还是出去玩？", "宅在家", "出去玩"}};
    /** The lovers' memorial days (the configuration): the day of the guard they fall on. */
    static final int[] MEMORIAL_DAYS = {1, 7, 30, 100, 365};
    /** The text a woman's guard invitation sends the man. */
    static final String GUARD_INVITE = "邀请你成为我的守护";

    /** The guard bid (the configuration): the first bid's diamonds, and how many more each later bid must give. */
    static final int GUARD_BID_FIRST = 100, GUARD_BID_STEP = 50;
    private static final Map<ApiServer, ChatExtrasApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The chatterbox's topics (the game's configuration). */
    static final List<String> TOPICS = List.of("聊聊最近看过的电影", "说说你的家乡", "分享一首喜欢的歌", "最想去的旅行地");

    /** A card sent: who asked whom, and what. */
    private static final class Card {
        final long from, to;
        final String content;
        final List<String> answers;
        boolean answered;

        Card(long from, long to, String content, List<String> answers) {
            this.from = from;
            this.to = to;
            this.content = content;
            this.answers = answers;
        }
    }

    private final ApiServer api;
    private final Map<String, Card> cards = new HashMap<>(); // msgKey -> card
    private final Map<String, Integer> asked = new HashMap<>(); // "from>to" -> truths asked
    private long nextKey = 1;
    private final java.util.Set<String> invited = new java.util.HashSet<>(); // "woman>man"
    private final Map<Long, long[]> guardians = new HashMap<>(); // user id -> {her guardian's id, the diamonds he bid}
    private final Map<String, java.util.Set<String>> clockIns = new HashMap<>(); // "man>woman" -> "day:userId" of each check-in
    private final java.util.Set<String> rewarded = new java.util.HashSet<>(); // "man>woman|taskId|userId"

    ChatExtrasApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/chat|101": return num(member(req, "sendIM", "type")) == 2 ? answerCard(req, true) : truth(req);
            case "/chat|102": return num(member(req, "sendIM", "type")) == 2 ? answerCard(req, false) : chatterbox(req);
            case "/im|84": return guardInvite(req);
            case "/im|76": return memorial(req);
            case "/im|79": return loverTasks(req);
            case "/im|81": return clockIn(req);
            case "/im|83": return taskReward(req);
            case "/im|129": return guardBid(req);
            case "/im|135": return videoPush(req);
            default:
                return null;
        }
    }

    /** Sends the pair's next truth question. */
    private String truth(JsonObject req) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        String[] q;
        synchronized (this) {
            int n = asked.merge(p[0].userId + ">" + p[1].userId, 1, Integer::sum) - 1;
            q = TRUTHS[n % TRUTHS.length];
        }
        JsonArray answers = new JsonArray();
        for (int i = 1; i < q.length; i++) answers.add(obj("title", q[i]));
        return send(p, 521, q[0], answers.toString(), List.of(q).subList(1, q.length));
    }

    /** Sends a card of the topics. */
    private String chatterbox(JsonObject req) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        JsonArray topics = new JsonArray();
        for (String t : TOPICS) topics.add(t);
        return send(p, 528, "话匣子", topics.toString(), TOPICS);
    }

    private String send(ApiState.User[] p, int row, String content, String expand, List<String> answers) {
        String key;
        synchronized (this) {
            key = "g" + nextKey++;
            cards.put(key, new Card(p[0].userId, p[1].userId, content, answers));
        }
        JsonObject data = obj("content", content, "expand", expand, "describe", String.join(",", answers), "id", "0");
        JsonObject cloud = obj("msgKey", key, "msgTime", String.valueOf(System.currentTimeMillis()), "msgState", 0, "state", false);
        String error = IMServer.sendC2CCustom(String.valueOf(p[0].userId), String.valueOf(p[1].userId),
                data.toString().getBytes(StandardCharsets.UTF_8), String.valueOf(row), cloud.toString());
        if (error != null) return fail(-1, error);
        return ok(obj("freeMsgLimit", false, "freeMsgTips", "", "usableBeckoningNum", -1));
    }

    /**
     * The receiver answers the card of the key: a truth's chosen answer (content) or the topic the
     * chatterbox's dice land on goes to the asker as a text from him.
     */
    private String answerCard(JsonObject req, boolean truth) {
        ApiState.User[] p = pair(req);
        if (p == null) return fail(1, "用户不存在");
        String text;
        synchronized (this) {
            Card c = cards.get(str(member(req, "sendIM", "qMsgKey")));
            if (c == null || c.to != p[0].userId || c.from != p[1].userId) return fail(1, "消息不存在");
            if (c.answered) return fail(1, truth ? "真心话已回答" : "话匣子已完成");
            String content = str(member(req, "sendIM", "content"));
            if (truth && c.answers.stream().noneMatch(a -> content.equals(c.content + a))) return fail(1, "请选择答案");
            text = truth ? content : "话题：" + c.answers.get(ThreadLocalRandom.current().nextInt(c.answers.size()));
            c.answered = true;
        }
        String error = IMServer.sendC2CText(String.valueOf(p[0].userId), String.valueOf(p[1].userId), text);
        return error == null ? ok("") : fail(-1, error);
    }

    /** The guard of the pair as the guard dialog reads it (/im 80, MineApi): {alreadyLovers, loversDay}. */
    private static JsonObject guard(ApiServer api, ApiState.User man, ApiState.User woman) {
        String answer = api.dispatch("/im", 80, obj("userId", man.userId, "guardLovers", obj("userId", man.userId, "toUserId", woman.userId)));
        return com.google.gson.JsonParser.parseString(str(com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("data"))).getAsJsonObject();
    }

    /** The id of the two users' running guard (MineApi's, as /im 75 answers it), or "" (a user's detail carries it, |137). */
    static String loversId(ApiServer api, ApiState.User a, ApiState.User b) {
        if (a.gender == b.gender || a.gender == 0 || b.gender == 0) return "";
        ApiState.User man = a.gender == 1 ? a : b, woman = a.gender == 1 ? b : a;
        return guard(api, man, woman).get("alreadyLovers").getAsBoolean() ? man.userId + ">" + woman.userId : "";
    }

    /** A woman asks a man (userId) to guard her (toUserId, the caller): once, not while he guards her; he gets her invitation as a text. */
    private String guardInvite(JsonObject req) {
        ApiState.User me = api.caller(req, "guardLovers");
        if (me == null) return fail(401, "未登录");
        ApiState.User man = api.state().byId(num(member(req, "guardLovers", "userId")));
        if (man == null || num(member(req, "guardLovers", "toUserId")) != me.userId) return fail(1, "用户不存在");
        if (me.gender != 2 || man.gender != 1) return fail(1, "只能邀请男用户守护");
        if (guard(api, man, me).get("alreadyLovers").getAsBoolean()) return fail(1, "他已经是你的守护");
        synchronized (this) {
            if (!invited.add(me.userId + ">" + man.userId)) return fail(1, "已经邀请过了");
        }
        IMServer.setUserProfile(String.valueOf(me.userId), me.nickName, me.headImgUrl);
        IMServer.setUserProfile(String.valueOf(man.userId), man.nickName, man.headImgUrl);
        String error = IMServer.sendC2CText(String.valueOf(me.userId), String.valueOf(man.userId), GUARD_INVITE);
        return error == null ? ok("") : fail(-1, error);
    }

    /** The pair's memorial days: since when they are together (the guard's first day) and the days of {@link #MEMORIAL_DAYS}. */
    private String memorial(JsonObject req) {
        ApiState.User me = api.caller(req, "guardLovers");
        if (me == null) return fail(401, "未登录");
        ApiState.User other = api.state().byId(LiveApi.parse(str(member(req, "guardLovers", "toUserId"))));
        if (other == null || other.gender == me.gender) return fail(1, "用户不存在");
        ApiState.User man = me.gender == 1 ? me : other, woman = me.gender == 1 ? other : me;
        int day = guard(api, man, woman).get("loversDay").getAsInt();
        if (day == 0) return fail(1, "你们还没有守护关系");
        java.time.LocalDate today = java.time.LocalDate.now(), since = today.minusDays(day - 1);
        JsonArray days = new JsonArray();
        for (int n : MEMORIAL_DAYS) {
            java.time.LocalDate date = since.plusDays(n - 1);
            long distance = java.time.temporal.ChronoUnit.DAYS.between(today, date);
            days.add(obj("key", String.valueOf(n), "value", "相恋" + n + "天", "calNum", n, "date", date.toString(),
                    "sort", n, "type", 1, "distance", distance < 0 ? -1 : distance, "isAnniversary", distance == 0));
        }
        return ok(obj("closeNum", 0, "userHeadImg", man.headImgUrl, "toUserHeadImg", woman.headImgUrl,
                "loversDate", since.toString(), "loversDay", day, "guardLoversAnniversary", days));
    }

    /**
     * The lovers' tasks (the configuration): id, text, the days both check in (the check-in task,
     * first) or the minutes of video calls between them since the guard began, and the reward in
     * diamonds to each side that claims it. The code's first-gift task (lovers_first_send_gift) is
     * not offered: the stand-in keeps no gifts per pair.
     */
    static final Object[][] LOVER_TASKS = {
            {"lovers_clock7", "双方累计签到7天", 7, 100},
            {"lovers_video_call_time5", "视频通话累计5分钟", 5, 20},
            {"lovers_video_call_time20", "视频通话累计20分钟", 20, 50}};

    /** The two users' intimacy as their chat (ChatApi, /chat 87) counts it. */
    static double closeNum(ApiServer api, ApiState.User a, ApiState.User b) {
        return Double.parseDouble(ChatApi.of(api).chat.closeNum(a.userId, b.userId));
    }

    /** The man (userId) and the woman (toUserId) of a lovers' request that the caller is one of, or null. */
    private ApiState.User[] lovers(ApiState.User me, JsonObject req) {
        ApiState.User man = api.state().byId(LiveApi.parse(str(member(req, "guardLovers", "userId"))));
        ApiState.User woman = api.state().byId(LiveApi.parse(str(member(req, "guardLovers", "toUserId"))));
        if (man == null || woman == null || me != man && me != woman) return null;
        return new ApiState.User[]{man, woman};
    }

    /** The task of the pair as the dialog reads it; state 2 done, a side's state 3 once that side took the reward. */
    private JsonObject loverTask(Object[] t, String key, ApiState.User man, ApiState.User woman, int clocked, long videoMinutes) {
        boolean clock = t == LOVER_TASKS[0];
        int state = (clock ? clocked : videoMinutes) >= (int) t[2] ? 2 : 0;
        JsonObject task = obj("taskId", t[0], "taskName", t[1], "taskDsp", t[1], "taskIcon", "", "rewardImgUrl", "",
                "rewardName", t[3] + "钻石", "userId", man.userId, "toUserId", woman.userId, "state", state,
                "userState", rewarded.contains(key + "|" + t[0] + "|" + man.userId) ? 3 : state,
                "toUserState", rewarded.contains(key + "|" + t[0] + "|" + woman.userId) ? 3 : state,
                "taskClockNum", clock ? t[2] : 0);
        if (clock) task.addProperty("currentClockNum", clocked);
        return task;
    }

    /** The days on which both checked in. */
    private int bothClocked(String key, ApiState.User man, ApiState.User woman) {
        java.util.Set<String> days = clockIns.getOrDefault(key, java.util.Set.of());
        int n = 0;
        for (String d : days) {
            String[] dayUser = d.split(":");
            if (dayUser[1].equals(String.valueOf(man.userId)) && days.contains(dayUser[0] + ":" + woman.userId)) n++;
        }
        return n;
    }

    /**
     * The lovers' dialog (/im 79): their guard (days together, time left, the next memorial day),
     * whether the caller checked in today, their intimacy, and the tasks.
     */
    private String loverTasks(JsonObject req) {
        ApiState.User me = api.caller(req, "guardLovers");
        if (me == null) return fail(401, "未登录");
        ApiState.User[] p = lovers(me, req);
        if (p == null) return fail(1, "用户不存在");
        String key = p[0].userId + ">" + p[1].userId;
        java.time.LocalDate[] g = MineApi.guardDays(api, key);
        if (g == null) return fail(1, "你们还没有守护关系");
        java.time.LocalDate today = java.time.LocalDate.now();
        int day = (int) java.time.temporal.ChronoUnit.DAYS.between(g[0], today) + 1;
        long left = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), g[1].plusDays(1).atStartOfDay()).getSeconds());
        String anniversary = "";
        for (int n : MEMORIAL_DAYS) {
            if (n < day) continue;
            anniversary = n == day ? "今天是相恋" + n + "天纪念日" : "距相恋" + n + "天还有" + (n - day) + "天";
            break;
        }
        long videoMinutes = CallApi.videoSeconds(api, p[0].userId, p[1].userId, g[0]) / 60;
        JsonArray tasks = new JsonArray();
        JsonObject clockTask;
        boolean clockedToday;
        synchronized (this) {
            int clocked = bothClocked(key, p[0], p[1]);
            clockedToday = clockIns.getOrDefault(key, java.util.Set.of()).contains(today + ":" + me.userId);
            clockTask = loverTask(LOVER_TASKS[0], key, p[0], p[1], clocked, videoMinutes);
            for (int i = 1; i < LOVER_TASKS.length; i++) tasks.add(loverTask(LOVER_TASKS[i], key, p[0], p[1], clocked, videoMinutes));
        }
        return ok(obj("closeNum", closeNum(api, p[0], p[1]), "userHeadImg", p[0].headImgUrl, "toUserHeadImg", p[1].headImgUrl,
                "recentAnniversary", anniversary, "loversDay", day, "clockState", clockedToday ? 1 : 0, "leftSeconds", left,
                "expireTime", g[1].toString(), "clockDesc", LOVER_TASKS[0][1], "clockTask", clockTask, "loversTaskList", tasks));
    }

    /** The caller's check-in of today, once a day, while the guard runs (1015: ended, which the dialog turns into its renewal). */
    private String clockIn(JsonObject req) {
        ApiState.User me = api.caller(req, "guardLovers");
        if (me == null) return fail(401, "未登录");
        ApiState.User[] p = lovers(me, req);
        if (p == null) return fail(1, "用户不存在");
        String key = p[0].userId + ">" + p[1].userId;
        java.time.LocalDate[] g = MineApi.guardDays(api, key);
        if (g == null) return fail(1, "你们还没有守护关系");
        java.time.LocalDate today = java.time.LocalDate.now();
        if (g[1].isBefore(today)) return fail(1015, "守护已过期");
        synchronized (this) {
            if (!clockIns.computeIfAbsent(key, k -> new java.util.HashSet<>()).add(today + ":" + me.userId)) return fail(1, "今天已打卡，明天继续吧");
        }
        return ok("");
    }

    /** The caller takes a done task's reward (loversId as /im 75 gave it), once; the diamonds are his. */
    private String taskReward(JsonObject req) {
        ApiState.User me = api.caller(req, "loversTaskRecord");
        if (me == null) return fail(401, "未登录");
        String key = str(member(req, "loversTaskRecord", "loversId"));
        String[] ids = key.split(">");
        ApiState.User man = ids.length == 2 ? api.state().byId(LiveApi.parse(ids[0])) : null;
        ApiState.User woman = ids.length == 2 ? api.state().byId(LiveApi.parse(ids[1])) : null;
        java.time.LocalDate[] g = MineApi.guardDays(api, key);
        if (man == null || woman == null || me != man && me != woman || g == null) return fail(1, "守护关系不存在");
        if (g[1].isBefore(java.time.LocalDate.now())) return fail(1015, "守护已过期");
        Object[] t = null;
        for (Object[] x : LOVER_TASKS) if (x[0].equals(str(member(req, "loversTaskRecord", "taskId")))) t = x;
        if (t == null) return fail(1, "任务不存在");
        long videoMinutes = t == LOVER_TASKS[0] ? 0 : CallApi.videoSeconds(api, man.userId, woman.userId, g[0]) / 60;
        synchronized (this) {
            if (loverTask(t, key, man, woman, bothClocked(key, man, woman), videoMinutes).get("state").getAsInt() != 2) {
                return fail(1, "任务还未完成，无法领取");
            }
            if (!rewarded.add(key + "|" + t[0] + "|" + me.userId)) return fail(1, "奖励已领取");
        }
        synchronized (api.state()) {
            me.diamond += (int) t[3];
        }
        return ok("");
    }

    /**
     * A user's guardian as her detail (|137) and the bid (/im 129) carry it: userId hers, toUserId
     * and toUserBase the last bidder's (none yet: absent), diamond what the next bid costs.
     */
    static JsonObject guardian(ApiServer api, ApiState.User u) {
        long[] g;
        ChatExtrasApi area = BY_SERVER.get(api);
        synchronized (area) {
            g = area.guardians.get(u.userId);
        }
        ApiState.User guard = g == null ? null : api.state().byId(g[0]);
        return obj("userId", String.valueOf(u.userId), "toUserId", guard == null ? null : String.valueOf(guard.userId),
                "toUserBase", guard == null ? null : api.userBase(guard), "diamond", g == null ? GUARD_BID_FIRST : g[1] + GUARD_BID_STEP);
    }

    /** The caller bids the diamonds to guard toUserId (of the other gender): at least the price, off his balance; he replaces her guardian. */
    private String guardBid(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        ApiState.User her = api.state().byId(LiveApi.parse(str(member(req, "requestParam", "toUserId"))));
        if (her == null || her.userId == me.userId || her.gender == me.gender) return fail(1, "用户不存在");
        synchronized (this) {
            long[] g = guardians.get(her.userId);
            if (g != null && g[0] == me.userId) return fail(1, "已是对方守护");
            long price = g == null ? GUARD_BID_FIRST : g[1] + GUARD_BID_STEP;
            if (num(member(req, "requestParam", "diamond")) < price) return fail(1, "守护价格已变化，请重新出价");
            synchronized (api.state()) {
                if (me.diamond < price) return fail(9, "钻石不足");
                me.diamond -= price;
            }
            guardians.put(her.userId, new long[]{me.userId, price});
        }
        return ok(obj("guardian", guardian(api, her)));
    }

    /** The most users one video push offers (the configuration). */
    static final int PUSH_MAX = 10;

    /**
     * The video push of home's recommend list (/im 135): online users of the other gender whom the
     * caller may call now, newest first, at most {@link #PUSH_MAX}: neither has blacklisted the
     * other, and a man holds a minute of a video call (CallApi's price, paid by the man). The prices
     * are CallApi's; no free minutes are kept. None (an empty list) when no one fits.
     */
    private String videoPush(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(1001, "登录已失效，请重新登录");
        ProfileState profiles = ProfileState.of(api);
        JsonArray list = new JsonArray();
        for (ApiState.User u : api.state().listedUsers(me)) {
            if (list.size() >= PUSH_MAX) break;
            if (u.gender == me.gender || u.gender == 0 || !api.state().isOnline(u.userId)) continue;
            if (profiles.blocks(me.userId, u.userId) || profiles.blocks(u.userId, me.userId)) continue;
            if ((u.gender == 1 ? u : me).diamond < CallApi.VIDEO_PRICE) continue;
            JsonObject base = api.userBase(u);
            base.addProperty("videoCost", String.valueOf(CallApi.VIDEO_PRICE));
            base.addProperty("lastCity", "");
            com.google.gson.JsonElement video = profiles.fields(u.userId).get("userCoverVideo");
            if (video != null && video.isJsonObject()) base.add("userCoverVideo", video);
            list.add(base);
        }
        return ok(obj("userBaseList", list, "videoCost", CallApi.VIDEO_PRICE, "targetVideoCost", CallApi.VIDEO_PRICE,
                "freeDuration", 0, "enableFreeChat", false, "targetUserBase", list.size() == 0 ? null : list.get(0)));
    }

    /** The sender (formUserId, the caller) and the other user (toUserId). */
    private ApiState.User[] pair(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        ApiState.User to = api.state().byId(LiveApi.parse(str(member(req, "sendIM", "toUserId"))));
        if (me == null || to == null || me.userId == to.userId) return null;
        IMServer.setUserProfile(String.valueOf(me.userId), me.nickName, me.headImgUrl);
        IMServer.setUserProfile(String.valueOf(to.userId), to.nickName, to.headImgUrl);
        return new ApiState.User[]{me, to};
    }
}
