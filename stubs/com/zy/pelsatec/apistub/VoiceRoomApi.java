/* Part of the small working replacement of the app's HTTP API server (ApiServer): the requests of voice party rooms: list, create, join, seats, room gifts, karaoke, end. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rooms kept per server: a user's create (/voice 110) opens their room (one a user) with the
 * caller as owner; the list (/voice 112) gives the open rooms; the room's info by party id (115)
 * or room id (206); the owner's end (111) closes it.
 */
final class VoiceRoomApi implements ApiServer.Area {

    /** A voice party room. */
    static final class Room {
        final long id;
        final long owner;
        String title = "";
        String avatar = "";
        int visible;
        int playType;
        String biz = "yuliao";
        boolean open = true;
        final long createTime = System.currentTimeMillis();

        Room(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }

        String roomId() {
            return "VOICE_" + id;
        }
    }

    private final ApiServer api;
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private long nextId = 1001;

    VoiceRoomApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            case "/voice|110": return create(req);
            case "/voice|112": return list();
            case "/voice|115": return info(byId(num(member(req, "voiceReqDto", "partyId"))));
            case "/voice|206": return info(byRoomId(str(member(req, "voiceReqDto", "roomId"))));
            case "/voice|111": return end(req);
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
        r.open = true;
        r.visible = (int) num(member(req, "voicePartyInfo", "partyVisible"));
        r.playType = (int) num(member(req, "voicePartyInfo", "partyPlayType"));
        String biz = str(member(req, "voicePartyInfo", "partyBiz"));
        if (!biz.isEmpty()) r.biz = biz;
        return ok(room(r));
    }

    private String list() {
        JsonArray list = new JsonArray();
        for (Room r : rooms.values()) {
            if (!r.open) continue;
            list.add(obj("id", r.id, "roomId", r.roomId(), "partyOwner", r.owner, "partyTitle", r.title,
                    "partyAvatar", r.avatar, "micCount", 8, "onMicCount", 0, "audienceCount", 0));
        }
        return ok(obj("voicePartyInfos", list));
    }

    private String info(Room r) {
        if (r == null || !r.open) return fail(-1, "房间不存在");
        return ok(room(r));
    }

    private String end(JsonObject req) {
        ApiState.User u = api.caller(req, "voiceReqDto");
        Room r = byId(num(member(req, "voiceReqDto", "id")));
        if (r == null) return fail(-1, "房间不存在");
        if (u == null || u.userId != r.owner) return fail(-1, "不是房主");
        r.open = false;
        return ok(room(r));
    }

    private Room byId(long id) {
        return rooms.get(id);
    }

    private Room byRoomId(String roomId) {
        for (Room r : rooms.values()) if (r.roomId().equals(roomId)) return r;
        return null;
    }

    private JsonObject room(Room r) {
        ApiState.User o = api.state().byId(r.owner);
        return obj("id", r.id, "roomId", r.roomId(), "partyNo", String.valueOf(r.id), "partyOwner", r.owner,
                "partyTitle", r.title, "partyTip", "", "partyAvatar", r.avatar, "partyBg", "", "partyBiz", r.biz,
                "partyStatus", r.open ? 1 : 0, "partyVisible", r.visible, "partyPlayType", r.playType,
                "partyChannel", 0, "micCount", 8, "onMicCount", 0, "managerCount", 0, "micMode", "",
                "familyName", "", "familyId", 0, "auditingTitle", "", "auditingBg", "", "auditToast", "",
                "auditingAvatar", "", "auditingTip", "", "gender", o == null ? 0 : o.gender, "age", o == null ? 0 : o.age(),
                "nickName", o == null ? "" : o.nickName, "headImgUrl", o == null ? "" : o.headImgUrl,
                "partyValue", 0, "viewNum", 0, "giftValue", 0, "duration", "", "seq", "", "createTime", r.createTime,
                "modifyTime", r.createTime, "startTime", r.createTime, "zegoToken", "", "dressUpUrl", "", "actBg", "",
                "xianShouRoundInfo", new JsonObject(), "micUsers", new JsonArray());
    }
}
