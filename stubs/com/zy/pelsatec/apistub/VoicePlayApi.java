/* Part of the small working replacement of the app's HTTP API server (ApiServer): the voice rooms' plays: a game room's game options, game, seats, ready, start, kick and close (/voice 234-244), and the mythical beast rooms (/voice 170, 172, 173). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A game room's game: a room manager picks one of the games (234 lists them, 235 picks: the game is
 * prepared, the picker its captain); members take the left or the right seat (236, 238 leaves it
 * while no game runs), get ready (239), and the captain starts once both seats are taken and ready
 * (244: the game runs, the players get its page, the others a page to watch); before it starts a
 * manager may take a seat from a player of no higher role (241), and a manager may close the game
 * at any time (243: it ends, its seats are freed, and a game may be picked again). Each change goes to
 * the room's members as a kVoicePartyGameSync room message. The owner or a manager turns an ordinary room into a
 * mythical beast room (170, play type 1: a round starts with the beast's full HP) or back (0); each
 * gift sent in it strikes the beast for its diamonds: the attack records (172) and the damage
 * ranks of the room's users or of the rooms (173) come from those strikes; the room's members hear
 * the switch and each strike (kVoiceChangePlayType, kXianshouRoundInfo).
 */
final class VoicePlayApi implements ApiServer.Area {

    /** The games offered: type, name. */
    static final String[][] GAMES = {{"billiards", "台球"}, {"gomoku", "五子棋"}};
    static final int PREPARING = 2, PLAYING = 3, ENDED = 5;

    /** A room's game: its type, status, captain and the two seats' users (0 for free) and readiness. */
    private static final class Game {
        String type;
        String name;
        int status;
        long captain;
        final long[] seat = new long[2];
        final boolean[] ready = new boolean[2];
    }

    private static final Map<ApiServer, VoicePlayApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private final ApiServer api;
    private final Map<String, Game> games = new HashMap<>();
    /** The beast's HP in a round. */
    static final int BEAST_HP = 5200;

    /** A mythical room's round: the beast's HP left, the strikes, each user's damage. */
    private static final class Round {
        int id;
        long startTime;
        int remainHp = BEAST_HP;
        final java.util.List<Object[]> strikes = new java.util.ArrayList<>(); // user id, name, gift, value, time
        final Map<Long, Long> damage = new java.util.LinkedHashMap<>();
    }

    private final Map<String, Round> rounds = new HashMap<>();
    private int roundCounter;

    VoicePlayApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    static VoicePlayApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    /** The room's game as the viewer sees it (the room info's partyGameSummaryInfo), or null when none was picked. */
    synchronized JsonObject summary(String roomId, long viewer) {
        Game g = games.get(roomId);
        return g == null ? null : sync(roomId, g, viewer);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (!prefix.equals("/voice")) return null;
        switch (id) {
            case 234: return options(req);
            case 235: case 236: case 238: case 239: case 241: case 243: case 244: return play(id, req);
            case 170: return switchType(req);
            case 172: return strikes(req);
            case 173: return ranks(req);
            default:
                return null;
        }
    }

    private String options(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (int i = 0; i < GAMES.length; i++) {
            list.add(obj("gameType", GAMES[i][0], "gameName", GAMES[i][1], "gameId", GAMES[i][0], "gameIconUrl", "", "sort", i));
        }
        return ok(list);
    }

    /** The caller's action on the game of the room he is in; the answer is the game as the caller sees it. */
    private String play(int id, JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        if (!roomId.equals(TUIRoomServer.roomOf(String.valueOf(u.userId)))) return fail(-1, "不在房间中");
        Game g;
        synchronized (this) {
            g = games.get(roomId);
            int mine = g == null ? -1 : g.seat[0] == u.userId ? 0 : g.seat[1] == u.userId ? 1 : -1;
            if (id == 235) {
                if (!TUIRoomServer.isAdmin(roomId, String.valueOf(u.userId))) return fail(-1, "只有房主和管理员可以选择游戏");
                if (g != null && g.status == PLAYING) return fail(-1, "游戏进行中");
                String type = str(member(req, "voiceReqDto", "gameType"));
                String name = null;
                for (String[] game : GAMES) if (game[0].equals(type)) name = game[1];
                if (name == null) return fail(-1, "游戏不存在");
                g = new Game();
                g.type = type;
                g.name = name;
                g.status = PREPARING;
                g.captain = u.userId;
                games.put(roomId, g);
            } else if (g == null || g.status == ENDED) {
                return fail(-1, "还没有选择游戏");
            } else if (id == 243) {
                if (!TUIRoomServer.isAdmin(roomId, String.valueOf(u.userId))) return fail(-1, "只有房主和管理员可以关闭游戏");
                g.status = ENDED;
                g.seat[0] = g.seat[1] = 0;
                g.ready[0] = g.ready[1] = false;
            } else if (g.status != PREPARING) {
                return fail(-1, "游戏进行中");
            } else if (id == 241) {
                int side = (int) num(member(req, "voiceReqDto", "targetSeatIndex")) - 1;
                if (side < 0 || side > 1 || g.seat[side] == 0) return fail(-1, "座位上没有人");
                // A manager may take a seat from a member or a manager, the owner from anyone but himself.
                long owner = VoiceRoomApi.of(api).byRoomId(roomId).owner;
                if (g.seat[side] == u.userId || !TUIRoomServer.isAdmin(roomId, String.valueOf(u.userId))
                        || g.seat[side] == owner) return fail(-1, "没有权限");
                g.seat[side] = 0;
                g.ready[side] = false;
            } else if (id == 236) {
                int side = (int) num(member(req, "voiceReqDto", "seatIndex")) - 1;
                if (side < 0 || side > 1) return fail(-1, "座位不存在");
                if (g.seat[side] != 0 && g.seat[side] != u.userId) return fail(-1, "座位已有人");
                if (mine >= 0 && mine != side) {
                    g.seat[mine] = 0;
                    g.ready[mine] = false;
                }
                g.seat[side] = u.userId;
            } else if (mine < 0) {
                return fail(-1, "你不在游戏座位上");
            } else if (id == 238) {
                g.seat[mine] = 0;
                g.ready[mine] = false;
            } else if (id == 239) {
                g.ready[mine] = member(req, "voiceReqDto", "confirm") != null && member(req, "voiceReqDto", "confirm").getAsBoolean();
            } else {
                if (g.captain != u.userId) return fail(-1, "只有队长可以开始游戏");
                if (g.seat[1 - mine] == 0) return fail(-1, "还差一位玩家");
                if (!g.ready[0] || !g.ready[1]) return fail(-1, "还有玩家未准备");
                g.status = PLAYING;
            }
        }
        JsonObject sync = sync(roomId, g, 0);
        byte[] message = obj("type", "kVoicePartyGameSync", "content", sync.toString()).toString().getBytes(StandardCharsets.UTF_8);
        IMServer.sendGroupCustom(roomId, String.valueOf(u.userId), message);
        return ok(sync(roomId, g, u.userId));
    }

    /** The room's game as the viewer (0 for the room's members at large) sees it, with what he may do. */
    private synchronized JsonObject sync(String roomId, Game g, long viewer) {
        boolean admin = viewer != 0 && TUIRoomServer.isAdmin(roomId, String.valueOf(viewer));
        boolean preparing = g.status == PREPARING;
        boolean seated = viewer != 0 && (g.seat[0] == viewer || g.seat[1] == viewer);
        boolean free = g.seat[0] == 0 || g.seat[1] == 0;
        String page = api.baseUrl() + "/social-front/index.html#/game/" + g.type + "?roomId=" + roomId;
        return obj("roomId", roomId, "roomStatus", g.status, "gameType", g.type, "gameName", g.name, "gameId", g.type,
                "gameIconUrl", "", "captainUid", g.captain, "leftSeat", seat(g, 0), "rightSeat", seat(g, 1),
                "gameUrl", g.status == PLAYING ? page : "", "guestWatchUrl", g.status == PLAYING ? page + "&watch=1" : "",
                "canManagePartyGame", admin, "canSelectPartyGame", admin && !preparing && g.status != PLAYING,
                "canJoinPartyGame", viewer != 0 && preparing && !seated && free, "canLeavePartyGame", seated && preparing,
                "canSwitchPartyGame", viewer != 0 && preparing && free, "canReadyPartyGame", seated && preparing,
                "canStartPartyGame", preparing && viewer == g.captain && !free && g.ready[0] && g.ready[1]);
    }

    private JsonObject seat(Game g, int side) {
        ApiState.User u = g.seat[side] == 0 ? null : api.state().byId(g.seat[side]);
        return u == null ? null : obj("seatIndex", side + 1, "userId", u.userId, "nickName", u.nickName,
                "headImgUrl", u.headImgUrl, "ready", g.ready[side]);
    }

    /** The room's round as its info carries it (xianShouRoundInfo); null in an ordinary room. */
    synchronized JsonObject round(VoiceRoomApi.Room r) {
        Round round = r.playType == 1 ? rounds.get(r.roomId()) : null;
        if (round == null) return null;
        return obj("on", true, "roundId", round.id, "totalHp", BEAST_HP, "remainHp", round.remainHp,
                "status", round.remainHp > 0 ? "fighting" : "defeated", "startTime", round.startTime,
                "sequence", round.strikes.size(), "cooldownEndTime", 0, "roundDate", "", "styleId", 1,
                "bg", "", "masterUrl", "", "md5", "", "grayMasterUrl", "");
    }

    /** A gift in a mythical room strikes its beast for the gift's diamonds. */
    synchronized void attack(VoiceRoomApi.Room r, ApiState.User from, String gift, long value) {
        Round round = r.playType == 1 ? rounds.get(r.roomId()) : null;
        if (round == null || round.remainHp <= 0) return;
        round.remainHp = (int) Math.max(0, round.remainHp - value);
        round.strikes.add(0, new Object[]{from.userId, from.nickName, gift, value, System.currentTimeMillis()});
        round.damage.merge(from.userId, value, Long::sum);
        tell(r.roomId(), from.userId, obj("type", "kXianshouRoundInfo", "xianShouRound", round(r)));
    }

    /** A room message in the user's name that the members' room screens read (its type says what changed). */
    private static void tell(String roomId, long from, JsonObject message) {
        IMServer.sendGroupCustom(roomId, String.valueOf(from), message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The owner or a manager makes the room a mythical room (play type 1, a new round) or ordinary (0); the answer is the room's info. */
    private String switchType(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        if (u == null) return fail(401, "未登录");
        VoiceRoomApi.Room r = VoiceRoomApi.of(api).byRoomId(str(member(req, "voiceReqDto", "roomId")));
        if (r == null || !r.open) return fail(-1, "房间不存在");
        if (!TUIRoomServer.isAdmin(r.roomId(), String.valueOf(u.userId))) return fail(-1, "没有权限");
        // The room screen's repository sends the type as playType, the party repository as partyPlayType.
        int type = (int) num(member(req, "voiceReqDto", member(req, "voiceReqDto", "playType") != null ? "playType" : "partyPlayType"));
        if (type != 0 && type != 1) return fail(-1, "参数错误");
        if (!"yuliao".equals(r.biz)) return fail(-1, "当前房间不支持");
        synchronized (this) {
            if (type == 1 && r.playType != 1) {
                Round round = new Round();
                round.id = ++roundCounter;
                round.startTime = System.currentTimeMillis();
                rounds.put(r.roomId(), round);
            }
            r.playType = type;
        }
        JsonObject round = type == 1 ? round(r) : obj("on", false);
        tell(r.roomId(), u.userId, obj("type", "kVoiceChangePlayType", "partyPlayType", type, "xianShouRound", round));
        return ok(VoiceRoomApi.of(api).room(r));
    }

    /** The strikes on the room's beast this round, newest first. */
    private String strikes(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        synchronized (this) {
            Round round = rounds.get(str(member(req, "voiceReqDto", "roomId")));
            if (round != null) for (Object[] s : round.strikes) {
                list.add(obj("nickname", s[1], "displayName", s[1], "giftValue", s[3], "attackTime", s[4]));
            }
        }
        return ok(obj("records", list));
    }

    /** The damage ranks: the users of the room (type 0) or the rooms (1), with the caller's own entry. */
    private String ranks(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        if (me == null) return fail(401, "未登录");
        String roomId = str(member(req, "voiceReqDto", "roomId"));
        boolean rooms = num(member(req, "voiceReqDto", "type")) == 1;
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        JsonObject self = null;
        synchronized (this) {
            if (rooms) {
                for (Map.Entry<String, Round> e : rounds.entrySet()) {
                    VoiceRoomApi.Room r = VoiceRoomApi.of(api).byRoomId(e.getKey());
                    long total = 0;
                    for (long d : e.getValue().damage.values()) total += d;
                    JsonObject row = obj("userId", String.valueOf(r.owner), "avatar", r.avatar, "nickname", r.title, "giftValue", total);
                    rows.add(row);
                    if (e.getKey().equals(roomId)) self = row;
                }
            } else {
                Round round = rounds.get(roomId);
                if (round != null) for (Map.Entry<Long, Long> e : round.damage.entrySet()) {
                    ApiState.User u = api.state().byId(e.getKey());
                    if (u == null) continue;
                    JsonObject row = obj("userId", String.valueOf(u.userId), "avatar", u.headImgUrl, "nickname", u.nickName, "giftValue", e.getValue());
                    rows.add(row);
                    if (u.userId == me.userId) self = row;
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("giftValue").getAsLong(), a.get("giftValue").getAsLong()));
        int count = (int) Math.max(1, num(member(req, "voiceReqDto", "count")));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size() && i < count; i++) list.add(rows.get(i));
        return ok(obj("rankList", list, "selfInfo", self));
    }
}
