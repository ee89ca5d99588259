/* Part of the small working replacement of the app's HTTP API server (ApiServer): family recruitments (the chat square's 招募 tab, the moments tab's recruit check). */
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

/**
 * A family's owner or deputy pays count x reward diamonds for a recruitment; a user with no family accepts it,
 * joins the family at once and is paid the reward, until the count is reached or the day is over.
 */
final class FamilyRecruitApi implements ApiServer.Area {

    static final long DURATION = 86_400_000L;

    static final class Recruitment {
        final int id;
        final int familyId;
        final long publisher;
        final int totalNum;
        final int reward;
        final String content;
        final long startTime = System.currentTimeMillis();
        final List<long[]> accepted = new ArrayList<>(); // user id, time

        Recruitment(int id, int familyId, long publisher, int totalNum, int reward, String content) {
            this.id = id;
            this.familyId = familyId;
            this.publisher = publisher;
            this.totalNum = totalNum;
            this.reward = reward;
            this.content = content;
        }

        long endTime() {
            return startTime + DURATION;
        }

        /** 0 recruiting, 1 complete, 2 expired. */
        int status() {
            return accepted.size() >= totalNum ? 1 : System.currentTimeMillis() >= endTime() ? 2 : 0;
        }
    }

    private final ApiServer api;
    private final List<Recruitment> recruitments = new ArrayList<>();
    private int nextId = 1;

    FamilyRecruitApi(ApiServer api) {
        this.api = api;
    }

    @Override
    public String answer(String prefix, int id, JsonObject req) {
        if (!prefix.equals("/live")) return null;
        String answer;
        switch (id) {
            case 265: answer = publish(req); break;
            case 266: answer = open(req); break;
            case 267: answer = accept(req); break;
            case 268: answer = detail(req); break;
            case 269: answer = ofMyFamily(req); break;
            default: return null;
        }
        return FamilyApi.inlineData(answer);
    }

    private String publish(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int totalNum = (int) num(member(req, "requestParam", "totalNum"));
        int reward = (int) num(member(req, "requestParam", "reward"));
        String content = str(member(req, "requestParam", "content")).trim();
        if (totalNum < 5 || totalNum > 100) return fail(1, "人数需不能少于5人，不能大于100人");
        if (reward < 3) return fail(1, "招募奖励至少3钻石");
        if (content.isEmpty()) return fail(1, "宣言为空");
        FamilyApi families = FamilyApi.of(api);
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            if (f == null) return fail(2017, "您还没有加入家族");
            if (!FamilyApi.isManager(f, me.userId)) return fail(2003, "您不是族长或者副族长，不能发布招募");
            synchronized (api.state()) {
                if (me.diamond < (long) totalNum * reward) return fail(2016, "钻石不足");
                me.diamond -= (long) totalNum * reward;
            }
            Recruitment r = new Recruitment(nextId++, f.id, me.userId, totalNum, reward, content);
            recruitments.add(r);
            return ok(obj("diamond", me.diamond, "familyRecruitment", json(families, r, me)));
        }
    }

    /** The recruitments still open, newest first, with the caller's balance (what the publish form shows). */
    private String open(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        JsonArray list = new JsonArray();
        synchronized (families) {
            List<Recruitment> all = new ArrayList<>();
            for (int i = recruitments.size() - 1; i >= 0; i--) {
                Recruitment r = recruitments.get(i);
                if (r.status() == 0 && families.families.containsKey(r.familyId)) all.add(r);
            }
            for (Recruitment r : FamilyExtrasApi.page(all, req, "pageNum")) list.add(json(families, r, me));
        }
        return ok(obj("diamond", me == null ? 0 : me.diamond, "familyRecruitments", list));
    }

    private String accept(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        int id = (int) num(member(req, "requestParam", "recruitmentId"));
        FamilyApi families = FamilyApi.of(api);
        FamilyApi.Family f;
        synchronized (families) {
            Recruitment r = find(id);
            if (me == null) return fail(401, "未登录");
            if (r == null) return fail(2011, "招募不存在");
            if (r.status() == 2) return fail(2010, "招募已失效");
            if (r.status() == 1) return fail(2010, "招募人数已满");
            f = families.families.get(r.familyId);
            if (f == null) return fail(2011, "家族不存在");
            if (families.familyOfUser(me.userId) != null) return fail(2001, "您已加入家族");
            if (f.blacklist.contains(me.userId)) return fail(2009, "您已被该家族拉黑，无法申请加入");
            families.join(f, me.userId, 0);
            r.accepted.add(new long[] {me.userId, System.currentTimeMillis()});
            synchronized (api.state()) {
                me.diamond += r.reward;
            }
        }
        IMServer.addMember(f.groupId(), String.valueOf(me.userId));
        return ok("");
    }

    /** Who accepted the recruitment. */
    private String detail(JsonObject req) {
        int id = (int) num(member(req, "requestParam", "recruitmentId"));
        JsonArray records = new JsonArray();
        synchronized (FamilyApi.of(api)) {
            Recruitment r = find(id);
            if (r == null) return fail(2011, "招募不存在");
            for (int i = r.accepted.size() - 1; i >= 0; i--) {
                long userId = r.accepted.get(i)[0];
                ApiState.User u = api.state().byId(userId);
                records.add(obj("id", r.id + "-" + userId, "familyId", String.valueOf(r.familyId), "status", 1,
                        "publisherUserId", String.valueOf(r.publisher), "userId", String.valueOf(userId),
                        "reward", String.valueOf(r.reward), "acceptTime", r.accepted.get(i)[1],
                        "userBase", obj("userId", String.valueOf(userId), "nickName", u.nickName, "headImgUrl", u.headImgUrl,
                                "gender", u.gender, "age", u.age())));
            }
        }
        return ok(obj("familyRecruitmentRecords", records));
    }

    /** The recruitments of the caller's family, newest first, in every state. */
    private String ofMyFamily(JsonObject req) {
        ApiState.User me = api.caller(req, null);
        FamilyApi families = FamilyApi.of(api);
        JsonArray list = new JsonArray();
        synchronized (families) {
            FamilyApi.Family f = me == null ? null : families.familyOfUser(me.userId);
            List<Recruitment> mine = new ArrayList<>();
            for (int i = recruitments.size() - 1; i >= 0 && f != null; i--) {
                if (recruitments.get(i).familyId == f.id) mine.add(recruitments.get(i));
            }
            for (Recruitment r : FamilyExtrasApi.page(mine, req, "pageNum")) list.add(json(families, r, me));
        }
        return ok(obj("familyRecruitments", list));
    }

    private Recruitment find(int id) {
        for (Recruitment r : recruitments) if (r.id == id) return r;
        return null;
    }

    private static JsonObject json(FamilyApi families, Recruitment r, ApiState.User viewer) {
        FamilyApi.Family f = families.families.get(r.familyId);
        return obj("id", String.valueOf(r.id), "familyId", r.familyId, "status", r.status(),
                "publisherUserId", String.valueOf(r.publisher), "title", f == null ? "" : f.name, "reward", r.reward,
                "totalNum", r.totalNum, "num", r.accepted.size(), "startTime", r.startTime, "endTime", r.endTime(),
                "content", r.content, "family", f == null ? null : families.familyJson(f, viewer));
    }
}
