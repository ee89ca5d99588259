/* Part of the small working replacement of the app's HTTP API server (ApiServer): the people of a voice party room: who is online, following the owner, managers, hosts, the muted list, leaving, the room's visibility, and the party search. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;
import static com.zy.pelsatec.apistub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rooms are VoiceRoomApi's. The online list (/voice 118) is the room service's members now,
 * each with his seat and whether he hosts; following the owner from the room (36); leaving (117:
 * the server takes the caller out of the room service's room); the owner names managers (131) and
 * hosts (201), kept per room and written to the room's "roomManager" metadata, which the members
 * hear (a manager is also a manager of the room service's room, again when he comes back);
 * the managers' list (130) and the muted list (119, from the mutes of /voice 120); the room's
 * visibility (49: a room only its family sees leaves the public list); the party search by title
 * or number (200).
 */
final class VoicePeopleApi implements ApiServer.Area {

    private final ApiServer api;
    /** Per room id: the managers and the hosts the owner named, in the order named. */
    private final Map<String, Set<Long>> managers = new HashMap<>();
    private final Map<String, Set<Long>> hosts = new HashMap<>();

    VoicePeopleApi(ApiServer api) {
        this.api = api;
        TUIRoomServer.onMembersChanged(this::restoreManagers);
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (!prefix.equals("/voice")) return null;
        switch (id) {
            case 118: return online(req);
            case 36: return follow(req);
            case 117: return leave(req);
            case 131: return role(req, managers, "只有房主可以设置管理员");
            case 201: return role(req, hosts, "只有房主可以设置主持");
            case 130: return managerList(req);
            case 119: return mutedList(req);
            case 49: return visibility(req);
            case 200: return search(req);
            case 29: return share(req);
            case 40: return status(req);
            default:
                return null;
        }
    }

    private VoiceRoomApi rooms() {
        return VoiceRoomApi.of(api);
    }

    /** The open room named by the request's roomId, else its partyId. */
    private VoiceRoomApi.Room room(JsonObject req) {
        VoiceRoomApi.Room r = rooms().byRoomId(str(member(req, "voiceReqDto", "roomId")));
        if (r == null) r = rooms().byId(num(member(req, "voiceReqDto", "partyId")));
        return r != null && r.open ? r : null;
    }

    /** The room's members now, a page of them: seat (micIndex), role 3 for a host. */
    private String online(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(-1, "未登录");
        VoiceRoomApi.Room r = room(req);
        if (r == null) return fail(-1, "房间不存在");
        List<String> ids = TUIRoomServer.members(r.roomId());
        int size = (int) Math.max(1, num(member(req, "voiceReqDto", "pageSize")));
        int from = (int) Math.max(0, num(member(req, "voiceReqDto", "currentPage")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < ids.size() && i < from + size; i++) {
            ApiState.User u = api.state().byId(Long.parseLong(ids.get(i)));
            if (u == null) continue;
            list.add(obj("userId", u.userId, "nickName", u.nickName, "headImg", u.headImgUrl, "gender", u.gender,
                    "age", u.age(), "micIndex", TUIRoomServer.seatIndexOf(r.roomId(), ids.get(i)), "nobleCardLevel", 0,
                    "richLevel", 0, "hideMyself", false, "role", set(hosts, r).contains(u.userId) ? 3 : 0));
        }
        return ok(obj("voiceMemberList", list, "audienceCount", ids.size()));
    }

    /** The caller follows the room's owner (interestType 1) or stops following him (2). */
    private String follow(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        if (me == null) return fail(-1, "未登录");
        ApiState.User owner = api.state().byId(num(member(req, "voiceReqDto", "partyOwner")));
        if (owner == null) return fail(-1, "用户不存在");
        if (owner.userId == me.userId) return fail(-1, "不能关注自己");
        if (num(member(req, "voiceReqDto", "interestType")) == 2) ProfileState.of(api).unfollow(me.userId, owner.userId);
        else ProfileState.of(api).follow(me.userId, owner.userId);
        return ok(new JsonObject());
    }

    /** The caller leaves the room: out of the room service's room, so nobody lists him online. */
    private String leave(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        if (me == null) return fail(-1, "未登录");
        VoiceRoomApi.Room r = room(req);
        if (r == null) return fail(-1, "房间不存在");
        TUIRoomServer.removeMember(r.roomId(), String.valueOf(me.userId));
        return ok(new JsonObject());
    }

    /**
     * The owner names a user of his room manager or host (type 1) or takes it back (2); the room's
     * members hear the lists, and a manager in the room becomes a manager of the room service.
     */
    private String role(JsonObject req, Map<String, Set<Long>> role, String refusal) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        if (me == null) return fail(-1, "未登录");
        VoiceRoomApi.Room r = room(req);
        if (r == null) return fail(-1, "房间不存在");
        if (r.owner != me.userId) return fail(-1, refusal);
        ApiState.User u = api.state().byId(num(member(req, "voiceReqDto", "toUid")));
        if (u == null || u.userId == r.owner) return fail(-1, "用户不存在");
        boolean on = num(member(req, "voiceReqDto", "type")) == 1;
        synchronized (this) {
            if (on) set(role, r).add(u.userId);
            else set(role, r).remove(u.userId);
        }
        if (role == managers) {
            TUIRoomServer.changeUserRole(r.roomId(), String.valueOf(u.userId),
                    on ? TUIRoomDefine.Role.MANAGER : TUIRoomDefine.Role.GENERAL_USER);
        }
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("roomManager", obj("managerList", ids(set(managers, r)), "hostList", ids(set(hosts, r))).toString());
        TUIRoomServer.setMetadata(r.roomId(), meta);
        return ok(new JsonObject());
    }

    /** The room's managers, for the owner and its managers; roomState 1 for those in the room now. */
    private String managerList(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        VoiceRoomApi.Room r = room(req);
        if (me == null || r == null) return fail(-1, "房间不存在");
        if (!isAdmin(r, me)) return fail(-1, "没有权限");
        List<String> here = TUIRoomServer.members(r.roomId());
        JsonArray list = new JsonArray();
        for (long id : snapshot(set(managers, r))) {
            ApiState.User u = api.state().byId(id);
            if (u != null) list.add(user(r, u, r.owner, 0, here.contains(String.valueOf(id)) ? 1 : 0));
        }
        return ok(obj("userList", list));
    }

    /** The users muted in the room whose mute hasn't run out, for the owner and its managers. */
    private String mutedList(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        VoiceRoomApi.Room r = room(req);
        if (me == null || r == null) return fail(-1, "房间不存在");
        if (!isAdmin(r, me)) return fail(-1, "没有权限");
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, long[]> e : new LinkedHashMap<>(r.muted).entrySet()) {
            ApiState.User u = api.state().byId(e.getKey());
            if (u != null && e.getValue()[0] > System.currentTimeMillis()) list.add(user(r, u, e.getValue()[1], e.getValue()[0], 0));
        }
        return ok(obj("partyUserForbids", list));
    }

    /** The owner or a manager makes the room public (0) or seen only by its family (1). */
    private String visibility(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        VoiceRoomApi.Room r = room(req);
        if (me == null || r == null) return fail(-1, "房间不存在");
        if (!isAdmin(r, me)) return fail(-1, "没有权限");
        long visible = num(member(req, "voiceReqDto", "partyVisible"));
        if (visible != 0 && visible != 1) return fail(-1, "参数错误");
        r.visible = (int) visible;
        return ok(new JsonObject());
    }

    /** The open public rooms whose title holds the words, or whose number they are. */
    private String search(JsonObject req) {
        if (api.caller(req, "voiceReqDto") == null) return fail(-1, "未登录");
        String words = str(member(req, "voiceReqDto", "searchStr")).trim();
        if (words.isEmpty()) return fail(-1, "请输入搜索内容");
        JsonArray list = new JsonArray();
        for (VoiceRoomApi.Room r : rooms().rooms()) {
            if (r.open && r.visible == 0 && (r.title.contains(words) || String.valueOf(r.id).equals(words))) {
                list.add(rooms().listed(r));
            }
        }
        return ok(obj("voicePartyInfos", list));
    }

    /**
     * The caller shares an open room with friends (shareType 1) or with his family (2, familyId):
     * each friend, or the family's chat, gets in the caller's name a chat message (row type 576)
     * that carries the room as the chat's invitation card shows it. A family's chat is its IM group
     * ("@TGS#_" and the family id, as the app's chats name it), which takes messages only from its
     * members.
     */
    private String share(JsonObject req) {
        ApiState.User me = api.caller(req, "voiceReqDto");
        VoiceRoomApi.Room r = room(req);
        if (me == null || r == null) return fail(-1, "房间不存在");
        long shareType = num(member(req, "voiceReqDto", "shareType"));
        if (shareType != 1 && shareType != 2) return fail(-1, "不支持的分享方式");
        com.google.gson.JsonElement ids = member(req, "voiceReqDto", "toUserIdList");
        if (ids != null && ids.isJsonPrimitive()) ids = com.google.gson.JsonParser.parseString(ids.getAsString());
        JsonArray heads = new JsonArray();
        for (com.google.gson.JsonElement u : rooms().micUsers(r)) heads.add(u.getAsJsonObject().get("headImgUrl"));
        JsonObject card = obj("familyName", "", "onMicCount", heads.size(), "onMicUserHeadImgUrls", heads,
                "partyAvatar", r.avatar, "partyOwner", String.valueOf(r.owner), "partyTitle", r.title,
                "partyVisible", r.visible, "roomId", r.roomId(), "partyId", r.id, "sourceUserId", String.valueOf(me.userId));
        byte[] message = obj("content", me.nickName + "邀请你加入派对", "expand", card.toString()).toString()
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (shareType == 2) {
            long familyId = num(member(req, "voiceReqDto", "familyId"));
            if (familyId <= 0) return fail(-1, "请选择分享对象");
            String error = com.tencent.imsdk.v2.IMServer.sendGroupCustom("@TGS#_" + familyId, String.valueOf(me.userId), message, "576");
            return error == null ? ok(new JsonObject()) : fail(-1, "你不是该家族成员");
        }
        int sent = 0;
        if (ids != null && ids.isJsonArray()) for (com.google.gson.JsonElement id : ids.getAsJsonArray()) {
            ApiState.User to = api.state().byId(id.getAsLong());
            if (to == null || to.userId == me.userId) continue;
            String error = com.tencent.imsdk.v2.IMServer.sendC2CCustom(String.valueOf(me.userId), String.valueOf(to.userId), message, "576");
            if (error == null) sent++;
            else ApiServer.log("party share not delivered: " + error);
        }
        return sent == 0 ? fail(-1, "请选择分享对象") : ok(new JsonObject());
    }

    /** Whether a shared party is still open (partyStatus 0) or has ended (2), for its invitation card. */
    private String status(JsonObject req) {
        if (api.caller(req, "") == null) return fail(-1, "未登录");
        VoiceRoomApi.Room r = rooms().byId(num(member(req, "partyId")));
        if (r == null) return fail(-1, "派对不存在");
        return ok(obj("partyStatus", r.open ? 0 : 2));
    }

    /** A user as the room's manager and muted lists show him. */
    private JsonObject user(VoiceRoomApi.Room r, ApiState.User u, long by, long until, int inRoom) {
        return obj("id", u.userId, "userId", u.userId, "beOptUid", u.userId, "optUid", by, "partyId", r.id,
                "partyOwner", r.owner, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "age", u.age(),
                "gender", u.gender, "status", 1, "endTime", until, "createTime", 0, "createDate", 0,
                "modifyTime", 0, "updateTime", "", "roomState", inRoom);
    }

    private boolean isAdmin(VoiceRoomApi.Room r, ApiState.User u) {
        return r.owner == u.userId || snapshot(set(managers, r)).contains(u.userId);
    }

    /** A manager who comes back into the room is its manager again. */
    private void restoreManagers(String roomId) {
        for (long id : snapshot(managers.getOrDefault(roomId, new LinkedHashSet<>()))) {
            if (TUIRoomServer.members(roomId).contains(String.valueOf(id)) && !TUIRoomServer.isAdmin(roomId, String.valueOf(id))) {
                TUIRoomServer.changeUserRole(roomId, String.valueOf(id), TUIRoomDefine.Role.MANAGER);
            }
        }
    }

    private synchronized Set<Long> set(Map<String, Set<Long>> role, VoiceRoomApi.Room r) {
        return role.computeIfAbsent(r.roomId(), k -> new LinkedHashSet<>());
    }

    private synchronized Set<Long> snapshot(Set<Long> ids) {
        return new LinkedHashSet<>(ids);
    }

    private JsonArray ids(Set<Long> ids) {
        JsonArray list = new JsonArray();
        for (long id : snapshot(ids)) list.add(String.valueOf(id));
        return list;
    }
}
