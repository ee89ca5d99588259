/* Part of the small working replacement of the app's HTTP API server (ApiServer): a user's greeting templates (the greeting settings' texts, voices and photos). */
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Requests (prefix "", under "userSendVoice"): 59 the caller's templates, 56 adds one (messageType 2
 * a text, 3 photos, one template a photo address, else a voice), 57 deletes one, 58 renames one
 * (messageName, at most 6 characters, as the rename dialog warns); 55 the lines offered to read
 * aloud when recording a voice greeting: the caller's own greeting texts. No one reviews them
 * here, so each is passed (status 1).
 */
public final class GreetApi implements ApiServer.Area {

    private static final Map<ApiServer, GreetApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer api;
    /** user -> his templates, oldest first */
    private final Map<Long, List<JsonObject>> templates = new HashMap<>();
    private long nextId = 1;

    GreetApi(ApiServer api) {
        this.api = api;
        BY_SERVER.put(api, this);
    }

    /** The greeting templates of the running server, for tests. */
    public static GreetApi of(ApiServer api) {
        return BY_SERVER.get(api);
    }

    /**
     * A voice greeting as the recording popup's upload and |56 keep it (no screen records one: the
     * microphone stand-in keeps no file): its address, name and seconds; returns its id.
     */
    public synchronized String addVoice(long userId, String url, String name, int seconds) {
        String id = String.valueOf(nextId++);
        templates.computeIfAbsent(userId, k -> new ArrayList<>()).add(obj("id", id, "messageType", 1,
                "messageContent", url, "messageName", name, "voiceDuration", String.valueOf(seconds), "status", 1, "reason", ""));
        return id;
    }

    /** The user's passed templates of the type (copies), oldest first (the chat's reply ideas, /chat 131). */
    synchronized List<JsonObject> templates(long userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : templates.getOrDefault(userId, List.of())) {
            if (t.get("messageType").getAsInt() == type && t.get("status").getAsInt() == 1) out.add(t.deepCopy());
        }
        return out;
    }

    /** The user's template of the id (a copy), or null (the chat's quick greet sends it, /chat 56). */
    synchronized JsonObject template(long userId, String id) {
        for (JsonObject t : templates.getOrDefault(userId, List.of())) if (str(t.get("id")).equals(id)) return t.deepCopy();
        return null;
    }

    @Override
    public synchronized String answer(String prefix, int id, JsonObject req) {
        if (!prefix.isEmpty() || id < 55 || id > 59) return null;
        ApiState.User me = api.caller(req, "userSendVoice");
        if (me == null) return fail(401, "未登录");
        List<JsonObject> mine = templates.computeIfAbsent(me.userId, k -> new ArrayList<>());
        if (id == 59 || id == 55) return list(mine);
        if (id == 58) {
            String name = str(member(req, "userSendVoice", "messageName")).trim();
            if (name.isEmpty()) return fail(1, "请输入名称");
            if (name.length() > 6) return fail(1, "最多6个字符");
            String renamed = str(member(req, "userSendVoice", "id"));
            for (JsonObject t : mine) {
                if (str(t.get("id")).equals(renamed)) {
                    t.addProperty("messageName", name);
                    return ok("");
                }
            }
            return fail(1, "该内容不存在");
        }
        if (id == 57) {
            String gone = str(member(req, "userSendVoice", "id"));
            return mine.removeIf(t -> str(t.get("id")).equals(gone)) ? ok("") : fail(1, "该内容不存在");
        }
        int type = (int) num(member(req, "userSendVoice", "messageType"));
        List<String> contents = new ArrayList<>();
        JsonElement photos = member(req, "userSendVoice", "photos");
        if (type == 3 && photos != null && photos.isJsonArray()) {
            for (JsonElement url : photos.getAsJsonArray()) contents.add(str(url));
        } else if (type != 3) {
            contents.add(str(member(req, "userSendVoice", "messageContent")));
        }
        if (contents.isEmpty() || contents.contains("")) return fail(1, "内容不能为空");
        for (String content : contents) {
            mine.add(obj("id", String.valueOf(nextId++), "messageType", type, "messageContent", content,
                    "messageName", str(member(req, "userSendVoice", "messageName")),
                    "voiceDuration", str(member(req, "userSendVoice", "voiceDuration")), "status", 1, "reason", ""));
        }
        return ok("");
    }

    private static String list(List<JsonObject> mine) {
        JsonArray texts = new JsonArray();
        JsonArray voices = new JsonArray();
        JsonArray photos = new JsonArray();
        JsonArray lines = new JsonArray();
        for (JsonObject t : mine) {
            int type = t.get("messageType").getAsInt();
            (type == 2 ? texts : type == 3 ? photos : voices).add(t.deepCopy());
            if (type == 2) lines.add(t.get("messageContent"));
        }
        return ok(obj("sayHelloFreeCount", 0, "userSendTexts", texts, "userSendVoices", voices,
                "userSendPhotos", photos, "userSendVoiceTemplates", lines));
    }
}
