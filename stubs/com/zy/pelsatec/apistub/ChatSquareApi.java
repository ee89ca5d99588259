/* Part of the small working replacement of the app's HTTP API server (ApiServer): the chat square's members, which its member picker lists. */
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The square's members (request 274, ChatSquareViewModel.loadMembers, for the member picker that "@" and the gift
 * panel's member strip open): the users in the square's IM group, the last joined first, a page at a time after the
 * join time (createDate) of the last one shown, or all whose nickname holds the searched text; each with his family.
 */
final class ChatSquareApi implements ApiServer.Area {

    static final int PAGE = 20;

    private final ApiServer api;

    ChatSquareApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        return prefix.equals("/live") && id == 274 ? members(req) : null;
    }

    private String members(JsonObject req) {
        ApiState.User me = api.caller(req, "requestParam");
        if (me == null) return fail(401, "未登录");
        if (num(member(req, "requestParam", "familyId")) != ChatState.SQUARE_ID) return fail(2007, "频道不存在");
        String name = member(req, "requestParam", "nickName") == null ? null : str(member(req, "requestParam", "nickName"));
        long before = member(req, "requestParam", "createDate") == null ? Long.MAX_VALUE : num(member(req, "requestParam", "createDate"));
        List<Map.Entry<String, Long>> joined = new ArrayList<>(IMServer.members(ChatState.SQUARE_GROUP).entrySet());
        joined.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        FamilyApi families = FamilyApi.of(api);
        JsonArray list = new JsonArray();
        long last = 0;
        for (Map.Entry<String, Long> e : joined) {
            ApiState.User u = e.getKey().matches("\\d+") ? api.state().byId(Long.parseLong(e.getKey())) : null;
            long createDate = e.getValue() * 1000;
            if (u == null || (name != null ? !u.nickName.contains(name) : createDate >= before)) continue;
            // a page ends between two join times, so that the next one (after the last one's) leaves no one out
            if (name == null && list.size() >= PAGE && createDate != last) break;
            last = createDate;
            JsonObject family = null;
            int familyId = 0;
            synchronized (families) {
                FamilyApi.Family f = families.familyOfUser(u.userId);
                if (f != null) {
                    familyId = f.id;
                    family = obj("familyName", f.name, "userId", f.owner());
                }
            }
            list.add(obj("userId", u.userId, "nickName", u.nickName, "userBase", api.userBase(u), "familyId", familyId,
                    "family", family, "createDate", createDate, "hideMyself", false));
        }
        return ok(obj("familySquareMembers", list));
    }
}
