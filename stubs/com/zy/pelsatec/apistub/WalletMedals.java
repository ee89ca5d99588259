/* Part of the small working replacement of the app's HTTP API server (ApiServer), asked through WalletApi: the medal wall (ranks by star dust, halls, medals earned from the wallet's records, claim and one-click claim, wear, my medals by year, the share card, likes and their records). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A medal's level is reached when the wallet's count for it (gifts received, diamonds given, a paid
 * recharge, a noble rank) reaches the level's mark; a reached level is claimed (its star dust added)
 * and a claimed one worn, one medal at a time. The star dust gives the rank. Another user likes
 * (星动) a wall once a day; the owner's records list the likers, read when he opens them.
 */
final class WalletMedals {

    /** The halls, in the wall's order: typeSub, title, motto. */
    static final String[][] HALLS = {{"galaxy_heart", "银河之心·总馆", "万星归处，荣耀始源"},
            {"star_cluster", "星群馆", "群星初聚，勋章陈列于此。"}, {"meteor_hall", "幻变流星馆", "流星划轨，承载高光勋章。"},
            {"eternal_temple", "永恒圣殿馆", "圣殿加冕，承载高阶段位奖励。"}};
    /** The medals: id, code, name, description, hall, what WalletApi.progress counts, the marks of levels 1.. */
    static final Object[][] MEDALS = {
            {1L, "gift_star", "人气之星", "收到礼物的数量", "star_cluster", "received", new long[]{1, 10, 100}},
            {2L, "generous", "慷慨之星", "送出礼物的钻石", "star_cluster", "spent", new long[]{1, 100, 1000}},
            {3L, "first_recharge", "首充纪念", "完成一次充值", "meteor_hall", "recharged", new long[]{1}},
            {4L, "noble", "贵族之证", "开通贵族", "eternal_temple", "noble", new long[]{1}}};
    /** The star dust that claiming each level gives. */
    static final int[] LEVEL_DUST = {10, 50, 200};
    /** The ranks: name and the star dust that reaches it. */
    static final Object[][] RANKS = {{"青铜", 0}, {"白银", 50}, {"黄金", 200}, {"铂金", 500}};

    private final ApiServer api;
    private final WalletApi wallet;
    /** Levels claimed: user id to medal id to {highest level claimed, time}. */
    private final Map<Long, Map<Long, long[]>> claimed = new LinkedHashMap<>();
    /** The medal worn: user id to {medal id, level}. */
    private final Map<Long, long[]> worn = new LinkedHashMap<>();
    /** Likes of a user's wall, newest first: user id to {liker's id, time}. */
    private final Map<Long, List<long[]>> likes = new LinkedHashMap<>();
    /** When the owner last opened his like records: user id to time. */
    private final Map<Long, Long> likesRead = new LinkedHashMap<>();

    WalletMedals(ApiServer api, WalletApi wallet) {
        this.api = api;
        this.wallet = wallet;
    }

    String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "|214": return wall(req);
            case "|218": return claimAll(req);
            case "|221": return myMedals(req);
            case "|222": return likeRecords(req);
            case "|225": return like(req);
            case "|232": return share(req);
            case "|219": return api.caller(req, null) == null ? fail(401, "未登录") : fail(1, "暂无可领取的礼包");
            case "|223": return gallery(req);
            case "|226": return detail(req);
            case "|217": return claim(req);
            case "|398": return wear(req, true);
            case "|399": return wear(req, false);
            default:
                return null;
        }
    }

    /** The medals claimed: the mine tab's count. */
    synchronized int count(long userId) {
        return claimed.getOrDefault(userId, Map.of()).size();
    }

    // ---- a user's standing ----

    private int reached(Object[] m, long userId) {
        return WalletApi.levelOf(wallet.progress((String) m[5], userId), (long[]) m[6]);
    }

    private synchronized long[] claimedOf(long userId, long medalId) {
        return claimed.getOrDefault(userId, Map.of()).get(medalId);
    }

    private synchronized int dust(long userId) {
        int dust = 0;
        for (long[] c : claimed.getOrDefault(userId, Map.of()).values()) {
            for (int l = 0; l < c[0]; l++) dust += LEVEL_DUST[l];
        }
        return dust;
    }

    private static int rank(int dust) {
        int rank = 0;
        while (rank + 1 < RANKS.length && dust >= (int) RANKS[rank + 1][1]) rank++;
        return rank;
    }

    private synchronized boolean isWorn(long userId, long medalId) {
        long[] w = worn.get(userId);
        return w != null && w[0] == medalId;
    }

    private static Object[] medal(long id) {
        for (Object[] m : MEDALS) if ((long) m[0] == id) return m;
        return null;
    }

    private static boolean inHall(Object[] m, String hall) {
        return hall.isEmpty() || hall.replace('-', '_').equals(HALLS[0][0]) || hall.replace('-', '_').equals(m[4]);
    }

    /** The medal as the gallery lists it: the level claimed, else level 1; status 1 claimed, 0 claimable, null not yet. */
    private JsonObject listItem(Object[] m, long userId) {
        long[] c = claimedOf(userId, (long) m[0]);
        int reached = reached(m, userId);
        int level = c == null ? 1 : (int) c[0];
        Integer status = c != null ? Integer.valueOf(1) : reached > 0 ? Integer.valueOf(0) : null;
        return obj("badgeId", m[0], "badgeCode", m[1], "badgeName", m[2], "badgeDesc", m[3], "hallCode", m[4],
                "iconUrl", "", "effectUrl", "", "effectMd5Key", "", "maxLevel", ((long[]) m[6]).length, "level", level,
                "status", status, "isWorn", isWorn(userId, (long) m[0]) ? 1 : 2,
                "obtainTime", c == null ? null : String.valueOf(c[1]), "starDust", LEVEL_DUST[level - 1],
                "hasPending", reached > (c == null ? 0 : c[0]), "unlockCount", unlockCount((long) m[0]));
    }

    private synchronized long unlockCount(long medalId) {
        long n = 0;
        for (Map<Long, long[]> mine : claimed.values()) if (mine.containsKey(medalId)) n++;
        return n;
    }

    private JsonArray halls(long userId) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < HALLS.length; i++) {
            int total = 0, got = 0;
            boolean pending = false;
            for (Object[] m : MEDALS) {
                if (!inHall(m, HALLS[i][0])) continue;
                total++;
                long[] c = claimedOf(userId, (long) m[0]);
                if (c != null) got++;
                pending |= reached(m, userId) > (c == null ? 0 : c[0]);
            }
            list.add(obj("id", i + 1, "type", "badge_hall", "typeSub", HALLS[i][0], "title", HALLS[i][1],
                    "staticUrl", "", "effectUrl", "", "md5Key", "", "bgUrl", "", "defaultState", 0, "remark", HALLS[i][2],
                    "totalCount", total, "receivedCount", got, "state", 1, "hasRedDot", pending));
        }
        return list;
    }

    // ---- requests ----

    /** 214: the wall: halls, rank and star dust, and each rank's mark (the rank reward boxes hold nothing here). */
    private String wall(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(401, "未登录");
        int dust = dust(u.userId), rank = rank(dust);
        JsonArray ranks = new JsonArray();
        for (int i = 0; i < RANKS.length; i++) {
            int next = i + 1 < RANKS.length ? (int) RANKS[i + 1][1] : (int) RANKS[i][1];
            ranks.add(obj("canReceive", false, "giftItems", new JsonArray(), "rankLevel", i + 1, "rankName", RANKS[i][0],
                    "received", false, "requiredStarDust", Math.max(0, next - dust), "maxStarDust", next, "shouldShake", false));
        }
        return ok(obj("hallList", halls(u.userId), "rankName", RANKS[rank][0], "giftList", ranks, "rankLevel", rank + 1,
                "totalStarDust", dust, "currentRankStarDust", dust - (int) RANKS[rank][1]));
    }

    /** 223: the medals of a hall (familyCode; the main hall or none: all) of a user (userId, else the caller). */
    private String gallery(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User u = owner(me, str(member(req, "requestParam", "userId")));
        if (u == null) return fail(1, "用户不存在");
        String hall = str(member(req, "requestParam", "familyCode"));
        JsonArray badges = new JsonArray();
        int got = 0, all = 0;
        boolean pending = false;
        for (Object[] m : MEDALS) {
            long[] c = claimedOf(u.userId, (long) m[0]);
            if (c != null) got++;
            all++;
            if (!inHall(m, hall)) continue;
            JsonObject item = listItem(m, u.userId);
            pending |= item.get("hasPending").getAsBoolean();
            badges.add(item);
        }
        java.util.List<ApiState.User> users = api.state().allUsers();
        int fewer = 0;
        synchronized (this) {
            for (ApiState.User other : users) {
                if (claimed.getOrDefault(other.userId, Map.of()).size() < got) fewer++;
            }
        }
        return ok(obj("badges", badges, "userBadgeCount", got, "userBadgeRatio", users.isEmpty() ? 0.0 : (double) fewer / users.size(),
                "totalBadgeCount", all, "receivedBadgeCount", got, "totalStarDust", dust(u.userId), "hasRedDot", pending,
                "hasPopup", false, "hallList", halls(u.userId), "likeMessages", likeMessages(u.userId),
                "interactInfo", interactInfo(me, u), "latestLikeUsers", latestLikers(u.userId)));
    }

    /** 226: a medal's levels for a user (familyCode). */
    private String detail(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User u = owner(me, str(member(req, "requestParam", "familyCode")));
        if (u == null) return fail(1, "用户不存在");
        Object[] m = medal((long) num(member(req, "requestParam", "badgeId")));
        if (m == null) return fail(1, "勋章不存在");
        long[] c = claimedOf(u.userId, (long) m[0]);
        long[] w;
        synchronized (this) {
            w = worn.get(u.userId);
        }
        int reached = reached(m, u.userId);
        long[] marks = (long[]) m[6];
        JsonArray levels = new JsonArray();
        for (int l = 1; l <= marks.length; l++) {
            boolean got = c != null && c[0] >= l;
            Integer status = got ? Integer.valueOf(1) : reached >= l ? Integer.valueOf(0) : null;
            levels.add(obj("level", l, "levelName", m[2] + "Lv" + l, "starDust", LEVEL_DUST[l - 1], "iconUrl", "",
                    "effectUrl", "", "effectMd5Key", "", "jumpUrl", "", "badgeDesc", m[3] + "达到" + marks[l - 1],
                    "hallCode", m[4], "badgeId", m[0], "status", status,
                    "isWorn", w != null && w[0] == (long) m[0] && w[1] == l ? 1 : 2, "obtainTime", got ? c[1] : null));
        }
        return ok(obj("badgeConfig", obj("id", m[0], "badgeCode", m[1], "badgeName", m[2], "badgeDesc", m[3],
                "hallCode", m[4], "maxLevel", marks.length, "status", 1), "badgeDetailList", levels,
                "unlockCount", unlockCount((long) m[0])));
    }

    /** 217: claims a reached level (and those below it). */
    private String claim(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        Object[] m = medal((long) num(member(req, "requestParam", "badgeId")));
        if (m == null) return fail(1, "勋章不存在");
        int level = (int) num(member(req, "requestParam", "level"));
        if (level < 1 || level > reached(m, u.userId)) return fail(1, "未达到领取条件");
        if (!claimUpTo(u.userId, (long) m[0], level)) return fail(1, "已领取");
        return ok(new JsonObject()); // GamResponse<Empty>
    }

    /** Claims the medal's levels up to the level (now); false when they were claimed already. */
    private synchronized boolean claimUpTo(long userId, long medalId, int level) {
        Map<Long, long[]> mine = claimed.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        long[] c = mine.get(medalId);
        if (c != null && c[0] >= level) return false;
        mine.put(medalId, new long[]{level, System.currentTimeMillis()});
        return true;
    }

    /** 398 wear (one medal at a time), 399 take it off: the level must have been claimed. */
    private String wear(JsonObject req, boolean on) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        long id = (long) num(member(req, "requestParam", "badgeId"));
        int level = (int) num(member(req, "requestParam", "level"));
        long[] c = claimedOf(u.userId, id);
        if (c == null || c[0] < level || level < 1) return fail(1, "未获得该勋章");
        synchronized (this) {
            if (on) {
                worn.put(u.userId, new long[]{id, level});
            } else {
                if (!isWorn(u.userId, id)) return fail(1, "未佩戴该勋章");
                worn.remove(u.userId);
            }
        }
        return ok(new JsonObject()); // GamResponse<Empty>
    }

    /** 218 一键领取: claims every reached level of every medal; answers the wall as 214 does. */
    private String claimAll(JsonObject req) {
        ApiState.User u = api.caller(req, null);
        if (u == null) return fail(401, "未登录");
        int n = 0;
        for (Object[] m : MEDALS) {
            int reached = reached(m, u.userId);
            if (reached > 0 && claimUpTo(u.userId, (long) m[0], reached)) n++;
        }
        return n == 0 ? fail(1, "暂无可领取的勋章") : wall(req);
    }

    /** The user's claimed medals, {medal, {level, time}}, newest first. */
    private synchronized List<Object[]> claimedList(long userId) {
        List<Object[]> list = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : claimed.getOrDefault(userId, Map.of()).entrySet()) list.add(new Object[]{medal(e.getKey()), e.getValue()});
        list.sort((a, b) -> Long.compare(((long[]) b[1])[1], ((long[]) a[1])[1]));
        return list;
    }

    private static ZonedDateTime at(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault());
    }

    /** 221 我的勋章: a user's (familyCode) claimed medals of the newest year up to cursorYear that has any, by month; nextCursorYear the next older such year, else 0. */
    private String myMedals(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User u = owner(me, str(member(req, "requestParam", "familyCode")));
        if (u == null) return fail(1, "用户不存在");
        int cursor = (int) num(member(req, "requestParam", "cursorYear"));
        List<Object[]> all = claimedList(u.userId);
        int year = 0, next = 0;
        for (Object[] r : all) {
            int y = at(((long[]) r[1])[1]).getYear();
            if (year == 0 && y <= cursor) year = y;
            else if (year != 0 && y < year) {
                next = y;
                break;
            }
        }
        Map<Integer, JsonArray> months = new LinkedHashMap<>();
        for (Object[] r : all) {
            Object[] m = (Object[]) r[0];
            long[] c = (long[]) r[1];
            ZonedDateTime t = at(c[1]);
            if (t.getYear() != year) continue;
            months.computeIfAbsent(t.getMonthValue(), k -> new JsonArray()).add(obj("badgeId", m[0], "hallCode", m[4],
                    "level", c[0], "badgeName", m[2], "levelName", "Lv" + c[0], "icon", "", "iconUrl", "", "effectUrl", "",
                    "effectMd5Key", "", "obtainDate", String.format("%d.%02d.%02d", year, t.getMonthValue(), t.getDayOfMonth()), "jumpUrl", ""));
        }
        JsonArray monthList = new JsonArray();
        int count = 0;
        for (Map.Entry<Integer, JsonArray> e : months.entrySet()) {
            count += e.getValue().size();
            monthList.add(obj("month", String.valueOf(e.getKey()), "monthTitle", e.getKey() + "月",
                    "monthBadgeCount", e.getValue().size(), "records", e.getValue()));
        }
        JsonArray years = new JsonArray();
        if (year != 0) years.add(obj("year", String.valueOf(year), "yearTitle", year + "年", "yearBadgeCount", count, "months", monthList));
        return ok(obj("totalBadgeCount", all.size(), "totalBadgeText", "已获得" + all.size() + "枚勋章",
                "nextCursorYear", next, "hasMore", next != 0, "years", years));
    }

    /** 232: the share card of a level the caller claimed: his how-many-th medal, and his place among its holders. */
    private String share(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        Object[] m = medal((long) num(member(req, "requestParam", "badgeId")));
        int level = (int) num(member(req, "requestParam", "level"));
        long[] c = m == null ? null : claimedOf(u.userId, (long) m[0]);
        if (c == null || level < 1 || level > c[0]) return fail(1, "未获得该勋章");
        int seq = 0, place = 1;
        for (Object[] r : claimedList(u.userId)) if (((long[]) r[1])[1] <= c[1]) seq++;
        synchronized (this) {
            for (Map.Entry<Long, Map<Long, long[]>> e : claimed.entrySet()) {
                long[] other = e.getValue().get((long) m[0]);
                if (e.getKey() != u.userId && other != null && other[1] < c[1]) place++;
            }
        }
        String hallName = "";
        for (String[] h : HALLS) if (h[0].equals(m[4])) hallName = h[1];
        int rank = rank(dust(u.userId));
        return ok(obj("badgeName", m[2], "badgeSeq", seq, "globalSeq", String.format("%03d%06d", (long) m[0], place),
                "hallName", hallName, "hallCode", m[4], "headImgUrl", api.head(u), "iconUrl", "", "level", level,
                "nickname", u.nickName, "rankLevel", rank + 1, "rankName", RANKS[rank][0], "obtainTime", c[1],
                "shareText", "我在勋章墙点亮了「" + m[2] + "Lv" + level + "」", "starDust", LEVEL_DUST[level - 1]));
    }

    // ---- likes (星动) ----

    private static long today() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private synchronized List<long[]> likesOf(long userId) {
        return new ArrayList<>(likes.getOrDefault(userId, List.of()));
    }

    private boolean likedToday(long from, long to) {
        for (long[] l : likesOf(to)) if (l[0] == from && l[1] >= today()) return true;
        return false;
    }

    private static int countSince(List<long[]> list, long since) {
        int n = 0;
        for (long[] l : list) if (l[1] >= since) n++;
        return n;
    }

    /** The likers, newest first: id to {likes, latest time}. */
    private static Map<Long, long[]> byLiker(List<long[]> list) {
        Map<Long, long[]> out = new LinkedHashMap<>();
        for (long[] l : list) out.computeIfAbsent(l[0], k -> new long[]{0, l[1]})[0]++;
        return out;
    }

    private String likeMessage(long from) {
        ApiState.User u = api.state().byId(from);
        return (u == null ? "" : u.nickName) + "为勋章墙星动了一次";
    }

    private JsonArray likeMessages(long userId) {
        JsonArray out = new JsonArray();
        for (long[] l : likesOf(userId)) if (out.size() < 4) out.add(likeMessage(l[0]));
        return out;
    }

    private JsonObject interactInfo(ApiState.User me, ApiState.User u) {
        List<long[]> list = likesOf(u.userId);
        long read;
        synchronized (this) {
            read = likesRead.getOrDefault(u.userId, 0L);
        }
        int unread = 0;
        for (long[] l : byLiker(list).values()) if (l[1] > read) unread++;
        return obj("userId", u.userId, "totalLikeCount", list.size(), "todayLikeCount", countSince(list, today()),
                "todayLiked", likedToday(me.userId, u.userId), "unreadLikeUserCount", unread,
                "showLikeRecordEntry", true, "showAchievementEntry", true);
    }

    private JsonArray latestLikers(long userId) {
        JsonArray out = new JsonArray();
        for (long id : byLiker(likesOf(userId)).keySet()) {
            ApiState.User l = api.state().byId(id);
            if (l != null && out.size() < 3) out.add(obj("userId", id, "headImgUrl", api.head(l)));
        }
        return out;
    }

    /** 225: the caller likes a user's wall (userId), once a day, never his own. */
    private String like(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User u = owner(me, str(member(req, "requestParam", "userId")));
        if (u == null) return fail(1, "用户不存在");
        if (u.userId == me.userId) return fail(1, "不能为自己星动");
        synchronized (this) {
            if (likedToday(me.userId, u.userId)) return fail(1, "今天已经为TA星动过了");
            likes.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(0, new long[]{me.userId, System.currentTimeMillis()});
        }
        return ok(obj("totalLikeCount", likesOf(u.userId).size(), "todayLiked", true, "likeMessage", likeMessage(me.userId)));
    }

    /** 222 星动记录: who liked a user's (familyCode, else the caller's) wall, 20 a page; the owner's reading marks them read. */
    private String likeRecords(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        ApiState.User u = owner(me, str(member(req, "requestParam", "familyCode")));
        if (u == null) return fail(1, "用户不存在");
        int page = Math.max(1, (int) num(member(req, "requestParam", "page")));
        List<long[]> list = likesOf(u.userId);
        JsonObject counts = interactInfo(me, u);
        Map<Long, long[]> likers = byLiker(list);
        List<Long> ids = new ArrayList<>(likers.keySet());
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(ids.size(), page * 20); i++) {
            ApiState.User l = api.state().byId(ids.get(i));
            if (l == null) continue;
            records.add(obj("fromUserId", l.userId, "headImgUrl", api.head(l), "nickName", l.nickName, "hallCode", HALLS[0][0],
                    "gender", l.gender, "latestLikeTime", String.valueOf(likers.get(l.userId)[1]), "likeCount", likers.get(l.userId)[0],
                    "age", l.age(), "canLikeBack", l.userId != u.userId, "todayLikedBack", likedToday(u.userId, l.userId)));
        }
        if (u.userId == me.userId) {
            synchronized (this) {
                likesRead.put(u.userId, System.currentTimeMillis());
            }
        }
        return ok(obj("totalLikeCount", list.size(), "totalLikeUserCount", likers.size(), "todayLikeCount", counts.get("todayLikeCount"),
                "unreadLikeUserCount", counts.get("unreadLikeUserCount"), "hasMore", ids.size() > page * 20, "records", records));
    }

    /** The user whose wall is asked (an id), else the caller's own. */
    private ApiState.User owner(ApiState.User me, String id) {
        if (id.isEmpty()) return me;
        try {
            return api.state().byId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** For tests: the medal the user wears, {id, level}, or null. */
    synchronized long[] wornBy(long userId) {
        return worn.get(userId);
    }
}
