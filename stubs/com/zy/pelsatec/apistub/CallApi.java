/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of 1:1 video and voice calls, random match and call records. */
package com.zy.pelsatec.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Calls of one run: a dial (/chat 10) opens a call in a room of its own, the callee's answer
 * (/im 11) connects it, the heartbeat (/im 23) keeps it, and either side's end (/im 70, or the end
 * report /im 12 of a side that hangs up in the call) closes it:
 * the caller pays the connected minutes (rounded up) from diamond at the call type's price per
 * minute, the callee earns them as quartz, and both get a call record (/im 71) and the call's row in
 * their chat (row type 146, the app's call card: a custom message in the caller's name). The random video
 * match: /im 57 tells how many wait, /im 60 pairs the caller with a waiting user of the other gender
 * (both leave the wait) or puts the caller in the wait, /im 58 leaves it.
 */
final class CallApi implements ApiServer.Area {

    /** Diamonds a minute: a video call, a voice call. */
    static final int VIDEO_PRICE = 50;
    static final int VOICE_PRICE = 30;
    /** How long a dial rings before it is over unanswered: the call engine's invitation timeout, in ms. */
    static final long RING_MILLIS = 30_000;

    static final class Call {
        final int roomId;
        final long from;
        final long to;
        final int type;              // 1 video, 0 voice (the dial's type)
        final String privateMapKey;
        final long dialTime = System.currentTimeMillis();
        long connectTime;            // 0 until answered
        long endTime;                // 0 until ended
        long charged;                // diamonds the caller paid

        Call(int roomId, long from, long to, int type) {
            this.roomId = roomId;
            this.from = from;
            this.to = to;
            this.type = type;
            this.privateMapKey = "pmk" + roomId;
        }

        int price() {
            return type == 1 ? VIDEO_PRICE : VOICE_PRICE;
        }

        boolean open() {
            return endTime == 0;
        }

        long seconds() {
            return connectTime == 0 ? 0 : ((endTime == 0 ? System.currentTimeMillis() : endTime) - connectTime) / 1000;
        }
    }

    private final ApiServer api;
    private final Map<Integer, Call> calls = new LinkedHashMap<>();
    private int nextRoomId = 880001;
    /** The records a user deleted from their list (/im 99): "userId:roomId". */
    private final Set<String> deleted = new HashSet<>();
    /** Users in the random video match's wait, in the order they came. */
    private final List<Long> waiting = new ArrayList<>();
    private static final Map<ApiServer, CallApi> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    CallApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    /** Seconds of the video calls between the two users dialled since the day (the lovers' tasks, ChatExtrasApi). */
    static long videoSeconds(ApiServer api, long a, long b, java.time.LocalDate since) {
        CallApi area = BY_SERVER.get(api);
        long from = since.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long seconds = 0;
        synchronized (area) {
            for (Call c : area.calls.values()) {
                if (c.type == 1 && (c.from == a && c.to == b || c.from == b && c.to == a) && c.dialTime >= from) seconds += c.seconds();
            }
        }
        return seconds;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/chat|93": return callBefore(req);
            case "/chat|10": return dial(req);
            case "/im|72": return room(req);
            case "/im|94": return details(req);
            case "/im|11": return answerCall(req);
            case "/im|23": return heartbeat(req);
            case "/im|70": return end(req);
            case "/im|12": return endReport(req);
            case "/im|61": return ApiServer.ok("{}"); // the caller's camera state: nothing kept
            case "/im|111": return ApiServer.ok("{}"); // an interactive topic: sent as the chat's text
            case "/im|108": return ApiServer.ok(""); // a snapshot check: no image is ever taken here
            case "/im|71": return records(req);
            case "/im|99": return deleteRecord(req);
            case "/im|57": return matchState(req);
            case "/im|60": return matchStart(req);
            case "/im|58": return matchEnd(req);
            default:
                return null;
        }
    }

    private static JsonObject sendIM(JsonObject req) {
        JsonElement e = ApiServer.member(req, "sendIM");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : req;
    }

    private ApiState.User user(JsonObject o, String key) {
        long id = ApiServer.num(ApiServer.member(o, key));
        return id == 0 ? null : api.state().byId(id);
    }

    private synchronized Call call(JsonObject o) {
        return calls.get((int) ApiServer.num(ApiServer.member(o, "roomId")));
    }

    /** The open call the user is on, or null; a dial that rang out unanswered is over (not connected). */
    private synchronized Call openCallOf(long userId) {
        for (Call c : calls.values()) {
            if (c.open() && c.connectTime == 0 && System.currentTimeMillis() - c.dialTime > RING_MILLIS) finish(c);
            if (c.open() && (c.from == userId || c.to == userId)) return c;
        }
        return null;
    }

    /** The price check before a dial: too little for a minute answers 9 (钻石不足). */
    private String callBefore(JsonObject req) {
        JsonObject p = sendIM(req);
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return ApiServer.fail(1, "请先登录");
        int type = (int) ApiServer.num(ApiServer.member(p, "type"));
        int price = type == 1 ? VIDEO_PRICE : VOICE_PRICE;
        if (me.diamond < price) return ApiServer.fail(9, "钻石不足");
        return ApiServer.ok(ApiServer.obj("callType", type, "diamond", String.valueOf(price), "consumeUnit", "钻石/分钟",
                "openCallDialog", false, "dialTip", "", "couponsTip", "", "closeNumEnough", true,
                "enableFreeChat", false, "vipChecked", false, "payUser", me.diamond > 0));
    }

    private String dial(JsonObject req) {
        JsonObject p = sendIM(req);
        ApiState.User me = api.caller(req, "sendIM");
        ApiState.User peer = user(p, "toUserId");
        if (me == null) return ApiServer.fail(1, "请先登录");
        if (peer == null) return ApiServer.fail(1, "用户不存在");
        int type = (int) ApiServer.num(ApiServer.member(p, "type"));
        Call call;
        synchronized (this) {
            if (openCallOf(peer.userId) != null) return ApiServer.fail(10004, "TA当前正忙");
            if (me.diamond < (type == 1 ? VIDEO_PRICE : VOICE_PRICE)) return ApiServer.fail(9, "钻石不足");
            Call old = openCallOf(me.userId);
            if (old != null) old.endTime = System.currentTimeMillis(); // a dial left unended
            call = new Call(nextRoomId++, me.userId, peer.userId, type);
            calls.put(call.roomId, call);
        }
        return ApiServer.ok(ApiServer.obj("roomId", call.roomId, "privateMapKey", call.privateMapKey,
                "diamond", call.price(), "openFace", true, "userLogo", peer.headImgUrl, "userName", peer.nickName,
                "airTimers", 0, "sex", peer.gender));
    }

    private String room(JsonObject req) {
        Call call = call(sendIM(req));
        if (call == null || !call.open()) return ApiServer.fail(1, "无房间号");
        return ApiServer.ok(ApiServer.obj("roomId", String.valueOf(call.roomId), "sdkAppId", 0,
                "sinVal", "", "privateMapKey", call.privateMapKey));
    }

    /** The other side's profile for the call screen; source 1 is a dial. */
    private String details(JsonObject req) {
        JsonObject p = sendIM(req);
        ApiState.User me = api.caller(req, "sendIM");
        ApiState.User from = user(p, "formUserId");
        ApiState.User to = user(p, "toUserId");
        ApiState.User peer = me != null && from != null && from.userId == me.userId ? to : from;
        if (peer == null) return ApiServer.fail(1, "用户不存在");
        Call call = call(p);
        int price = call != null ? call.price() : VIDEO_PRICE;
        JsonObject base = api.userBase(peer);
        base.addProperty("userId", String.valueOf(peer.userId));
        base.addProperty("lastCity", "");
        return ApiServer.ok(ApiServer.obj("targetUserBase", base, "diamond", String.valueOf(price),
                "payUser", me != null && me.diamond > 0, "callTip", "", "dialingBottomText", "", "dialingTopText", "",
                "callingText", "", "riskTip", "", "closeNum", "0", "videoTime", 0, "firstInterval", 0,
                "source", 1, "videoCouponNum", 0, "albumList", new JsonArray()));
    }

    /** The callee takes the call: 13 when it ended meanwhile (the screen ends). */
    private String answerCall(JsonObject req) {
        JsonObject p = sendIM(req);
        ApiState.User me = api.caller(req, "sendIM");
        Call call = call(p);
        if (me == null) return ApiServer.fail(1, "请先登录");
        synchronized (this) {
            if (call == null || !call.open() || call.to != me.userId) return ApiServer.fail(13, "对方已挂断");
            if (call.connectTime == 0) call.connectTime = System.currentTimeMillis();
        }
        return ApiServer.ok(ApiServer.obj("roomId", String.valueOf(call.roomId), "privateMapKey", call.privateMapKey,
                "sdkAppId", 0, "openFace", true, "sinVal", "", "source", 1, "stealth", 0));
    }

    /** 13 (通话已结束) once the call is over or the caller can't pay the minute begun. */
    private String heartbeat(JsonObject req) {
        Call call = call(sendIM(req));
        synchronized (this) {
            if (call == null || !call.open()) return ApiServer.fail(13, "通话已结束");
            ApiState.User payer = api.state().byId(call.from);
            long minutes = call.seconds() / 60 + 1;
            if (payer != null && payer.diamond < minutes * call.price()) {
                finish(call);
                return ApiServer.fail(13, "余额不足，通话已结束");
            }
        }
        return ApiServer.ok("{}");
    }

    private String end(JsonObject req) {
        Call call = call(sendIM(req));
        synchronized (this) {
            if (call != null && call.open()) finish(call);
        }
        return ApiServer.ok("");
    }

    /** A side's end report after hanging up a call (its call-end coordinator): 11 when the call is already over. */
    private String endReport(JsonObject req) {
        Call call = call(sendIM(req));
        synchronized (this) {
            if (call == null || !call.open()) return ApiServer.fail(11, "通话已结束");
            finish(call);
        }
        return ApiServer.ok("");
    }

    /** Ends the call: the connected minutes (rounded up) move from the caller's diamond to the callee's quartz. */
    private void finish(Call call) {
        call.endTime = System.currentTimeMillis();
        long seconds = call.seconds();
        String sent = IMServer.sendC2CCustom(String.valueOf(call.from), String.valueOf(call.to),
                ApiServer.obj("customType", call.type + 1, "describe", call.type == 1 ? "视频通话" : "语音通话",
                        "content", call.connectTime == 0 ? "未接通" : "通话时长 " + duration(seconds))
                        .toString().getBytes(StandardCharsets.UTF_8), "146");
        if (sent != null) ApiServer.log("call message not delivered: " + sent);
        if (seconds == 0 && call.connectTime == 0) return;
        long minutes = Math.max(1, (seconds + 59) / 60);
        ApiState.User payer = api.state().byId(call.from);
        ApiState.User earner = api.state().byId(call.to);
        if (payer == null) return;
        long cost = Math.min(payer.diamond, minutes * call.price());
        payer.diamond -= cost;
        call.charged = cost;
        if (earner != null) earner.quartz += cost;
        ApiServer.log("call " + call.roomId + " ended: " + seconds + "s, " + cost + " diamonds");
    }

    /** mm:ss, the minutes not wrapped at an hour. */
    private static String duration(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The user's calls, newest first, 20 a page: 1 for a call out, 2 for one in; a duration of "0" is a call not connected. A man with none gets the women as recommendations. */
    private String records(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return ApiServer.fail(1, "请先登录");
        int page = (int) Math.max(1, ApiServer.num(ApiServer.member(req, "pageNum")));
        List<Call> mine = new ArrayList<>();
        synchronized (this) {
            for (Call c : calls.values()) {
                if ((c.from == me.userId || c.to == me.userId) && !deleted.contains(me.userId + ":" + c.roomId)) mine.add(0, c);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
            Call c = mine.get(i);
            ApiState.User peer = api.state().byId(c.from == me.userId ? c.to : c.from);
            if (peer == null) continue;
            list.add(ApiServer.obj("userId", String.valueOf(peer.userId), "nickName", peer.nickName,
                    "headImgUrl", peer.headImgUrl, "dialDate", format.format(new Date(c.dialTime)),
                    "realityAuth", "0", "isBlack", 0, "roomId", String.valueOf(c.roomId),
                    "isOnline", api.state().isOnline(peer.userId) ? 1 : 0, "age", String.valueOf(peer.age()),
                    "callDuration", c.connectTime == 0 ? "0" : duration(c.seconds()), "isCloseFriend", 0,
                    "callOrReceive", c.from == me.userId ? 1 : 2, "roomType", c.type == 1 ? 1 : 0));
        }
        JsonArray recommended = new JsonArray(); // a man with no records is offered the women instead
        if (mine.isEmpty() && me.gender == 1) {
            for (ApiState.User u : api.state().listedUsers(me)) {
                if (u.gender == 2) recommended.add(ApiServer.obj("userId", String.valueOf(u.userId), "nickName", u.nickName,
                        "headImgUrl", u.headImgUrl, "age", String.valueOf(u.age()), "isOnline", api.state().isOnline(u.userId) ? 1 : 0));
            }
        }
        return ApiServer.ok(ApiServer.obj("userRtcRecordPage", ApiServer.obj("currentPage", page, "list", list),
                "recommendPage", ApiServer.obj("currentPage", 1, "list", recommended)));
    }

    /** Takes the record of the room off the caller's own list (the other side keeps theirs). */
    private String deleteRecord(JsonObject req) {
        ApiState.User me = api.caller(req, "room");
        if (me == null) return ApiServer.fail(1, "请先登录");
        JsonElement room = ApiServer.member(req, "room", "roomId");
        if (room == null) room = ApiServer.member(req, "roomId");
        synchronized (this) {
            Call call = calls.get((int) ApiServer.num(room));
            if (call == null || (call.from != me.userId && call.to != me.userId)) return ApiServer.fail(1, "记录不存在");
            deleted.add(me.userId + ":" + call.roomId);
        }
        return ApiServer.ok("");
    }

    /** The match state: the users waiting now, the price a minute, the user's own choices (none kept: off). */
    private String matchState(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        if (me == null) return ApiServer.fail(1, "请先登录");
        JsonArray heads = new JsonArray();
        synchronized (this) {
            for (long id : waiting) {
                ApiState.User u = api.state().byId(id);
                if (u != null && u.gender != me.gender) heads.add(u.headImgUrl);
            }
        }
        return ApiServer.ok(ApiServer.obj("count", String.valueOf(heads.size()), "diamond", VIDEO_PRICE,
                "headImgUrl", me.headImgUrl, "userHeadUrl", heads, "video", false, "voice", false, "openFace", true,
                "videoMatchButtonState", true, "showPopup", false, "expireTime", 0, "videoCouponNum", 0,
                "openTips", "开启视频缘分配对后，将为你随机连麦在线异性", "endMatchTips", ""));
    }

    /** Pairs the user with the first waiting user of the other gender who is on no call, or puts the user in the wait. */
    private String matchStart(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return ApiServer.fail(1, "请先登录");
        if (me.gender == 1 && me.diamond < VIDEO_PRICE) return ApiServer.fail(9, "钻石不足");
        ApiState.User peer = null;
        int waitingNow;
        synchronized (this) {
            waiting.remove(Long.valueOf(me.userId));
            for (long id : waiting) {
                ApiState.User u = api.state().byId(id);
                if (u != null && u.gender != me.gender && openCallOf(id) == null) {
                    peer = u;
                    break;
                }
            }
            if (peer == null) {
                waiting.add(me.userId);
            } else {
                waiting.remove(Long.valueOf(peer.userId));
            }
            waitingNow = waiting.size();
        }
        JsonObject data = ApiServer.obj("count", String.valueOf(waitingNow), "diamond", VIDEO_PRICE,
                "openFace", true, "videoCouponNum", 0, "video", true);
        if (peer != null) {
            data.add("userBase", api.userBase(peer));
            data.addProperty("headImgUrl", peer.headImgUrl);
        } else {
            data.addProperty("headImgUrl", me.headImgUrl);
        }
        return ApiServer.ok(data);
    }

    private String matchEnd(JsonObject req) {
        ApiState.User me = api.caller(req, "sendIM");
        if (me == null) return ApiServer.fail(1, "请先登录");
        synchronized (this) {
            waiting.remove(Long.valueOf(me.userId));
        }
        return ApiServer.ok(ApiServer.obj("endMatchTips", "已退出缘分配对"));
    }

    /** The home's top entries (|195): the random video match, the one this server offers. */
    static JsonArray homeTops() {
        JsonArray tops = new JsonArray();
        tops.add(ApiServer.obj("key", "video_match", "name", "视频速配", "dsp", "随机连麦在线异性", "icon", "",
                "backImg", "", "jumpType", 0, "jumpUrl", "", "extra", ""));
        return tops;
    }
}
