/* Part of the small working replacement of the app's HTTP API server (ApiServer): the chat's mini games: the game list (/live 426), the web games' invites and play state (/live 427), 斗地主 (DoudizhuApi, /live 428-430), and the games' pages (GET /mini-game/...). */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mini games a chat offers (the server's game configuration, each switched on or off) and the
 * web games' invites, kept per server: a tap in the list (act 1) posts the invite (row 583, the
 * game in the cloud custom data's miniGame, state 0) to the friend or the family chat; the other
 * side's tap (act 2) accepts it: the accepter gets the game's player, the inviter the game through
 * the system event 14, and the invite turns to state 1 (playing); a page left (act 4) ends the
 * game (state 2); an invite not accepted in time can't be (state 3).
 */
public final class MiniGameApi implements ApiServer.Area {

    /** A game of the list. */
    static final class Game {
        final long id;
        final String name;
        final String code;
        final String gameId;
        final String description;
        final int sort;
        boolean on = true;

        Game(long id, String name, String code, String gameId, String description, int sort) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.gameId = gameId;
            this.description = description;
            this.sort = sort;
        }
    }

    /** A web game's invite: to a user (one-to-one) or to a family's group. */
    static final class Invite {
        final long id;
        final Game game;
        final ApiState.User from;
        final long toUser;
        final String groupId;
        final long expireAt;
        int state; // 0 waiting, 1 playing, 2 over, 3 expired
        long accepter;
        String msgId;

        Invite(long id, Game game, ApiState.User from, long toUser, String groupId, long expireAt) {
            this.id = id;
            this.game = game;
            this.from = from;
            this.toUser = toUser;
            this.groupId = groupId;
            this.expireAt = expireAt;
        }
    }

    /** How long an invite waits for its answer. */
    static final long INVITE_MILLIS = 60_000;

    private final ApiServer api;
    final List<Game> games = new ArrayList<>();
    private final Map<Long, Invite> invites = new LinkedHashMap<>();
    private long nextInviteId = 1;
    private final DoudizhuApi doudizhu;

    MiniGameApi(ApiServer api) {
        this.api = api;
        games.add(new Game(1, "五子棋", "wzq", "921", "五子连珠，先连先赢", 1));
        games.add(new Game(2, "桌球", "zq", "922", "一杆清台，谁是球王", 2));
        games.add(new Game(3, "斗地主", "ddz", "924", "三人开局，好友房对战", 3));
        doudizhu = new DoudizhuApi(api, this);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        String ddz = doudizhu.answer(prefix, id, req);
        if (ddz != null) return ddz;
        switch (prefix + "|" + id) {
            case "/live|426": return list();
            case "/live|427": return play(req);
            default:
                return null;
        }
    }

    /** The games switched on, in their order (FamilyMiniGameConf). */
    private synchronized String list() {
        JsonArray list = new JsonArray();
        games.stream().filter(g -> g.on).sorted((a, b) -> Integer.compare(a.sort, b.sort)).forEach(g -> list.add(conf(g)));
        return ok(obj("gameList", list));
    }

    private JsonObject conf(Game g) {
        return obj("id", g.id, "name", g.name, "code", g.code, "gameId", g.gameId, "description", g.description,
                "iconUrl", "", "bgUrl", "", "domain", api.baseUrl(), "sort", g.sort, "state", g.on ? 1 : 0);
    }

    synchronized Game byGameId(String gameId) {
        for (Game g : games) if (g.gameId.equals(gameId)) return g;
        return null;
    }

    /** The game's page, as the stand-in serves it. */
    String pageUrl(Game g, String query) {
        return api.baseUrl() + "/mini-game/" + g.gameId + "?" + query;
    }

    /** SmallGamePlayResponse: act 1 invite, act 2 accept, act 3 reset (no player), act 4 the games' pages left. */
    private String play(JsonObject req) {
        long act = num(member(req, "requestParam", "act"));
        if (act == 3) return ok(new JsonObject());
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        if (act == 1) return invite(me, req);
        if (act == 2) return accept(me, num(member(req, "requestParam", "id")));
        if (act == 4) return leave(me, str(member(req, "requestParam", "id")));
        return fail(1, "不支持的操作");
    }

    private String invite(ApiState.User me, JsonObject req) {
        String code = str(member(req, "requestParam", "confCode"));
        long toUser = num(member(req, "requestParam", "toUserId"));
        long familyId = num(member(req, "requestParam", "familyId"));
        Invite inv;
        synchronized (this) {
            Game game = null;
            for (Game g : games) if (g.on && g.code.equals(code) && !g.gameId.equals(DoudizhuApi.GAME_ID)) game = g;
            if (game == null) return fail(1, "游戏不存在");
            if (toUser == 0 && familyId == 0) return fail(1, "请选择邀请对象");
            if (toUser == me.userId) return fail(1, "不能邀请自己");
            if (toUser != 0 && api.state().byId(toUser) == null) return fail(1, "用户不存在");
            inv = new Invite(nextInviteId++, game, me, toUser, familyId == 0 ? null : "@TGS#_" + familyId,
                    System.currentTimeMillis() + INVITE_MILLIS);
        }
        JsonObject miniGame = obj("id", String.valueOf(inv.id), "state", 0, "title", me.nickName + "邀请你一起玩" + inv.game.name,
                "gameIconUrl", "", "bgUrl", "", "name", inv.game.name, "description", inv.game.description,
                "inviteExpireTime", inv.expireAt, "expireDuration", INVITE_MILLIS);
        String[] sent = post(me.userId, inv.toUser, inv.groupId, miniGame);
        if (sent[1] != null) return fail(2017, inv.groupId != null ? "您不是该家族成员" : sent[1]);
        synchronized (this) {
            inv.msgId = sent[0];
            invites.put(inv.id, inv);
        }
        return ok(obj("player", obj("endTime", inv.expireAt, "confCode", inv.game.code, "gameId", inv.game.gameId)));
    }

    private String accept(ApiState.User me, long inviteId) {
        Invite inv;
        synchronized (this) {
            inv = invites.get(inviteId);
            if (inv == null) return fail(1, "邀请不存在");
            if (inv.from.userId == me.userId) return fail(1, "不能接受自己的邀请");
            if (inv.toUser != 0 && inv.toUser != me.userId) return fail(1, "邀请不存在");
            if (inv.state == 0 && System.currentTimeMillis() > inv.expireAt) {
                inv.state = 3;
                restate(inv);
            }
            if (inv.state == 1) return fail(1, "游戏已开始");
            if (inv.state != 0) return fail(1, "邀请已失效");
            inv.state = 1;
            inv.accepter = me.userId;
            restate(inv);
        }
        String url = pageUrl(inv.game, "invite=" + inv.id);
        String sameGender = me.gender == inv.from.gender ? "1" : "0";
        JsonObject hers = obj("toAccount", String.valueOf(me.userId), "gameurl", url, "gameId", inv.game.gameId,
                "sameGender", sameGender, "confCode", inv.game.code);
        systemEvent(inv.from.userId, 14, hers); // the inviter's game, opened where a chat is
        return ok(obj("player", obj("toAccount", String.valueOf(inv.from.userId), "gameurl", url, "gameId", inv.game.gameId,
                "sameGender", sameGender, "confCode", inv.game.code)));
    }

    /** The player left the pages of these games: the games being played with them are over. */
    private synchronized String leave(ApiState.User me, String gameIds) {
        for (String gameId : gameIds.split(",")) {
            for (Invite inv : invites.values()) {
                boolean mine = inv.from.userId == me.userId || inv.accepter == me.userId;
                if (mine && inv.state == 1 && inv.game.gameId.equals(gameId)) {
                    inv.state = 2;
                    restate(inv);
                }
            }
        }
        return ok(new JsonObject());
    }

    /** The invite's message shows its new state. */
    private void restate(Invite inv) {
        if (inv.msgId == null) return;
        JsonObject miniGame = obj("id", String.valueOf(inv.id), "state", inv.state, "title", inv.from.nickName + "邀请你一起玩" + inv.game.name,
                "gameIconUrl", "", "bgUrl", "", "name", inv.game.name, "description", inv.game.description,
                "inviteExpireTime", inv.expireAt, "expireDuration", INVITE_MILLIS);
        IMServer.modifyCloudCustomData(inv.msgId, obj("miniGame", miniGame).toString());
    }

    /** Posts a game invite (row 583) as the sender to the user or the group: {message id, what went wrong}. */
    static String[] post(long from, long toUser, String groupId, JsonObject miniGame) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(
                miniGame.toString().getBytes(StandardCharsets.UTF_8), "583", null);
        m.setCloudCustomData(obj("miniGame", miniGame).toString());
        String wrong = IMServer.send(String.valueOf(from), m, groupId == null ? String.valueOf(toUser) : null, groupId);
        return new String[]{m.getMsgID(), wrong};
    }

    /** A system event (sender -10, as ImEventHelper reads it) to the user. */
    static void systemEvent(long to, int type, JsonObject data) {
        JsonObject event = obj("eventType", type, "eventData", data.toString());
        IMServer.sendC2CCustom("-10", String.valueOf(to), event.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** GET /mini-game/{gameId}: the game's page, plain, whose buttons call the app's JS bridge (js2AndroidUtils). */
    static void page(HttpExchange ex) throws IOException {
        String gameId = ex.getRequestURI().getPath().substring("/mini-game/".length());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>game " + gameId.replaceAll("\\W", "")
                + "</title></head><body>"
                + "<h3 id=\"title\"></h3>"
                + "<p><button onclick=\"js2AndroidUtils.closeMiniGame()\">退出游戏</button></p>"
                + "<script>document.getElementById('title').textContent = location.pathname + location.search;</script>"
                + "</body></html>";
        ApiServer.log("GET " + ex.getRequestURI());
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
