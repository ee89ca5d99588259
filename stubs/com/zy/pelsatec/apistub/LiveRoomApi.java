/* Part of the small working replacement of the app's HTTP API server (ApiServer): a live room's people and panels (cards, ranks, managers, mutes, wishes, fans group, programme, stickers, mic links, popularity), asked by LiveApi. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the rooms kept by LiveApi hold besides the live itself, each room's own: its managers
 * (/live 27, set by the anchor /live 28, at most MANAGER_LIMIT) and muted viewers (/live 17, muted
 * by the anchor or a manager /live 16, refused at the barrage check), a user's card in the room
 * (/live 4), the online viewers and the day's contributors (/live 6, from the gifts), the anchor's
 * wish gifts (/live 33, published /live 31, filled by the matching gifts; the gifts offered /live 55), the fans group (/live 53;
 * its name /live 26 authType 4 waits for review), the programme (/live 69, saved /live 66, deleted
 * /live 67, sorted /live 68), the stickers (/live 83, saved or deleted /live 84), the mic links
 * (the anchor opens them /live 70 and lists them /live 74; a viewer applies /live 75 or the anchor
 * invites /live 72; accepted /live 76, muted /live 78, cancelled /live 79, ended /live 77), the
 * anchor link (its lists /live 71, its switch for the live /live 70 micOpen, an invite /live 72
 * role 1) and the anchors' popularity by hour, day and week (/live 56, from the gifts; each gift
 * tells the anchor's room his places, the group attribute rankInfo).
 */
final class LiveRoomApi {

    static final int MANAGER_LIMIT = 5;
    private static final ZoneId ZONE = ZoneId.systemDefault();

    /** A gift received in a room. */
    private static final class Gift {
        final long time;
        final long anchor;
        final long from;
        final long diamonds;

        Gift(long time, long anchor, long from, long diamonds) {
            this.time = time;
            this.anchor = anchor;
            this.from = from;
            this.diamonds = diamonds;
        }
    }

    /** A wish of the anchor: a gift wanted so many times. */
    private static final class Wish {
        final long id;
        int giftId;
        int initNum;
        int usedNum;
        String thankContent = "";
        final Set<Long> donors = new LinkedHashSet<>();

        Wish(long id) {
            this.id = id;
        }
    }

    /** A mic link: applied (the viewer asked), invited (the anchor asked) or linked. */
    private static final class Link {
        final long micId;
        final long user;
        String state;
        int micState = 1;

        Link(long micId, long user, String state) {
            this.micId = micId;
            this.user = user;
            this.state = state;
        }
    }

    /** The panels' state of one anchor's room. */
    private static final class Extra {
        final Set<Long> managers = new LinkedHashSet<>();
        final Map<Long, Long> muted = new LinkedHashMap<>();
        final List<Wish> wishes = new ArrayList<>();
        String fansName = "";
        int fansNameStatus;
        final List<JsonObject> bills = new ArrayList<>();
        final Map<Integer, JsonObject> stickers = new HashMap<>();
        boolean linkOpen;
        int onlyFans = 1;
        int onlyInvite;
        int viewDisable;
        final Map<Long, Link> links = new LinkedHashMap<>();
    }

    private final ApiServer api;
    private final LiveApi live;
    private final Map<Long, Extra> extras = new HashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    private long nextId = 9001;

    LiveRoomApi(ApiServer api, LiveApi live) {
        this.api = api;
        this.live = live;
    }

    String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/live|4": return card(req);
            case "/live|6": return rank(req);
            case "/live|13": return follow(req);
            case "/live|16": return mute(req);
            case "/live|17": return muted(req);
            case "/live|26": return submit(req);
            case "/live|27": return managers(req);
            case "/live|28": return setManager(req);
            case "/live|31": return publishWish(req);
            case "/live|33": return wishes(req);
            case "/live|53": return fansGroup(req);
            case "/live|55": return live.answer("/live", 20, req); // the wish gifts: the live gifts, as the gift panel lists them
            case "/live|56": return popularity(req);
            case "/live|66": return saveBills(req);
            case "/live|67": return deleteBills(req);
            case "/live|68": return sortBills(req);
            case "/live|69": return bills(req);
            case "/live|70": return openLink(req);
            case "/live|71": return anchorLinks(req);
            case "/live|72": return invite(req);
            case "/live|74": return linkUsers(req);
            case "/live|75": return apply(req);
            case "/live|76": return accept(req);
            case "/live|77": return stopLink(req);
            case "/live|78": return micState(req);
            case "/live|79": return cancelApply(req);
            case "/live|83": return stickers(req);
            case "/live|84": return saveSticker(req);
            default: return null;
        }
    }

    // ---- what LiveApi asks ----

    /** A gift of diamonds to the anchor: the room's contributors, the popularity and the wish it fills. */
    synchronized void gift(long anchor, long from, int giftId, int count, long diamonds) {
        gifts.add(new Gift(System.currentTimeMillis(), anchor, from, diamonds));
        IMServer.setGroupAttributes(String.valueOf(anchor), Map.of("rankInfo", rankInfo(anchor).toString()));
        for (Wish w : extra(anchor).wishes) {
            if (w.giftId == giftId && w.usedNum < w.initNum) {
                w.usedNum = Math.min(w.initNum, w.usedNum + count);
                w.donors.add(from);
            }
        }
    }

    /** The donors of the wish (LiveApi's /live 34), in the order they first gave. */
    synchronized List<Long> wishDonors(long wishId) {
        for (Extra x : extras.values()) for (Wish w : x.wishes) if (w.id == wishId) return new ArrayList<>(w.donors);
        return List.of();
    }

    /** The anchor's wish record as /live 33 gives it, or null without wishes (LiveApi sets the room's banner from it). */
    synchronized JsonObject wishRecord(long anchor) {
        return wishAnswer(anchor).getAsJsonObject("wishRecord");
    }

    /** Whether the user is muted in the anchor's room. */
    synchronized boolean isMuted(long anchor, long user) {
        return extra(anchor).muted.containsKey(user);
    }

    /** The room's links and applications end with the live. */
    synchronized void liveEnded(long anchor) {
        extra(anchor).links.clear();
    }

    // ---- cards and ranks ----

    private synchronized String card(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(-1, "未登录");
        ApiState.User u = api.state().byId(LiveApi.parse(str(member(req, "liveReq", "toUserId"))));
        if (u == null) return fail(1, "用户不存在");
        LiveApi.Room r = byLiveId(str(member(req, "liveReq", "liveId")));
        Extra x = r == null ? new Extra() : extra(r.anchor);
        ProfileState p = ProfileState.of(api);
        Link link = null;
        for (Link l : x.links.values()) if (l.user == u.userId && "mic".equals(l.state)) link = l;
        JsonObject room = obj("age", u.age(), "userGender", u.gender, "crystalLevel", 0, "expLevel", 0, "richLevel", 0,
                "fansNum", p.followers(u.userId).size(), "charmLevel", 0, "type", 1, "nobleCardLevel", 0,
                "forbidMsg", x.muted.containsKey(u.userId) ? 1 : 0, "black", r != null && p.blocks(r.anchor, u.userId) ? 1 : 0,
                "location", "", "userId", String.valueOf(u.userId), "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                "anchorHeadImg", "", "isLike", p.follows(me.userId, u.userId), "hideLevel", false, "hideFans", false,
                "userManager", x.managers.contains(u.userId), "wishRuler", false, "decorateResources", new JsonArray());
        boolean manages = r != null && (r.anchor == me.userId || x.managers.contains(me.userId));
        return ok(obj("hideGiftWall", true, "giftWallLightNum", 0, "giftWallAllNum", 0, "myFamilyInvite", false,
                "myUserManager", manages, "liveMicId", link == null ? "" : String.valueOf(link.micId), "liveRoom", room,
                "wornBadges", new JsonArray(), "badgeCount", 0, "irRecordList", new JsonArray()));
    }

    /** rankDataType 3: the viewers online now; 2: today's contributors, most first. Pages of 20. */
    private synchronized String rank(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(-1, "未登录");
        LiveApi.Room r = live.rooms.get(LiveApi.parse(str(member(req, "liveReq", "anchorUserId"))));
        if (r == null) return fail(1, "直播间不存在");
        Map<Long, Long> today = contributions(r.anchor, startOfDay());
        List<Long> ids = new ArrayList<>();
        if ("2".equals(str(member(req, "liveReq", "rankDataType")))) {
            ids.addAll(today.keySet());
            ids.sort((a, b) -> Long.compare(today.get(b), today.get(a)));
        } else {
            ids.addAll(r.viewers);
        }
        int page = Math.max(1, (int) num(member(req, "liveReq", "curPage")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(ids.size(), page * 20); i++) {
            list.add(memberDto(api.state().byId(ids.get(i)), today));
        }
        return ok(obj("list", list, "nobleUserList", new JsonArray(), "myInfo", memberDto(me, today)));
    }

    private JsonObject memberDto(ApiState.User u, Map<Long, Long> contributions) {
        if (u == null) return new JsonObject();
        return obj("userId", u.userId, "nickName", u.nickName, "headImg", u.headImgUrl, "age", u.age(), "gender", u.gender,
                "contValue", String.valueOf(contributions.getOrDefault(u.userId, 0L)), "richLevel", 0,
                "nobleCardLevel", 0, "hideMyself", false, "decorateResources", new JsonArray());
    }

    /** Following the anchor (interestType 1) or not (2): the follows are ProfileApi's. */
    private String follow(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(-1, "未登录");
        long to = LiveApi.parse(str(member(req, "liveReq", "anchorUserId")));
        if (api.state().byId(to) == null) return fail(1, "用户不存在");
        if (to == me.userId) return fail(1, "不能关注自己");
        if (num(member(req, "liveReq", "interestType")) == 1) ProfileState.of(api).follow(me.userId, to);
        else ProfileState.of(api).unfollow(me.userId, to);
        return ok("");
    }

    /** The anchors' popularity: the diamonds received in this or the last hour (type 1, 2), day (3, 4) or week (5, 6). */
    private synchronized String popularity(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        int type = Math.max(1, Math.min(6, (int) num(member(req, "requestParam", "type"))));
        long[] period = period(type);
        Map<Long, Long> scores = scores(period);
        List<Long> anchors = ranked(scores);
        int count = Math.max(1, (int) num(member(req, "requestParam", "count")));
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(count, anchors.size()); i++) list.add(rankMember(anchors.get(i), i + 1, scores));
        long pointed = LiveApi.parse(str(member(req, "requestParam", "pointedMember")));
        JsonObject answer = obj("currentTime", System.currentTimeMillis(), "leftSecond",
                type % 2 == 1 ? Math.max(0, (period[1] - System.currentTimeMillis()) / 1000) : 0, "rankMembers", list);
        if (api.state().byId(pointed) != null) {
            answer.add("pointedMember", rankMember(pointed, anchors.indexOf(pointed) + 1, scores));
        }
        return ok(answer);
    }

    /** The start and end of the period of the popularity type. */
    private static long[] period(int type) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDateTime start = type <= 2 ? now.truncatedTo(ChronoUnit.HOURS)
                : type <= 4 ? now.toLocalDate().atStartOfDay()
                : now.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay();
        ChronoUnit unit = type <= 2 ? ChronoUnit.HOURS : type <= 4 ? ChronoUnit.DAYS : ChronoUnit.WEEKS;
        LocalDateTime end = start.plus(1, unit);
        if (type % 2 == 0) {
            end = start;
            start = start.minus(1, unit);
        }
        return new long[]{millis(start), millis(end)};
    }

    /** Each anchor's diamonds received in the period. */
    private Map<Long, Long> scores(long[] period) {
        Map<Long, Long> scores = new LinkedHashMap<>();
        for (Gift g : gifts) if (g.time >= period[0] && g.time < period[1]) scores.merge(g.anchor, g.diamonds, Long::sum);
        return scores;
    }

    private static List<Long> ranked(Map<Long, Long> scores) {
        List<Long> anchors = new ArrayList<>(scores.keySet());
        anchors.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        return anchors;
    }

    /** The anchor's places in this hour's, day's and week's popularity, as the room's group attribute rankInfo gives them to the live screens. */
    private JsonObject rankInfo(long anchor) {
        String[] names = {"小时榜", "日榜", "周榜"};
        String[] keys = {"hourRank", "dayRank", "weekRank"};
        JsonObject info = obj("showAnchorRank", 1);
        for (int i = 0; i < 3; i++) {
            int place = ranked(scores(period(1 + 2 * i))).indexOf(anchor) + 1;
            if (place > 0) info.addProperty(keys[i], names[i] + "第" + place + "名");
        }
        return info;
    }

    private JsonObject rankMember(long anchor, int rank, Map<Long, Long> scores) {
        ApiState.User a = api.state().byId(anchor);
        LiveApi.Room r = live.rooms.get(anchor);
        return obj("userId", anchor, "member", String.valueOf(anchor), "nick", a == null ? "" : a.nickName,
                "avatar", a == null ? "" : a.headImgUrl, "gender", a == null ? 0 : a.gender, "age", a == null ? 0 : a.age(),
                "liveId", r == null ? 0 : r.liveId, "rank", rank, "score", scores.getOrDefault(anchor, 0L), "hideMyself", false);
    }

    // ---- managers and mutes ----

    private synchronized String managers(JsonObject req) {
        long anchor = LiveApi.parse(str(member(req, "liveReq", "anchorUserId")));
        LiveApi.Room r = live.rooms.get(anchor);
        JsonArray list = new JsonArray();
        for (long id : extra(anchor).managers) {
            ApiState.User u = api.state().byId(id);
            if (u == null) continue;
            list.add(obj("id", id, "userId", String.valueOf(id), "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                    "age", u.age(), "gender", u.gender, "groupId", String.valueOf(anchor), "liveId", r == null ? 0 : r.liveId,
                    "online", api.state().isOnline(id) ? 1 : 0, "roomState", r != null && r.viewers.contains(id) ? 1 : 0,
                    "updateTime", System.currentTimeMillis()));
        }
        return ok(obj("liveUserManagerList", list, "userManagerLimit", MANAGER_LIMIT));
    }

    /** The anchor makes a user a manager of the room (mangerType 1) or no longer (2). */
    private synchronized String setManager(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(-1, "未登录");
        long anchor = LiveApi.parse(str(member(req, "liveReq", "anchorUserId")));
        long to = LiveApi.parse(str(member(req, "liveReq", "toUserId")));
        if (anchor != me.userId) return fail(1, "只有主播可以设置房管");
        if (api.state().byId(to) == null || to == anchor) return fail(1, "用户不存在");
        Set<Long> managers = extra(anchor).managers;
        if (num(member(req, "liveReq", "mangerType")) == 2) {
            managers.remove(to);
        } else if (!managers.contains(to)) {
            if (managers.size() >= MANAGER_LIMIT) return fail(2801, "房管人数已达上限，请先撤销其他房管");
            managers.add(to);
        }
        return ok("");
    }

    /** The anchor or a manager mutes a viewer in the room (type 1) or lets him speak (2). */
    private synchronized String mute(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        long anchor = LiveApi.parse(str(member(req, "requestParam", "anchorUserId")));
        long to = LiveApi.parse(str(member(req, "requestParam", "toUserId")));
        Extra x = extra(anchor);
        if (me.userId != anchor && !x.managers.contains(me.userId)) return fail(1, "没有权限");
        if (to == anchor || api.state().byId(to) == null) return fail(1, "不能禁言该用户");
        if (num(member(req, "requestParam", "type")) == 2) x.muted.remove(to);
        else x.muted.putIfAbsent(to, System.currentTimeMillis());
        return ok("");
    }

    private synchronized String muted(JsonObject req) {
        long anchor = LiveApi.parse(str(member(req, "requestParam", "anchorUserId")));
        int page = Math.max(1, (int) num(member(req, "requestParam", "curPage")));
        int size = Math.max(1, (int) num(member(req, "requestParam", "pageSize")));
        List<Map.Entry<Long, Long>> all = new ArrayList<>(extra(anchor).muted.entrySet());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            ApiState.User u = api.state().byId(all.get(i).getKey());
            String time = String.valueOf(all.get(i).getValue());
            list.add(obj("toUserId", u.userId, "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                    "createTime", time, "updateTime", time));
        }
        return ok(obj("list", list));
    }

    // ---- wishes, fans group, programme ----

    private synchronized String wishes(JsonObject req) {
        return ok(wishAnswer(LiveApi.parse(str(member(req, "liveReq", "anchorUserId")))));
    }

    /** The anchor's wishes for the day: the gifts and counts sent, each with its thanks. */
    private synchronized String publishWish(JsonObject req) {
        ApiState.User me = api.caller(req, "liveReq");
        if (me == null) return fail(-1, "未登录");
        JsonElement given = member(req, "liveReq", "liveWishGiftList");
        if (given == null || !given.isJsonArray() || given.getAsJsonArray().size() == 0) return fail(1, "请选择心愿礼物");
        List<Wish> old = extra(me.userId).wishes;
        List<Wish> now = new ArrayList<>();
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Object[] gift = LiveApi.gift((int) num(o.get("giftId")));
            if (gift == null) return fail(1, "礼物不存在");
            Wish w = null;
            for (Wish x : old) if (x.id == LiveApi.parse(str(o.get("id")))) w = x;
            if (w == null) w = new Wish(nextId++);
            w.giftId = (int) gift[0];
            w.initNum = Math.max(1, (int) num(o.get("initNum")));
            w.usedNum = Math.min(w.usedNum, w.initNum);
            w.thankContent = str(o.get("thankContent"));
            now.add(w);
        }
        old.clear();
        old.addAll(now);
        return ok(wishAnswer(me.userId));
    }

    private JsonObject wishAnswer(long anchor) {
        List<Wish> wishes = extra(anchor).wishes;
        JsonArray list = new JsonArray();
        for (Wish w : wishes) {
            Object[] gift = LiveApi.gift(w.giftId);
            JsonArray donors = new JsonArray();
            for (long d : w.donors) {
                ApiState.User u = api.state().byId(d);
                if (u != null) donors.add(obj("userId", String.valueOf(d), "nickName", u.nickName,
                        "headImgUrl", u.headImgUrl, "age", u.age(), "gender", u.gender));
            }
            list.add(obj("id", w.id, "giftId", w.giftId, "giftTitle", gift[1], "giftDiamond", gift[2], "giftStaticImgUrl", "",
                    "initNum", w.initNum, "usedNum", w.usedNum, "thankContent", w.thankContent,
                    "peopleCnt", w.donors.size(), "userBaseList", donors, "userId", String.valueOf(anchor),
                    "groupId", String.valueOf(anchor)));
        }
        JsonObject answer = obj("wishGiftSetFlag", wishes.isEmpty() ? 0 : 1);
        if (!wishes.isEmpty()) {
            answer.add("wishRecord", obj("id", anchor, "userId", String.valueOf(anchor), "groupId", String.valueOf(anchor),
                    "distanceTime", (millis(LocalDate.now(ZONE).plusDays(1).atStartOfDay()) - System.currentTimeMillis()) / 1000,
                    "liveWishGiftRecordList", list));
        }
        return answer;
    }

    /** The anchor's fans group: its name, and its members (those who joined with its gift, LiveViewerApi). */
    private synchronized String fansGroup(JsonObject req) {
        long anchor = LiveApi.parse(str(member(req, "requestParam", "anchorUserId")));
        ApiState.User a = api.state().byId(anchor);
        if (a == null) return fail(1, "主播不存在");
        Extra x = extra(anchor);
        JsonArray members = LiveViewerApi.of(api).members(anchor);
        return ok(obj("anchorNickName", a.nickName, "fansName", x.fansName, "fansNameStatus", x.fansNameStatus,
                "lightNum", members.size(), "memberNum", members.size(),
                "list", num(member(req, "requestParam", "type")) == 1 ? new JsonArray() : members)); // 1 熄灭成员: every lamp is lit
    }

    /** A text or picture for review: the fans group's name (authType 4), else the room's cover. */
    private synchronized String submit(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        String content = str(member(req, "requestParam", "content")).trim();
        if (content.isEmpty()) return fail(1, "内容不能为空");
        if (num(member(req, "requestParam", "authType")) == 4) {
            extra(me.userId).fansName = content;
            extra(me.userId).fansNameStatus = 1;
        } else if (live.rooms.get(me.userId) != null) {
            live.rooms.get(me.userId).cover = content;
        }
        return ok("");
    }

    private synchronized String bills(JsonObject req) {
        return ok(billAnswer(LiveApi.parse(str(member(req, "requestParam", "anchorUserId")))));
    }

    /** The anchor's programme, as the list sent: new entries (no id) get one. */
    private synchronized String saveBills(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(-1, "未登录");
        List<JsonObject> bills = extra(me.userId).bills;
        List<JsonObject> now = new ArrayList<>();
        for (JsonElement e : requestList(req)) {
            JsonObject o = e.getAsJsonObject();
            String name = str(o.get("name")).trim();
            if (name.isEmpty()) return fail(1, "节目名称不能为空");
            long id = o.has("id") ? num(o.get("id")) : nextId++;
            now.add(obj("id", id, "name", name, "exp", 0));
        }
        for (JsonObject b : bills) {
            boolean kept = false;
            for (JsonObject n : now) kept |= n.get("id").getAsLong() == b.get("id").getAsLong();
            if (!kept) now.add(0, b);
        }
        bills.clear();
        bills.addAll(now);
        return ok(billAnswer(me.userId));
    }

    private synchronized String deleteBills(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(-1, "未登录");
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement e : requestList(req)) ids.add(num(e));
        extra(me.userId).bills.removeIf(b -> ids.contains(b.get("id").getAsLong()));
        return ok(billAnswer(me.userId));
    }

    private synchronized String sortBills(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(-1, "未登录");
        Map<Long, Long> sort = new HashMap<>();
        for (JsonElement e : requestList(req)) sort.put(num(e.getAsJsonObject().get("id")), num(e.getAsJsonObject().get("sort")));
        extra(me.userId).bills.sort((a, b) -> Long.compare(sort.getOrDefault(a.get("id").getAsLong(), Long.MAX_VALUE),
                sort.getOrDefault(b.get("id").getAsLong(), Long.MAX_VALUE)));
        return ok(billAnswer(me.userId));
    }

    private JsonObject billAnswer(long anchor) {
        JsonArray list = new JsonArray();
        for (JsonObject b : extra(anchor).bills) list.add(b.deepCopy());
        return obj("list", list, "hide", false);
    }

    private static JsonArray requestList(JsonObject req) {
        JsonElement e = member(req, "requestList");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- stickers ----

    private synchronized String stickers(JsonObject req) {
        LiveApi.Room r = byLiveId(str(member(req, "requestParam", "liveId")));
        if (r == null) return fail(1, "直播间不存在");
        Map<Integer, JsonObject> s = extra(r.anchor).stickers;
        return ok(obj("textMaxLength", 20, "defaultText", "关注主播", "safeArea", new JsonObject(),
                "textStickers", LiveApi.arr(obj("mode", 1, "url", api.baseUrl() + Placeholders.TEXT_STICKER,
                        "fontText", "关注主播", "fontColor", "#F04E78")),
                "imageStickers", new JsonArray(), "currentTextSticker", s.getOrDefault(1, new JsonObject()),
                "currentImageSticker", s.getOrDefault(2, new JsonObject())));
    }

    /** The anchor's text (mode 1) or picture (mode 2) sticker, placed or deleted. */
    private synchronized String saveSticker(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        LiveApi.Room r = byLiveId(str(member(req, "requestParam", "liveId")));
        if (me == null || r == null || r.anchor != me.userId) return fail(1, "只有主播可以设置贴纸");
        int mode = (int) num(member(req, "requestParam", "mode"));
        JsonObject p = member(req, "requestParam").getAsJsonObject();
        if (p.has("delete") && p.get("delete").getAsBoolean()) {
            extra(r.anchor).stickers.remove(mode);
        } else {
            JsonObject s = p.deepCopy();
            s.remove("delete");
            s.remove("liveId");
            s.remove("userId");
            extra(r.anchor).stickers.put(mode, s);
        }
        return ok(new JsonObject());
    }

    // ---- mic links ----

    /** The anchor opens the mic links of the room (viewMicOpen 1) and sets who may apply. */
    private synchronized String openLink(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        LiveApi.Room r = live.rooms.get(me.userId);
        if (r == null || !r.open) return fail(1, "你未在直播");
        Extra x = extra(me.userId);
        if (member(req, "requestParam", "micOpen") != null) { // the anchor link's switch alone
            r.anchorLinkClosed = num(member(req, "requestParam", "micOpen")) == 0;
            return ok(new JsonObject());
        }
        if (member(req, "requestParam", "viewMicOpen") != null) x.linkOpen = num(member(req, "requestParam", "viewMicOpen")) == 1;
        x.onlyFans = (int) num(member(req, "requestParam", "micOnlyFans"));
        x.onlyInvite = (int) num(member(req, "requestParam", "micOnlyInvite"));
        x.viewDisable = (int) num(member(req, "requestParam", "micViewDisable"));
        return ok(new JsonObject());
    }

    /** The anchor's link panel: who applied, who is linked, and the other viewers he may invite. */
    private synchronized String linkUsers(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        LiveApi.Room r = live.rooms.get(me.userId);
        if (r == null) return fail(1, "你未在直播");
        Extra x = extra(me.userId);
        JsonArray applied = new JsonArray();
        JsonArray linked = new JsonArray();
        JsonArray invitable = new JsonArray();
        Set<Long> busy = new LinkedHashSet<>();
        for (Link l : x.links.values()) {
            busy.add(l.user);
            if ("apply".equals(l.state)) applied.add(linkUser(l.user, l));
            if ("mic".equals(l.state)) linked.add(linkUser(l.user, l));
        }
        for (long v : r.viewers) if (!busy.contains(v)) invitable.add(linkUser(v, null));
        return ok(obj("applyUserList", applied, "micUserList", linked, "inviteUserList", invitable,
                "userAnchorInfo", obj("micOnlyFans", x.onlyFans, "micOnlyInvite", x.onlyInvite, "micViewDisable", x.viewDisable)));
    }

    private JsonObject linkUser(long id, Link l) {
        ApiState.User u = api.state().byId(id);
        return obj("userId", String.valueOf(id), "micId", l == null ? "" : String.valueOf(l.micId),
                "headImg", u == null ? "" : u.headImgUrl, "nickName", u == null ? "" : u.nickName, "contValue", "0",
                "micState", l == null ? 1 : l.micState);
    }

    /** A viewer asks the anchor (toUserId) for a link; the anchor's settings may refuse it. */
    private synchronized String apply(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        long anchor = LiveApi.parse(str(member(req, "requestParam", "toUserId")));
        LiveApi.Room r = live.rooms.get(anchor);
        Extra x = extra(anchor);
        if (r == null || !r.open || !x.linkOpen) return fail(1, "主播未开启连麦");
        if (x.onlyInvite == 1) return fail(1, "主播仅接受邀请连麦");
        if (x.onlyFans == 1 && !ProfileState.of(api).follows(me.userId, anchor)) return fail(1, "关注主播后才能申请连麦");
        for (Link l : x.links.values()) if (l.user == me.userId) return ok(linkAnswer(r, l, "audience_link"));
        Link l = new Link(nextId++, me.userId, "apply");
        x.links.put(l.micId, l);
        return ok(linkAnswer(r, l, "audience_link"));
    }

    /** The anchor invites a viewer (role 2) or links with another anchor (role 1). */
    private synchronized String invite(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        long to = LiveApi.parse(str(member(req, "requestParam", "toUserId")));
        LiveApi.Room mine = live.rooms.get(me.userId);
        if (mine == null || !mine.open) return fail(1, "你未在直播");
        boolean anchorLink = num(member(req, "requestParam", "role")) == 1;
        if (anchorLink) {
            LiveApi.Room theirs = live.rooms.get(to);
            if (theirs == null || !theirs.open || to == me.userId) return fail(1, "对方未在直播");
            if (mine.anchorLinkClosed || theirs.anchorLinkClosed) return fail(1, "对方已关闭主播连线");
        } else if (!mine.viewers.contains(to)) {
            return fail(1, "对方已离开直播间");
        }
        Extra x = extra(me.userId);
        for (Link l : x.links.values()) if (l.user == to) return fail(1, "对方已在连麦中");
        Link l = new Link(nextId++, to, "invite");
        x.links.put(l.micId, l);
        return ok(linkAnswer(mine, l, anchorLink ? "anchor_link" : "audience_link"));
    }

    private JsonObject linkAnswer(LiveApi.Room r, Link l, String type) {
        return obj("micId", String.valueOf(l.micId), "sessionType", type, "toUserId", String.valueOf(l.user),
                "rtcPlayUrl", LiveApi.playUrl(r), "toRtcPlayUrl", "http://play.live/mic/" + l.micId + ".flv",
                "livePushUrl", "rtmp://push.live/mic/" + l.micId, "visual", 0, "micDuration", 0);
    }

    /**
     * The anchor link's lists: the other anchors live with the anchor link open, those who follow
     * each other with the caller apart (mutualLikeUserList) from the rest (userList); the group
     * linked now (groupMicUserList) is empty, as no anchor link is taken up here.
     */
    private synchronized String anchorLinks(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return fail(-1, "未登录");
        ProfileState p = ProfileState.of(api);
        JsonArray mutual = new JsonArray();
        JsonArray others = new JsonArray();
        for (LiveApi.Room r : live.rooms.values()) {
            if (!r.open || r.anchor == me.userId || r.anchorLinkClosed) continue;
            ApiState.User a = api.state().byId(r.anchor);
            JsonObject bean = obj("userId", String.valueOf(r.anchor), "nickName", a == null ? "" : a.nickName,
                    "headImgUrl", a == null ? "" : a.headImgUrl, "age", a == null ? 0 : a.age(), "gender", a == null ? 0 : a.gender,
                    "viewerNum", r.viewers.size(), "expLevel", 0);
            if (p.follows(me.userId, r.anchor) && p.follows(r.anchor, me.userId)) mutual.add(bean);
            else others.add(bean);
        }
        return ok(obj("mutualLikeUserList", mutual, "userList", others, "groupMicUserList", new JsonArray(),
                "pkDuration", LivePkApi.DURATION));
    }

    /** The anchor accepts (micAct 1) or refuses an application. */
    private synchronized String accept(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(-1, "未登录");
        Extra x = extra(me.userId);
        Link l = x.links.get(LiveApi.parse(str(member(req, "requestParam", "micId"))));
        if (l == null) return fail(1, "申请已失效");
        if (num(member(req, "requestParam", "micAct")) == 1) l.state = "mic";
        else x.links.remove(l.micId);
        return linkUsers(req);
    }

    /** A link's microphone on (micState 1) or off, from its panel. */
    private synchronized String micState(JsonObject req) {
        Link l = link(req);
        if (l == null) return fail(1, "连麦已结束");
        l.micState = (int) num(member(req, "requestParam", "micState"));
        return ok(new JsonObject());
    }

    private synchronized String cancelApply(JsonObject req) {
        Link l = link(req);
        if (l == null) return fail(1, "申请已失效");
        for (Extra x : extras.values()) x.links.remove(l.micId);
        return ok(new JsonObject());
    }

    /** A link ended (by either side); the answer is the caller's room's links as they stand. */
    private synchronized String stopLink(JsonObject req) {
        Link l = link(req);
        if (l != null) for (Extra x : extras.values()) x.links.remove(l.micId);
        ApiState.User me = api.caller(req, "requestParam");
        if (me != null && live.rooms.containsKey(me.userId)) return linkUsers(req);
        return ok(obj("applyUserList", new JsonArray(), "micUserList", new JsonArray(), "inviteUserList", new JsonArray()));
    }

    private Link link(JsonObject req) {
        long micId = LiveApi.parse(str(member(req, "requestParam", "micId")));
        for (Extra x : extras.values()) if (x.links.containsKey(micId)) return x.links.get(micId);
        return null;
    }

    // ---- helpers ----

    private Extra extra(long anchor) {
        return extras.computeIfAbsent(anchor, k -> new Extra());
    }

    private LiveApi.Room byLiveId(String liveId) {
        for (LiveApi.Room r : live.rooms.values()) if (String.valueOf(r.liveId).equals(liveId)) return r;
        return null;
    }

    /** Each giver's diamonds to the anchor since the time. */
    private Map<Long, Long> contributions(long anchor, long since) {
        Map<Long, Long> m = new LinkedHashMap<>();
        for (Gift g : gifts) if (g.anchor == anchor && g.time >= since) m.merge(g.from, g.diamonds, Long::sum);
        return m;
    }

    private static long startOfDay() {
        return millis(LocalDate.now(ZONE).atStartOfDay());
    }

    private static long millis(LocalDateTime t) {
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }
}
