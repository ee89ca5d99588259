/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of voice party rooms: list, create, join, seats, room gifts, karaoke, end. */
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
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms kept per server: a user's create (/voice 110) opens their room (one a user) with the
 * caller as owner, and makes the room service's room (TUIRoomServer, seats taken by application);
 * the list (/voice 112) gives the open rooms; the room's info by party id (115) or room id (206);
 * the public-screen message (123), the seat applications (171) and the room gift panel and gift
 * (6, 107: diamonds moved, the gift posted to the room's IM group, the room's value in its
 * metadata); who is in a room comes from the room service and goes into its metadata; the
 * owner's end (111) closes it and dismisses the service's room; its summary (133); a user's card
 * in the room (8), the owner's or a manager's mute (120) and kick report (52), the seat reports
 * (37), the caller's own room for the create screen (109), and a room's title, notice or cover (44,
 * which the members hear as the room's voicePartyInfo metadata).
 */
final class VoiceRoomApi implements ApiServer.Area {

    /** A voice party room. */
    static final class Room {
        final long id;
        final long owner;
        String title = "";
        String avatar = "";
        String tip = "";
        int visible;
        int playType;
        String biz = "yuliao";
        boolean open = true;
        long createTime = System.currentTimeMillis();
        long endTime;
        /** Everyone who was in the room while it was open, and the diamonds of the gifts sent in it. */
        final java.util.Set<Long> viewers = new java.util.LinkedHashSet<>();
        long giftValue;
        /** Diamonds of the gifts each user received in the room. */
        final Map<Long, Long> scores = new LinkedHashMap<>();
        /** Seconds each user has reported watching the room (/voice 54). */
        final Map<Long, Long> watched = new LinkedHashMap<>();
        /** Who sits on which seat, as the last seat sync (/voice 25) found them. */
        final Map<Integer, Long> onMic = new java.util.TreeMap<>();
        /** The users muted in the room (/voice 120): until when (ms), and by whom. */
        final Map<Long, long[]> muted = new LinkedHashMap<>();

        Room(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }

        String roomId() {
            return "VOICE_" + id;
        }
    }

    /** Seats of a room (seat 0 the owner's). */
    private static final int MIC_COUNT = 8;

    private static final Map<ApiServer, VoiceRoomApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private final ApiServer api;
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private long nextId = 1001;

    VoiceRoomApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
        // The room service tells this server who is in a room; the room's online list is its metadata.
        TUIRoomServer.onMembersChanged(this::onlineUsers);
    }

    static VoiceRoomApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    /** The rooms, open or ended, oldest first. */
    List<Room> rooms() {
        return new ArrayList<>(rooms.values());
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/voice|110": return create(req);
            case "/voice|112": return list(num(member(req, "voiceReqDto", "partyVisible")));
            case "/voice|115": return info(req, byId(num(member(req, "voiceReqDto", "partyId"))));
            case "/voice|206": return info(req, byRoomId(str(member(req, "voiceReqDto", "roomId"))));
            case "/voice|147": return recent(req);
            case "/voice|133": return summary(byRoomId(str(member(req, "voiceReqDto", "roomId"))));
            case "/voice|44": return updateInfo(req);
            case "/voice|202": return myRooms(req);
            case "/voice|54": return watched(req);
            case "/voice|111": return end(req);
            case "/voice|132": return api.caller(req, "voiceReqDto") == null ? fail(-1, "未登录") : ok(new JsonObject());
            case "/voice|153": return history(byRoomId(str(member(req, "voiceReqDto", "roomId"))));
            case "/voice|171": return applications(req);
            case "/voice|50": return inRoom(req, "voiceReqDto") == null ? fail(-1, "不在房间中") : ok(new JsonObject());
            case "/voice|123": return message(req);
            case "/voice|107": return gift(req);
            case "/voice|6": return gifts(req);
            case "|8": return userCard(req);
            case "/voice|109": return ownRoom(req);
            case "/voice|37": return inRoom(req, "voiceReqDto") == null ? fail(-1, "不在房间中") : ok(new JsonObject());
            case "/voice|120": return banTalk(req);
            case "/voice|52": return kicked(req);
            case "/voice|55": return adminMetadata(req);
            case "/voice|25": return syncSeats(req);
            default:
                return null;
        }
    }

    private String create(JsonObject req) {
        ApiState.User u = api.caller(req, "voicePartyInfo");
        if (u == null) return fail(-1, "未登录");
        Room r = null;
        for (Room x : rooms.values()) if (x.owner == u.userId) r = x;
        if (r == null) {
            r = new Room(nextId++, u.userId);
            r.title = u.nickName + "的派对";
            r.avatar = u.headImgUrl;
            rooms.put(r.id, r);
        }
        if (!r.open) {
            r.open = true;
            r.createTime = System.currentTimeMillis();
            r.viewers.clear();
            r.giftValue = 0;
            r.scores.clear();
        }
        r.visible = (int) num(member(req, "voicePartyInfo", "partyVisible"));
        r.playType = (int) num(member(req, "voicePartyInfo", "partyPlayType"));
        String biz = str(member(req, "voicePartyInfo", "partyBiz"));
        if (!biz.isEmpty()) r.biz = biz;
        // The room service's room (its IM group too) is made by this server, the caller its owner.
        TUIRoomServer.setUserProfile(String.valueOf(u.userId), u.nickName, u.headImgUrl);
        TUIRoomServer.createRoom(r.roomId(), String.valueOf(u.userId), r.title, MIC_COUNT, true);
        return ok(room(r));
    }

    /** The open rooms; the public list (visible 0) leaves out the rooms only a family sees. */
    private String list(long visible) {
        JsonArray list = new JsonArray();
        for (Room r : rooms.values()) {
            if (!r.open || visible == 0 && r.visible != 0) continue;
            list.add(listed(r));
        }
        return ok(obj("voicePartyInfos", list));
    }

    /** A room as the party list and the search show it. */
    JsonObject listed(Room r) {
        return obj("id", r.id, "roomId", r.roomId(), "partyOwner", r.owner, "partyTitle", r.title,
                "partyAvatar", r.avatar, "micCount", MIC_COUNT, "onMicCount", r.onMic.size(), "audienceCount", TUIRoomServer.members(r.roomId()).size(),
                "partyBiz", r.biz, "partyGameSummaryInfo", VoicePlayApi.of(api).summary(r.roomId(), 0));
    }

    /** A room's info for the caller about to enter it; the room service learns how to show the caller. */
    private String info(JsonObject req, Room r) {
        if (r == null || !r.open) return fail(-1, "房间不存在");
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u != null) TUIRoomServer.setUserProfile(String.valueOf(u.userId), u.nickName, u.headImgUrl);
        JsonObject info = room(r);
        info.add("partyGameSummaryInfo", VoicePlayApi.of(api).summary(r.roomId(), u == null ? 0 : u.userId));
        if ("paipai".equals(r.biz)) info.add("paipaiSummaryInfo", VoicePaiPaiApi.of(api).info(r.roomId(), u == null ? 0 : u.userId));
        info.addProperty("isLike", u != null && ProfileState.of(api).follows(u.userId, r.owner));
        return ok(info);
    }

    /**
     * The caller's own room for the create screen to fill in (the room by its number, else the
     * caller's, else what a create would make); every room type may be created.
     */
    private String ownRoom(JsonObject req) {
        ApiState.User u = api.caller(req, "voicePartyInfo");
        if (u == null) return fail(-1, "未登录");
        Room r = byId(num(member(req, "voicePartyInfo", "partyNo")));
        for (Room x : rooms.values()) if (r == null && x.owner == u.userId) r = x;
        if (r == null) {
            r = new Room(0, u.userId);
            r.title = u.nickName + "的派对";
            r.avatar = u.headImgUrl;
        }
        JsonObject info = room(r);
        info.addProperty("canCreateXS", true);
        info.addProperty("canCreateKTV", true);
        info.addProperty("canCreatePaipai", true);
        info.addProperty("canCreatePartyGame", true);
        return ok(info);
    }

    /** A room's summary, open or ended (the end screen of those who were in it). */
    private String summary(Room r) {
        return r == null ? fail(-1, "房间不存在") : ok(room(r));
    }

    /**
     * The owner or a manager changes the room's title, notice or cover (auditType title, tip,
     * avatar); it takes effect at once. The room comes by its id, its number, or its owner (the
     * create screen's dialog sends only the owner, and its cover none of the three, before the room
     * is first opened: the room is made then, closed, and the create opens it with what was set).
     */
    private String updateInfo(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(-1, "未登录");
        Room r = byRoomId(str(member(req, "voiceReqDto", "roomId")));
        if (r == null) r = byId(num(member(req, "voiceReqDto", "partyId")));
        long owner = num(member(req, "voiceReqDto", "partyOwner"));
        if (owner == 0) owner = u.userId;
        for (Room x : rooms.values()) if (r == null && owner != 0 && x.owner == owner) r = x;
        if (r == null && owner == u.userId) {
            r = new Room(nextId++, u.userId);
            r.title = u.nickName + "的派对";
            r.avatar = u.headImgUrl;
            r.open = false;
            rooms.put(r.id, r);
        }
        if (r == null) return fail(-1, "房间不存在");
        if (r.owner != u.userId && !TUIRoomServer.isAdmin(r.roomId(), String.valueOf(u.userId))) return fail(-1, "没有权限");
        String content = str(member(req, "voiceReqDto", "content"));
        if (content.isEmpty()) content = str(member(req, "voiceReqDto", "updateInfo"));
        switch (str(member(req, "voiceReqDto", "auditType"))) {
            case "title": r.title = content; break;
            case "tip": r.tip = content; break;
            case "avatar": r.avatar = content; break;
            default: return fail(-1, "不支持的修改");
        }
        // The room's members hear the new info through its metadata (an open room's).
        if (r.open) TUIRoomServer.setMetadata(r.roomId(), Map.of("voicePartyInfo", room(r).toString()));
        return ok(new JsonObject());
    }

    /** The caller's own rooms (the create sheet's "my rooms"), with whether each is open now. */
    private String myRooms(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(-1, "未登录");
        JsonArray list = new JsonArray();
        for (Room r : rooms.values()) {
            if (r.owner != u.userId) continue;
            list.add(obj("partyNo", r.id, "partyOwner", String.valueOf(r.owner), "partyTitle", r.title,
                    "partyAvatar", r.avatar, "isProcessing", r.open, "partyStatus", r.open ? 1 : 0, "roomId", r.roomId()));
        }
        return ok(obj("partyNoList", list, "canCreateXS", true, "canCreateKaraoke", true));
    }

    /** A user's report of the seconds he watched an open room since his last report (in it or minimised). */
    private String watched(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(-1, "未登录");
        Room r = byRoomId(str(member(req, "requestParam", "roomId")));
        if (r == null || !r.open) return fail(-1, "房间不存在");
        long seconds = num(member(req, "requestParam", "dataNum"));
        if (seconds <= 0) return fail(-1, "参数错误");
        r.watched.merge(u.userId, seconds, Long::sum);
        return ok(new JsonObject());
    }

    /** The open rooms the caller has been in, most recent first. */
    private String recent(JsonObject req) {
        ApiState.User u = api.caller(req, "");
        if (u == null) return fail(-1, "未登录");
        JsonArray list = new JsonArray();
        List<Room> all = new ArrayList<>(rooms.values());
        java.util.Collections.reverse(all);
        for (Room r : all) if (r.open && r.viewers.contains(u.userId)) list.add(room(r));
        return ok(obj("voicePartyInfos", list));
    }

    /** The owner ends their open room (the app sends no ids: the caller's own room); the answer is its summary. */
    private String end(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(-1, "未登录");
        Room r = null;
        for (Room x : rooms.values()) if (x.owner == u.userId && x.open) r = x;
        if (r == null) return fail(-1, "房间不存在");
        r.open = false;
        r.endTime = System.currentTimeMillis();
        TUIRoomServer.dismissRoom(r.roomId());
        return ok(room(r));
    }

    /** The room's recent public-screen messages: this server keeps none, the room's IM group carries them. */
    private String history(Room r) {
        if (r == null || !r.open) return fail(-1, "房间不存在");
        return ok(obj("recentTextMsg", new JsonArray()));
    }

    /** The users who applied for a seat (ids as the room service listed them), with their open application. */
    private String applications(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(-1, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        JsonArray list = new JsonArray();
        for (String id : str(member(req, "voiceReqDto", "userIds")).split(",")) {
            TUIRoomDefine.Request request = id.isEmpty() ? null : TUIRoomServer.seatApplicationOf(roomId, id);
            ApiState.User u = request == null ? null : api.state().byId(Long.parseLong(id));
            if (u == null) continue;
            list.add(obj("userId", u.userId, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "age", u.age(),
                    "gender", u.gender, "partyValue", 0, "richLevel", 0, "role", 0, "muteUntil", 0,
                    "request", obj("requestId", request.requestId, "requestAction", request.requestAction.name(),
                            "userId", request.userId, "userName", u.nickName, "avatarUrl", u.headImgUrl,
                            "timestamp", request.timestamp)));
        }
        return ok(obj("partyUserInfos", list));
    }

    /** The caller's open room as the room service knows it (the user is in it), or null. */
    private Room inRoom(JsonObject req, String group) {
        ApiState.User u = api.caller(req, group);
        Room r = u == null ? null : byRoomId(TUIRoomServer.roomOf(String.valueOf(u.userId)));
        return r != null && r.open ? r : null;
    }

    /**
     * A public-screen message in the caller's room: refused while the owner has muted the caller;
     * else the sender's marks for the message (the barrage itself goes to the room's IM group).
     */
    private String message(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        Room r = inRoom(req, "voiceReqDto");
        if (r == null) return fail(-1, "不在房间中");
        if (TUIRoomServer.isMessageDisabled(r.roomId(), String.valueOf(u.userId))) return fail(10017, "您已被主播禁言");
        return ok(obj("content", "", "htmlContent", "", "anchorLevel", "0", "richLevel", "0",
                "myUserManager", u.userId == r.owner, "fansClubLevel", "0", "fansClubName", "", "fansClubStatus", "0",
                "fansClubColur", "", "myWishRuler", false, "accountResourceInfos", new JsonArray()));
    }

    /** The room gift panel's gifts: the gift catalog the wallet keeps, and the caller's balance. */
    private String gifts(JsonObject req) {
        ApiState.User u = api.caller(req, "gift");
        if (u == null) return fail(-1, "未登录");
        JsonArray list = new JsonArray();
        for (Object[] g : WalletApi.GIFTS) {
            list.add(obj("id", g[0], "title", g[1], "diamond", g[2], "giftType", 14, "enable", true, "isShow", 1,
                    "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "giftFunction", "", "showPositions", "1"));
        }
        return ok(obj("diamond", u.diamond, "giftList", list, "closeRate", 0));
    }

    /**
     * A gift in a room to the users picked on the seats: the sender's diamonds go (gift price times
     * count, for each receiver), each receiver's income grows, and the gift is posted to the room's
     * IM group in the sender's name, where the gift views of the room's members play it.
     */
    private String gift(JsonObject req) {
        ApiState.User from = api.caller(req, "sendIM");
        if (from == null) return fail(-1, "未登录");
        Room r = byRoomId(str(member(req, "sendIM", "voiceRoomId")));
        if (r == null || !r.open) return fail(-1, "房间不存在");
        Object[] gift = null;
        for (Object[] g : WalletApi.GIFTS) if ((int) g[0] == (int) num(member(req, "sendIM", "giftId"))) gift = g;
        if (gift == null) return fail(1, "礼物不存在");
        List<ApiState.User> to = new ArrayList<>();
        JsonElement ids = member(req, "sendIM", "toUserIdList");
        // The app puts a list into its JSON body, which goes out as the list's text ("[7, 9]").
        if (ids != null && ids.isJsonPrimitive()) ids = com.google.gson.JsonParser.parseString(ids.getAsString());
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
            ApiState.User u = api.state().byId(id.getAsLong());
            if (u != null && u.userId != from.userId) to.add(u);
        }
        if (to.isEmpty()) return fail(1, "请选择送礼对象");
        int count = (int) Math.max(1, num(member(req, "sendIM", "giftNumber")));
        long price = (long) (int) gift[2] * count;
        synchronized (api.state()) {
            if (from.diamond < price * to.size()) return fail(9, "余额不足，请充值");
            r.giftValue += price * to.size();
            for (ApiState.User u : to) {
                from.diamond -= price;
                u.quartz += price * WalletApi.QUARTZ_PER_DIAMOND;
                r.scores.merge(u.userId, price, Long::sum);
            }
        }
        VoicePlayApi.of(api).attack(r, from, (String) gift[1], price * to.size());
        VoicePaiPaiApi.of(api).gifted(r.roomId(), from.userId, to, price);
        // The room's value and each receiver's score are the room's metadata, which its members hear.
        JsonArray scores = new JsonArray();
        for (Map.Entry<Long, Long> e : r.scores.entrySet()) {
            ApiState.User u = api.state().byId(e.getKey());
            scores.add(obj("score", e.getValue(), "gender", u == null ? 0 : u.gender, "userId", String.valueOf(e.getKey())));
        }
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("micUserScoreList", obj("partyValue", r.giftValue, "onMicScoreMap", scores).toString());
        TUIRoomServer.setMetadata(r.roomId(), meta);
        for (ApiState.User u : to) {
            JsonObject model = obj("giftId", String.valueOf(gift[0]), "giftName", gift[1], "giftNumber", count,
                    "diamond", gift[2], "userId", String.valueOf(from.userId), "userName", from.nickName,
                    "headUrl", from.headImgUrl, "toUserId", String.valueOf(u.userId), "toNickName", u.nickName,
                    "staticImgUrl", "", "effectImgUrl", "", "md5Key", "", "timestamp", System.currentTimeMillis());
            JsonObject message = obj("businessID", "TUIGift", "version", "1.0", "data", model);
            IMServer.sendGroupCustom(r.roomId(), String.valueOf(from.userId), message.toString().getBytes(StandardCharsets.UTF_8));
        }
        return ok(obj("diamond", from.diamond, "staticImgUrl", "", "effectImgUrl", "", "md5Key", "",
                "allCloseNum", "", "enableCombo", true, "requiredDiamond", 0, "joinNum", 0));
    }

    /**
     * A user's card in a room (the room's own user card request): who the user is, whether the
     * caller follows them, whether the owner has muted them there, and whether the caller may
     * manage them (the room's owner or a manager).
     */
    private String userCard(JsonObject req) {
        ApiState.User me = api.caller(req, "getUserCardInfo");
        if (me == null) return fail(-1, "未登录");
        ApiState.User u = api.state().byId(num(member(req, "getUserCardInfo", "toUserId")));
        Room r = byId(num(member(req, "getUserCardInfo", "partyId")));
        if (u == null) return fail(-1, "用户不存在");
        String roomId = r == null ? "" : r.roomId();
        JsonObject liveRoom = obj("age", u.age(), "userGender", u.gender, "crystalLevel", 0, "expLevel", 0, "richLevel", 0,
                "fansNum", ProfileState.of(api).followers(u.userId).size(), "charmLevel", 0, "type", 2, "nobleCardLevel", 0,
                "forbidMsg", TUIRoomServer.isMessageDisabled(roomId, String.valueOf(u.userId)) ? 1 : 0, "black", 0,
                "location", "", "userId", String.valueOf(u.userId), "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                "anchorHeadImg", "", "isLike", ProfileState.of(api).follows(me.userId, u.userId), "hideLevel", false,
                "hideFans", false, "userManager", TUIRoomServer.isAdmin(roomId, String.valueOf(u.userId)), "wishRuler", false,
                "decorateResources", new JsonArray());
        return ok(obj("hideGiftWall", true, "giftWallLightNum", 0, "giftWallAllNum", 0, "myFamilyInvite", false,
                "myUserManager", TUIRoomServer.isAdmin(roomId, String.valueOf(me.userId)), "liveRoom", liveRoom,
                "wornBadges", new JsonArray(), "badgeCount", 0, "irRecordList", new JsonArray()));
    }

    /** The owner or a manager mutes a user's messages in the room (type 1, for muteTime seconds) or lets them speak (0). */
    private String banTalk(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        if (me == null) return fail(-1, "未登录");
        Room r = byRoomId(str(member(req, "voiceReqDto", "roomId")));
        if (r == null) r = byId(num(member(req, "voiceReqDto", "partyId")));
        if (r == null || !r.open) return fail(-1, "房间不存在");
        String roomId = r.roomId();
        if (!TUIRoomServer.isAdmin(roomId, String.valueOf(me.userId))) return fail(-1, "没有权限");
        boolean ban = num(member(req, "voiceReqDto", "type")) == 1;
        if (!TUIRoomServer.disableSendingMessage(roomId, str(member(req, "voiceReqDto", "toUid")), ban)) return fail(-1, "用户不在房间中");
        long to = num(member(req, "voiceReqDto", "toUid"));
        if (ban) r.muted.put(to, new long[]{System.currentTimeMillis() + 1000 * num(member(req, "voiceReqDto", "muteTime")), me.userId});
        else r.muted.remove(to);
        return ok(new JsonObject());
    }

    /** The owner's or a manager's report that they put a user out of the room (the room service already did). */
    private String kicked(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        Room r = byId(num(member(req, "voiceReqDto", "partyId")));
        if (me == null || r == null) return fail(-1, "房间不存在");
        return TUIRoomServer.isAdmin(r.roomId(), String.valueOf(me.userId)) ? ok(new JsonObject()) : fail(-1, "没有权限");
    }

    /**
     * The owner or a manager sets a key of the room's metadata, which its members hear (type 1;
     * the seat invitation's inviter, under takeUserOnSeatByAdminInfo-<user>), or anyone in the room
     * reads one back (type 2).
     */
    private String adminMetadata(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        Room r = byId(num(member(req, "requestParam", "partyId")));
        if (me == null || r == null || !r.open) return fail(-1, "房间不存在");
        String key = str(member(req, "requestParam", "key"));
        if (key.isEmpty()) return fail(-1, "参数错误");
        boolean set = member(req, "requestParam", "value") != null || num(member(req, "requestParam", "type")) == 1;
        String value = set && member(req, "requestParam", "value") != null ? str(member(req, "requestParam", "value"))
                : str(member(req, "requestParam", "data"));
        if (!set) {
            String data = TUIRoomServer.metadata(r.roomId(), key);
            return data == null ? fail(-1, "数据不存在") : ok(obj("key", key, "data", data));
        }
        if (!TUIRoomServer.isAdmin(r.roomId(), String.valueOf(me.userId))) return fail(-1, "没有权限");
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put(key, value);
        TUIRoomServer.setMetadata(r.roomId(), meta);
        return ok(new JsonObject());
    }

    /** A member's report that the seats changed: the server reads who sits where from the room service. */
    private String syncSeats(JsonObject req) {
        Room r = inRoom(req, "voicePartyInfo");
        if (r == null || !r.roomId().equals(str(member(req, "voicePartyInfo", "roomId")))) return fail(-1, "不在房间中");
        Map<Integer, Long> seats = new java.util.TreeMap<>();
        for (String id : TUIRoomServer.members(r.roomId())) {
            int index = TUIRoomServer.seatIndexOf(r.roomId(), id);
            if (index >= 0) seats.put(index, Long.parseLong(id));
        }
        synchronized (r.onMic) {
            r.onMic.clear();
            r.onMic.putAll(seats);
        }
        return ok(new JsonObject());
    }

    /** The seated users of the last seat sync, as the room info's micUsers. */
    JsonArray micUsers(Room r) {
        JsonArray list = new JsonArray();
        synchronized (r.onMic) {
            for (Map.Entry<Integer, Long> e : r.onMic.entrySet()) {
                ApiState.User u = api.state().byId(e.getValue());
                if (u != null) list.add(obj("userId", u.userId, "micIndex", e.getKey(), "headImgUrl", u.headImgUrl, "nickName", u.nickName));
            }
        }
        return list;
    }

    /** Writes the room's online users (its members now) into the room's metadata, which its members hear. */
    private void onlineUsers(String roomId) {
        Room r = byRoomId(roomId);
        if (r == null || !r.open) return;
        JsonArray users = new JsonArray();
        for (String id : TUIRoomServer.members(roomId)) {
            ApiState.User u = api.state().byId(Long.parseLong(id));
            if (u != null) users.add(obj("userId", u.userId, "nickName", u.nickName, "headImgUrl", u.headImgUrl));
            if (u != null) r.viewers.add(u.userId);
        }
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("onlineUsers", obj("onlineUsers", users, "total", users.size()).toString());
        TUIRoomServer.setMetadata(roomId, meta);
    }

    /** A duration as the summary shows it, h:mm:ss. */
    private static String duration(long ms) {
        long s = Math.max(0, ms / 1000);
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    Room byId(long id) {
        return rooms.get(id);
    }

    Room byRoomId(String roomId) {
        for (Room r : rooms.values()) if (r.roomId().equals(roomId)) return r;
        return null;
    }

    JsonObject room(Room r) {
        ApiState.User o = api.state().byId(r.owner);
        return obj("id", r.id, "roomId", r.roomId(), "partyNo", String.valueOf(r.id), "partyOwner", r.owner,
                "partyTitle", r.title, "partyTip", r.tip, "partyAvatar", r.avatar, "partyBg", "", "partyBiz", r.biz,
                "partyStatus", r.open ? 1 : 0, "partyVisible", r.visible, "partyPlayType", r.playType,
                "partyChannel", 0, "micCount", MIC_COUNT, "onMicCount", r.onMic.size(), "managerCount", 0, "micMode", "ApplyToTake",
                "familyName", "", "familyId", 0, "auditingTitle", "", "auditingBg", "", "auditToast", "",
                "auditingAvatar", "", "auditingTip", "", "gender", o == null ? 0 : o.gender, "age", o == null ? 0 : o.age(),
                "nickName", o == null ? "" : o.nickName, "headImgUrl", o == null ? "" : o.headImgUrl,
                "partyValue", r.giftValue, "viewNum", r.viewers.size(), "giftValue", r.giftValue,
                "duration", duration((r.open ? System.currentTimeMillis() : r.endTime) - r.createTime), "seq", "", "createTime", r.createTime,
                "modifyTime", r.createTime, "startTime", r.createTime, "zegoToken", "", "dressUpUrl", "", "actBg", "",
                "xianShouRoundInfo", VoicePlayApi.of(api).round(r), "micUsers", micUsers(r));
    }
}
