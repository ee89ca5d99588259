/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of live rooms: go live, watch, barrage, likes, gifts, PK (LivePkApi), the room's panels (LiveRoomApi), leave. */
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Live rooms kept per server, one a user, keyed by the anchor's user id (the id the list hands to
 * the audience screen as group_id and anchorUserId): the start (/live 1) opens the caller's room,
 * or with another user's anchorUserId joins that room as audience; the end (/live 2) closes the
 * anchor's room or takes a viewer out; the list (/live 3) pages the open rooms; the anchor's state
 * (/live 22) tells whether the caller may go live and the name and cover of their room.
 */
public final class LiveApi implements ApiServer.Area {

    /** A live room. */
    static final class Room {
        final long anchor;
        final long liveId;
        String name = "";
        String cover = "";
        boolean open;
        long startTime;
        long endTime;
        int likes;
        long giftValue;
        int giftCount;
        boolean pkClosed; // this live takes no PK invitations
        boolean anchorLinkClosed; // nor anchor links
        final Set<Long> viewers = new LinkedHashSet<>();
        final Set<Long> seen = new LinkedHashSet<>();

        Room(long anchor, long liveId) {
            this.anchor = anchor;
            this.liveId = liveId;
        }
    }

    private final ApiServer api;
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final LivePkApi pk;
    private final LiveRoomApi room;
    private long nextLiveId = 5001;
    private static final Map<ApiServer, LiveApi> BY_SERVER = new java.util.WeakHashMap<>();

    LiveApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
        pk = new LivePkApi(api, this);
        room = new LiveRoomApi(api, this);
        IMServer.onMemberQuit(this::quitGroup);
    }

    /** The IM server tells that a viewer quit a room's group (the float window's close does only that). */
    private synchronized void quitGroup(String groupId, String userId) {
        Room r = rooms.get(parse(groupId));
        long viewer = parse(userId);
        if (r != null && r.anchor != viewer) r.viewers.remove(viewer);
    }

    /** The anchor's room (null when he never went live). */
    static Room roomOf(ApiServer api, long anchor) {
        return BY_SERVER.get(api).rooms.get(anchor);
    }

    /** The user ids watching the anchor's room now. */
    public static Set<Long> viewers(ApiServer api, long anchor) {
        Room r = BY_SERVER.get(api).rooms.get(anchor);
        return r == null ? Set.of() : new LinkedHashSet<>(r.viewers);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        String pkAnswer = pk.answer(prefix, id, req); // PK between anchors
        if (pkAnswer != null) return pkAnswer;
        String roomAnswer = room.answer(prefix, id, req); // the room's people and panels
        if (roomAnswer != null && prefix.equals("/live") && id == 31 && roomAnswer.contains("\"resultCode\":0")) {
            ApiState.User anchor = api.caller(req, "liveReq");
            if (anchor != null) wishesChanged(anchor.userId); // the wishes just published
        }
        if (roomAnswer != null) return roomAnswer;
        switch (prefix + "|" + id) {
            case "/live|1": return start(req);
            case "/live|2": return end(req);
            case "/live|3": return list(req);
            case "/live|22": return anchorState(req);
            case "/live|65": return ok(obj("userLikeList", new JsonArray())); // no liked anchors kept
            case "/live|20": return giftResource(req);
            case "/live|58": return ok(obj("appBannerList", new JsonArray())); // no live banners
            case "/live|10": return sendGift(req);
            case "/live|24": return sendKnapsackGift(req);
            case "/live|57": return useProp(req);
            case "/live|34": return donors(req);
            case "/live|9": return message(req);
            case "/voice|138": return ok(obj("navigations", arr(obj("id", 1, "code", "live", "name", "直播"),
                    obj("id", 2, "code", "voiceParty", "name", "派对"),
                    obj("id", 3, "code", "videoMakeFriends", "name", "视频交友")))); // the live tab's topics (the last one only men see)
            default:
                return null;
        }
    }

    /** Opens the caller's room as its anchor (the anchor screen's start). */
    Room goLive(ApiState.User u, String name, String cover) {
        Room r = rooms.get(u.userId);
        if (r == null) {
            r = new Room(u.userId, nextLiveId++);
            rooms.put(u.userId, r);
        }
        if (!r.open) {
            IMServer.createGroup(String.valueOf(u.userId), "AVChatRoom", name, cover, String.valueOf(u.userId)); // the room's group
            r.open = true;
            r.startTime = System.currentTimeMillis();
            r.viewers.clear();
            r.seen.clear();
            r.likes = 0;
            r.giftValue = 0;
            r.giftCount = 0;
            r.pkClosed = false;
            r.anchorLinkClosed = false;
        }
        if (name != null && !name.isEmpty()) r.name = name;
        if (r.name.isEmpty()) r.name = u.nickName + "的直播间";
        if (cover != null && !cover.isEmpty()) r.cover = cover;
        if (r.cover.isEmpty()) r.cover = api.head(u);
        return r;
    }

    private String start(JsonObject req) {
        ApiState.User u = api.caller(req, "liveReq");
        if (u == null) return fail(-1, "未登录");
        String anchorId = str(member(req, "liveReq", "anchorUserId"));
        if (anchorId.isEmpty() || anchorId.equals(String.valueOf(u.userId))) {
            Room r = goLive(u, str(member(req, "liveReq", "liveName")), str(member(req, "liveReq", "liveCoverUrl")));
            return ok(info(r, u));
        }
        Room r = rooms.get(parse(anchorId));
        if (r == null || !r.open) return fail(-1, "直播已结束");
        r.viewers.add(u.userId);
        r.seen.add(u.userId);
        return ok(info(r, u));
    }

    private String end(JsonObject req) {
        ApiState.User u = api.caller(req, "liveReq");
        if (u == null) return fail(-1, "未登录");
        String anchorId = str(member(req, "liveReq", "anchorUserId"));
        Room r = rooms.get(anchorId.isEmpty() ? u.userId : parse(anchorId));
        if (r == null) return fail(-1, "直播不存在");
        if (r.anchor == u.userId) {
            if (r.open) IMServer.dismissGroup(String.valueOf(r.anchor)); // the room's group ends with it
            room.liveEnded(r.anchor);
            r.open = false;
            r.endTime = System.currentTimeMillis();
            r.viewers.clear();
        } else {
            r.viewers.remove(u.userId);
        }
        ApiState.User a = api.state().byId(r.anchor);
        long end = r.open ? System.currentTimeMillis() : r.endTime;
        return ok(obj("liveInfo", obj("id", r.liveId, "userId", String.valueOf(r.anchor), "liveName", r.name,
                "liveCoverUrl", r.cover, "hot", String.valueOf(r.seen.size()), "startTime", r.startTime, "endTime", end,
                "liveDuration", String.valueOf((end - r.startTime) / 1000),
                "giftQuartz", String.valueOf(r.giftValue * WalletApi.QUARTZ_PER_DIAMOND),
                "allGiftNum", String.valueOf(r.giftCount), "viewNum", String.valueOf(r.seen.size()),
                "likeNum", String.valueOf(r.likes), "nickName", a == null ? "" : a.nickName,
                "headImgUrl", a == null ? "" : a.headImgUrl, "userGender", a == null ? 0 : a.gender == 1 ? 1 : 0)));
    }

    private String list(JsonObject req) {
        int page = Math.max(1, (int) num(member(req, "liveReq", "curPage")));
        int size = Math.max(1, (int) num(member(req, "liveReq", "pageSize")));
        List<Room> open = new ArrayList<>();
        for (Room r : rooms.values()) if (r.open) open.add(r);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(open.size(), page * size); i++) {
            Room r = open.get(i);
            ApiState.User a = api.state().byId(r.anchor);
            list.add(obj("id", String.valueOf(r.liveId), "userId", String.valueOf(r.anchor), "liveName", r.name,
                    "liveCoverUrl", r.cover, "headImgUrl", a == null ? "" : a.headImgUrl,
                    "nickName", a == null ? "" : a.nickName, "hot", String.valueOf(r.viewers.size()),
                    "livePlayUrl", playUrl(r), "location", "", "labelImgUrl", "", "likeState", 0, "expLevel", 0,
                    "micId", 0, "pkId", 0, "appBannerList", new JsonArray()));
        }
        return ok(obj("liveRecordList", list, "hasNext", open.size() > page * size));
    }

    private String anchorState(JsonObject req) {
        ApiState.User u = api.caller(req, "liveReq");
        if (u == null) return fail(-1, "未登录");
        Room r = rooms.get(u.userId);
        return ok(obj("liveEnterState", true, "liveOpenState", true,
                "liveName", r == null ? "" : r.name, "liveCoverUrl", r == null ? api.head(u) : r.cover));
    }

    /** A barrage message's check (the message itself goes to the room's group over IM): the sender's levels. */
    private String message(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        String content = str(member(req, "requestParam", "content"));
        if (content.trim().isEmpty()) return fail(1, "消息不能为空");
        Room r = rooms.get(parse(str(member(req, "requestParam", "anchorUserId"))));
        if (r == null || !r.open) return fail(1, "直播已结束");
        if (room.isMuted(r.anchor, u.userId)) return fail(1, "你已被禁言");
        LiveViewerApi.of(api).count(u.userId, r.anchor, "chat_cnt", 1); // the fans group's task
        return ok(obj("content", content, "htmlContent", "", "anchorLevel", "0", "myUserManager", false,
                "fansLevel", "0", "richLevel", "0", "fansStyle", "", "fansName", "", "fansStatus", "0",
                "myWishRuler", false, "decorateResources", new JsonArray()));
    }

    /** The live gift panel's gifts: the gift catalog the wallet keeps, and the caller's balance. */
    private String giftResource(JsonObject req) {
        ApiState.User u = api.caller(req, "gift");
        if (u == null) return fail(-1, "未登录");
        JsonArray list = new JsonArray();
        LiveViewerApi.Free free = LiveViewerApi.of(api).free(u.userId); // the free gift, first (the screen keeps its count at the list's head; type 11: the panel asks again once one is sent)
        list.add(obj("id", LiveViewerApi.FREE_GIFT[0], "title", LiveViewerApi.FREE_GIFT[1], "diamond", 0, "giftType", 11, "enable", true,
                "isShow", 1, "defaultFreeNum", LiveViewerApi.FREE_MAX, "freeNum", free.num, "countdownEnd", free.countdownEnd,
                "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "giftFunction", "", "showPositions", "1"));
        for (Object[] g : WalletApi.GIFTS) {
            list.add(obj("id", g[0], "title", g[1], "diamond", g[2], "giftType", 1, "enable", true, "isShow", 1,
                    "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "giftFunction", "", "showPositions", "1"));
        }
        return ok(obj("diamond", u.diamond, "giftList", list, "closeRate", 0.1));
    }

    /**
     * A gift in a live room: the sender's diamonds go (the free gift takes one of his free ones),
     * the anchor's income grows, the room's gift value adds up. The fans group's gift comes with no
     * receiver: it goes to the anchor of the live and joins his fans group.
     */
    private String sendGift(JsonObject req) {
        ApiState.User from = api.caller(req, "sendIM");
        if (from == null) return fail(-1, "未登录");
        String toId = str(member(req, "sendIM", "toUserId"));
        Room live = byLiveId(str(member(req, "sendIM", "liveId")));
        ApiState.User to = api.state().byId(toId.isEmpty() && live != null ? live.anchor : parse(toId));
        if (to == null) return fail(1, "用户不存在");
        if (to.userId == from.userId) return fail(1, "不能给自己送礼物");
        Object[] gift = gift((int) num(member(req, "sendIM", "giftId")));
        if (gift == null) return fail(1, "礼物不存在");
        int count = (int) Math.max(1, num(member(req, "sendIM", "giftNumber")));
        long price = (long) (int) gift[2] * count;
        LiveViewerApi viewer = LiveViewerApi.of(api);
        if (!viewer.mayGive(from.userId, gift)) return fail(1, "贵族等级不足，无法赠送该礼物");
        synchronized (api.state()) {
            if (from.diamond < price) return fail(9, "余额不足，请充值");
            if (gift == LiveViewerApi.FREE_GIFT && !viewer.takeFree(from.userId, count)) return fail(1, "每观看2分钟可免费获得1朵");
            from.diamond -= price;
        }
        if (gift == LiveViewerApi.FANS_GIFT) {
            int joinNum = viewer.join(from.userId, to.userId);
            deliver(from, to, gift, count, price, false);
            return ok(obj("diamond", from.diamond, "joinNum", joinNum, "enableCombo", false));
        }
        return deliver(from, to, gift, count, price, true);
    }

    /** A gift from the sender's knapsack (the gift panel's 背包): no diamonds, the knapsack holds one less. */
    private String sendKnapsackGift(JsonObject req) {
        ApiState.User from = api.caller(req, "sendIM");
        if (from == null) return fail(-1, "未登录");
        ApiState.User to = api.state().byId(parse(str(member(req, "sendIM", "toUserId"))));
        if (to == null) return fail(1, "用户不存在");
        if (to.userId == from.userId) return fail(1, "不能给自己送礼物");
        Object[] gift = gift((int) num(member(req, "sendIM", "giftId")));
        if (gift == null) return fail(1, "礼物不存在");
        int count = (int) Math.max(1, num(member(req, "sendIM", "giftNumber")));
        if (!Knapsack.of(api).take(from.userId, (int) gift[0], count)) return fail(1, "背包礼物数量不足");
        return deliver(from, to, gift, count, (long) (int) gift[2] * count, true);
    }

    /** A prop used in a live room (the 背包's 使用): the knapsack holds one less and the room sees it. */
    private String useProp(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return fail(-1, "未登录");
        Object[] prop = Knapsack.prop((int) num(member(req, "sendIM", "giftId")));
        if (prop == null) return fail(1, "道具不存在");
        Room r = byLiveId(str(member(req, "sendIM", "liveId")));
        if (r == null || !r.open) return fail(1, "直播已结束");
        if (!Knapsack.of(api).take(me.userId, (int) prop[0], 1)) return fail(1, "道具数量不足");
        announce(r, me, obj("giftId", String.valueOf(prop[0]), "giftName", prop[1], "giftNumber", 1, "diamond", 0,
                "userId", String.valueOf(me.userId), "userName", me.nickName, "headUrl", me.headImgUrl, "toUserId", String.valueOf(r.anchor)));
        return ok(obj("diamond", me.diamond));
    }

    /** A wish's donors, in the order they first gave (pages of pageSize). */
    private String donors(JsonObject req) {
        List<Long> ids = room.wishDonors(parse(str(member(req, "liveReq", "wishGiftId"))));
        int page = Math.max(1, (int) num(member(req, "liveReq", "curPage")));
        int size = Math.max(1, (int) num(member(req, "liveReq", "pageSize")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            ApiState.User u = api.state().byId(ids.get(i));
            if (u != null) list.add(obj("userId", String.valueOf(u.userId), "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                    "age", u.age(), "gender", u.gender));
        }
        return ok(obj("userList", list));
    }

    /** The gift reaches the anchor: his income, the PK, the room's panels, the fans group's task, the room's group. */
    private String deliver(ApiState.User from, ApiState.User to, Object[] gift, int count, long price, boolean task) {
        synchronized (api.state()) {
            to.quartz += price * WalletApi.QUARTZ_PER_DIAMOND;
        }
        pk.gift(to.userId, from.userId, price); // a PK's score
        room.gift(to.userId, from.userId, (int) gift[0], count, price); // the room's contributors, popularity, wishes
        if (task) LiveViewerApi.of(api).count(from.userId, to.userId, "send_gift", count); // the fans group's task
        Room r = rooms.get(to.userId);
        if (r != null && r.open) {
            r.giftValue += price;
            r.giftCount += count;
            announce(r, from, obj("giftId", String.valueOf(gift[0]), "giftName", gift[1], "giftNumber", count,
                    "diamond", gift[2], "userId", String.valueOf(from.userId), "userName", from.nickName,
                    "headUrl", from.headImgUrl, "toUserId", String.valueOf(to.userId)));
            wishesChanged(r.anchor);
        }
        return ok(obj("diamond", from.diamond, "staticImgUrl", "", "effectImgUrl", "", "md5Key", "",
                "allCloseNum", "", "enableCombo", true, "requiredDiamond", 0));
    }

    /** The room hears the gift: a custom message in the room's group in the sender's name. */
    private static void announce(Room r, ApiState.User from, JsonObject sent) {
        IMServer.sendGroupCustom(String.valueOf(r.anchor), String.valueOf(from.userId),
                obj("businessID", "TUIGift", "version", "1.0", "data", sent).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The room's wishes as its viewers' wish banner reads them (the group attribute live_wish_gift). */
    private void wishesChanged(long anchor) {
        Room r = rooms.get(anchor);
        JsonObject record = room.wishRecord(anchor);
        if (r != null && r.open && record != null) IMServer.setGroupAttributes(String.valueOf(anchor), Map.of("live_wish_gift", record.toString()));
    }

    private Room byLiveId(String liveId) {
        for (Room r : rooms.values()) if (String.valueOf(r.liveId).equals(liveId)) return r;
        return null;
    }

    private JsonObject info(Room r, ApiState.User caller) {
        ApiState.User a = api.state().byId(r.anchor);
        LiveViewerApi fans = LiveViewerApi.of(api);
        return obj("id", String.valueOf(r.liveId), "liveRecordId", String.valueOf(r.liveId),
                "userId", String.valueOf(r.anchor), "nickName", a == null ? "" : a.nickName,
                "headImgUrl", a == null ? "" : a.headImgUrl, "viewerNum", r.viewers.size(), "likeNum", r.likes,
                "hot", String.valueOf(r.viewers.size()), "livePlayUrl", playUrl(r), "livePushUrl",
                r.anchor == caller.userId ? "rtmp://push.live/" + r.liveId : "", "liveName", r.name,
                "liveCoverUrl", r.cover, "declaration", "", "age", a == null ? 0 : a.age(),
                "userGender", a == null ? 0 : a.gender == 1 ? 1 : 0, "state", r.open ? 1 : 0, "startLiveState", 0,
                "location", "", "addFlag", 0, "topRichUsers", new JsonArray(), "fansGiftId", LiveViewerApi.FANS_GIFT[0],
                "fansStatus", fans.joined(caller.userId, r.anchor) ? 1 : 0, "fansLevel", fans.level(caller.userId, r.anchor),
                "fansJoinDays", fans.joinDays(caller.userId, r.anchor));
    }

    /** The wallet's gift of the id, or the live's own (the free gift, the fans group's), or a noble gift, or null. */
    static Object[] gift(int id) {
        for (Object[] g : WalletApi.GIFTS) if ((int) g[0] == id) return g;
        for (Object[] g : new Object[][]{LiveViewerApi.FREE_GIFT, LiveViewerApi.FANS_GIFT}) if ((int) g[0] == id) return g;
        for (Object[] g : ChatGiftApi.NOBLE_GIFTS) if ((int) g[0] == id) return g; // the 特权 tab's
        return null;
    }

    static JsonArray arr(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static String playUrl(Room r) {
        return "http://play.live/" + r.liveId + ".flv";
    }

    static long parse(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
