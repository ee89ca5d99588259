/* Part of the small working replacement of the app's HTTP API server (ApiServer), asked through MiniGameApi: 斗地主's hall (/live 428), its friends' rooms (/live 429) and rank (/live 430). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 斗地主 kept per server: each user's match tickets (the day's free ones granted at the first hall
 * of the day), the rooms of three seats (created by their owner, who invites friends or the family
 * with a game invite, row 583, joined through it; every change goes to the other members as the
 * system event 24), the games started in them, and the rank: a point for each game played, by day
 * or by week.
 */
final class DoudizhuApi {

    static final String GAME_ID = "924";
    /** The day's free match tickets. */
    static final int DAILY_TICKETS = 3;
    static final int SEATS = 3;

    /** A friends' room. */
    static final class Room {
        final long id;
        long owner;
        final Map<Integer, ApiState.User> seats = new LinkedHashMap<>(); // seat -> player
        int state; // 0 waiting, 1 playing
        final List<String> inviteMsgs = new ArrayList<>();

        Room(long id) {
            this.id = id;
        }
    }

    /** A game started: who played and when. */
    static final class Played {
        final List<Long> players;
        final long time;

        Played(List<Long> players, long time) {
            this.players = players;
            this.time = time;
        }
    }

    private final ApiServer api;
    private final MiniGameApi games;
    private final Map<Long, Integer> tickets = new HashMap<>();
    private final Map<Long, LocalDate> welfareDay = new HashMap<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final List<Played> played = new ArrayList<>();
    private long nextRoomId = 80001;

    DoudizhuApi(ApiServer api, MiniGameApi games) {
        this.api = api;
        this.games = games;
    }

    String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/live|428": return hall(req);
            case "/live|429": return room(req);
            case "/live|430": return rank(req);
            default:
                return null;
        }
    }

    /** DoudizhuHallResponse: the caller's tickets, the day's free ones added at the first visit of the day. */
    private synchronized String hall(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        LocalDate today = LocalDate.now();
        boolean granted = !today.equals(welfareDay.get(me.userId));
        if (granted) {
            welfareDay.put(me.userId, today);
            tickets.merge(me.userId, DAILY_TICKETS, Integer::sum);
        }
        return ok(obj("ticket", tickets.getOrDefault(me.userId, 0), "welfareGranted", granted,
                "welfareNum", granted ? DAILY_TICKETS : null,
                "welfareMsg", granted ? "今日首次进入斗地主，已领取" + DAILY_TICKETS + "张匹配入场券" : null,
                "headImgUrl", me.headImgUrl, "nickName", me.nickName));
    }

    /** DoudizhuRoomResponse: act 1 create, 2 leave the match, 3 my room, 4 invite, 5 join, 6 start, 7 leave the room. */
    private String room(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        long act = num(member(req, "requestParam", "act"));
        long roomId = num(member(req, "requestParam", "roomId"));
        synchronized (this) {
            Room mine = roomOf(me.userId);
            switch ((int) act) {
                case 1:
                    if (mine == null) {
                        mine = new Room(nextRoomId++);
                        mine.owner = me.userId;
                        mine.seats.put(0, me);
                        rooms.put(mine.id, mine);
                    }
                    return ok(json(mine));
                case 2:
                    return ok(new JsonObject()); // no match is kept: the tree sends no match request
                case 3:
                    return ok(mine == null ? obj("members", new JsonArray()) : json(mine));
                case 4:
                    return invite(me, rooms.get(roomId), num(member(req, "requestParam", "toUserId")),
                            num(member(req, "requestParam", "toFamilyId")));
                case 5:
                    return join(me, rooms.get(roomId));
                case 6:
                    return start(me, mine);
                case 7:
                    if (mine != null) leave(me, mine);
                    return ok(new JsonObject());
                default:
                    return fail(1, "不支持的操作");
            }
        }
    }

    private String invite(ApiState.User me, Room r, long toUser, long toFamily) {
        if (r == null || !r.seats.containsValue(me)) return fail(1, "房间不存在");
        if (toUser == 0 && toFamily == 0) return fail(1, "请选择邀请对象");
        MiniGameApi.Game g = games.byGameId(GAME_ID);
        JsonObject miniGame = obj("id", String.valueOf(r.id), "state", 0, "title", me.nickName + "邀请你一起玩" + g.name,
                "gameIconUrl", "", "bgUrl", "", "name", g.name, "description", g.description);
        String[] sent = MiniGameApi.post(me.userId, toUser, toFamily == 0 ? null : "@TGS#_" + toFamily, miniGame);
        if (sent[1] != null) return fail(2017, toFamily != 0 ? "您不是该家族成员" : sent[1]);
        r.inviteMsgs.add(sent[0]);
        return ok(json(r));
    }

    private String join(ApiState.User me, Room r) {
        if (r == null) return fail(1, "房间已解散");
        if (r.seats.containsValue(me)) return ok(json(r));
        if (r.state == 1) return fail(1, "游戏已开始");
        if (r.seats.size() >= SEATS) return fail(1, "房间已满");
        Room old = roomOf(me.userId);
        if (old != null) leave(me, old);
        int seat = 0;
        while (r.seats.containsKey(seat)) seat++;
        r.seats.put(seat, me);
        tell(r, me.userId);
        return ok(json(r));
    }

    private String start(ApiState.User me, Room r) {
        if (r == null) return fail(1, "房间不存在");
        if (r.owner != me.userId) return fail(1, "只有房主可以开始游戏");
        if (r.seats.size() < SEATS) return fail(1, "玩家不足3人哦");
        if (r.state == 1) return fail(1, "游戏已开始");
        r.state = 1;
        List<Long> players = new ArrayList<>();
        for (ApiState.User u : r.seats.values()) players.add(u.userId);
        played.add(new Played(players, System.currentTimeMillis()));
        MiniGameApi.Game g = games.byGameId(GAME_ID);
        for (ApiState.User u : r.seats.values()) { // each player's game page (the system event 22 opens it)
            MiniGameApi.systemEvent(u.userId, 22, obj("toAccount", "", "gameurl", games.pageUrl(g, "roomId=" + r.id),
                    "gameId", GAME_ID, "sameGender", "1", "confCode", "ddz"));
        }
        restate(r, 1);
        return ok(json(r));
    }

    private void leave(ApiState.User me, Room r) {
        r.seats.values().remove(me);
        if (r.owner == me.userId || r.seats.isEmpty()) { // the owner's leave closes the room
            rooms.remove(r.id);
            JsonObject closed = obj("roomId", r.id, "members", new JsonArray());
            for (ApiState.User u : r.seats.values()) MiniGameApi.systemEvent(u.userId, 24, closed);
            restate(r, 3);
        } else {
            tell(r, me.userId);
        }
    }

    /** The room's other members hear its change (system event 24). */
    private void tell(Room r, long except) {
        JsonObject room = json(r);
        for (ApiState.User u : r.seats.values()) if (u.userId != except) MiniGameApi.systemEvent(u.userId, 24, room);
    }

    /** The room's invites show its state (1 playing, 3 no longer open). */
    private void restate(Room r, int state) {
        MiniGameApi.Game g = games.byGameId(GAME_ID);
        ApiState.User owner = api.state().byId(r.owner);
        JsonObject miniGame = obj("id", String.valueOf(r.id), "state", state, "title", owner.nickName + "邀请你一起玩" + g.name,
                "gameIconUrl", "", "bgUrl", "", "name", g.name, "description", g.description);
        for (String msg : r.inviteMsgs) IMServer.modifyCloudCustomData(msg, obj("miniGame", miniGame).toString());
    }

    private Room roomOf(long userId) {
        for (Room r : rooms.values()) {
            for (ApiState.User u : r.seats.values()) if (u.userId == userId) return r;
        }
        return null;
    }

    private JsonObject json(Room r) {
        JsonArray members = new JsonArray();
        r.seats.forEach((seat, u) -> members.add(obj("userId", u.userId, "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                "gender", u.gender, "seat", seat, "isOwner", u.userId == r.owner ? 1 : 0, "readyState", 1)));
        return obj("roomId", r.id, "ownerId", r.owner, "confCode", "ddz", "maxPlayer", SEATS, "playerNum", r.seats.size(),
                "state", r.state, "members", members);
    }

    /** DoudizhuRankResponse: a point a game played since the day's (type 1) or the week's (type 2) start. */
    private synchronized String rank(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        int type = num(member(req, "requestParam", "type")) == 2 ? 2 : 1;
        LocalDate from = type == 1 ? LocalDate.now() : LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Long, Integer> scores = new LinkedHashMap<>();
        for (Played p : played) {
            if (p.time < since) continue;
            for (long u : p.players) scores.merge(u, 1, Integer::sum);
        }
        List<Map.Entry<Long, Integer>> order = new ArrayList<>(scores.entrySet());
        order.sort((a, b) -> Integer.compare(b.getValue(), a.getValue())); // stable: the earlier player first on a tie
        JsonArray list = new JsonArray();
        Integer myRank = null;
        for (int i = 0; i < order.size(); i++) {
            ApiState.User u = api.state().byId(order.get(i).getKey());
            list.add(obj("rank", i + 1, "userId", u.userId, "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                    "score", order.get(i).getValue()));
            if (u.userId == me.userId) myRank = i + 1;
        }
        return ok(obj("type", type, "rankList", list, "myRank", myRank, "myScore", scores.getOrDefault(me.userId, 0)));
    }
}
