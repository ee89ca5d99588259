/* Part of the small working replacement of the app's HTTP API server (ApiServer), asked through FamilyApi: the red packet covers (the cover list "" 177, an id chosen, see the README; the user's covers |172 and |173, wearing one |174, taking it off |175), the cover a sent packet carries, and the covers' images. */
package com.zy.pelsatec.apistub;

import static com.zy.pelsatec.apistub.ApiServer.fail;
import static com.zy.pelsatec.apistub.ApiServer.member;
import static com.zy.pelsatec.apistub.ApiServer.num;
import static com.zy.pelsatec.apistub.ApiServer.obj;
import static com.zy.pelsatec.apistub.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The covers the server offers, which every user may wear (one at a time, decoration type 8); the
 * cover worn when a packet is sent is the packet's cover. A cover's images lie in one folder of this
 * server: cover.png, and the base.png, msg.png and msg_mir.png the app takes from beside it; each is
 * a plain placeholder (Placeholders) in the cover's colour.
 */
final class RedPacketCovers {

    /** The covers: decoration id, name and the colour of their placeholder images. */
    static final Object[][] COVERS = {{801, "新春红包", 0xFFE53935}, {802, "锦鲤红包", 0xFFFFA000}};
    private static final Pattern IMAGE = Pattern.compile("/decorate/redpacket/(\\d+)/(cover|base|msg|msg_mir)\\.png");
    static final int COVER_TYPE = 8;

    private final ApiServer api;
    /** The cover each user wears. */
    private final Map<Long, Integer> worn = new HashMap<>();

    RedPacketCovers(ApiServer api) {
        this.api = api;
    }

    private String url(Object[] cover) {
        return api.baseUrl() + "/decorate/redpacket/" + cover[0] + "/cover.png";
    }

    /** "" 177: the covers' images, which the app fetches ahead. */
    String coverList(JsonObject req) {
        if (api.caller(req, null) == null) return fail(401, "未登录");
        JsonArray urls = new JsonArray();
        for (Object[] c : COVERS) urls.add(url(c));
        return ok(obj("urls", urls));
    }

    /** |172: the user's covers, the worn one checked. */
    synchronized String covers(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        JsonArray list = new JsonArray();
        for (Object[] c : COVERS) {
            JsonObject resource = obj("category", "redpacket", "decorateId", c[0], "deleted", false, "displayUrl", url(c),
                    "dynamicResource", "", "fontColor", "", "iconUrl", url(c), "id", c[0], "json", "", "level", 0, "md5", "",
                    "name", c[1], "scene", "", "staticResource", url(c), "type", COVER_TYPE);
            list.add(obj("checked", c[0].equals(worn.get(u.userId)) ? 1 : 0, "createTime", 0, "decorateId", c[0],
                    "decorateResource", resource, "decorateType", COVER_TYPE, "dot", 0, "expireTime", 0, "id", c[0],
                    "name", c[1], "scenes", "", "sourceStr", "", "updateTime", 0, "userId", u.userId));
        }
        return ok(obj("list", list));
    }

    /** |174: the user wears the cover (checked 1) or takes it off (0). */
    synchronized String wear(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        int id = (int) num(member(req, "requestParam", "decorateId"));
        if (cover(id) == null) return fail(1, "您还没有这个装扮");
        if (num(member(req, "requestParam", "checked")) == 1) worn.put(u.userId, id);
        else worn.remove(u.userId, id);
        return ok("");
    }

    /** |175: the user takes the worn cover off (decorateType 8). */
    synchronized String takeOff(JsonObject req) {
        ApiState.User u = api.caller(req, "requestParam");
        if (u == null) return fail(401, "未登录");
        if (num(member(req, "requestParam", "decorateType")) == COVER_TYPE) worn.remove(u.userId);
        return ok("");
    }

    /** The colour of a cover's image at the path, or null when no cover has it. */
    static Integer colour(String path) {
        Matcher m = IMAGE.matcher(path);
        Object[] c = m.matches() ? cover(Integer.parseInt(m.group(1))) : null;
        return c == null ? null : (Integer) c[2];
    }

    /** The decorations a packet the user sends carries: the cover worn, if any. */
    synchronized JsonArray packetDecorations(ApiState.User u) {
        JsonArray list = new JsonArray();
        Object[] c = cover(worn.getOrDefault(u.userId, 0));
        if (c != null) list.add(obj("type", COVER_TYPE, "url", url(c), "name", c[1], "md5", "", "userId", String.valueOf(u.userId)));
        return list;
    }

    private static Object[] cover(int id) {
        for (Object[] c : COVERS) if ((int) c[0] == id) return c;
        return null;
    }
}
